/*
 * Draws a two-level tool palette and handles touch on it: a block of top-level tool icons, a
 * header bar with breadcrumb text revealed one character at a time, and below it the children of
 * the selected tool. onSizeChanged runs computeLayout, which turns density into pixel sizes and
 * uses the number of cell rows that fit to choose each level's row count and scroll direction.
 * onTouchEvent turns short taps into hit tests that lead to selectTool or selectSubTool, and turns
 * drags into offsets. onDraw paints level 1 through an offscreen bitmap, then the header and level
 * 2, and applies fling velocity frame by frame. computeLayout reads toolCount, so its level 1
 * scroll limits reflect the tools set before the latest size change. The hosting context must be a
 * ModelAN3DActivityAbs, since selection casts it to report the active tool.
 */
package com.mitedor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.mitedor.ModelAN3DActivityAbs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ToolButton;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.widget.OverScroller;
import unnamed.ModelController;

public class GridToolView extends View  implements ModelController {

	/**
	 * Stays 0 until the constructor reads it; onTouchEvent reads it again if it is still 0,
	 * because taps and drags divide by it.
	 */
	private float density = 0;

	// Tamaño nominal de cada tool en dp
	private final int iconSizeDp = 48;
	
	// Margen nominal en dp
	private final int marginDp = 2;
	
	// Margen real en px
	private int marginPx = 0;
	
	// Tamaño real en px
	private int iconSizePx = 0;

	// Altura del bloque de texto en Dp 
	private final int textHeightDp = 20;

	// Altura del bloque de texto en Px 
	private int textBarHeightPx = 0;
	
	//Modos
	private int level1Mode = 0;
	/**
	 * A mode of 1 means a single horizontal strip. 2 or more means a grid whose visible height is
	 * that many cells; computeLayout also uses the mode to place headerTop and to size the level 2
	 * bar.
	 */
	private int level2Mode = 0;
	/**
	 * Content row counts are found by ceiling division of the tool count by columnsPerRow.
	 */
	private int level1Rows = 0;
	private int level2Rows = 0;
	private int columnsPerRow = 0;
	/**
	 * A value of 1 scrolls and hit-tests along x; a value of 0 does so along y.
	 */
	private int level1Horizontal = 0;
	private int level2Horizontal = 0;
	/**
	 * Holds the whole level 1 content, viewWidth wide and block1Height tall, and is drawn at the
	 * origin; the header and footer rects painted after it cover any part that runs below
	 * headerTop.
	 */
	private Bitmap offscreenBitmap = null;
	private Canvas offscreenCanvas = null;
	private int spareCounter = 0;
	
	/**
	 * setTools sets this to true and setInit can overwrite it; isReady returns it.
	 */
	private boolean initialized = false;

	// Lapiz para dibujar el recuadro con la seleccion
	private Paint borderPaint = new Paint();
	private final float strokeWidthDp = 4f;
	private float strokePx = 0;

	// Lapiz para dibujar el el promp
	private Paint headerPaint = new Paint();

	// Lapiz para dibujar la barra del los bloques level2
	private Paint footerPaint = new Paint();
	
	// Lapiz para dibujar el texto
	private Paint textPaint = new Paint();

	private int initialLevel = 1;
	
	private int initialCount = 1;
	
	// Posicion top-header
	private int headerTop = 0;
	
	// Maximo del scroll
	private int level1MaxScrollX = 0;

	// Ancho total del contenido
	private int block1Width = 0;

	// Maximo del scroll
	private int level1MaxScrollY = 0;

	// Alto total del contenido
	private int block1Height = 0;

	// Maximo del scroll
	private int block2MaxScrollX = 0;

	// Ancho total del contenido
	private int block2Width = 0;

	// Maximo del scroll
	private int block2MaxScrollY = 0;

	// Alto total del contenido
	private int block2Height = 0;
	
	private int spareExtent = 0;
	
	// Lista de tools de primer nivel
	List<ToolButton> tools = new ArrayList<ToolButton>();
	
	/**
	 * A cached copy of tools.size(). It bounds the draw loops and hit tests, and setTools
	 * refreshes it.
	 */
	private int toolCount = 0;

	private int viewWidth;

	private int viewHeight;

	float touchDownX = 0;
	
	float touchDownY = 0;
	
	/**
	 * Together with the touch-down point, this decides whether ACTION_UP counts as a tap.
	 */
	private long touchDownTime;
	
	private long textUpdateTime;
	
	private boolean flingingX;
	
	private boolean flingingY;

	/**
	 * Fling speeds that onDraw applies and decays each frame; 0 means no fling is running.
	 */
	private float velocityX;
	
	private float velocityY;
	
