package com.belbetia.views;

import com.mitedor.ModelAN3D_App;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belbetia.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ModelPoint;
import unnamed.PathShape;
import unnamed.ShapeCallback;

/**
 * Editor for one outline and up to two holes. drawingState runs 0 to 6: 0 adds outline points, 1
 * means the outline is full, 2 and 3 do the same for hole 1, 4 and 5 for hole 2, and 6 means all
 * is closed. Every list holds model coordinates, and every Path holds view pixels.
 */
public class CanvasPolyHolesView extends View {
    public int width;
    public int height;
    public Canvas drawCanvas;
    public Path outlinePath;
    public Path hole1Path;
    public Path hole2Path;
    public  int shapeId=0;       // Id del shape
    private Bitmap bitmap;
    private Paint bitmapPaint;
    private Paint strokePaint = new Paint();
    private float lastX, lastY;
    private int drawingState=0;
    public List<ModelPoint> outlinePoints=new ArrayList<>();
    public List<ModelPoint> hole1Points=new ArrayList<>();
    public List<ModelPoint> hole2Points=new ArrayList<>();
    private Context context;

    public CanvasPolyHolesView(Context context) {
        super(context);
        this.context=context;
    }

    public CanvasPolyHolesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public CanvasPolyHolesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width=w;
        height=h;
        Log.i("Modelan3d","Recibido evento OnSizeChanged, w="+w+" h="+h);
        initialize();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFAAAAAA);
        canvas.drawBitmap(bitmap,0,0,bitmapPaint);
        // Paint para el contorno exterior
        setPaintStyle(true);
        canvas.drawPath(outlinePath, strokePaint);
        // Paint para los agujeros
        setPaintStyle(false);
        canvas.drawPath(hole1Path, strokePaint);
        canvas.drawPath(hole2Path, strokePaint);

    }

    private void touchStart(float x, float y) {

        Log.i("Modelan3d","Detectado touchStart x="+x+",y="+y);
        float originX,originY;

        // On the first tap after a list reaches maxPoints, the state moves to its "full" value and
        // the tap is dropped. Only closeShape moves the state on from there.
        switch (drawingState) {
            case 0: // Estamos añadiendo puntos al contorno

                if (outlinePoints.size() >= AppConstants.MAX_POINTS) {
                    drawingState = 1;
                    return;
                }
                if (outlinePoints.size() == 0) {
                    Log.i("Modelan3d","Detectado touchStart con PointSize=0");
                    outlinePath.reset();
                    outlinePath.moveTo(x, y);
                } else {
                    // Esto dibuja una recta horizontal o vertical según estén pulsados los controles de añadir segmentos especiales
                    if (getBlkAxisState()) {
                        // The origin is rebuilt from the stored model point, not from lastX/lastY,
                        // so it goes through the current scale.
                        originX=toViewX(outlinePoints.get(outlinePoints.size()-1).getX());
                        originY=toViewY(outlinePoints.get(outlinePoints.size()-1).getY());
                        float slopeY = Math.abs(y-originY);
                        float slopeX = Math.abs(x-originX);
                        if (slopeY>slopeX)
                            x=originX;
                        else
                            y=originY;
                    }

                    outlinePath.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
                ModelPoint point=new ModelPoint(toModelX(x),toModelY(y));
                outlinePoints.add(point);

                break;
            case 1: // Se ha alcanzado el máximo de puntos del contorno
                break;
            case 2: // Estamos añadiendo puntos al agujero 1 del contorno
                if (hole1Points.size() >= AppConstants.MAX_POINTS) {
                    drawingState = 3;
                    return;
                }
                if (hole1Points.size() == 0) {
                    Log.i("Modelan3d","Detectado touchStart Hole 1 con PointSize=0");
                    hole1Path.reset();
                    hole1Path.moveTo(x, y);
                } else {
                    // Esto dibuja una recta horizontal o vertical según estén pulsados los controles de añadir segmentos especiales
                    if (getBlkAxisState()) {
                        originX=toViewX(hole1Points.get(hole1Points.size()-1).getX());
                        originY=toViewY(hole1Points.get(hole1Points.size()-1).getY());
                        float slopeY = Math.abs(y-originY);
                        float slopeX = Math.abs(x-originX);
                        if (slopeY>slopeX)
                            x=originX;
                        else
                            y=originY;
                    }

                    hole1Path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
                ModelPoint point1=new ModelPoint(toModelX(x),toModelY(y));
                hole1Points.add(point1);

                break;
            case 3: // Se ha alcanzado el máximo de puntos del agujero 1
                break;
            case 4: // Estamos añadiendo puntos al agujero 2 del contorno
                if (hole2Points.size() >= AppConstants.MAX_POINTS) {
                    drawingState = 5;
                    return;
                }
                if (hole2Points.size() == 0) {
                    Log.i("Modelan3d","Detectado touchStart Hole 2 con PointSize=0");
                    hole2Path.reset();
                    hole2Path.moveTo(x, y);
                } else {
                    // Esto dibuja una recta horizontal o vertical según estén pulsados los controles de añadir segmentos especiales
                    if (getBlkAxisState()) {
                        originX=toViewX(hole2Points.get(hole2Points.size()-1).getX());
                        originY=toViewY(hole2Points.get(hole2Points.size()-1).getY());
                        float slopeY = Math.abs(y-originY);
                        float slopeX = Math.abs(x-originX);
                        if (slopeY>slopeX)
                            x=originX;
                        else
                            y=originY;
                    }
                    hole2Path.lineTo(x, y);
                }
                lastX = x;
                lastY = y;
                ModelPoint point2=new ModelPoint(toModelX(x),toModelY(y));
                hole2Points.add(point2);

                break;
            case 5: // Se ha alcanzado el máximo de puntos del agujero 2
                break;
        }

    }


    private void touchMove(float x, float y) {
        // Obtenemos el layout padre
        LinearLayout myParentView = (LinearLayout) getParent();

        ToggleButton toggleShapeToolDrawMode=(ToggleButton) myParentView.findViewById(R.id.toggleButtonShapeToolDrawMode);
        // With the draw-mode toggle checked, only taps add points and dragging adds nothing.
        if (toggleShapeToolDrawMode.isChecked()) // IMPORTANTE. Con el toggle activado no se añaden puntos al arrastrar
            return;

        // Distances are measured from the last stored point, not the last event. A point is
        // recorded only after the finger moves 4 px on either axis, which caps how dense a drag
        // can be.
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        switch (drawingState) {
            case 0:
                if (outlinePoints.size() >= AppConstants.MAX_POINTS) {
                    drawingState = 1;
                    return;
                }
                if ((dx >= 4.0f) || (dy >= 4.0f)) {
                    if (outlinePoints.size()< AppConstants.MAX_POINTS){

                        outlinePath.lineTo(x, y);
                        lastX = x;
                        lastY = y;
                        ModelPoint point = new ModelPoint(toModelX(x), toModelY(y));   // Estos puntos me servirán para obtener coordenadas y generar el path
                        outlinePoints.add(point);
                        TextView textViewShapeToolPointsNumber=(TextView) myParentView.findViewById(R.id.textViewShapeToolPointsNumber);
                        // The label shows how many points are left. For example, maxPoints 100
                        // with 37 stored shows " 63 ".
                        textViewShapeToolPointsNumber.setText(" " + (AppConstants.MAX_POINTS - outlinePoints.size()) + " ");
                    }
                }
                break;
            case 1:
                break;
            case 2:
                if (hole1Points.size() >= AppConstants.MAX_POINTS) {
                    drawingState = 3;
                    return;
                }
                if ((dx >= 4.0f) || (dy >= 4.0f)) {
                    if (hole1Points.size()< AppConstants.MAX_POINTS){
                        hole1Path.lineTo(x, y);
                        lastX = x;
                        lastY = y;
                        ModelPoint point = new ModelPoint(toModelX(x), toModelY(y));   // Estos puntos me servirán para obtener coordenadas y generar el path
                        hole1Points.add(point);
                        TextView textViewShapeToolPointsNumber=(TextView) myParentView.findViewById(R.id.textViewShapeToolPointsNumber);
                        textViewShapeToolPointsNumber.setText(" " + (AppConstants.MAX_POINTS - hole1Points.size()) + " ");
                    }
                }
                break;
            case 3:
                break;
            case 4:
                if (hole2Points.size() >= AppConstants.MAX_POINTS) {
                    drawingState = 5;
                    return;
                }
                if ((dx >= 4.0f) || (dy >= 4.0f)) {
                    if (hole2Points.size()< AppConstants.MAX_POINTS){
                        hole2Path.lineTo(x, y);
                        lastX = x;
                        lastY = y;
                        ModelPoint point = new ModelPoint(toModelX(x), toModelY(y));   // Estos puntos me servirán para obtener coordenadas y generar el path
                        hole2Points.add(point);
                        TextView textViewShapeToolPointsNumber=(TextView) myParentView.findViewById(R.id.textViewShapeToolPointsNumber);
                        textViewShapeToolPointsNumber.setText(" " + (AppConstants.MAX_POINTS - hole2Points.size()) + " ");
                    }
                }
                break;
            default:
                break;
        }
    }


    private void touchUp() {
        Log.i("Modelan3d","Detectado touchUp");
    }

    /**
     * Closes the shape being drawn by repeating its first point, then moves to the next shape. The
     * transitions are 0/1 to 2, 2/3 to 4 and 4/5 to 6. With an empty list nothing is added and the
     * state stays the same.
     */
    public void closeShape() {
        Log.i("Modelan3d","Cerrando la forma....");
        switch (drawingState) {
            case 0:
                if (outlinePoints.size() <= 0)
                    break;

                // The same ModelPoint object is added again, so the list ends where it starts.
                outlinePoints.add(outlinePoints.get(0)); // No debería añadir el punto si solo se ha pulsado el botón de cerrar y no se ha añadido ningún punto
                outlinePath.lineTo(toViewX(outlinePoints.get(0).getX()),toViewY(outlinePoints.get(0).getY())); // Cierra el outline
                drawingState=2;
                // Listeners hear "closed" (2) here.
                notifyCallback(true);
                break;
            case 1:
                if (outlinePoints.size() <= 0)
                    break;

                outlinePoints.add(outlinePoints.get(0)); // No debería añadir el punto si solo se ha pulsado el botón de cerrar y no se ha añadido ningún punto
                outlinePath.lineTo(toViewX(outlinePoints.get(0).getX()),toViewY(outlinePoints.get(0).getY())); // Cierra el outline
                drawingState = 2;
                notifyCallback(true);
                break;
            case 2:
                if (hole1Points.size() <= 0)
                    break;

                hole1Points.add(hole1Points.get(0)); // No debería añadir el punto si solo se ha pulsado el botón de cerrar y no se ha añadido ningún punto
                hole1Path.lineTo(toViewX(hole1Points.get(0).getX()),toViewY(hole1Points.get(0).getY()));           // Cierra el agujero
                drawingState = 4;
                break;
            case 3:
                if (hole1Points.size() <= 0)
                    break;

                hole1Points.add(hole1Points.get(0)); // No debería añadir el punto si solo se ha pulsado el botón de cerrar y no se ha añadido ningún punto
                hole1Path.lineTo(toViewX(hole1Points.get(0).getX()),toViewY(hole1Points.get(0).getY()));           // Cierra el agujero
                drawingState = 4;
                break;
            case 4:
                if (hole2Points.size() <= 0)
                    break;

                hole2Points.add(hole2Points.get(0)); // No debería añadir el punto si solo se ha pulsado el botón de cerrar y no se ha añadido ningún punto
                hole2Path.lineTo(toViewX(hole2Points.get(0).getX()),toViewY(hole2Points.get(0).getY()));           // Cierra el agujero
                drawingState = 6;
                break;
            case 5:
                if (hole2Points.size() <= 0)
                    break;

                hole2Points.add(hole2Points.get(0)); // No debería añadir el punto si solo se ha pulsado el botón de cerrar y no se ha añadido ningún punto
                hole2Path.lineTo(toViewX(hole2Points.get(0).getX()),toViewY(hole2Points.get(0).getY()));           // Cierra el agujero
                drawingState = 6;
                break;
            case 6:
                break;
            default:
                break;
        }
        this.invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // getAction() is not masked, so secondary-pointer down/up events match no case and are
        // ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touchUp();
                invalidate();
                break;
        }
        // Returning true keeps the gesture, so MOVE and UP keep arriving after DOWN.
        return true;
    }

    /**
     * Redraws axes and grid for the current scale. The paths are left where they are.
     */
    public void rebuildBitmap(){
        // Bitmap.createBitmap throws on a zero width or height.
        if ((width==0) || (height==0))  // Evita una excepción si aún no se ha recibido el evento onSizeChanged
            return;

        bitmap=Bitmap.createBitmap(this.width,this.height,Bitmap.Config.ARGB_8888);  // Crear un Bitmap del tamaño de esta vista
        bitmap.eraseColor(0xFF888888);
        drawCanvas=new Canvas(bitmap);
        setupPaintAndAxes();
        this.invalidate();
    }

    public void clearShape(){
        this.outlinePath.reset();
        this.hole1Path.reset();
        this.hole2Path.reset();
        // The grid lives in the bitmap, so it must be drawn again after erasing.
        bitmap.eraseColor(0xFF888888);
        outlinePoints.clear();
        hole1Points.clear();
        hole2Points.clear();
        setupPaintAndAxes();
        TextView textViewShapeToolPointsNumber=(TextView) ((LinearLayout) getParent()).findViewById(R.id.textViewShapeToolPointsNumber);
        textViewShapeToolPointsNumber.setText(" "+AppConstants.MAX_POINTS+" ");
        setPaintStyle(true);
        this.invalidate();

        // Resets to outline drawing and tells listeners the shape is open (0).
        drawingState=0;
        notifyCallback(false);
    }


    /**
     * Called on every size change, so a resize throws away all paths and points.
     */
    private void initialize() {

        bitmap=Bitmap.createBitmap(this.width,this.height,Bitmap.Config.ARGB_8888);  // Crear un Bitmap del tamaño de esta vista
        bitmap.eraseColor(0xFF888888);
        drawCanvas=new Canvas(bitmap);
        setupPaintAndAxes();
        outlinePath=new Path();
        hole1Path=new Path();
        hole2Path=new Path();
        bitmapPaint=new Paint(Paint.DITHER_FLAG);

        outlinePoints.clear();
        hole1Points.clear();
        hole2Points.clear();
    }

    private void setupPaintAndAxes(){
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xFFFF0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(1);

        // Lo primero que pinto son los ejes
        drawCanvas.drawLine(width/2,0,width/2,height,strokePaint);
        drawCanvas.drawLine(0, height/2,width,height/2,strokePaint);

        // Pinto a continuación la malla de coordenadas
        strokePaint.setColor(0x33FF0000);
        drawGridLines();
    }

    /**
     * Grid spacing in pixels is gridSpacing * pixelsPerUnit / scale. The 1.5-based value is used
     * only if reading the settings throws. For example, gridSpacing*pixelsPerUnit = 40 at scale 2
     * gives lines every 20 px, so an 800 px wide view gets 400/20 = 20 lines on each side of the
     * axis.
     */
    private void drawGridLines() {
        int divisor=getScale();
        float extraSpace = AppConstants.gridSpacing * 1.5f;
        extraSpace = extraSpace / divisor;
        try{
            extraSpace = AppConstants.gridSpacing * ModelAN3D_App.getInstance().settings.pixelsPerUnit / divisor;
        } catch (Exception e) {
            // Si falla se usa el espaciado por defecto
        }

        // Obtenemos la cantidad de líneas verticales y horizontales, incluida la del eje vertical y horizontal
        int xLines = (int) (width / 2f / extraSpace);
        int yLines = (int) (height / 2f / extraSpace);
        // Dibujamos las líneas verticales
        for (int i = 1; i <= xLines; i++) {
            drawCanvas.drawLine(width / 2 + extraSpace * i, 0, width / 2 + extraSpace * i, height, strokePaint);
            drawCanvas.drawLine(width / 2 - extraSpace * i, 0, width / 2 - extraSpace * i, height, strokePaint);
        }
        // Dibujamos las líneas horizontales
        for (int i = 1; i <= yLines; i++) {
            drawCanvas.drawLine(0, height / 2 + extraSpace * i, width, height / 2 + extraSpace * i, strokePaint);
            drawCanvas.drawLine(0, height / 2 - extraSpace * i, width, height / 2 - extraSpace * i, strokePaint);
        }
    }

    private void setPaintStyle(boolean out){
        if (out){
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setColor(0xFFFF0000);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(3);
        }
        else {
            strokePaint.setAntiAlias(true);
            strokePaint.setDither(true);
            strokePaint.setColor(0xFF00FF00);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeCap(Paint.Cap.ROUND);
            strokePaint.setStrokeWidth(2);

        }
    }


    /**
     * Habilitar que todos los puntos añadidos al path tengan valores X o Y equivalentes al que los generó
     * @return boolean establecido en el ShapeTool
     */
    private boolean getBlkAxisState(){
        LinearLayout myParentView = (LinearLayout) getParent();

        ToggleButton toggleButtonShapeToolBlkAxis=(ToggleButton) myParentView.findViewById(R.id.toggleButtonShapeToolBlkAxis);

        return toggleButtonShapeToolBlkAxis.isChecked();
    }

    /**
     * The scale divisor is the spinner position plus 1, so the first entry is 1:1. The spinner is
     * looked up in the parent's last child, and 1 is used when it is missing.
     */
    private int getScale(){
        LinearLayout myParentView = (LinearLayout) getParent();
        View parentLayout = myParentView.getChildAt(myParentView.getChildCount()-1);

        Spinner spinner = (Spinner) parentLayout.findViewById(R.id.spinnerShapeToolScale);

        if (spinner != null){
            return spinner.getSelectedItemPosition()+1;
        }
        else{
            Log.w(AppConstants.TAG, "### No encuentro el Spinner ###");
            return 1;
        }
    }

    // Estas funciones convierten una coordenada cartesiana recibida (x o y)
    // que son coordenadas absolutas del modelo
    // en unas coordenadas absolutas de la vista actual (screen), sin aplicar la escala
    private float toScreenX(float x){
        x = (float) (x * ModelAN3D_App.getInstance().settings.pixelsPerUnit + getWidth() / 2f);
        return x;
    }
    // Estas funciones convierten una coordenada cartesiana recibida (x o y)
    // que son coordenadas absolutas del modelo
    // en unas coordenadas absolutas de la vista actual (screen), sin aplicar la escala
    private float toScreenY(float y){
        // Screen y grows downward and model y grows upward, hence the subtraction from the centre.
        return (float) (getHeight() / 2f - y * ModelAN3D_App.getInstance().settings.pixelsPerUnit);
    }

    /**
     * Este método es el importante, pasa las coordenadas que se almacenan en los vectores con los que se creará el modelo luego
     * a coordenadas de la vista para pintar el outline o los holes [path]
     * @param x (float) coordenada horizontal del almacén de datos para el outline
     * @return (float) X para un objeto en la vista pintado en el canvas
     */
    public float toViewX(float x){
        x =(float) (x * ModelAN3D_App.getInstance().settings.pixelsPerUnit / getScale() + getWidth() / 2f);
        return x;
    }
    /**
     * Este método es importante, pasa las coordenadas que se almacenan en los vectores con los que se creará el modelo luego
     * a coordenadas de la vista para pintar el outline o los holes [path]
     * @param y (float) coordenada vertical del almacén de datos para el outline
     * @return (float) Y para un objeto en la vista pintado en el canvas
     */
    public float toViewY(float y){
        return (float) (getHeight() / 2f - y * ModelAN3D_App.getInstance().settings.pixelsPerUnit / getScale());
    }

    /**
     * Método para convertir la x del path a modelX
     * @param x coordenada del path en el Canvas
     * @return (float) que es la coordenada X en el modelo
     */
    public float toModelX(float x){
        x = (float) ((x - getWidth() / 2f) * getScale() / ModelAN3D_App.getInstance().settings.pixelsPerUnit);
        return x;
    }
    /**
     * Método para convertir la Y del path a modelY
     * @param y coordenada del path en el Canvas
     * @return (float) que es la coordenada Y en el modelo
     */
    public float toModelY(float y){
        return (float) ((getHeight() / 2f - y) * getScale() / ModelAN3D_App.getInstance().settings.pixelsPerUnit);
    }
    /**
     * Carga en el CanvasPolyHolesView la forma recibida como un PathShape con los puntos del contorno
     */
    public void setShape(PathShape pathShape){

        outlinePoints.clear();
        hole1Points.clear();
        hole2Points.clear();

        // Cargo los puntos en el vector outline
        outlinePoints.addAll(pathShape.getPoints());

        // Me preparo para la cuenta atrás
        LinearLayout parentLayout=(LinearLayout) getParent();
        TextView textViewShapeToolPointsNumber=(TextView) parentLayout.findViewById(R.id.textViewShapeToolPointsNumber);
        // The counter is set from the loaded points, before any closing point is added.
        textViewShapeToolPointsNumber.setText(" "+(AppConstants.MAX_POINTS-outlinePoints.size())+" ");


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

        // Sin grupos se pasa a dibujar el agujero 1
        if (pathShape.getGroupCount() == 0) {
            drawingState = 2;
        }
    }


    public int getDrawing_state() {
        return drawingState;
    }

    /**
     * Does nothing unless the Context given to the constructor implements ShapeCallback.
     */
    private void notifyCallback(boolean isClosed){
        if (context instanceof ShapeCallback){
            ShapeCallback shapeCallback=(ShapeCallback) this.context;
            if (isClosed){
                shapeCallback.setTabMarker(shapeId,2);
            }
            else{
                shapeCallback.setTabMarker(shapeId,0);
            }
        }
    }
}
