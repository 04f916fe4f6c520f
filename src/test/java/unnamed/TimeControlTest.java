package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.mitedor.EditorStart;
import com.mitedor.ModelAN3D_v01;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.anim.Vector3FromRotate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeControlTest {

    /** A 10x10x10 box circling the origin once a minute, added to the world as the creation screens add objects. */
    static AbstractRenderableObject circlingBox(World3 world) {
        List<Segment3D> path = new ArrayList<Segment3D>();
        for (int i = 0; i < 2; i++) {
            Segment3D s = new Segment3D();
            s.start = new Vector3(0, 0, i * 10 - 5);
            s.end = new Vector3(0, 0, i * 10 - 5);
            path.add(s);
        }
        List<Vector3> section = new ArrayList<Vector3>();
        for (float[] p : new float[][] {{-5, -5}, {5, -5}, {5, 5}, {-5, 5}, {-5, -5}}) {
            section.add(new Vector3(p[0], p[1], 0));
        }
        VertexBuffer mesh = MeshGenerator.buildGridMesh(path, section, 1, 1, false, false, false, false, null);
        AbstractRenderableObject box = world.getHelper().addObject(2, new Material(), null, mesh, new Vector3(20, 0, 0));
        AnimableManager anim = new AnimableManager(true);
        anim.addAnimableAtom(new AnimableAtomRotationType1(new Vector3FromRotate(0, 0, 0, 20, 0, 0),
                new Vector3FromRotate(0, 0, 0, 20, 360, 0), 0, 60000, 0), false);
        box.animableManager = anim;
        world.addObject(box, true);
        return box;
    }

    @Test
    public void pauseFreezesAnimatedObjectAndPlayResumesIt() {
        ModelAN3D_v01 editor = EditorStart.open().get();
        GuiManager gui = editor.controller;
        AbstractRenderableObject box = circlingBox(gui.world);
        EditorStart.frames(editor, 3);
        float x = box.translate.x;
        EditorStart.frames(editor, 3);
        assertNotEquals(x, box.translate.x, 0.0001f);

        EditorStart.select(editor, TimeControlTool.class);
        int size = (int) (48 * gui.spare);
        EditorStart.tap(editor, size / 2, gui.getHeight() - size / 2);
        x = box.translate.x;
        EditorStart.frames(editor, 3);
        assertEquals(x, box.translate.x, 0f);

        EditorStart.tap(editor, size / 2, gui.getHeight() - size / 2);
        EditorStart.frames(editor, 3);
        assertNotEquals(x, box.translate.x, 0.0001f);
    }
}
