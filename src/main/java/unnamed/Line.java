package unnamed;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Draws one segment between two points with GL_LINES.
 */
public class Line implements Drawable {
    private FloatBuffer vertexBuffer;
    private Material material;
    private boolean visible = true;
    private float lineWidth = 3;

    /**
     * This leaves the buffer and material null. setPoints with a non-null material must run before
     * draw.
     */
    public Line() {

    }

    public Line(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public Line(Vector3 start, Vector3 end, Material mat) {
        setPoints(start, end, mat);
    }

    /**
     * Arguments are grouped per axis, not per point, yet they are stored as start then end.
     */
    public void setPoints(float startX, float endX, float startY, float endY, float startZ, float endZ, Material mat) {
        // a float has 4 bytes so we allocate for each coordinate 2 vectors
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * 2 * 3);

        // use the native byte order
        byteBuffer.order(ByteOrder.nativeOrder());

        // create a floating point buffer from the ByteBuffer
        this.vertexBuffer = byteBuffer.asFloatBuffer();

        // fill the vertexBuffer with the vertices
        this.vertexBuffer.position(0);
        this.vertexBuffer.put(startX);
        this.vertexBuffer.put(startY);
        this.vertexBuffer.put(startZ);
        this.vertexBuffer.put(endX);
        this.vertexBuffer.put(endY);
        this.vertexBuffer.put(endZ);

        // set the cursor position to the beginning of the buffer
        this.vertexBuffer.position(0);

        // A null material keeps the previous one, which stays null if none was ever given.
        if (mat != null) {
            this.material = mat;
        }
    }

    public void setPoints(Vector3 start, Vector3 end, Material mat) {
        // a float has 4 bytes so we allocate for each coordinate 2 vectors
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * 2 * 3);

        // use the native byte order
        byteBuffer.order(ByteOrder.nativeOrder());

        // create a floating point buffer from the ByteBuffer
        this.vertexBuffer = byteBuffer.asFloatBuffer();

        // fill the vertexBuffer with the vertices
        this.vertexBuffer.position(0);
        this.vertexBuffer.put(start.x);
        this.vertexBuffer.put(start.y);
        this.vertexBuffer.put(start.z);
        this.vertexBuffer.put(end.x);
        this.vertexBuffer.put(end.y);
        this.vertexBuffer.put(end.z);

        // set the cursor position to the beginning of the buffer
        this.vertexBuffer.position(0);

        if (mat != null) {
            this.material = mat;
        }
    }

    @Override
    public void draw(GL10 gl, boolean shadowMode, boolean reflectionMode, boolean shadowFrontFaceCulling, boolean disableRenderer) {
        if (!visible) {
            return;
        }

        // disable the texture
        gl.glDisable(GL11.GL_TEXTURE_2D);


        //Enable material
        material.enable(gl);

        // width of the line
        gl.glLineWidth(lineWidth);

        // Enabled the vertices buffer for writing and to be used during rendering.
        gl.glEnableClientState(GL11.GL_VERTEX_ARRAY);
        // Specifies the location and data format of an array of vertex coordinates to use when rendering.
        this.vertexBuffer.position(0);
        // glVertexPointer reads from the buffer's current position, hence the reset.
        gl.glVertexPointer(3, GL11.GL_FLOAT, 0, this.vertexBuffer);
        // Render a line between two points.
        gl.glDrawArrays(GL11.GL_LINES, 0, 2);
        // Disable the vertices buffer.
        gl.glDisableClientState(GL11.GL_VERTEX_ARRAY);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;

    }

}
