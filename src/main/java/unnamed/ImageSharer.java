package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Sends an image file of the app's storage to other apps with ACTION_SEND, as a content URI of the
 * app's FileProvider that the receiver is allowed to read.
 */
public class ImageSharer {
	public static final String AUTHORITY = "com.belbetia.provider";

	public static void shareImage(String path, Activity activity) {
		send(path, "image/png", activity, null);
	}

	public static void shareGif(String path, Activity activity) {
		send(path, "image/gif", activity, null);
	}

	public static void sendImageByEmail(String path, Activity activity, String emailAddress) {
		send(path, "message/rfc822", activity, emailAddress);
	}

	private static void send(String path, String type, Activity activity, String emailAddress) {
		Uri uri = FileProvider.getUriForFile(activity, AUTHORITY, new File(path));
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(type);
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		if (emailAddress != null) {
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
		}
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		activity.startActivity(Intent.createChooser(intent, null));
	}
}
