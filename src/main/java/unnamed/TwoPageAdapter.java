/*
 * Feeds a ViewPager with PhotoImageFragment at position 0 and PhotoFrameFragment at 1, and null
 * for any other position. getCount returns whatever count the constructor received.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TwoPageAdapter extends FragmentPagerAdapter {

    int pageCount;

    public TwoPageAdapter(FragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    @Override public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new PhotoImageFragment();
            case 1:
                return new PhotoFrameFragment();
            default:
                return null;
        }
    }

    @Override public int getCount()
    {
        return pageCount;
    }
}
