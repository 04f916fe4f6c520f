/*
 * Opens the fourth wizard, picks a 640 by 480 red photo and a predefined ground texture, fills the
 * first and third text lines, and presses create. The world is then checked by exact counts per
 * creation type. Every object's x scale must be finite, and the ground texture's path must be the
 * item's subtitle and image path joined.
 */
package com.belbetia.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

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

import unnamed.AbstractRenderableObject;
import unnamed.AbstractTexture;
import unnamed.PhotoItem;
import unnamed.World3;

/** A photo and text lines give a spiral, a group per line, a star, a framed photo, two ornaments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Wizard04Test {
    @Test
    public void cardWithSpiralTextPhotoAndOrnaments() {
        Wizard04Activity wizard = WizardRun.open(3, Wizard04Activity.class);
        wizard.findViewById(R.id.button_wizard04_select_photo).performClick();
        Gallery.pick(wizard, Gallery.put(640, 480, Color.RED));
        wizard.findViewById(R.id.buttonSelectPredefinedTexture).performClick();
        // The predefined ground comes back as a PhotoItem; its subtitle and imagePath reappear
        // joined as ground/grass.png on the ground texture.
        PhotoItem ground = new PhotoItem();
        ground.subtitle = "ground";
        ground.imagePath = "grass.png";
        Gallery.answer(wizard, new Intent().putExtra("returnFromImageGround", ground));
        ((EditText) wizard.findViewById(R.id.editTextWizard04TextLine1)).setText("MERRY");
        ((EditText) wizard.findViewById(R.id.editTextWizard04TextLine3)).setText("XMAS");

        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        World3 world = ModelAN3D_App.getInstance().world;
        // Counts are exact, so any change in how many objects of each type the wizard makes fails
        // here.
        assertEquals(1, WizardRun.count(world, 4));
        assertEquals(2, WizardRun.count(world, 101));
        assertEquals(113 + 1 + 2, WizardRun.count(world, 5));
        // An infinite or NaN x scale in any object fails the test.
        for (AbstractRenderableObject o : world.objects) {
            assertFalse(Float.isInfinite(o.scale.x) || Float.isNaN(o.scale.x));
        }
        assertEquals("ground/grass.png", ((AbstractTexture) world.ground.texture).path);
    }
}
