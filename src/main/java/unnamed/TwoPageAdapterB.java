package unnamed;

public class TwoPageAdapterB extends BaseFragmentPagerAdapter {

    int pageCount;

    public TwoPageAdapterB(PagerFragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    /**
     * A new fragment is built per call. Positions other than 0 and 1 return null, so the count
     * must be at most 2.
     */
    @Override public BaseFragment getItem(int position) {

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
