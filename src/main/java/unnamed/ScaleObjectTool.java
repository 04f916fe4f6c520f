package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

/**
 * Tool that rescales the active object, either by dragging or by step events, and keeps an
 * undo/redo history of its scale.
 */
public class ScaleObjectTool extends ToolButton {
	
	/**
	 * Integer.MIN_VALUE means no single axis is chosen, so every scale switch falls to its default
	 * branch and scales X, Y and Z together. Values 1, 2 and 3 restrict scaling to X, Y or Z.
	 */
	private int axisMode=Integer.MIN_VALUE;
	
	AbstractRenderableObject selectedObject;
	
	private float scaleStep = 0.05f;
	
	long lastStepTime;
	
	private final int stepLimit=100;
	
	public int startDistance = 0;
	/**
	 * Scale change per pixel of drag distance. For example, dragging 40 px further than the first
	 * reported distance adds 0.005 * 40 = 0.2 to the scale.
	 */
	private float scaleFactor = 0.005f;
	private Vector3 startScale = new Vector3();
	
	private Vector3History scaleHistory = new Vector3History();
	
	public ScaleObjectTool(int type, int resourceId, int slotIndex){
		super(type, resourceId, 4,Integer.MAX_VALUE,slotIndex);
		this.nameRes=ResourceIds.Drawable.toolScaleObject_shortName;
		this.descriptionRes=ResourceIds.Drawable.toolScaleObject_desc;
		this.drawsOverlay=true;
	}
	
