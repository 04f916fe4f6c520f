package unnamed;

import android.util.Log;

/**
 * Logs an error under the app's tag.
 */
public class ErrorLog {

	public static void log(String message) {
		Log.e(AppConstants.TAG, message);
	}
}
