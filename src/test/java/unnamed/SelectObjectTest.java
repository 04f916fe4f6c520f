/*
 * Places two boxes 50 units apart and drives one EditorRun through picking by touch, cycling the
 * pick with plus, and deselecting. It then touches both boxes in the select-several tool, groups
 * them and ungroups them, checking the world's selection and object list after each step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mitedor.opengl.objects.group.GroupGlObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResourceIds.ViewIds;

/** Tap picking, +/- cycling, deselect, select several, group and ungroup. */
@RunWith(RobolectricTestRunner.class)
public class SelectObjectTest {
    @Test
    public void pickCycleDeselectGroupUngroup() {
        EditorRun run = new EditorRun();
        AbstractRenderableObject a = run.addBox(-25, 0, 0);
        AbstractRenderableObject b = run.addBox(25, 0, 0);
        World3 world = run.gui.world;

        run.tapTool(2, -1); // Modify object: select
        int[] pb = run.screenOf(b.translate);
        run.touch(pb[0], pb[1]);
        assertSame(b, world.selectedObject);
        // With two objects, one plus press moves the pick from b to the other box, a.
        run.click(ViewIds.buttonMas);
        assertSame(a, world.selectedObject);
        run.tapTool(2, 6); // Deselect
        assertNull(world.selectedObject);

        run.tapTool(3, -1); // Select several
        int[] pa = run.screenOf(a.translate);
        pb = run.screenOf(b.translate);
        run.touch(pa[0], pa[1]);
        run.touch(pb[0], pb[1]);
        assertEquals(2, world.selectedObjects.size());
        run.tapTool(3, 0); // Group
        // Grouping replaces both entries in world.objects with one group, and that group becomes
        // the selected object.
        assertEquals(1, world.objects.size());
        assertTrue(world.selectedObject instanceof GroupGlObject);
        assertEquals(2, ((GroupGlObject) world.selectedObject).getListObjects().size());

        // The modify tool is opened again before its ungroup button, index 7, is tapped.
        run.tapTool(2, -1);
        run.tapTool(2, 7); // Ungroup
        assertEquals(2, world.objects.size());
        // After ungrouping, b's x is still 25, so grouping and ungrouping leave a member's own
        // position as it was.
        assertEquals(25, b.translate.x, 1e-3);
    }
}
