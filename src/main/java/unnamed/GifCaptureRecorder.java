package unnamed;

import android.app.Activity;

import com.bumptech.glide.gifencoder.AnimatedGifEncoder;
import com.mitedor.ModelAN3D_App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

/**
 * Records a wigglegram: the scene, held at one animation time, seen through a WigglegramCamera
 * whose eye sweeps from eyeDist left to eyeDist right in steps frames, shown delay ms each and
 * repeated for ever, in the current project's folder. The world's camera is put back at the end.
 */
public class GifCaptureRecorder implements FrameRecorder {
	private final int width, height;
	private final float scale, eyeDist;
	private final int steps, delay;
	private final String fileName;
	private final File file;
	private final OutputStream out;
	private final AnimatedGifEncoder encoder = new AnimatedGifEncoder();
	private World3 world;
	private Camera2 savedCamera;
	private WigglegramCamera camera;
	private int step = 0;
	private int heldMillis = Integer.MIN_VALUE;

	public GifCaptureRecorder(int width, int height, float scale, float eyeDist, int steps, int delay, String fileName)
			throws IOException {
		this.width = width;
		this.height = height;
		this.scale = scale;
		this.eyeDist = eyeDist;
		this.steps = steps;
		this.delay = delay;
		this.fileName = fileName;
		file = GifVideoRecorder.projectFile(fileName);
		out = new FileOutputStream(file);
	}

	@Override
	public void start() {
		world = ModelAN3D_App.getInstance().guiManager.world;
		savedCamera = world.camera;
		camera = new WigglegramCamera(savedCamera, eyeDist, steps);
		world.camera = camera;
		encoder.start(out);
		encoder.setDelay(delay);
		encoder.setRepeat(0);
	}

	@Override
	public int mapFrame(int millis) {
		if (heldMillis == Integer.MIN_VALUE) {
			heldMillis = millis;
		}
		return heldMillis;
	}

	@Override
	public int addFrame(GL10 gl, int millis, Activity activity) throws IOException {
		encoder.addFrame(GifVideoRecorder.readFrame(gl, width, height, scale));
		camera.setStep(++step);
		if (step < steps) {
			return 1;
		}
		encoder.finish();
		out.close();
		world.camera = savedCamera;
		return 2;
	}

	@Override
	public int getDiscardedFrames() {
		return 0;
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
