package unnamed;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws a polyline through the points in list order.
 */
public class LineStrip implements Drawable {
    private FloatBuffer vertexBuffer;
    private Material material;
    private boolean visible = true;
    private float lineWidth = 3;
    private int vertexCount = 0;

    public LineStrip() {

    }

    public LineStrip(List<Vector3> points, Material mat, float lineWidth) {
        this.lineWidth = lineWidth;
        setPoints(points, mat);
    }

    public void setPoints(List<Vector3> points, Material mat) {

        // The buffer is sized from the list at call time. An empty list or a single point draws
        // nothing, since a strip needs two vertices.
        vertexCount = points.size();
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(4 * 3 * vertexCount);

        // use the native byte order
        byteBuffer.order(ByteOrder.nativeOrder());

        // create a floating point buffer from the ByteBuffer
        this.vertexBuffer = byteBuffer.asFloatBuffer();

        // fill the vertexBuffer with the vertices
        this.vertexBuffer.position(0);
        for (Vector3 v : points) {
            this.vertexBuffer.put(v.x);
            this.vertexBuffer.put(v.y);
            this.vertexBuffer.put(v.z);
        }

        // set the cursor position to the beginning of the buffer
        this.vertexBuffer.position(0);

        // A null material keeps the previous one. If the first call passes null, draw fails on the
        // null material.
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
        gl.glDisable(GL10.GL_TEXTURE_2D);


        //Enable material
        material.enable(gl);

        // width of the line
        gl.glLineWidth(lineWidth);

        // Specifies the location and data format of an array of vertex coordinates to use when rendering.
        this.vertexBuffer.position(0);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, this.vertexBuffer);

        // Enabled the vertices buffer for writing and to be used during rendering.
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

        // Render line strip
        gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, vertexCount);

        // Disable the vertices buffer.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;

    }


}
