/*
 * Two helpers run the same flow against either wizard, since both use the wizard01 view ids: tap
 * select photo, return a 512x256 blue image via Gallery.pick, type text, tap create scene and
 * idle. A full run also answers the colour screen with red, and it must start ModelAN3D_v01 and
 * leave objects in the app's world. Text of only spaces must leave the wizard open with nothing
 * added.
 */
package com.mitedor.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.ListView;

import com.belbetia.wizards.WizardRun;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ResourceIds.ViewIds;
import unnamed.World3;

/** The free app's wizard list and both photo-and-text wizards, opened by Intent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MitedorWizardsTest {
    @Test
    public void listOpensWizard01WhichBuildsPhotoAndLetters() {
        Gallery.runTasksInline();
        WizardListActivity list = Robolectric.buildActivity(WizardListActivity.class).setup().get();
        ListView rows = list.getListView();
        // The row view from the adapter, position 0 and id 0 stand for a tap on the list's first
        // row.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        // The intent the list started is passed on, so any extras it carries reach
        // Wizard01Activity.
        buildsPhotoAndLetters(Robolectric.buildActivity(Wizard01Activity.class, next).setup().get());
    }

    @Test
    public void wizard02BuildsPhotoAndLetters() {
        Gallery.runTasksInline();
        // Built with no Intent, so the wizard gets only the default one.
        buildsPhotoAndLetters(Robolectric.buildActivity(Wizard02Activity.class).setup().get());
    }

    @Test
    public void wizard01RefusesOnlySpacesWithoutAddingThePhoto() {
        Gallery.runTasksInline();
        refusesOnlySpaces(Robolectric.buildActivity(Wizard01Activity.class).setup().get());
    }

    @Test
    public void wizard02RefusesOnlySpacesWithoutAddingThePhoto() {
        Gallery.runTasksInline();
        refusesOnlySpaces(Robolectric.buildActivity(Wizard02Activity.class).setup().get());
    }

    private static void refusesOnlySpaces(Activity wizard) {
        wizard.findViewById(ViewIds.button_wizard01_select_photo).performClick();
        Gallery.pick(wizard, Gallery.put(512, 256, Color.BLUE));
        ((EditText) wizard.findViewById(ViewIds.editTextWizard01Texto)).setText("  ");
        wizard.findViewById(ViewIds.button_wizard01_create_scene).performClick();
        Gallery.idle();
        // The create button must not close the wizard when the text is refused.
        assertFalse(wizard.isFinishing());
        // The count under 4 is 0 here, where a full run gives 1.
        assertEquals(0, WizardRun.count(ModelAN3D_App.getInstance().world, 4));
    }

    private static void buildsPhotoAndLetters(Activity wizard) {
        wizard.findViewById(ViewIds.button_wizard01_select_photo).performClick();
        Gallery.pick(wizard, Gallery.put(512, 256, Color.BLUE));
        wizard.findViewById(ViewIds.button_wizard01_select_color).performClick();
        // The colour screen's answer carries the colour as an int extra named color.
        Gallery.answer(wizard, new Intent().putExtra("color", Color.RED));
        ((EditText) wizard.findViewById(ViewIds.editTextWizard01Texto)).setText("HI");
        wizard.findViewById(ViewIds.button_wizard01_create_scene).performClick();
        Gallery.idle();
        // A successful create starts the editor activity.
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        World3 world = ModelAN3D_App.getInstance().world;
        assertEquals(1, WizardRun.count(world, 4));
        // Two under 3, as many as the letters of HI, and one under 4 above.
        assertEquals(2, WizardRun.count(world, 3));
    }
}
