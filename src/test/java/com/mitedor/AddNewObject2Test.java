/*
 * Drives the lathe creation screen the way the editor opens it: an EditorRun builds the editor and
 * the shared world, and the creator activity is started by an Intent whose caller is that editor.
 * Create is pressed twice. The first press comes before any drawing and must only show the
 * must-draw toast. The second comes after three taps on the profile canvas and must append one
 * object to the world and finish with RESULT_OK. AsyncTask work runs inline and the main looper is
 * idled after each click, so results are in place before the asserts.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;

import com.belbetia.activity.AddExtrudedShapeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.ResourceIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.World3;

/** The old lathe creator, opened by Intent over the editor, still adds its solid of revolution
 * (with no profile, Create shows its message). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AddNewObject2Test {
    @Test
    public void drawnProfileAddsLatheObject() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        // The object count before the screen opens; the new solid is expected at exactly this
        // index.
        int before = world.objects.size();
        Intent intent = new Intent(run.editor, AddNewObject2.class);
        AddNewObject2 screen = Robolectric.buildActivity(AddNewObject2.class, intent).setup().visible().get();
        View create = screen.findViewById(ViewIds.buttonNewObject2CreateObject);
        create.performClick();
        Gallery.idle();
        assertEquals(screen.getString(ResourceIds.Drawable.mustDrawToCreateObject2), ShadowToast.getTextOfLatestToast());

        View canvas = screen.findViewById(ViewIds.canvasShapeViewNewObject2);
        // Taps are placed relative to the canvas centre, so they land inside the canvas whatever
        // size the layout gave it.
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        AddExtrudedShapeTest.tap(canvas, cx - 30, cy - 60);
        AddExtrudedShapeTest.tap(canvas, cx - 60, cy);
        AddExtrudedShapeTest.tap(canvas, cx - 30, cy + 60);
        ((TabHost) screen.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        create.performClick();
        Gallery.idle();

        assertEquals(before + 1, world.objects.size());
        AbstractRenderableObject solid = world.objects.get(before);
        assertEquals(2, solid.getCreationType());
        // The expected triangle count is written as the product 18 * 2 * 2, which is 72.
        assertEquals(18 * 2 * 2, solid.getNumTriangles());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
