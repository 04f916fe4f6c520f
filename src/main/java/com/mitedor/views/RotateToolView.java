/*
 * Draws a menu of tool bitmaps as a 3D wheel using android.graphics.Camera, with the current
 * level's tools in the middle column and the parent and child levels turned sideways by
 * levelOffset. Touch drags change rotationX and rotationY in fixed steps. On release,
 * settleRotation snaps to the nearest slot or swaps levels, and a tap selects or steps through
 * tools. Animations run on worker threads that send scaled integers to uiHandler, which writes the
 * rotation fields on the thread that created the view. animationStopped, guarded by lock, lets a
 * new touch cut an animation short. onSizeChanged creates the camera and sizes, so it must run
 * before setTools and onDraw.
 */
package com.mitedor.views;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.mitedor.ModelAN3DActivityAbs;
import com.mitedor.ModelAN3D_App;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuiManager;
import unnamed.ModelController;
import unnamed.ToolButton;

public class RotateToolView extends View implements ModelController {

	/**
	 * Defaults only; onSizeChanged overwrites these. Because they are static, every instance
	 * shares the last computed values.
	 */
	private static int iconSize = 16;
	private static int toolSpacing = 25;
	private static int levelOffset = 40;
	private static int translateDistanceZ = 150;
	private static int preTranslateDistanceZ = 175;
	private static int centerHitRadius = 50;
	
	public final int modeFirst = 1, modeSecond = 2; 
	
	private Camera camera;
	public int viewWidth, viewHeight;
	
	public boolean initialized = false;
	Paint fillPaint = new Paint();
	Paint bitmapPaint = new Paint();
	Matrix matrix = new Matrix();
	float rotationX = 0, zOffset = 0, rotationY = 0;
	float lastTouchX, lastTouchY;
	private long touchDownTime;
	float clickStartX = 0, clickStartY = 0;
	float touchStartX = 0, touchStartY = 0;

	boolean gesturePending = false;
	boolean horizontalDrag = false;
	/**
	 * currentTools is drawn in the centre column. parentTools is drawn at rotationY - levelOffset,
	 * and siblingTools at rotationY + levelOffset. siblingTools holds the child level after a
	 * swipe back, so a swipe forward can re-enter it.
	 */
	List<ToolSlot> rootTools = new ArrayList<ToolSlot>();
	List<ToolSlot> currentTools = new ArrayList<ToolSlot>();
	List<ToolSlot> parentTools = new ArrayList<ToolSlot>();
	List<ToolSlot> siblingTools = new ArrayList<ToolSlot>();
	
	/**
	 * centralLevel is the depth shown in the centre. deepLevel is the deepest level currently
	 * opened. selectedToolId uses Integer.MIN_VALUE for no selection. Snapping aims rotationX at
	 * currentViewIndex * toolSpacing.
	 */
	int centralLevel = 0;
	int selectedToolId = Integer.MIN_VALUE;
	int currentViewIndex = 0;
	int deepLevel = 0;
	SparseArray<ToolSlot> toolsById = new SparseArray<ToolSlot>();
	Object lock = new Object();
	// Set to false by a touch down so that running animations jump to their end
	boolean animationStopped = false;
	
