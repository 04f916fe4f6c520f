/*
 * Starts the ModelAN3D_FullScreen activity when chosen. The tool is not checkable, onSelect
 * returns false, and all the touch and drawing hooks are empty.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.mitedor.ModelAN3D_FullScreen;

import javax.microedition.khronos.opengles.GL11;

public class FullScreenTool extends ToolButton{
	public FullScreenTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE, slotIndex);
	    nameRes=ResourceIds.Drawable.toolFullScreen_shortName;
	    descriptionRes=ResourceIds.Drawable.toolFullScreen_desc;
	    // Turning off checkable means the tool acts on selection without being shown as a held
	    // state.
	    this.checkable=false;
	}
	
	@Override
	public boolean onSelect(GuiManager appInstance) {
		Log.i("Modelan3dPro", "### Seleccionado Tool About");
        Intent i = new Intent(appInstance.activity, ModelAN3D_FullScreen.class);
		// The GUI manager's activity serves as the Intent context, and the method then returns
		// false.
		appInstance.activity.startActivity(i);
		
		return false;
	}

	@Override
	public boolean isAvailable(GuiManager appInstance) {
		return false;
	}


	@Override
	public void onTouchMove(int x, int y, GuiManager appInstance) {
		
	}


	@Override
	public void onTouchDown(int x, int y, GuiManager appInstance) {
		
	}


	@Override
	public void onTouchUp(int x, int y, GuiManager appInstance) {
	}

	@Override
	public void onTouch(int x1, int y1, int x2, int y2, GuiManager appInstance) {
		
	}

	@Override
	public void onTap(int x, int y, GuiManager appInstance) {
	}

	@Override
	public void initButtons(int x, int y, GL11 gl) {
		
	}

	@Override
	protected void drawButtons(GL11 gl, float delta) {
		
	}
}
