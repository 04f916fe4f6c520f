package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;

import com.mitedor.ModelAN3D_App;

import java.io.InputStream;
import java.util.Random;

/**
 * Bitmap helpers for the wizards and the grid filters.
 */
public class BitmapUtils {

	private static final Random random = new Random();

	/**
	 * Loads the photo, scales its longer side to size and saves it as the next texture
	 * bf_<++objectCount>. Returns the saved size, or null when the photo can't be read.
	 */
	public static Point loadPhotoIntoCache(Context context, ProgressTask task, Uri uri, int size) {
		Bitmap photo;
		try {
			InputStream in = context.getContentResolver().openInputStream(uri);
			photo = BitmapFactory.decodeStream(in);
			in.close();
		} catch (Exception e) {
			Log.e(AppConstants.TAG, "### Error loading photo " + uri + ": " + e);
			return null;
		}
		if (photo == null) {
			return null;
		}
		float ratio = (float) photo.getWidth() / photo.getHeight();
		Bitmap scaled = ratio >= 1f ? Bitmap.createScaledBitmap(photo, size, Math.max(1, (int) (size / ratio)), true)
				: Bitmap.createScaledBitmap(photo, Math.max(1, (int) (size * ratio)), size, true);
		World3 world = ModelAN3D_App.getInstance().world;
		world.objectCount++;
		ModelAN3D_App.getInstance().fileManager.saveBitmapWithFormat("bf_" + world.objectCount, AppConstants.currentProject, scaled, true);
		return new Point(scaled.getWidth(), scaled.getHeight());
	}

	/** A random opaque colour, or with a random alpha too when withAlpha. */
	public static int randomColor(boolean withAlpha) {
		return Color.argb(withAlpha ? random.nextInt(256) : 255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
	}

	public static Bitmap toGrayscale(Bitmap bitmap) {
		Bitmap gray = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(gray).drawBitmap(bitmap, 0, 0, paint);
		return gray;
	}
}
