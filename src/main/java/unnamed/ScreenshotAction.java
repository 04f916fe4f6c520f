/*
 * Runs on the GL thread: saves the current frame at the GUI's width and height, then passes the
 * current project's screenShot.png path to ImageSharer to send by email.
 */
package unnamed;

import com.mitedor.ModelAN3D_App;

import java.io.File;

import javax.microedition.khronos.opengles.GL11;

public class ScreenshotAction implements GlCommand
{

    @Override
	public void execute(GL11 gl)
	{
    	GuiManager gui=ModelAN3D_App.getInstance().guiManager;
		ScreenCapture.saveScreenshot(gl, gui.getWidth(), gui.getHeight(),true);
		
    	String emailAddress="contact@example.com";
  		String storedPath=ProjectStorage.storageRoot+ProjectStorage.projectsSubdir+AppConstants.currentProject+File.separator+"screenShot.png";
    	ImageSharer.sendImageByEmail(storedPath, gui.activity,emailAddress);
	}
};
