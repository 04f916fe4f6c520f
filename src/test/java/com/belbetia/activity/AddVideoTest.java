/*
 * Drives the add-video path end to end under Robolectric. A content URI is given a display name
 * and a four-byte body through the shadow content resolver, the editor's tools start
 * NewVideoActivity, and that screen's select and create buttons turn the URI into one new group in
 * the application's shared World3. The first test then checks the copied file, the texture
 * becoming ready after one frame, and the texture surviving being set again. The second test
 * checks two things: two textures built from an empty name are unequal, and one built from the
 * second's id plus ".mp4" reports that same id and still differs from the first.
 */
package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.support.design.widget.TabLayout;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.objects.UserGlObjectVideo;
import com.mitedor.opengl.objects.group.GroupGlObject;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppConstants;
import unnamed.EditorRun;
import unnamed.ProjectStorage;
import unnamed.VideoTexture2;
import unnamed.World3;

/** A picked video file becomes a framed quad playing it, copied into the project. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddVideoTest {
    @Test
    public void pickedVideoBecomesFramedVideoQuad() {
        Gallery.runTasksInline();
        Uri video = Uri.parse("content://downloads/clip/7");
        // The cursor answers a display-name query on the video URI with clip.mp4, the extension
        // the copy's name is later expected to end with.
        RoboCursor name = new RoboCursor();
        name.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        name.setResults(new Object[][] {{"clip.mp4"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(video, name);
        // Each open of the URI gets a fresh stream of the same four bytes; the copy's length of 4
        // asserted below comes from these bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(video, () -> new ByteArrayInputStream(new byte[] {0, 0, 0, 24}));
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        // Counted before acting because the world is shared, so the new group is expected at index
        // before and the size at before + 1.
        int before = world.objects.size();
        world.pickedPoint.set(99, 99, 99);   // where the last object went

        run.tapTool(1, -1);     // Add object
        run.tapTool(1, 4);      // its fifth tool: video
        // The video tool starts NewVideoActivity for a result, and that intent is reused to build
        // the screen so it opens as the editor opened it.
        Intent create = shadowOf(run.editor).getNextStartedActivityForResult().intent;
        NewVideoActivity screen = Robolectric.buildActivity(NewVideoActivity.class, create).setup().get();
        screen.findViewById(R.id.buttonNewVideoSelectVideo).performClick();
        // peek leaves the request queued so Gallery.pick can answer it; the chooser wraps the real
        // GET_CONTENT intent, which is read from EXTRA_INTENT.
        Intent chooser = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Gallery.pick(screen, video);
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        Gallery.idle();
        screen.findViewById(R.id.buttonNewVideoCreateObject).performClick();
        Gallery.idle();

        // The create button must finish with RESULT_OK and add exactly one object, the group read
        // at index before.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(before + 1, world.objects.size());
        // The group's children are ordered: index 0 is the frame with creation type 4, index 1 the
        // video quad.
        GroupGlObject group = (GroupGlObject) world.objects.get(before);
        assertEquals(4, group.getListObjects().get(0).creationType);   // the frame
        assertNotEquals(99, world.pickedPoint.x, 1e-3);   // the screen centre, picked as the extrude tool picks it
        assertEquals(world.pickedPoint.x, group.translate.x, 1e-3);
        UserGlObjectVideo quad = (UserGlObjectVideo) group.getListObjects().get(1);
        VideoTexture2 texture = (VideoTexture2) quad.getTextureLoader();
        // The copy is looked for in the current project's folder under the storage root, named by
        // the texture's video name.
        String copy = ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject
                + File.separator + texture.getVideoName();
        assertTrue(texture.getVideoName().endsWith(".mp4") && new File(copy).length() == 4);

        // Media info registered for the copy's path lets the shadow media player open that file;
        // one editor frame afterwards must leave the texture ready.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(copy), new ShadowMediaPlayer.MediaInfo(1000, 0));
        run.frame();
        assertTrue(texture.ready);

        quad.setVideoTexture(quad.getVideoTexture());   // as a saved project restores it, by reflection
        assertEquals(texture.getVideoName(), ((VideoTexture2) quad.getTextureLoader()).getVideoName());
    }

    @Test
    public void restoredVideoKeepsItsOwnId() {
        new EditorRun();
        VideoTexture2 first = new VideoTexture2("");
        VideoTexture2 second = new VideoTexture2("");
        VideoTexture2 restored = new VideoTexture2(second.getId() + ".mp4");   // as a saved project names the copy
        assertNotEquals(first, second);
        // restored takes its id from the name it was given, so it matches second's id even though
        // it is a separate instance.
        assertEquals(second.getId(), restored.getId());
        assertNotEquals(first, restored);
    }
}
