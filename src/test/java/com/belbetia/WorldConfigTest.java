/*
 * Drives the world settings screen end to end. The editor's menu item starts the screen, and the
 * test pauses the editor's render screen while the settings screen is open. Each sub-screen is
 * answered through Robolectric shadows, and after Apply the test resumes the editor, draws one
 * frame and reads the result from the world and the GL buffer. The second test checks that an
 * empty plane size is refused: the screen stays open and the ground stays among the world's
 * textured objects. Both tests read the app-wide world from the application singleton, which is
 * the object the settings screen writes.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.GridView;

import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditorRun;
import unnamed.World3;

/** World settings from the editor's menu change the ground and the background drawn next. */
@RunWith(RobolectricTestRunner.class)
public class WorldConfigTest {
    @Test
    public void applyChangesGroundAndBackground() {
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        shadowOf(run.editor).clickMenuItem(R.id.itemMenuWorldConfig);
        Intent open = shadowOf(run.editor).getNextStartedActivity();
        // The render screen is paused before the settings activity is built, as leaving the editor
        // would do. It is resumed only after Apply, so the next frame is drawn with the new
        // settings.
        run.screen.pause();
        WorldConfigActivity config = Robolectric.buildActivity(WorldConfigActivity.class, open).setup().get();

        config.findViewById(R.id.radioButtonPredefinedTexture).performClick();
        config.findViewById(R.id.buttonSelectPredefinedTexture).performClick();
        // Peeking leaves the request queued, so the later getNextStartedActivityForResult call can
        // take it and route the ground picker's result back under it.
        Intent pick = shadowOf(config).peekNextStartedActivityForResult().intent;
        Activity grounds = Robolectric.buildActivity(PreviewImageGroundActivity.class, pick).setup().get();
        GridView grid = (GridView) grounds.findViewById(R.id.previewVectorGridView);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);   // grass.png
        shadowOf(config).receiveResult(shadowOf(config).getNextStartedActivityForResult().intent,
                shadowOf(grounds).getResultCode(), shadowOf(grounds).getResultIntent());
        config.findViewById(R.id.buttonSelectBackgroundColor).performClick();
        // The colour picker screen is not built; its result is supplied directly as pure red,
        // which the pixel read below checks as red 255 and green 0.
        shadowOf(config).receiveResult(shadowOf(config).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("color", Color.rgb(255, 0, 0)));
        ((EditText) config.findViewById(R.id.editTextPlaneSize)).setText("60");
        config.findViewById(R.id.buttonApply).performClick();
        assertTrue(config.isFinishing());

        run.screen.resume();
        run.frame();
        assertEquals(60f, world.ground.size, 0f);
        assertEquals("ground/grass.png", world.ground.texture.getName());
        ByteBuffer pixel = ByteBuffer.allocate(4);
        // Reads one RGBA pixel at the corner after the frame; that pixel is expected to show the
        // red background.
        run.gui.gl.glReadPixels(0, 0, 1, 1, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, pixel);
        assertEquals((byte) 255, pixel.get(0));
        assertEquals(0, pixel.get(1));
    }

    @Test
    public void emptyPlaneSizeKeepsTheScreenAndTheGround() {
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        shadowOf(run.editor).clickMenuItem(R.id.itemMenuWorldConfig);
        run.screen.pause();
        WorldConfigActivity config = Robolectric.buildActivity(WorldConfigActivity.class,
                shadowOf(run.editor).getNextStartedActivity()).setup().get();

        ((EditText) config.findViewById(R.id.editTextPlaneSize)).setText("");
        config.findViewById(R.id.buttonApply).performClick();
        assertFalse(config.isFinishing());
        assertTrue(world.textureObjects.contains(world.ground));
    }
}
