/*
 * Feeds a ViewPager with VideoOptFragment at position 0 and VideoFrameFragment at 1, and null for
 * any other position. getCount returns whatever count the constructor received.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TwoPageAdapterB extends FragmentPagerAdapter {

    int pageCount;

    public TwoPageAdapterB(FragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    @Override public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new VideoOptFragment();
            case 1:
                return new VideoFrameFragment();
            default:
                return null;
        }
    }

    @Override public int getCount()
    {
        return pageCount;
    }
}
