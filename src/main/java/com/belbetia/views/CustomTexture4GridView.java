/*
 * Keeps a persistent drawing in a view-sized off-screen bitmap and redraws it each frame with a
 * white border and grey center axes on top. Touch down and drag stamp brush circles into the
 * bitmap. The shift, scale, rotate and shape methods redraw the bitmap's contents through its
 * canvas. onSizeChanged must run before any other method because it creates the bitmap, the canvas
 * and every paint. Only drawLabel and touch handling invalidate, so callers of the other drawing
 * methods must request the redraw themselves.
 */
package com.belbetia.views;

import com.mitedor.ModelAN3D_App;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;


import java.util.ArrayList;
import java.util.List;

import unnamed.ModelPoint;
import unnamed.PathShape;

public class CustomTexture4GridView extends View {

	/**
	 * The bitmap holds everything drawn; canvas always targets it and is rebuilt whenever
	 * setBitmap replaces it.
	 */
	Bitmap bitmap=null;
	Canvas canvas=null;
	Paint bitmapPaint=null;
	Paint brushPaint=null;
	Paint fillPaint=null;
	Paint borderPaint=null;
	Paint gridPaint=null;
	Paint eraserPaint=null;
	/**
	 * Radius in pixels of the circle stamped on each touch event.
	 */
	int brushSize=10;
	private int paintMode=0;
	private int gridStep=4;

    public CustomTexture4GridView(Context context) {
        super(context);
    }

    public CustomTexture4GridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTexture4GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomTexture4GridView(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A size change recreates the bitmap and every paint, so the earlier drawing is dropped
		// and earlier setColor or setStrokeWidth choices revert to white and defaults.
		bitmap=Bitmap.createBitmap(w,h, Bitmap.Config.ARGB_8888);
		canvas=new Canvas(bitmap);
		bitmapPaint=new Paint();
		brushPaint=new Paint();
		brushPaint.setColor(Color.WHITE);
		borderPaint=new Paint();
		borderPaint.setStrokeWidth(2);;
		borderPaint.setColor(Color.WHITE);
		borderPaint.setStyle(Paint.Style.STROKE);
		gridPaint = new Paint();
		gridPaint.setStrokeWidth(1);;
		gridPaint.setColor(0xFF888888);
		eraserPaint=new Paint();
		eraserPaint.setColor(Color.BLACK);
		fillPaint=new Paint();
		fillPaint.setColor(Color.WHITE);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setAntiAlias(true);
	}

	@Override
    public void onDraw(Canvas canvas) {
        // Spatial reference. Marco de referencia
		// Nos sirve para saber donde están los límites de la superficie en la que podemos trabajar.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);  // Esto pinta el bitmap de fondo
        // Inset by 1 px so the 2 px border stroke stays inside the view.
        canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, borderPaint);

