package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditorRun;
import unnamed.ProjectStorage;
import unnamed.ResourceIds;
import unnamed.ResourceIds.ViewIds;

/** New project opens the editor on an empty scene; pausing saves it. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @Test
    public void newProjectOpensEditorAndPauseSaves() {
        EditorRun run = new EditorRun();
        ModelAN3D_v01 editor = run.editor;
        assertEquals("default", run.gui.world.name);
        assertEquals(0, run.gui.world.objects.size());
        assertTrue(editor.toolView.isReady());
        // The grid selected its first tool, whose message shows in the info text.
        assertEquals(editor.getString(ResourceIds.Drawable.toolChangeView_selectMessage), editor.infoText.getText().toString());
        // Frames keep coming; after half a second the status text shows the frame rate.
        EditorRun.sleep(600);
        run.frame();
        assertTrue(editor.statusText.getText().toString().startsWith("FPS: "));
        // Touching "new object" opens its children; the first one starts a creation screen.
        run.tapTool(1, -1);
        assertEquals(editor.getString(ResourceIds.Drawable.selectObjectType), editor.infoText.getText().toString());
        run.tapTool(1, 0);
        assertNotNull(shadowOf(editor).getNextStartedActivity());

        run.screen.pause();
        assertTrue(new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "default/project.xml").exists());
    }
}
