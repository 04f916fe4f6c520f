/*
 * Opens the second wizard and feeds it photos through WizardRun.pickPhotos, then checks the world
 * the create button builds in the shared application world. The first test also picks a plain
 * green ground and pins the ground's size for four photos. The second pins that size for a single
 * photo.
 */
package com.belbetia.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.World3;

/** Gallery photos and a ground colour give a ring of framed photos on a new ground. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Wizard02Test {
    @Test
    public void ringOfFramedPhotosOnColouredGround() throws Exception {
        Wizard02Activity wizard = WizardRun.open(1, Wizard02Activity.class);
        wizard.findViewById(R.id.button_wizard01_select_photo).performClick();
        // The count label must end with the number of photos received, here 4.
        WizardRun.pickPhotos(wizard, 4);
        assertTrue(((TextView) wizard.findViewById(R.id.textViewWizard02NumberPhotos)).getText().toString().endsWith("4"));
        // The colour option is chosen before the colour itself, and the ground is checked below to
        // have no texture.
        wizard.findViewById(R.id.radioButtonColor).performClick();
        wizard.findViewById(R.id.buttonSelectColor).performClick();
        Gallery.answer(wizard, new Intent().putExtra("color", Color.GREEN));

        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        World3 world = ModelAN3D_App.getInstance().world;
        assertEquals(4, WizardRun.count(world, 4));
        // The world holds the four photos and nothing else.
        assertEquals(4, world.objects.size());
        assertNull(world.ground.texture);
        // Color.GREEN has a red channel of 0, so the ground's first diffuse component is 0.
        assertEquals(0f, world.ground.material.diffuse[0], 0.001f);
        // For 4 photos, 4 * 25 / sin(pi / 4) = 100 / 0.7071, about 141.4, checked to within 0.1.
        assertEquals(4 * 25 / Math.sin(Math.PI / 4), world.ground.size, 0.1);
    }

    @Test
    public void onePhotoUsesTheTwoPhotoRadius() throws Exception {
        Wizard02Activity wizard = WizardRun.open(1, Wizard02Activity.class);
        wizard.findViewById(R.id.button_wizard01_select_photo).performClick();
        WizardRun.pickPhotos(wizard, 1);

        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        World3 world = ModelAN3D_App.getInstance().world;
        assertEquals(1, WizardRun.count(world, 4));
        // With the same formula for two photos, sin(pi / 2) = 1 gives 4 * 25 / 1 = 100, the size a
        // single photo must also give.
        assertEquals(4 * 25, world.ground.size, 0.1);
    }
}
