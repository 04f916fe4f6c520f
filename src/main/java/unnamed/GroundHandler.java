package unnamed;

/**
 * A running job on the ground plane that GuiManager.onPause settles: finished ones are dropped,
 * active ones deactivated, pending ones stopped.
 */
public interface GroundHandler {
	boolean isFinished();
	boolean isActive();
	void setActive(boolean active);
	boolean isPending();
	void stop();
}
