/*
 * Moves the camera by touch. A one-finger drag pans along the bottom strip of the screen, moves
 * forward or back along the right strip, and otherwise turns the view by yaw and pitch. A
 * two-finger pinch extends the camera segment from a pose saved when the pinch starts. The touch
 * handlers share lastX/lastY, where Integer.MIN_VALUE (0x80000000) means there is no previous
 * point, so the first move after a select, lift or pinch only records where the finger is.
 * handleEvent picks a rotation axis (modes 0–2) or steps the rotation or field of view by moveStep
 * (modes 3–4).
 */
package unnamed;

import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

import javax.microedition.khronos.opengles.GL11;

public class ChangeViewTool extends ToolButton{
	private float rotationScale=0.00436332313f; //Es una vuelta cada 2 tromos. PI/720 ==  (PI / (180*4))
	/**
	 * Scales pixel drags into strafe and forward distances, so a 40-pixel drag moves 20 units.
	 */
	private final float halfFactor = 0.5f;
	/**
	 * Scales the change in pinch spread, so 40 extra pixels between the fingers extend the segment
	 * by 10.
	 */
	private final float quarterFactor = 0.25f;

    private final float minPitch= (float) -Math.PI / 2 + 0.01f;
    private final float maxPitch= (float) Math.PI / 2 - 0.01f;
    /**
     * Initial value of moveStep, which getIncrement and setIncrement expose.
     */
    private final float defaultStep=5f;

	private float moveStep=defaultStep;

    /**
     * Integer.MIN_VALUE here means no previous touch point, so the next onTouchMove only seeds the
     * position.
     */
    private int lastX=0x80000000; 
    private int lastY=0x80000000;
    public int startDistance=0;
    /**
     * Pose taken at the start of a pinch, so each frame applies the total spread change to the
     * same starting pose and does not add steps on top of each other.
     */
    private Vector3 savedEye = new Vector3();
    private Vector3 savedTarget = new Vector3();

	/**
	 * A value of 1, 2 or 3 makes the step buttons rotate about X, Y or Z; the Integer.MIN_VALUE
	 * sentinel makes them change fovy instead.
	 */
	private int activeAxis=0x80000000;

	private int horizontalButtonId =0;
	private int verticalButtonId=0;
	/**
	 * Sum of draw deltas since onSelect; the strip overlay is drawn only while it is at most 5.
	 */
	private float elapsedTime=0f;

	public ChangeViewTool(int type, int resourceId, int slotIndex) {
		super(type, resourceId, 4,Integer.MAX_VALUE, slotIndex);
		
	    nameRes=ResourceIds.Drawable.toolChangeView_shortName;
	    descriptionRes=ResourceIds.Drawable.toolChangeView_desc;
	    
	    drawsOverlay=true;
	    checkable=true;
	    
	    // Radians per dragged pixel, replacing the field's default. With density 1.5: PI / (2 * 360)
	    // = PI/720 ≈ 0.00436, so 1440 pixels make a full turn.
	    rotationScale=(float)(Math.PI / ((ModelAN3D_App.getInstance().guiManager.density+0.5f)*360f));
	    
	}
	
	
	@Override
	public void handleEvent(int mode, int buttonIx, int index, GuiManager appInstance) {
		Log.i("Modelan3d", "Procesando llamada a ExecuteAuxTool id="+mode);
		// In modes 0–2, button 1 selects the axis and any other button clears it back to
		// field-of-view mode.
		switch(mode){
		case 0: //Cambio de eje para las rotaciones
			if(buttonIx==1)
				this.activeAxis=1;
			else
				activeAxis=0x80000000;
			break;

		case 1:
			if(buttonIx==1)
				this.activeAxis=2;
			else
				activeAxis=0x80000000;
			break;
		case 2:
			if(buttonIx==1)
				this.activeAxis=3;
			else
				activeAxis=0x80000000;
			break;
		case 3: //MAS
			//TOdo: Chequear direcciones del rodillo/cursor
			
			if(index==10){ //Ha habido cambio de eje
				showIncrementDialog(appInstance);
				return;
				
			}
			switch(this.activeAxis){
				case 1:
					SegmentTransform.rotateAroundX(appInstance.world.camera, this.moveStep);
					break;
				case 2:
					SegmentTransform.rotateAroundY(appInstance.world.camera, this.moveStep);
					break;
				case 3:
					SegmentTransform.rotateAroundZ(appInstance.world.camera, this.moveStep);
					break;
				// With no axis chosen, a step of 5 widens the field of view by 5.
				default:
					appInstance.world.camera.fovy+=this.moveStep;
					break;
			}
			break;
			
		case 4:  //MENOS
			if(index==10){ //Ha habido cambio de eje
				showIncrementDialog(appInstance);
				return;
			}
			switch(this.activeAxis){
				case 1:
					SegmentTransform.rotateAroundX(appInstance.world.camera, -this.moveStep);
					break;
				case 2:
					SegmentTransform.rotateAroundY(appInstance.world.camera, -this.moveStep);
					break;
				case 3:
					SegmentTransform.rotateAroundZ(appInstance.world.camera, -this.moveStep);
					break;
				default:
					appInstance.world.camera.fovy-=this.moveStep;
					break;
			}
			break;
			
		}
	}

