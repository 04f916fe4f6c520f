/*
 * Callback contract for delivering button events together with the GUI manager.
 */
package unnamed;

public interface ButtonListener {
    public void handleEvent(int id, int action, int eventType, GuiManager gui);
}
