/*
 * Adds a framed photo through the editor. The Add object group's third tool starts
 * NewPhotoActivity, whose first Create with no photo shows a message and adds nothing. The photo
 * picker is then built from its request, given a 400x200 blue gallery image cropped nearly edge to
 * edge, and its result is handed back. Scale, frame size and frame colour are set before Create.
 * The test checks a frame pixel in the padded texture, the result code, and the new object's
 * texture type, position and index count against the point picked when the tool was tapped.
 */
package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectPhotoActivity;
import com.mitedor.views.ColorPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.PaddedTexture;
import unnamed.World3;

/** The editor's Add object group adds a framed gallery photo, in the frame
 * colour picked in the colour dialog, at the picked point. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPhotoTest {
    @Test
    public void addsFramedPhotoAtPickedPoint() {
        Gallery.runTasksInline();
        Uri photo = Gallery.put(400, 200, Color.BLUE);
        EditorRun run = new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        int before = world.objects.size();

        run.tapTool(1, -1);     // Add object
        run.tapTool(1, 2);      // its third tool: framed photo
        ShadowActivity.IntentForResult create = shadowOf(run.editor).getNextStartedActivityForResult();
        assertEquals(NewPhotoActivity.class.getName(), create.intent.getComponent().getClassName());
        // The picked point is copied now, before the photo screen runs, so the placement check
        // compares against the point chosen when the tool was tapped.
        float pickedX = world.pickedPoint.x, pickedY = world.pickedPoint.y, pickedZ = world.pickedPoint.z;

        ActivityController<NewPhotoActivity> screen = Robolectric.buildActivity(NewPhotoActivity.class, create.intent).setup();
        NewPhotoActivity newPhoto = screen.get();
        newPhoto.findViewById(R.id.buttonNewPhotoCreateObject).performClick();      // no photo yet
        Gallery.idle();
        assertEquals(newPhoto.getString(R.string.mustSelectPhotoToCreateObject4), ShadowToast.getTextOfLatestToast());
        assertEquals(before, world.objects.size());
        newPhoto.findViewById(R.id.buttonNewPhotoImgSelectTexture).performClick();
        Intent select = shadowOf(newPhoto).peekNextStartedActivityForResult().intent;
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, select).setup().visible().get();
        picker.findViewById(R.id.buttonSelectTextureOpenGallery).performClick();
        Gallery.pick(picker, photo);
        View image = picker.findViewById(R.id.photoViewTexture1);
        // Dragging from one pixel inside each corner selects almost the whole image as the crop.
        Gallery.drag(image, 1, 1, image.getWidth() - 1, image.getHeight() - 1);
        picker.findViewById(R.id.buttonSelectTextureOK).performClick();
        Gallery.idle();
        assertTrue(picker.isFinishing());
        shadowOf(newPhoto).receiveResult(select, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        newPhoto.findViewById(R.id.ButtonNewPhotoAddScale).performClick();          // scale 2
        newPhoto.findViewById(R.id.ButtonNewPhotoAddFrameSize).performClick();      // frame 3
        newPhoto.findViewById(R.id.ButtonNewPhotoAddFrameSize).performClick();
        newPhoto.findViewById(R.id.buttonSelectColorWrapManualy).performClick();    // colour dialog
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Gallery.find(dialog.getWindow().getDecorView(), ColorPanelView.class).get(2).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Gallery.idle();
        newPhoto.findViewById(R.id.buttonNewPhotoCreateObject).performClick();
        // The bitmap is read by reflection from the last object's texture loader, since the test
        // has no accessor for it.
        Bitmap texture = (Bitmap) Gallery.field(world.objects.get(world.objects.size() - 1).getTextureLoader(), "bitmap");
        // Pixel (10, 250) lies below the photo's 128 rows in the padded bitmap, so it must hold
        // the frame colour.
        assertEquals(0xFFF44336, texture.getPixel(10, 250));   // the frame colour pads the 256x128 photo
        Gallery.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(newPhoto).getResultCode());
        assertEquals(before + 1, world.objects.size());
        AbstractRenderableObject frame = world.objects.get(world.objects.size() - 1);
        assertTrue(frame.getTextureLoader() instanceof PaddedTexture);
        assertEquals(pickedX, frame.translate.x, 0.001f);
        assertEquals(pickedZ, frame.translate.z, 0.001f);
        // The expected y raises the centre by half the framed height. The photo gives 128 * 2 *
        // 0.1 = 25.6 and the frame adds 3 * 2 * 0.1 * 2 = 1.2, so the lift is 26.8 / 2 = 13.4
        // above the picked y.
        assertEquals(pickedY + (128 * 2 * .1f + 3 * 2 * .1f * 2) / 2, frame.translate.y, 0.001f);
        // indexData holds three indices per triangle, so its limit divided by 3 is the triangle
        // count, 20.
        assertEquals(20, frame.getVertices3().indexData.limit() / 3);
    }
}
