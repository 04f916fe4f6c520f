package unnamed;

import android.graphics.Bitmap;

/**
 * Starts with color 0, scale 0 and useBitmap false. ColorState's scale, by contrast, starts at 1.
 */
public class TextureState {

    public Bitmap bitmap;
    public int color = 0;
    public int scale = 0;
    public boolean useBitmap = false;
    /** Size of the picked photo, as SelectPhotoActivity returns it. */
    public int sizeX;
    public int sizeY;
}
