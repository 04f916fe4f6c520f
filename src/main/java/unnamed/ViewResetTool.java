/*
 * Resets the world camera when the tool is chosen and reports the event to the analytics tracker
 * if one exists. Every touch, tap and drawing hook is empty.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

public class ViewResetTool extends ToolButton {

	public ViewResetTool(int type, int resourceId, int slotIndex)
	{
		super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);

		this.nameRes = ResourceIds.Drawable.toolViewReset_shortName;
		this.descriptionRes = ResourceIds.Drawable.toolViewReset_desc;
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager app) {

	}

	@Override
	public void onTouch(int x, int y, int prevX, int prevY, GuiManager app) {

	}

	@Override
	public boolean isAvailable(GuiManager app) {
		return false;
	}

	@Override
	public void onTouchDown(int x, int y, GuiManager app) {

	}

	@Override
	public void onTouchMove(int x, int y, GuiManager app) {

	}

	@Override
	public void onTap(int x, int y, GuiManager app) {

	}

	@Override
	public boolean onSelect(final GuiManager app) {		
		Log.i("Modelan3d", "Procediento a reset view....");		
		// Reaches the camera through the application singleton rather than through the world of
		// the GuiManager passed in.
		ModelAN3D_App.getInstance().world.camera.reset();
		
		if (ModelAN3D_App.tracker != null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("ResetView").setLabel("ResetView").build());
		
		// Returns false after acting, as the other one-shot tools here do.
		return false;
	}

	@Override
	protected void drawButtons(GL11 gl, float alpha) {
		
	}

	@Override
	public void initButtons(int width, int height, GL11 gl) {
		
	}

}
