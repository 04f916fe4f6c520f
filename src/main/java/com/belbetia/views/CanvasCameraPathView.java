package com.belbetia.views;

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
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belbetia.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;

/**
 * Drawing surface for a camera path. Points are stored in pixels relative to the view centre, with
 * y pointing up. The parent must be a LinearLayout holding the counter TextView and draw-mode
 * ToggleButton for the current type.
 */
public class CanvasCameraPathView extends View {

    // Propiedades
    private Paint paint = new Paint();
    /**
     * Read by resetPath to choose the starting point, so it must be set before the first
     * onSizeChanged to take effect there.
     */
    private CameraPathType pathViewType = CameraPathType.POS_XZ;

    private Bitmap bitmap;
    public Canvas drawCanvas;
    private Paint bitmapPaint;

    public Path path;
    public int width;
    public int height;
    private float lastX;
    private float lastY;

    /**
     * Holds at most AppConstants.MAX_POINTS entries; touchStart and touchMove stop adding at that
     * size.
     */
    public List<Point3> points = new ArrayList<Point3>();
    public class Point3 {
        /**
         * Every Point3 built in this class gets z = 0.
         */
        int z;
        public int x;
        public int y;

        public Point3(int px, int py, int pz) {
            x = px;
            y = py;
            z = pz;
        }
    }

    /**
     * Constructores
     */
    public CanvasCameraPathView(Context context){
        super(context);
    }
    public CanvasCameraPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CanvasCameraPathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Control del evento SizeChanged (primera invocación al iniciar la aplicación)
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each size change rebuilds the bitmap and path through resetPath, which discards any
        // drawing and resets the points.
        super.onSizeChanged(w, h, oldw, oldh);

        // Guardar dimensiones
        width = w;
        height = h;

        // Aviso
        Log.i("Modelan3d", "Recibido evento OnSizeChanged, w="+w+" h="+h);

