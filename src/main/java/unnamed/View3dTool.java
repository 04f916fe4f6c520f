/*
 * Opens the 3D view-mode screen for a result when selected. It passes along which of three device
 * 3D display modes the activity reports as supported. It draws nothing, ignores taps and touches,
 * and isAvailable always reports false.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.belbetia.R;
import com.belbetia.Select3dViewMode;

import javax.microedition.khronos.opengles.GL11;

public class View3dTool extends ToolButton {
    public View3dTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolView3D_shortName;
        descriptionRes = R.string.toolView3D_desc;
        checkable = false;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        Log.i("Modelan3dPro", "### Seleccionado Tool View 3D");

        Intent startSelect3dViewMode = new Intent(ctx.activity, Select3dViewMode.class);
        // Each of the three activity support flags is copied as a boolean extra under a fixed
        // string key, so the started screen reads them from its intent.
        startSelect3dViewMode.putExtra("HTC_EVO3D_COMPATIBLE", ctx.activity.htcSense3dSupported);
        startSelect3dViewMode.putExtra("LG_REAL3D_COMPATIBLE", ctx.activity.lgReal3dSupported);
		startSelect3dViewMode.putExtra("SHARP_3D_COMPATIBLE", ctx.activity.sharp3dSupported);
        // Request code 3000 lets the activity's onActivityResult tell this result apart from the
        // 2000-range codes used by the create tools.
        ctx.activity.startActivityForResult(startSelect3dViewMode, 3000);

        // Returning false leaves the button unselected once the mode screen opens.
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
