package unnamed;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;

/**
 * Tool that moves the selected object by fixed steps along one axis using the +/- buttons only.
 * Touch gestures do nothing, and there is no undo history.
 */
public class MoveObjectFineTool extends ToolButton {
	    public int pixelDistance;
	    private final int historyLimit = 100;
	    private int axisLock = Integer.MIN_VALUE;
	    /**
	     * Defaults to one unit per press and can be changed through the increment dialog.
	     */
	    private float stepSize = 1; // Step size of moving actions
	    long lastStepTime;

	    public MoveObjectFineTool(int type, int resourceId, int slotIndex)
	    {
			super(type, resourceId, 4, Integer.MAX_VALUE, slotIndex);

			this.pixelDistance = 0;
			
			nameRes = ResourceIds.Drawable.toolMoveObject2_shortName;
			descriptionRes = ResourceIds.Drawable.toolMoveObject2_desc;			
	    }

		@Override
		public boolean isAvailable(final GuiManager app) {
			return false;
		}

		@Override
		public void onTouchDown(int x, int y, GuiManager app) {
			
		}

		@Override
		public void onTouch(int x, int y, int prevX, int prevY, GuiManager app) {
			
		}

		@Override
		public void onTouchMove(int x, int y, GuiManager app) {
			
		}

		/**
		 * Clears pinchInProgress so that the next tool's touch handling starts a fresh gesture.
		 */
		@Override
		public void onTouchUp(int x, int y, GuiManager app)
		{
			app.pinchInProgress = false;
		}

		@Override
		public void onTap(int x, int y, GuiManager app) {

		}

		@Override
		public boolean onSelect(final GuiManager app)
		{
			if (ModelAN3D_App.tracker != null)
				ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("MoveObject2").setLabel("MoveObject2").build());

			return true;
		}
		
		/**
		 * Procesamiento de eventos relacionados con los botones de la herramienta.
		 */
		@Override
		public void handleEvent(int clickedIndex, int value, int state, GuiManager app) {
			switch (clickedIndex) {
			// Botones de los ejes X,Y,Z y libre
			case 0: 
			// X-axis	
				if (value == 1) {
					activeIndex = 0;
					app.world.planeX.setVisible(false);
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
					app.world.planeY.setVisible(false);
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
					app.world.planeZ.setVisible(false);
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
					long timeNow = System.currentTimeMillis();				
					// Presses within 100 ms of the last step are ignored.
					if (timeNow - lastStepTime < 100) {
						return;
					}					
					
					// With no axis selected, activeIndex matches no case and the press does
					// nothing. The debounce time is still updated.
					switch (activeIndex) {
					case 0: app.world.selectedObject.translate.x += stepSize; break;
					case 1: app.world.selectedObject.translate.y += stepSize; break;
					case 2: app.world.selectedObject.translate.z += stepSize; break;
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
					long timeNow = System.currentTimeMillis();
					if (timeNow - lastStepTime < 100) {				
						return;
					}
					
					switch (activeIndex) {
					case 0: app.world.selectedObject.translate.x -= stepSize; break;
					case 1: app.world.selectedObject.translate.y -= stepSize; break;
					case 2: app.world.selectedObject.translate.z -= stepSize; break;
					}
					
					// Tiempo de anterior llamada
					lastStepTime = System.currentTimeMillis();		
				}
					
				break;					
			}
		}	
		

		/**
		 * Retorna el paso de incremento
		 */
		@Override
		public float getIncrement() {
			return stepSize;
		}
		
		@Override
		public void setIncrement(float step) {
			stepSize = step;
		}

	
		
    	
	}