        // Creación del path inicial
        resetPath();
    }

    /**
     * Evento OnDraw
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // Color de fondo
        canvas.drawColor(0xffaaaaaa);

        // Dibujamos el bitmap
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);

        // Dibujamos el path
        canvas.drawPath(path, paint);
    }

    /**
     * Evento de inicio del dibujado (pulsación)
     */
    private void touchStart(float x, float y) {
        // Aviso
        Log.i("Modelan3d", "Detectado touchStart");

        // Chequear el número total de puntos
        if ( points.size() >= AppConstants.MAX_POINTS ) {
            // Once the limit is reached, further taps add nothing.
            return;
        }

        // Retirada de puntos en caso de ser el primer Path
        // Reset del path y situación del cursor
        if ( points.size() == 0 ) {
            // Aviso
            Log.i("Modelan3d", "Detectado touchStart con PointSize=0");

            // Path
            path.reset();
            // Reached only with an empty list. resetPath leaves the list empty only for LOOKAT_Y,
            // so the first tap becomes the path origin there.
            path.moveTo(x, y);
        }
        else {
            // Siguiente punto
            path.lineTo(x, y);
        }

        // Recoger la nueva posición como punto origen para el siguiente trazo
        lastX = x;
        lastY = y;

        // Salvar el punto en el array de puntos
        Point3 point = new Point3( (int)(x - (getWidth() / 2)), (int)((getHeight() / 2) - y), 0);
        points.add(point);

        // Actualizar indicador de puntos
        LinearLayout toplevel_layout  = (LinearLayout) this.getParent();
        {
            switch (pathViewType) {
                // The counter shows the points still available, MAX_POINTS minus the current size,
                // padded with spaces.
                case POS_XZ:    ((TextView) toplevel_layout.findViewById(R.id.textViewCanvasPathViewFLOORPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " "); break;
                case POS_Y:     ((TextView) toplevel_layout.findViewById(R.id.textViewCanvasPathViewHEIGHTPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " "); break;
                case LOOKAT_XZ:
                    ((TextView) toplevel_layout.findViewById(R.id.textViewCanvasPathViewSCALEPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                    break;
            }
        }
    }

    /**
     * Evento de movimiento (de dibujo)
     */
    private void touchMove(float x, float y) {
        // Chequear el número total de puntos
        if ( points.size() >= AppConstants.MAX_POINTS ) {
            return;
        }

        // Toggle Button de Draw Mode
        LinearLayout toplevel_layout  = (LinearLayout) this.getParent();
        ToggleButton toggle_button = null;
        {
            switch (pathViewType) {
                // The draw-mode toggle only disables dragging. Taps still add points through
                // touchStart.
                case POS_XZ:    toggle_button = ((ToggleButton) toplevel_layout.findViewById(R.id.toggleButtonCanvasPathViewFLOORDrawMode)); break;
                case POS_Y:     toggle_button = ((ToggleButton) toplevel_layout.findViewById(R.id.toggleButtonCanvasPathViewHEIGHTDrawMode)); break;
                case LOOKAT_XZ: toggle_button = ((ToggleButton) toplevel_layout.findViewById(R.id.toggleButtonCanvasPathViewSCALEDrawMode)); break;
            }
        }

        // En caso de haberse marcado el toggle button
        // el usuario no quiere dibujar a mano alzada
        if (toggle_button != null && toggle_button.isChecked()) {
            return;
        }

        // Si la distancia del último punto insertado no es
        // lo suficientemente lejano no añadimos un nuevo punto
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 4 || dy >= 4) {
            // Quedan puntos disponibles
            if (points.size() < AppConstants.MAX_POINTS) {
                // Siguiente punto
                path.lineTo(x, y);

                // Recoger la nueva posición como punto origen para el siguiente trazo
                lastX = x;
                lastY = y;

                // Salvar el punto en el array de puntos
                Point3 point = new Point3( (int)(x - (getWidth() / 2)), (int)((getHeight() / 2) - y), 0 );
                points.add(point);

                // Actualizar indicador de puntos
                {
                    switch (pathViewType) {
                        case POS_XZ:    ((TextView) toplevel_layout.findViewById(R.id.textViewCanvasPathViewFLOORPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " "); break;
                        case POS_Y:     ((TextView) toplevel_layout.findViewById(R.id.textViewCanvasPathViewHEIGHTPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " "); break;
                        case LOOKAT_XZ: ((TextView) toplevel_layout.findViewById(R.id.textViewCanvasPathViewSCALEPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " "); break;
                    }
                }
            }
        }
    }

    /**
     * Evento de fin del dibujado (solta pulsación)
     */
    private void touchUp() {
        // Aviso
        Log.i("Modelan3d", "Detectado touchUp");
    }

    /**
     * Control del evento OnTouch, encargado de dibujar el path
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Situación del puntero en el canvas
        float x = event.getX();
        float y = event.getY();

        // Evento a gestionar
        switch (event.getAction()) {
            // Returning true for ACTION_DOWN is what makes the view receive the MOVE and UP events
            // of the same gesture.
            case MotionEvent.ACTION_DOWN:
                touchStart(x, y);

                // Propagar
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(x, y);

                // Propagar
                invalidate();
                break;
            // touchUp only logs, so an UP event just triggers a redraw.
            case MotionEvent.ACTION_UP:
                touchUp();

                // Propagar
                invalidate();
                break;
            default:
                break;
        }

        // Propagar
        return true;
    }

    /**
     * Recreado/Reset del path
     */
    private void resetPath() {
        // Bitmap vacío
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The opaque fill covers the whole view, so onDraw's background colour is hidden wherever
        // the bitmap is drawn.
        bitmap.eraseColor(0xff888888);

        // Canvas para pintar sobre el bitmap
        drawCanvas = new Canvas(bitmap);

        // Dibujar los ejes del sistema de coordenadas
        drawAxes();

        // Path
        path = new Path();

        // Paint para el bitmap
        bitmapPaint = new Paint(Paint.DITHER_FLAG);

        // Paint de dibujo
        initStrokePaint();

        // Punto inicial
        points.clear();
        // LOOKAT_Y matches no case, so it starts with no points and an empty path.
        switch (pathViewType) {
            case POS_XZ: {
                    // Añadir un punto en el canvas y en el array de puntos
                    Point3 point = new Point3(0,0, 0);
                    points.add(point);

                    // Situar el cursor como origen del path en el centro del canvas
                    path.moveTo((float)(getWidth() / 2.0), (float)(getHeight() / 2.0));

                    // Dibujo
                    invalidate();
                }
                break;
            case POS_Y: {
                    // Añadir un punto en el canvas y en el array de puntos
                    Point3 point = new Point3(0, 0, 0);
                    points.add(point);

                    // Situar el cursor como origen del path en el centro del canvas
                    path.moveTo((float)(getWidth() / 2.0), (float)(getHeight() / 2.0));

                    // Dibujo
                    invalidate();
                }
                break;
            case LOOKAT_XZ: {
                    // Añadir un punto en el canvas y en el array de puntos
                    Point3 point = new Point3(0 - getWidth() / 2, 0, 0);
                    points.add(point);

                    // Situar el cursor como origen del path en el borde izquierdo del canvas
                    path.moveTo(0, (float)(getHeight() / 2.0));

                    // Dibujo
                    invalidate();
                }
                break;
        }
    }

    /**
     * Dibujo de los ejes del sistema de coordenadas
     */
    private void drawAxes() {
        // Paint común
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xaaff0000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(1);

        // Eje de ordenadas
        drawCanvas.drawLine(width / 2, 0.0f, width / 2, height, paint);

        // Eje de abcisas
        drawCanvas.drawLine(0.0f, height / 2, width, height / 2, paint);
    }

    /**
     * Inicializado del Paint utilizado por el Path
     */
    private void initStrokePaint() {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xffff0000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3);
    }

    /**
     * Setter del Tipo de CanvasPathView
     */
    public void setCanvasPathViewType(CameraPathType my_type) {
        // Only the next resetPath uses the new type for the starting point. The touch handlers use
        // it immediately.
        this.pathViewType = my_type;
    }


    public enum CameraPathType {
        POS_XZ,
        POS_Y,
        LOOKAT_XZ,
        LOOKAT_Y
    };

}
