/*
 * Event source whose handle is set to 3 when constructed.
 */
package unnamed;

public class ModeThree extends EventSource {
	public ModeThree() {
		this.handle = 3;
	}
}
