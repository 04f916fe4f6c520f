package unnamed;

/**
 * Told by WorldLoader when a project has been loaded into the application's world.
 */
public interface LoadListener {
	void onLoaded();
}
