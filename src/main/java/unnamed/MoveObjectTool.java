/*
 * Moves the selected object in the 3D world by touch and keeps an undo/redo history of its
 * positions. When handleEvent picks an axis, onTouch moves the object along that axis and
 * onTouchMove moves it onto that axis's plane. With no axis picked, both place it along a ray from
 * the screen ray's start at dragDistance. onSelect resets the history when the selection changes
 * and flags a distance recalculation, which the next onTouchMove or handleEvent performs.
 * onTouchUp ends each gesture and records one history step. The bottom-left buttons undo and redo.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

public class MoveObjectTool extends ToolButton {
	/**
	 * Distance along the screen ray at which free-mode moves place the object. The initial 50 is
	 * used until recalcDistance replaces it, and buttons 3 and 4 change it by stepSize.
	 */
	private float dragDistance = 50.0f; // Drag distance
	private final int historyLimit = 100;
	/**
	 * A value of 1, 2 or 3 locks onTouch to X, Y or Z; Integer.MIN_VALUE means free movement along
	 * the ray.
	 */
	private int axisLock = Integer.MIN_VALUE;
	public int startPixelDistance = 0;
	private float stepSize = 0.1f; // Step size of moving actions
	private float startObjectDistance = 0.00f;
	private Vector3 startTranslate = new Vector3();
	/**
	 * Set by onSelect so that the first onTouchMove or handleEvent afterwards measures the
	 * object's current distance before dragDistance is used.
	 */
	boolean pendingDistanceCalc = false;
	long lastStepTime;
	private Vector3History history = new Vector3History();
	Segment3D dragRay;
	AbstractRenderableObject selectedObject;

	public MoveObjectTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);

		nameRes = ResourceIds.Drawable.toolMoveObject_shortName;
		descriptionRes = ResourceIds.Drawable.toolMoveObject_desc;
		drawsOverlay = true;
	}

	@Override
	public boolean isAvailable(GuiManager app) {
		return false;
	}

	@Override
	public void onTap(int x, int y, GuiManager app) {
		// Undo and redo are squares of size buttonSize in the bottom-left corner. With buttonSize
		// 96 and y below height minus 96, a tap at x 50 undoes, x 150 redoes and x 200 does
		// nothing.
		final int hx = app.getHeight() - buttonSize;

		if (y > hx && x < buttonSize) {
			Log.i(AppConstants.TAG, "### Detectado click en Undo");
			// Procesando tema del boton Undo/Redo
			final Vector3 back = history.undo();

			// undo and redo return null when there is no step, and the position is then left
			// unchanged.
			if (back != null) {
				app.world.selectedObject.translate.set(back);
			}
		}
		else if (y > hx && x < buttonSize * 2) {
			Log.i(AppConstants.TAG, "### Detectado click en Redo");

			final Vector3 back = history.redo();

			if (back != null) {
				app.world.selectedObject.translate.set(back);
			}
		}
	}

	@Override
	public boolean onSelect(final GuiManager app) {
		Log.i("Modelan3d", "## Calling onSelect MoveObjectTool ###");
		// Button size is 48 scaled by the display density, recomputed on every select.
		buttonSize = (int) (48 * app.density);
		pendingDistanceCalc = true;
		
		// Reinicializamos Undo/Redo history
		if (selectedObject != null)
		{
			// The history is cleared only when a different object is selected, so reselecting the
			// tool on the same object keeps its undo steps. The current position becomes the first
			// entry.
			if (!selectedObject.equals(app.world.selectedObject)) {
				selectedObject = app.world.selectedObject;
				history.clear(); 
				history.push(app.world.selectedObject.translate.cpy());					

			}
		}
		else {
			selectedObject = app.world.selectedObject;			
			history.clear(); 
			history.push(app.world.selectedObject.translate.cpy());					
		}

		if (ModelAN3D_App.tracker != null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("MoveObject").setLabel("MoveObject").build());
		
		return true;
	}

	@Override
	public void onTouch(int x, int y, int prevX, int prevY, final GuiManager app) {
		final float relX = x - prevX;
		final float relY = y - prevY;
		// Length in pixels of the step from the previous point. For example, moving 3 right and 4
		// down gives 5.
		final int newDistance = (int) Math.sqrt(relX * relX + relY * relY);

		// The first touch of a gesture only records baselines. onTouchUp clears pinchInProgress, so
		// each new gesture starts here again.
		if (!app.pinchInProgress) {
			// Inicializacion 1-Time
			startPixelDistance = newDistance;
			app.pinchInProgress = true;
			dragRay = app.screenToRay(1, 1);
			startObjectDistance = dragRay.start.dist(app.world.selectedObject.translate);
			startTranslate.set(app.world.selectedObject.translate);
		}
		else {
			// Pixel change since the gesture's baseline, scaled by stepSize. Baseline 10, now 30
			// and stepSize 0.1 give diff 20 and a shift of 2.0 from the start position.
			final int diff = (newDistance - startPixelDistance);

			// Moviendo..
			if (axisLock != Integer.MIN_VALUE) {
				// Eje seleccionado
				switch (axisLock) {
				case 1: 
					// Moviendo en X
					app.world.selectedObject.translate.x = startTranslate.x + diff * stepSize;
					break;
				case 2:
					// Moviendo en Y
					app.world.selectedObject.translate.y = startTranslate.y + diff * stepSize;
					break;
				case 3:
					// Moviendo en Z
					app.world.selectedObject.translate.z = startTranslate.z + diff * stepSize;
					break;
				}
			}
			else {
				// Movimiento libre a lo largo del rayo desde el origen
				Vector3 norm = GeometryUtils.vectorPool.obtain();
				// Unit direction from the ray start through the object's current position. The
				// object is then placed at distance pdist along it: startObjectDistance 5 plus 20
				// times 0.1 gives 7.
				norm.set(app.world.selectedObject.translate);
				norm.sub(dragRay.start);
				norm.nor();
				
				Vector3 temp = GeometryUtils.vectorPool.obtain();
				float pdist = (startObjectDistance + diff * stepSize); // Aplicado Stepsize a calculo distancia
				temp.x = (dragRay.start.x + norm.x * (pdist));
				temp.y = (dragRay.start.y + norm.y * (pdist));
				temp.z = (dragRay.start.z + norm.z * (pdist));
				
				app.world.selectedObject.translate.set(temp);
				
				// Both pooled vectors go back to vectorPool only after translate has been set from
				// temp.
				GeometryUtils.vectorPool.recycle(temp);
				GeometryUtils.vectorPool.recycle(norm);
				
				// Stored so that later free moves and the plus/minus buttons continue from the
				// distance reached.
				dragDistance = pdist;
			}

		}
	}

	@Override
	public void onTouchDown(int x, int y, GuiManager app) {
	}

	@Override
	public void onTouchMove(int x, int y, GuiManager app) {
		Vector3 hit = null;
		// An active axis drags the object onto that axis's plane at the world offset, following
		// the finger.
		switch (activeIndex) {
		case 0:
			final Segment3D aaRay = app.screenToRay(x, y);
			hit = GeometryUtils.intersectXPlane(aaRay, app.world.offsetX);
			break;
		case 1:
			final Segment3D yRay = app.screenToRay(x, y);
			hit = GeometryUtils.intersectYPlane(yRay, app.world.offsetY);
			break;
		case 2:
			final Segment3D zRay = app.screenToRay(x, y);
			hit = GeometryUtils.intersectZPlane(zRay, app.world.offsetZ);
			break;
		}

		// With no axis active, or no intersection, the object falls back to the point dragDistance
		// along the ray; here temp.end is used as a direction.
		if (hit == null) {		
			if (pendingDistanceCalc) {
				recalcDistance(app);				
				pendingDistanceCalc = false;
			}
			Segment3D temp = app.screenToRay(x, y);
			hit = GeometryUtils.vectorPool.obtain();
			hit.x = (temp.start.x + (dragDistance * temp.end.x));
			hit.y = (temp.start.y + (dragDistance * temp.end.y));
			hit.z = (temp.start.z + (dragDistance * temp.end.z));
		}
		
		app.world.selectedObject.translate.set(hit);
		GeometryUtils.vectorPool.recycle(hit);
	}

	/**
	 * Procesamiento de eventos relacionados con los botones de la herramienta.
	 */
	@Override
	public void handleEvent(int clickedIndex, int value, int state, GuiManager app) {
		
		if (pendingDistanceCalc) {
			recalcDistance(app);			
			pendingDistanceCalc = false;
		}
		
		switch (clickedIndex) {
		// Botones de los ejes X,Y,Z y libre
		case 0: 
		// X-axis	
			if (value == 1) {
				// value 1 turns the axis on and shows only its plane. Any other value turns the
				// axis off only if it is the current one, so releasing a different button leaves
				// the state alone. axisLock is always activeIndex plus one.
				activeIndex = 0;
				app.world.planeX.setVisible(true);
				app.world.planeY.setVisible(false);
				app.world.planeZ.setVisible(false);
				axisLock = 1; 
			}
			else {
				if (activeIndex == 0) {
					activeIndex = Integer.MIN_VALUE;
					app.world.planeX.setVisible(false);
					axisLock = Integer.MIN_VALUE;
				}
			}
			break;
		case 1:
		// Y-Axis	
			if (value == 1) {
				activeIndex = 1;
				app.world.planeX.setVisible(false);
				app.world.planeY.setVisible(true);
				app.world.planeZ.setVisible(false);
				axisLock = 2;
			}
			else {
				if (activeIndex == 1) {
					activeIndex = Integer.MIN_VALUE;
					app.world.planeY.setVisible(false);
					axisLock = Integer.MIN_VALUE;
				}
			}
			break;
		case 2:
		// Z-Axis	
			if (value == 1) {
				activeIndex = 2;
				app.world.planeX.setVisible(false);
				app.world.planeY.setVisible(false);
				app.world.planeZ.setVisible(true);
				axisLock = 3;
			}
			else {
				if (activeIndex == 2) {
					activeIndex = Integer.MIN_VALUE;
					app.world.planeZ.setVisible(false);
					axisLock = Integer.MIN_VALUE;
				}
			}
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
				// Steps closer than 100 ms to the last one are dropped. With the last step at
				// 1000, a step at 1050 is ignored and one at 1100 applies.
				if (timeNow - lastStepTime < 100) {
					return;
				}				
				
				// An active axis shifts that plane's offset, which onTouchMove intersects with.
				// Free mode changes dragDistance instead and shows the new value.
				switch (activeIndex) {
				case 0: app.world.offsetX += stepSize; app.world.planeX.setOffset(app.world.offsetX); break;
				case 1: app.world.offsetY += stepSize; app.world.planeY.setOffset(app.world.offsetY); break;
				case 2: app.world.offsetZ += stepSize; app.world.planeZ.setOffset(app.world.offsetZ); break;				
				default:
					this.dragDistance += stepSize;
					
					// Show message
					app.activity.showInfoText(ResourceIds.Drawable.MovingToDistance, " " + this.dragDistance + " px");	
					
					break;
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
				
				switch (activeIndex) {
				case 0: app.world.offsetX -= stepSize; app.world.planeX.setOffset(app.world.offsetX); break;
				case 1: app.world.offsetY -= stepSize; app.world.planeY.setOffset(app.world.offsetY); break;
				case 2: app.world.offsetZ -= stepSize; app.world.planeZ.setOffset(app.world.offsetZ); break;
				default:
					this.dragDistance -= stepSize; 
					// Show message
					app.activity.showInfoText(ResourceIds.Drawable.MovingToDistance, " " + this.dragDistance + " px");	
					
					break;
				}
				
				// Tiempo de anterior llamada
				lastStepTime = System.currentTimeMillis();		
			}
				
			break;					
		}
	}

	private void recalcDistance(final GuiManager app) {
		try
		{
			// Calculo de distancia existente
			dragRay = app.screenToRay(1, 1);
			// On any exception the error is logged and dragDistance keeps its previous value.
			dragDistance = app.world.selectedObject.distanceToCentroid(dragRay.start, null);
			Log.i("Modelan3d", "## Distancia calculada=" + dragDistance);
		}
		catch(Exception e)
		{
			Log.e("Modelan3d", "Error calculando distancia:"+e);
		}
		
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager app) {
		Log.i("Modelan3d", "## Calling onTouchUp MoveObjectTool ###");		
		// Clearing pinchInProgress makes the next onTouch take new baselines, and each gesture end
		// is pushed as one history step.
		app.pinchInProgress = false;
		history.push(app.world.selectedObject.translate.cpy());		
	}

	@Override
	protected boolean canUndo() {
		return history.canUndo();
	}

	@Override
	protected boolean canRedo() {
		return history.canRedo();
	}

	@Override
	public float getIncrement()
	{
		return this.stepSize;
	}
	
	@Override
	public void setIncrement(float incr)
	{
		this.stepSize = incr;
	}

}
