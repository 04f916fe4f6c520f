/*
 * Checks that the Application has set up the default project before any screen runs, then drives
 * the main menu. Building the menu shows an alert dialog, and its positive button must open the
 * pro-version URL. Each menu button is then clicked in turn and the next started Intent is
 * inspected. Wizards and new project start activities by class name, while load project and
 * download open VIEW Intents on URLs from string resources. Each getNextStartedActivity call
 * consumes one Intent, so the asserts must follow the clicks in this order.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppConstants;
import unnamed.ProjectStorage;
import unnamed.ResourceIds;

/** The app starts with a clean project "default"; the menu's buttons go through the ad gate. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Test
    public void startThenEachButtonStartsItsScreen() {
        // The instance held by the app class must be the very Application that Robolectric
        // created.
        assertSame(RuntimeEnvironment.getApplication(), ModelAN3D_App.getInstance());
        assertTrue(new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "default").isDirectory());
        assertEquals("default", AppConstants.currentProject);

        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, menu.getRequestedOrientation());
        AlertDialog free = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(free.isShowing());
        free.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the dialog click before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        String pro = menu.getString(ResourceIds.Drawable.mainMenuProVersionUrl);
        assertView(pro, shadowOf(menu).getNextStartedActivity());

        click(menu, ResourceIds.ViewIds.buttonMainMenuWizards);
        assertEquals(com.belbetia.wizards.WizardListActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu, ResourceIds.ViewIds.buttonMainMenuNewProject);
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu, ResourceIds.ViewIds.buttonMainMenuLoadProject);
        // Load project must lead to the same pro-version URL as the dialog's button.
        assertView(pro, shadowOf(menu).getNextStartedActivity());
        click(menu, ResourceIds.ViewIds.buttonMainMenuDownload);
        assertView(menu.getString(ResourceIds.Drawable.mainMenuDonwloadUrl), shadowOf(menu).getNextStartedActivity());
    }

    private static void click(MainMenuActivity menu, int id) {
        menu.findViewById(id).performClick();
    }

    /**
     * Requires a VIEW action whose data string equals url exactly.
     */
    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
