/*
 * Checks each way the editor shares its screenshot. The share tool's first button and the share
 * menu item must each start a chooser wrapping an image/png ACTION_SEND. The tool's second button
 * must start one of type message/rfc822 with a single recipient. The helper sent takes the next
 * started activity, unwraps the chooser, and checks the stream URI and the saved PNG file. Each
 * share must therefore be consumed by one call to sent before the next share is checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.mitedor.ModelAN3D_v01;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenShotTest {

    /** The ACTION_SEND the editor started through the chooser, after checking that its stream is the screenshot PNG. */
    private static Intent sent(ModelAN3D_v01 editor) throws Exception {
        // getNextStartedActivity removes the intent it returns, so the second call in a test sees
        // the menu's share rather than the tool's again.
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri png = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", png.getScheme());
        // The URI must come from this provider authority, and the segment just before
        // screenShot.png must be the current project's name.
        assertEquals("com.belbetia.provider", png.getAuthority());
        assertEquals("screenShot.png", png.getLastPathSegment());
        assertEquals(AppConstants.currentProject, png.getPathSegments().get(png.getPathSegments().size() - 2));
        // The URI itself is not opened; the file it names is read from the project folder, and
        // ImageIO.read gives null if no reader accepts it.
        File file = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject, "screenShot.png");
        assertNotNull(ImageIO.read(file));
        return send;
    }

    @Test
    public void shareToolAndMenuSendTheScreenshot() throws Exception {
        EditorRun run = new EditorRun();
        ModelAN3D_v01 editor = run.editor;
        run.tapTool(10, -1); // Share
        run.tapTool(10, 0);  // its first tool: the screenshot
        // The chooser is looked for only after one editor frame has run following the tap.
        EditorRun.frames(editor, 1);
        assertEquals("image/png", sent(editor).getType());

        // clickMenuItem passes the item to the activity's options-item handling, the same path a
        // tap in the menu takes.
        shadowOf(editor).clickMenuItem(ResourceIds.ViewIds.itemMenuShareScreenShot);
        EditorRun.frames(editor, 1);
        assertEquals("image/png", sent(editor).getType());
    }

    @Test
    public void mailToolMailsTheScreenshot() throws Exception {
        EditorRun run = new EditorRun();
        ModelAN3D_v01 editor = run.editor;
        run.tapTool(10, -1); // Share
        run.tapTool(10, 1);  // its second tool: by mail
        EditorRun.frames(editor, 1);
        Intent mail = sent(editor);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"contact@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }
}
