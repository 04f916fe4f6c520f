package unnamed;

/**
 * Writes a mesh of the world as "<id>.obj" into the current project.
 */
public class VerticesPersister {

	public static boolean persist(VertexBuffer buffer, FileManager fileManager) {
		return ObjLoader.saveModel(buffer, fileManager);
	}
}
