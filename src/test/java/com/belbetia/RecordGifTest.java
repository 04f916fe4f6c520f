/*
 * Records a GIF from the editor. The Record group and its first tool open RecordGIFConfigActivity,
 * where the test enters a time of 1, a capture rate of 4 fps, a play rate of 8 fps and a scale of
 * 50, checks the size preview and confirms. EditorRun.frames then drives editor frames: after two,
 * the overlay shows the recording message and "2/4"; after four more, animGif.gif in the current
 * project must hold 4 frames at half the GUI size, the loop block, and a final dialog quoting its
 * length. framesAndSize is also used by RecordWigTest.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.mitedor.ModelAN3D_v01;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppConstants;
import unnamed.EditorRun;
import unnamed.GuiManager;
import unnamed.ProjectStorage;

@RunWith(RobolectricTestRunner.class)
public class RecordGifTest {

    /** The frames of a GIF file and the size of the first, read with javax.imageio. */
    static int[] framesAndSize(File gif) throws Exception {
        // try-with-resources closes the stream. Passing true to getNumImages lets the reader scan
        // the whole file, because a GIF header does not store its frame count.
        try (ImageInputStream in = ImageIO.createImageInputStream(gif)) {
            // next() throws NoSuchElementException if no GIF reader is registered.
            ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
            reader.setInput(in);
            // Returns {frame count, width, height}, where the size is read from image 0 only.
            return new int[] {reader.getNumImages(true), reader.getWidth(0), reader.getHeight(0)};
        }
    }

    @Test
    public void recordsTheChosenFramesAtTheChosenSize() throws Exception {
        EditorRun run = new EditorRun();
        ActivityController<ModelAN3D_v01> editor = run.screen;
        GuiManager gui = run.gui;
        run.tapTool(8, -1); // Record
        run.tapTool(8, 0);  // its first tool: GIF
        // The editor is paused while the config screen is in front and resumed after it finishes,
        // the lifecycle a real screen switch produces.
        editor.pause();
        RecordGIFConfigActivity config = EditorRun.next(editor.get(), RecordGIFConfigActivity.class).get();
        ((EditText) config.findViewById(R.id.editTextConfigGIFTimeSave)).setText("1");
        ((EditText) config.findViewById(R.id.editTextConfigGIFfps)).setText("4");
        ((EditText) config.findViewById(R.id.editTextConfigGIFfpsPlay)).setText("8");
        ((EditText) config.findViewById(R.id.editTextConfigGIFScale)).setText("50");
        // The expected size uses integer division, so the preview must round down; a GUI 481
        // pixels wide shows 240.
        assertEquals(gui.getWidth() / 2 + " x " + gui.getHeight() / 2,
                ((TextView) config.findViewById(R.id.textViewConfigGIFFinalSize)).getText().toString());
        config.findViewById(R.id.buttonRecordGifConfigOK).performClick();
        assertTrue(config.isFinishing());
        editor.resume();
        // The expected frame total is 4, time 1 times 4 fps, and after two frames the counter
        // reads "2/4".
        EditorRun.frames(editor.get(), 2);
        assertEquals(editor.get().getString(R.string.configRecordGIF_message_recording),
                ((TextView) editor.get().findViewById(R.id.textViewMain3dView_AddInfo_up_right)).getText().toString());
        assertEquals("2/4", ((TextView) editor.get().findViewById(R.id.textViewMain3dView_AddInfo_botton_right)).getText().toString());
        // Six frames run in all, more than the four recorded.
        EditorRun.frames(editor.get(), 4);

        File gif = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + AppConstants.currentProject, "animGif.gif");
        int[] read = framesAndSize(gif);
        assertEquals(4, read[0]);
        assertEquals(gui.getWidth() / 2, read[1]);
        assertEquals(gui.getHeight() / 2, read[2]);
        // "Always repeat" is ticked: the file carries the loop block.
        assertTrue(new String(Files.readAllBytes(gif.toPath()), StandardCharsets.ISO_8859_1).contains("NETSCAPE2.0"));
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog must quote the exact byte length of the written file.
        assertTrue(((TextView) done.findViewById(android.R.id.message)).getText().toString().contains(gif.length() + " bytes"));
    }
}