	/**
	 * Tells which block the current gesture started in. Set on ACTION_DOWN: 1 above headerTop, 2
	 * below the header bar. A touch inside the bar keeps the previous value.
	 */
	int activeLevel = 0;
	
	/**
	 * A drag only applies a scroll offset if the result stays between minus the block's maximum
	 * scroll and 0.
	 */
	int level1Offset = 0;
	
	int level2Offset = 0;
	
	/**
	 * Offsets captured at ACTION_DOWN, so a drag moves relative to where the gesture began instead
	 * of piling up deltas.
	 */
	int startOffset1 = 0;
	
	int startOffset2 = 0;
	
	/**
	 * Icon plus margin on both sides. At density 2 this is 96 + 2*4 = 104 px.
	 */
	int cellSize = 0;
	
	boolean level2Visible = false;
	
	/**
	 * Extra horizontal padding per side of each grid column, spread out from the width left over
	 * after whole cells.
	 */
	int level2Margin = 0;

	int level1Margin = 0;

	/**
	 * Reused for every highlight, so onDraw does not allocate a rect per frame.
	 */
	RectF highlightRect = new RectF();

	/**
	 * onDraw shows characters 0 through this index of the breadcrumb.
	 */
	int textRevealLength = 0;
	
	int textOffsetY = 0;
	
	/**
	 * Holds the selected tool's description, or "parent->child" once a sub tool is chosen.
	 */
	StringBuffer breadcrumb = new StringBuffer();
	
	ToolButton selectedTool;

	ToolButton selectedSubTool;
	
	/**
	 * Raised by each animateText call. The handler drops frames tagged with an older id, so
	 * starting new text cancels pending reveal steps without removing their messages.
	 */
	int requestCounter = 0;
	
	private boolean blocked = false;

