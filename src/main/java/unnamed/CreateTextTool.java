package unnamed;

import android.content.Intent;

import com.belbetia.R;
import com.belbetia.activity.NewTextActivity;

/**
 * Add object group entry that opens NewTextActivity. The new text goes to the world's current
 * position, which NewObjectActivityAbs reads.
 */
public class CreateTextTool extends ToolButton {

    public CreateTextTool(int type, int menuOptionId, int groupId) {
        super(type, menuOptionId, 4, Integer.MAX_VALUE, groupId);
        nameRes = R.string.toolCreateTextObject_shortName;
        descriptionRes = R.string.toolCreateTextObject_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        // Request code 2003 is the text result the editor's onActivityResult handles.
        ctx.activity.startActivityForResult(new Intent(ctx.activity, NewTextActivity.class), 2003);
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
