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

/**
 * Vista que permite dibujar un path para el suelo, la altura o la escala
 */
public class CanvasPathView extends View{

    /**
     * Filled in onSizeChanged; 0 until the view is first laid out.
     */
    public int viewHeight;
    public int viewWidth;

    /**
     * Picks the counter and toggle widget ids, and the start point that setupCanvas seeds.
     */
    public enum PathMode {
        FLOOR,
        HEIGHT,
        SCALE
    };

    private PathMode mode = PathMode.FLOOR;


    /** Paint utilizado para el trazo y los ejes **/
    private Paint strokePaint = new Paint();

    /** Canvas de dibujo */
    public Canvas drawCanvas;
    /** dibujo del canvas */
    private Bitmap bitmap;
    /** Path utilizado para pintar cuando es necesario */
    public Path path;
    /** paint utilizado para pintar bitmaps **/
    private Paint bitmapPaint;

    /** posición x del último toque */
    private float lastX;
    /** posición y del último toque */
    private float lastY;


    /** Puntos de la forma que se representa */
    public List<PointF> points = new ArrayList<PointF>();

    /**
     * Constructor con el contexto
     *
     * @param context Contexto
     */
    public CanvasPathView(Context context) {
        super(context);
    }

    /**
     * Constructor con atributos
     *
     * @param context Contexto
     * @param attrs Atributos
     */
    public CanvasPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Constructor con definiciones de estilo
     *
     * @param context Contexto
     * @param attrs Atributos
     * @param defStyle definición de estilo
     */		
    public CanvasPathView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        Log.i("Modelan3d", "Recibido evento OnSizeChanged, w=" + w + " h=" + h);
        // Every size change rebuilds the bitmap and path and clears the points, so a resize
        // discards what was drawn.
        setupCanvas();
    }

    /**
     * Evento invocado al dibujar el control
     *
     * @param canvas canvas utilizado para dibujar
     */	
    @Override
    protected void onDraw(Canvas canvas) {
        // bitmap and path exist only after setupCanvas has run from onSizeChanged.
        canvas.drawColor(0xffaaaaaa);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Método para comenzar el trazado al hacer el evento
     * @param x Coordenada X
     * @param y Coordenada Y
     */
    private void touchStart(float x, float y) {
        Log.i("Modelan3d", "Detectado touchStart");
        // Si se ha alcanzado el número máximo de puntos no se hace caso
        if (points.size() >= AppConstants.MAX_POINTS)
            return;
        // setupCanvas always seeds one point, so after it a first touch draws a line from that
        // seeded start instead of resetting the path.
        if (points.size() == 0) {
            Log.i("Modelan3d", "Detectado touchStart con PointSize=0");
            path.reset();
            // Punto inicial
            path.moveTo(x, y);
        } else {
            path.lineTo(x, y);
        }

        lastX = x;
        lastY = y;

        // Converts to axis coordinates, with the origin at the view center and y pointing up.
        // Example: in a 400x300 view, a touch at (250, 100) gives (50, 50).
        PointF nuevoPunto = new PointF(x - getWidth() / 2, getHeight() / 2 - y);

        points.add(nuevoPunto);

        TextView numeroPuntos;
        // The parent must be a LinearLayout holding the counter and toggle ids for every mode;
        // otherwise the cast or the lookup fails.
        LinearLayout parent = (LinearLayout) getParent();

        switch (mode) {
            case FLOOR:
                numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewCanvasPathViewFLOORPointsNumber);
                // Shows how many points remain before MAX_POINTS.
                numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                break;
            case HEIGHT:
                numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewCanvasPathViewHEIGHTPointsNumber);
                numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                break;
            case SCALE:
                numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewCanvasPathViewSCALEPointsNumber);
                numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                break;
        }


    }

    /**
     * Método que intercepta evento de movimiento para el trazado
     * @param x Coordenada X
     * @param y Coordenada Y
     */
    private void touchMove(float x, float y) {
        if (points.size() >= AppConstants.MAX_POINTS)
            return;
        LinearLayout parent = (LinearLayout) getParent();
        ToggleButton modoDibujo = null;

        switch (mode) {
            case FLOOR:
                modoDibujo = (ToggleButton) parent.findViewById(InteractionModes.ViewIds.toggleButtonCanvasPathViewFLOORDrawMode);
                break;
            case HEIGHT:
                modoDibujo = (ToggleButton) parent.findViewById(InteractionModes.ViewIds.toggleButtonCanvasPathViewHEIGHTDrawMode);
                break;
            case SCALE:
                modoDibujo = (ToggleButton) parent.findViewById(InteractionModes.ViewIds.toggleButtonCanvasPathViewSCALEDrawMode);
                break;
        }


        // With the toggle checked, drags add nothing, so points come only from taps.
        if (modoDibujo.isChecked()) {
            return;
        }

        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);


        // A drag adds a point only after moving 4 px on either axis, which keeps the list under
        // MAX_POINTS longer.
        if (dx >= 4 || dy >= 4) {

            if (points.size() >= AppConstants.MAX_POINTS)
                return;

            path.lineTo(x, y);
            lastX = x;
            lastY = y;

            PointF nuevoPunto = new PointF(x - getWidth() / 2, getHeight() / 2 - y);
            points.add(nuevoPunto);

            TextView numeroPuntos;

            switch (mode) {
                case FLOOR:
                    numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewCanvasPathViewFLOORPointsNumber);
                    numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                    break;
                case HEIGHT:
                    numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewCanvasPathViewHEIGHTPointsNumber);
                    numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                    break;
                case SCALE:
                    numeroPuntos = (TextView) parent.findViewById(InteractionModes.ViewIds.textViewCanvasPathViewSCALEPointsNumber);
                    numeroPuntos.setText(" " + (AppConstants.MAX_POINTS - points.size()) + " ");
                    break;
            }
        }


    }

    /**
     * Método llamado al quitar el dedo de la pantalla
     */
    private void touchUp() {
        Log.i("Modelan3d", "Detectado touchUp");
    }

    /**
     * Verifica si el evento se interpreta como un trazado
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
        // Always consuming the event keeps MOVE and UP arriving after DOWN.
        return true;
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

        // drawAxes leaves strokePaint thin and translucent. This restores the 3 px opaque stroke
        // the path uses, so it must follow drawAxes.
        configureDrawPaint();

        points.clear();

        // FLOOR and HEIGHT start at the center, (0, 0). SCALE starts at the left edge on the
        // horizontal axis; a 400 px wide view gives (-200, 0).
        switch (mode) {
            case FLOOR:

                PointF nuevoPunto = new PointF(0,0);
                points.add(nuevoPunto);
                path.moveTo(getWidth()/2f, getHeight()/2f);

                invalidate();
                break;
            case HEIGHT:

                nuevoPunto = new PointF(0,0);
                points.add(nuevoPunto);
                path.moveTo(getWidth()/2f, getHeight()/2f);

                invalidate();
                break;
            case SCALE:


                nuevoPunto = new PointF(-getWidth()/2,0);
                points.add(nuevoPunto);
                path.moveTo(0, getHeight()/2f);

                invalidate();

                break;
        }


    }

    /**
     * Dibuja en el canvas los ejes
     */
    private void drawAxes() {

        // The axes are painted into the bitmap rather than in onDraw, so they stay under the path
        // until the bitmap is rebuilt.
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
     * Configura el paint utilizado para pintar el trazo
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
     * Only stores the mode. The seeded start point follows the mode in effect when setupCanvas
     * next runs, so set it before layout.
     */
    public void setCanvasPathViewType(PathMode nuevoModo) {
        mode = nuevoModo;
    }
}