	/**
	 * Applies one reveal step, but only if it belongs to the latest animateText request, then
	 * redraws.
	 */
	final Handler textHandler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				RevealFrame frame = (RevealFrame) msg.obj;
				if(requestCounter == frame.requestId) {
					textRevealLength = frame.revealLength;
					// Centres the text vertically in the bar. For example, a 40 px bar with 14 px
					// text gives (40-14)/2 = 13.
					textOffsetY = (textBarHeightPx - frame.textHeight)/2;
					invalidate();
				}
			}
		}
	};

	/**
	 * onDown returns true so the detector keeps receiving the rest of the gesture and can report
	 * flings.
	 */
	private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
		  
		public boolean onDown(MotionEvent e){
			return true;
		}

		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) 
		{

			// A level 1 fling is stored in velocityX. A level 2 fling stores its horizontal
			// velocity in velocityY, which onDraw applies to level2Offset.
			if(activeLevel == 1) {
				GridToolView.this.velocityX = (int) velocityX;
			} else if (activeLevel == 2) {
				GridToolView.this.velocityY = (int) velocityX;
			}

			// The OverScrollers are only aborted here; the fling itself is driven by the velocity
			// fields in onDraw.
			GridToolView.this.stopFling();
			
			Log.i("Modelan3d" , "#### onFling VelocityX="+velocityX);
			
			// Starts the per-frame loop in onDraw, which keeps posting itself until the velocity
			// decays to 0.
			ViewCompat.postInvalidateOnAnimation(GridToolView.this);
			
			return true;
		}

		// Double taps and scrolls are consumed with no action; dragging is handled in
		// onTouchEvent's ACTION_MOVE.
		@Override
		public boolean onDoubleTap(MotionEvent ev) {

			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			
			return true;
		}

		
	};
	
	private GestureDetectorCompat gestureDetector;

    /**
     * Nothing here starts these scrollers; stopFling aborts them.
     */
    private OverScroller scrollerX;

    private OverScroller scrollerY;


	public GridToolView(Context context) {
		this(context,null, 0);
	}
	
	/**
	 * Instanciar llamado desde el layout del Activity
	 * @param context
	 * @param attrs
	 */
	public GridToolView(Context context, AttributeSet attrs) {
		this(context,attrs, 0);
	}
	
	/**
	 * Inicializacion
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public GridToolView(Context context, AttributeSet attrs, int defStyle) {
		// Reads density and builds the gesture detector. Pixel sizes wait for computeLayout, which
		// runs from onSizeChanged.
		super(context, attrs, defStyle);
		density =  getResources().getDisplayMetrics().density;
		gestureDetector = new GestureDetectorCompat(context, gestureListener);

        scrollerX = new OverScroller(context);
        scrollerY = new OverScroller(context);
	}
	
	
	/**
	 * Inicializacion del bloque entrando tools
	 * @param toolsList
     * @param level
	 */
	@Override
	public void setTools(List<ToolButton> toolsList, int level) {
		// Recursive. Level 0 clears and refills the top-level list. Deeper levels only prepare the
		// children's bitmaps, which onDraw draws as tb.bitmap. At level 0 the list must not be
		// empty, because its first entry is selected.
		Log.i("Modelan3d", "### GridTool:Inicializando tools level="+level);
		if(level == 0) {
			tools.clear();
		}
		initialized = true;
		for (Iterator iterator = toolsList.iterator(); iterator.hasNext();) {
			ToolButton tb = (ToolButton) iterator.next();
			tb.initBitmap(0,0, getResources(),0);
			Log.i("Modelan3d", "### GridTool:Añadiendo tool id="+tb.resourceId);
			if(level == 0) {
				tools.add(tb);
			}
			if(tb.children != null && tb.children.size() > 0) {
				setTools(tb.children, level+1);
			}
		}
		// Only level 0 changes the list, so recounting after each nested call gives the same size.
		toolCount = tools.size();
		if(level == 0) {
			// The first tool goes through the normal selection path, including the controller
			// calls and the blocked check.
			selectTool(toolsList.get(0));
		}

		invalidate();
	}

	/**
	 * Refrescar imagenes en tool seleccionado.
	 * Seleccionando submenu.
	 * 
	 */
	@Override
	public void refresh() {
		// Shows level 2 without recomputing its size or offsets.
		level2Visible = true;
		invalidate();
	}


	/**
	 * Reiniciar
	 *
	 */
	@Override
	public void closeLevel() {

		// Hides level 2, reports the top-level tool as active again and clears the sub selection.
		level2Visible = false;
		invalidate();
		((ModelAN3DActivityAbs)getContext()).setActiveTool(selectedTool) ;
		selectedSubTool = null;
	}

    @Override
    public void reset() {

    }

	/**
	 * Responder a cambios de resolución / Rotacion
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);		
		Log.i("Modelan3d", "Detectado evento onSizeChanged en GridTool!! w="+w+" h="+h);
		viewWidth = w;
		viewHeight = h;
		// Density is read again together with the new size before all pixel values are derived
		// from it.
		density =  getResources().getDisplayMetrics().density;
		// Reiniciar posiciones de scrolles extenciones
		computeLayout();
	}
	
	/**
	 * Responder a interaccion de usuario
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The detector is fed first so it sees every event; the switch below handles taps and
		// drags itself.
		gestureDetector.onTouchEvent(event);
		
		if(density == 0) {
			density =  getResources().getDisplayMetrics().density;
		}
        float x = event.getX();
        float y = event.getY();
        ToolButton tb;
        switch(event.getAction()) {
        case MotionEvent.ACTION_DOWN: 
        	touchDownTime = System.currentTimeMillis();
        	touchDownX = x;
        	touchDownY = y;
        	startOffset1 = level1Offset;
        	startOffset2 = level2Offset;
        	// The header bar (headerTop to headerTop + textBarHeightPx) belongs to neither level.
        	if(y < headerTop) {
        		activeLevel = 1;
        	} else if(y > (headerTop + textBarHeightPx)) {
        		activeLevel = 2;
        	}
        	Log.i("Modelan3d", "### GridTool: Detectado Action Down X="+x+" Y="+y+" level="+activeLevel);
        	break;
        case MotionEvent.ACTION_UP: 
           Log.i("Modelan3d", "###GridView: actualOffsetPxToolsLevel1"+level1Offset);
           Log.i("Modelan3d", "###GridView: actualOffsetPxToolsLevel2"+level2Offset);
           long touchUpTime =  System.currentTimeMillis();
           // Movement is measured in dp. A 20 px move at density 2 is 10 dp, which still counts as
           // a tap if the finger lifts within 350 ms.
           float movement = (float) Math.sqrt((x-touchDownX)*(x-touchDownX) + (y-touchDownY)*(y-touchDownY));
           movement = movement/density;
           if(touchUpTime-touchDownTime < 350 && movement < 15) {
	           if(activeLevel == 1) {
	        	   // Chooses the hit test by the orientation flags. A break leaves the switch
	        	   // without selecting anything.
	        	   if(level1Horizontal== 1) 
	        		   tb = toolAtX((int) x);
	        	   else if(level2Horizontal == 0) 
	        		   tb = toolAtPoint((int) x,(int) y);
	        	   else
		        	   break;
	        	   if(tb != null) {
		        	   selectTool(tb);
		        	   invalidate();
	        	   }
	           } else if (activeLevel == 2) {
	        	   // Level 2 chooses between strip and grid hit tests the same way.
	        	   if(level2Horizontal== 1) 
	        		   tb = subToolAtX((int) x);
	        	   else if(level2Horizontal == 0) 
	        		   tb = subToolAtPoint((int) x,(int) y);
	        	   else
		        	   break;
	        	   if(tb != null) {
	        		   selectSubTool(tb);
	        		   invalidate();
	        	   }

		       }
           }

	           break;
        case MotionEvent.ACTION_MOVE: 
 	           if(activeLevel == 1) {
		        	   if(level1Horizontal== 1) {
			        	   // The delta is divided by density before it is added to the start
			        	   // offset. A move that would pass either bound is ignored, not clamped,
			        	   // so the offset stays at its last valid value.
			        	   float nLevel2ScrollX =(x-touchDownX)/density;
			        	   if((startOffset1+nLevel2ScrollX) >= (-level1MaxScrollX) && (startOffset1+nLevel2ScrollX) <= 0) {
			        		   level1Offset = (int) (startOffset1+nLevel2ScrollX);
			        		   invalidate();
			        	   }
		        	   } else if(level1Horizontal== 0) {
			        	   float yOffset =(y-touchDownY)/density;
			        	   if((startOffset1+yOffset) >= (-level1MaxScrollY) && (startOffset1+yOffset) <= 0) {
			        		   level1Offset = (int) (startOffset1+yOffset);
			        		   invalidate();
			        	   }
		        	   } 
	        	   break;
	           } else if (activeLevel == 2) {
		        	   // Horizontal level 2 drags are bounded by block2MaxScrollX, and vertical
		        	   // ones by block2MaxScrollY.
		        	   if(level2Horizontal == 1) {
		        		   float nLevel2ScrollX =(x-touchDownX)/density;
		        		   if((startOffset2+nLevel2ScrollX) >= (-block2MaxScrollX) && (startOffset2+nLevel2ScrollX) <= 0) {
				        	   level2Offset = (int) (startOffset2+nLevel2ScrollX);
				        	   invalidate();
				           }
		        	   } else if(level2Horizontal == 0) {
		        		   float level2OffsetY = (y-touchDownY)/density;
		        		   if((startOffset2+level2OffsetY) >= (-block2MaxScrollY) && (startOffset2+level2OffsetY) <= 0) {
			        		   level2Offset = (int) (startOffset2+level2OffsetY);
			        		   invalidate();
			        	   }
		        	   }
	        	   
 	           } 
 	           break;
        }
        
		// Every event is consumed, so touches never pass to views behind this one.
		return true;
	}

	/**
	 * Pintar tools en pantalla.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);
		float level1DrawOffsetX = 0;
		float level1DrawOffsetY = 0;
		
		// The offscreen bitmap is cleared each frame before level 1 is painted into it again.
		if(offscreenCanvas != null) offscreenCanvas.drawColor(Color.BLACK);
			
		if(level1Mode == 1) {
			level1DrawOffsetY = marginPx;
			for(int i = 0; i < toolCount; i++) {
				ToolButton tb = tools.get(i);
				// In strip mode the x position is margin + i*cellSize + level1Offset, and y stays
				// fixed at the margin.
				level1DrawOffsetX = marginPx + (i*cellSize);
				if(offscreenCanvas != null) {
					offscreenCanvas.drawBitmap(tb.bitmap, level1DrawOffsetX+level1Offset, level1DrawOffsetY, null);
					if(tb.equals(selectedTool)) {
						highlightRect.set(level1DrawOffsetX+level1Offset,level1DrawOffsetY,level1DrawOffsetX+level1Offset+iconSizePx,level1DrawOffsetY+iconSizePx);
						offscreenCanvas.drawRoundRect(highlightRect, 3, 3, borderPaint);
					}
				}
			}
		} else {
			level1DrawOffsetY = marginPx;
			for(int i = 0; i < toolCount; i++) {
				ToolButton tb = tools.get(i);
				// In grid mode column is i%columnsPerRow and row is i/columnsPerRow. With 6
				// columns, i=8 falls in column 2, row 1; the scroll offset only moves y.
				level1DrawOffsetX = marginPx + level1Margin + (i%columnsPerRow)*(cellSize+(level1Margin*2));
				level1DrawOffsetY = marginPx + ((i/columnsPerRow)*cellSize)+level1Offset;
				if(offscreenCanvas != null) {
					offscreenCanvas.drawBitmap(tb.bitmap, level1DrawOffsetX, level1DrawOffsetY, null);
					if(tb.equals(selectedTool)) {
						highlightRect.set(level1DrawOffsetX,level1DrawOffsetY,level1DrawOffsetX+iconSizePx,level1DrawOffsetY+iconSizePx);
						offscreenCanvas.drawRoundRect(highlightRect, 4, 4, borderPaint);
					}
				}
			}
		}
		
		if(offscreenBitmap != null) canvas.drawBitmap(offscreenBitmap, 0, 0, null);

		// The header bar is painted over the level 1 bitmap, which hides content scrolled below
		// headerTop.
		canvas.drawRect(0, headerTop, viewWidth, headerTop + textBarHeightPx, headerPaint);

		// Pintando prompt
		try {
			// Draws the first textRevealLength+1 characters. Any exception here is caught, so that
			// frame goes on without the text.
			if(breadcrumb.length() >= textRevealLength && breadcrumb.length() > 0) {
				canvas.drawText(breadcrumb.substring(0, textRevealLength+1), 5, headerTop+textBarHeightPx-textOffsetY, textPaint);
			}
		} catch (Exception e) {
			
		}

		// Clears the level 2 area. It is block2Height tall, which selectTool may have set to the
		// full content height.
		canvas.drawRect(0, headerTop+textBarHeightPx, viewWidth, headerTop+textBarHeightPx+block2Height, footerPaint);
		
		// Si existe segundo nivel se renderiza
		if(selectedTool != null && level2Visible) {
			List<ToolButton> toolsLevel2 = selectedTool.children;
			int toolsSize = toolsLevel2.size();
			if(toolsSize > 0){
				if(level2Mode == 1) {
					float level2DrawOffsetY = headerTop+textBarHeightPx+marginPx;
					for(int i = 0; i < toolsSize; i++) {
						ToolButton tb = toolsLevel2.get(i);
						float level2DrawOffsetX = marginPx + (i*cellSize);
						canvas.drawBitmap(tb.bitmap, level2DrawOffsetX+level2Offset, level2DrawOffsetY, null);
						if(tb.equals(selectedSubTool)) {
							highlightRect.set(level2DrawOffsetX+level2Offset,level2DrawOffsetY,level2DrawOffsetX+level2Offset+iconSizePx,level2DrawOffsetY+iconSizePx);
							canvas.drawRoundRect(highlightRect, 3, 3, borderPaint);
						}
					}
				}else if(level2Mode > 1) {
					float level2DrawOffsetY = headerTop+textBarHeightPx+marginPx;
					float level2DrawOffsetX = 0;
					for(int i = 0; i < toolsSize; i++) {
						ToolButton tb = toolsLevel2.get(i);
						level2DrawOffsetX = marginPx+level2Margin + (i%columnsPerRow)*(cellSize+(level2Margin*2));
						level2DrawOffsetY = headerTop+textBarHeightPx+marginPx + ((i/columnsPerRow)*cellSize)+level2Offset;
						canvas.drawBitmap(tb.bitmap, level2DrawOffsetX, level2DrawOffsetY, null);

						if(tb.equals(selectedSubTool)) {
							highlightRect.set(level2DrawOffsetX,level2DrawOffsetY,level2DrawOffsetX+iconSizePx,level2DrawOffsetY+iconSizePx);
							canvas.drawRoundRect(highlightRect, 3, 3, borderPaint);
						}
					}
				}
			}
		}
		
		// Each frame moves by velocity*0.025/density and divides the velocity by 1.15. For
		// example, 2000 at density 2 moves 25 and leaves about 1739. A step that would leave the
		// range is skipped and the velocity halved instead. Below 1 it stops.
		if(velocityX != 0) {
			float distance = velocityX*0.025f/density;
		    if((level1Offset+distance) >= (-level1MaxScrollX) && (level1Offset+distance) <= 0) {
			   level1Offset = (int) (level1Offset+distance);
			   velocityX = (velocityX/1.15f);
		    } else {
		    	velocityX = (velocityX/2);
		    }
		    if(Math.abs(velocityX) < 1) velocityX = 0;
			
			ViewCompat.postInvalidateOnAnimation(GridToolView.this);
		}

		// The level 2 fling decays the same way, bounded by block2MaxScrollX.
		if(velocityY != 0) {
			float distance = velocityY*0.025f/density;
		    if((level2Offset+distance) >= (-block2MaxScrollX) && (level2Offset+distance) <= 0) {
			   level2Offset = (int) (level2Offset+distance);
			   velocityY = (velocityY/1.15f);
		    } else {
		    	velocityY = (velocityY/2);
		    }
		    if(Math.abs(velocityY) < 1) velocityY = 0;
			
			ViewCompat.postInvalidateOnAnimation(GridToolView.this);
		}
		
	}
	
	/**
	 * Cálculos varios de la vista
	 */
	private void computeLayout() {
		marginPx = (int) (marginDp*density);
		iconSizePx = (int) (iconSizeDp*density);
		textBarHeightPx = (int) (textHeightDp*density);
		cellSize = (int) (2*marginDp*density+iconSizeDp*density);
		int heightForButtons = viewHeight-textBarHeightPx;
		int totalRowButtons = heightForButtons/cellSize;
		Log.i("Modelan3d", "### GridTool: heightForButtons="+ heightForButtons);
		Log.i("Modelan3d", "### GridTool: totalRowButtons="+ totalRowButtons);
		columnsPerRow = viewWidth/cellSize;
		
		// With fewer than 2 rows the modes and orientations keep their earlier values (0 at
		// first).
		if(totalRowButtons > 1) {
			if(totalRowButtons == 2) {
				level1Mode = 1;
				level1Horizontal = 1;
				level2Mode = 1;
				level2Horizontal = 1;
			} else if(totalRowButtons == 3) {
				level1Mode = 1;
				level1Horizontal = 1;
				level2Mode = 2;
				level2Horizontal = 0;
			} else if(totalRowButtons == 4) {
				level1Mode = 2;
				level1Horizontal = 0;
				level2Mode = 2;
				level2Horizontal = 0;
			} else if(totalRowButtons == 5) {
				level1Mode = 3;
				level1Horizontal = 0;
				level2Mode = 2;
				level2Horizontal = 0;
			} else if(totalRowButtons >= 6) {
				// From 6 rows up they are split with level 2 getting the extra row; 7 rows gives
				// level 1 three and level 2 four.
				level1Mode = totalRowButtons/2;
				level1Horizontal = 0;
				level2Mode = totalRowButtons-level1Mode;
				level2Horizontal = 0;
			}
		}
		
		if(level1Mode >= 2) level1Margin = (viewWidth-(cellSize*columnsPerRow))/(columnsPerRow*2);
		if(level2Mode >= 2) level2Margin = (viewWidth-(cellSize*columnsPerRow))/(columnsPerRow*2);
		Log.i("Modelan3d", "### GridTool: totalColumnButtons="+columnsPerRow);
		Log.i("Modelan3d", "### GridTool: totalTools1Rows="+level1Mode);
		
		// A negative max scroll (the strip is narrower than the view) leaves no valid range, so
		// drags never move the strip.
		if(level1Mode == 1) {
			level1Rows = 1;
			block1Width = cellSize*toolCount;
			level1MaxScrollX = block1Width-viewWidth;
			block1Height = cellSize;
		} else if(level1Mode >= 2) {
			// Ceiling division: 13 tools in 6 columns give 2 + 1 = 3 rows. The max scroll is the
			// content height minus the visible level 1 rows.
			boolean incompleted = (toolCount%columnsPerRow != 0);
			level1Rows = toolCount/columnsPerRow + ((incompleted)? 1 : 0);
			block1Height = cellSize*level1Rows;
			level1MaxScrollY = block1Height - (cellSize*level1Mode);
		}
		
		headerTop = level1Mode*cellSize;
		strokePx = strokeWidthDp*density;

		borderPaint.setColor(Color.RED);
		borderPaint.setStrokeWidth(strokePx);
		borderPaint.setAlpha(150);
		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.STROKE);
		
		textPaint.setColor(Color.GRAY);
		textPaint.setTextSize(10*density);
		textPaint.setAntiAlias(true);

		footerPaint.setColor(Color.BLACK);
		footerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		// The offscreen bitmap is rebuilt at each layout so it matches the new width and content
		// height.
		if(block1Height > 0) {
			offscreenBitmap = Bitmap.createBitmap(viewWidth, block1Height, Bitmap.Config.ARGB_8888);
			offscreenCanvas = new Canvas(offscreenBitmap);
		}
		
		// Starts as the visible level 2 height; selectTool replaces it with the content height in
		// grid mode.
		block2Height = cellSize*level2Mode; 
				
	}
	
	/**
	 * Calculo de obtencion de tool seleccionado.
	 * Asume una única fila de tools
	 * @param x
	 * @return
	 */
	private ToolButton toolAtX(int x) {
		ToolButton tb;
		Log.i("Modelan3d", "###GridView: Calculate too1 selected x="+x);
		try {
			// The column comes from x minus the scroll offset, with no margin subtracted. At
			// offset -60 and cell 104, x=250 gives 310/104 = 2. Indexes past the end clamp to the
			// last tool. A negative index throws inside the try, as does a zero cellSize before
			// layout, and the method then returns null.
			int toolIndex = (x-level1Offset)/cellSize;
			if(toolIndex >= toolCount)
				toolIndex = toolCount-1;
			tb = tools.get(toolIndex);
		} catch (ArithmeticException ae) {
			Log.e("Modelan3d", "### Error calculando tool :"+ae);
			tb = null;
		}catch (Exception e) {
			Log.e("Modelan3d", "### Error generico calculando tool:"+e);
			tb = null;
		}
		return tb;
	}
	

	/**
	 * Calculo de obtencion de tool seleccionado de primer nivel
	 * @param x
	 * @param y
	 * @return
	 */
	private ToolButton toolAtPoint(int x, int y) {
		ToolButton tb;
		Log.i("Modelan3d", "###GridView: Calculando ToolLevel1");
		try {
				y -= level1Offset;
				// Columns are viewWidth/columnsPerRow wide. A zero column count throws
				// ArithmeticException, which is caught and gives null. y is first shifted by the
				// scroll offset so rows are counted in content space.
				int horizontalImageCapacity = viewWidth/columnsPerRow;
				int xIndex = x/horizontalImageCapacity;
				int xVerticalIndex = y/cellSize;
				int toolIndex = ((xVerticalIndex*columnsPerRow)+xIndex);
				Log.i("Modelan3d", "###GridView ToolIndex Level1="+toolIndex);
				if(toolIndex == -1 || toolIndex >= toolCount) {
					tb = null;
				} else {
					tb = tools.get(toolIndex);
				}
		} catch ( ArithmeticException ae) {
			Log.e("Modelan3d", "### Error calculando tool :"+ae);
			tb = null;
		}catch (Exception e) {
			Log.e("Modelan3d", "### Error generico calculando tool:"+e);
			tb = null;
		}
		return tb;
	}

	
	/**
	 * Calculo de obtencion de tool de segundo nivel
	 * @param x
	 * @return
	 */
	private ToolButton subToolAtX(int x) {
		ToolButton tb;
		Log.i("Modelan3d", "###GridView: Calculando ToolLevel2 x="+x);
		// Level 2 hits count only while the selected tool is checkable and level 2 shows: closeLevel
		// hides it after a deselect or delete.
		if(selectedTool != null && selectedTool.checkable && level2Visible) {
			try {
				// In strip mode block2Width is children*cellSize, so this width equals cellSize.
				// An out-of-range index throws and is turned into null.
				int horizontalImageCapacity = block2Width/selectedTool.children.size();
				int toolIndex = ((x-level2Offset)/horizontalImageCapacity);
				tb = selectedTool.children.get(toolIndex);
			} catch (ArithmeticException ae) {
				Log.e("Modelan3d", "### Error calculando tool :"+ae);
				tb = null;
			}catch (Exception e) {
				Log.e("Modelan3d", "### Error generico calculando tool:"+e);
				tb = null;
			}
			return tb;
		} else {
			return null;
		}
	}	

	
	/**
	 * Calculo de obtencion de tool de segundo nivel
	 * @param x
	 * @param y
	 * @return
	 */
	private ToolButton subToolAtPoint(int x, int y) {
		ToolButton tb;
		Log.i("Modelan3d", "###GridView: Calculando ToolLevel2 x="+x+" y="+y);
		if(selectedTool != null && selectedTool.checkable && level2Visible) {
			try {
				// Makes y relative to the top of the scrolled level 2 content before the row is
				// computed.
				y -= headerTop+textBarHeightPx+level2Offset;
				int horizontalImageCapacity = viewWidth/columnsPerRow;
				int xIndex = x/horizontalImageCapacity;
				int xVerticalIndex = y/cellSize;
				int toolIndex = ((xVerticalIndex*columnsPerRow)+xIndex);
				Log.i("Modelan3d", "###GridView ToolIndex="+toolIndex);
				if(toolIndex == -1 || toolIndex >= selectedTool.children.size()) {
					tb = null;
				} else {
					tb = selectedTool.children.get(toolIndex);
				}
				return tb;
			} catch ( ArithmeticException ae) {
				Log.e("Modelan3d", "### Error calculando tool :"+ae);
				tb = null;
			}catch (Exception e) {
				Log.e("Modelan3d", "### Error generico calculando tool:"+e);
				tb = null;
			}
			return null;
		} else {
		
			return null;
		}
	
	}

	
	/**
	 * Selecciona una tool de primer nivel
	 * @param tool
	 */
	private void selectTool(ToolButton tool) {
		// While blocked, taps change nothing and tell the controller nothing.
		if(blocked) {
			return;
		}
		ModelAN3DActivityAbs controller = (ModelAN3DActivityAbs) getContext();
		
		// When the selection changes, the outgoing tool gets isAvailable called with the
		// controller's controller.
		if(selectedTool != null && !selectedTool.equals(tool))
			selectedTool.isAvailable(controller.getController());
		level2Offset = 0;
		selectedSubTool = null;
		
		if(tool.onSelect(controller.getController())) {

			// Level 2 sizing and the breadcrumb depend on onSelect returning true, but the active
			// tool and selectedTool are updated either way.
			if(tool.children.size() >= 1) {
				if(level2Mode == 1) {
					block2Width = tool.children.size()*cellSize;
					block2MaxScrollX = block2Width-viewWidth;
				} else if(level2Mode > 1) {
					boolean incompleted = (tool.children.size()%columnsPerRow != 0);
					level2Rows = tool.children.size()/columnsPerRow + ((incompleted)? 1 : 0);
					block2Height = cellSize*level2Rows;
					// The max scroll is the content height minus the space below the header bar,
					// which is viewHeight minus level 1's rows minus the bar.
					block2MaxScrollY = block2Height - (viewHeight-(cellSize*level1Mode)-textBarHeightPx);
					Log.i("Modelan3d", "###GridView: block2Height values="+block2Height+","+block2MaxScrollY);
				}
				if(tool.checkable) {
					level2Visible = true;
				} else {
					level2Visible = false;
				}
				invalidate();
			}
			// Replaces the text and restarts the reveal, which cancels any reveal still running.
			breadcrumb.setLength(0);
			breadcrumb.append(getResources().getString(tool.descriptionRes));
			animateText(breadcrumb.length());
		}
		controller.setActiveTool(tool);
		controller.invalidateOptionsMenu();
		this.selectedTool = tool;
	}	

	
	
	/**
	 * Selecciona una tool de segundo nivel
	 * @param tool
	 */
	private void selectSubTool(ToolButton tool) {
		if(blocked) {
			return;
		}

		ModelAN3DActivityAbs controller = (ModelAN3DActivityAbs) getContext();
		if(selectedSubTool != null && !selectedSubTool.equals(tool)) 
			selectedSubTool.isAvailable(controller.getController());
		
		// There are three outcomes. If accepted, the sub tool becomes selected and active. If
		// refused and its parent is not checkable, level 2 closes and the parent becomes active.
		// Otherwise only the breadcrumb changes.
		if(tool.onSelect(controller.getController())) {
			selectedSubTool = tool;
			controller.setActiveTool(tool);
			
			breadcrumb.setLength(0);
			breadcrumb.append(getResources().getString(selectedTool.descriptionRes));
			breadcrumb.append("->"+getResources().getString(tool.descriptionRes));
			animateText(breadcrumb.length());
			
		} else if(tool.parent != null && !tool.parent.checkable){
			level2Visible = false;
			selectedSubTool = null;
			level2Offset = 0;
			controller.setActiveTool(tool.parent);
			invalidate();
		} else {
			breadcrumb.setLength(0);
			breadcrumb.append(getResources().getString(selectedTool.descriptionRes));
			breadcrumb.append("->"+getResources().getString(tool.descriptionRes));
			animateText(breadcrumb.length());
		}
		controller.invalidateOptionsMenu();
	
	}
	
	@Override
	public void setInit(boolean isInit) {
		initialized = isInit;
	}
	
	@Override
	public boolean isReady() {
		return initialized;
	}
	
	

	// Muestra el texto letra a letra mediante mensajes retrasados
	private void animateText(int capacity) {
		textUpdateTime = System.currentTimeMillis();
		Rect bounds = new Rect();
		// The text height is measured once and passed to every frame so the handler can centre the
		// line.
		textPaint.getTextBounds(breadcrumb.substring(0), 0, breadcrumb.length(), bounds);
		Log.i("Modelan3d", "###GridView: TextBounds="+bounds);
		
		Message message;
		requestCounter++;
		// Schedules one message per character, 50 ms apart, each revealing up to index i. A
		// 12-character text finishes after 550 ms.
		for (int i = 0; i < capacity; i++) {
			 message = textHandler.obtainMessage();
			 RevealFrame frame = new RevealFrame();
			 frame.revealLength = i;
			 frame.textHeight = bounds.height();
			 frame.requestId = requestCounter;
			 message.what = 0;
			 message.obj = frame;
			 textHandler.sendMessageDelayed(message, i*50);
		}
	}

	@Override
	public void setBlockedTools(boolean isDisabled) {
		this.blocked = isDisabled;
	}
	
	/**
	 * The payload of one reveal step: how far to reveal, the measured text height, and the request
	 * it belongs to.
	 */
	class RevealFrame {
		public int revealLength = 0;
		public int textHeight = 0;
		public int requestId = 0;  
		
		private RevealFrame() {}
	}	
	
    /**
     * Clears both flinging flags and aborts the two OverScrollers; the velocity fields are left
     * unchanged.
     */
    private void stopFling() {
        flingingY = false;
        flingingX = false;                
        scrollerX.abortAnimation();
        scrollerY.abortAnimation();
    }   
	
}
