/*
 * Uses the move-light tool and the undo button on the world light's position array, then the step
 * dialog, the X toggle and +.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResourceIds.ViewIds;

/** The light follows a drag and a pinch, undo puts it back, +/- step it on an axis. */
@RunWith(RobolectricTestRunner.class)
public class MoveLightTest {
    @Test
    public void dragPinchUndoAndStep() {
        EditorRun run = new EditorRun();
        // The array is kept by reference, so later checks see the live position.
        float[] light = run.gui.world.light.lightPosition;
        float[] start = light.clone();
        run.tapTool(4, -1); // Move light
        int x = run.gui.getWidth() / 2, y = run.gui.getHeight() / 3;
        run.touch(x, y, x + 20, y, x + 40, y + 10);
        assertNotEquals(start[0], light[0], 1e-3);
        float[] dragged = light.clone();
        run.pinch(x, y, x + 20, y, x + 120, y);
        assertNotEquals(dragged[2], light[2], 1e-3);
        // Each undo tap near the bottom-left corner reverts one gesture: first the pinch, then the
        // drag.
        run.touch(10, run.gui.getHeight() - 10); // the undo button
        assertArrayEquals(dragged, light, 1e-3f);
        run.touch(10, run.gui.getHeight() - 10);
        assertArrayEquals(start, light, 1e-3f);

        run.setStep("25");
        run.click(ViewIds.buttonX);
        // With step 25 and the X axis chosen, + adds 25 to x.
        run.click(ViewIds.buttonMas);
        assertEquals(start[0] + 25, light[0], 1e-3);
    }
}
