package unnamed;

import android.widget.Toast;

import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

/**
 * Runs on the GL thread: saves the scene as projects/<project>/screenShot_<date>.png and tells
 * where.
 */
public class ScreenShotAction implements GlCommand {
	@Override
	public void execute(GL11 gl) {
		GuiManager gui = ModelAN3D_App.getInstance().guiManager;
		String path = ScreenCapture.saveScreenshot(gl, gui.getWidth(), gui.getHeight(), false);
		gui.showToast(ResourceIds.Drawable.toolScreenShotSave_imageLocation, " " + path, Toast.LENGTH_LONG);
	}
}
