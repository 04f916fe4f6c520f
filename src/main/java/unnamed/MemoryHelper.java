/*
 * Reports Java heap use and device memory as log text; init supplies the ActivityManager that
 * getDetails queries, and start records the free heap that getDetails reports as its baseline.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Heap and device memory figures for the editor's log.
 */
public class MemoryHelper {

	private ActivityManager activityManager;
	private long startFree;

	public void init(Context context) {
		activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
	}

	public void start() {
		startFree = Runtime.getRuntime().freeMemory();
	}

	public Stats getStats() {
		return new Stats();
	}

	public class Stats {
		/**
		 * The Runtime is queried on each getSummary call, so the figures are current when the text
		 * is built.
		 */
		Runtime runtime = Runtime.getRuntime();

		public String getSummary() {
			return "heap used=" + (runtime.totalMemory() - runtime.freeMemory()) / 1024 + "KB max="
					+ runtime.maxMemory() / 1024 + "KB";
		}

		public String getDetails() {
			ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
			// Without init, info keeps Java defaults, so availMem reads 0 and lowMemory false.
			if (activityManager != null) {
				activityManager.getMemoryInfo(info);
			}
			return "free at start=" + startFree / 1024 + "KB device avail=" + info.availMem / 1024
					+ "KB lowMemory=" + info.lowMemory;
		}
	}
}
