/*
 * Checks the View 3D tool's choices. pick builds an editor, sets lgReal3dSupported, taps the tool,
 * opens Select3dViewMode from the request (code 3000), clicks an option, sets the seek bar to 30
 * and presses OK. It then hands the result to the editor and runs two frames. Each test reads the
 * resulting renderMode and camera class from the editor's GuiManager. The field keeps the latest
 * editor so a test can pause it or inspect it afterwards.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SeekBar;

import com.mitedor.ModelAN3D_v01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import unnamed.Camera2;
import unnamed.EditorRun;
import unnamed.GuiManager;
import unnamed.SplitStereoCamera;
import unnamed.StereoCamera;

@RunWith(RobolectricTestRunner.class)
public class Select3dViewModeTest {
    /**
     * Set by every pick to the editor it built; later picks replace it.
     */
    private ActivityController<ModelAN3D_v01> editor;

    /** View 3D tool, the option picked and OK, the result back in the editor, then frames. */
    private GuiManager pick(int option, boolean lgDevice) {
        EditorRun run = new EditorRun();
        editor = run.screen;
        // The flag is set before the tool is tapped so the selection screen and the result both
        // see it.
        editor.get().lgReal3dSupported = lgDevice;
        run.tapTool(7, -1); // View 3D
        IntentForResult request = shadowOf(editor.get()).getNextStartedActivityForResult();
        assertEquals(3000, request.requestCode);
        editor.pause();
        Select3dViewMode select = Robolectric.buildActivity(Select3dViewMode.class, request.intent).setup().get();
        select.findViewById(option).performClick();
        ((SeekBar) select.findViewById(R.id.select3dViewModeOptionSeekBar)).setProgress(30);
        select.findViewById(R.id.select3dViewModeButtonOK).performClick();
        // Hands the selection's result to the editor, as its onActivityResult would receive it.
        shadowOf(editor.get()).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        editor.resume();
        // The frames let the editor run after the result so the new mode is in effect when read.
        EditorRun.frames(editor.get(), 2);
        return editor.get().controller;
    }

    @Test
    public void glassesDrawWithAStereoCamera() {
        GuiManager gui = pick(R.id.select3dViewModeOptionGlasses, false);
        // The values of renderMode (4, 1, 6) are pinned as the ones each option sets.
        assertEquals(4, gui.renderMode);
        assertSame(StereoCamera.class, gui.world.camera.getClass());
        assertEquals(3.0f, ((StereoCamera) gui.world.camera).getValue(), 0.001f);
    }

    @Test
    public void normalGoesBackToThePlainCamera() {
        pick(R.id.select3dViewModeOptionGlasses, false);
        // The first editor is paused before the second pick builds a new one.
        editor.pause();
        GuiManager gui = pick(R.id.select3dViewModeOptionNormal, false);
        assertEquals(1, gui.renderMode);
        assertSame(Camera2.class, gui.world.camera.getClass());
    }

    @Test
    public void cardboardDrawsSideBySideAndOpensTheCardboardView() {
        GuiManager gui = pick(R.id.select3dViewModeOptionCardboard, false);
        assertEquals(6, gui.renderMode);
        assertSame(SplitStereoCamera.class, gui.world.camera.getClass());
        // The cardboard option also starts ModelAN3D_PureCardboard from the editor.
        assertEquals(ModelAN3D_PureCardboard.class.getName(),
                shadowOf(editor.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void makerDisplayWithoutItsApiFallsBackToNormal() {
        // The option is chosen with lgReal3dSupported set to true.
        GuiManager gui = pick(R.id.select3dViewModeOptionLG, true);
        assertEquals(1, gui.renderMode);
        assertSame(Camera2.class, gui.world.camera.getClass());
        // Afterwards the editor has cleared the flag, and it falls back to mode 1 with a plain
        // Camera2.
        assertEquals(false, editor.get().lgReal3dSupported);
    }
}
