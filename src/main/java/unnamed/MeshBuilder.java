package unnamed;

/**
 * Turns a parsed OBJ into an interleaved VertexBuffer (position, uv, normal), three vertices per
 * triangle.
 */
public class MeshBuilder {

	/**
	 * Positions become (v + translation) * scale. With useImageTexture the uv is the corner's vt;
	 * otherwise it points at the material's pixel of mtl.textureBitmap(). A corner without vn gets
	 * the normal of its triangle.
	 */
	public static VertexBuffer build(ObjParser obj, MtlParser mtl, ObjParser.Vec3 translation, float scale, boolean useImageTexture) {
		int count = obj.corners.size();
		int swatchWidth = mtl.textureBitmap().getWidth();
		float[] data = new float[count * 8];
		short[] indices = new short[count];
		for (int t = 0; t < count; t += 3) {
			float[][] p = new float[3][];
			for (int c = 0; c < 3; c++) p[c] = obj.vertices.get(obj.corners.get(t + c)[0]);
			float[] faceNormal = normal(p[0], p[1], p[2]);
			float swatchU = (mtl.indexOf(obj.materials.get(t / 3)) + 0.5f) / swatchWidth;
			for (int c = 0; c < 3; c++) {
				int[] corner = obj.corners.get(t + c);
				int o = (t + c) * 8;
				data[o] = (p[c][0] + translation.x) * scale;
				data[o + 1] = (p[c][1] + translation.y) * scale;
				data[o + 2] = (p[c][2] + translation.z) * scale;
				if (!useImageTexture) {
					data[o + 3] = swatchU;
					data[o + 4] = 0.5f;
				} else if (corner[1] >= 0) {
					data[o + 3] = obj.texCoords.get(corner[1])[0];
					data[o + 4] = obj.texCoords.get(corner[1])[1];
				}
				float[] n = corner[2] >= 0 ? obj.normals.get(corner[2]) : faceNormal;
				data[o + 5] = n[0];
				data[o + 6] = n[1];
				data[o + 7] = n[2];
				indices[t + c] = (short) (t + c);
			}
		}
		VertexBuffer vb = new VertexBuffer(count, count, false, true, true);
		vb.putVertices(data, 0, data.length);
		vb.putIndices(indices, 0, count);
		return vb;
	}

	private static float[] normal(float[] a, float[] b, float[] c) {
		float ux = b[0] - a[0], uy = b[1] - a[1], uz = b[2] - a[2];
		float vx = c[0] - a[0], vy = c[1] - a[1], vz = c[2] - a[2];
		float x = uy * vz - uz * vy, y = uz * vx - ux * vz, z = ux * vy - uy * vx;
		float length = (float) Math.sqrt(x * x + y * y + z * z);
		return length == 0 ? new float[]{0, 1, 0} : new float[]{x / length, y / length, z / length};
	}
}
