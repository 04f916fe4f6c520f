package unnamed;

/**
 * Receives the progress of a long load: the current position within the range start..max.
 */
public interface ProgressListener {
	void onProgress(int progressStart, int progressMax, int currentPosition);
}
