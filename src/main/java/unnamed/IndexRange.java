package unnamed;

/**
 * Counts of an OBJ file's lines by kind, and the most corners a face has, all zero until assigned.
 */
public class IndexRange {
	public int maxFaceVertices;
	public int normalCount;
	public int faceCount;
	public int vertexCount;
	public int texCoordCount;
}
