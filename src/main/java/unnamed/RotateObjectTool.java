package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

/**
 * Tool that rotates the selected object about one axis, by dragging or with the +/- buttons. It
 * keeps its own undo/redo history of rotations.
 */
public class RotateObjectTool extends ToolButton {
	/**
	 * 1, 2 and 3 select X, Y and Z. Integer.MIN_VALUE means no axis has been chosen yet, and then
	 * rotation changes do nothing.
	 */
	private int axisLock = Integer.MIN_VALUE;
	private final int historyLimit = 100;
	private float stepSize = 5.0f;
    private int dragStartX = Integer.MIN_VALUE;
    private int dragStartY = Integer.MIN_VALUE;
    private Vector3 startRotation = new Vector3();
	private Vector3History history = new Vector3History();
	long lastStepTime;
	AbstractRenderableObject selectedObject;

	public RotateObjectTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);
		
		nameRes = ResourceIds.Drawable.toolRotateObject_shortName;
		descriptionRes = ResourceIds.Drawable.toolRotateObject_desc;
		drawsOverlay = true;
	}

	@Override
	public void handleEvent(int clickedIndex, int value, int state, GuiManager app) {
		Log.i("Modelan3d", "Procesando llamada a ExecuteAuxTool id=" + clickedIndex);


		// Axis buttons only set the lock when pressed with value 1. Nothing clears it, so the last
		// chosen axis stays active.
		switch (clickedIndex) {
		case 0:
			if (value == 1) { axisLock = 1; }
			break;
		case 1:
			if (value == 1) { axisLock = 2; } 
			break;
		case 2:
			if (value == 1) { axisLock = 3; } 
			break;
			
		case 3:		
			// Boton (+) Una unidad mas
			if (state == 10) {
			    // Por si tenemos que procesar como menu dialog del "Increment value"
				showIncrementDialog(app);				
				return;
			}
			else
			{
				// Evitamos salto entre diferentes cambios de estado
				final long timeNow = System.currentTimeMillis();				
				// Presses within 100 ms of the last step are ignored.
				if (timeNow - lastStepTime < 100) {
					return;
				}				
				
				switch (axisLock) {
				case 1: app.world.selectedObject.rotation.x += stepSize; break;
				case 2: app.world.selectedObject.rotation.y += stepSize; break;
				case 3: app.world.selectedObject.rotation.z += stepSize; break;
				}
				
				// Tiempo de anterior llamada
				lastStepTime = System.currentTimeMillis();	
			}		
			
			break;					
		case 4:
			// Boton (-) Una unidad menos
			if (state == 10) {
			    // Por si tenemos que procesar como menu dialog del "Increment value"
				showIncrementDialog(app);
				return;
			}
			else
			{
				// Evitamos salto entre diferentes cambios de estado
				final long timeNow = System.currentTimeMillis();
				if (timeNow - lastStepTime < 100) {				
					return;
				}	
				
				switch (axisLock) {
				case 1: app.world.selectedObject.rotation.x -= stepSize; break;
				case 2: app.world.selectedObject.rotation.y -= stepSize; break;
				case 3: app.world.selectedObject.rotation.z -= stepSize; break;
				}								
				
				// Tiempo de anterior llamada
				lastStepTime = System.currentTimeMillis();		
			}
				
			break;					
		}
		
	}

	/**
	 * Requires app.world.selectedObject to be non-null. History is reset only when a different
	 * object is selected.
	 */
	@Override
	public boolean onSelect(final GuiManager app) {

		// Muestra mensaje informativo para selección de objeto.
		app.showMessage(ResourceIds.Drawable.toolRotateObject_selectMessage);
		
		buttonSize = (int) (48 * app.density);
		
		// Reinicializamos Undo/Redo history
		if (selectedObject != null)
		{
			if (!selectedObject.equals(app.world.selectedObject)) {
				selectedObject = app.world.selectedObject;
				history.clear(); 
				history.push(app.world.selectedObject.rotation.cpy());					

			}
		}
		else {
			selectedObject = app.world.selectedObject;			
			history.clear(); 
			history.push(app.world.selectedObject.rotation.cpy());					
		}

		if (ModelAN3D_App.tracker != null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("RotateObject").setLabel("RotateObject").build());
		
		return true;
	}

	@Override
	public void onTouch(int x, int y, int prevX, int prevY, GuiManager app) {

	}

	@Override
	public boolean isAvailable(GuiManager app) {
		return false;
	}

	@Override
	public void onTap(int x, int y, GuiManager app) {
		final int hx = app.getHeight() - buttonSize;

		if (y > hx && x < buttonSize) {
			Log.i(AppConstants.TAG, "### Detectado click en Undo");
			// Procesando tema del boton Undo/Redo
			final Vector3 back = history.undo();

			if (back != null) {
				app.world.selectedObject.rotation.set(back);
			}
		}
		else if (y > hx && x < buttonSize * 2) {
			Log.i(AppConstants.TAG, "### Detectado click en Redo");

			final Vector3 back = history.redo();

			if (back != null) {
				app.world.selectedObject.rotation.set(back);
			}
		}
	}

	/**
	 * Records where the drag starts and the rotation at that moment. onTouchMove measures from here.
	 */
	@Override
	public void onTouchDown(int x, int y, GuiManager app) {
        dragStartX = x;
        dragStartY = y;
        startRotation.set(app.world.selectedObject.rotation);
	}

	@Override
	public void onTouchMove(int x, int y, GuiManager app) {
		// Screen y grows downward, so diffY is negated to give the usual counter-clockwise angle.
		int diffY = (y - dragStartY) * (-1);
		float diffX = (x - dragStartX);

		float angle = 0.0f;

		// atan gives results in -90..90. The corrections below map them to 0..360: diffX -1, diffY
		// 1 gives -45 + 180 = 135, and diffX 1, diffY -1 gives -45 + 360 = 315. When diffX is zero
		// and diffY is not, the quotient is infinite and the angle is 90, or -90 + 360 = 270. No
		// movement gives 0.
		angle = (diffX == 0 && diffY == 0) ? 0.0f : (float) Math.toDegrees(Math.atan(diffY / diffX));

		if (diffX < 0 && diffY >= 0) { angle += 180.0f; }
		else if (diffX < 0 && diffY < 0) { angle += 180.0f; }
		else if (diffX >= 0 && diffY < 0) { angle += 360.0f; }

		// The result is set from startRotation, not added to the current rotation, so the angle is
		// absolute for the whole drag.
		switch (axisLock) {
		case 1:
			app.world.selectedObject.rotation.x = startRotation.x + angle;
			break;
		case 2:
			app.world.selectedObject.rotation.y = startRotation.y + angle;
			break;
		case 3:
			app.world.selectedObject.rotation.z = startRotation.z + angle;
			break;
		}
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager app) {
		// A rotation is recorded for undo only once an axis has been chosen.
		if (axisLock != Integer.MIN_VALUE) {
			history.push(app.world.selectedObject.rotation.cpy());
		}
	}

	@Override
	public float getIncrement() {
		return stepSize;
	}
	
	@Override
	public void setIncrement(float incr)
	{
		stepSize = incr;
	}

	@Override
	protected boolean canUndo() {
		return history.canUndo();
	}

	@Override
	protected boolean canRedo() {
		return history.canRedo();
	}
}
