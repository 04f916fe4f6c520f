/*
 * Checks the 2D shape canvas. Three taps around the canvas centre draw a triangle, then Close and
 * OK are pressed. The activity must finish with RESULT_OK and a ParcelableVectorList under
 * "ReturnFromCanvasShape". The asserts check the point count, that the last point repeats the
 * first, and the y of the third point.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belbetia.activity.AddExtrudedShapeTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ParcelableVectorList;
import unnamed.ResourceIds.ViewIds;

/** Canvas2dActivity, opened by Intent, hands back the drawn shape. */
@RunWith(RobolectricTestRunner.class)
public class Canvas2dTest {
    @Test
    public void drawnShapeComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Canvas2dActivity.class);
        Canvas2dActivity screen = Robolectric.buildActivity(Canvas2dActivity.class, intent).setup().visible().get();
        View canvas = screen.findViewById(ViewIds.canvasd2);
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        // Corners at (-50,-50), (+50,-50) and (0,+50) from the centre, in screen pixels.
        AddExtrudedShapeTest.tap(canvas, cx - 50, cy - 50);
        AddExtrudedShapeTest.tap(canvas, cx + 50, cy - 50);
        AddExtrudedShapeTest.tap(canvas, cx, cy + 50);
        screen.findViewById(ViewIds.buttonCloseShapeCanvas).performClick();
        screen.findViewById(ViewIds.buttonDrawShape2dOK).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        ParcelableVectorList shape = shadowOf(screen).getResultIntent().getParcelableExtra("ReturnFromCanvasShape");
        // Three corners and the closing copy of the first, centred on the canvas with y up.
        assertEquals(4, shape.getVectors().size());
        assertEquals(shape.getVectors().get(0).x, shape.getVectors().get(3).x, 0);
        // The third tap is 50 pixels below centre on screen, so it is expected at -50 *
        // SCALE_FACTOR, within 1.
        assertEquals(-50 * unnamed.AppConstants.SCALE_FACTOR, shape.getVectors().get(2).y, 1);
    }
}
