/*
 * Exercises the extrude screen launched from the editor. open starts it through the Add object
 * tool group, tap sends a down and up touch pair to a canvas, and create moves to the fifth tab
 * and presses Create. The tests draw outlines, optionally pick a gallery texture or a scale path,
 * and then read the new object from the app-wide world. They check its triangle count, texture,
 * position and bounding box. Other tests compare the same stroke on the extrude and lathe
 * canvases, and check that Create without a closed outline shows a message and adds nothing.
 * Gallery.idle follows steps that post work, so views and results have settled before the next
 * check.
 */
package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.BoundingBox;
import unnamed.EditorRun;
import unnamed.ScaleShapeFragment;
import unnamed.World3;

/** The editor's extrude tool opens NewExtrudeActivity; the drawn outline becomes a textured solid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddExtrudedShapeTest {

    /** Opens the extrude screen from the editor's Add object group, as the app does. */
    public static NewExtrudeActivity open(EditorRun run) {
        shadowOf(run.editor.getApplication()).checkActivities(true);   // only declared screens start
        // Index -1 opens the Add object group and index 0 picks its first tool, the same pairing
        // the other tool tests use for later indices.
        run.tapTool(1, -1);
        run.tapTool(1, 0);
        Intent intent = shadowOf(run.editor).getNextStartedActivityForResult().intent;
        assertEquals(NewExtrudeActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the window so the canvas is laid out and has the width and height
        // that the tests' centre coordinates depend on.
        ActivityController<NewExtrudeActivity> c = Robolectric.buildActivity(NewExtrudeActivity.class, intent).setup().visible();
        shadowOf(run.editor.getApplication()).checkActivities(false);   // the gallery chooser has no resolver here
        Gallery.idle();
        return c.get();
    }

    public static void tap(View v, float x, float y) {
        // Down and up share one timestamp and position, so the view receives a tap with no
        // movement.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Leaves the drawing page for the colour page and presses Create. */
    public static void create(NewExtrudeActivity screen) {
        Gallery.runTasksInline();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(4).select();
        Gallery.idle();
        screen.findViewById(R.id.buttonNewExtrudeCreateObject).performClick();
        Gallery.idle();
    }

    @Test
    public void outlineWithHoleBecomesSolid() {
        Gallery.runTasksInline();   // the texture picker's task too
        EditorRun run = new EditorRun();
        NewExtrudeActivity screen = open(run);
        View canvas = screen.findViewById(R.id.canvasPolyView);
        View close = screen.findViewById(R.id.buttonShapeToolCloseShape);
        // Points are given as offsets from the canvas centre, so the outlines stay centred
        // whatever size the layout gives the canvas.
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        for (float[] p : new float[][] {{-80, -80}, {80, -80}, {80, 80}, {-80, 80}}) tap(canvas, cx + p[0], cy + p[1]);
        // The outer 160-pixel square is closed first; the inner 40-pixel square, closed second,
        // lies wholly inside it and becomes the hole.
        close.performClick();
        for (float[] p : new float[][] {{-20, -20}, {20, -20}, {20, 20}, {-20, 20}}) tap(canvas, cx + p[0], cy + p[1]);
        close.performClick();
        // Texture: picked from the gallery on the colour page, cropped and saved as bf_<n>.png.
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(4).select();
        Gallery.idle();
        screen.findViewById(R.id.radioTexture).performClick();
        screen.findViewById(R.id.buttonSelectTextureWrap).performClick();
        Intent pick = shadowOf(screen).peekNextStartedActivityForResult().intent;
        SelectTextureActivity picker = Robolectric.buildActivity(SelectTextureActivity.class, pick).setup().visible().get();
        picker.findViewById(R.id.buttonSearchTextureOpenGallery).performClick();
        Gallery.pick(picker, Gallery.put(64, 64, Color.GREEN));
        // Dragging from (2, 2) to (60, 60) marks the crop area on the 64x64 green gallery image.
        Gallery.drag(picker.findViewById(R.id.imageViewTexture1), 2, 2, 60, 60);
        picker.findViewById(R.id.buttonSelectTextureOK).performClick();
        Gallery.idle();
        // The picker's result is delivered under the same request intent the extrude screen used
        // to start it.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        create(screen);

        World3 world = ModelAN3D_App.getInstance().world;
        assertEquals(1, world.objects.size());
        AbstractRenderableObject solid = world.objects.get(0);
        assertEquals(5, solid.getCreationType());
        // Caps: 8 triangles each; sides: 4 + 4 edges, one step of height, 2 triangles a quad.
        assertEquals(8 * 2 + 8 * 2, solid.getNumTriangles());
        assertTrue(solid.getTextureLoader() instanceof BitmapTexture);
        assertEquals(world.pickedPoint.x, solid.translate.x, 0.001f);   // at the point the tool picked
        assertEquals(world.pickedPoint.y, solid.translate.y, 0.001f);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void sameStrokeGivesSameSizeAsOnLatheCanvas() {
        EditorRun run = new EditorRun();
        // The stroke lies right of the centre line, with x from 40 to 70 pixels and y from -60 to
        // 60.
        float[][] stroke = {{40, -60}, {70, 0}, {40, 60}};
        NewExtrudeActivity screen = open(run);
        View canvas = screen.findViewById(R.id.canvasPolyView);
        // The extrude canvas gets an extra first point at its centre, which makes a closed
        // four-point outline reaching x 70 and spanning 120 high. Those are the extents the
        // lathe's three-point profile is expected to match.
        tap(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
        for (float[] p : stroke) tap(canvas, canvas.getWidth() / 2f + p[0], canvas.getHeight() / 2f + p[1]);
        screen.findViewById(R.id.buttonShapeToolCloseShape).performClick();
        create(screen);
        run.tapTool(1, 1);
        NewRotationActivity lathe = Robolectric.buildActivity(NewRotationActivity.class,
                shadowOf(run.editor).getNextStartedActivityForResult().intent).setup().visible().get();
        Gallery.idle();
        canvas = lathe.findViewById(R.id.canvasShapeView);
        for (float[] p : stroke) tap(canvas, canvas.getWidth() / 2f + p[0], canvas.getHeight() / 2f + p[1]);
        ((TabLayout) lathe.findViewById(R.id.tabLayout)).getTabAt(2).select();
        Gallery.idle();
        lathe.findViewById(R.id.buttonNewExtrudeCreateObject).performClick();
        Gallery.idle();

        World3 world = ModelAN3D_App.getInstance().world;
        // Index 0 is the extruded solid and index 1 is the lathe solid, in the order they were
        // created in the shared world list.
        BoundingBox extruded = world.objects.get(0).getBoundingBox(), turned = world.objects.get(1).getBoundingBox();
        assertEquals(extruded.maxX, turned.maxX, 0.01f);   // 70 px wide
        assertEquals(extruded.maxY - extruded.minY, turned.maxY - turned.minY, 0.01f);   // 120 px high
    }

    /** A scale path ending one grid line above the axis, on the fourth tab, doubles the far end. */
    @Test
    public void scalePathOneGridLineUpDoublesWidth() {
        EditorRun run = new EditorRun();
        // The first pass builds a plain 64-pixel square and the second builds the same square plus
        // a scale path, so object 0 is the reference width for object 1.
        for (int i = 0; i < 2; i++) {
            NewExtrudeActivity screen = open(run);
            View canvas = screen.findViewById(R.id.canvasPolyView);
            for (float[] p : new float[][] {{-32, -32}, {32, -32}, {32, 32}, {-32, 32}})
                tap(canvas, canvas.getWidth() / 2f + p[0], canvas.getHeight() / 2f + p[1]);
            screen.findViewById(R.id.buttonShapeToolCloseShape).performClick();
            if (i == 1) {
                ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(3).select();
                Gallery.idle();
                // The scale canvas is looked up inside the ScaleShapeFragment's own view, because
                // it uses the same view id as other canvases.
                for (Fragment f : screen.getSupportFragmentManager().getFragments())
                    if (f instanceof ScaleShapeFragment) canvas = f.getView().findViewById(R.id.canvasShapeView);
                // One grid line in pixels is the pixels-per-unit constant times the settings' unit
                // scale, so the tap lands exactly one line above the centre whatever those
                // settings are.
                float grid = AppConstants.PIXELS_PER_UNIT * ModelAN3D_App.getInstance().settings.unitScale;
                tap(canvas, canvas.getWidth() / 2 + 100, canvas.getHeight() / 2 - grid);
            }
            create(screen);
        }
        World3 world = ModelAN3D_App.getInstance().world;
        assertEquals(2 * world.objects.get(0).getBoundingBox().getWidth(), world.objects.get(1).getBoundingBox().getWidth(), 0.001f);
    }

    @Test
    public void createWithoutClosedShapeShowsMessageAndAddsNothing() {
        EditorRun run = new EditorRun();
        NewExtrudeActivity screen = open(run);
        // Nothing has been drawn, so Create must be rejected by the closed-shape check.
        create(screen);
        assertEquals(screen.getString(R.string.mustDrawClosedShapeToCreateObject5), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ModelAN3D_App.getInstance().world.objects.size());
    }
}
