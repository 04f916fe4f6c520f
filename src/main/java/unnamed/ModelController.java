package unnamed;

import java.util.List;

/**
 * Contract for a component that takes tool points at a resolution and can be reset or locked.
 */
public interface ModelController {
    public void setPoints(List<ToolButton> arrayFloats,int resolution);
    public void refresh();
    public void reset();
    public void start2();
    public boolean isReady();
    public void setBlockedTools(boolean val);
    public void setInit(boolean val);
}
