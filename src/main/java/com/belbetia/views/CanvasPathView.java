package com.belbetia.views;

import com.mitedor.ModelAN3D_App;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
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

/**
 * Drawing surface for shape profiles, stored like the camera path but as float PointF. The parent
 * LinearLayout must hold the points counter, the draw-mode and block-axis toggles, and, as its
 * last child, a layout containing the scale spinner.
 */
public class CanvasPathView extends View {

    // Propiedades
    private Paint paint = new Paint();
    private ShapePathType pathType = ShapePathType.FLOOR;

    private Bitmap bitmap;
    public Canvas drawCanvas;
    private Paint bitmapPaint;

    public Path path;
    public int width;
    public int height;
    private float lastX;
    private float lastY;

    /**
     * These are pixels relative to the centre with y up. getPointsWithScale converts them using
     * the spinner scale.
     */
    public List<PointF> points = new ArrayList<PointF>();


    /**
     * Constructores
     */
    public CanvasPathView(Context context){
        super(context);
    }
    public CanvasPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CanvasPathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Control del evento SizeChanged (primera invocación al iniciar la aplicación)
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Guardar dimensiones
        width = w;
        height = h;

        // Aviso
        Log.i("Modelan3d", "Recibido evento OnSizeChanged, w="+w+" h="+h);

