package unnamed;

public class TwoPageAdapter extends BaseFragmentPagerAdapter {

    int pageCount;

    public TwoPageAdapter(PagerFragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    /**
     * A new fragment is built per call. Any position other than 0 or 1 returns null, so the count
     * must be at most 2.
     */
    @Override public BaseFragment getItem(int position) {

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
