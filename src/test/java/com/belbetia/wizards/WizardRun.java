/*
 * Shared helpers for the wizard tests. open walks the app's own navigation to a wizard. pickPhotos
 * fakes the media store and works the app's gallery screen to hand photos back. count tallies
 * world objects by creation type. open and pickPhotos read Robolectric's record of started
 * intents, so each screen is built from the intent the previous one started.
 */
package com.belbetia.wizards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.belbetia.CustomGalleryActivity;
import com.belbetia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.mitedor.Gallery;
import com.mitedor.MainMenuActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AbstractRenderableObject;
import unnamed.ResourceIds;
import unnamed.World3;

/** Opens a wizard as the app does: main menu, Wizards, a row of the list. Background tasks run inline. */
public class WizardRun {

    public static <T extends Activity> T open(int row, Class<T> wizard) {
        Gallery.runTasksInline();
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        menu.findViewById(ResourceIds.ViewIds.buttonMainMenuWizards).performClick();
        // The list is built from the intent the Wizards button started, as the app would open it.
        WizardListActivity list = Robolectric.buildActivity(WizardListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView rows = list.getListView();
        // performItemClick needs the row's view, so the adapter builds it for that position; the
        // position and the id are both row, which is zero-based, so row 4 is the fifth wizard.
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
        return Robolectric.buildActivity(wizard, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    /** Objects of the world of the given creation type (3 letters, 4 photos, 5 shapes, ...). */
    public static int count(World3 world, int type) {
        // Every object is checked, so count is 0 for an empty world or for a type no object has.
        int n = 0;
        for (AbstractRenderableObject o : world.objects) {
            if (o.creationType == type) n++;
        }
        return n;
    }

    /** Answers the wizard's gallery request: n photos made on disk, listed by the media store, all ticked. */
    public static void pickPhotos(Activity wizard, int n) throws IOException {
        // Each row gives a file path, an _ID counting from 1, and a DATE_TAKEN of 0.
        final MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.DATE_TAKEN});
        for (int i = 0; i < n; i++) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + i + ".png");
            // Widths of 300, 310, 320, ... make each photo differ in size; for i = 2 the colour is
            // 0xff000000 | 0x406080.
            Bitmap bitmap = Bitmap.createBitmap(300 + 10 * i, 200, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff000000 | (i * 0x203040));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            rows.addRow(new Object[]{file.getPath(), i + 1, 0L});
        }
        // Every query to the media authority returns this same cursor, whatever its URI,
        // projection or selection; the other operations change nothing.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return rows; }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        // The request the wizard started for a result is taken off the queue, and its intent
        // builds the gallery screen.
        ShadowActivity.IntentForResult request = shadowOf(wizard).getNextStartedActivityForResult();
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, request.intent).setup().get();
        // Lets the gallery finish loading its rows before the grid's adapter is read.
        Gallery.idle();
        GridView grid = gallery.findViewById(R.id.PhoneImageGrid);
        for (int i = 0; i < n; i++) {
            // The row's ids are renumbered by position, so the tick box is found as the row's second child.
            ((ViewGroup) grid.getAdapter().getView(i, null, grid)).getChildAt(1).performClick();
        }
        gallery.findViewById(R.id.selectBtn).performClick();
        // The gallery's result code and intent go back to the wizard under the original request
        // intent, as if the gallery had returned them itself.
        shadowOf(wizard).receiveResult(request.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        Gallery.idle();
    }
}
