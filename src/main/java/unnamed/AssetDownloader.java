/*
 * Fetches a list of named URLs through Http.fetch inside a single runnable posted to the given
 * Handler, storing each answer in its entry's data. A failure callback sets failed, which the loop
 * checks before starting each further entry.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * Downloads a list of named files, one after the other, on the thread of a Handler.
 */
public class AssetDownloader {

	public static class Entry {
		public final String name;
		public final String url;
		/**
		 * Stays null until a fetch succeeds.
		 */
		public byte[] data;

		Entry(String name, String url) {
			this.name = name;
			this.url = url;
		}
	}

	public interface Listener {
		void onComplete(AssetDownloader downloader);
		void onProgress(String overallMessage, int percent);
	}

	private final List<Entry> entries = new ArrayList<Entry>();
	private boolean failed;

	public void add(String name, String url) {
		entries.add(new Entry(name, url));
	}

	public int size() {
		return entries.size();
	}

	public Entry get(int index) {
		return entries.get(index);
	}

	public boolean hasFailed() {
		return failed;
	}

	/**
	 * Stops at the first file that fails; onComplete is called in every case.
	 */
	public void download(Handler handler, final Listener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// An empty list skips the loop and goes straight to onComplete.
				for (int i = 0; i < entries.size() && !failed; i++) {
					final Entry entry = entries.get(i);
					// Progress is the share of entries started before this one: with 3 entries it
					// reports 0, 33 and 66, never 100.
					listener.onProgress(entry.name, i * 100 / entries.size());
					Http.fetch(entry.url, new Http.Callback() {
						@Override
						public void onSuccess(byte[] answer) {
							entry.data = answer;
						}

						@Override
						public void onFailure(int errorCode, String statusMessage, Exception exception) {
							failed = true;
						}

						@Override
						public void onProgress(int newProgress) {
						}
					});
				}
				// hasFailed() tells the listener whether any fetch reported a failure.
				listener.onComplete(AssetDownloader.this);
			}
		});
	}
}
