/*
 * Clears the world's current selection when the tool is chosen. It unmarks the selected object,
 * drops the world's reference to it, unsets checkable on the parent button, and reports the action
 * to the analytics tracker if one exists. The touch, tap and drawing hooks do nothing.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

public class DeselectTool extends ToolButton {

	public DeselectTool(int type, int resourceId, int slotIndex)
	{
		super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);

		this.nameRes = ResourceIds.Drawable.toolSelectReset_shortName;
		this.descriptionRes = ResourceIds.Drawable.toolSelectReset_desc;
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
		
		// With nothing selected it returns at once, so no tracker event is sent and parent stays
		// unchanged.
		if (app.world.selectedObject == null)
			return false;
		
		// Procedemos a des-seleccionar el objeto.
		Log.i("Modelan3d", "Procediento a deseleccionar objeto...");
		app.world.selectedObject.setSelected(false);
		// setSelected(false) must run before this line because it is called through the reference
		// being cleared here.
		app.world.selectedObject = null;
		
		// Dehabilitamos el boton tras la ejecucion de la orden.
		parent.checkable = false;
		
		if (ModelAN3D_App.tracker != null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("ResetObjectSel").setLabel("MoveObjectSel").build());
			
		// Returns false whether or not anything was deselected, so a caller cannot tell the two
		// cases apart from the result.
		return false;
	}

	@Override
	protected void drawButtons(GL11 gl, float alpha) {
		
	}

	@Override
	public void initButtons(int width, int height, GL11 gl) {
		
	}

}
