/*
 * Starts PreviewVectorActivity with an explicit Intent, clicks grid position 1 and reads the
 * result Robolectric recorded for the activity: RESULT_OK plus a PathShape parcelable under the
 * key ReturnFromSelectShapeVector.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PathShape;
import unnamed.ResourceIds.ViewIds;

/** The old shape picker, opened by Intent, returns the tapped shape. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewVectorTest {
    @Test
    public void tappedShapeComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewVectorActivity.class);
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window so the grid is shown before the click.
        PreviewVectorActivity screen = Robolectric.buildActivity(PreviewVectorActivity.class, intent).setup().visible().get();
        GridView grid = screen.findViewById(ViewIds.previewVectorGridView);
        // No child view is passed; position 1 and id 1 go straight to the grid's item-click
        // handling.
        grid.performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PathShape square = shadowOf(screen).getResultIntent().getParcelableExtra("ReturnFromSelectShapeVector");
        assertEquals("square50", square.getName());
        assertEquals(5, square.getPoints().size());
    }
}
