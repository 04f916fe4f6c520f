/*
 * Each test saves a project through EditorRun and leaves a picker activity waiting on an outside
 * screen. It then calls restartAfterAKill to drop the in-memory world and rerun the app's
 * onCreate, and only after that delivers the outside screen's result to the picker. After
 * EditorRun.idle the world must hold the saved objects again. The tests cover the photo gallery,
 * the recent-textures screen and, after grouping, that ids handed to new meshes do not collide
 * with reloaded ones.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.GridView;

import com.belbetia.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.mitedor.gameframework.gl.Material;

import unnamed.AbstractRenderableObject;
import unnamed.DeleteByCodeCommand;
import unnamed.EditorRun;
import unnamed.ResourceIds;
import unnamed.VertexBuffer;

/** The photo picker returns after the process died; the last project is reloaded. */
@RunWith(RobolectricTestRunner.class)
public class ReloadProjectTest {
    @Test
    public void pickerReloadsTheLastProjectAfterAKill() throws Exception {
        // Two boxes 30 units apart make up the project that must come back; each addBox ends with
        // a frame.
        EditorRun run = new EditorRun();
        run.addBox(0, 0, 0);
        run.addBox(30, 0, 0);
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        picker.findViewById(ResourceIds.ViewIds.buttonSelectTextureOpenGallery).performClick();
        // The started intent is kept because receiveResult matches the result against it.
        Intent gallery = shadowOf(picker).getNextStartedActivity();

        // The kill happens while the picker is still waiting, before any result arrives.
        ModelAN3D_App app = restartAfterAKill();
        assertEquals("default", app.lastProjectName);

        Gallery.runTasksInline();
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // Runs the main looper's posted work so the reload finishes before the world is read.
        EditorRun.idle();
        assertEquals("default", app.world.name);
        assertEquals(2, app.world.objects.size());
    }

    @Test
    public void recentTexturePickedDuringAKillWaitsForTheReload() throws Exception {
        EditorRun run = new EditorRun();
        run.addBox(0, 0, 0);
        // A 64x64 PNG in the textures directory gives the recent-textures grid an image to show.
        Bitmap green = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        FileOutputStream png = new FileOutputStream(new File(ModelAN3D_App.getInstance().fileManager.getTexturesDirectory(), "green.png"));
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
        SelectTextureActivity picker = Robolectric.buildActivity(SelectTextureActivity.class).setup().get();
        picker.findViewById(ResourceIds.ViewIds.buttonRecentTextureOpenGallery).performClick();
        Intent recent = shadowOf(picker).getNextStartedActivityForResult().intent;
        PreviewImageActivity recents = Robolectric.buildActivity(PreviewImageActivity.class, recent).setup().visible().get();
        GridView grid = recents.findViewById(R.id.previewVectorGridView);
        // Clicking position 0 sets the recents screen's result, which is handed on to the picker
        // only after the kill.
        grid.performItemClick(grid.getChildAt(0), 0, grid.getItemIdAtPosition(0));

        ModelAN3D_App app = restartAfterAKill();
        Gallery.runTasksInline();
        shadowOf(picker).receiveResult(recent, shadowOf(recents).getResultCode(), shadowOf(recents).getResultIntent());
        EditorRun.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(1, app.world.objects.size());
    }

    @Test
    public void aMeshAddedAfterTheReloadGetsAnIdNoGroupedMeshHas() throws Exception {
        EditorRun run = new EditorRun();
        run.addBox(-25, 0, 0);
        AbstractRenderableObject b = run.addBox(25, 0, 0);
        run.tapTool(3, -1); // Select several
        int[] pb = run.screenOf(b.translate);
        run.touch(pb[0], pb[1]);
        run.tapTool(3, 0); // Group: the scene is the first box, then a group holding b
        AbstractRenderableObject c = run.addBox(0, 30, 0);
        run.gui.addPendingAction(new DeleteByCodeCommand(c.getCode())); // saves the project
        run.frame();
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        picker.findViewById(ResourceIds.ViewIds.buttonSelectTextureOpenGallery).performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivity();

        ModelAN3D_App app = restartAfterAKill();
        Gallery.runTasksInline();
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        EditorRun.idle();
        // Two top-level objects remain: the first box and the group. b counts only inside the
        // group, and c was deleted.
        assertEquals(2, app.world.objects.size());

        // A new mesh added through the reloaded world's helper must not reuse the vertices id of
        // b, which came back inside the group.
        AbstractRenderableObject added = app.world.getHelper().addObject(2, new Material(), null, new VertexBuffer(4, 6, false, true, true), null);
        assertNotEquals(b.getVertices3Id(), added.getVertices3Id());
    }

    /** The process dies: a new start of the app, with no world in memory. */
    private static ModelAN3D_App restartAfterAKill() {
        ModelAN3D_App app = ModelAN3D_App.getInstance();
        // The same Application instance is reused; only world and guiManager are cleared before
        // onCreate runs again.
        app.world = null;
        app.guiManager = null;
        app.onCreate();
        return app;
    }
}
