package unnamed;

import android.app.Activity;

/**
 * Callback used to request loading a file.
 */
public interface LoadCallback {
    /**
     * Receives everything needed to start a load, including the activity to launch from and the
     * listener to notify.
     */
    public void onLoadRequest(String title, String fileExtension, FileManager fileManager, 
            Activity context, Class childActivityClass, LoadListener listener);
}
