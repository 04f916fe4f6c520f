package unnamed;

import java.util.List;

/**
 * Touch input: the queued events and each pointer's position by pointer id.
 */
public interface RenderList {
	List<RenderItem> drainEvents();
	int getPointerX(int pointerId);
	int getPointerY(int pointerId);
	void queueAuxClick(int button, int state, int eventType);
}
