/*
 * Three tests drive the older creation screens on top of a fresh EditorRun, each reading the
 * shared world from the Application. Each starts its screen with an Intent from the editor, fills
 * in the input, presses Create and idles the main looper. AsyncTask work is forced inline, so any
 * new object exists by the time the asserts run. Success means RESULT_OK and a group as the last
 * world object. The video test without a video expects instead that the screen stays open, the
 * world is unchanged and a toast appears.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.mitedor.opengl.objects.UserGlObjectVideo;
import com.mitedor.opengl.objects.group.GroupGlObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.EditorRun;
import unnamed.ResourceIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.VideoTexture2;
import unnamed.World3;

/** The old text and video creators, opened by Intent over the editor, still add their objects. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class OldCreatorsTest {
    @Test
    public void oldTextCreatorAddsLetterGroup() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        AddNewObject3 screen = Robolectric.buildActivity(AddNewObject3.class, new Intent(run.editor, AddNewObject3.class)).setup().get();
        // Titles are read from the title TextView of each tab indicator.
        TabWidget tabs = ((TabHost) screen.findViewById(android.R.id.tabhost)).getTabWidget();
        String[] names = {"Text", "Texture", "Mini objects", "Scale"};
        // Titles are compared by position, so the order of the tabs is checked along with their
        // names.
        for (int i = 0; i < names.length; i++) {
            String title = ((TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title)).getText().toString();
            assertEquals(names[i], title.split("\n")[0]);   // the first tab also gets its "(*)" mark
        }
        ((EditText) screen.findViewById(ViewIds.editTextNewObject3Shape)).setText("OK");
        screen.findViewById(ViewIds.buttonNewObject3CreateObject).performClick();
        Gallery.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        GroupGlObject text = (GroupGlObject) world.objects.get(world.objects.size() - 1);
        assertEquals(2, text.getListObjects().size());
    }

    @Test
    public void oldVideoCreatorAddsVideoQuad() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        AddNewObject6 screen = Robolectric.buildActivity(AddNewObject6.class, new Intent(run.editor, AddNewObject6.class)).setup().get();
        screen.findViewById(ViewIds.buttonNewObject6SelectVideo).performClick();
        // The uri is only parsed and not registered with Gallery.put, so no content stands behind
        // it; the test checks only which texture loader the member gets.
        Gallery.pick(screen, Uri.parse("content://downloads/clip/8"));
        screen.findViewById(ViewIds.buttonNewObject6CreateObject).performClick();
        Gallery.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        GroupGlObject group = (GroupGlObject) world.objects.get(world.objects.size() - 1);
        // Member index 1 must be a UserGlObjectVideo, or the cast fails, and its texture loader
        // must be a VideoTexture2.
        assertTrue(((UserGlObjectVideo) group.getListObjects().get(1)).getTextureLoader() instanceof VideoTexture2);
    }

    @Test
    public void oldVideoCreatorWithoutVideoAddsNothing() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        int before = world.objects.size();
        AddNewObject6 screen = Robolectric.buildActivity(AddNewObject6.class, new Intent(run.editor, AddNewObject6.class)).setup().get();
        // Create is pressed without first picking a video.
        screen.findViewById(ViewIds.buttonNewObject6CreateObject).performClick();
        Gallery.idle();

        assertFalse(screen.isFinishing());
        assertEquals(before, world.objects.size());
        assertEquals(screen.getString(ResourceIds.Drawable.mustSelectVideoToCreateObject6), ShadowToast.getTextOfLatestToast());
    }
}
