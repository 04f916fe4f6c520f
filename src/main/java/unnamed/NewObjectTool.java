/*
 * Starts object creation by showing a message asking for the object type. It then posts a
 * ShowcaseView help overlay, pointed at the grid tool view, to the UI thread. The tool is
 * checkable, and its touch, tap and drawing hooks do nothing.
 */
package unnamed;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

import javax.microedition.khronos.opengles.GL11;

public class NewObjectTool extends ToolButton {

	public NewObjectTool(int type, int resourceId, int slotIndex)
	{
		super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);

		this.nameRes = ResourceIds.Drawable.toolNewObject_shortName;
		this.descriptionRes = ResourceIds.Drawable.toolNewObject_desc;
        this.checkable = true;		
	}

	@Override
	public boolean onSelect(final GuiManager app) {
		final GuiManager gui = app;		
		gui.showMessage(ResourceIds.Drawable.selectObjectType);
		
		// Muestra la ayuda del grid en el hilo de UI
		Runnable runnable = new Runnable() {
			@Override
			public void run() {				
		        new ShowcaseView.a(gui.activity).a(new ViewTarget(ResourceIds.ViewIds.gridToolView1, gui.activity)).a(ResourceIds.Drawable.help_main_grid_newobj_title).b(ResourceIds.Drawable.help_main_grid_newobj_text).a(2L).b().a();
			}
		};
		// ShowcaseView creates Android views, which must be built on the UI thread, so the work is
		// posted with runOnUiThread instead of being run here.
		app.activity.runOnUiThread(runnable);
				
		// Returns true, unlike the one-shot tools in this package, which return false after
		// acting.
		return true;
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager app) {

	}

	@Override
	public void onTouch(int x, int y, int prevX, int prevY, GuiManager app) {

	}

	@Override
	public void initButtons(int width, int height, GL11 gl) {

	}

	@Override
	public void onTouchDown(int x, int y, GuiManager app) {

	}

	@Override
	public void onTouchMove(int x, int y, GuiManager app) {

	}

	@Override
	public boolean isAvailable(GuiManager app) {
		return false;
	}
	
	@Override
	public void onTap(int x, int y, GuiManager app) {
	}

	@Override
	protected void drawButtons(GL11 gl, float alpha) {
		
	}

}
