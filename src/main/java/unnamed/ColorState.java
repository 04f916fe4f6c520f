/*
 * A colour or texture choice with a scale; it defaults to white, scale 1 and no texture.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ColorState {

    public int color = Color.WHITE;
    public int scale = 1;
    public boolean useTexture;
    public Bitmap texture;
}
