/*
 * A checkable menu button that, when selected, only shows a message and stays selected by
 * returning true. It sets up nothing, draws nothing and ignores every touch and tap.
 */
package unnamed;

import com.belbetia.R;

import javax.microedition.khronos.opengles.GL11;

public class RecordVideoTool extends ToolButton {
    public RecordVideoTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolRecordVideo_shortName;
        descriptionRes = R.string.toolRecordVideo_desc;
        checkable = true;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // The message is the only effect; the true result differs from the launch tools, which
        // return false.
        ctx.showMessage(R.string.toolRecordVideo_selectMessage);
        return true;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {
    }

    /**
     * Empty, so no textures or buffers are built for this button, and drawButtons below draws
     * nothing.
     */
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
