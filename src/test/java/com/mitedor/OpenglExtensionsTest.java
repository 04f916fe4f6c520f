/*
 * Starts the GL probe activity and idles the main looper. It then checks that the probe filled in
 * the extension and renderer strings in AppConstants, started the editor by class name, and is
 * finishing.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppConstants;

/** The GL probe reads the extensions and renderer, then opens the editor and finishes. */
@RunWith(RobolectricTestRunner.class)
public class OpenglExtensionsTest {
    @Test
    public void probeOpensTheEditor() {
        OpenglExtensionsActivity probe = Robolectric.buildActivity(OpenglExtensionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AppConstants.glExtensions);
        assertNotNull(AppConstants.glRenderer);
        // getNextStartedActivity returns null if the probe started nothing, and the chained call
        // then fails.
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(probe).getNextStartedActivity().getComponent().getClassName());
        assertTrue(probe.isFinishing());
    }
}
