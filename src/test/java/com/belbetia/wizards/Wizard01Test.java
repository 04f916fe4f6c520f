/*
 * Opens the first wizard from the main menu, answers its photo request with a 640 by 480 blue
 * image and its colour request with green, then presses create twice. The first press, with the
 * text empty, must show the IntroduceTextShape toast, leave the wizard open and leave the world
 * empty. The second, with "AB A", must finish the wizard, start the editor and fill the shared
 * world, which is then tallied with WizardRun.count by creation type.
 */
package com.belbetia.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.World3;

/** A photo, a colour, a text and a font give a framed photo and one letter per character. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Wizard01Test {
    @Test
    public void framedPhotoAndOneLetterPerCharacter() {
        Wizard01Activity wizard = WizardRun.open(0, Wizard01Activity.class);
        wizard.findViewById(R.id.button_wizard01_select_photo).performClick();
        Gallery.pick(wizard, Gallery.put(640, 480, Color.BLUE));
        wizard.findViewById(R.id.button_wizard01_select_color).performClick();
        Gallery.answer(wizard, new Intent().putExtra("color", Color.GREEN));
        World3 world = ModelAN3D_App.getInstance().world;

        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertEquals(ShadowToast.getTextOfLatestToast(), wizard.getString(R.string.IntroduceTextShape));
        assertFalse(wizard.isFinishing());
        assertEquals(0, world.objects.size());

        ((EditText) wizard.findViewById(R.id.editTextWizard01Texto)).setText("AB A");
        // The text holds three letters and one space.
        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertTrue(wizard.isFinishing());
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        // One framed photo of type 4, and three letters of type 3 for A, B and A, so the space
        // adds no letter.
        assertEquals(1, WizardRun.count(world, 4));
        assertEquals(3, WizardRun.count(world, 3));
    }
}
