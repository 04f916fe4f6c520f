package unnamed;

import android.app.Activity;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

/**
 * Records the frames RecordingGuiManager draws while it is set on it.
 */
public interface FrameRecorder {
	/**
	 * Animation time to draw the next frame at, or Integer.MIN_VALUE to keep the real clock.
	 */
	int mapFrame(int millis);

	/**
	 * Reads the frame just drawn: 0 when it is skipped, 1 when it is added, 2 when the recording
	 * has ended and its file is written.
	 */
	int addFrame(GL10 gl, int millis, Activity activity) throws IOException;

	int getDiscardedFrames();

	long getFileSize();

	String getFileName();

	void start() throws IOException;
}
