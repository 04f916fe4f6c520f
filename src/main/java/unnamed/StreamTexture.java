package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * A texture read from an image stream (an imported model's texture file), decoded to RGB_565 and
 * kept like the other bitmap textures.
 */
public class StreamTexture extends BitmapTexture {

	public StreamTexture(InputStream in) {
		super(decode(in), false, false);
	}

	private static Bitmap decode(InputStream in) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeStream(in, null, o);
	}
}
