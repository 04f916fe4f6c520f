/*
 * Each test builds its own EditorRun and selects a box by touching the screen point of its
 * translate. It then switches tools with tapTool, acts through touches and button clicks, and
 * reads the result from the box's translate, rotation and scale fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import com.mitedor.gameframework.math.Vector3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResourceIds.ViewIds;

/** Move by drag with undo, move in steps, rotate and scale the selected object. */
@RunWith(RobolectricTestRunner.class)
public class MoveObjectTest {
    @Test
    public void moveUndoStepRotateScale() {
        EditorRun run = new EditorRun();
        // The second box makes the touch at b's screen point a pick between two objects, so
        // assertSame shows the touch chose b.
        run.addBox(-25, 0, 0);
        AbstractRenderableObject b = run.addBox(25, 0, 0);
        run.tapTool(2, -1);
        // The screen point is read once, before any change, so the drag below starts where b was
        // first drawn.
        int[] pb = run.screenOf(b.translate);
        run.touch(pb[0], pb[1]);
        assertSame(b, run.gui.world.selectedObject);

        run.tapTool(2, 1); // Move
        Vector3 start = b.translate.cpy();
        run.touch(pb[0], pb[1], pb[0] + 20, pb[1], pb[0] + 40, pb[1]);
        // A tolerance of 1 passes only if the 40-pixel drag moved x by more than one world unit.
        assertNotEquals(start.x, b.translate.x, 1);
        // The undo button is reached by its place, 10 pixels in from the left and bottom edges.
        run.touch(10, run.gui.getHeight() - 10); // the undo button
        assertEquals(start.x, b.translate.x, 1e-3);

        run.tapTool(2, 0); // Move in steps, along X
        run.click(ViewIds.buttonX);
        run.click(ViewIds.buttonMas);
        assertNotEquals(start.x, b.translate.x, 1e-4);
        // After choosing the X axis, one plus press must change x while leaving y unchanged.
        assertEquals(start.y, b.translate.y, 1e-4);

        run.tapTool(2, 2); // Rotate about Y
        run.click(ViewIds.buttonY);
        float ry = b.rotation.y;
        run.click(ViewIds.buttonMas);
        assertNotEquals(ry, b.rotation.y, 1e-4);

        run.tapTool(2, 3); // Scale
        float sx = b.scale.x;
        run.click(ViewIds.buttonMas);
        assertNotEquals(sx, b.scale.x, 1e-4);
    }

    @Test
    public void rotateByDraggingLeftTurnsHalfWay() {
        EditorRun run = new EditorRun();
        AbstractRenderableObject b = run.addBox(0, 0, 0);
        run.tapTool(2, -1);
        int[] pb = run.screenOf(b.translate);
        run.touch(pb[0], pb[1]);
        assertSame(b, run.gui.world.selectedObject);

        run.tapTool(2, 2); // Rotate about Y
        run.click(ViewIds.buttonY);
        float ry = b.rotation.y;
        run.touch(pb[0], pb[1], pb[0] - 20, pb[1], pb[0] - 40, pb[1]);
        // A 40-pixel drag to the left must add exactly 180 degrees to the Y rotation, within 1e-3.
        assertEquals(ry + 180, b.rotation.y, 1e-3);
    }
}
