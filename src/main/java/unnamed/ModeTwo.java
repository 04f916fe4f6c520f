/*
 * Event source whose handle is set to 2 when constructed.
 */
package unnamed;

public class ModeTwo extends EventSource {
	public ModeTwo() {
		this.handle = 2;
	}
}
