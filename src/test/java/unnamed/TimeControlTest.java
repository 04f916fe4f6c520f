/*
 * Drives AnimableManager rotation atoms attached to a box placed 20 units out on x. An orbit must
 * advance between frames, stop while the time-control button has been touched once, and move again
 * after a second touch. restoreObject must restart an orbit from its beginning. With two atoms of
 * different lengths, the longer one must keep running after the shorter one ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.mitedor.ModelAN3D_v01;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.anim.Vector3FromRotate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeControlTest {
    @Test
    public void pauseFreezesAnimatedObjectAndPlayResumesIt() {
        EditorRun run = new EditorRun();
        ModelAN3D_v01 editor = run.editor;
        GuiManager gui = run.gui;
        // A box circling the origin once a minute.
        AbstractRenderableObject box = run.addBox(20, 0, 0);
        AnimableManager anim = new AnimableManager(true);
        anim.addAnimableAtom(new AnimableAtomRotationType1(new Vector3FromRotate(0, 0, 0, 20, 0, 0),
                new Vector3FromRotate(0, 0, 0, 20, 360, 0), 0, 60000, 0), false);
        box.animableManager = anim;
        // The first two readings, three frames apart, show that the orbit moves between frames
        // before time control is touched.
        EditorRun.frames(editor, 3);
        float x = box.translate.x;
        EditorRun.frames(editor, 3);
        assertNotEquals(x, box.translate.x, 0.0001f);

        run.tapTool(9, -1); // Time control
        // The pause button is found by its size, 48 density-independent pixels, and touched at its
        // centre. At density 2 that is a 96-pixel button touched at (48, height - 48).
        int size = (int) (48 * gui.density);
        run.touch(size / 2, gui.getHeight() - size / 2);
        x = box.translate.x;
        EditorRun.frames(editor, 3);
        // A tolerance of 0 means paused frames must leave x exactly as it was.
        assertEquals(x, box.translate.x, 0f);

        // The second touch on the same spot must set the orbit moving again.
        run.touch(size / 2, gui.getHeight() - size / 2);
        EditorRun.frames(editor, 3);
        assertNotEquals(x, box.translate.x, 0.0001f);
    }

    @Test
    public void restartedOrbitBeginsAtItsStart() {
        EditorRun run = new EditorRun();
        AbstractRenderableObject box = run.addBox(20, 0, 0);
        AnimableManager anim = new AnimableManager(true);
        anim.addAnimableAtom(new AnimableAtomRotationType1(new Vector3FromRotate(0, 0, 0, 20, 0, 0),
                new Vector3FromRotate(0, 0, 0, 20, 90, 0), 0, 1000, 0), false);
        box.animableManager = anim;
        anim.execute(1000, box, 0);     // a quarter turn, at (0, 0, -20)
        run.gui.restoreObject(box);
        anim.execute(1, box, 0);        // just after the restart, back at the start
        // A tolerance of 0.1 fits: 1 ms into a 1000 ms quarter turn is 0.09 degrees, which moves
        // the box only about 0.03 units.
        assertEquals(20, box.translate.x, 0.1f);
        assertEquals(0, box.translate.z, 0.1f);
    }

    @Test
    public void longerAtomRunsUntilTheLoopEnds() {
        EditorRun run = new EditorRun();
        AbstractRenderableObject box = run.addBox(20, 0, 0);
        AnimableManager anim = new AnimableManager(true);
        // Three quarter turns in 3 s, then a 1 s atom listed last.
        anim.addAnimableAtom(new AnimableAtomRotationType1(new Vector3FromRotate(0, 0, 0, 20, 0, 0),
                new Vector3FromRotate(0, 0, 0, 20, 270, 0), 0, 3000, 0), false);
        // This atom ends at 1000 ms, yet at 2500 ms the box must still follow the first atom, so
        // the shorter atom does not end the loop.
        anim.addAnimableAtom(new AnimableAtomRotationType1(new Vector3FromRotate(0, 0, 0, 20, 0, 0),
                new Vector3FromRotate(0, 0, 0, 20, 90, 0), 0, 1000, 0), false);
        box.animableManager = anim;
        anim.execute(2000, box, 0);
        anim.execute(2500, box, 0);     // 225 degrees
        // Here 2500 ms of a 3000 ms, 270-degree atom is 2500 / 3000 × 270 = 225 degrees, and 20 ×
        // cos 225° = -14.14, with z = 14.14 on the same circle.
        assertEquals(-14.14f, box.translate.x, 0.1f);
        assertEquals(14.14f, box.translate.z, 0.1f);
    }
}
