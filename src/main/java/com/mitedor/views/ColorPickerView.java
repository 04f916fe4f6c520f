/*
 * Draws a circular color picker: a ring shaded with one of three palettes, a center disc filled
 * with the picked color, and a small halo in the top-left corner that previews the next palette.
 * onMeasure derives the center, radii and stroke widths from the view size and rebuilds the paints
 * that onDraw uses. onTouchEvent maps the touch angle around the center to a palette color through
 * interpolateColor and cycles palettes when the top-left switch zone is touched. It reports the
 * center color to the ColorListener when a press that began on the disc is released over it.
 */
package com.mitedor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import unnamed.AppConstants;

public class ColorPickerView extends View {

    private Paint ringPaint;
    private Paint centerPaint;
    private Paint haloPaint;

    private final int[] rainbowColors = new int[]{
            0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00,
            0xFFFFFF00, 0xFFFF0000};
    private final int[] blackWhiteColors = new int[]{0xFF000000,0xFF333333, 0xFF555555, 0xFF888888,0xFFAAAAAA, 0xFFDDDDDD, 0xFFFFFFFF};
    private final int[] browsnColors = new int[]{0xFFDF0101, 0xFFB18904, 0xFFD7DF01, 0xFF3ADF00,0xFF01DFD7, 0xFF0404B4, 0xFFB404AE};




    /**
     * Order matters: paletteIndex selects a row here, and both the ring shader and
     * interpolateColor read the same row, so the drawn ring and the picked color stay in step.
     */
    private final  int[][] palettes = new int[][]{rainbowColors,blackWhiteColors,browsnColors};
    private int paletteIndex = 0;

    /**
     * These defaults are replaced in onMeasure; paints built in a constructor use the default
     * stroke widths until then.
     */
    protected int centerX = 100;
    protected int centerY = 100;
    protected int centerRadius = 26;
    protected int ringStrokeWidth = 48;
    protected int centerStrokeWidth = 5;

    float haloRatio = 0.10f;
    /**
     * The switch zone is the top-left rectangle of 15% of width and height, measured from the view
     * origin rather than from the center.
     */
    float switchZoneRatio = 0.15f;





    float haloWidth = 20;

    /**
     * True while a press that began on the disc still has the finger over it; it sets the pressed
     * outline's opacity.
     */
    private boolean centerHighlighted;
    /**
     * Set only when ACTION_DOWN lands inside the disc; while it is set, moves don't pick colors.
     */
    private boolean centerPressed;




    private ColorListener listener;

    int viewWidth;
    int viewHeight;




    public ColorPickerView(Context context) {
        super(context);
        initPaints();
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }



    /**
     * initPaints creates a new centerPaint, so the starting color must be set after it.
     */
    public ColorPickerView(Context context, ColorListener listener, int currentColor) {
        super(context);
        this.listener = listener;
        initPaints();
        centerPaint.setColor(currentColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        canvas.save();
        // With a 400-pixel-wide view, haloWidth is 20 and this moves the origin to (30, 30); a
        // radius-20 ring stroked 20 wide then spans 0 to 60, filling the 60-pixel switch zone.
        canvas.translate((viewWidth*haloRatio)/2 + haloWidth*.5f, (viewHeight*haloRatio)/2 + haloWidth*.5f);
        canvas.drawCircle(0, 0, (viewWidth*haloRatio)/2, haloPaint);
        // The ring radius is inset by half the stroke so the stroke's outer edge meets centerX;
        // for a 400-wide view with stroke 100, r is 150.
        float r = centerX - ringPaint.getStrokeWidth() * 0.5f;
        // Restoring first means the next translate is measured from the view origin, not from the
        // halo's offset.
        canvas.restore();
        canvas.translate(centerX, centerY);
        canvas.drawOval(new RectF(-r, -r, r, r), ringPaint);
        canvas.drawCircle(0, 0, centerRadius, centerPaint);

        // The outline reuses centerPaint, so the fill style and color (including alpha, which
        // setAlpha changes) are saved and restored for the next draw.
        if (centerPressed) {

            int currentColor = centerPaint.getColor();
            centerPaint.setStyle(Paint.Style.STROKE);

            if (centerHighlighted) {
                centerPaint.setAlpha(0xFF);

            } else {
                centerPaint.setAlpha(0x80);
            }
            canvas.drawCircle(0, 0,
                    centerRadius + centerPaint.getStrokeWidth(),
                    centerPaint);


            centerPaint.setStyle(Paint.Style.FILL);
            centerPaint.setColor(currentColor);
        }




    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.i(AppConstants.TAG, "### onMeasure ColorPickerView #### Class="+ this.getClass());
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);

        Log.i(AppConstants.TAG, "### Pixels Width Measure ="+viewWidth + " Height Measure="+ viewHeight );
        // For a 400 by 400 view: center (200, 200), disc radius 50, ring stroke 100, outline
        // stroke 25, halo width 20.
        centerX = (viewWidth / 2);
        centerY = (viewHeight / 2);
        centerRadius = viewHeight/8;
        ringStrokeWidth = viewHeight / 4;
        centerStrokeWidth = viewHeight / 16;

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        haloWidth = (viewWidth * haloRatio)/2;

        // initPaints replaces centerPaint, so the picked color is carried across the rebuild.
        int currentColor = centerPaint.getColor();
        initPaints();
        centerPaint.setColor(currentColor);


    }

