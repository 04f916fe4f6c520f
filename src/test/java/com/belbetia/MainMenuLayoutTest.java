/*
 * Inflates the mainmenu layout under a plain Application, which keeps the app's own Application
 * class out of the test. It checks that the ids kept in ResourceIds agree with the generated R:
 * the layout id must equal R.layout.mainmenu, and each of the four button ids must find a Button
 * in the inflated tree.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ResourceIds;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainMenuLayoutTest {
    @Test
    public void mainMenuInflatesWithItsFourButtonsUnderTheOriginalIds() {
        // If the ResourceIds constants drift from R, lookups made through them would find nothing.
        assertEquals(ResourceIds.LayoutIds.mainmenu, R.layout.mainmenu);
        // The layout is inflated with no parent, so the returned view is the layout's root.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.mainmenu, null);
        int[] ids = {ResourceIds.ViewIds.buttonMainMenuWizards, ResourceIds.ViewIds.buttonMainMenuNewProject,
                ResourceIds.ViewIds.buttonMainMenuLoadProject, ResourceIds.ViewIds.buttonMainMenuDownload};
        for (int id : ids) {
            assertTrue(root.findViewById(id) instanceof Button);
        }
    }
}
