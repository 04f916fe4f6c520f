package unnamed;

public class ThreePageAdapterB extends BaseFragmentPagerAdapter {

    int pageCount;

    public ThreePageAdapterB(PagerFragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    /**
     * A new fragment is built per call. Positions above 2 return null, so the count passed in must
     * be at most 3.
     */
    @Override public BaseFragment getItem(int position) {

        switch (position) {
            case 0:
                return new TextOptFragment();
            case 1:
                return new TextMiniObjFragment();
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
