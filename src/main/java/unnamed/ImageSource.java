package unnamed;

import android.net.Uri;

public class ImageSource {

    /**
     * Camera and gallery are both offered by default. uri stays null until it is set.
     */
    public boolean showCamera = true;
    public boolean showGallery = true;
    public Uri uri;
}
