package unnamed;

public class ScaleState {

    public int scaleX = 1;
    public int scaleY = 1;
    /**
     * Both scales start at 1; selectedIndex starts at -1, below any list index.
     */
    public int selectedIndex = -1;
}
