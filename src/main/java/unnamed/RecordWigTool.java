/*
 * A menu button that opens RecordWIGConfigActivity when selected and does nothing else. Touch, tap
 * and drawing handlers are empty, and isAvailable always reports false.
 */
package unnamed;

import android.content.Intent;

import com.belbetia.R;
import com.belbetia.RecordWIGConfigActivity;

import javax.microedition.khronos.opengles.GL11;

public class RecordWigTool extends ToolButton {
    public RecordWigTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolRecordVideoWIG_shortName;
        descriptionRes = R.string.toolRecordVideoWIG_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // Uses startActivity rather than startActivityForResult, so no request code comes back to
        // the calling activity.
        Intent newRecordWigIntent = new Intent(ctx.activity, RecordWIGConfigActivity.class);
        ctx.activity.startActivity(newRecordWigIntent);

        // Returning false means the selection is not held after the screen is started.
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