	public boolean onSelect(GuiManager manager) {
		// The undo/redo hit boxes in onTap are squares of this size. For example, density 2
		// gives 96 px.
		buttonSize=(int) (manager.density*48);
		axisMode=Integer.MIN_VALUE;
		manager.showMessage(ResourceIds.Drawable.toolScaleObject_selectMessage);
		if(selectedObject!=null){
			// History is reset only when the active object differs from the last one this tool
			// saw. Reselecting the tool on the same object keeps its undo stack.
			if(!selectedObject.equals(manager.world.selectedObject)){
				//Nuevo objeto, vaciamos la pila snapshot y nos quedamos solo con el estado inicial
				selectedObject=manager.world.selectedObject;
				scaleHistory.clear();
				scaleHistory.push(manager.world.selectedObject.scale.cpy());
			}
		}
		else
		{
		//	Si es la primera vez que seleccionamos el moverObjeto, nos guardamos el objeto y su estado
			selectedObject=manager.world.selectedObject;
			scaleHistory.clear();
			scaleHistory.push(manager.world.selectedObject.scale.cpy());
		}
		// GOOGLE ANALYTICS+ Envio de evento para el uso de la herramienta escalar objeto
		if(ModelAN3D_App.tracker!=null){
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("ScaleObject").setLabel("ScaleObject").build());
		}
		return true;
	}
	
	@Override
	public boolean isAvailable(GuiManager manager){
		return false;
	}
	
	@Override
	public void onTouch(int startX, int startY, int currentX, int currentY, GuiManager manager) {
		//Variables correspondientes al proceso del escalado y comporacion de la distancia con el toque inicial
		float diffX, diffY;
		int stepDistance, diffDistance;
		//Calculo el desplazamiento del punto de comienzo del toque, al punto actual  (equivalente al drag)
		
		diffX = currentX - startX;
		diffY = currentY - startY;
		//Calculo la distancia relativa inicial, entre el inicio del toque y el siguiente
		stepDistance = (int)Math.sqrt(diffX*diffX + diffY*diffY);
		// The first touch event after onTouchUp records the baseline distance and scale. Later
		// events scale relative to that baseline, not to the previous event, so the result does
		// not drift.
		if(!manager.pinchInProgress){
			//Si es el primer drag hay que inicializar la distancia incial de referencia
			startDistance=stepDistance;
			manager.pinchInProgress=true;
			//Leemos el scale inicial del objeto
			startScale.set(manager.world.selectedObject.scale);
			
		}
		else
		{
			//Desplazamiento desde la distancia inicial al punto actual
			diffDistance = stepDistance-startDistance;
			switch (axisMode) {
			case 1:
				manager.world.selectedObject.scale.x = startScale.x + (scaleFactor*diffDistance);
				break;
			case 2:
				manager.world.selectedObject.scale.y = startScale.y + (scaleFactor*diffDistance);
				break;
			case 3:
				manager.world.selectedObject.scale.z =  startScale.z + (scaleFactor*diffDistance);
				break;
			default:
				manager.world.selectedObject.scale.x= startScale.x + (scaleFactor*diffDistance);
				manager.world.selectedObject.scale.y= startScale.y + (scaleFactor*diffDistance);
				manager.world.selectedObject.scale.z= startScale.z + (scaleFactor*diffDistance);
				break;
			}
		}
	}
	@Override
	public void onTap(int pointerX, int pointerY, GuiManager manager) {
		
		//Miramos si estamos asignados dentro del boton de undo
		if(pointerY>manager.getHeight()-buttonSize && pointerX<buttonSize){
			Log.i(AppConstants.TAG, "### Detectado click en Undo" );
			Vector3 lastScale = scaleHistory.undo();
			// A null means there is no earlier or later snapshot, so the scale is left unchanged.
			if(lastScale!=null){
				manager.world.selectedObject.scale.set(lastScale);
			}
		}
		else
		{
			if(pointerY>manager.getHeight()-buttonSize && pointerX<(buttonSize*2)){
				//Miramos si estamos asignados dentro del boton de redo
				Log.i(AppConstants.TAG, "### Detectado click en Redo" );
				Vector3 lastScale = scaleHistory.redo();
				if(lastScale!=null){
					manager.world.selectedObject.scale.set(lastScale);
				}
			}
		}
	}
	
	@Override
	public void onTouchUp(int pointerX, int pointerY, GuiManager manager) {
		// Clearing pinchInProgress makes the next onTouch take a fresh baseline. The scale reached
		// at this point is saved as a new history entry.
		manager.pinchInProgress=false;
		scaleHistory.push(manager.world.selectedObject.scale.cpy());
		
		
	}
	
	@Override
	public void onTouchDown(int currentX, int currentY, GuiManager manager) {
		
	}
	
	@Override
	protected boolean canUndo() {
		boolean result = scaleHistory.canUndo();
		return result;
	}
	
	@Override
	protected boolean canRedo() {
		boolean result = scaleHistory.canRedo();
		return result;
	}
	
	@Override
	public void handleEvent(int eventType,int parameter,int keyCode, GuiManager manager){
		Log.i("Modelan3d", "Procesando llamada a ExecuteAuxTool id="+eventType);
		//Eventos 0-2: activar (1) o desactivar (0) el eje X, Y o Z; eventos 3 y 4: aumentar o reducir la escala
		switch (eventType) {
		case 0:
			if(parameter==1){
				axisMode = 1;
			}
			else
			{
				// Switching off an axis clears the mode only if that axis is the current one, so
				// releasing a different toggle leaves the selection intact.
				if(parameter==0 && axisMode==1){
					axisMode=Integer.MIN_VALUE;
				}
			}
			break;
		case 1:
			if(parameter==1){
				axisMode = 2;
			}
			else
			{
				if(parameter==0 && axisMode==2){
					axisMode=Integer.MIN_VALUE;
				}
			}
			break;
		case 2:
			if(parameter==1){
				axisMode = 3;
			}
			else
			{
				if(parameter==0 && axisMode==3){
					axisMode=Integer.MIN_VALUE;
				}
			}
			break;
		case 3:
			// keyCode 10 opens the increment dialog instead of applying a step.
			if(keyCode==10){
					//El usuario ha seleccionado establecer un nuevo termino, mostramos dialogo.
					showIncrementDialog(manager);
					return;
				}
			
			// Step events closer together than stepLimit (100 ms) are ignored, which caps held-key
			// scaling at about ten steps per second.
			if(System.currentTimeMillis()-lastStepTime>=stepLimit)
			{
				switch (axisMode) {
				case 1:
					manager.world.selectedObject.scale.x+=scaleStep;
					break;
				case 2:
					manager.world.selectedObject.scale.y+=scaleStep;
					break;
				case 3:
					manager.world.selectedObject.scale.z+=scaleStep;
					break;
				default:
					manager.world.selectedObject.scale.x+=scaleStep;
					manager.world.selectedObject.scale.y+=scaleStep;
					manager.world.selectedObject.scale.z+=scaleStep;
					break;
				}
				lastStepTime=System.currentTimeMillis();
			}
			break;
		case 4:
			if(keyCode==10){
					//El usuario ha seleccionado establecer un nuevo termino, mostramos dialogo.
					showIncrementDialog(manager);
					return;
				}
			if(System.currentTimeMillis()-lastStepTime>=stepLimit)
			{
				switch (axisMode) {
				case 1:
					manager.world.selectedObject.scale.x-=scaleStep;
					break;
				case 2:
					manager.world.selectedObject.scale.y-=scaleStep;
					break;
				case 3:
					manager.world.selectedObject.scale.z-=scaleStep;
					break;
				default:
					manager.world.selectedObject.scale.x-=scaleStep;
					manager.world.selectedObject.scale.y-=scaleStep;
					manager.world.selectedObject.scale.z-=scaleStep;
					break;
				}
				lastStepTime=System.currentTimeMillis();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public float getIncrement() {
		return scaleStep;
	}
	@Override
	public void setIncrement(float increment) {
		this.scaleStep = increment;
		
	}

	@Override
	public void onTouchMove(int pointerX, int pointerY, GuiManager manager) {
		
	}
	
}
