package unnamed;

/**
 * One queued input event, taken from the touch input's pool and read by GuiManager on the GL
 * thread. type: 0 down, 1 up, 2 move (touches), 4 tap or 10 long press (aux buttons).
 */
public class RenderItem {
	public int type;
	public int x;
	public int y;
	public int pointer;
	// true while a second finger (pointer id 1) is down
	public boolean multiTouch;
	// aux button events: the subtool handle and its state
	public int button;
	public int state;
}
