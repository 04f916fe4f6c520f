package unnamed;

import com.mitedor.ModelAN3D_App;

import java.io.File;

import javax.microedition.khronos.opengles.GL11;

/** Command to take a screenshot of the current scene. */
public class ScreenshotCommand implements GlCommand {
  @Override
  public void execute(GL11 gl) {
    GuiManager gui = ModelAN3D_App.getInstance().guiManager;
    // Reads the framebuffer through gl, so it must run on the GL thread; the shared file is
    // screenShot.png in the project folder.
    ScreenCapture.saveScreenshot(gl, gui.getWidth(), gui.getHeight(), true);

    // Share screenshot intent.
    ImageSharer.shareImage(ProjectStorage.storageRoot
            + ProjectStorage.projectsSubdir + AppConstants.currentProject
            + File.separator + "screenShot.png",
        gui.activity);
  }
}
