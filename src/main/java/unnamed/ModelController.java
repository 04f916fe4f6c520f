package unnamed;

import java.util.List;

/**
 * Contract for a component that shows a level of tool buttons and can be reset or locked.
 */
public interface ModelController {
    public void setTools(List<ToolButton> tools, int level);
    public void refresh();
    public void reset();
    public void closeLevel();
    public boolean isReady();
    public void setBlockedTools(boolean val);
    public void setInit(boolean val);
}
