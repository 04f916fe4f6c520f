package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.ShadowGLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

/**
 * The editor's renderer draws its scene frame by frame through the GL stand-in: an object added
 * the way the OBJ import adds one gets its vertex buffer objects and a texture name. Picking reads
 * the camera's matrices back from GlWrapper: a tap ray starts at the eye, and the screen centre's
 * ray looks at the camera target.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneRenderTest {
    @Test
    public void editorDrawsAnAddedObject() throws Exception {
        ShadowGLSurfaceView driver = startEditor();
        assertTrue(driver.getFrameCount() > 0);

        World3 world = ModelAN3D_App.getInstance().world;
        FileManager files = ModelAN3D_App.getInstance().fileManager;
        VertexBuffer mesh = ObjLoader.loadModel(null, files.openAsset("obj/cube.obj"), files, null, 0f, 0f, 0f, true, true);
        AbstractRenderableObject cube = world.getHelper().addObject(7, new Material(), null, mesh, world.pickedPoint.cpy());
        world.addObject(cube, true);
        driver.drawFrames(40);

        assertTrue(((VboVertexBuffer) cube.getVertices3()).vboReady);
        assertTrue(((AbstractTexture) cube.getTextureLoader()).textureId > 0);
    }

    @Test
    public void tapRayFollowsTheCamera() {
        ShadowGLSurfaceView driver = startEditor();
        final GuiManager gui = ModelAN3D_App.getInstance().guiManager;
        final Segment3D[] ray = new Segment3D[1];
        // Tools pick while the frame handles its input, with the scene's matrices current.
        gui.addPendingAction(gl -> ray[0] = gui.screenToRay(gui.getWidth() / 2, gui.getHeight() / 2).copy());
        driver.drawFrames(1);

        Camera2 camera = ModelAN3D_App.getInstance().world.camera;
        Vector3 lookDirection = camera.target.cpy().sub(camera.position).nor();
        assertEquals(0f, ray[0].start.dist(camera.position), 0.01f);
        assertEquals(0f, ray[0].end.dist(lookDirection), 0.001f);
    }

    private static ShadowGLSurfaceView startEditor() {
        return Shadow.extract(new EditorRun().glView);
    }
}
