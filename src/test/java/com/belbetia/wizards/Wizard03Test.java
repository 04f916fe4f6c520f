/*
 * Opens the third wizard with five photos and a custom 32 by 16 ground texture, then presses
 * create twice. The first press, with the text empty, must keep the wizard open with the
 * IntroduceTextShape toast. The second, with "AB", must start the editor and leave exactly five
 * photos and two letters in the shared world, more than one shape, and the picked bitmap as the
 * ground texture.
 */
package com.belbetia.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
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

import unnamed.AbstractTexture;
import unnamed.World3;

/**
 * Photos and a text give a spiral of photos and ornaments, the letters and a star,
 * on the picked ground texture. More photos than twice the letters, and an empty text, are checked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Wizard03Test {
    @Test
    public void spiralOfPhotosOrnamentsLettersAndStar() throws Exception {
        Wizard03Activity wizard = WizardRun.open(2, Wizard03Activity.class);
        wizard.findViewById(R.id.button_wizard01_select_photo).performClick();
        WizardRun.pickPhotos(wizard, 5);
        wizard.findViewById(R.id.radioButtonCustomTexture).performClick();
        wizard.findViewById(R.id.buttonSelectCustomTexture).performClick();
        // The bitmap's width of 32 is what identifies it on the ground at the end; its height
        // plays no part in the checks.
        Bitmap picked = Bitmap.createBitmap(32, 16, Bitmap.Config.ARGB_8888);
        Gallery.answer(wizard, new Intent().putExtra("ReturnFromTexture", picked));

        // With the text field still empty, create is refused.
        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertEquals(wizard.getString(R.string.IntroduceTextShape), ShadowToast.getTextOfLatestToast());
        assertFalse(wizard.isFinishing());

        ((EditText) wizard.findViewById(R.id.editTextWizard03Texto)).setText("AB");
        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        World3 world = ModelAN3D_App.getInstance().world;
        // Five photos against two letters is the case where the photos outnumber twice the
        // letters; each photo and each letter must still appear exactly once.
        assertEquals(5, WizardRun.count(world, 4));
        assertEquals(2, WizardRun.count(world, 3));
        assertTrue(WizardRun.count(world, 5) > 1);
        assertEquals(32, ((AbstractTexture) world.ground.texture).width);
    }
}
