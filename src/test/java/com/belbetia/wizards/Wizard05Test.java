/*
 * Opens the fifth row of the wizard list, and checks two things. Its radius and interval fields
 * decide how many shapes the create button builds. An empty radius must be refused, with no editor
 * started and the wizard left open.
 */
package com.belbetia.wizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.World3;

/** The fifth row of the list; six numbers give a spiral of shapes and a star. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Wizard05Test {
    @Test
    public void spiralOfShapesAndStar() {
        Wizard05Activity wizard = WizardRun.open(4, Wizard05Activity.class);
        // Radius 10 shrinking by 1 per object down to a tenth: 9 objects.
        ((EditText) wizard.findViewById(R.id.editTextWizard05Radius)).setText("10");
        ((EditText) wizard.findViewById(R.id.editTextWizard05RadiusInterval)).setText("1");

        // With radius 10 and interval 1, the radii run 10, 9, ..., 2, nine shapes, before the
        // radius would reach a tenth of its start.
        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        assertEquals(ModelAN3D_v01.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        World3 world = ModelAN3D_App.getInstance().world;
        // Nine shapes plus the star, all of type 5; a world size of 10 shows nothing else was
        // added.
        assertEquals(9 + 1, WizardRun.count(world, 5));
        assertEquals(10, world.objects.size());
    }

    @Test
    public void emptyFieldKeepsTheWizardOpen() {
        Wizard05Activity wizard = WizardRun.open(4, Wizard05Activity.class);
        ((EditText) wizard.findViewById(R.id.editTextWizard05Radius)).setText("");

        wizard.findViewById(R.id.button_wizard01_create_scene).performClick();
        Gallery.idle();
        // No started activity and no finishing means the empty radius was rejected before any
        // scene was built.
        assertFalse(wizard.isFinishing());
        assertNull(shadowOf(wizard).getNextStartedActivity());
    }
}
