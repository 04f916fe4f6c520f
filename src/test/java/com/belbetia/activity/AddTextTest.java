/*
 * Tests the text tool. open starts the editor with its picked point set far away and opens
 * NewTextActivity from the Add object group's fourth tool. create types the text, leaves for the
 * third tab and presses Create. The tests read the new group from the shared world and check one
 * child per non-space character, their order along x, and the group's height at the picked point.
 * openMiniObjectText instead selects a box and ticks the copies-along-letters option, so the
 * letters are built from copies of that box. An empty text must show a message and leave the
 * screen open.
 */
package com.belbetia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.belbetia.R;
import com.mitedor.Gallery;
import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.objects.group.GroupGlObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.AbstractRenderableObject;
import unnamed.EditorRun;
import unnamed.World3;

/** The editor's Add object group adds typed text as 3D letters. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddTextTest {
    /**
     * Assigned by open or directly by a test; openMiniObjectText and the frame call read it, so it
     * must be set before either runs.
     */
    private EditorRun run;

    private NewTextActivity open() {
        Gallery.runTasksInline();
        run = new EditorRun();
        // Setting 99, 99, 99 first lets a test prove the tool replaced the picked point rather
        // than keeping the last one.
        run.gui.world.pickedPoint.set(99, 99, 99);   // where the last object went
        run.tapTool(1, -1);     // Add object
        run.tapTool(1, 3);      // its fourth tool: text
        Intent create = shadowOf(run.editor).getNextStartedActivityForResult().intent;
        assertEquals(NewTextActivity.class.getName(), create.getComponent().getClassName());
        return Robolectric.buildActivity(NewTextActivity.class, create).setup().get();
    }

    private void create(NewTextActivity screen, String text) {
        ((EditText) screen.findViewById(R.id.editTextNewText)).setText(text);
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(2).select();   // leaving the page reports it
        Gallery.idle();
        screen.findViewById(R.id.buttonNewExtrudeCreateObject).performClick();
        Gallery.idle();
    }

    @Test
    public void typedTextBecomesOneGroupOfLetters() {
        NewTextActivity screen = open();
        Spinner alphabets = (Spinner) screen.findViewById(R.id.spinnerAlfSelectNewText);
        // monospaced.alf must be the alphabet already selected when the screen opens.
        assertEquals("monospaced.alf", alphabets.getSelectedItem());
        World3 world = ModelAN3D_App.getInstance().world;
        int before = world.objects.size();

        create(screen, "HI 8");

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(before + 1, world.objects.size());
        GroupGlObject text = (GroupGlObject) world.objects.get(before);
        assertEquals(3, text.getListObjects().size());
        assertEquals("H", text.getListObjects().get(0).getName());
        assertEquals("8", text.getListObjects().get(2).getName());
        // Letters are laid out left to right, so the third letter's x must exceed the second's.
        assertTrue(text.getListObjects().get(2).translate.x > text.getListObjects().get(1).translate.x);
        assertNotEquals(99, world.pickedPoint.x, 1e-3);   // the screen centre, picked as the extrude tool picks it
        assertEquals(world.pickedPoint.y, text.translate.y, 1e-3);
        // One frame is drawn with the new group in the world to confirm it renders without
        // throwing.
        run.frame();
    }

    @Test
    public void miniObjectTextCopiesSelectionAlongLetters() {
        Gallery.runTasksInline();
        run = new EditorRun();
        AbstractRenderableObject box = run.addBox(0, 0, 0);
        NewTextActivity screen = openMiniObjectText(box);
        ((EditText) screen.findViewById(R.id.editTextNewText)).setText("L");
        create(screen, "L");

        GroupGlObject text = (GroupGlObject) run.gui.world.objects.get(run.gui.world.objects.size() - 1);
        assertTrue(text.getListObjects().size() > 10);   // copies 1 unit apart around the L's outline
        // assertSame shows that a copy uses the box's own vertex object rather than a separate
        // one.
        assertSame(box.getVertices3(), text.getListObjects().get(0).getVertices3());
    }

    @Test
    public void miniObjectTextKeepsSpacingAfterALetterTooShortForIt() {
        Gallery.runTasksInline();
        run = new EditorRun();
        AbstractRenderableObject box = run.addBox(0, 0, 0);
        NewTextActivity screen = openMiniObjectText(box);
        ((EditText) screen.findViewById(R.id.editTextNewTextMiniIncValue)).setText("40");
        create(screen, "LH");   // the L's outline (about 34) holds no copy 40 apart, the H's (about 58) one

        GroupGlObject text = (GroupGlObject) run.gui.world.objects.get(run.gui.world.objects.size() - 1);
        // With copies 40 apart only the H's outline holds one, so exactly one copy must exist.
        assertEquals(1, text.getListObjects().size());
    }

    @Test
    public void emptyTextIsRefused() {
        NewTextActivity screen = open();
        int before = ModelAN3D_App.getInstance().world.objects.size();

        create(screen, "");

        assertEquals(screen.getString(R.string.mustEnterTextToCreateObject3), ShadowToast.getTextOfLatestToast());
        // The refusal must keep the screen open so the user can try again.
        assertFalse(screen.isFinishing());
        assertEquals(before, ModelAN3D_App.getInstance().world.objects.size());
    }

    /** Selects box in the editor and opens the text screen on its copies-along-the-letters tab. */
    private NewTextActivity openMiniObjectText(AbstractRenderableObject box) {
        // The box is selected first because the copies along the letters are made from the
        // selected object.
        run.tapTool(2, -1);     // Modify object: select
        int[] p = run.screenOf(box.translate);
        run.touch(p[0], p[1]);
        run.tapTool(1, -1);
        run.tapTool(1, 3);
        NewTextActivity screen = Robolectric.buildActivity(NewTextActivity.class,
                shadowOf(run.editor).getNextStartedActivityForResult().intent).setup().get();
        ((TabLayout) screen.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ((CheckBox) screen.findViewById(R.id.checkBoxNewTextMiniObj)).setChecked(true);
        return screen;
    }
}
