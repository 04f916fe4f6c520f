/*
 * Queues an ungroup command when selected, and clears checkable on the parent tool. It also
 * reports the use to the analytics tracker when one exists. The command goes through
 * ctx.addPendingAction, so the ungrouping happens later, not inside onSelect. All input hooks are
 * empty, and isAvailable always reports false.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;
import com.belbetia.R;

public class UngroupObjectsTool extends ToolButton {

    public UngroupObjectsTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolMultiSelect_unGroupObjects_shortName;
        descriptionRes = R.string.toolMultiSelect_unGroupObjects_desc;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        Log.i(AppConstants.TAG, "#### onSelect de UnGroupObjects Tool ###");

        // The command is queued rather than run, so the world is unchanged when onSelect returns.
        ctx.addPendingAction(new UngroupCommand());
        // parent must be set before selection, or this line throws.
        parent.checkable = false;

        // A null tracker skips the event without error.
        if( ModelAN3D_App.tracker != null ) {
            ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("UnGroupObjectsTool").setLabel("UnGroupObjectsTool").build());
        }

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
        return false;
    }
}
