/*
 * Parses OBJ text into lists of positions, texture coordinates, normals and triangle corners,
 * which MeshBuilder turns into a vertex buffer, and tracks the bounding box of the positions as
 * they arrive. parse walks the text line by line, and face corners are resolved against the lists
 * read so far, so a face must follow the vertices it names. A malformed line ends parsing with a
 * ParseException naming its line.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a Wavefront OBJ text: v, vt, vn, f (polygons are split into a fan of triangles, corners
 * may be v, v/vt, v//vn or v/vt/vn, negative indices count back from the end) and usemtl.
 */
public class ObjParser {

	public static class Vec3 {
		public float x, y, z;

		public Vec3(float x, float y, float z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		@Override
		public String toString() {
			return "(" + x + ", " + y + ", " + z + ")";
		}
	}

	public static class ParseException extends Exception {
		public ParseException(String message) {
			super(message);
		}
	}

	final List<float[]> vertices = new ArrayList<float[]>();
	final List<float[]> texCoords = new ArrayList<float[]>();
	final List<float[]> normals = new ArrayList<float[]>();
	/** Per triangle corner: vertex, texture and normal index from 0, -1 when absent. */
	final List<int[]> corners = new ArrayList<int[]>();
	/** Material name of each triangle, null before any usemtl. */
	final List<String> materials = new ArrayList<String>();
	/**
	 * The bounds start at opposite extremes so that the first vertex sets both; a returned parser
	 * always has a vertex, because every face index is checked against the vertex count.
	 */
	private final Vec3 min = new Vec3(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
	private final Vec3 max = new Vec3(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);

	public static ObjParser parse(String objText) throws ParseException {
		ObjParser parser = new ObjParser();
		String material = null;
		int lineNumber = 0;
		for (String line : objText.split("\n")) {
			lineNumber++;
			// A blank line yields a single empty token, which matches no keyword and is skipped.
			String[] tokens = line.trim().split("\\s+");
			try {
				if (tokens[0].equals("v")) {
					float[] v = parser.floats(tokens, 3);
					parser.vertices.add(v);
					parser.min.x = Math.min(parser.min.x, v[0]);
					parser.min.y = Math.min(parser.min.y, v[1]);
					parser.min.z = Math.min(parser.min.z, v[2]);
					parser.max.x = Math.max(parser.max.x, v[0]);
					parser.max.y = Math.max(parser.max.y, v[1]);
					parser.max.z = Math.max(parser.max.z, v[2]);
				} else if (tokens[0].equals("vt")) {
					parser.texCoords.add(parser.floats(tokens, 2));
				} else if (tokens[0].equals("vn")) {
					parser.normals.add(parser.floats(tokens, 3));
				} else if (tokens[0].equals("usemtl")) {
					material = tokens.length > 1 ? tokens[1] : null;
				} else if (tokens[0].equals("f")) {
					if (tokens.length < 4) throw new ParseException("Face with less than 3 corners");
					// A fan anchored at the first corner turns n corners into n-2 triangles; for
					// example, f 1 2 3 4 gives (1,2,3) and (1,3,4), and each gets the current
					// material.
					for (int i = 2; i < tokens.length - 1; i++) {
						parser.corners.add(parser.corner(tokens[1]));
						parser.corners.add(parser.corner(tokens[i]));
						parser.corners.add(parser.corner(tokens[i + 1]));
						parser.materials.add(material);
					}
				}
			} catch (RuntimeException e) {
				// A bad number or a missing token surfaces here as a RuntimeException;
				// ParseExceptions thrown inside the try are not RuntimeExceptions, so they pass
				// through with their own message.
				throw new ParseException("Line " + lineNumber + ": " + line);
			}
		}
		if (parser.corners.isEmpty()) throw new ParseException("No faces");
		return parser;
	}

	private float[] floats(String[] tokens, int count) {
		float[] values = new float[count];
		// Tokens after the first count are ignored, so a v line with a fourth weight value still
		// parses.
		for (int i = 0; i < count; i++) values[i] = Float.parseFloat(tokens[i + 1]);
		return values;
	}

	private int[] corner(String token) throws ParseException {
		// v//vn splits into v, an empty string and vn, hence the empty-string checks; a bare v
		// gives one part and leaves both other indices at -1.
		String[] parts = token.split("/");
		int[] indices = {index(parts[0], vertices.size()), -1, -1};
		if (parts.length > 1 && parts[1].length() > 0) indices[1] = index(parts[1], texCoords.size());
		if (parts.length > 2 && parts[2].length() > 0) indices[2] = index(parts[2], normals.size());
		return indices;
	}

	private static int index(String value, int count) throws ParseException {
		int index = Integer.parseInt(value);
		// OBJ counts from 1 and negatives count back; with 5 vertices, 1 gives 0, -1 gives 4, and
		// 0 gives -1 and throws.
		index = index < 0 ? count + index : index - 1;
		if (index < 0 || index >= count) throw new ParseException("Index out of range: " + value);
		return index;
	}

	/**
	 * Returns the parser's own Vec3, so changing it changes the bounds; the same holds for getMax.
	 */
	public Vec3 getMin() {
		return min;
	}

	public Vec3 getMax() {
		return max;
	}
}
