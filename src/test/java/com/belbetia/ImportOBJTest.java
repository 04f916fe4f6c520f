package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.ProjectItem;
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
        int before = world.objects.size();
        shadowOf(run.editor).clickMenuItem(R.id.itemMenuImportOBJ);
        ImportOBJActivity importer = Robolectric.buildActivity(ImportOBJActivity.class,
                shadowOf(run.editor).getNextStartedActivityForResult().intent).setup().get();

        importer.findViewById(R.id.buttonImportOBJSelectObjPre).performClick();
        pick(importer, "cube.obj");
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
        assertEquals(7, cube.creationType);
        assertEquals(12, cube.getNumTriangles());
        assertTrue(cube.getTextureLoader() instanceof StreamTexture);
    }

    /** Picks the named row of the list the importer opened. */
    private static void pick(Activity importer, String name) {
        ShadowActivity.IntentForResult request = shadowOf(importer).getNextStartedActivityForResult();
        ImportOBJListActivity list = Robolectric.buildActivity(ImportOBJListActivity.class, request.intent).setup().get();
        ListView rows = list.getListView();
        for (int i = 0; i < rows.getCount(); i++) {
            if (((ProjectItem) rows.getItemAtPosition(i)).name.equals(name)) {
                rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
            }
        }
        shadowOf(importer).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Gallery.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
