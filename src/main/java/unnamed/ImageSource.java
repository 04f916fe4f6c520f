package unnamed;

import android.net.Uri;

public class ImageSource {

    /**
     * A local file copied into the project is the default. uri stays null until it is set.
     */
    public boolean local = true;
    public boolean copyProject = true;
    public Uri uri;
}
