/*
 * Selects the second of two boxes, clones it, and deletes it through the confirm dialog. It then
 * checks that the modify tools run without failing when nothing is selected and still act on the
 * next selection. Last, it empties the world with the menu's Delete all.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.ResourceIds.ViewIds;

/** Clone and delete the selected object, then the menu's Delete all. */
@RunWith(RobolectricTestRunner.class)
public class CloneDeleteTest {
    @Test
    public void cloneDeleteAndDeleteAll() throws Exception {
        EditorRun run = new EditorRun();
        run.addBox(-25, 0, 0);
        AbstractRenderableObject b = run.addBox(25, 0, 0);
        World3 world = run.gui.world;
        String folder = ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + "default" + File.separator;
        // A three-byte file named for texture 77 sits in the project folder, and b's texture
        // loader points at it, so the clone must copy it.
        Files.write(new File(folder + "77.etc").toPath(), new byte[] {1, 2, 3});
        b.setTextureLoader(new BitmapTexture("77.etc", false, false, 77));
        run.tapTool(2, -1);
        int[] pb = run.screenOf(b.translate);
        // With tool 2 open, touching b's projected centre selects it.
        run.touch(pb[0], pb[1]);

        run.tapTool(2, 4); // Clone, with a copy of the stored texture
        assertEquals(3, world.objects.size());
        int copy = world.objects.get(2).getTextureLoader().getId();
        // The copy is stored under the clone's new texture id with the same bytes.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(folder + copy + ".etc").toPath()));

        run.tapTool(2, 5); // Delete, after its confirm dialog
        yes(run);
        assertEquals(2, world.objects.size());
        assertFalse(world.objects.contains(b));
        AbstractRenderableObject a = world.objects.get(0);
        modify(run); // Move, Rotate and Scale find no selection to act on
        int[] pa = run.screenOf(a.translate);
        run.touch(pa[0], pa[1]);
        run.tapTool(2, 1); // Move works on the object selected next
        run.touch(pa[0], pa[1], pa[0] + 20, pa[1], pa[0] + 40, pa[1]);
        // The drag moved a away from its starting x of -25.
        assertNotEquals(-25, a.translate.x, 1e-3);

        shadowOf(run.editor).clickMenuItem(ViewIds.itemMenuDeleteAll);
        yes(run);
        assertEquals(0, world.objects.size());
        // The modify tools are tapped again, now on an empty world.
        modify(run);
    }

    private static void modify(EditorRun run) {
        // Children 1 to 3 are Move, Rotate and Scale; each gets a short 20-pixel drag at (100,
        // 100).
        for (int k = 1; k <= 3; k++) {
            run.tapTool(2, k);
            run.touch(100, 100, 120, 100);
        }
    }

    private static void yes(EditorRun run) {
        // Takes the newest AlertDialog, confirms it and draws a frame so the deletion is applied.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.frame();
    }
}