    private int interpolate(int a, int b, float proportion) {
        // Each channel moves linearly; from 0 to 255 with proportion 0.5 this gives 0 +
        // round(127.5) = 128.
        return (a + Math.round(proportion * (b - a)));
    }

    private int interpolateColor(int[] colors, float unit) {
        if (unit <= 0) {
            return colors[0];
        }
        if (unit >= 1) {
            return colors[colors.length - 1];
        }

        // Colors are spaced evenly, matching SweepGradient with null positions. With 7 colors and
        // unit 0.25, p is 1.5, so the result is halfway between colors[1] and colors[2].
        float p = unit * (colors.length - 1);
        int i = (int)p;
        p -= i;


        int c0 = colors[i];
        int c1 = colors[i + 1];
        int a = interpolate(Color.alpha(c0), Color.alpha(c1), p);
        int r = interpolate(Color.red(c0), Color.red(c1), p);
        int g = interpolate(Color.green(c0), Color.green(c1), p);
        int b = interpolate(Color.blue(c0), Color.blue(c1), p);
        int mycol =Color.argb(a, r, g, b);
        return  mycol;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX() - centerX;
        float y = event.getY() - centerY;
        // The disc test is the Euclidean distance from the center against centerRadius.
        boolean inCenter = Math.sqrt(x * x + y * y) <= centerRadius;

        boolean inSwitchZone = (event.getX() < viewWidth*switchZoneRatio && event.getY() < viewHeight*switchZoneRatio);


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                centerPressed = inCenter;
                if(inCenter){
                        centerHighlighted = true;
                        invalidate();
                        return true;
                }else if (inSwitchZone){

                    if(paletteIndex < palettes.length-1) {
                        paletteIndex++;

                        // The palette wraps from the last row back to 0; rebuilding the paints
                        // updates both the ring and the halo preview.
                        initPaints();
                    }else {
                        paletteIndex = 0;
                        initPaints();

                    }




                }
                // falls through: a touch outside the center also picks a color from the ring

            case MotionEvent.ACTION_MOVE:
                if (centerPressed) {

                    if (centerHighlighted != inCenter) {
                        centerHighlighted = inCenter;



                            invalidate();

                    }
                } else {
                    float angle = (float)Math.atan2(y, x);
                    // need to turn angle [-PI ... PI] into unit [0....1]
                    float unit = angle/6.283185f;


                    if (unit < 0) {
                        unit += 1;
                    }
                    centerPaint.setColor(interpolateColor(palettes[paletteIndex], unit));
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (centerPressed) {
                    // A release outside the disc cancels the pick but still clears the pressed
                    // state.
                    if (inCenter) {

                        Log.i("Modelan3d", "### Seleccionado color en view="+ centerPaint.getColor());
                        if (listener != null) {
                            listener.onColorSelected(centerPaint.getColor());
                        }
                    }
                    centerPressed = false;
                    invalidate();
                }
                break;
        }
        // Returning true for every event keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    private void initPaints() {
        // The gradient is centered at 0,0 because onDraw translates the canvas to the ring or halo
        // center before drawing.
        SweepGradient shaderRing = new SweepGradient(0, 0, palettes[paletteIndex], null);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ringPaint.setShader(shaderRing);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStrokeWidth(centerStrokeWidth);

        // the halo shows the palette that the switch zone selects next
        int nextIndex = paletteIndex < palettes.length-1 ? paletteIndex+1 : 0;
        SweepGradient shaderHalo = new SweepGradient(0, 0, palettes[nextIndex], null);


        haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        haloPaint.setShader(shaderHalo);
        haloPaint.setStyle(Paint.Style.STROKE);
        haloPaint.setStrokeWidth(haloWidth);

    }

    public ColorListener getmListener() {
        return listener;
    }

    public void setmListener(ColorListener mListener) {
        this.listener = mListener;
    }

    /**
     * Called only from ACTION_UP, with the center color as an ARGB int.
     */
    public interface ColorListener {
        public void onColorSelected(int color);
    }
}
