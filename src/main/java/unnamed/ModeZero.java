/*
 * Event source whose handle is set to 0 when constructed.
 */
package unnamed;

public class ModeZero extends EventSource {
    public ModeZero() {
        this.handle = 0;
    }
}
