/*
 * Shares a two-box scene through ShareProjectTool. ShareProjectActivity must start a chooser
 * wrapping an ACTION_SEND whose EXTRA_STREAM is a content Uri from the com.belbetia.provider
 * authority, pointing at default.oea, and it must finish itself. The same Uri is then sent as an
 * ACTION_VIEW Intent to OpeningProjectActivity, which must start the editor with a world of the
 * same two objects under a new name that starts with "default". The receiver in com.mitedor must
 * open the file again under yet another name.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.EditorRun;
import unnamed.ProjectStorage;
import unnamed.ShareProjectTool;
import unnamed.World3;

/** Share the scene as an .oea, then open that file through a VIEW Intent. */
@RunWith(RobolectricTestRunner.class)
public class ShareProjectTest {
    @Test
    public void sharedOeaOpensAsTheSameSceneUnderANewName() throws Exception {
        EditorRun run = new EditorRun();
        run.addBox(0, 0, 0);
        run.addBox(30, 0, 0);
        new ShareProjectTool(0, 0, 0).onSelect(run.gui);
        ActivityController<ShareProjectActivity> share =
                Robolectric.buildActivity(ShareProjectActivity.class, shadowOf(run.editor).getNextStartedActivity()).setup();
        Intent chooser = shadowOf(share.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.belbetia.provider", stream.getAuthority());
        // The scene was never saved under a name, so the shared file is named after "default".
        assertTrue(stream.getPath().endsWith("default.oea"));
        assertTrue(share.get().isFinishing());
        assertTrue(new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "default.oea").exists());

        // The class is set explicitly so the VIEW Intent reaches OpeningProjectActivity without
        // resolution.
        Intent view = new Intent(Intent.ACTION_VIEW, stream).setClass(share.get(), OpeningProjectActivity.class);
        Gallery.runTasksInline();
        OpeningProjectActivity opening = Robolectric.buildActivity(OpeningProjectActivity.class, view).setup().get();
        EditorRun.idle();
        Intent next = shadowOf(opening).getNextStartedActivity();
        assertEquals(ModelAN3D_v01.class.getName(), next.getComponent().getClassName());
        World3 world = ModelAN3D_App.getInstance().world;
        // The opened copy must not take the existing name "default", but its new name starts with
        // it.
        assertNotEquals("default", world.name);
        assertTrue(world.name.startsWith("default"));
        assertEquals(2, world.objects.size());
        assertEquals(30f, world.objects.get(1).translate.x, 0.001f);

        // The free variant's receiver of the same file.
        view.setClass(share.get(), com.mitedor.OpeningProjectActivity.class);
        com.mitedor.OpeningProjectActivity free = Robolectric.buildActivity(com.mitedor.OpeningProjectActivity.class, view).setup().get();
        EditorRun.idle();
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
        // A second opening gets a name different from the first copy's, while keeping both
        // objects.
        assertNotEquals(world.name, ModelAN3D_App.getInstance().world.name);
        assertEquals(2, ModelAN3D_App.getInstance().world.objects.size());
    }
}
