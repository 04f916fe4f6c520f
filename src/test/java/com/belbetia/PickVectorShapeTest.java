/*
 * Opens the extrude screen through AddExtrudedShapeTest.open and presses its vector button. It
 * builds PreviewVectorActivity from the requested Intent, moves the theme spinner off its first
 * entry, christmas.svg, to index 1, and taps the fifth grid cell. The returned PathShape is handed
 * back to the extrude screen with receiveResult. The test then checks that every point falls
 * inside the canvas and creates the solid, whose creation type and triangle count are pinned.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;

import com.belbetia.activity.AddExtrudedShapeTest;
import com.belbetia.activity.NewExtrudeActivity;
import com.belbetia.views.CanvasPolyHolesView;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.ModelPoint;
import unnamed.PathShape;

/** The vector picker: a shape of assets svg/general.svg, picked for the extrude screen, becomes a solid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickVectorShapeTest {
    @Test
    public void pickedSvgShapeIsExtruded() {
        NewExtrudeActivity extrude = AddExtrudedShapeTest.open(new EditorRun());
        extrude.findViewById(R.id.buttonShapeToolSelectVector).performClick();
        // peek leaves the request queued, and the same Intent is used again later as the request
        // key for receiveResult.
        Intent pick = shadowOf(extrude).peekNextStartedActivityForResult().intent;
        // visible() attaches the window so the views get laid out before the grid and the canvas
        // are read.
        PreviewVectorActivity picker = Robolectric.buildActivity(PreviewVectorActivity.class, pick).setup().visible().get();
        Gallery.idle();
        Spinner themes = picker.findViewById(R.id.spinnerSelectTheme);
        assertEquals("christmas.svg", themes.getSelectedItem());
        // The test relies on general.svg sitting at index 1 of the spinner.
        themes.setSelection(1);
        Gallery.idle();
        GridView grid = picker.findViewById(R.id.previewVectorGridViewPro);
        // general.svg: circle, square and triangle, then its two paths (arrow, star).
        assertEquals(5, grid.getAdapter().getCount());
        // The click passes a null view and uses the position as the id.
        grid.performItemClick(null, 4, 4);
        Intent answer = shadowOf(picker).getResultIntent();
        PathShape star = answer.getParcelableExtra("ReturnFromSelectShapeVector");
        assertEquals(50, star.getPoints().size());
        shadowOf(extrude).receiveResult(pick, shadowOf(picker).getResultCode(), answer);
        CanvasPolyHolesView canvas = extrude.findViewById(R.id.canvasPolyView);
        for (ModelPoint p : star.getPoints()) {   // drawn whole on the canvas
            // toViewX and toViewY map model coordinates to pixels; a point within 0..width and
            // 0..height inclusive shows the shape was scaled to fit the canvas.
            assertTrue(canvas.toViewX(p.getX()) >= 0 && canvas.toViewX(p.getX()) <= canvas.getWidth());
            assertTrue(canvas.toViewY(p.getY()) >= 0 && canvas.toViewY(p.getY()) <= canvas.getHeight());
        }
        AddExtrudedShapeTest.create(extrude);

        // The world holds no objects before create, so the solid is at index 0. With 50 points the
        // expected count is 96 cap triangles plus 100 side triangles, 196 in all.
        AbstractRenderableObject solid = ModelAN3D_App.getInstance().world.objects.get(0);
        // The creation type 5 is pinned as the value an extruded shape stores.
        assertEquals(5, solid.getCreationType());
        // 50 sampled points: 48 triangles a cap, 50 side quads.
        assertEquals(48 * 2 + 50 * 2, solid.getNumTriangles());
    }
}
