/*
 * Two tests on the texture-picking screens. The first opens SelectTextureActivity and answers its
 * gallery request with a 300x200 green image. It crops the image by a drag, picks spinner position
 * 3 and presses OK; the cached texture must be 512 wide. It then opens the picker again and takes
 * a recent texture from PreviewImageActivity, passing that helper's result back by hand. The
 * second test puts one PNG and one text file in the textures directory and expects the recent grid
 * to list only the image.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import com.belbetia.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EditorRun;
import unnamed.World3;

/** The texture picker crops a square gallery image at the chosen size, or reuses a recent texture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickTextureTest {
    @Test
    public void cropsGalleryImageAndReusesRecentTexture() throws Exception {
        Gallery.runTasksInline();
        new EditorRun();
        World3 world = ModelAN3D_App.getInstance().world;
        // The same Intent is used for both picker instances.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectTextureActivity.class);   // as TextureColorFragment opens it

        SelectTextureActivity picker = Robolectric.buildActivity(SelectTextureActivity.class, open).setup().visible().get();
        picker.findViewById(R.id.buttonSearchTextureOpenGallery).performClick();
        Gallery.pick(picker, Gallery.put(300, 200, Color.GREEN));
        // The drag from (5,5) to (100,90) on the image view sets the crop area.
        Gallery.drag(picker.findViewById(R.id.imageViewTexture1), 5, 5, 100, 90);
        ((Spinner) picker.findViewById(R.id.spinnerTextureSize)).setSelection(3);    // 512x512
        picker.findViewById(R.id.buttonSelectTextureOK).performClick();
        Gallery.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertNotNull(shadowOf(picker).getResultIntent().getParcelableExtra("ReturnFromTexture"));
        // The cached texture is looked up under bf_ plus the world's current object count.
        Bitmap saved = BitmapFactory.decodeStream(ModelAN3D_App.getInstance().fileManager.openCacheStream("bf_" + world.objectCount + ".png"));
        assertEquals(512, saved.getWidth());
        // The centre of the 512x512 result; the whole source image is green, so the pixel is green
        // wherever the crop falls.
        assertEquals(Color.GREEN, saved.getPixel(256, 256));

        SelectTextureActivity again = Robolectric.buildActivity(SelectTextureActivity.class, open).setup().get();
        again.findViewById(R.id.buttonRecentTextureOpenGallery).performClick();
        // peek keeps the request queued on the picker; its Intent builds the recents screen and
        // later matches the result to the request.
        Intent recent = shadowOf(again).peekNextStartedActivityForResult().intent;
        PreviewImageActivity recents = Robolectric.buildActivity(PreviewImageActivity.class, recent).setup().visible().get();
        GridView grid = recents.findViewById(R.id.previewVectorGridView);
        // getChildAt(0) is null if the grid shows nothing; the click passes position 0 and that
        // position's item id.
        View first = grid.getChildAt(0);
        grid.performItemClick(first, 0, grid.getItemIdAtPosition(0));
        shadowOf(again).receiveResult(recent, shadowOf(recents).getResultCode(), shadowOf(recents).getResultIntent());
        Gallery.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // The same cache name is read again, and its width must still match the 512 size chosen in
        // the first pick.
        Bitmap reused = BitmapFactory.decodeStream(ModelAN3D_App.getInstance().fileManager.openCacheStream("bf_" + world.objectCount + ".png"));
        assertEquals(512, reused.getWidth());
    }

    @Test
    public void recentTexturesSkipAFileThatIsNoImage() throws Exception {
        // Built only for the setup it performs; the instance itself is not kept.
        new EditorRun();
        File textures = ModelAN3D_App.getInstance().fileManager.getTexturesDirectory();
        Bitmap green = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        // A valid 100x100 PNG, which the recents grid should count.
        FileOutputStream png = new FileOutputStream(new File(textures, "green.png"));
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        png.close();
        // A text file in the same directory that cannot be decoded as an image.
        FileOutputStream notes = new FileOutputStream(new File(textures, "notes.txt"));
        notes.write("not an image".getBytes());
        notes.close();

        PreviewImageActivity recents = Robolectric.buildActivity(PreviewImageActivity.class).setup().visible().get();
        GridView grid = recents.findViewById(R.id.previewVectorGridView);
        // The adapter count is checked rather than child views, so the result does not depend on
        // layout.
        assertEquals(1, grid.getAdapter().getCount());
    }
}
