package unnamed;

public class ScaleState {

    public int scaleX = 1;
    public int scaleY = 1;
    /**
     * Both scales start at 1; selectedIndex starts at -1, below any list index.
     */
    public int selectedIndex = -1;
    /**
     * Frame settings of the photo and video pages: scale and frame size in 1..100, and the frame colour.
     */
    public int scale = 1;
    public int frameSize = 1;
    public int color = 0;
}
