/*
 * Variant of VertexBuffer that draws from GPU buffer objects through GL11 instead of client-side
 * arrays. The first setupPointers call creates two buffers and uploads the interleaved vertices
 * and the 16-bit indices. Later calls only bind them and set attribute pointers by byte offset.
 * draw binds the index buffer and unbindPointers resets both bindings to 0, so each draw goes
 * setupPointers, draw, unbindPointers on the GL thread.
 */
package unnamed;

import android.util.Log;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class VboVertexBuffer extends VertexBuffer {

    public VboVertexBuffer(int vertices, int indexes, boolean hasColors, boolean hasTexture, boolean hasNormal) {
		super(vertices, indexes, hasColors, hasTexture, hasNormal);
		Log.i(AppConstants.TAG, " VBO Info: vertexSize="+ vertexStride + " vertices capacity=" + vertexData.capacity()+","+vertexData.limit()+","+vertexData.position());
	}

    /**
     * Copies the source's vertex and index data into fresh buffers and leaves the source positions
     * at 0. The id is taken again from nextId, so one copy advances the counter by two.
     */
    public VboVertexBuffer(VertexBuffer vertexBuffer) {
        super(vertexBuffer.vertexCount, vertexBuffer.indexCount, vertexBuffer.hasColor, vertexBuffer.hasTexture, vertexBuffer.hasNormal);

        vertexBuffer.vertexData.position(0);
        this.vertexData.clear();
        this.vertexData.put(vertexBuffer.vertexData);
        vertexBuffer.vertexData.position(0);
        this.vertexData.flip();

        vertexBuffer.indexData.position(0);
        this.indexData.clear();
        this.indexData.put(vertexBuffer.indexData);
        // indexLimit follows the source's limit, so only filled indices count.
        this.indexLimit = vertexBuffer.indexData.limit();
        vertexBuffer.indexData.position(0);
        this.indexData.flip();

        this.setBoundingBox(vertexBuffer.boundingBox);
        this.id = nextId++;

        Log.i(AppConstants.TAG, " VBO Info: vertexOriginal="+ vertexBuffer.vertexStride
                + " vertices capacity=" + vertexBuffer.vertexData.capacity()+","+this.vertexData.limit()
                +","+vertexBuffer.vertexData.position());

        Log.i(AppConstants.TAG, " VBO Info: vertexSize="+ vertexStride
                + " vertices capacity=" + vertexData.capacity()+","+vertexData.limit()
                +","+vertexData.position());
    }

    public boolean vboReady = false;
    /**
     * Index 0 names the vertex buffer and index 1 the index buffer.
     */
    int[] vboIds = new int[2];

    @Override
    public void setupPointers(GL10 gl) {
        // Prepare VBOs
        GL11 gl11 = (GL11) gl;
        if (!vboReady) {
            checkGlError(gl);
            gl11.glGenBuffers(2, vboIds, 0);
            gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, vboIds[0]);

            // upload vertex data
            vertexData.position(0);
            // The byte size is the full capacity in ints times 4, not the limit. Example: 100
            // vertices with color and normal give a 40-byte stride, a capacity of 1000 ints and
            // 4000 bytes.
            gl11.glBufferData(GL11.GL_ARRAY_BUFFER, vertexData.capacity() * 4, vertexData, GL11.GL_STATIC_DRAW);
            checkGlError(gl);

            // upload index data
            gl11.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, vboIds[1]);
            indexData.position(0);
            // Indices are shorts, so the byte size is the capacity times 2.
            gl11.glBufferData(GL11.GL_ELEMENT_ARRAY_BUFFER, indexData.capacity() * 2, indexData, GL11.GL_STATIC_DRAW);

            vboReady = true;
            checkGlError(gl);
        }

        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, vboIds[0]);
        // With a buffer bound, the last argument is a byte offset into it, and position starts at
        // byte 0.
        gl11.glVertexPointer(3, GL10.GL_FLOAT, vertexStride, 0);

        if (hasColor) { // bind colour array buffer
            gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
            // Color follows the three position floats, at byte 12.
            gl11.glColorPointer(4, GL10.GL_FLOAT, vertexStride, 12);
        }
        if (hasTexture) {
            gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            int loc = (hasColor ? 4 + 3 : 3);
            // Texture coordinates sit at float 3, or float 7 after a color, which is byte 12 or
            // byte 28.
            gl11.glTexCoordPointer(2, GL10.GL_FLOAT, vertexStride, loc * 4);
        }
        if (hasNormal) {
            gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
            int loc = (hasColor ? 4 + 3 : 3);
            if (hasTexture) {
                loc += 2;
            }
            // The normal comes last. Its float offset is 3, 5, 7 or 9 depending on color and
            // texture, which is byte 12, 20, 28 or 36.
            gl11.glNormalPointer(GL10.GL_FLOAT, vertexStride, loc * 4);
        }
    }

    @Override
    public void draw(GL10 gl, int primitive, int offset, int numIndices) {
        GL11 gl11 = (GL11) gl;
        gl11.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, vboIds[1]);
        // The offset argument is not used, so drawing starts at the first index of the bound
        // buffer.
        gl11.glDrawElements(primitive, numIndices, GL11.GL_UNSIGNED_SHORT, 0);
    }

    @Override
    public void unbindPointers(GL10 gl) {
        // Unlike the base class, this also disables the vertex array and unbinds both buffers.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        if (hasTexture) {
            gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        }
        if (hasColor) {
            gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
        }
        if (hasNormal) {
            gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
        }
        GL11 gl11 = (GL11) gl;
        gl11.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
        gl11.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
    }

    static void checkGlError(GL gl) {
        // glGetError returns one pending flag per call, so only one error is logged each time.
        int error = ((GL10) gl).glGetError();
        if (error != GL10.GL_NO_ERROR) {
            Log.i(AppConstants.TAG, "GLError 0x" + Integer.toHexString(error));
        }
    }

}
