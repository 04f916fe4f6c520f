package unnamed;

import android.content.Intent;

import com.belbetia.R;
import com.belbetia.activity.NewVideoActivity;

/**
 * Add object group entry that opens NewVideoActivity. The new video goes to the world's current
 * position, which NewObjectActivityAbs reads.
 */
public class CreateVideoTool extends ToolButton {

    public CreateVideoTool(int type, int menuOptionId, int groupId) {
        super(type, menuOptionId, 11, Integer.MAX_VALUE, groupId);
        nameRes = R.string.toolCreateVideoObject_shortName;
        descriptionRes = R.string.toolCreateVideoObject_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // Request code 2006 tags the video creation result.
        ctx.activity.startActivityForResult(new Intent(ctx.activity, NewVideoActivity.class), 2006);
        return false;
    }

    @Override
    public void onTouch(int x, int y, int pointerId, int action, GuiManager ctx) {
    }

    @Override
    public void onPointer(int x, int y, GuiManager ctx) {
    }

    @Override
    public void onRelease(int x, int y, GuiManager ctx) {
    }

    @Override
    public void onDrag(int x, int y, GuiManager ctx) {
    }

    @Override
    public void onHover(int x, int y, GuiManager ctx) {
    }

    @Override
    public boolean isAvailable(GuiManager ctx) {
        return false;
    }
}
