/*
 * Takes a screenshot through the toolbar and checks the PNG written under the current project
 * folder. Exactly one file may match the timestamped name, and the latest toast must end with its
 * path. The image must match the GUI's size, with a white pixel near the bottom-right corner and a
 * non-white one at the top-left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.mitedor.ModelAN3D_v01;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenShotTest {
    @Test
    public void savesTheSceneAsAWatermarkedPng() throws Exception {
        EditorRun run = new EditorRun();
        ModelAN3D_v01 editor = run.editor;
        GuiManager gui = run.gui;
        run.tapTool(5, -1); // Screenshot
        // The folder is listed only after one editor frame has run following the tap.
        EditorRun.frames(editor, 1);

        File folder = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject);
        // The filter takes four digits, a dash and six digits before .png, for example
        // screenShot_1234-567890.png.
        File[] shots = folder.listFiles((dir, name) -> name.matches("screenShot_\\d{4}-\\d{6}\\.png"));
        assertEquals(1, shots.length);
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(shots[0].getPath()));
        BufferedImage png = ImageIO.read(shots[0]);
        assertEquals(gui.getWidth(), png.getWidth());
        assertEquals(gui.getHeight(), png.getHeight());
        // The package name holds no "pro": the white watermark is drawn in the bottom right corner.
        assertEquals(0xffffff, png.getRGB(png.getWidth() - 6, png.getHeight() - 6) & 0xffffff);
        // The top-left pixel must not be white, so an all-white image fails even though its corner
        // passes.
        assertNotEquals(0xffffff, png.getRGB(0, 0) & 0xffffff);
    }
}
