package unnamed;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP GET. The callback is called on the thread that does the request.
 */
public class Http {

	public interface Callback {
		void onSuccess(byte[] answer);
		void onFailure(int errorCode, String statusMessage, Exception exception);
		void onProgress(int newProgress);
	}

	/**
	 * Fetches url on the thread of handler.
	 */
	public static void get(final String url, Handler handler, final Callback callback) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				fetch(url, callback);
			}
		});
	}

	/**
	 * Fetches url on the calling thread. Any answer other than 200 is a failure with its code; an
	 * exception is a failure with code -1.
	 */
	public static void fetch(String url, Callback callback) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			int code = connection.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				callback.onFailure(code, connection.getResponseMessage(), null);
				return;
			}
			int length = connection.getContentLength();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int read;
			while ((read = in.read(buffer)) > 0) {
				out.write(buffer, 0, read);
				if (length > 0) callback.onProgress(out.size() * 100 / length);
			}
			in.close();
			callback.onSuccess(out.toByteArray());
		} catch (Exception e) {
			callback.onFailure(-1, e.getMessage(), e);
		} finally {
			if (connection != null) connection.disconnect();
		}
	}
}
