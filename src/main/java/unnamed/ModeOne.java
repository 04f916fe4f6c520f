/*
 * Event source whose handle is set to 1 when constructed.
 */
package unnamed;

public class ModeOne extends EventSource {
	public ModeOne() {
		this.handle = 1;
	}
}
