package com.mitedor.views;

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
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.InteractionModes;
import unnamed.ResourceIds;
import unnamed.ShapeCallback;

/**
 * Vista que permite dibujar una forma
 */
public class CanvasShapeView extends View{

    /**
     * Filled in onSizeChanged; 0 until the view is first laid out.
     */
    public int viewHeight;
    public int viewWidth;

    /**
     * Id de la forma creada
     */
    public int shapeId = 0;

    /**
     * Si se ha cerrado la figura
     */
    private boolean closed = false;

    /**
     * Paint utilizado para el trazo y los ejes
     */
    private Paint strokePaint = new Paint();

    /**
     * Canvas de dibujo
     */
    public Canvas drawCanvas;
    /**
     * dibujo del canvas
     */
    private Bitmap bitmap;
    /**
     * Path utilizado para pintar cuando es necesario
     */
    public Path path;
    /**
     * paint utilizado para pintar bitmaps
     **/
    private Paint bitmapPaint;

    /**
     * posición x del último toque
     */
    private float lastX;
    /**
     * posición y del último toque
     */
    private float lastY;


    /**
     * Puntos de la forma que se representa
     */
    public List<PointF> points;

    /** Contexto utilizado **/
    private Context context;

    /**
     * Constructor con el contexto
     *
     * @param context Contexto
     */
    public CanvasShapeView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Constructor con atributos
     *
     * @param context Contexto
     * @param attrs Atributos
     */
    public CanvasShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Constructor con definiciones de estilo
     *
     * @param context Contexto
     * @param attrs Atributos
     * @param defStyle definición de estilo
     */
    public CanvasShapeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }


    /**
     * Evento invocado se cambia el tamaño del control
     *
     * @param w ancho que toma
     * @param h alto que toma
     * @param oldw ancho anterior
     * @param oldh alto anterior
     */
    @Override
    protected void onSizeChanged (int w, int h, int oldw, int oldh) {
        // points, path and bitmap are created here through setupCanvas. A touch or resetShape
        // before the first layout finds them null, and a resize replaces them and discards the
        // shape.
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Log.i("Modelan3d", "Recibido evento OnSizeChanged, w=" + w + " h=" + h);
        setupCanvas();
    }

    /**
     * Evento invocado al dibujar el control
     *
     * @param canvas canvas utilizado para dibujar
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffaaaaaa);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Método para comenzar el trazado al hacer el evento.
     *
     * @param x Coordenada X
     * @param y Coordenada Y
     *
     */
    private void touchStart(float x, float y) {
        Log.i("Modelan3d", "Detectado touchStart");
        // Si se ha alcanzado el número máximo de puntos no se hace caso
        if (points.size() >= AppConstants.MAX_POINTS) {
            return;
        }

        // An empty list marks a new shape, so the path restarts here and the listener is told.
        if (points.size() == 0) {
            Log.i("Modelan3d", "Detectado touchStart con PointSize=0");
            path.reset();
            // Punto inicial
            path.moveTo(x, y);
            // Avisamos al contexto del inicio de la forma
            notifyListener(true);
        } else {
            path.lineTo(x, y);
        }

        lastX = x;
        lastY = y;

        // Shape coordinates flip both axes relative to the screen and are truncated to int.
        // Example: in a 400x300 view, a touch at (250, 100) gives (-50, 50). closeShape applies
        // the same formula to get back.
        PointF nuevoPunto = new PointF((int) (getWidth() / 2 - x), (int) (getHeight() / 2 - y));

        points.add(nuevoPunto);
        TextView numeroPuntos = (TextView) ((LinearLayout) getParent()).findViewById
                (InteractionModes.ViewIds.textViewPointsNumber);
        numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");

    }

    /**
     * Método que intercepta evento de movimiento para el trazado
     *
     * @param x Coordenada X
     * @param y Coordenada Y
     */
    private void touchMove(float x, float y) {
        Log.i("Modelan3d", "Detectado touchMove");
        if (points.size() >= AppConstants.MAX_POINTS) {
            return;
        }
        LinearLayout parent = (LinearLayout) getParent();

        // With the toggle checked, drags add nothing, so points come only from taps.
        ToggleButton modoDibujo = (ToggleButton) parent.findViewById(InteractionModes.ViewIds.toggleButtonNewObject2DrawMode);

        if (modoDibujo.isChecked()) {
            return;
        }

        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);


        // Uses the same 4 px threshold on either axis as CanvasPathView.
        if (dx >= 4 || dy >= 4) {

            if (points.size() >= AppConstants.MAX_POINTS) {
                return;
            }

            path.lineTo(x, y);
            lastX = x;
            lastY = y;

            PointF nuevoPunto = new PointF((int) (getWidth() / 2 - x), (int) (getHeight() / 2 - y));

            points.add(nuevoPunto);
            TextView numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewPointsNumber);
            numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");

        }


    }

    /**
     * Método llamado al quitar el dedo de la pantalla.
     */
    private void touchUp() {
        Log.i("Modelan3d", "Detectado touchUp");
    }

    /**
     * Cierra la forma trazando una línea con el último punto al primero
     */
    public void closeShape() {
        Log.i("Modelan3d", "Cerrando la forma....");

        // A closed shape ignores further close calls until resetShape clears the flag.
        if (closed) {
            return;
        }

        // Requires at least one point. The first point is appended again, as the same object, so
        // the stored outline ends where it started.
        points.add(points.get(0));

        // Inverts the touchStart mapping to get back screen coordinates.
        path.lineTo(getWidth() / 2 - points.get(0).x, getHeight() / 2 - points.get(0).y);

        closed = true;

        TextView numeroPuntos = (TextView) ((LinearLayout) getParent()).findViewById
                (InteractionModes.ViewIds.textViewPointsNumber);
        numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
        this.invalidate();


    }

    /**
     * Verifica si el evento se interpreta como un trazado.
     *
     * @param ev evento de toque
     *
     * @return true o false dependiendo si se reconoce la instrucción
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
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
        return true;
    }

    /**
     * Resetea el path, limpia el canvas y vuelve a dibujar los ejes.
     */
    public void resetShape() {
        // Order matters: erase the bitmap, redraw the axes, then call configureDrawPaint, because
        // drawAxes leaves the shared paint thin and translucent.
        path.reset();
        bitmap.eraseColor(0xff888888);
        points.clear();

        drawAxes();
        TextView numeroPuntos = (TextView) ((LinearLayout) getParent()).findViewById
                (InteractionModes.ViewIds.textViewPointsNumber);
        numeroPuntos.setText(" " + AppConstants.MAX_POINTS + " ");
        configureDrawPaint();
        invalidate();
        closed = false;
        // Reports the reset (state 0) to the host; touchStart reports the start.
        notifyListener(false);
    }

    /**
     * Inicializa el canvas del control
     */
    private void setupCanvas() {
        bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff888888);
        drawCanvas = new Canvas(bitmap);

        drawAxes();

        path = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);



        configureDrawPaint();

        // Creates a new list rather than clearing the old one, so any earlier reference to the old
        // points keeps them.
        points = new ArrayList<PointF>();

    }

    /**
     * Pinta los ejes utilizados.
     */
    private void drawAxes() {

        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xaaff0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(1);

        // Dibujamos el eje
        drawCanvas.drawLine(viewWidth / 2, 0, viewWidth / 2, viewHeight, strokePaint);
        drawCanvas.drawLine(0, viewHeight / 2, viewWidth, viewHeight / 2, strokePaint);

    }

    /**
     * Configura el paint
     */
    private void configureDrawPaint() {
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xffff0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(3);
    }

    /**
     * Notifica al contexto el inicio o el reinicio de la forma
     *
     * @param start si es true se notifica el inicio de la forma, si es falso su reinicio
     */
    private void notifyListener(boolean start) {
        // Only a context implementing ShapeCallback is notified; any other host gets no callback.
        if (context instanceof ShapeCallback) {
            ShapeCallback listener = (ShapeCallback) context;
            if (start) {
                listener.setTabMarker(shapeId, 2);
            } else {
                listener.setTabMarker(shapeId, 0);
            }
        }
    }
}
