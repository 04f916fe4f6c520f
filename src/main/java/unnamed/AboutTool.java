/*
 * Defines a non-checkable tool button whose selection starts the about activity from the GUI
 * manager's activity and then returns false. It reports itself unavailable, ignores every touch
 * callback, and replaces the base drawing and button setup with empty bodies.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.mitedor.AboutActivity;

import javax.microedition.khronos.opengles.GL11;

public class AboutTool extends ToolButton {

    public AboutTool(int type, int resourceId, int slotIndex) {
        // Shown from SDK 4 up, with no highest SDK.
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = ResourceIds.Drawable.toolAbout_shortName;
        descriptionRes = ResourceIds.Drawable.toolAbout_desc;


        checkable = false;

    }

    @Override
    public boolean onSelect(GuiManager gui) {
        Log.i("Modelan3dPro", "### Seleccionado Tool About");


        Intent gameInfoME = new Intent(gui.activity, AboutActivity.class);
        gui.activity.startActivity(gameInfoME);


        return false;
    }

    @Override
    public boolean isAvailable(GuiManager gui) {

        return false;
    }

    @Override
    public void onTouch(int x, int y, int p, int touchType, GuiManager gui) {

    }

    @Override
    public void onTouchDown(int x, int y, GuiManager gui) {

    }

    @Override
    public void onTap(int x, int y, GuiManager gui) {

    }

    @Override
    public void onTouchMove(int x, int y, GuiManager gui) {

    }

    @Override
    public void onTouchUp(int x, int y, GuiManager gui) {

    }

    /**
     * Overrides the base drawButtons, which would otherwise build the undo and redo buffers and
     * load their textures on first draw; here nothing is drawn.
     */
    @Override
    protected void drawButtons(GL11 gl, float time) {
    }

    @Override
    public void initButtons(int w, int h, GL11 gl10) {

    }

}
