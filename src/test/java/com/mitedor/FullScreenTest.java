package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.EditorRun;
import unnamed.GuiManager;
import unnamed.ResourceIds.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class FullScreenTest {
    @Test
    public void fullScreenNavigatesAndReturnsToWorkingButtons() {
        EditorRun run = new EditorRun();
        ActivityController<ModelAN3D_v01> editor = run.screen;
        GuiManager gui = run.gui;
        ActivityController<ModelAN3D_FullScreen> full = openFullScreen(run);
        EditorRun.frames(full.get(), 1);
        assertTrue(full.get().findViewById(ViewIds.gridToolView1) == null);

        // The overlay tool navigates: a drag in the middle of the view turns the camera.
        float yaw = gui.world.camera.yaw;
        EditorRun.touch(full.get(), 100, 200, 70, 200, 40, 200);
        assertNotEquals(yaw, gui.world.camera.yaw, 0.001f);

        full.get().onBackPressed();
        full.pause();
        editor.restart().start().resume();
        full.stop().destroy();
        EditorRun.frames(editor.get(), 1);

        // Back in the editor, the X toggle and "+" still reach the active tool: X picks the X plane,
        // "+" moves it.
        float offset = gui.world.offsetX;
        editor.get().findViewById(ViewIds.buttonX).performClick();
        editor.get().findViewById(ViewIds.buttonMas).performClick();
        EditorRun.frames(editor.get(), 1);
        assertEquals(offset + 0.1f, gui.world.offsetX, 0.001f);
    }

    @Test
    public void fullScreenStillNavigatesAfterComingBack() {
        EditorRun run = new EditorRun();
        GuiManager gui = run.gui;
        ActivityController<ModelAN3D_FullScreen> full = openFullScreen(run);
        full.pause().stop();
        full.restart().start().resume();
        EditorRun.frames(full.get(), 1);

        float yaw = gui.world.camera.yaw;
        EditorRun.touch(full.get(), 100, 200, 70, 200, 40, 200);
        assertNotEquals(yaw, gui.world.camera.yaw, 0.001f);
    }

    /** Taps the editor's Full screen tool; the editor pauses and stops as the new screen starts. */
    private static ActivityController<ModelAN3D_FullScreen> openFullScreen(EditorRun run) {
        run.tapTool(6, -1); // Full screen
        run.screen.pause();
        ActivityController<ModelAN3D_FullScreen> full = EditorRun.next(run.screen.get(), ModelAN3D_FullScreen.class);
        run.screen.stop();
        return full;
    }
}
