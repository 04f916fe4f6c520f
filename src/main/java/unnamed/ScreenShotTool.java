/*
 * Queues a ScreenShotAction on the GuiManager when the tool is chosen and reports the event to the
 * analytics tracker if one is present. The tool is not checkable, and all of its touch and drawing
 * hooks are empty.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

public class ScreenShotTool extends ToolButton
{
	public ScreenShotTool(int type, int resourceId, int slotIndex)
	{
		super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);

		this.nameRes = ResourceIds.Drawable.toolShareScreenShot_shortName;		
		this.descriptionRes = ResourceIds.Drawable.toolShareScreenShot_desc;
		this.checkable = false;
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager app) { 	}

	@Override
	public void onTouch(int x, int y, int relX, int relY, GuiManager app) { }

	@Override
	public boolean isAvailable(GuiManager app) { return false; }

	@Override
	public void onTouchDown(int x, int y, GuiManager app) { }

	@Override
	public void onTouchMove(int x, int y, GuiManager app) { }

	@Override
	public void onTap(int x, int y, GuiManager app) { }

	@Override
	public boolean onSelect(final GuiManager app)
	{
		Log.i("Modelan3dPro", "### Seleccionado Tool Save Screen Shot");
		// The capture is handed over as a pending action instead of being done here, so onSelect
		// returns without waiting for it to finish.
		app.addPendingAction(new ScreenShotAction());
		if (ModelAN3D_App.tracker != null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("SaveScreenShot").setLabel("SaveScreenShot").build());
		
		// Returns false after queuing, like the other one-shot tools.
		return false;
	}

	@Override
	protected void drawButtons(GL11 gl, float alpha) { }

	@Override
	public void initButtons(int width, int height, GL11 gl) { }
	

}
