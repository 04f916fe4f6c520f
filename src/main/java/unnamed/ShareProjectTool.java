/*
 * A non-checkable menu button that logs the choice and opens ShareProjectActivity when selected.
 * It draws nothing and ignores taps and touches, so starting that screen is its only effect.
 * isAvailable always reports false.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.belbetia.R;
import com.belbetia.ShareProjectActivity;

import javax.microedition.khronos.opengles.GL11;

public class ShareProjectTool extends ToolButton {
    public ShareProjectTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolShareProject_shortName;
        descriptionRes = R.string.toolShareProject_desc;
        checkable = false;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        Log.i("Modelan3dPro", "### Seleccionado Tool Share Project");

        // Started with startActivity, so no request code or result comes back to the caller.
        Intent exportActivityIntent = new Intent(ctx.activity, ShareProjectActivity.class);
        ctx.activity.startActivity(exportActivityIntent);

        // Returning false means the button does not stay selected once the share screen is open.
        return false;
    }

    /**
     * Empty, like the other input handlers here; the started activity handles all further input.
     */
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
