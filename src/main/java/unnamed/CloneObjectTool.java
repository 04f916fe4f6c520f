/*
 * When chosen with an object selected, queues a SelectObjectCommand built from that object and
 * reports a "CloneObject" analytics event. Every touch, tap and drawing hook is empty, and
 * isAvailable returns false.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

public class CloneObjectTool extends ToolButton {

	public CloneObjectTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE, slotIndex);
		
	    nameRes=ResourceIds.Drawable.toolCloneObject_shortName;
	    descriptionRes=ResourceIds.Drawable.toolCloneObject_desc;
	    
	}

	
	@Override
	public boolean onSelect(GuiManager appInstance) {
		// With nothing selected it returns true at once, queuing nothing and sending no event.
		if(appInstance.world.selectedObject==null)
			return true;
		
		Log.i("Modelan3d", "Procediento a clonar objeto...");
		appInstance.addPendingAction(new SelectObjectCommand(appInstance.world.selectedObject));

		// The event is sent only when the static tracker has been set.
		if(ModelAN3D_App.tracker!=null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("CloneObject").setLabel("CloneObject").build());
		
		return true;
	}

	@Override
	public void onTouch(int x1, int y1, int x2, int y2, GuiManager appInstance) {
		
	}

	@Override
	public void onTouchMove(int x, int y, GuiManager appInstance) {
		
	}
	
	@Override
	public boolean isAvailable(GuiManager appInstance) {
		return false;
	}

	@Override
	public void onTap(int x, int y, GuiManager appInstance) {
		
	}

	@Override
	public void initButtons(int x, int y, GL11 gl) {
		
	}

	@Override
	public void onTouchDown(int x, int y, GuiManager appInstance) {
	}

	@Override
	protected void drawButtons(GL11 gl, float delta) {
		
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager appInstance) {
		
	}
}
