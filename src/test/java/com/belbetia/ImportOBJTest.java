/*
 * Tests the OBJ import screen from the editor's menu item to the shared World3 held by
 * ModelAN3D_App. Each file choice goes through pick, which opens ImportOBJListActivity, clicks the
 * named row and feeds the list's result back to ImportOBJActivity. One test imports the listed
 * cube with a texture and checks the figures shown and the object created. The other two use
 * importFromStorage to write a small OBJ text into the storage's import folder, then check the
 * vertex data layout or the saved .obj. Every test calls Gallery.runTasksInline before driving the
 * screens and Gallery.idle after each step that starts work.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.EditorRun;
import unnamed.ProjectItem;
import unnamed.ProjectStorage;
import unnamed.ProjectStorage2;
import unnamed.StreamTexture;
import unnamed.World3;

/** The editor's Import OBJ item imports the bundled cube with a bundled texture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImportOBJTest {
    @Test
    public void bundledCubeWithBundledTexture() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        // Counting first lets the test check that exactly one object was added, whatever the
        // editor already holds, and lets it read that object at index before.
        int before = world.objects.size();
        shadowOf(run.editor).clickMenuItem(R.id.itemMenuImportOBJ);
        ImportOBJActivity importer = Robolectric.buildActivity(ImportOBJActivity.class,
                shadowOf(run.editor).getNextStartedActivityForResult().intent).setup().get();

        // The Pre button opens the list the cube is picked from; importFromStorage uses
        // buttonImportOBJSelectObjFile instead, for files written to the import folder.
        importer.findViewById(R.id.buttonImportOBJSelectObjPre).performClick();
        pick(importer, "cube.obj");
        // The figures are read back as view text, so the asserts also pin their formatting, for
        // example "2.0" rather than "2".
        assertEquals("24", text(importer, R.id.textViewImportOBJTotalVertices));
        assertEquals("12", text(importer, R.id.textViewImportOBJTotalTriangles));
        assertEquals("2.0", text(importer, R.id.textViewImportOBJSizeX));
        importer.findViewById(R.id.buttonImportOBJSelectTexPre).performClick();
        pick(importer, "orange.png");

        importer.findViewById(R.id.buttonImportOBJExecuteImport).performClick();
        Gallery.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(importer).getResultCode());
        assertEquals(before + 1, world.objects.size());
        AbstractRenderableObject cube = world.objects.get(before);
        // The creation type 7 is pinned as the value an OBJ import stores, so a change to that tag
        // fails here.
        assertEquals(7, cube.creationType);
        assertEquals(12, cube.getNumTriangles());
        assertTrue(cube.getTextureLoader() instanceof StreamTexture);
    }

    @Test
    public void modelTakesTheUVsAndNormalsThatItsFacesName() throws Exception {
        // Face indices are 1-based, so 1/2/1 means vertex 1 with UV 2 (1 1) and normal 1 (0 0 1);
        // vertex 4 only appears as 4/1/1.
        AbstractRenderableObject quad = importFromStorage("quad.obj", "v 0 0 0\nv 1 0 0\nv 1 1 0\nv 0 1 0\n"
                + "vt 0 0\nvt 1 1\nvn 0 0 1\nf 1/2/1 2/1/1 3/2/1\nf 1/2/1 3/2/1 4/1/1\n");
        IntBuffer data = quad.getVertices3().vertexData;     // x y z u v nx ny nz per vertex
        // Floats sit as raw bits in the IntBuffer, so intBitsToFloat is needed, and vertices are
        // expected in file order. Index 3 is the first vertex's u, so 1 shows that vt 2 was used
        // rather than vt 1 (0 0).
        assertEquals(1f, Float.intBitsToFloat(data.get(3)), 0f);       // vertex 1 has vt 2
        // With a stride of 8, index 3 * 8 + 7 = 31 is the fourth vertex's nz, which is 1 from vn
        // 1.
        assertEquals(1f, Float.intBitsToFloat(data.get(3 * 8 + 7)), 0f);   // vertex 4 has vn 1
    }

    @Test
    public void modelWithoutUVsOrNormalsIsStoredWhole() throws Exception {
        AbstractRenderableObject tri = importFromStorage("tri.obj", "v 0 0 0\nv 4 0 0\nv 0 2 0\nf 1 2 3\n");
        // The saved model file lives in the current project's folder and is named by the object's
        // vertices id.
        List<String> lines = Files.readAllLines(new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir
                + AppConstants.currentProject, tri.getVertices3Id() + ".obj").toPath());
        assertEquals(4, lines.size());       // three vertices and the face, with no vt or vn
        // The saved coordinates are centred: x spans 0..4 and y spans 0..2, so subtracting the
        // centres 2 and 1 turns 0, 4 into -2, 2 and 0, 2 into -1, 1, written with six decimals.
        assertEquals(Arrays.asList("v -2.000000 -1.000000 0.000000", "v 2.000000 -1.000000 0.000000", "v -2.000000 1.000000 0.000000"),
                lines.subList(0, 3));
    }

    /** Imports the given model text from the storage's import folder, untextured. */
    private static AbstractRenderableObject importFromStorage(String name, String obj) throws Exception {
        // Builds a fresh EditorRun for each import; the import folder is created first because it
        // may not exist in new test storage.
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        File folder = new File(ProjectStorage.storageRoot + ProjectStorage2.IMPORT_PATH);
        folder.mkdirs();
        Files.write(new File(folder, name).toPath(), obj.getBytes());
        shadowOf(run.editor).clickMenuItem(R.id.itemMenuImportOBJ);
        ImportOBJActivity importer = Robolectric.buildActivity(ImportOBJActivity.class,
                shadowOf(run.editor).getNextStartedActivityForResult().intent).setup().get();
        importer.findViewById(R.id.buttonImportOBJSelectObjFile).performClick();
        pick(importer, name);
        importer.findViewById(R.id.buttonImportOBJExecuteImport).performClick();
        Gallery.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(importer).getResultCode());
        World3 world = ModelAN3D_App.getInstance().world;
        // The new object is taken from the end of the list, which relies on the import appending
        // it.
        return world.objects.get(world.objects.size() - 1);
    }

    /** Picks the named row of the list the importer opened. */
    private static void pick(Activity importer, String name) {
        // Takes the request the importer just made, builds the list screen from its Intent, clicks
        // every row whose ProjectItem name matches, then hands the list's result back to the
        // importer.
        ShadowActivity.IntentForResult request = shadowOf(importer).getNextStartedActivityForResult();
        ImportOBJListActivity list = Robolectric.buildActivity(ImportOBJListActivity.class, request.intent).setup().get();
        ListView rows = list.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            if (((ProjectItem) rows.getItemAtPosition(i)).name.equals(name)) {
                // performItemClick needs a row view, so a fresh one is made from the adapter. The
                // loop does not stop at a match, and if no row matches nothing is clicked.
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            }
        }
        // Delivers the list's result code and Intent to the importer, as its onActivityResult
        // would receive them.
        shadowOf(importer).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Gallery.idle();
    }

    private static String text(Activity activity, int id) {
        // Reads a TextView's current text as a String, so it can be compared with the expected
        // figures.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
