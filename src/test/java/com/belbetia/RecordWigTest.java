package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.EditText;

import com.mitedor.EditorStart;
import com.mitedor.ModelAN3D_v01;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConstants;
import unnamed.Camera2;
import unnamed.GuiManager;
import unnamed.ProjectStorage;
import unnamed.RecordVideoTool;
import unnamed.RecordWigTool;

@RunWith(RobolectricTestRunner.class)
public class RecordWigTest {
    @Test
    public void recordsOneFramePerStepAndPutsTheCameraBack() throws Exception {
        ActivityController<ModelAN3D_v01> editor = EditorStart.open();
        GuiManager gui = editor.get().controller;
        Camera2 camera = gui.world.camera;
        EditorStart.select(editor.get(), RecordVideoTool.class);
        EditorStart.select(editor.get(), RecordWigTool.class);
        editor.pause();
        RecordWIGConfigActivity config = EditorStart.next(editor.get(), RecordWIGConfigActivity.class).get();
        ((EditText) config.findViewById(R.id.editTextConfigWIGEyeDist)).setText("3");
        ((EditText) config.findViewById(R.id.editTextConfigWIGSteps)).setText("5");
        ((EditText) config.findViewById(R.id.editTextConfigWIGScale)).setText("25");
        config.findViewById(R.id.buttonRecordGifConfigOK).performClick();
        editor.resume();
        EditorStart.frames(editor.get(), 7);

        int[] read = RecordGifTest.framesAndSize(
                new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject, "animWig.gif"));
        assertEquals(5, read[0]);
        assertEquals(gui.getWidth() / 4, read[1]);
        assertSame(camera, gui.world.camera);
    }
}
