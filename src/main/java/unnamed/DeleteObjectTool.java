/*
 * Deletes the selected object after the user confirms. A dialog with Yes and No buttons opens on
 * the app activity; Yes queues a DeleteByCodeCommand keyed by the object's code and closes the
 * tool level, while No dismisses the dialog. The analytics event is sent as soon as the dialog is
 * shown, whatever the answer. All the other hooks are empty.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

public class DeleteObjectTool extends ToolButton {

	public DeleteObjectTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE, slotIndex);
		
	    nameRes=ResourceIds.Drawable.toolDeleteObject_shortName;
	    descriptionRes=ResourceIds.Drawable.toolDeleteObject_desc;
	}

	
	@Override
	public boolean onSelect(final GuiManager appInstance) {
		// With no selection, no dialog opens and no event is sent.
		if(appInstance.world.selectedObject==null)
			return true;
		
		Log.i("Modelan3d", "Procediento a borrar objeto...");
		
	     AlertDialog.Builder builder = new AlertDialog.Builder(appInstance.activity);
	     // setCancelable(false) means only the two buttons close the dialog.
	     builder.setMessage(appInstance.activity.getResources().getText(ResourceIds.Drawable.dialogConfirmDelete))
	            .setCancelable(false)
	            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(final DialogInterface dialog, final int id) {
	                	// The selection is read when Yes is pressed, not when the dialog opened,
	                	// so the command deletes whatever is selected at that moment.
	                	DeleteByCodeCommand deleteCommand= new DeleteByCodeCommand(appInstance.world.selectedObject.code);
	                	appInstance.addPendingAction(deleteCommand);
	                	// The tool level closes only after the command is queued.
	                	appInstance.activity.toolView.closeLevel();
	                }
	            })
	            .setNegativeButton("No", new DialogInterface.OnClickListener() {
	                @Override
	                public void onClick(final DialogInterface dialog, final int id) {
	                     dialog.cancel();
	                }
	            });
	     // show() does not wait for an answer, so onSelect returns true before the user chooses.
	     builder.show();

			// This is recorded even if the user then answers No.
			if(ModelAN3D_App.tracker!=null)
				ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("DeleteObject").setLabel("DeleteObject").build());
	     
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
