/*
 * Drives the wigglegram tool the same way as the GIF test. The first test enters an eye distance
 * of 3, 5 steps and a scale of 25, then runs seven frames. animWig.gif must then hold 5 frames a
 * quarter of the GUI width wide, and the world's camera must be the very object it was before. The
 * second test clears the steps field, so OK must leave the config screen open and show the
 * invalid-params dialog.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import com.mitedor.ModelAN3D_v01;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppConstants;
import unnamed.Camera2;
import unnamed.EditorRun;
import unnamed.GuiManager;
import unnamed.ProjectStorage;

@RunWith(RobolectricTestRunner.class)
public class RecordWigTest {
    @Test
    public void recordsOneFramePerStepAndPutsTheCameraBack() throws Exception {
        EditorRun run = new EditorRun();
        ActivityController<ModelAN3D_v01> editor = run.screen;
        GuiManager gui = run.gui;
        // The camera is captured before recording so that the end of the test can check it was put
        // back.
        Camera2 camera = gui.world.camera;
        run.tapTool(8, -1); // Record
        run.tapTool(8, 1);  // its second tool: wigglegram
        editor.pause();
        RecordWIGConfigActivity config = EditorRun.next(editor.get(), RecordWIGConfigActivity.class).get();
        ((EditText) config.findViewById(R.id.editTextConfigWIGEyeDist)).setText("3");
        ((EditText) config.findViewById(R.id.editTextConfigWIGSteps)).setText("5");
        ((EditText) config.findViewById(R.id.editTextConfigWIGScale)).setText("25");
        // The wigglegram screen confirms through the same button id as the GIF screen.
        config.findViewById(R.id.buttonRecordGifConfigOK).performClick();
        editor.resume();
        // Seven frames are more than the five steps, so every step has been recorded.
        EditorRun.frames(editor.get(), 7);

        int[] read = RecordGifTest.framesAndSize(
                new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject, "animWig.gif"));
        assertEquals(5, read[0]);
        // A scale of 25 is expected to divide the width by 4, so a GUI 800 pixels wide gives 200.
        assertEquals(gui.getWidth() / 4, read[1]);
        // assertSame requires the same Camera2 instance, not an equal one, so a camera swapped
        // during recording must be restored.
        assertSame(camera, gui.world.camera);
    }

    @Test
    public void emptyStepsShowTheInvalidParamsDialog() {
        EditorRun run = new EditorRun();
        ActivityController<ModelAN3D_v01> editor = run.screen;
        run.tapTool(8, -1); // Record
        run.tapTool(8, 1);  // its second tool: wigglegram
        editor.pause();
        RecordWIGConfigActivity config = EditorRun.next(editor.get(), RecordWIGConfigActivity.class).get();
        ((EditText) config.findViewById(R.id.editTextConfigWIGSteps)).setText("");
        config.findViewById(R.id.buttonRecordGifConfigOK).performClick();
        // A refused input leaves the screen open, so the user can correct the value.
        assertFalse(config.isFinishing());
        assertEquals(config.getString(R.string.configRecordWIG_invalid_params),
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
    }
}
