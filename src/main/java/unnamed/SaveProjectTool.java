/*
 * A non-checkable menu button that logs the choice and opens SaveProjectActivity when selected.
 * Every input and drawing hook is empty, so selecting it is its one effect, and isAvailable always
 * reports false.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.belbetia.R;
import com.belbetia.SaveProjectActivity;

import javax.microedition.khronos.opengles.GL11;

public class SaveProjectTool extends ToolButton {
    public SaveProjectTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolSaveProject_shortName;
        descriptionRes = R.string.toolSaveProject_desc;
        checkable = false;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // The log tag is a fixed string, not AppConstants.TAG as in some other tools.
        Log.i("Modelan3dPro", "### Seleccionado Tool Save Project");

        Intent saveProjectIntent = new Intent(ctx.activity, SaveProjectActivity.class);
        // Started with startActivity, so the save screen returns no result code to the caller.
        ctx.activity.startActivity(saveProjectIntent);

        // Returning false leaves no tool selected after the save screen opens.
        return false;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {
    }

    @Override
    public void initButtons(int width, int height, GL11 gl) {

    }

    @Override
    public void onTap(int x, int y, GuiManager ctx) {

    }

    @Override
    public void onTouchMove(int x, int y, GuiManager ctx) {

    }

    @Override
    public void onTouchDown(int x, int y, GuiManager ctx) {

    }

    @Override
    protected void drawButtons(GL11 gl, float delta) {

    }

    @Override
    public void onTouchUp(int x, int y, GuiManager ctx) {
    }

    @Override
    public boolean isAvailable(GuiManager ctx) {
        return false;
    }
}
