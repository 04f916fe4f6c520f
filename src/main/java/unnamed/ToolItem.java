/*
 * Read-only view of a tool: its display name, icon and the class it targets.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ToolItem {
    String getName();
    Bitmap getIcon();
    Class getTargetClass();
}
