/*
 * Queues a screenshot action when the share button is selected and reports the use to the
 * analytics tracker. The screenshot is added through ctx.addPendingAction, so it runs later rather
 * than inside onSelect. All touch and drawing hooks are empty, and isAvailable always reports
 * false.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;
import com.belbetia.R;

import javax.microedition.khronos.opengles.GL11;

public class SharePinterestTool extends ToolButton {

    public SharePinterestTool(int type, int resourceId, int slotIndex) {
        super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
        nameRes = R.string.toolSharePinterest_shortName;
        descriptionRes = R.string.toolSharePinterest_desc;
        checkable = false;
    }

    @Override
    public boolean onSelect(GuiManager ctx) {
        Log.i("Modelan3dPro", "### Seleccionado Tool Share Screen Shot");

        // The action is queued, not run, so onSelect returns before any screenshot is taken.
        ctx.addPendingAction(new ScreenshotAction());

        // The tracker may be null, and then the event is skipped without error; it is sent under
        // category Tools.
        if( ModelAN3D_App.tracker != null ) {
            ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("SharePinterest").setLabel("SharePinterest").build());
        }

        // Returning false leaves the button unselected after queuing.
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
