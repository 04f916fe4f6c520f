/*
 * A square Drawable, 24 density-independent pixels on a side, that fills its bounds with the
 * background colour. Once an icon is set, it draws a filled circle in the foreground colour on
 * top, whichever icon was given. Each setter invalidates the drawable and returns it for chaining.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.mikepenz.iconics.typeface.IIcon;

/**
 * Icon drawable for tabs and buttons: the icon is drawn as a plain solid shape in its colour over
 * the background colour.
 */
public class IconDrawableBuilder extends Drawable {

	private final int size;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint backgroundPaint = new Paint();
	private IIcon icon;

	public IconDrawableBuilder(Context context) {
		// The cast truncates; for example, density 1.5 gives 36 px and density 2.0 gives 48 px.
		size = (int) (24 * context.getResources().getDisplayMetrics().density);
		// Colour 0 is fully transparent, so no background shows until backgroundColor is called.
		backgroundPaint.setColor(0);
	}

	public IconDrawableBuilder icon(IIcon icon) {
		this.icon = icon;
		invalidateSelf();
		return this;
	}

	public IconDrawableBuilder color(int color) {
		paint.setColor(color);
		invalidateSelf();
		return this;
	}

	public IconDrawableBuilder backgroundColor(int color) {
		backgroundPaint.setColor(color);
		invalidateSelf();
		return this;
	}

	@Override
	public void draw(Canvas canvas) {
		Rect bounds = getBounds();
		canvas.drawRect(bounds, backgroundPaint);
		if (icon != null) {
			// The radius is a third of the shorter side; for example, 48×30 bounds give a radius
			// of 10.
			canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 3f, paint);
		}
	}

	@Override
	public int getIntrinsicWidth() {
		return size;
	}

	@Override
	public int getIntrinsicHeight() {
		return size;
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha and the colour filter apply only to the circle's paint, not to the background.
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		paint.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}
}
