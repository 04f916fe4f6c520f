/*
 * Fills its whole area with the border colour, then paints the chosen colour inset one pixel,
 * which leaves a one-pixel frame; black on grey until setColor or setBorderColor changes a paint
 * and invalidates.
 */
package com.mitedor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A panel filled with one colour inside a one pixel border.
 */
public class ColorPanelView extends View {

	private final Paint borderPaint = new Paint();
	private final Paint colorPaint = new Paint();

	public ColorPanelView(Context context) {
		this(context, null);
	}

	public ColorPanelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setColor(0xFF6E6E6E);
		colorPaint.setColor(0xFF000000);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
		// Drawn over the border rect, so only the outer one-pixel ring keeps the border colour.
		canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, colorPaint);
	}

	public void setColor(int color) {
		colorPaint.setColor(color);
		invalidate();
	}

	public void setBorderColor(int color) {
		borderPaint.setColor(color);
		invalidate();
	}
}
