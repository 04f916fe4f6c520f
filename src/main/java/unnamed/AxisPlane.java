/*
 * Renders a flat, translucent square that lies in one axis plane and is centered on the origin
 * plus an offset. The constructor uses axis to pick the plane and a per-axis tint, then fills a
 * four-corner mesh. draw renders it only after setVisible(true), because visibility starts false.
 * setOffset slides the square along the plane's normal.
 */
package unnamed;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;

import javax.microedition.khronos.opengles.GL10;

/**
 * Pintar planos transparentes u opacos en los ejes x,y,z para referenciar pos absolutas.
 */
public class AxisPlane implements Drawable {
    boolean visible = false;
    VertexBuffer mesh;

    /**
     * Set once in the constructor, with 0 for x, 1 for y and 2 for z. It picks both the corner
     * layout and which offset component setOffset writes.
     */
    int axis;

    Material material = new Material();
    public Vector3 offset = new Vector3();

    int scale = 1;

    public AxisPlane(int axis, float size) {
        // Holds the 4 corners and the 6 indices of the two triangles.
        this.mesh = new VertexBuffer(4, 6, false, false, false);
        this.axis = axis;

        float vertices[] = new float[4 * 3];
        // Any other axis value leaves every corner at 0. The quad then collapses to a point and
        // the material keeps its defaults.
        switch (axis) {
            // The corners have x = 0 and go around the square in order. For size 5 they are
            // (0,5,5), (0,5,-5), (0,-5,-5) and (0,-5,5).
            case 0: //X
                vertices[0] = 0;
                vertices[1] = size;
                vertices[2] = size;
                vertices[3] = 0;
                vertices[4] = size;
                vertices[5] = -size;
                vertices[6] = 0;
                vertices[7] = -size;
                vertices[8] = -size;
                vertices[9] = 0;
                vertices[10] = -size;
                vertices[11] = size;

                // With an alpha of 0.4, geometry behind the plane stays visible.
                material.setAmbient(0f, 0.3f, 0.3f, 0.4f); //Cambiar alpha a menos de 0.5
                material.setDiffuse(0, 0, 0, 0.4f);
                material.setSpecular(0, 0, 0, 1);
                break;
            case 1: //Y
                vertices[0] = -size;
                vertices[1] = 0;
                vertices[2] = -size;
                vertices[3] = size;
                vertices[4] = 0;
                vertices[5] = -size;
                vertices[6] = size;
                vertices[7] = 0;
                vertices[8] = size;
                vertices[9] = -size;
                vertices[10] = 0;
                vertices[11] = size;

                material.setAmbient(0.3f, 0f, 0.3f, 0.4f); //Cambiar alpha a menos de 0.5
                material.setDiffuse(0, 0, 0, 0.4f);
                material.setSpecular(0, 0, 0, 1);
                break;
            case 2: //Z
                vertices[0] = -size;
                vertices[1] = size;
                vertices[2] = 0;
                vertices[3] = size;
                vertices[4] = size;
                vertices[5] = 0;
                vertices[6] = size;
                vertices[7] = -size;
                vertices[8] = 0;
                vertices[9] = -size;
                vertices[10] = -size;
                vertices[11] = 0;

                material.setAmbient(0.3f, 0.3f, 0f, 0.4f); //Cambiar alpha a menos de 0.5
                material.setDiffuse(0, 0, 0, 0.4f);
                material.setSpecular(0, 0, 0, 1);
                break;

        }

        mesh.putVertices(vertices, 0, vertices.length);
        // The two triangles, 0-1-2 and 2-3-0, share the diagonal from corner 0 to corner 2.
        mesh.putIndices(new short[]{0, 1, 2, 2, 3, 0}, 0, 6);
    }


    @Override
    public void setVisible(boolean y) {
        this.visible = y;
    }


    @Override
    public void draw(GL10 gl, boolean shadowMode, boolean reflectionMode, boolean shadowFrontFaceCulling, boolean disableRenderer)
    {
        if (!this.visible) {
            return;
        }

        //Config buffer
        mesh.setupPointers(gl);
        gl.glDisable(GL10.GL_TEXTURE_2D);
        // With culling off, the plane shows from both sides whatever the winding. Culling is
        // switched back on afterwards, whatever its state was before.
        gl.glDisable(GL10.GL_CULL_FACE);

        //Aplicar material
        material.enable(gl);

        //Translate plane (the center is the global pos)
        gl.glPushMatrix();
        gl.glTranslatef(offset.x, offset.y, offset.z);

        //Draw geometry  (paint triangles)
        mesh.draw(gl, GL10.GL_TRIANGLES, 0, 6);

        gl.glPopMatrix();

        gl.glEnable(GL10.GL_CULL_FACE);

        //Deshabilitar buffer
        mesh.unbindPointers(gl);
    }


    /**
     * This changes only the offset component along the plane's normal. An unknown axis changes
     * nothing.
     */
    public void setOffset(float value) {
        switch (axis) {
            case 0:
                offset.x = value;
                break;
            case 1:
                offset.y = value;
                break;
            case 2:
                offset.z = value;
                break;
        }
    }

}
