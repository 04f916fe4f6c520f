/*
 * Selecting this tool only shows its message and returns true. The button is marked checkable, and
 * every touch, tap and draw handler is empty.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL11;

public class ShareTool extends ToolButton {

	public ShareTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4, Integer.MAX_VALUE,slotIndex);
		nameRes = ResourceIds.Drawable.toolShare_shortName;
		descriptionRes = ResourceIds.Drawable.toolShare_desc;
		// Checkable, unlike ShareScreenShotTool, which sets this flag to false.
		checkable = true;
	}

	@Override
	public boolean onSelect(GuiManager manager) {
		manager.showMessage(ResourceIds.Drawable.toolShare_message);
		return true;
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