	/**
	 * what 1 carries rotationX and rotationY in thousandths of a degree. what 2 carries a 0..1
	 * fraction in thousandths that becomes zOffset times 500, so arg1 250 gives zOffset 125.
	 */
	final Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg){
			switch(msg.what){
			case 1:
				float newRotX = (float) msg.arg1 / 1000;
				float newRotY = (float) msg.arg2 / 1000;
				rotationX = newRotX;
				rotationY = newRotY;
				invalidate();
				break;
			case 2:
				float newZOffset = (float) msg.arg1 / 1000;
				zOffset = newZOffset * 500f;
				invalidate();
				break;
			}
		}
	};
	
	
	public RotateToolView(Context context) {
		super(context);
        Log.i("Modelan3d", "Creando objeto RotateToolView");
	}
	
	
	
	public RotateToolView(Context context, AttributeSet attrs) {
		super(context, attrs);
        Log.i("Modelan3d", "Creando objeto RotateToolView");
	}
	
	public RotateToolView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        Log.i("Modelan3d", "Creando objeto RotateToolView");
	}
	
	
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Sizes scale with height. At h = 165 this yields toolSpacing 25 and levelOffset 40, and
        // iconSize 15 because the cast truncates 15.99999.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        
        int iTemp = h;
        toolSpacing = (int)(iTemp * 0.15151516f);
        levelOffset = (int)(iTemp * 0.24242425f);
        iconSize = (int)(iTemp * 0.096969694f);
        
        GuiManager gm = ModelAN3D_App.getInstance().guiManager;
        if (gm != null)
        	centerHitRadius = (int)(25*gm.density);
        
        // Wider views push the wheel further back and pre-translate less. For example, w = 300
        // gives extra 135, translateDistanceZ 180 and preTranslateDistanceZ 154.
        if (w > 165){
	        float extra = w-165;
	        translateDistanceZ = (int)(150 + extra / 4.5f);
	        preTranslateDistanceZ = (int)(175 - extra / 6.5f);
        }
        
        // reset clears every tool list, so setTools must be called again after each size change.
        // initDrawingState creates the camera that onDraw needs.
        reset();
        initDrawingState();
        Log.i("Modelan3d", "RotateToolView OnSizeChanged, w="+w+ " h=" + h);
        Log.i("Modelan3d", "### TranslateDistanceZ=" + translateDistanceZ);
        Log.i("Modelan3d", "### PreTranslateDistanceZ=" + preTranslateDistanceZ);
        
    }
	
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The down point anchors both the tap test and the drag-axis decision in later events.
			touchDownTime = System.currentTimeMillis();
			touchStartX = x;
			touchStartY = y;
			clickStartX = x;
			clickStartY = y;
			
			invalidate();
			
			synchronized (lock) {
				animationStopped = false;
			}
			gesturePending = true;
			break;
		case MotionEvent.ACTION_MOVE:
            // The gesture stays undecided until the finger is 20 px from the down point, and then
            // the axis is fixed by the larger component. For example, down at (100,100) and a move
            // to (110,118) gives a distance of about 20.6 with dy 18 > dx 10, so it is a vertical
            // drag that turns rotationX.
            if (gesturePending) {
            	float clickDistance =(float) 
            			Math.sqrt((x - clickStartX) * (x - clickStartX) +
                            (y - clickStartY) * (y - clickStartY));
                if (clickDistance < 20) {
                    break;
                }
                else {
                	if (Math.abs(clickStartY - y) > Math.abs(clickStartX - x))
                		horizontalDrag = false;
                	else
                		horizontalDrag = true;
            	}
                gesturePending = false;
            }
            else {
	            // Each later move event steps 1.5 degrees according to its direction from the
	            // previous event, whatever the distance moved.
	            if (!horizontalDrag){
	        		if ( y > lastTouchY)
	        			rotationX += 1.5f;
	        		else
	        			rotationX -= 1.5f;
	            }
	            else{
	            	if ( x > lastTouchX)
	            		rotationY += 1.5f;
	            	else
	            		rotationY -= 1.5f;
	            }
            }
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			Log.i("Modelan3d", "Detectado ACTION UP,currentCentralLevel=" + centralLevel);
			Log.d("Modelan3d", "#### ACTION UP Click X=" + x + " Y=" + y);
			
			synchronized (lock) {
				animationStopped=true;
			}
			long clickDuration = System.currentTimeMillis() - touchDownTime;
            float clickDistance =(float)
                            Math.sqrt((x - clickStartX) * (x - clickStartX) +
                                    (y - clickStartY) * (y - clickStartY));
            // A tap is shorter than 350 ms and moves less than 15 px. Anything else falls through
            // to settleRotation.
            if(clickDuration < 350 && clickDistance < 15) {
            	Log.i("Modelan3", "Detectado click en vista!!!");
            	
            	// The hit box is a square of side 2 * centerHitRadius around the view centre.
            	// Clearing the borders of the old selection and its parent comes before the new
            	// tool is highlighted.
            	if ((x > getWidth()/2 - centerHitRadius) && (x < getWidth()/2 + centerHitRadius) && 
            			(y > getHeight()/2 - centerHitRadius) && (y < getHeight()/2 + centerHitRadius)){
            		
            		if (selectedToolId != Integer.MIN_VALUE) {
            			ToolButton t = (toolsById.get(selectedToolId)).tool;
            			t.drawBorders(false);
            			if (t.parent != null)
            				t.parent.drawBorders(false);
            		}
            		
            		ToolSlot ts = currentTools.get(currentViewIndex);
            		ts.tool.drawBorders(true);
            		ts.select();
            		return true;
            	}
            	
            	Log.i("Modelan3", "Detectado click en vista, pero no en herramienta central!");
            	// A tap above the centre column advances one slot. At the last slot it falls
            	// through to settleRotation instead.
            	if ((x > getWidth()/2 - centerHitRadius) && (x < getWidth()/2 + centerHitRadius) && 
            			(y < getHeight()/2 - centerHitRadius)){
            		Log.i("Modelan3", "Detectado click en vista, HERRAMIENTA SUPERIOR");
            		if (currentViewIndex < currentTools.size() - 1){
            			animateRotationTo((currentViewIndex + 1)*toolSpacing,0);
            			currentViewIndex += 1;
            			Log.i("Modelan3d", "Cambio Arriba CVIT="+currentViewIndex);
            			return true;
            		}
            	}			
            	
            	// A tap below the centre column goes back one slot, and at index 0 it falls
            	// through as well. These early returns skip the lastTouch update and
            	// settleRotation.
            	if ((x > getWidth()/2 - centerHitRadius) && (x < getWidth()/2 + centerHitRadius) && 
            			(y > getHeight()/2 + centerHitRadius)){
            		Log.i("Modelan3", "Detectado click en vista, HERRAMIENTA INFERIOR");
            		if (currentViewIndex > 0){
            			animateRotationTo((currentViewIndex - 1)*toolSpacing,0);
            			currentViewIndex -= 1;
            			Log.i("Modelan3d", "Cambio Abajo=" + currentViewIndex);
            			return true;
            		}
            	}			
            }
			
			this.settleRotation();
			
			break;
		}
		lastTouchX = x;
		lastTouchY = y;
		return true;
	}
	
	@Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);

        int iT = 0;
        // Slot iT sits at iT * toolSpacing on the X wheel, so it faces the viewer when rotationX
        // equals that angle. With toolSpacing 25 and rotationX 50, slot 2 has offsetX 0, slot 0
        // has -50, and slot 7 has 125 and is skipped.
        for (ToolSlot ts : currentTools) {
            camera.save();
            canvas.save();
            
            camera.translate(0, 0, preTranslateDistanceZ);
            camera.rotateY(rotationY);
            
            float offsetX = -rotationX + iT * toolSpacing;
            // Both stacks are restored before continue, so each save keeps its matching restore.
            if (Math.abs(offsetX) > 100){
            	camera.restore();
                canvas.restore();
                iT++;
                continue;
            }
            camera.rotateX(offsetX);
            // Only the selected tool also moves along z by zOffset, which animateDecelerate
            // pulses.
            if (ts.tool.resourceId == this.selectedToolId){
	            camera.translate(0, 0, -translateDistanceZ + zOffset);
            }
            else
            	camera.translate(0, 0, -translateDistanceZ);
            
            camera.getMatrix(matrix);
            // setTools builds slots viewWidth/2 by viewHeight/3. A bitmap of that size drawn at x
            // = viewWidth/4 has its centre at (viewWidth/2, viewHeight/6). The pre-translate
            // rotates about that centre, and the post-translate puts it at the view centre.
            matrix.preTranslate(-viewWidth / 2, -(viewHeight / 3) / 2);
            matrix.postTranslate(viewWidth / 2, viewHeight / 2);

            canvas.concat(matrix);
            canvas.drawBitmap(ts.tool.bitmap, viewWidth / 4, 0, bitmapPaint);
                       
            camera.restore();
            canvas.restore();
            iT++;
        }
        iT = 0;
        
        // The parent column reuses the centre transform but is turned left by levelOffset around
        // Y. Its slots get no zOffset.
        for (ToolSlot ts : parentTools) {
            camera.save();
            canvas.save();
            
            camera.translate(0, 0, preTranslateDistanceZ);
            camera.rotateY(rotationY - levelOffset);
            
            float offsetX = -rotationX + iT * toolSpacing;
            if (Math.abs(offsetX) > 100){
            	camera.restore();
                canvas.restore();
                iT++;
                continue;
            }
            camera.rotateX(offsetX);
            
            camera.translate(0, 0, -translateDistanceZ);
            
            camera.getMatrix(matrix);
            matrix.preTranslate(-viewWidth / 2, -(viewHeight / 3) / 2);
            matrix.postTranslate(viewWidth / 2, viewHeight / 2);

            canvas.concat(matrix);

            canvas.drawBitmap(ts.tool.bitmap, viewWidth / 4, 0, bitmapPaint);
            
            camera.restore();
            canvas.restore();
            iT++;
        }
        iT = 0;

        // The sibling column is turned right by levelOffset. It uses the same X offsets per index
        // as the other columns.
        for (ToolSlot ts : siblingTools) {
            camera.save();
            canvas.save();
            
            camera.translate(0, 0, preTranslateDistanceZ);
            camera.rotateY(rotationY + levelOffset);
            
            float offsetX = -rotationX + iT * toolSpacing;
            if (Math.abs(offsetX) > 100){
            	camera.restore();
                canvas.restore();
                iT++;
                continue;
            }
            camera.rotateX(offsetX);
            
            camera.translate(0, 0, -translateDistanceZ);
            
            camera.getMatrix(matrix);
            matrix.preTranslate(-viewWidth / 2, -(viewHeight / 3) / 2);
            matrix.postTranslate(viewWidth / 2, viewHeight / 2);

            canvas.concat(matrix);

            canvas.drawBitmap(ts.tool.bitmap, viewWidth / 4, 0, bitmapPaint);
            
            camera.restore();
            canvas.restore();
            iT++;
        }
        
        
    }
	
	private void initDrawingState() {
		fillPaint.setColor(Color.WHITE);
		camera = new Camera();
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setAntiAlias(true);

	}

	@Override
	public void reset() {
		toolsById.clear();
		currentTools.clear();
		parentTools.clear();
		siblingTools.clear();
		centralLevel = 0;
		selectedToolId = Integer.MIN_VALUE;
		deepLevel = 0;
	}

	@Override
	public void setTools(List<ToolButton> rotateTools, int level) {
		Log.i("Modelan3d", "Inicializando tools level=" + level);
		initialized = true;

		for (ToolButton rt : rotateTools) {
			ToolSlot newTS = new ToolSlot(rt, viewWidth / 2, viewHeight / 3);
			// SparseArray.append with a key already present replaces that entry, so a duplicate
			// resourceId keeps the later slot.
			toolsById.append(rt.resourceId, newTS);
			Log.i("Modelan3d","Añadiendo tool id=" + rt.resourceId);
			if (level == 0){
				rootTools.add(newTS);
				currentTools.add(newTS);
			}
			if (rt.children != null && rt.children.size() > 0)
				this.setTools(rt.children, level + 1);
		}
		this.invalidate();
	}

	private void settleRotation() {

		Log.i("Modelan3d", "CurrentViewIndexTool=" + currentViewIndex);
		// The slot threshold is 7.5% of toolSpacing. With spacing 25 at index 2, rotationX above
		// 51.875 moves to index 3 and below 48.125 moves to 1. A slot change returns early, so any
		// Y offset from the same drag is not handled here.
		if (rotationX > currentViewIndex * toolSpacing + toolSpacing * 0.075f){
			if (currentViewIndex < currentTools.size() - 1){
				animateRotationTo((currentViewIndex + 1)*toolSpacing,0);
				currentViewIndex += 1;
				Log.i("Modelan3d", "Cambio Arriba CVIT="+currentViewIndex);
				return;
			}
		}
		else {
			if (rotationX < currentViewIndex * toolSpacing - toolSpacing * 0.075f){
				if (currentViewIndex > 0){
					animateRotationTo((currentViewIndex - 1)*toolSpacing,0);
					currentViewIndex -= 1;
					Log.i("Modelan3d", "Cambio Abajo=" + currentViewIndex);
					return;
				}
			}
		}
		
		// At levelOffset 40 the Y threshold is 1 degree. A right turn goes back only when the
		// centre is the deepest open level and not the root. The centre becomes siblings and the
		// parents become the centre.
		if (rotationY > levelOffset * 0.025f) {
			Log.i("Modelan3d", "Detectado cambio Y derecha");
			if (centralLevel == deepLevel && centralLevel != 0) {
				siblingTools.clear();
				siblingTools.addAll(currentTools);
				currentTools.clear();
				currentTools.addAll(parentTools);
				parentTools.clear();
				centralLevel--;
				currentViewIndex = Math.max(0, Math.min(currentViewIndex, currentTools.size() - 1));
				// Shifting rotationY by levelOffset keeps each column at the same on-screen angle
				// after the lists swap. The animation then brings rotationY to 0.
				rotationY = -levelOffset + rotationY;
				animateRotationTo(currentViewIndex*toolSpacing, 0);
			} else
				animateRotationTo(currentViewIndex*toolSpacing, 0);
		}
		else if (rotationY < -levelOffset * 0.025f) {
			Log.i("Modelan3d", "Detectado cambio Y izquierda");
			// A left turn re-enters siblingTools only when they are exactly one level below the
			// centre. The index is clamped to the new list.
			if (centralLevel == deepLevel - 1) {
				parentTools.clear();
				parentTools.addAll(currentTools);
				currentTools.clear();
				currentTools.addAll(siblingTools);
				siblingTools.clear();
				centralLevel++;
				currentViewIndex = Math.max(0, Math.min(currentViewIndex, currentTools.size() - 1));
				rotationY = levelOffset + rotationY;
				animateRotationTo(currentViewIndex*toolSpacing, 0);
			} else
				animateRotationTo(currentViewIndex*toolSpacing, 0);
		}
		else
			animateRotationTo(currentViewIndex*toolSpacing, 0);
	}

	private void animateRotationTo(final int x, final int y) {
		synchronized (lock) {
			animationStopped = true;
		}
		// Start angles are read when the worker starts. Frame i shows target - (target - start) *
		// (1 - f(i/25)), so frame 0 equals the start. Because frame 24 stops short of the target,
		// the final post after the loop lands exactly on it.
		new Thread(new Runnable() {
			@Override
			public void run() {
				int frames = 25;
				AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
				float startX = rotationX;
				float startY = rotationY;
				for (int i = 0; i < frames; i++) {
					synchronized (lock) {
						// Once a touch down clears the flag, the loop posts the target and exits
						// without sleeping through the remaining frames.
						if (!animationStopped) {
							postRotationState(x, y);
							return;
						}
					}
					float lastXOffset = x
							- (x - startX)
							* (1f - interpolator.getInterpolation((float) i
									/ (float) frames));
					float lastYOffset = y
							- (y - startY)
							* (1f - interpolator.getInterpolation((float) i
									/ (float) frames));
					postRotationState(lastXOffset, lastYOffset);
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				synchronized (lock) {
					if (animationStopped)
						postRotationState(x, y);
				}
			}
		}).start();
	}

	private void animateDecelerate() {
		synchronized (lock) {
			animationStopped = true;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				int frames = 25;
				DecelerateInterpolator interpolator = new DecelerateInterpolator();
				for (int i = 0; i < frames; i++) {
					synchronized (lock) {
						if (!animationStopped) {
							postZOffset(0);
							return;
						}
					}
					// With the decelerate curve f(t) = 1 - (1-t)^2, the value rises while f <= 0.5
					// and then mirrors as 1 - f. Frame 7 gives 0.4816, a zOffset of about 241, and
					// frame 8 gives 0.4624.
					float interpolation = (float) i / (float) frames;
					float lastZOffset = interpolator.getInterpolation(interpolation) <= 0.5f ? interpolator
							.getInterpolation(interpolation) : 1.0f
							- interpolator.getInterpolation(interpolation);
					postZOffset(lastZOffset);
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}).start();
	}

	private void postRotationState(float xPos, float yPos) {
		Message msg = uiHandler.obtainMessage();
		// The cast truncates toward zero, giving 0.001 degree resolution for the handler to divide
		// back.
		msg.arg1 = (int) (xPos * 1000);
		msg.arg2 = (int) (yPos * 1000);
		msg.what = 1;
		uiHandler.sendMessage(msg);
	}

	private void postZOffset(float zOffset) {
		Message msg = uiHandler.obtainMessage();
		msg.arg1 = (int) (zOffset * 1000);
		msg.what = 2;
		uiHandler.sendMessage(msg);
	}

	@Override
	public void refresh() {
		// Does nothing without a selection. Otherwise it opens the selected tool's children and
		// drops the selection.
		if (selectedToolId == Integer.MIN_VALUE)
			return;
		ToolButton tb = (toolsById.get(selectedToolId)).tool;
		enterChildren(tb);
		tb.drawBorders(false);
		selectedToolId = Integer.MIN_VALUE;
		logState();
	}

	private void enterChildren(ToolButton tb) {
		// deepLevel grows only when opening from the deepest level. Only one parent level is kept,
		// and any siblings are discarded.
		if (centralLevel == deepLevel) {
			Log.i("Modelan3d","Subiendo nivel actual=" + deepLevel);
			deepLevel += 1;
		}
		centralLevel += 1;
		siblingTools.clear();
		parentTools.clear();
		parentTools.addAll(currentTools);
		currentTools.clear();
		// Each child must already be in toolsById from setTools. tb.children is iterated directly.
		for (ToolButton toolChild : tb.children)
			currentTools.add(toolsById.get(toolChild.resourceId));
		// Adding levelOffset keeps the old column, now drawn as the parent, at its previous angle
		// while rotationY animates to 0.
		rotationY += levelOffset;
		currentViewIndex = 0;
		animateRotationTo(0, 0);
		logState();
	}

	/**
	 * Goes back one level and clears the selection. The view index is taken from the parent's
	 * slotIndex.
	 */
	@Override
	public void closeLevel() {
		// Requires selectedToolId to name a registered tool, because its lookup is dereferenced.
		// siblingTools is kept.
		centralLevel -= 1;
		deepLevel -= 1;
		currentTools.clear();
		currentTools.addAll(parentTools);
		parentTools.clear();
		ToolButton tb = (toolsById.get(selectedToolId)).tool;
		if(tb!=null)
			tb.drawBorders(false);
		if(tb.parent!=null)
			currentViewIndex = tb.parent.slotIndex;
		rotationY = -levelOffset + rotationY;
		animateRotationTo(currentViewIndex*toolSpacing, 0);
		selectedToolId = Integer.MIN_VALUE;
		logState();
	}

	private void logState() {
		Log.i("Modelan3d", "Current state: \n CurrentCentralLevel=" + centralLevel
				+ "\n CurrentDeepLevel=" + deepLevel + "\n CurrentSelectedIdTool="
				+ selectedToolId + "\n CurrentViewIndexTool=" + currentViewIndex);
	}

	class ToolSlot {
		ToolButton tool;
		int width, height;

		public ToolSlot(ToolButton rt, int width, int height) {
			this.tool = rt;
			this.width = width;
			this.height = height;
			// initBitmap gets the slot size and the current static iconSize.
			rt.initBitmap(width, height, getResources(), iconSize);
		}

		public void select() {
			ModelAN3DActivityAbs master = (ModelAN3DActivityAbs) getContext();
			// When onSelect returns false, the tool is made active and the level closes
			// immediately. closeLevel reads the selectedToolId just set here.
			if (!tool.onSelect(master.getController())) {
				selectedToolId = tool.resourceId;
				master.setActiveTool(tool);
				master.invalidateOptionsMenu();
				closeLevel();
				return;
			}
			// isAvailable is called on the previously selected tool and its result is ignored.
			if (selectedToolId != Integer.MIN_VALUE && selectedToolId != tool.resourceId) {
				toolsById.get(selectedToolId).tool.isAvailable(master.getController());
			}
			// Selecting a new checkable tool with children opens its level. Selecting a new tool
			// otherwise drops the child level, pulling deepLevel back when the centre is above it.
			if (selectedToolId != tool.resourceId && tool.children.size() >= 1
					&& tool.checkable) {
				enterChildren(tool);
				Log.i("Modelan3d", "Existen tools hijas: Desplegando Tool");
			} else if (selectedToolId != tool.resourceId) {
				Log.i("Modelan3d",
						"Seleccionada nueva tool, currentDeepLevel="
								+ deepLevel);
				siblingTools.clear();
				if (centralLevel < deepLevel) {
					Log.i("Modelan3d", "Bajando currentDeepLevel="
							+ deepLevel);
					deepLevel -= 1;
				}
			}
			// The z pulse and redraw run for every selection that reaches this point, including
			// reselecting the same tool.
			selectedToolId = tool.resourceId;
			animateDecelerate();
			invalidate();
			master.setActiveTool(tool);
			master.invalidateOptionsMenu();
		}

		@Override
		public boolean equals(Object o) {
			// Equality is by resourceId. The constant hashCode agrees with it.
			return o instanceof ToolSlot
					&& ((ToolSlot) o).tool.resourceId == tool.resourceId;
		}

		@Override
		public int hashCode() {
			return 0;
		}
	}

	@Override
	public void setInit(boolean call) {
		initialized = call;
	}

	@Override
	public void setBlockedTools(boolean block) {
	}

	@Override
	public boolean isReady() {
		// True after setTools runs or setInit(true) is called.
		return initialized;
	}

}
