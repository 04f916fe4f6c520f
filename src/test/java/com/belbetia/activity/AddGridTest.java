/*
 * Walks the grid tool through its chain of screens. The editor starts NewGridActivity, which
 * starts a texture composer, which starts a vector picker, and each result is passed back by hand.
 * answer builds the screen a host has just requested, and returnTo takes that same request and
 * delivers the finished screen's result before idling. The main test selects a box, composes a
 * text-and-shape texture, sets an 8x8 mosaic with a translation op and a timed atom, and creates
 * the group. It then checks that one copy moves between two frames. The second test drives the op
 * editor on its own with an empty field.
 */
package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.belbetia.PreviewVectorActivity;
import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.minis.GroupGlObjectMinis;
import com.mitedor.opengl.objects.group.minis.anim.op.SpiralOp;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.World3;

/** A composed 8x8 texture turns the selected object into 64 animated mini copies. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddGridTest {
    private static Activity answer(Activity host, Class<? extends Activity> screen) {
        // Peek rather than get, so returnTo can later take this same request off the queue when it
        // delivers the result.
        Intent request = shadowOf(host).peekNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(screen, request).setup().get();
    }

    private static void returnTo(Activity host, Activity done) {
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivityForResult().intent,
                shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Gallery.idle();
    }

    private static void tab(Activity a, int i) {
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(i).select();
        Gallery.idle();
    }

    @Test
    public void composedTextureBecomesAnimatedGridOfCopies() {
        Gallery.runTasksInline();
        EditorRun run = new EditorRun();
        AbstractRenderableObject box = run.addBox(0, 0, 0);
        World3 world = run.gui.world;
        run.tapTool(2, -1);     // Modify object: select
        int[] p = run.screenOf(box.translate);
        // The box's centre is projected to screen pixels and touched, so the selection goes
        // through the editor's touch handling.
        run.touch(p[0], p[1]);
        assertSame(box, world.selectedObject);

        run.tapTool(1, -1);     // Add object
        run.tapTool(1, 5);      // its sixth tool: grid
        NewGridActivity grid = (NewGridActivity) answer(run.editor, NewGridActivity.class);

        grid.findViewById(R.id.buttonNewGridTextureCreate).performClick();
        Activity compose = answer(grid, CreateTextureForGridActivity.class);
        ((EditText) compose.findViewById(R.id.editTextTexture4GridText)).setText("AB");
        compose.findViewById(R.id.buttonTexture4GridCreateText).performClick();
        compose.findViewById(R.id.buttonTexture4GridLoadSVG).performClick();
        Activity shapes = answer(compose, PreviewVectorActivity.class);
        ((GridView) shapes.findViewById(R.id.previewVectorGridViewPro)).performItemClick(null, 0, 0);
        returnTo(compose, shapes);
        compose.findViewById(R.id.buttonTexture4GridOK).performClick();
        Bitmap texture = shadowOf(compose).getResultIntent().getParcelableExtra("ReturnFromTexture");
        int[] pixels = new int[256 * 256];
        // The texture is read as 256x256, the size the composer is expected to return; getPixels
        // throws if the bitmap is smaller than that area.
        texture.getPixels(pixels, 0, 256, 0, 0, 256, 256);
        // Masking off alpha counts a pixel as painted when any colour channel is non-zero. The
        // count must exceed 1000 and stay below 32768, which is half of 65536.
        long painted = Arrays.stream(pixels).filter(c -> (c & 0xFFFFFF) != 0).count();
        assertTrue(painted > 1000 && painted < pixels.length / 2);   // text and shape painted, each on its own area
        returnTo(grid, compose);

        tab(grid, 1);
        ((Spinner) grid.findViewById(R.id.spinnerNewGridMosaicSizes)).setSelection(1);   // 8x8
        tab(grid, 2);
        grid.findViewById(R.id.buttonNewGridAnim).performClick();
        grid.findViewById(R.id.buttonAnimGridRowAddTrans).performClick();
        Activity op = answer(grid, NewGridMiniOpActivity.class);
        ((EditText) op.findViewById(R.id.editTextAnimGridOp)).setText("600000");   // total duration (ms)
        // The O.K control is reached as the last child of the first view under the activity's
        // content frame.
        ViewGroup rows = (ViewGroup) ((ViewGroup) op.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(rows.getChildCount() - 1).performClick();   // O.K
        returnTo(grid, op);
        tab(grid, 3);
        ((EditText) grid.findViewById(R.id.editTextGridAtomMiniMsEnd)).setText("600000");
        grid.findViewById(R.id.buttonGridAtomMiniAdd).performClick();
        tab(grid, 4);
        grid.findViewById(R.id.buttonNewGridCreateObject).performClick();
        Gallery.idle();

        assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
        // The new group is the last object added to the world.
        GroupGlObjectMinis minis = (GroupGlObjectMinis) world.objects.get(world.objects.size() - 1);
        assertEquals(64, minis.getListObjects().size());
        run.frame();
        // cpy() snapshots the position, so a later in-place update of the returned vector cannot
        // hide the movement.
        Vector3 before = minis.animableMini.getTranslate(2, 3).cpy();
        // Sleeping 200 ms between frames lets the animation time advance, so the copy at indices
        // 2, 3 must move more than 0.001.
        EditorRun.sleep(200);
        run.frame();
        assertTrue(before.dist(minis.animableMini.getTranslate(2, 3)) > 1e-3f);   // the spiral moved the copy
    }

    @Test
    public void clearedOpFieldKeepsEditorOpen() {
        Intent request = new Intent(RuntimeEnvironment.getApplication(), NewGridMiniOpActivity.class);
        // The op screen is built alone with a SpiralOp(8, 8, 1f) as its request extra, without
        // going through the grid screen.
        request.putExtra("miniOpParceable", new SpiralOp(8, 8, 1f));
        Activity op = Robolectric.buildActivity(NewGridMiniOpActivity.class, request).setup().get();
        EditText total = op.findViewById(R.id.editTextAnimGridOp);
        total.setText("");
        // Plus and minus on an empty field must leave it empty rather than filling in a number.
        op.findViewById(R.id.buttonAnimGridOpPlus).performClick();
        op.findViewById(R.id.buttonAnimGridOpMinus).performClick();
        assertEquals("", total.getText().toString());
        ViewGroup rows = (ViewGroup) ((ViewGroup) op.findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(rows.getChildCount() - 1).performClick();   // O.K
        // With the field empty, O.K must not finish the screen; after 600000 is typed, the same
        // button returns RESULT_OK.
        assertFalse(op.isFinishing());
        total.setText("600000");
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(op).getResultCode());
    }
}
