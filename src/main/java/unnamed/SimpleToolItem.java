/*
 * Holds a tool's name, icon bitmap and target class as passed to the constructor and hands them
 * back through the ToolItem getters.
 */
package unnamed;

import android.graphics.Bitmap;

public class SimpleToolItem implements ToolItem {
    String name;
    Bitmap icon;
    Class targetClass;

    public SimpleToolItem(String name, Bitmap icon, Class targetClass) {
        this.name = name;
        this.icon = icon;
        this.targetClass = targetClass;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Bitmap getIcon() {
        return icon;
    }

    @Override
    public Class getTargetClass() {
        return targetClass;
    }
}
