/*
 * Feeds a ViewPager with TextureFragment, MosaicOptionsFragment, AnimGridFragment,
 * AtomMiniFragment and SummaryFragment for positions 0 to 4, and null for any other position.
 * getCount returns the count given to the constructor, whatever getItem covers.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ModelPagerAdapter extends FragmentPagerAdapter {

    int pageCount;

    public ModelPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    /**
     * FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for the
     * position yet.
     */
    @Override public Fragment getItem(int position) {

        switch (position) {
            case 0:
                return new TextureFragment();
            case 1:
                return new MosaicOptionsFragment();
            case 2:
                return new AnimGridFragment();
            case 3:
                return new AtomMiniFragment();
            case 4:
                return new SummaryFragment();
            default:
                return null;
        }
    }

    @Override public int getCount()
    {
        return pageCount;
    }
}
