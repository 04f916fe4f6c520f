/*
 * Feeds the shape-creation ViewPager with PolyShapeFragment, FloorShapeFragment,
 * HeightShapeFragment, ScaleShapeFragment and ExtrudeCreateFragment for positions 0 to 4, and null
 * otherwise. getCount returns the count given to the constructor.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ShapePagerAdapter extends FragmentPagerAdapter {

    int pageCount;

    public ShapePagerAdapter(FragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    /**
     * A new fragment is built on each call. The adapter asks only when no fragment is stored for
     * that position.
     */
    @Override public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new PolyShapeFragment();
            case 1:
                return new FloorShapeFragment();
            case 2:
                return new HeightShapeFragment();
            case 3:
                return new ScaleShapeFragment();
            case 4:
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
