/*
 * Drives the model import screen against a local PolyServer rooted at a poly folder in the cache.
 * Each test writes three files: an OBJ built from the bundled cube asset, an MTL with one diffuse
 * colour, and an asset.json whose URLs start with ${BASE}. It then stores the server's base URL
 * under poly_base_url and works GooglePolyImportActivity through its buttons. The answers arrive
 * from a worker thread, so every step that waits for them goes through waitFor, which polls a
 * condition while idling the main looper. The first test covers a failing request and then a full
 * import with its metadata. The second checks the bounding box of the imported model. In both
 * tests the server is stopped before the world is read.
 */
package com.belbetia.bussiness.importObj.googlePoly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belbetia.R;
import com.google.poly.PolyServer;
import com.mitedor.ModelAN3D_App;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AbstractRenderableObject;
import unnamed.AbstractTexture;
import unnamed.BoundingBox;
import unnamed.EditorRun;
import unnamed.World3;

/**
 * Opened by Intent over the editor: a bare asset id fetched from the stand-in server shows name, author and licence
 * and imports the model, coloured from its MTL as the package has no image; a bad URL shows the
 * request error.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GooglePolyImportTest {
    @Test
    public void importsAssetFromServerAndReportsBadUrl() throws Exception {
        // The server below is given this folder's parent, and the id typed later, cube1, matches
        // this folder's name.
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poly/cube1");
        folder.mkdirs();
        InputStream cube = RuntimeEnvironment.getApplication().getAssets().open("obj/cube.obj");
        // The \\A delimiter makes next() return the whole asset in one token; the mtllib and
        // usemtl lines put in front tie its faces to the orange material.
        write(folder, "cube.obj", "mtllib cube.mtl\nusemtl orange\n" + new Scanner(cube).useDelimiter("\\A").next());
        write(folder, "cube.mtl", "newmtl orange\nKd 0.9 0.5 0.2\n");
        // The metadata lists one OBJ format with 12 triangles, cube.obj as its root and cube.mtl
        // as its only resource, which is where the 12 asserted below comes from.
        write(folder, "asset.json", "{\"displayName\":\"Cube\",\"authorName\":\"Ann\",\"license\":\"CC-BY\",\"thumbnail\":{\"url\":\"${BASE}/files/cube1/t.png\"},"
                + "\"formats\":[{\"formatType\":\"OBJ\",\"formatComplexity\":{\"triangleCount\":\"12\"},"
                + "\"root\":{\"relativePath\":\"cube.obj\",\"url\":\"${BASE}/files/cube1/cube.obj\"},"
                + "\"resources\":[{\"relativePath\":\"cube.mtl\",\"url\":\"${BASE}/files/cube1/cube.mtl\"}]}]}");
        PolyServer server = new PolyServer(folder.getParentFile());
        // The returned base URL is used twice: it is stored in the preference, and it is the
        // prefix of the failing request below.
        String base = server.start(0);
        // commit writes synchronously, unlike apply, so the value is in place before the screen is
        // built.
        PreferenceManager.getDefaultSharedPreferences(ModelAN3D_App.getInstance()).edit().putString("poly_base_url", base).commit();
        new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        // The world's size is read after the editor is set up, so the import is counted from that
        // baseline.
        int before = world.objects.size();

        GooglePolyImportActivity screen = Robolectric.buildActivity(GooglePolyImportActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextGooglePolyUri)).setText(base + "/assets/missing");
        // A full URL to an id with no folder on the server makes the request fail, so the status
        // must come to read the request-failed string.
        screen.findViewById(R.id.buttonGooglePolyDownloadMetadata).performClick();
        final TextView status = screen.findViewById(R.id.textViewGooglePolyStatus);
        final String failed = screen.getString(R.string.import_google_poly_obj_request_failed);
        waitFor(() -> status.getText().toString().equals(failed));

        ((EditText) screen.findViewById(R.id.editTextGooglePolyUri)).setText("cube1");
        // A bare id is typed this time, and import becomes enabled once the metadata has arrived.
        screen.findViewById(R.id.buttonGooglePolyDownloadMetadata).performClick();
        waitFor(() -> screen.findViewById(R.id.buttonGooglePolyImport).isEnabled());
        assertEquals("Cube", ((TextView) screen.findViewById(R.id.textViewGooglePolyObjName)).getText().toString());
        assertEquals("Ann", ((TextView) screen.findViewById(R.id.textViewGooglePolyObjAuthor)).getText().toString());
        assertEquals("CC-BY", ((TextView) screen.findViewById(R.id.textViewGooglePolyObjLicense)).getText().toString());

        // Import finishes the screen, so isFinishing is the signal that the model has been added.
        screen.findViewById(R.id.buttonGooglePolyImport).performClick();
        waitFor(screen::isFinishing);
        server.stop();
        assertEquals(before + 1, world.objects.size());
        AbstractRenderableObject model = world.objects.get(before);
        assertEquals(7, model.creationType);
        assertEquals(12, model.getNumTriangles());
        // A texture one texel wide is how the test sees that the model was coloured from the MTL's
        // Kd rather than given an image.
        assertEquals(1, ((AbstractTexture) model.getTextureLoader()).width);
    }

    @Test
    public void importedModelIsScaledToItsWidestExtent() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poly/cube2");
        folder.mkdirs();
        InputStream cube = RuntimeEnvironment.getApplication().getAssets().open("obj/cube.obj");   // side 2, centred at the origin
        write(folder, "cube.obj", "mtllib cube.mtl\nusemtl orange\n" + new Scanner(cube).useDelimiter("\\A").next());
        write(folder, "cube.mtl", "newmtl orange\nKd 0.9 0.5 0.2\n");
        write(folder, "asset.json", "{\"displayName\":\"Cube\",\"authorName\":\"Ann\",\"license\":\"CC-BY\",\"thumbnail\":{\"url\":\"${BASE}/files/cube2/t.png\"},"
                + "\"formats\":[{\"formatType\":\"OBJ\",\"formatComplexity\":{\"triangleCount\":\"12\"},"
                + "\"root\":{\"relativePath\":\"cube.obj\",\"url\":\"${BASE}/files/cube2/cube.obj\"},"
                + "\"resources\":[{\"relativePath\":\"cube.mtl\",\"url\":\"${BASE}/files/cube2/cube.mtl\"}]}]}");
        PolyServer server = new PolyServer(folder.getParentFile());
        String base = server.start(0);
        PreferenceManager.getDefaultSharedPreferences(ModelAN3D_App.getInstance()).edit().putString("poly_base_url", base).commit();
        new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;

        GooglePolyImportActivity screen = Robolectric.buildActivity(GooglePolyImportActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextGooglePolyUri)).setText("cube2");
        screen.findViewById(R.id.buttonGooglePolyDownloadMetadata).performClick();
        waitFor(() -> screen.findViewById(R.id.buttonGooglePolyImport).isEnabled());
        screen.findViewById(R.id.buttonGooglePolyImport).performClick();
        waitFor(screen::isFinishing);
        server.stop();
        // The newest object is the imported model. With the cube's side of 2, a width of 25 means
        // a scale of 25 / 2 = 12.5, and its -1..1 extent ends as 0..25 on both x and y.
        BoundingBox box = world.objects.get(world.objects.size() - 1).getVertices3().getBoundingBox();
        assertEquals(0f, box.minX, 1e-4f);   // moved to the origin and 25 units wide
        assertEquals(25f, box.maxX, 1e-4f);
        assertEquals(25f, box.maxY, 1e-4f);
    }

    private static void write(File folder, String name, String text) throws Exception {
        // Files.write creates or truncates the file, so writing into a folder left from an earlier
        // run replaces its contents.
        Files.write(new File(folder, name).toPath(), text.getBytes("UTF-8"));
    }

    /** Runs the main looper until the worker thread's answer has arrived. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about ten seconds in all. Each round sleeps so the worker can
        // progress, then idles the main looper so whatever the worker posted runs.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition is still false after the last round.
        assertTrue(done.getAsBoolean());
    }
}
