package unnamed;

public class ThreePageAdapter extends BaseFragmentPagerAdapter {

    int pageCount;

    public ThreePageAdapter(PagerFragmentManager fm, int count) {
        super(fm);
        pageCount = count;
    }

    /**
     * Pages: rotation path, rotation options, extrude. Positions above 2 return null, so the count
     * must not exceed 3.
     */
    @Override public BaseFragment getItem(int position) {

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
