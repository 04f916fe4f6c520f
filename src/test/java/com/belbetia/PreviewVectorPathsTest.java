/*
 * Opens PreviewVectorPathsActivity on its own, with an explicit Intent and no editor, and expects
 * a grid of two cells. It taps the second cell and reads back RESULT_OK together with the
 * PathShape stored under "ReturnFromSelectShapeVector", which must hold 30 points.
 */
package com.belbetia;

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

/** PreviewVectorPathsActivity lists the paths of assets svg_path/paths.svg and returns the tapped one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewVectorPathsTest {
    @Test
    public void tappedPathComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewVectorPathsActivity.class);
        PreviewVectorPathsActivity screen = Robolectric.buildActivity(PreviewVectorPathsActivity.class, intent).setup().visible().get();
        GridView grid = screen.findViewById(R.id.previewVectorGridViewPro);
        assertEquals(2, grid.getAdapter().getCount());
        // A null view is passed, and position and id are both 1, which is the second path in the
        // grid.
        grid.performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        PathShape path = shadowOf(screen).getResultIntent().getParcelableExtra("ReturnFromSelectShapeVector");
        // The point count pins how the path is sampled, so changing the sampling changes this
        // number.
        assertEquals(30, path.getPoints().size());
    }
}