	@Override
	public boolean onSelect(GuiManager appInstance) {
		Log.v("Modelan3d", "### Detectado onSelect de ChangeViewTool");
	    // Resets the sentinel and the overlay timer, so the strips show again and the first drag
	    // produces no jump.
	    lastX = 0x80000000;
	    lastY = 0x80000000;
		elapsedTime=0;
		appInstance.showMessage(ResourceIds.Drawable.toolChangeView_selectMessage);
		return true;
	}

	@Override
	public boolean isAvailable(GuiManager appInstance) {
		Log.d("Modelan3d", "### LLAMADA  a onDeselect de ChangeViewTool");
		return true;
	}
	

	@Override
	protected void drawButtons(GL11 gl, float delta) {
		GuiManager appInstance=ModelAN3D_App.getInstance().guiManager;

		// Buffers are built on the first draw, because they need the GL context and the screen
		// size.
		if(!this.buffersBuilt)
			this.initButtons(appInstance.getHeight(), appInstance.getWidth(),gl);
		
		this.elapsedTime+=delta;
		if(elapsedTime<=5){
			gl.glColor4f(1, 1, 1, 1);
			gl.glDisable(GL11.GL_LIGHTING);
			gl.glEnable(GL11.GL_TEXTURE_2D);
			gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            // GL_FIXED reads the vertex and texture coordinate arrays as 16.16 fixed-point ints,
            // which is the form initButtons writes them in.
            gl.glVertexPointer(3, GL11.GL_FIXED, 0,
                    this.vertexBuffer);

            gl.glTexCoordPointer(2, GL11.GL_FIXED, 0, this.texCoordBuffer);

            gl.glBindTexture(GL11.GL_TEXTURE_2D, this.horizontalButtonId);
            // Vertices 0–3 form the horizontal strip and vertices 4–7 the vertical strip, each
            // drawn as a four-vertex triangle strip with its own texture.
            gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 0, 4);

            gl.glBindTexture(GL11.GL_TEXTURE_2D, this.verticalButtonId);
            gl.glDrawArrays(GL11.GL_TRIANGLE_STRIP, 4, 4);

			gl.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
			gl.glEnable(GL11.GL_LIGHTING);

		}

	}
	
	@Override
	public void onTouchMove(int x, int y, GuiManager appInstance) {
		// The first move after a reset only records the point.
		if(this.lastX==0x80000000){
			lastX=x;
			lastY=y;
			return;
		}
		float dx = x - this.lastX;
		float dy = y - this.lastY;
		int w = appInstance.getWidth();
		int h = appInstance.getHeight();
        Camera2 camera = appInstance.world.camera;
        
        // The bottom 15% of the height is tested first, so it wins in the corner. For h=800, a
        // drag with y>680 strafes, a drag in the right 15% of the width moves forward, and a drag
        // anywhere else rotates.
        if( y>h-(h*0.15f)){ //Mover en X
        	SegmentTransform.strafe(camera, -dx*halfFactor);
        } else if( x>w-(0.15f*w)){ //ZOOM
        	
        	SegmentTransform.moveForward(camera, dy*halfFactor);
        } else {
			// Pitch is clamped just inside ±PI/2 so the view never looks straight up or down, where
			// the look-at direction would be parallel to the up vector.
			appInstance.world.camera.pitch -= dy * rotationScale;
			// With the default scale, a 100-pixel drag to the right lowers yaw by about 0.436
			// radians, and dragging down (positive dy) lowers pitch.
			appInstance.world.camera.yaw -= dx * rotationScale;

	        if(appInstance.world.camera.pitch>this.maxPitch)
	        	appInstance.world.camera.pitch= this.maxPitch; 
	        else if(appInstance.world.camera.pitch<minPitch) 
	        	appInstance.world.camera.pitch=minPitch;
	        	
			// This runs only in the rotation branch, after pitch has been clamped.
			camera.updateTargetDirect();
        }
        
	    // The last point is updated in every branch, so each move applies only the change since
	    // the previous event.
	    this.lastX = x;
	    this.lastY = y;
	}
	
	@Override
	public void onTouchUp(int x, int y, GuiManager appInstance) {
		// Ending the pinch here makes the next onTouch start a new pinch and save a new pose.
		this.lastX = 0x80000000;
	    this.lastY = 0x80000000;
		appInstance.pinchInProgress=false;
	}


	@Override
	public void onTouchDown(int x, int y, GuiManager appInstance) {
	     // Seeds the point so the first move yields a real delta.
	     this.lastX=x;
	     this.lastY=y;
	}

	@Override
	public void onTouch(int x1, int y1, int x2, int y2, GuiManager appInstance) {
		float dx=x2-x1;
		float dy=y2-y1;
		// The finger distance is truncated to an int, for example (0,0) to (30,40) gives 50.
		int newDistance = (int) Math.sqrt(dx*dx+dy*dy);
		// The first call of a pinch only stores the spread and the pose. If the spread later grows
		// from 50 to 90, 40*0.25=10 is applied to the saved pose.
		if(appInstance.pinchInProgress==false) {
			this.startDistance=newDistance;
			appInstance.pinchInProgress=true;
			savedEye.set(appInstance.world.camera.position);
			savedTarget.set(appInstance.world.camera.target);
		} else {
			int differentialDistance=newDistance-this.startDistance;
			SegmentTransform.extendSegment(savedEye, savedTarget, appInstance.world.camera, differentialDistance*quarterFactor);
		}
		
	     // Clearing the last point keeps a one-finger move after the pinch from jumping by the
	     // distance the finger travelled during it.
	     this.lastX=0x80000000;
	     this.lastY=0x80000000;
	     
	}

	@Override
	public void initButtons(int height, int width, GL11 gl) {
		Log.d("Modelan3d", "### Preparando botones en ChangeViewTool ###");
		this.horizontalButtonId=this.loadButtonTexture("buttons/buttonChangeViewToolH.png", gl);
		this.verticalButtonId=this.loadButtonTexture("buttons/buttonChangeViewToolV.png", gl);
		Log.d("Modelan3d", "### ChangeViewTool Buttons ids=" + this.horizontalButtonId + "," + this.verticalButtonId + " ###");

    	int heightFixed=GeometryUtils.toFixed(height);
    	int widthFixed=GeometryUtils.toFixed(width);
    	GeometryUtils.toFixed(64f);
    	int pixRatio=GeometryUtils.toFixed(1);

    	// Each strip is 15% of the screen, matching the touch regions tested in onTouchMove.
    	int bottomStripHeight=GeometryUtils.toFixed(height*0.15f);
    	int rightStripWidth=GeometryUtils.toFixed(width*0.15f);

    	
    	// The horizontal button's V range and the vertical button's U range both run from tYbl to
    	// tYtp, with the axes swapped, so the vertical button shows its texture turned a quarter
    	// turn.
    	int tYbl=GeometryUtils.toFixed(0.34375f); //FIXME: Dejar esto fijo
    	int tYtp=GeometryUtils.toFixed(0.65625f); //FIXME: definir como constantes?
    	
    	
    	// The horizontal strip spans the full width from 0 to bottomStripHeight, and the vertical
    	// strip spans the right strip from bottomStripHeight up to the full height.
    	this.vertices=new int[]{
    	                //Horizontal button
    	                0, bottomStripHeight, 0,
    	                0, 0, 0,
    	                widthFixed, bottomStripHeight, 0,
    	                widthFixed, 0, 0,

    	                //Vertical button
    	                widthFixed-rightStripWidth, heightFixed, 0,
    	                widthFixed-rightStripWidth, bottomStripHeight, 0,
    	                widthFixed, heightFixed, 0,
    	                widthFixed, bottomStripHeight, 0,
    	    
    	        };
    	
    	this.texCoords=new int[]{
    		0,tYtp,   0,tYbl, pixRatio,tYtp, pixRatio,tYbl,
    		tYbl,pixRatio, tYbl,0, tYtp,pixRatio, tYtp,0,
    	};

        this.vertexBuffer = toIntBuffer(this.vertices); 
        this.texCoordBuffer = toIntBuffer(this.texCoords); 
		// Marks the buffers ready so drawButtons does not rebuild them on each frame.
		this.buffersBuilt=true;
		
	}

	@Override
	public void onTap(int x, int y, GuiManager appInstance) {
		
	}

	@Override
	public float getIncrement() {
		return this.moveStep;
	}

	@Override
	public void setIncrement(float d) {
		this.moveStep=d;
	}

}
