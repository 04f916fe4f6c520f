/*
 * Picks one object in the 3D world, either from a screen tap or by stepping through the world's
 * object list. onTap turns the tap into a ray, gathers the visible objects whose bounding boxes
 * contain a point on that ray, and keeps the one whose centroid is nearest the ray start.
 * handleEvent events 3 and 4 move forward or back through world.objects, starting from
 * lastSelected. Both paths end in selectObject. selectObject owns manager.world.selectedObject: it
 * deselects the object if it is already selected, and otherwise swaps the selection to it.
 */
package unnamed;

import android.util.Log;

import com.mitedor.ModelAN3DActivityAbs;
import com.mitedor.gameframework.math.Vector3;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL11;

public class SelectObjectTool extends ToolButton {

	/**
	 * Cleared at the start of each onTap. Because it is a set, an object found at several ray
	 * samples is counted only once.
	 */
	private Set<AbstractRenderableObject> hitObjects = new HashSet<AbstractRenderableObject>();
	
	/**
	 * Set by selectObject on each new selection. handleEvent uses it as the position to step from.
	 * Deselecting in selectObject does not reset it.
	 */
	protected AbstractRenderableObject lastSelected;	
	
	public SelectObjectTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE,slotIndex);
		nameRes = ResourceIds.Drawable.toolSelectObject_shortName;
		descriptionRes = ResourceIds.Drawable.toolSelectObject_desc;
	}

	@Override
	public boolean onSelect(GuiManager manager) {
		// Any multi-object selection is dropped first, with setSelected(false) on each entry, so
		// this tool starts from at most one selected object.
		if(manager.world.selectedObjects.size()>0){
			for(AbstractRenderableObject obj:manager.world.selectedObjects){
				obj.setSelected(false);
			}
			manager.world.selectedObjects.clear();
		}
		// checkable and the message shown depend only on whether a single object is already
		// selected.
		if(manager.world.selectedObject!=null)
		{
			checkable=true;
			manager.showMessage(ResourceIds.Drawable.toolSelectObject_selectMessage3);
		}
		else
		{
			manager.showMessage(ResourceIds.Drawable.toolSelectObject_selectMessage1);
			checkable=false;
		}
		return true;
	}

	@Override
	public void initButtons(int xButton, int yButton, GL11 gl) {
		
	}
	
	@Override
	public boolean isAvailable(GuiManager manager) {
		return false;
	}

	@Override
	protected void drawButtons(GL11 gl, float spare) {
		
	}

	@Override
	public void onTouch(int startX, int startY, int currentX, int currentY, GuiManager manager) {
		
	}

	@Override
	public void onTap(int pointerX, int pointerY, GuiManager manager) {
		hitObjects.clear();
		Segment3D ray=null;
		Vector3 planeHit=null;
		
		//Buscar intersección del rayo con el plano activo
		switch (activeIndex) {
		// activeIndex 0, 1 and 2 intersect the ray with the X, Y or Z plane at the world's
		// matching offset. Any other value leaves planeHit null, which sends the search to the ray
		// walk below.
		case 0:
				ray = manager.screenToRay(pointerX, pointerY);
				planeHit = GeometryUtils.intersectXPlane(ray, manager.world.offsetX);
				break;
		case 1:
				ray = manager.screenToRay(pointerX, pointerY);
				planeHit = GeometryUtils.intersectYPlane(ray, manager.world.offsetY);
				break;
		case 2:
				ray = manager.screenToRay(pointerX, pointerY);
				planeHit = GeometryUtils.intersectZPlane(ray, manager.world.offsetZ);
				break;
		default:
				break;
		}
		Vector3 hitVector = planeHit;
		// A plane hit tests one point against every bounding box. Without one, the ray is sampled
		// instead.
		if(planeHit!=null)
		{
			//Buscar objeto con colision de punto
			Log.i("Modelan3d", "Buscando objeto con punto");
			for (AbstractRenderableObject obj:manager.world.objects) {
				if(obj.isPointInsideBoundingBox(planeHit, null) && obj.visible){
					hitObjects.add(obj);
				}
			}
		}
		else
		{
			//Buscar objeto con colision de rayo, recorriendolo en 200 pasos
			Log.i("Modelan3d", "Buscando objeto SIN punto");
			ray = manager.screenToRay(pointerX, pointerY);
			hitVector = GeometryUtils.vectorPool.obtain();
			// Samples 200 points start + end * x for x = 0..199, so x = 3 tests start + 3*end.
			// Every visible object containing any sample is collected.
			for (int x = 0;x<200;x++)
			{
				hitVector.x= ray.start.x+(ray.end.x*x);
				hitVector.y= ray.start.y+(ray.end.y*x);
				hitVector.z= ray.start.z+(ray.end.z*x);
				for (AbstractRenderableObject obj:manager.world.objects) {
					if(obj.isPointInsideBoundingBox(hitVector, null) && obj.visible){
						hitObjects.add(obj);
					}
				}
			}
		}
		
		
		// ray is never null here. Either a switch case set it, or the walk branch computed it.
		float minDistance = Float.MAX_VALUE;
		AbstractRenderableObject minDistanceObject = null;
		Iterator<AbstractRenderableObject> itr = hitObjects.iterator();
		while(itr.hasNext()){
			AbstractRenderableObject posibleObj = itr.next();
			// The strict < keeps the first object found at a tied distance, and HashSet iteration
			// order decides which one that is.
			if(posibleObj.distanceToCentroid(ray.start, null)<minDistance){
				minDistance = posibleObj.distanceToCentroid(ray.start, null) ;
				Log.i("Modelan3d", "Encontrada minima distancia="+minDistance);
				minDistanceObject=posibleObj;
			}
			
		}
		if(minDistanceObject!=null){
			selectObject(manager, minDistanceObject);
		}
		else
		{
			Log.i("Modelan3d", "No se ha encontrado objeto, mantenemos selec actual");
		}
		// hitVector is either the plane hit or the vector taken from the pool at 384. Either one
		// is handed back to the pool here.
		GeometryUtils.vectorPool.recycle(hitVector);
	}
	
	/**
	 * Hides the three plane helpers right away. The view and toggle updates go through
	 * runOnUiThread because Android views may only be changed on the UI thread.
	 */
	public void resetSelectionUi(final GuiManager manager){
		final ModelAN3DActivityAbs activity = manager.activity;
		manager.world.planeX.setVisible(false);
		manager.world.planeY.setVisible(false);
		manager.world.planeZ.setVisible(false);
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				activity.toolView.refresh();
				// The toggles are cleared and selectedMode is set to Integer.MIN_VALUE only when
				// subTools has a non-null first entry.
				if(manager.subTools.get(0)!=null){
					activity.firstToggle.setChecked(false);
					activity.secondToggle.setChecked(false);
					activity.thirdToggle.setChecked(false);
					activity.selectedMode = Integer.MIN_VALUE;
				}
			}
		});
		
	}

	@Override
	public void onTouchUp(int pointerX, int pointerY, GuiManager manager) {
		
	}
	
	@Override
	public void onTouchDown(int currentX, int currentY, GuiManager manager) {
		
	}
	
	@Override
	public void handleEvent(int eventType, int parameter, int keyCode,
			GuiManager manager) {
		//Eventos 0-2 sin efecto en esta herramienta; 3 y 4 seleccionan el objeto siguiente o anterior
		switch (eventType) {
		case 0:
			if(parameter!=1){
				int mode = activeIndex;
			}
			break;
		case 1:
			if(parameter!=1){
				int mode = activeIndex;
			}
			break;
		case 2:
			if(parameter!=1){
				int mode = activeIndex;
			}
			break;
		case 3:
			// keyCode 10 makes events 3 and 4 return without changing the selection.
			if(keyCode==10){
				return;
			}
			List<AbstractRenderableObject> objectList = manager.world.objects;
			// With [A,B,C] and lastSelected B, i=1 matches and C is selected. With C, A is
			// selected, wrapping around. If lastSelected is not in the list, the i==size-1 branch
			// selects A. An empty list selects nothing.
			for (int i = 0; i < objectList.size(); i++) {
				//El objeto no esta seleccionado, seleccionamos el primero
				if(lastSelected==null)
				{
					selectObject(manager, objectList.get(0));
					return;
				}
				else
				{
					if(lastSelected.equals(objectList.get(i))){
						if(i<objectList.size()-1){
							selectObject(manager, objectList.get(i+1));
							return;
						}
						else
						{
							//Estabamos en el ultimo
							selectObject(manager, objectList.get(0));
							return;
						}
					}
					else
					{
						// Reached only when no earlier index matched lastSelected, so the cycle
						// restarts at the first object.
						if(i==objectList.size()-1){
							selectObject(manager, objectList.get(0));
							return;
						}
					}
				}
			}
			break;
		case 4:
			if(keyCode==10){
				return;
			}
			List<AbstractRenderableObject> objects = manager.world.objects;
			// Mirrors event 3 in reverse. With [A,B,C] and lastSelected B, A is selected. With A,
			// it wraps to C. An unknown or null lastSelected gives C.
			for (int i = objects.size()-1; i >=0; i--) {
				//El objeto no esta seleccionado, seleccionamos el ultimo
				if(lastSelected==null)
				{
					selectObject(manager, objects.get(objects.size()-1));
					return;
				}
				else
				{
					if(lastSelected.equals(objects.get(i))){
						if(i>0){
							selectObject(manager, objects.get(i-1));
							return;
						}
						else
						{
							//Estabamos en el primero
							selectObject(manager, objects.get(objects.size()-1));
							return;
						}
					}
					else
					{
						if(i==0){
							selectObject(manager, objects.get(objects.size()-1));
							return;
						}
					}
				}
			}
			
			break;
		default:
			break;
		}
	}

	/**
	 * Toggles the select state of an object
	 * @param manager Manager to fetch the activity and the world
	 * @param obj Selected Object
	 */
	protected void selectObject(final GuiManager manager, AbstractRenderableObject obj) {
		// Choosing the object that is already selected deselects it, so a second tap or step onto
		// the same object toggles it off.
		if(manager.world.selectedObject!=null && manager.world.selectedObject.equals(obj)){
			//Si está tocandose a si mismo, deseleccionamos
			//Deseleccionamos el objeto actual
			manager.world.selectedObject.setSelected(false);
			manager.world.selectedObject=null;
			manager.activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					manager.activity.toolView.closeLevel();
				}
			});
		}
		else
		{
			manager.showMessage(ResourceIds.Drawable.toolSelectObject_selectMessage2);
			obj.setSelected(true);
			// Only the move from no selection to a selection sets checkable and resets the plane
			// and toggle UI. Switching between objects just clears the old object's flag.
			if(manager.world.selectedObject==null){
				//Si es nada antes de seleccionar, solo hay un click
				checkable=true;
				resetSelectionUi(manager);
			}
			
			else
			{
				//Deseleccionamos el objeto anterior
				manager.world.selectedObject.setSelected(false);
			}
			//Seleccionamos el objeto correspondiente
			manager.world.selectedObject=obj;
			lastSelected = obj;
		}
	}

	@Override
	public void onTouchMove(int pointerX, int pointerY, GuiManager manager) {
		
	}


}
