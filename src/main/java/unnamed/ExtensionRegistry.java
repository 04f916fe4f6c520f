package unnamed;

/**
 * The GL extension string of the device, as glGetString(GL_EXTENSIONS) gives it: names separated
 * by spaces.
 */
public class ExtensionRegistry {

	private final String extensions;

	public ExtensionRegistry(String extensions) {
		this.extensions = extensions == null ? "" : extensions;
	}

	public boolean hasExtension(String name) {
		for (String extension : extensions.split(" ")) {
			if (extension.equals(name)) {
				return true;
			}
		}
		return false;
	}
}
