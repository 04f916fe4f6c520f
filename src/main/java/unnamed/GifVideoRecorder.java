package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.mitedor.ModelAN3DActivityAbs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

/**
 * Records timeSaved seconds of the scene's animation at captureFps frames per second into an
 * animated GIF played at gifSpeed frames per second, in the current project's folder. Unless
 * realTime, each frame is drawn at its own animation time, so none is lost however slow the
 * drawing; in real time the animation clock runs on and capture slots it jumps over are
 * discarded.
 */
public class GifVideoRecorder implements FrameRecorder {
	private final int width, height;
	private final float scale;
	private final int captureFps, totalFrames, gifDelay;
	private final boolean loop, realTime;
	private final String fileName;
	private final File file;
	private final OutputStream out;
	private final AnimatedGifEncoder encoder = new AnimatedGifEncoder();
	private int nextSlot = 0;
	private int discardedFrames = 0;

	public GifVideoRecorder(int width, int height, float scale, int timeSaved, int captureFps, int gifSpeed,
			boolean loop, String fileName, boolean realTime) throws IOException {
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.captureFps = captureFps;
		this.totalFrames = timeSaved * captureFps;
		this.gifDelay = 1000 / gifSpeed;
		this.loop = loop;
		this.fileName = fileName;
		this.realTime = realTime;
		file = projectFile(fileName);
		out = new FileOutputStream(file);
	}

	/** The file of that name in the current project's folder, which is made if missing. */
	static File projectFile(String fileName) {
		File folder = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject);
		folder.mkdirs();
		return new File(folder, fileName);
	}

	/**
	 * Reads the w x h frame just drawn and scales it to (int)(w*scale) x (int)(h*scale); GL rows
	 * run from the bottom up, image rows from the top down.
	 */
	static Bitmap readFrame(GL10 gl, int w, int h, float scale) {
		ByteBuffer pixels = ByteBuffer.allocateDirect(w * h * 4).order(ByteOrder.nativeOrder());
		gl.glReadPixels(0, 0, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixels);
		int width = (int) (w * scale), height = (int) (h * scale);
		int[] colors = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int i = ((h - 1 - (int) (y / scale)) * w + (int) (x / scale)) * 4;
				colors[y * width + x] = 0xff000000 | (pixels.get(i) & 0xff) << 16 | (pixels.get(i + 1) & 0xff) << 8 | (pixels.get(i + 2) & 0xff);
			}
		}
		return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
	}

	@Override
	public void start() {
		encoder.start(out);
		encoder.setDelay(gifDelay);
		// 0 repeats for ever; -1 plays once.
		encoder.setRepeat(loop ? 0 : -1);
	}

	@Override
	public int mapFrame(int millis) {
		return realTime ? Integer.MIN_VALUE : nextSlot * 1000 / captureFps;
	}

	@Override
	public int addFrame(GL10 gl, int millis, Activity activity) throws IOException {
		if (realTime) {
			int slot = (int) ((long) millis * captureFps / 1000);
			if (slot < nextSlot) {
				return 0;
			}
			discardedFrames += slot - nextSlot;
			nextSlot = slot;
		}
		encoder.addFrame(readFrame(gl, width, height, scale));
		nextSlot++;
		((ModelAN3DActivityAbs) activity).setTextViewText("BR", Math.min(nextSlot, totalFrames) + "/" + totalFrames);
		if (nextSlot < totalFrames) {
			return 1;
		}
		encoder.finish();
		out.close();
		return 2;
	}

	@Override
	public int getDiscardedFrames() {
		return discardedFrames;
	}

	@Override
	public long getFileSize() {
		return file.length();
	}

	@Override
	public String getFileName() {
		return fileName;
	}
}
