/*
 * Drives the editor's Help menu item: the Intent the editor starts is replayed into a real
 * HelpActivity, and its list must hold four rows. Clicking rows 0 to 2 must each start an
 * ACTION_VIEW Intent. Row 3 must start an Intent that wraps an ACTION_SEND mail, whose subject is
 * the helpMailSubject string followed by a space and the package name.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.EditorRun;
import unnamed.ResourceIds;

/** The editor's Help item opens Help: four rows; three open documentation pages, the fourth a support mail. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    @Test
    public void editorHelpItemOpensRowsThatStartTheirIntents() {
        EditorRun run = new EditorRun();
        shadowOf(run.editor).clickMenuItem(ResourceIds.ViewIds.itemMenuHelp);
        // getNextStartedActivity takes Intents off the queue, so each later call sees only the
        // Intent the latest click started.
        Intent open = shadowOf(run.editor).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, open).setup().get();
        ListView list = help.getListView();
        assertEquals(4, list.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            shadowOf(list).performItemClick(i);
            Intent page = shadowOf(help).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
        }
        shadowOf(list).performItemClick(3);
        // The started Intent carries the mail under EXTRA_INTENT, and only that inner Intent is
        // checked.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(help.getString(R.string.helpMailSubject) + " com.belbetia", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
