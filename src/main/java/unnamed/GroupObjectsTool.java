/*
 * A tool button that, when selected, queues a GroupSelectedCommand on the GuiManager and sets its
 * parent's checkable flag to false. It ignores every touch callback and reports itself unavailable
 * whatever the context.
 */
package unnamed;

import android.util.Log;

import com.belbetia.R;

/**
 * Child of SelectObjectsTool: queues a GroupSelectedCommand that makes one group of the objects
 * selected so far, then closes the parent's children like UngroupObjectsTool does.
 */
public class GroupObjectsTool extends ToolButton {

    public GroupObjectsTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolMultiSelect_groupObjects_shortName;
        descriptionRes = R.string.toolMultiSelect_groupObjects_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        Log.i(AppConstants.TAG, "#### onSelect de GroupObjects Tool ###");

        // The command is only queued through addPendingAction; nothing is grouped inside onSelect
        // itself.
        ctx.addPendingAction(new GroupSelectedCommand());
        parent.checkable = false;

        return false;
    }

    @Override
    public void onTouch(int x, int y, int x2, int y2, GuiManager ctx) {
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
    public void onTouchUp(int x, int y, GuiManager ctx) {
    }

    @Override
    public boolean isAvailable(GuiManager ctx) {
        // Always false, whatever ctx holds.
        return false;
    }
}