        // Creación del path inicial
        initBitmap();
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
            return;
        }

        // Retirada de puntos en caso de ser el primer Path
        // Reset del path y situación del cursor
        if ( points.size() == 0 ) {
            // Aviso
            Log.i("Modelan3d", "Detectado touchStart con PointSize=0");

            // Path
            path.reset();
            // Reached only with an empty list. That happens for ROTATION, which gets no starting
            // point.
            path.moveTo(x, y);
        }
        else {
            // En caso de estar activado el bloqueo de ejes
            // solo se trazará el path horizontal o vertical
            // en función de la distancia entre la posición
            // del nuevo punto y el último insertado
            if (getBlkAxisState()) {
                // Posiciones del último punto
                float last_x = points.get(points.size() - 1).x + getWidth() / 2;
                float last_y = getHeight() / 2 - points.get(points.size() - 1).y;

                // Dirección del trazado
                if (Math.abs(y - last_y) > Math.abs(x - last_x))
                    x = last_x;
                else
                    y = last_y;
            }

            // Siguiente punto
            path.lineTo(x, y);
        }

        // Recoger la nueva posición como punto origen para el siguiente trazo
        lastX = x;
        lastY = y;

        // Salvar el punto en el array de puntos
        PointF point = new PointF(x - (getWidth() / 2), (getHeight() / 2) - y);
        points.add(point);

        // Actualizar indicador de puntos
        LinearLayout toplevel_layout  = (LinearLayout) this.getParent();
        ((TextView) toplevel_layout.findViewById(R.id.textViewShapeToolPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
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
        // Points added by dragging are never snapped to an axis, even with block axis on.
        ToggleButton toggle_button = ((ToggleButton) toplevel_layout.findViewById(R.id.toggleButtonShapeToolDrawMode));

        // En caso de haberse marcado el toggle button
        // el usuario no quiere dibujar a mano alzada
        if (toggle_button.isChecked()) {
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
                PointF point = new PointF(x - (getWidth() / 2), (getHeight() / 2) - y);
                points.add(point);

                // Actualizar indicador de puntos
                ((TextView) toplevel_layout.findViewById(R.id.textViewShapeToolPointsNumber)).setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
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
     * Vaciado de perfiles
     */
    public void reset() {
        // Needs initBitmap to have run, since it reuses the existing bitmap and path. The size is
        // kept and only the contents are cleared.
        path.reset();
        bitmap.eraseColor(0xff888888);
        points.clear();
        // drawAxes changes the shared paint. initStrokePaint below restores the path stroke, so it
        // must stay after this call.
        drawAxes();
        LinearLayout toplevel_layout  = (LinearLayout) this.getParent();
        switch (pathType) {
            case FLOOR:
                // Actualizar indicador de puntos
                ((TextView) toplevel_layout.findViewById(R.id.textViewShapeToolPointsNumber)).setText(" " + AppConstants.MAX_POINTS + " ");

                // Añadir un punto en el canvas y en el array de puntos
                PointF point = new PointF(0, 0);
                points.add(point);

                // Situar el cursor como origen del path en el centro del canvas
                path.moveTo((float)(getWidth() / 2.0), (float)(getHeight() / 2.0));
                break;
            case HEIGHT:
                // Actualizar indicador de puntos
                ((TextView) toplevel_layout.findViewById(R.id.textViewShapeToolPointsNumber)).setText(" " + AppConstants.MAX_POINTS + " ");

                // Añadir un punto en el canvas y en el array de puntos
                PointF point2 = new PointF(0, 0);
                points.add(point2);

                // Situar el cursor como origen del path en el centro del canvas
                path.moveTo((float)(getWidth() / 2.0), (float)(getHeight() / 2.0));
                break;
            // SCALE starts at the left edge, x = -width/2, on the horizontal axis.
            case SCALE: {
                // Actualizar indicador de puntos
                ((TextView) toplevel_layout.findViewById(R.id.textViewShapeToolPointsNumber)).setText(" " + AppConstants.MAX_POINTS + " ");

                // Añadir un punto en el canvas y en el array de puntos
                PointF point3 = new PointF(0 - getWidth() / 2, 0);
                points.add(point3);

                // Situar el cursor como origen del path en el borde izquierdo del canvas
                path.moveTo(0, (float)(getHeight() / 2.0));
            }
            break;
            // ROTATION adds no starting point and leaves the counter as it was.
            default:
                break;
        }

        // Paint de dibujo
        initStrokePaint();

        // Redibujado
        invalidate();
    }

    /**
     * Recreado del bitmap de fondo
     */
    public void rebuild() {
        // Skipped before the first layout, because Bitmap.createBitmap rejects zero sizes. Points
        // and the path are kept; only the background grid is redrawn, for example after the scale
        // spinner changes.
        if (width == 0 || height == 0)
            return;

        // Bitmap vacío
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff888888);

        // Canvas para pintar sobre el bitmap
        drawCanvas = new Canvas(bitmap);

        // Dibujar los ejes del sistema de coordenadas
        drawAxes();

        // Paint de dibujo
        initStrokePaint();

        // Dibujo
        invalidate();
    }

    /**
     * Recreado del path
     */
    private void initBitmap() {
        // Bitmap.createBitmap rejects zero sizes; wait for the next size change.
        if (width == 0 || height == 0)
            return;

        // Bitmap vacío
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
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
        switch (pathType) {
            case FLOOR:
                // Añadir un punto en el canvas y en el array de puntos
                PointF point = new PointF(0, 0);
                points.add(point);

                // Situar el cursor como origen del path en el centro del canvas
                path.moveTo((float)(getWidth() / 2.0), (float)(getHeight() / 2.0));

                // Dibujo
                invalidate();
                break;
            case HEIGHT:
                // Añadir un punto en el canvas y en el array de puntos
                PointF point2 = new PointF(0, 0);
                points.add(point2);

                // Situar el cursor como origen del path en el centro del canvas
                path.moveTo((float)(getWidth() / 2.0), (float)(getHeight() / 2.0));

                // Dibujo
                invalidate();
                break;
            case SCALE:
                // Añadir un punto en el canvas y en el array de puntos
                PointF point3 = new PointF(0 - getWidth() / 2, 0);
                points.add(point3);

                // Situar el cursor como origen del path en el borde izquierdo del canvas
                path.moveTo(0, (float)(getHeight() / 2.0));

                // Dibujo
                invalidate();
                break;
            default:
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

        // Rejilla
        paint.setColor(0x33ff0000);
        // Grid lines are drawn with the same paint after the axes, in a fainter alpha.
        drawGridTicks();
    }

    /**
     * Dibujo de la rejilla
     */
    private void drawGridTicks() {
        // Valor del Spinner
        int value = getScale();

        // Unidades <-> pixeles
        float pixels_per_unit = (AppConstants.PIXELS_PER_UNIT * 1.5F) / (float) value;
        try {
            pixels_per_unit = (AppConstants.PIXELS_PER_UNIT * ModelAN3D_App.getInstance().settings.unitScale) / (float) value;
        }
        catch(Exception e) {
            // Se mantiene el valor por defecto
        }

        // Número de rejillas en horizontal
        int grid_hor = (int)((width / 2.0f) / pixels_per_unit);

        // Número de rejillas en vertical
        int grid_ver = (int)((height / 2.0f) / pixels_per_unit);

        // Rejillas verticales
        for (int i = 1; i <= grid_hor; i++) {
            drawCanvas.drawLine((width / 2) + i * pixels_per_unit, 0, (width / 2) + i * pixels_per_unit, height, paint);
            drawCanvas.drawLine((width / 2) - i * pixels_per_unit, 0, (width / 2) - i * pixels_per_unit, height, paint);
        }

        // Rejillas horizontales
        for (int i = 1; i <= grid_ver; i++) {
            drawCanvas.drawLine(0, (height / 2) + i * pixels_per_unit, width, (height / 2) + i * pixels_per_unit, paint);
            drawCanvas.drawLine(0, (height / 2) - i * pixels_per_unit, width, (height / 2) - i * pixels_per_unit, paint);
        }
    }

    /**
     * Getter del valor actual del Spinner
     */
    private int getScale() {
        // The spinner is looked up only inside the parent's last child. If it is missing, the
        // scale falls back to 1.
        LinearLayout scale_layout = (LinearLayout) this.getParent();
        View layout = scale_layout.getChildAt(scale_layout.getChildCount() - 1);
        Spinner spinner = (Spinner) layout.findViewById(R.id.spinnerShapeToolScale);
        if (spinner == null) {
            Log.w(AppConstants.TAG, "### No encuentro el Spinner ###");
            return 1;
        }
        // Position 0 maps to scale 1, so the scale is the spinner position plus one.
        return spinner.getSelectedItemPosition() + 1;
    }

    /**
     * Función de inicializado del Paint utilizado por el Path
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
    public void setCanvasPathViewType(ShapePathType my_type) {
        // Takes effect at the next initBitmap or reset, which pick the starting point from it.
        this.pathType = my_type;
    }

    /**
     * Getter de la lista de puntos con escala
     */
    public List<PointF> getPointsWithScale() {
        // Puntos y escala
        List<PointF> pfl = new ArrayList<PointF>();
        // Uses the same spinner scale as the grid, so the result matches what is shown on screen.
        int scale = getScale();

        // Cálculo de los puntos con escala
        for (PointF pf : points) {
            // Each coordinate is multiplied by the scale and divided by unitScale. For x = 120 px,
            // scale 2 and unitScale 1.5, this gives 160. There is no fallback here, unlike
            // drawGridTicks: an exception from the settings propagates to the caller.
            PointF npf = new PointF((pf.x * scale / ModelAN3D_App.getInstance().settings.unitScale), (pf.y * scale / ModelAN3D_App.getInstance().settings.unitScale));
            pfl.add(npf);
        }

        // Propagación de los datos escalados
        return pfl;
    }

    /**
     * Getter del estado del Block Axis
     */
    private boolean getBlkAxisState() {
        // The parent must contain the block-axis toggle. The state is read at each tap, not
        // cached.
        LinearLayout draw_layout = (LinearLayout) this.getParent();
        ToggleButton toggle_block_axis = (ToggleButton) draw_layout.findViewById(R.id.toggleButtonShapeToolBlkAxis);
        return toggle_block_axis.isChecked();
    }


    /**
     * Enum de tipos de CanvasPathView
     */
    public enum ShapePathType {
        FLOOR,
        HEIGHT,
        SCALE,
        ROTATION
    };

}
