/*
 * Builds the main menu, clicks About through the shadow menu, and checks that the started intent
 * targets AboutActivity. That activity is then built from the same intent, and its version view
 * must read "Version: 1.0".
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ResourceIds;

/** The main menu's About item opens About, which shows the manifest's versionName. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    @Test
    public void aboutShowsTheVersion() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(menu).clickMenuItem(ResourceIds.ViewIds.itemMenuAbout);
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, next).setup().get();
        TextView version = about.findViewById(ResourceIds.ViewIds.aboutVersionTextView);
        // The expected text is the word Version and a colon before the versionName, here 1.0.
        assertEquals("Version: 1.0", version.getText().toString());
    }
}
