/*
 * Moves the scene light by touch and by step buttons, and keeps an undo/redo history of light
 * positions. Selecting the tool shows the first ArrowGizmo and seeds the history, and isAvailable
 * hides the gizmo again. A drag puts the light where the touch ray meets a plane picked by the
 * inherited activeIndex, or at pickDistance along the ray. A pinch moves it along activeAxis or
 * along the line from the ray start. currentPosition is shared state: every move writes it,
 * onTouchUp pushes a copy to the history, and onTap undoes or redoes from the bottom-left buttons.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

public class MoveLightTool extends ToolButton{
	/**
	 * Starts as Integer.MIN_VALUE, which makes a pinch move the light freely. handleEvent sets it
	 * to 1, 2 or 3 for X, Y or Z.
	 */
	private int activeAxis=0x80000000;
	
	/**
	 * The ray from screen point (1,1) taken at the start of a pinch; a free pinch measures
	 * distance from its start.
	 */
	Segment3D pickRay;
	/**
	 * Distance along the touch ray used by a free drag. A free pinch updates it, so a later drag
	 * keeps the depth the pinch set.
	 */
	private int pickDistance=50;
	private final int maxDistance=100;
    public int startDistance=0;
    /**
     * World units per pixel of change in pinch spread, so 50 pixels moves the light 5 units.
     */
    private float dragScale=0.1f;
    private float startOffset=0f;
    private Vector3 startPosition = new Vector3();
    private Vector3 currentPosition = new Vector3();
    /**
     * Step buttons apply at most one step per 100 ms, counted from the last step that was applied.
     */
    long lastMoveTime;
    private float moveStep=10;

    private Vector3History history = new Vector3History();

	public MoveLightTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE, slotIndex);
	    
	    nameRes=ResourceIds.Drawable.toolMoveLight_shortName;
	    descriptionRes=ResourceIds.Drawable.toolMoveLight_desc;
	    drawsOverlay=true;
	}
	
	@Override
	public boolean onSelect(GuiManager appInstance) {
		for(Drawable obj:appInstance.world.sceneObjects)
			if(obj instanceof ArrowGizmo){
				obj.setVisible(true);
				break;
			}
		
		appInstance.showMessage(ResourceIds.Drawable.toolMoveLight_selectMessage1);
		// The undo/redo buttons are squares of density * 48 pixels, e.g. 72 at density 1.5.
		this.buttonSize= (int) (appInstance.density*48);
		// The history is seeded only while it is empty, so selecting the tool again keeps the
		// earlier undo entries.
		if(this.history.size()==0){
			this.currentPosition.x=appInstance.world.light.lightPosition[0];
			this.currentPosition.y=appInstance.world.light.lightPosition[1];
			this.currentPosition.z=appInstance.world.light.lightPosition[2];
			// A copy is pushed, so later changes to currentPosition do not alter the stored entry.
			this.history.push(this.currentPosition.cpy());
		}
		
		if(ModelAN3D_App.tracker!=null)
			ModelAN3D_App.tracker.send(new HitBuilders.EventBuilder().setCategory("Tools").setAction("MoveLight").setLabel("MoveLight").build());
		
		return true;
	}


	@Override
	protected boolean canUndo() {
		return this.history.canUndo();
	}
	
	@Override
	protected boolean canRedo() {
		return this.history.canRedo();
	}

	@Override
	public void onTouchMove(int x, int y, GuiManager appInstance) {
        // Cases 0–2 replace currentPosition with the point where the ray meets a plane at the
        // world offset. The default uses end as a direction: start (0,0,10), end (0,0,-1) and
        // pickDistance 50 give (0,0,-40).
        switch(this.activeIndex){
        
            case 0:
                //intersectXPlane
                this.currentPosition=GeometryUtils.intersectXPlane(appInstance.screenToRay(x, y),appInstance.world.offsetX);
                break;
            case 1:
                //intersectYPlane
                this.currentPosition=GeometryUtils.intersectYPlane(appInstance.screenToRay(x, y),appInstance.world.offsetY);
                break;
            case 2:
                //intersectZPlane
                this.currentPosition=GeometryUtils.intersectZPlane(appInstance.screenToRay(x, y),appInstance.world.offsetZ);
                break;
            default:
               	Segment3D pickRay=appInstance.screenToRay(x, y);
               	this.currentPosition.x=pickRay.start.x+this.pickDistance*pickRay.end.x;
               	this.currentPosition.y=pickRay.start.y+this.pickDistance*pickRay.end.y;
               	this.currentPosition.z=pickRay.start.z+this.pickDistance*pickRay.end.z;
                break;
        }
        // The light follows each move, but the history gets an entry only on touch-up.
        appInstance.world.light.lightPosition[0]=this.currentPosition.x;
        appInstance.world.light.lightPosition[1]=this.currentPosition.y;
        appInstance.world.light.lightPosition[2]=this.currentPosition.z;

	}

	@Override
	public void handleEvent(int mode, int buttonIx, int index, GuiManager appInstance) {
		Log.i("Modelan3d", "Procesando llamada a ExecuteAuxTool id="+mode);
		switch(mode){
		case 0: //Cambio de eje para las rotaciones
			// Only button 1 sets an axis; other buttons leave the current axis as it was.
			if(buttonIx==1)
				this.activeAxis=1;
			break;

		case 1:
			if(buttonIx==1)
				this.activeAxis=2;
			break;
		case 2:
			if(buttonIx==1)
				this.activeAxis=3;
			break;
		case 3: //MAS
			//TOdo: Chequear direcciones del rodillo/cursor
			if(index==10){ //Ha habido cambio de eje
				showIncrementDialog(appInstance);
				return;
			}
			// A press within 100 ms of the last applied step is ignored, and lastMoveTime is left
			// as it was.
			if(System.currentTimeMillis()-lastMoveTime<100)
				break;
			// With no axis set nothing moves, but lastMoveTime is still updated.
			switch(this.activeAxis){
			case 1:
				appInstance.world.light.lightPosition[0]+=this.moveStep;
				break;
			case 2:
				appInstance.world.light.lightPosition[1]+=this.moveStep;
				break;
			case 3:
				appInstance.world.light.lightPosition[2]+=this.moveStep;
				break;
			}
			
				lastMoveTime=System.currentTimeMillis();
			break;
			
		case 4:  //MENOS
			if(index==10){ //Ha habido cambio de eje
				showIncrementDialog(appInstance);
				return;
			}
			if(System.currentTimeMillis()-lastMoveTime<100)
				break;
			switch(this.activeAxis){
			case 1:
				appInstance.world.light.lightPosition[0]-=this.moveStep;
				break;
			case 2:
				appInstance.world.light.lightPosition[1]-=this.moveStep;
				break;
			case 3:
				appInstance.world.light.lightPosition[2]-=this.moveStep;
				break;
			}
			
			lastMoveTime=System.currentTimeMillis();

			break;
			
		}
		// Syncs currentPosition with the light so the next touch-up records it. The index-10
		// dialog paths return before this line.
		this.currentPosition.x=appInstance.world.light.lightPosition[0];
		this.currentPosition.y=appInstance.world.light.lightPosition[1];
		this.currentPosition.z=appInstance.world.light.lightPosition[2];
		
		
	}
	
	@Override
	public boolean isAvailable(GuiManager appInstance) {
		Log.i("Modelan3d", "Ejectuanto des-select de move light");
		// Hides the first ArrowGizmo, undoing what onSelect showed, and always returns false.
		for(Drawable obj : appInstance.world.sceneObjects)
			if(obj instanceof ArrowGizmo){
				obj.setVisible(false);
				break;
			}
		return false;
	}

	@Override
	public void onTouch(int x1, int y1, int x2, int y2, GuiManager appInstance) {
		float dx=x2-x1;
		float dy=y2-y1;
		int newDistance = (int) Math.sqrt(dx*dx+dy*dy);
		// At the start of a pinch it stores the spread, the ray, the light's distance from the ray
		// start and the light's position.
		if(appInstance.pinchInProgress==false) {
			this.startDistance=newDistance;
			appInstance.pinchInProgress=true;
			pickRay=appInstance.screenToRay(1, 1);
			this.startOffset=pickRay.start.dist(appInstance.world.light.lightPosition[0],appInstance.world.light.lightPosition[1],appInstance.world.light.lightPosition[2]);
			startPosition.set(appInstance.world.light.lightPosition[0],appInstance.world.light.lightPosition[1],appInstance.world.light.lightPosition[2]);
		} else {
			// If the spread goes from 100 to 160, 60*0.1=6 is added to the start coordinate on the
			// chosen axis.
			int differentialDistance=newDistance-this.startDistance;
			if(this.activeAxis!=0x80000000){
				switch(this.activeAxis){
					case 1:
						appInstance.world.light.lightPosition[0]=startPosition.x+differentialDistance*dragScale;
						break;
					case 2:
						appInstance.world.light.lightPosition[1]=startPosition.y+differentialDistance*dragScale;
						break;
					case 3:
						appInstance.world.light.lightPosition[2]=startPosition.z+differentialDistance*dragScale;
						break;
					
				}
				this.currentPosition.set(appInstance.world.light.lightPosition[0],appInstance.world.light.lightPosition[1],appInstance.world.light.lightPosition[2]);
			} else { //Move free
				
				// The vector comes from a pool and is recycled below, after the light has been
				// moved.
				Vector3 direction = GeometryUtils.vectorPool.obtain();
	        	direction.set(appInstance.world.light.lightPosition[0],appInstance.world.light.lightPosition[1],appInstance.world.light.lightPosition[2]);
	        	direction.sub(this.pickRay.start);
	        	direction.nor();

	        	// Keeps the light on the line from the ray start through the light, at startOffset
	        	// plus the scaled change. For example, startOffset 20 and a change of -50 pixels
	        	// give 15.
	        	float totalOffset=this.startOffset+differentialDistance*dragScale;
	        	
	        	this.currentPosition.x=this.pickRay.start.x+totalOffset * direction.x;
	        	this.currentPosition.y=this.pickRay.start.y+totalOffset * direction.y;
	        	this.currentPosition.z=this.pickRay.start.z+totalOffset * direction.z;
	        	
	        	appInstance.world.light.lightPosition[0]=this.currentPosition.x;
	        	appInstance.world.light.lightPosition[1]=this.currentPosition.y;
	        	appInstance.world.light.lightPosition[2]=this.currentPosition.z;

	        	GeometryUtils.vectorPool.recycle(direction);
	        	
	        	// Truncated to an int, this is the depth a following one-finger drag will use.
	        	pickDistance=(int) totalOffset; 		
			}
		}
		
	}

	@Override
	public void onTap(int x, int y, GuiManager appInstance) {
		//A es inmediato al tocar el boton. Se usa para el UNDO 
		final int ySize=appInstance.getHeight();
        // Each button is a buttonSize square at the bottom-left. With height 1280 and buttonSize
        // 72, a tap with y>1208 undoes when x<72 and redoes when 72≤x<144.
        if(y>ySize-this.buttonSize && x<this.buttonSize){ //Undos
        	Log.i(AppConstants.TAG, "### Detectado click en Undo");
        	Vector3 pos=this.history.undo();
        	// A null result leaves the light where it is.
        	if (pos!=null){
	        	appInstance.world.light.lightPosition[0]=pos.x;
	        	appInstance.world.light.lightPosition[1]=pos.y;
	        	appInstance.world.light.lightPosition[2]=pos.z;
        	}
        
        }
        else if(y>ySize-this.buttonSize && x<this.buttonSize*2){ //Redos
        	Log.i(AppConstants.TAG, "### Detectado click en Redo");
        	Vector3 pos=this.history.redo();
        	if (pos!=null){
	         	appInstance.world.light.lightPosition[0]=pos.x;
	        	appInstance.world.light.lightPosition[1]=pos.y;
	        	appInstance.world.light.lightPosition[2]=pos.z;
        	}
        }
	}

	@Override
	public float getIncrement() {
		return this.moveStep;
	}

	@Override
	public void setIncrement(float d) {
		this.moveStep=d;
	}

	@Override
	public void onTouchDown(int x, int y, GuiManager appInstance) {
		
		
	}

	@Override
	public void onTouchUp(int x, int y, GuiManager appInstance) {
		// Every lift, including the end of a pinch, pushes a copy of the current position and ends
		// any pinch.
		this.history.push(this.currentPosition.cpy());
    	appInstance.pinchInProgress=false;
	}
}
