package unnamed;

import android.util.Log;

/**
 * Logger of one class, writing to the Android log with the tag given on each call.
 */
public class Logger {

	public void info(String tag, String message) {
		Log.i(tag, message);
	}

	public void error(String tag, String message) {
		Log.e(tag, message);
	}
}
