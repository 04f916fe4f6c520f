/*
 * Checks that the tutorial list shows twenty string entries, that each row shows its title as the
 * second child, and that clicking a row starts a view intent for a web video page. The test builds
 * the activity, inspects its list adapter, clicks a row, and reads the started intent back from
 * the activity's shadow.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Twenty tutorial rows of icon and title; a tap opens the video's page. */
@RunWith(RobolectricTestRunner.class)
public class VideoTutorialsTest {
    @Test
    public void twentyRowsAndATapOpensTheVideo() {
        VideoTutorialsActivity tutorials = Robolectric.buildActivity(VideoTutorialsActivity.class).setup().get();
        ListView list = tutorials.getListView();
        assertEquals(20, list.getAdapter().getCount());
        // The last row, index 19, must carry the string resource with the same number, which ties
        // the adapter's order to the resource numbering.
        assertEquals(tutorials.getString(R.string.videoTutorial19), list.getAdapter().getItem(19));
        // Passing null as the convert view makes the adapter inflate a fresh row, whose child 1
        // must hold the same text the adapter reports for that position.
        ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
        assertEquals(list.getAdapter().getItem(0), ((TextView) row.getChildAt(1)).getText().toString());
        shadowOf(list).performItemClick(19);
        Intent video = shadowOf(tutorials).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertTrue(video.getDataString().startsWith("https://www.youtube.com/watch?v="));
    }
}
