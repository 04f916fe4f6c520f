/*
 * Runs the photo creator through its two helper screens and checks the object it adds. Each helper
 * is started by a button on the creator, rebuilt as its own activity from the peeked Intent, and
 * driven. Its result is then handed back to the creator by hand with receiveResult. The photo
 * comes from Gallery.put and is cropped by a near corner-to-corner drag; the colour comes from a
 * drag on the picker wheel. After Create, the last world object's texture bitmap is read through
 * reflection to check the padding colour, and the world count must show one added object.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.belbetia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.World3;

/** The old photo creator adds its framed photo, in a colour from the colour picker screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AddNewObject4Test {
    @Test
    public void addsFramedPhotoInPickedColour() throws Exception {
        // AsyncTask work runs at once on the calling thread, so Create's background work is done
        // before the asserts.
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        int before = world.objects.size();
        AddNewObject4 creator = Robolectric.buildActivity(AddNewObject4.class, new Intent(run.editor, AddNewObject4.class)).setup().get();

        creator.findViewById(R.id.buttonNewObject4SelectTexture).performClick();
        // peek leaves the request queued on the creator; only its Intent is needed, to build the
        // picker and later to match the result to the request.
        Intent select = shadowOf(creator).peekNextStartedActivityForResult().intent;
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, select).setup().visible().get();
        picker.findViewById(R.id.buttonSelectTextureOpenGallery).performClick();
        // A 200x400 solid yellow image is put in the gallery and answers the picker's pending
        // gallery request.
        Gallery.pick(picker, Gallery.put(200, 400, Color.YELLOW));
        View image = picker.findViewById(R.id.photoViewTexture1);
        // Dragging from (1,1) to one pixel short of the far corner spans almost the whole image.
        Gallery.drag(image, 1, 1, image.getWidth() - 1, image.getHeight() - 1);
        picker.findViewById(R.id.buttonSelectTextureOK).performClick();
        Gallery.idle();
        shadowOf(creator).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        creator.findViewById(R.id.buttonSelectColorWrapManualy).performClick();
        Intent colour = shadowOf(creator).peekNextStartedActivityForResult().intent;
        ColorPickerActivity colours = Robolectric.buildActivity(ColorPickerActivity.class, colour).setup().visible().get();
        View wheel = colours.findViewById(R.id.color_picker_view);
        // Down, move and up all land on one point, a third across and a quarter down the wheel.
        Gallery.drag(wheel, wheel.getWidth() / 3, wheel.getHeight() / 4, wheel.getWidth() / 3, wheel.getHeight() / 4);
        colours.findViewById(R.id.ok_button).performClick();
        // The colour is read from the colour screen's result Intent before that same Intent is
        // passed on to the creator.
        int picked = shadowOf(colours).getResultIntent().getIntExtra("color", 0);
        assertNotEquals(Color.BLACK, picked);
        shadowOf(creator).receiveResult(colour, Activity.RESULT_OK, shadowOf(colours).getResultIntent());

        creator.findViewById(R.id.buttonNewObject4CreateObject).performClick();
        // Read straight after the click, before idling; the frame is taken to be the last object
        // in the world list.
        AbstractRenderableObject frame = world.objects.get(world.objects.size() - 1);
        Bitmap texture = (Bitmap) Gallery.field(frame.getTextureLoader(), "bitmap");
        assertEquals(picked, texture.getPixel(250, 10));   // the picked colour pads the 128x256 photo
        // Queued main-thread work runs here, before the result code and the object count are
        // checked.
        Gallery.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(creator).getResultCode());
        assertEquals(before + 1, world.objects.size());
    }
}
