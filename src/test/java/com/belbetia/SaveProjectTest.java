/*
 * Saves a two-box scene as "alpha" through saveAlpha, which also checks the Save screen's table
 * and that a blank name is refused. The tests then cover reopening the project from
 * OpenProjectActivity into a fresh editor, a load that fails once its .obj files are removed,
 * deleting by long press, and saving under a taken name. Every project lives as a folder with a
 * project.xml under ProjectStorage's projects directory.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;

import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.ProjectItem;
import unnamed.ProjectStorage;
import unnamed.SaveProjectTool;
import unnamed.World3;

/** Save a scene as "alpha", list it, open it in a fresh editor, delete it. */
@RunWith(RobolectricTestRunner.class)
public class SaveProjectTest {
    @Test
    public void saveAsAlphaThenListAndOpen() throws Exception {
        EditorRun run = new EditorRun();
        // The first box's triangle count is kept so it can be compared after reloading.
        int triangles = saveAlpha(run);
        shadowOf(run.editor).clickMenuItem(R.id.itemMenuOpenProject);
        Intent list0 = shadowOf(run.editor).getNextStartedActivity();
        OpenProjectActivity open = Robolectric.buildActivity(OpenProjectActivity.class, list0).setup().get();
        ListView list = open.getListView();
        assertEquals("alpha", ((ProjectItem) list.getItemAtPosition(0)).name);
        Gallery.runTasksInline();
        // runTasksInline is called just before the click that starts the load.
        shadowOf(list).performItemClick(0);
        EditorRun.idle();
        Intent next = shadowOf(open).getNextStartedActivity();
        // Opening a project must start the editor activity, which is then built from that Intent.
        assertEquals(ModelAN3D_v01.class.getName(), next.getComponent().getClassName());

        ModelAN3D_v01 editor = Robolectric.buildActivity(ModelAN3D_v01.class, next).setup().get();
        World3 world = editor.controller.world;
        assertEquals("alpha", world.name);
        assertEquals(2, world.objects.size());
        // Object order survives the round trip: the second box, added at x 30, is still at index
        // 1.
        assertEquals(30f, world.objects.get(1).translate.x, 0.001f);
        assertEquals(triangles, world.objects.get(0).getNumTriangles());
    }

    @Test
    public void aProjectThatFailsToLoadLeavesTheEditorsWorldCurrent() {
        EditorRun run = new EditorRun();
        saveAlpha(run);
        File alpha = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "alpha");
        // Only the .obj files are deleted, so project.xml keeps alpha in the list but its load
        // fails.
        for (File model : alpha.listFiles()) {
            if (model.getName().endsWith(".obj")) assertTrue(model.delete());
        }
        // Built with no Intent, the screen still lists the saved projects.
        OpenProjectActivity open = Robolectric.buildActivity(OpenProjectActivity.class).setup().get();
        Gallery.runTasksInline();
        shadowOf(open.getListView()).performItemClick(0);
        EditorRun.idle();
        assertEquals(open.getText(R.string.loadWorldError), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // After the error the app's shared world must still be the very world the editor was
        // using.
        assertSame(run.gui.world, ModelAN3D_App.getInstance().world);
    }

    @Test
    public void longPressDeletesAProject() {
        saveAlpha(new EditorRun());
        OpenProjectActivity open = Robolectric.buildActivity(OpenProjectActivity.class).setup().get();
        ListView list = open.getListView();
        // The long-click listener is called directly, with a null view and position 0.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Pressing the positive button confirms the deletion.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditorRun.idle();
        assertEquals(0, list.getAdapter().getCount());
        assertFalse(new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "alpha").exists());
    }

    @Test
    public void savingUnderATakenNameWithAnUnderscoreAppendsTheNumber() {
        EditorRun run = new EditorRun();
        run.addBox(0, 0, 0);
        File root = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir);
        // mkdirs returns true only if it created the folder, so "my_house" is known to be taken
        // before saving.
        assertTrue(new File(root, "my_house").mkdirs());
        new SaveProjectTool(0, 0, 0).onSelect(run.gui);
        SaveProjectActivity save = Robolectric.buildActivity(SaveProjectActivity.class,
                shadowOf(run.editor).getNextStartedActivity()).setup().get();
        ((EditText) save.findViewById(R.id.editTextProjectName)).setText("my_house");
        save.findViewById(R.id.buttonSaveProject).performClick();
        // The taken name gets "_1" appended, and the editor's world takes the new name.
        assertTrue(new File(root, "my_house_1/project.xml").exists());
        assertEquals("my_house_1", run.gui.world.name);
    }

    /** Two boxes in the editor, then the Save tool's screen: its table, an empty name refused, "alpha" saved. */
    private static int saveAlpha(EditorRun run) {
        // Adds the second box at x 30 so the reload can be checked by position. Three asserts run
        // on the way: two table rows, the toast for a blank name, then project.xml.
        int triangles = run.addBox(0, 0, 0).getNumTriangles();
        run.addBox(30, 0, 0);
        new SaveProjectTool(0, 0, 0).onSelect(run.gui);
        Intent next = shadowOf(run.editor).getNextStartedActivity();
        SaveProjectActivity save = Robolectric.buildActivity(SaveProjectActivity.class, next).setup().get();
        assertEquals(2, ((TableLayout) save.findViewById(R.id.tableLayoutObjectos)).getChildCount());
        EditText name = save.findViewById(R.id.editTextProjectName);
        // A single space is refused just like an empty name.
        name.setText(" ");
        save.findViewById(R.id.buttonSaveProject).performClick();
        assertEquals(save.getString(R.string.saveProjectEmptyName), ShadowToast.getTextOfLatestToast());
        name.setText("alpha");
        save.findViewById(R.id.buttonSaveProject).performClick();
        assertTrue(new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "alpha/project.xml").exists());
        return triangles;
    }
}
