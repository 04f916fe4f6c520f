/*
 * Adds two boxes through EditorRun and reads project.xml back with Simple XML's Persister to count
 * the stored objects. It then deletes one box by a pending command and reads the file again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitedor.bussiness.worlds.pojoXml.Modelan3d;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simpleframework.xml.core.Persister;

/** Adding and deleting objects in the editor writes projects/default/project.xml and the meshes. */
@RunWith(RobolectricTestRunner.class)
public class AutosaveTest {
    @Test
    public void addAndDeleteSaveTheProject() throws Exception {
        EditorRun run = new EditorRun();
        AbstractRenderableObject a = run.addBox(0, 0, 0);
        run.addBox(30, 0, 0);
        // default is the project that EditorRun's New project tap opens.
        String folder = ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "default" + File.separator;
        File xml = new File(folder + "project.xml");
        assertEquals(2, new Persister().read(Modelan3d.class, xml).getWorld().getObjects().getObjects().size());
        // Each mesh is stored as an .obj file named by the object's vertices id.
        assertTrue(new File(folder + a.getVertices3Id() + ".obj").exists());

        run.gui.addPendingAction(new DeleteByCodeCommand(a.getCode()));
        // The pending delete runs during this frame, and the file is read right after it.
        run.frame();
        assertEquals(1, new Persister().read(Modelan3d.class, xml).getWorld().getObjects().getObjects().size());
    }
}
