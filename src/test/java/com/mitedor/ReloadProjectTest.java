package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditorRun;
import unnamed.ResourceIds;

/** Issue 9, job 6: the photo picker returns after the process died; the last project is reloaded. */
@RunWith(RobolectricTestRunner.class)
public class ReloadProjectTest {
    @Test
    public void pickerReloadsTheLastProjectAfterAKill() throws Exception {
        EditorRun run = new EditorRun();
        run.addBox(0, 0, 0);
        run.addBox(30, 0, 0);
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class).setup().get();
        picker.findViewById(ResourceIds.ViewIds.buttonSelectTextureOpenGallery).performClick();
        Intent gallery = shadowOf(picker).getNextStartedActivity();

        // The process dies: a new start of the app, with no world in memory.
        ModelAN3D_App app = ModelAN3D_App.getInstance();
        app.world = null;
        app.guiManager = null;
        app.onCreate();
        assertEquals("default", app.lastProjectName);

        Gallery.runTasksInline();
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        EditorRun.idle();
        assertEquals("default", app.world.name);
        assertEquals(2, app.world.objects.size());
    }
}
