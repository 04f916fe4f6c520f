/*
 * Drives the editor's default camera tool with a drag, a pinch, the + button and the reset child,
 * reading Camera2's public fields before and after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResourceIds.ViewIds;

/** The camera tool (selected when the editor opens) orbits, a pinch zooms, +/- change the field of view, reset view. */
@RunWith(RobolectricTestRunner.class)
public class ChangeViewTest {
    @Test
    public void dragOrbitsPinchZoomsPlusWidensAndResetRestores() {
        EditorRun run = new EditorRun();
        Camera2 cam = run.gui.world.camera;
        float yaw = cam.yaw;
        float targetX = cam.target.x;
        int x = run.gui.getWidth() / 3, y = run.gui.getHeight() / 3;
        // A horizontal drag in two 30-pixel moves, starting a third of the way across the view.
        run.touch(x, y, x + 30, y, x + 60, y);
        assertNotEquals(yaw, cam.yaw, 1e-4);
        assertNotEquals(targetX, cam.target.x, 1e-3);

        float z = cam.position.z;
        // One finger stays at (x, y) while the other spreads from 20 to 100 pixels away on both
        // axes.
        run.pinch(x, y, x + 20, y + 20, x + 100, y + 100);
        assertNotEquals(z, cam.position.z, 1e-3);

        float fovy = cam.fovy;
        run.click(ViewIds.buttonMas);
        assertEquals(fovy + 5, cam.fovy, 1e-4);

        run.tapTool(0, 0); // Reset view, the camera tool's child
        // Reset puts the camera at height 50, looking toward z = -1.
        assertEquals(50, cam.position.y, 1e-4);
        assertEquals(0, cam.target.x, 1e-4);
        assertEquals(-1, cam.target.z, 1e-4);
    }

    @Test
    public void sidewaysDragKeepsTheCameraElevation() {
        EditorRun run = new EditorRun();
        Camera2 cam = run.gui.world.camera;
        float pitch = cam.pitch;
        int x = run.gui.getWidth() / 3, y = run.gui.getHeight() / 3;
        run.touch(x, y, x + 30, y, x + 60, y);
        float dy = cam.target.y - cam.position.y;
        // Pitch is compared with asin(rise / distance) between eye and target, the elevation
        // angle, which a sideways drag must keep.
        assertEquals(pitch, (float) Math.asin(dy / cam.target.dist(cam.position)), 1e-3);
    }
}
