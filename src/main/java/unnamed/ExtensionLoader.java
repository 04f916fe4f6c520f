package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps, between runs, the GL extension string of the device and the name of the last saved
 * project, which the image pickers reload when the process was killed meanwhile.
 */
public class ExtensionLoader {

	private static final String PREFS = "modelan3d";
	private static final String KEY_EXTENSIONS = "extensions";
	private static final String KEY_LAST_PROJECT = "lastProjectName";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	/** Never null: "none" when no project name was stored. */
	public static String readLastProjectName(Context context) {
		return prefs(context).getString(KEY_LAST_PROJECT, "none");
	}

	public static void writeLastProjectName(Context context, String projectName) {
		prefs(context).edit().putString(KEY_LAST_PROJECT, projectName).apply();
	}

	/** The stored extension string, or null before the first GL surface was created. */
	public static String readExtensionPath(Context context) {
		return prefs(context).getString(KEY_EXTENSIONS, null);
	}

	public static void load(Activity activity, String extensions) {
		prefs(activity).edit().putString(KEY_EXTENSIONS, extensions).apply();
	}
}
