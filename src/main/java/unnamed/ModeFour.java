/*
 * Event source whose handle is set to 4 when constructed.
 */
package unnamed;

public class ModeFour extends EventSource {
	public ModeFour() {
		this.handle = 4;
	}
}
