/*
 * Holds one mesh's interleaved vertex attributes and 16-bit indices in direct, native-order
 * buffers and draws them with GL10 client-side arrays. Each vertex is a position of 3 floats, then
 * an optional color (4), texture coordinate (2) and normal (3), stored as raw float bits in an
 * IntBuffer. Data goes in either in bulk with putVertices and putIndices, or value by value with
 * putVertex and putIndex followed by flip2. Drawing runs setupPointers, draw, unbindPointers.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class VertexBuffer {
    private BoundingSphere boundingSphere;

    /**
     * Shared counter: each constructor takes the next value, starting at 1000000, as the buffer's
     * id.
     */
    public static int nextId = 1000000;

	protected int vertexCount = 0;
	protected int indexCount = 0;
	public int id = Integer.MIN_VALUE;
	public boolean persisted = false;

    /**
     * Number of indices ready to draw, set by putIndices, flip2 and copy.
     */
    public int indexLimit;

    protected final boolean hasColor;
    protected final boolean hasTexture;
    protected final boolean hasNormal;
	protected BoundingBox boundingBox;

    public IntBuffer vertexData;
    public ShortBuffer indexData;

    final int vertexStride;    // stride in bytes

	public VertexBuffer(int vertices, int indexes, boolean hasColor, boolean texture, boolean hasNormal) {
        id = nextId++;
        this.vertexCount = vertices;
		this.indexCount = indexes;
		this.hasColor = hasColor;
		this.hasTexture = texture;
        this.hasNormal = hasNormal;
        // Example: color plus texture gives 3+4+2 = 9 floats per vertex, so the stride is 36
        // bytes.
        int vertexSize = 3 + (hasColor ? 4 : 0) + (hasTexture ? 2 : 0) + (hasNormal ? 3 : 0);
        vertexStride = vertexSize * 4;

        // One int per float of the whole vertex buffer, which is vertexSize times vertices.
        floatScratch = new int[vertexStride * vertices / 4];

        // direct buffers in native byte order for vertices and indices
        ByteBuffer vertexByteBuffer = ByteBuffer.allocateDirect(vertices * vertexStride);
        vertexByteBuffer.order(ByteOrder.nativeOrder());

        vertexData = vertexByteBuffer.asIntBuffer();
        // Zero indices leave indexData null. draw then falls back to glDrawArrays, but putIndices,
        // flip2, getIndexCount and copy need index data.
        if (indexes > 0) {
            ByteBuffer indexByteBuffer = ByteBuffer.allocateDirect(indexes * (16 / 8));
            indexByteBuffer.order(ByteOrder.nativeOrder());
            indexData = indexByteBuffer.asShortBuffer();
        } else
            indexData = null;
    }

    // scratch array for raw float bits; released after the first upload
    private int[] floatScratch;
    /**
     * Converts the floats to raw int bits in the scratch array, then writes them in one put.
     * Because the scratch array is dropped afterwards, this works once per buffer, and length must
     * not exceed the scratch size.
     */
    public void putVertices(float[] buffer, int offset, int length) {
      vertexData.clear();

      for (int i=offset, j=0; i<offset+length; i++,j++) {
    	  floatScratch[j] = Float.floatToRawIntBits(buffer[i]);
      }
      vertexData.put(floatScratch, 0, length);

      // Flip sets the limit to the written length and the position to 0, ready for reading.
      vertexData.flip();

      floatScratch = null;
      System.gc();
    }

    public void putVertex(float attr) {
      // A relative write: attributes must come in stride order (position, color, texture, normal),
      // and flip2 must be called afterwards.
      vertexData.put(Float.floatToRawIntBits(attr));
    }

    public void putIndices(short[] buffer, int offset, int length) {
      indexData.clear();
      indexData.put(buffer, offset, length);
      indexData.flip();
      indexLimit = indexData.limit();
    }

    public void putIndex(short buffer) {
      indexData.put(buffer);
    }

    public void flip2() {
        vertexData.flip();
        indexData.flip();
        indexLimit = indexData.limit();
	}

    public void setupPointers(GL10 gl) {
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

        // Positions count ints, and each int holds one float. Position 3 is the fourth float of
        // the first vertex, and GL reads from the buffer's current position.
        vertexData.position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, vertexStride, vertexData); // Last parameter is IntBuffer

        if (hasColor) {
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

            vertexData.position(3);
            gl.glColorPointer(4, GL10.GL_FLOAT, vertexStride, vertexData); // Last parameter is IntBuffer

            // With per-vertex colors, color material makes those colors drive the lighting
            // material. unbindPointers turns it off again.
            gl.glEnable(GL10.GL_COLOR_MATERIAL);
        }
        if (hasTexture) {
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

            int loc = (hasColor ? 4 + 3 : 3);
            vertexData.position(loc); // skip position and color
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, vertexStride, vertexData);  // Last parameter is IntBuffer
        }
        if (hasNormal) {
            gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);

            int loc = (hasColor ? 4 + 3 : 3);
            if (hasTexture) {
                loc += 2;
            }
            vertexData.position(loc);
            gl.glNormalPointer(GL10.GL_FLOAT, vertexStride, vertexData); // Last parameter is IntBuffer
        }
	}

    public void draw(GL10 gl, int primitive, int offset, int numIndices) {
        if (indexData != null) {
            // The offset counts indices. Without indices, it is the first vertex and numIndices is
            // the vertex count.
            indexData.position(offset);
            gl.glDrawElements(primitive, numIndices, GL10.GL_UNSIGNED_SHORT, indexData); // Last parameter is IntBuffer
        } else {
            gl.glDrawArrays(primitive, offset, numIndices);
        }
    }

	public void unbindPointers(GL10 gl) {
		// The vertex array state stays enabled after this call.
		if (hasTexture) {
			gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		}
        if (hasColor) {
            gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
            gl.glDisable(GL10.GL_COLOR_MATERIAL);
        }
        if (hasNormal) {
            gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        }
	}

	public int getIndexCount() {
		// Reads the index buffer's limit, not the indexCount field, and needs index data.
		return indexData.limit();
	}

    @Override
    public int hashCode() {
        // A constant hash agrees with id-based equals, but every buffer lands in the same hash
        // bucket.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Buffers are equal only when their ids match, so a copy never equals its source.
        return (o instanceof VertexBuffer) && (((VertexBuffer) o).id == id);
    }

    /**
     * Deep copies vertices, indices and bounds into a buffer with a new id. Needs index data and a
     * bounding box set. Source positions are left at 0.
     */
    public VertexBuffer copy() {
        VertexBuffer buf = new VertexBuffer(vertexCount, indexCount, hasColor, hasTexture, hasNormal);

        vertexData.position(0);
        buf.vertexData.clear();
        buf.vertexData.put(vertexData);
        vertexData.position(0);
        buf.vertexData.flip();

        indexData.position(0);
        buf.indexData.clear();
        buf.indexData.put(indexData);
        buf.indexLimit = indexData.limit();
        indexData.position(0);
        buf.indexData.flip();

        // A new box is built so that the copy and the source never share bounds. boundingBox must
        // already be set.
        buf.setBoundingBox(new BoundingBox(boundingBox.minX, boundingBox.minY, boundingBox.minZ, boundingBox.maxX, boundingBox.maxY, boundingBox.maxZ));

        return buf;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public BoundingSphere getBoundingSphere() {
        return boundingSphere;
    }

    /**
     * The bounding sphere is recomputed on every set. getBoundingSphere is null until the first
     * call.
     */
    public void setBoundingBox(BoundingBox box) {
        this.boundingBox = box;
        // The sphere is derived from the box each time, so the two always match.
        boundingSphere = GeometryUtils.boundingSphere(box);
    }

    public BoundingBox getBoundingBox() {
        return boundingBox;
    }

    public boolean hasColors() {
        return hasColor;
    }

}
