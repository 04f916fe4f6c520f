package unnamed;

import java.util.List;

/**
 * Render items with counts, kinds and values selected by an int type.
 */
public interface RenderList {
	List<RenderItem> getItems();
	int getItemKind(int type);
	int getItemCount(int type);
	void setItem(int type, int index, int value);
}
