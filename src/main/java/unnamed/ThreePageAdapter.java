/*
 * Feeds a ViewPager with RotationShapeFragment, RotationOptFragment and ExtrudeCreateFragment for
 * positions 0, 1 and 2, and null for any other position. getCount returns the count given to the
 * constructor, which getItem's range does not limit.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ThreePageAdapter extends FragmentPagerAdapter {

    int pageCount;

    public ThreePageAdapter(FragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    @Override public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new RotationShapeFragment();
            case 1:
                return new RotationOptFragment();
            case 2:
                return new ExtrudeCreateFragment();

            default:
                return null;
        }
    }

    @Override public int getCount()
    {
        return pageCount;
    }
}
