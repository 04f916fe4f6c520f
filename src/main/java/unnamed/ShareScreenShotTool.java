/*
 * Selecting this tool queues a ScreenshotCommand on the manager through addPendingAction, then
 * sends an analytics event if a tracker exists. Every other handler is empty, and the button is
 * not checkable.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

public class ShareScreenShotTool extends ToolButton {
	
	public ShareScreenShotTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE,slotIndex);
		nameRes = ResourceIds.Drawable.toolShareScreenShot_shortName;
		descriptionRes = ResourceIds.Drawable.toolShareScreenShot_desc;
		// Not checkable, so selection works as a one-shot action.
		checkable = false;
	}

	@Override
	public boolean onSelect(GuiManager manager) {
		Log.i("Modelan3dPro", "### Seleccionado Tool Share Screen Shot" );
		// Añadir comando para guardar captura.
		manager.addPendingAction(new ScreenshotCommand());
		// GOOGLE ANALYTICS+ Envio de evento para el uso de la herramienta compartir captura
		if(ModelAN3D_App.tracker != null){
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("ShareScreenShot").setLabel("ShareScreenShot").build());
		}
		// Returns false once the command is queued. ShareTool and SelectObjectTool return true.
		return false;
	}

	@Override
	public void onTouch(int startX, int startY, int currentX, int currentY, GuiManager manager) {
		
	}

	@Override
	public void initButtons(int xButton, int yButton, GL11 gl) {
		
	}

	@Override
	public void onTap(int pointerX, int pointerY, GuiManager manager) {
		
	}

	@Override
	protected void drawButtons(GL11 gl, float spare) {
		
	}

	@Override
	public void onTouchUp(int pointerX, int pointerY, GuiManager manager) {
		
	}
	
	@Override
	public void onTouchDown(int currentX, int currentY, GuiManager manager) {
		
	}

	@Override
	public boolean isAvailable(GuiManager manager) {
		return false;
	}

	@Override
	public void onTouchMove(int pointerX, int pointerY, GuiManager manager) {
		
	}

}
