/*
 * Drives the lathe screen from the editor's Add object group in one test. It first presses Create
 * on the third tab with no profile drawn and checks the message and the unchanged object count. It
 * then returns to the drawing page, taps a three-point profile, picks the third colour panel in
 * the colour dialog and creates the solid. The new solid is read from the app-wide world at the
 * index just past the starting count.
 */
package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.views.ColorPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.World3;

/** The editor's lathe tool opens NewRotationActivity; the drawn profile turns into a solid
 * (with no profile, Create shows its message), in the colour picked. */
@RunWith(RobolectricTestRunner.class)
public class AddLatheTest {
    @Test
    public void profileTurnsIntoSolidOfRevolution() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        int before = world.objects.size();
        run.tapTool(1, -1);
        run.tapTool(1, 1);
        // The editor starts the lathe screen for a result, so its intent is taken from the
        // for-result queue and must name NewRotationActivity.
        Intent intent = shadowOf(run.editor).getNextStartedActivityForResult().intent;
        assertEquals(NewRotationActivity.class.getName(), intent.getComponent().getClassName());
        NewRotationActivity screen = Robolectric.buildActivity(NewRotationActivity.class, intent).setup().visible().get();
        Gallery.idle();
        // Create with no profile drawn: the message, nothing added, back to the drawing page.
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(2).select();
        Gallery.idle();
        screen.findViewById(R.id.buttonNewExtrudeCreateObject).performClick();
        Gallery.idle();
        assertEquals(screen.getString(R.string.mustDrawToCreateObject2), ShadowToast.getTextOfLatestToast());
        assertEquals(before, world.objects.size());
        tabs.getTabAt(0).select();
        Gallery.idle();

        View canvas = screen.findViewById(R.id.canvasShapeView);
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        // The profile points lie right of the centre, at (40, -60), (70, 0) and (40, 60) pixels.
        AddExtrudedShapeTest.tap(canvas, cx + 40, cy - 60);
        AddExtrudedShapeTest.tap(canvas, cx + 70, cy);
        AddExtrudedShapeTest.tap(canvas, cx + 40, cy + 60);
        tabs.getTabAt(2).select();
        screen.findViewById(R.id.buttonSelectColorWrapManualy).performClick();    // colour dialog
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Panel index 2 is the third swatch in the dialog; the diffuse check below expects red
        // 0xF4 from it.
        Gallery.find(dialog.getWindow().getDecorView(), ColorPanelView.class).get(2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Gallery.idle();
        screen.findViewById(R.id.buttonNewExtrudeCreateObject).performClick();
        Gallery.idle();

        assertEquals(before + 1, world.objects.size());
        AbstractRenderableObject solid = world.objects.get(before);
        assertEquals(2, solid.getCreationType());
        // 0..360 degrees in 20-degree steps: 19 copies of the 3-point profile, 18 x 2 quads.
        assertEquals(18 * 2 * 2, solid.getNumTriangles());
        // 0xF4 / 255 is about 0.957, the red part of the picked colour as a float.
        assertEquals(0xF4 / 255f, solid.material.diffuse[0], 0.001f);   // the picked colour 0xFFF44336
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