		// Esto pinta los ejes de coordenadas
		canvas.drawLine(getWidth() / 2, 0,getWidth() / 2, getHeight(), gridPaint);
		canvas.drawLine(0, getHeight() / 2,getWidth(), getHeight() / 2, gridPaint);
	}
	  
	public Bitmap getBitmap(){
		return Bitmap.createBitmap(bitmap);
	}

	public void setBitmap(Bitmap bm){
		// The copy is made mutable so the new canvas can draw on it; its size comes from bm, while
		// the shift and scale methods crop using the view size.
		this.bitmap=bm.copy(bm.getConfig(),true);
		canvas=new Canvas(bitmap);
	}

	// Dibuja un texto en x=10 e y=tamaño del texto del paint
	public void drawLabel(String label, Paint paint) {
		// Using the text size as y puts the baseline about one line below the top, so the text
		// starts near the top edge.
		canvas.drawText(label, 10, paint.getTextSize(), paint);
		invalidate();
	}
	public void setPaintMode(int paintMode) {
		this.paintMode = paintMode;
	}

	public void setStrokeWidth(int width) {
		brushPaint.setStrokeWidth(width);
		brushSize=width;
	}
	public void setColor(int color) {
		brushPaint.setColor(color);
		fillPaint.setColor(color);
	}
	public void clearBitmap() {
		bitmap.eraseColor(Color.BLACK);
	}
	
	@Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
				// Circles are stamped only at reported points, with no line between them, so a
				// fast drag leaves gaps.
				canvas.drawCircle(x, y, brushSize, brushPaint);
				invalidate();
                break;

            case MotionEvent.ACTION_UP:
                break;

            case MotionEvent.ACTION_MOVE:
				canvas.drawCircle(x, y, brushSize, brushPaint);
				invalidate();
                break;
        }

        return true;
    }

	public void shiftRight(int px){
		// With width 100 and px 10, columns 0 to 89 are copied and redrawn starting at x 10, and
		// the 10 px strip on the left is painted black; px must be below the width or createBitmap
		// throws.
		Bitmap bmp2=Bitmap.createBitmap(bitmap,0,0,getWidth()-px,getHeight());
		bitmap.eraseColor(Color.BLACK);
		canvas.drawBitmap(bmp2,px,0,bitmapPaint);
		canvas.drawRect(0,0,px,getHeight(),eraserPaint);
	}

	public void shiftLeft(int px){
		// Copies from column px to the right edge, redraws it at x 0, and blackens the freed strip
		// on the right.
		Bitmap bmp2=Bitmap.createBitmap(bitmap,px,0,getWidth()-px,getHeight());
		bitmap.eraseColor(Color.BLACK);
		canvas.drawBitmap(bmp2,0,0,bitmapPaint);
		canvas.drawRect(getWidth()-px,0,getWidth(),getHeight(),eraserPaint);
	}

	public void shiftUp(int px){
		Bitmap bmp2=Bitmap.createBitmap(bitmap,0,px,getWidth(),getHeight()-px);
		bitmap.eraseColor(Color.BLACK);
		canvas.drawBitmap(bmp2,0,0,bitmapPaint);
		canvas.drawRect(0,getHeight()-px,getWidth(),getHeight(),eraserPaint);
	}

	public void shiftDown(int px){
		Bitmap bmp2=Bitmap.createBitmap(bitmap,0,0,getWidth(),getHeight()-px);
		bitmap.eraseColor(Color.BLACK);
		canvas.drawBitmap(bmp2,0,px,bitmapPaint);
		canvas.drawRect(0,0,getWidth(),px,eraserPaint);
	}

	public void scaleIn(int px){
		Matrix matrix = new Matrix();
		float initialHeight=getHeight();
		// With height 400 and px 20, newHeight is 360 and t is about 1.11. The crop starting at
		// (px, px) is enlarged by that factor on both axes and drawn at the origin.
		float newHeight= (float) (initialHeight-(px*2));
		float t=initialHeight/newHeight;
		float incX=t;
		float incY=t;
		matrix.postScale(incX, incY);
		Bitmap bmp2=Bitmap.createBitmap(bitmap,px,px,getWidth()-px,getHeight()-px,matrix,true);
		bitmap.eraseColor(Color.BLACK);

		canvas.drawBitmap(bmp2,0,0,bitmapPaint);
	}
	
	public void scaleOut(int px){
		Matrix matrix = new Matrix();
		float initialHeight=getHeight();
		float newHeight= (float) (initialHeight-(px*2));
		// With height 400 and px 20, t is 0.9. The whole bitmap shrinks and is drawn offset by px,
		// so the uncovered right and bottom margins stay black.
		float t=newHeight/initialHeight;
		float incX=t;
		float incY=t;
		matrix.postScale(incX, incY);
		Bitmap bmp2=Bitmap.createBitmap(bitmap,0,0,getWidth(),getHeight(),matrix,true);
		bitmap.eraseColor(Color.BLACK);
		canvas.drawBitmap(bmp2,px,px,bitmapPaint);
	}

	public void rotateBitmap(int degrees){ // Rotar el bitmap los grados indicados alrededor del centro
		Bitmap output = Bitmap.createBitmap(getWidth(),getHeight(),bitmap.getConfig());
		Canvas canvas2 = new Canvas(output);
		Matrix matrix = new Matrix();
		// The rotation pivots on the view center; content turned past the edges is lost, and the
		// emptied corners end up black.
		matrix.setRotate(degrees,getWidth()/2,getHeight()/2);
		Paint p=new Paint();
		p.setAntiAlias(true);
		p.setFilterBitmap(true);
		canvas2.drawBitmap(bitmap,matrix,p);
		bitmap.eraseColor(Color.BLACK); // Borrar el bitmap
		this.canvas.drawBitmap(output,0,0,bitmapPaint);
	}

	public void drawShape(PathShape pathShape){

		// The path is local to this call, so nothing is kept for later redraws.
		Path outlinePath = new Path();
		List<ModelPoint> outlinePoints =new ArrayList<>();

		outlinePoints.addAll(pathShape.getPoints());
		outlinePath.reset();
		// Lo muevo al punto de partida
		outlinePath.moveTo(toViewX(pathShape.getPoints().get(0).getX()),toViewY(pathShape.getPoints().get(0).getY()));
		// Cargo el path a partir de los puntos de la forma
		for(ModelPoint mPoint: pathShape.getPoints()){
			outlinePath.lineTo(toViewX(mPoint.getX()),toViewY(mPoint.getY()));
		}
		if(pathShape.isClosed()){
			// Añado el punto de cierre igual que cuando se cierra la forma a mano
			outlinePoints.add(outlinePoints.get(0));
			// Cargo el path con el punto de cierre
			outlinePath.lineTo(toViewX(outlinePoints.get(0).getX()),toViewY(outlinePoints.get(0).getY())); // Cierra el outline
		}
		// A fill closes the contour implicitly, so an open shape is also filled, in the color last
		// given to setColor.
		canvas.drawPath(outlinePath,fillPaint);
    }

	private float toViewX(float x){
		// There is no scale divisor here. With pixelsPerUnit 20 and width 400, model x 2 maps to
		// 240.
		return (float) (x * ModelAN3D_App.getInstance().settings.pixelsPerUnit + getWidth() / 2f);
	}

	private float toViewY(float y){
		// Y is flipped so model y grows upward; with pixelsPerUnit 20 and height 400, y 2 maps to
		// 160.
		return (float) (getHeight() / 2f - y * ModelAN3D_App.getInstance().settings.pixelsPerUnit);
	}
}
