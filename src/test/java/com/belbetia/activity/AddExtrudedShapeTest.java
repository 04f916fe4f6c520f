package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.view.MotionEvent;
import android.view.View;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.World3;

/** Issue 7, job 2: the editor's extrude tool opens NewExtrudeActivity; the drawn outline becomes a solid. */
@RunWith(RobolectricTestRunner.class)
public class AddExtrudedShapeTest {

    /** Opens the extrude screen from the editor's Add object group, as the app does. */
    static NewExtrudeActivity open(EditorRun run) {
        run.tapTool(1, -1);
        run.tapTool(1, 0);
        Intent intent = shadowOf(run.editor).getNextStartedActivityForResult().intent;
        assertEquals(NewExtrudeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NewExtrudeActivity> c = Robolectric.buildActivity(NewExtrudeActivity.class, intent).setup().visible();
        Gallery.idle();
        return c.get();
    }

    static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Leaves the drawing page for the colour page and presses Create. */
    static void create(NewExtrudeActivity screen) {
        Gallery.runTasksInline();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(4).select();
        Gallery.idle();
        screen.findViewById(R.id.buttonNewExtrudeCreateObject).performClick();
        Gallery.idle();
    }

    @Test
    public void outlineWithHoleBecomesSolid() {
        EditorRun run = new EditorRun();
        NewExtrudeActivity screen = open(run);
        View canvas = screen.findViewById(R.id.canvasPolyView);
        View close = screen.findViewById(R.id.buttonShapeToolCloseShape);
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        for (float[] p : new float[][] {{-80, -80}, {80, -80}, {80, 80}, {-80, 80}}) tap(canvas, cx + p[0], cy + p[1]);
        close.performClick();
        for (float[] p : new float[][] {{-20, -20}, {20, -20}, {20, 20}, {-20, 20}}) tap(canvas, cx + p[0], cy + p[1]);
        close.performClick();
        create(screen);

        World3 world = ModelAN3D_App.getInstance().world;
        assertEquals(1, world.objects.size());
        AbstractRenderableObject solid = world.objects.get(0);
        assertEquals(5, solid.getCreationType());
        // Caps: 8 triangles each; sides: 4 + 4 edges, one step of height, 2 triangles a quad.
        assertEquals(8 * 2 + 8 * 2, solid.getNumTriangles());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void createWithoutClosedShapeShowsMessageAndAddsNothing() {
        EditorRun run = new EditorRun();
        NewExtrudeActivity screen = open(run);
        create(screen);
        assertEquals(screen.getString(R.string.mustDrawClosedShapeToCreateObject5), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ModelAN3D_App.getInstance().world.objects.size());
    }
}
