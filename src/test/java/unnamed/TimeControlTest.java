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
        EditorRun.frames(editor, 3);
        float x = box.translate.x;
        EditorRun.frames(editor, 3);
        assertNotEquals(x, box.translate.x, 0.0001f);

        run.tapTool(9, -1); // Time control
        int size = (int) (48 * gui.spare);
        run.touch(size / 2, gui.getHeight() - size / 2);
        x = box.translate.x;
        EditorRun.frames(editor, 3);
        assertEquals(x, box.translate.x, 0f);

        run.touch(size / 2, gui.getHeight() - size / 2);
        EditorRun.frames(editor, 3);
        assertNotEquals(x, box.translate.x, 0.0001f);
    }
}
