/*
 * HSV colour picker view. The colour lives in hsv (hue 0–360, saturation and value 0–1) and in a
 * separate alpha; touches write those fields, and onDraw and getColor read them. Layout is worked
 * out again from the view size on every draw and touch through squareRight and squareBottom, so
 * drawing and hit testing always agree. Each touch event, and setColor when asked, passes the ARGB
 * colour to the listener.
 */
package com.mitedor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * HSV colour picker: a saturation/value square, a hue bar at its right and, when visible, an
 * alpha bar below.
 */
public class ColorPickerViewExt extends View {

	public interface ColorListener {
		void onColorSelected(int color);
	}

	private final float density;
	private final Paint paint = new Paint();
	private final Paint borderPaint = new Paint();
	private final Paint trackerPaint = new Paint();
	private final float[] hsv = new float[]{0f, 0f, 0f};
	/**
	 * Kept apart from hsv because HSVToColor and colorToHSV carry only hue, saturation and value.
	 */
	private int alpha = 0xFF;
	private boolean alphaSliderVisible;
	private ColorListener listener;

	public ColorPickerViewExt(Context context) {
		this(context, null);
	}

	public ColorPickerViewExt(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = context.getResources().getDisplayMetrics().density;
		borderPaint.setColor(0xFF6E6E6E);
		borderPaint.setStyle(Paint.Style.STROKE);
		trackerPaint.setColor(0xFF1C1C1C);
		trackerPaint.setStyle(Paint.Style.STROKE);
		trackerPaint.setStrokeWidth(2 * density);
	}

	/** Space kept round the drawing, so panels placed beside it can line up with it. */
	public float getDrawingOffset() {
		return 6 * density;
	}

	private float barWidth() {
		return 30 * density;
	}

	private float squareRight() {
		// The square ends where the hue bar and its 10 dp gap begin; at density 2 and width 600:
		// 600 − 12 − 60 − 20 = 508.
		return getWidth() - getDrawingOffset() - barWidth() - 10 * density;
	}

	private float squareBottom() {
		// With the alpha bar shown, its width plus a 10 dp gap is taken off the bottom in the same
		// way.
		return getHeight() - getDrawingOffset() - (alphaSliderVisible ? barWidth() + 10 * density : 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
			// Used when the parent gives no height: width − barWidth leaves the square roughly
			// square, and a visible alpha bar adds one bar width; at density 2 and width 600 that
			// is 540, or 600 with the alpha bar.
			height = (int) (width - barWidth() + (alphaSliderVisible ? barWidth() : 0));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float left = getDrawingOffset();
		float top = getDrawingOffset();
		float right = squareRight();
		float bottom = squareBottom();
		int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
		paint.setShader(new LinearGradient(left, top, right, top, Color.WHITE, hueColor, Shader.TileMode.CLAMP));
		canvas.drawRect(left, top, right, bottom, paint);
		// Transparent-to-black laid over the white-to-hue gradient makes x the saturation and y
		// the value (black at the bottom).
		paint.setShader(new LinearGradient(left, top, left, bottom, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
		canvas.drawRect(left, top, right, bottom, paint);
		canvas.drawRect(left, top, right, bottom, borderPaint);
		// The tracker sits at saturation across and 1 − value down, the inverse of the mapping in
		// onTouchEvent.
		canvas.drawCircle(left + hsv[1] * (right - left), top + (1f - hsv[2]) * (bottom - top), 5 * density, trackerPaint);

		float barLeft = getWidth() - getDrawingOffset() - barWidth();
		float barRight = getWidth() - getDrawingOffset();
		int[] hues = new int[7];
		for (int i = 0; i < hues.length; i++) {
			// Seven stops from hue 360 down to 0 in steps of 60, so the bar runs from red at the
			// top, round the hues and back to red at the bottom.
			hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
		}
		paint.setShader(new LinearGradient(barLeft, top, barLeft, bottom, hues, null, Shader.TileMode.CLAMP));
		canvas.drawRect(barLeft, top, barRight, bottom, paint);
		canvas.drawRect(barLeft, top, barRight, bottom, borderPaint);
		// Hue 360 sits at the top and 0 at the bottom; hue 180 lands halfway down.
		float hueY = top + (1f - hsv[0] / 360f) * (bottom - top);
		canvas.drawRect(barLeft, hueY - 2 * density, barRight, hueY + 2 * density, trackerPaint);

		if (alphaSliderVisible) {
			float alphaTop = getHeight() - getDrawingOffset() - barWidth();
			float alphaBottom = getHeight() - getDrawingOffset();
			int opaque = Color.HSVToColor(hsv);
			// Fully opaque on the left, the same RGB with zero alpha on the right.
			paint.setShader(new LinearGradient(left, alphaTop, right, alphaTop, opaque, opaque & 0x00FFFFFF, Shader.TileMode.CLAMP));
			canvas.drawRect(left, alphaTop, right, alphaBottom, paint);
			canvas.drawRect(left, alphaTop, right, alphaBottom, borderPaint);
			// Alpha 255 puts the marker on the left edge and 0 on the right.
			float alphaX = left + (1f - alpha / 255f) * (right - left);
			canvas.drawRect(alphaX - 2 * density, alphaTop, alphaX + 2 * density, alphaBottom, trackerPaint);
		}
		// The shared paint is left without a gradient between draws.
		paint.setShader(null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		float left = getDrawingOffset();
		float top = getDrawingOffset();
		float right = squareRight();
		float bottom = squareBottom();
		// Zones are tested in order: below the square plus 5 dp is the alpha bar (only when
		// shown), right of it plus 5 dp is the hue bar, and anything else is the square.
		if (alphaSliderVisible && y > bottom + 5 * density) {
			// Clamping pins a drag past either end to that end; a touch halfway across gives 255 −
			// (int) 127.5 = 128.
			alpha = 255 - (int) (255 * clamp((x - left) / (right - left)));
		} else if (x > right + 5 * density) {
			hsv[0] = 360f * (1f - clamp((y - top) / (bottom - top)));
		} else {
			hsv[1] = clamp((x - left) / (right - left));
			hsv[2] = 1f - clamp((y - top) / (bottom - top));
		}
		invalidate();
		if (listener != null) {
			listener.onColorSelected(getColor());
		}
		// Every event is consumed, so moves after the down keep coming here and the listener fires
		// on each of them.
		return true;
	}

	private static float clamp(float value) {
		return Math.max(0f, Math.min(1f, value));
	}

	public void setOnColorChangedListener(ColorListener listener) {
		this.listener = listener;
	}

	public int getColor() {
		return Color.HSVToColor(alpha, hsv);
	}

	public void setColor(int color, boolean callback) {
		alpha = Color.alpha(color);
		// Fills hsv in place; alpha was taken from the colour just before.
		Color.colorToHSV(color, hsv);
		invalidate();
		if (callback && listener != null) {
			listener.onColorSelected(color);
		}
	}

	public void setAlphaSliderVisible(boolean visible) {
		alphaSliderVisible = visible;
		// Measured height and squareBottom both depend on this flag, so layout has to run again.
		requestLayout();
		invalidate();
	}

	public void setSliderTrackerColor(int color) {
		trackerPaint.setColor(color);
		invalidate();
	}

	public void setBorderColor(int color) {
		borderPaint.setColor(color);
		invalidate();
	}

	public int getBorderColor() {
		return borderPaint.getColor();
	}
}
