package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.mitedor.gameframework.gl.Material;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class GroundPlane implements ReflectionShadowable, Drawable {

    VertexBuffer mesh;
    boolean visible = true;

    //Propiedades del plano
    public Material material = new Material(); //Color
    float ambientLevel = 0.2f;
    float diffuseLevel = 1f;
    float specularLevel = 1f;
    public String name = "normalGroundPlane";
    public float tileSize = 200; //Repeticiones de la textura a lo largo del suelo
    public float size = 0; //Tamaño del suelo. La malla es cuadrada.
    public float shadowAlpha = 0.8f;
    public TextureLoader texture; //Para dibujarlo con textura
    public GroundHandler handler; //Settled by GuiManager.onPause

    //Parametros para calcular la solombra segun la posicion de la luz
    private float[] planeUp = new float[]{0, 1f, 0, 0};
    private float[] planeDown = new float[]{0, -1f, 0, 0};
    private float[] shadowMatrix = new float[16];
    float savedAlpha;
    private float[] planeFront = new float[]{0, 0, 1f, 0};
    private float[] planeBack = new float[]{0, 0, -1f, 0};
    private boolean[] enabledPlanes = new boolean[4];


    //=======================
    // Funciones principales
    //=======================
    public GroundPlane(float tamaio, float tileSize, boolean textured) {
        this.size = tamaio;
        this.tileSize = tileSize;
        // A tileSize of -1 derives the repeats from the size. For example, size 100 gives 20
        // repeats.
        if (this.tileSize == -1) {
            this.tileSize = tamaio / 5;
        }

        // buildMesh reads size and tileSize, so both must be assigned before this call.
        buildMesh();


        if (textured) {
            texture = new BitmapTexture("ground/square.png", false, true, -1);
        }
    }


    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean y) {
        visible = y;
    }


    @Override
    public void draw(GL10 gl, boolean shadowMode, boolean reflectionMode, boolean solidMode, boolean disableRenderer)
    {
        if (!this.visible) {
            return;
        }

        gl.glPushMatrix();

        //Config buffer
        this.mesh.setupPointers(gl);

        // empty texture
        if (texture == null) {
            Log.i("Modelan3d", "Creando textura simulada de GroundPlane");
            // With no texture, an 8x8 bitmap is filled with the diffuse colour and cached, so the
            // textured path always runs. Components are expected in 0..1, e.g. 0.5 becomes 127.
            Bitmap pixel = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            int a = (int) (255 * this.material.diffuse[3]);
            int r = (int) (255 * this.material.diffuse[0]);
            int g = (int) (255 * this.material.diffuse[1]);
            int b = (int) (255 * this.material.diffuse[2]);
            int argb = Color.argb(a, r, g, b);
            pixel.eraseColor(argb);
            texture = new BitmapTexture(pixel, false, true);
        }

        gl.glEnable(GL10.GL_TEXTURE_2D);

        //Aplicar texturas
        texture.load(gl);

        //Aplicar material
        this.material.enable(gl);

        //Ignoramos el alpha del material y establecemos que solo querermos que el plano de la reflexion
        //sea transparente y ver la iluminacion:
        this.savedAlpha = this.material.diffuse[3];
        // Only the diffuse alpha sent to GL is replaced by shadowAlpha. The stored material keeps
        // its own alpha, restored on the next line.
        this.material.diffuse[3] = shadowAlpha;
        gl.glMaterialfv(GL11.GL_FRONT_AND_BACK, GL11.GL_DIFFUSE, this.material.diffuse, 0);
        this.material.diffuse[3] = this.savedAlpha;

        if (solidMode) {
            // This turns the XZ mesh into the XY plane.
            gl.glRotatef(90, 1f, 0, 0); //si vamos a pintarlo con luz y no es el suelo de sombras hay que rotarlo aqui
        }

        //Draw geometry  (paint triangles)
        this.mesh.draw(gl, GL10.GL_TRIANGLES, 0, mesh.indexLimit);

        //Disable 2d texture
        gl.glDisable(GL10.GL_TEXTURE_2D);

        //Deshabilitar buffer
        this.mesh.unbindPointers(gl);

        gl.glPopMatrix();
    }

    /**
     * Dibujado simple sin material ni textura.
     */
    public void drawSimple(GL10 gl, boolean solidMode) {
        gl.glPushMatrix();

        this.mesh.setupPointers(gl);

        if (solidMode) {
            gl.glRotatef(90, 1f, 0, 0);
            gl.glScalef(AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR);
        }

        //Draw geometry  (paint triangles)
        this.mesh.draw(gl, GL10.GL_TRIANGLES, 0, mesh.indexLimit);

        this.mesh.unbindPointers(gl);

        gl.glPopMatrix();
    }

    /**
     * Implementación de Reflections and Shadows
     */
    @Override
    public void drawReflectionsAndShadows(GL10 gl, List<AbstractRenderableObject> objectsToReflect, float[] lightPosition,
                                          boolean withShadows, boolean withReflections, boolean allObjectsVisible) {
        if (!visible) {
            return;
        }

        // This cast requires a GL11 context. A GL10-only context throws ClassCastException here.
        GL11 gl11 = (GL11) gl;

        //Si tenemos desactivada la renderizacion de sombras y reflexiones: dibujamos y salimos
        if (!withShadows && !withReflections) {
            this.draw(gl, false, false, false, false);
            return;
        }

        // Turn off drawing to color buffer
        gl11.glColorMask(false, false, false, false);

        // Don't draw into depth buffer
        gl.glDepthMask(false);

        // Turn on stencils
        gl.glEnable(GL11.GL_STENCIL_TEST);

        // Everything passes, is set to 1
        gl.glClearStencil(0);
        gl.glClear(GL11.GL_STENCIL_BUFFER_BIT);
        // The stencil was just cleared to 0, so only pixels the plane covers in this frame end up
        // at 1. Colour and depth writes are off, so this marking pass is invisible and occludes
        // nothing.
        gl.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFFFFFFFF);

        // All passing stencil operations result in a 1
        gl.glStencilOp(GL11.GL_REPLACE, GL11.GL_REPLACE, GL11.GL_REPLACE);

        // Pintar con stencils, para marcar los pixeles del suelo y que las rflexiones y sombras se pinten en el orden correcto
        this.drawSimple(gl, false);

        // Enable drawing to color buffer
        gl.glColorMask(true, true, true, true);

        // Enable drawing to depth buffer
        gl.glDepthMask(true);

        // Reflect everything (just change some faces, specifically the front face)
        if (withReflections) {
            try {
                gl.glCullFace(GL11.GL_FRONT);
                gl.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_KEEP); // Nothing should change
                gl.glStencilFunc(GL11.GL_EQUAL, 1, 0xFFFFFFFF); //Only pixels marked with 1 pass (everything printed at plane)

                for (AbstractRenderableObject obj : objectsToReflect) {
                    obj.draw(gl, false, true, false, false);
                }

                //Restaurar cara
                gl.glCullFace(GL11.GL_BACK);
            } catch (Exception e) {
                Log.e("Modelan3d", "### Error pintando las reflexiones:" + e);
            }
        }

        //Dibujar suelo
        this.draw(gl, false, false, false, false);

        //Dibuja sombras
        if (withShadows) {
            try {
                gl.glPushMatrix();
                //Config opengl
                gl.glColor4f(0.1f, 0.1f, 0.1f, 0.4f); //Dibujar las sombras con el mismo color semitransparente
                gl.glDisable(GL10.GL_TEXTURE_2D); //Pintar sin texturas
                gl.glDisable(GL10.GL_LIGHTING);
                // The flattened shadows lie in the floor's own plane, so depth testing against it
                // is turned off.
                gl.glDisable(GL10.GL_DEPTH_TEST);
                // Each marked pixel drops to 0 the first time a shadow covers it. Overlapping
                // shadow triangles therefore darken it only once. With the depth test off, the
                // depth-pass operation always applies.
                gl.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_ZERO); // Drawn pixels are reset to 0 so shadows are not blended twice
                gl.glStencilFunc(GL11.GL_EQUAL, 1, 0xFFFFFFFF); //Only pixels marked with 1 pass (las sombras se pintan encima del suelo)

                //shadow projection matrix. La matriz de proyeccion en el espacio de la luz
                float[] ma = this.shadowMatrix(lightPosition, this.planeUp);
                gl.glMultMatrixf(ma, 0);

                //Drawing each element.
                for (AbstractRenderableObject obj : objectsToReflect) {
                    obj.draw(gl, true, false, false, false);
                }

                //Return to normal situation
                gl.glEnable(GL10.GL_TEXTURE_2D);
                gl.glEnable(GL10.GL_LIGHTING);
                gl.glEnable(GL10.GL_DEPTH_TEST);

                gl.glPopMatrix();
            } catch (Exception e) {
                Log.e("Modelan3d", "### Error pintando las sombras:" + e);
            }
        }

        gl.glDisable(GL11.GL_STENCIL_TEST);
    }

    //================================================
    // Algoritmo para aplicar las matrices de la luz
    //================================================

    /**
     * Calcula la matriz resultante de proyectar un punto segun la posición de la luz y un plano de sombras
     */
    public float[] shadowMatrix(float[] lightPosition, float[] plane) {
        // Builds the planar projection M = dot·I − L·Pᵀ, column-major for glMultMatrixf, which
        // flattens each point onto the plane along the line from the light. Example: light
        // (0,10,0,1), plane y=0, point (1,2,0): dot=10, result (10,0,0,8), i.e. x=1.25 on the
        // floor. The same shared array is returned and overwritten on every call.
        float dot = plane[0] * lightPosition[0] + plane[1] * lightPosition[1] + plane[2] * lightPosition[2] + plane[3] * lightPosition[3];

        shadowMatrix[0] = dot - lightPosition[0] * plane[0];
        shadowMatrix[1] = 0 - lightPosition[1] * plane[0];
        shadowMatrix[2] = 0 - lightPosition[2] * plane[0];
        shadowMatrix[3] = 0 - lightPosition[3] * plane[0];
        shadowMatrix[4] = 0 - lightPosition[0] * plane[1];
        shadowMatrix[5] = dot - lightPosition[1] * plane[1];
        shadowMatrix[6] = 0 - lightPosition[2] * plane[1];
        shadowMatrix[7] = 0 - lightPosition[3] * plane[1];
        shadowMatrix[8] = 0 - lightPosition[0] * plane[2];
        shadowMatrix[9] = 0 - lightPosition[1] * plane[2];
        shadowMatrix[10] = dot - lightPosition[2] * plane[2];
        shadowMatrix[11] = 0 - lightPosition[3] * plane[2];
        shadowMatrix[12] = 0 - lightPosition[0] * plane[3];
        shadowMatrix[13] = 0 - lightPosition[1] * plane[3];
        shadowMatrix[14] = 0 - lightPosition[2] * plane[3];
        shadowMatrix[15] = dot - lightPosition[3] * plane[3];

        return this.shadowMatrix;
    }


    /**
     * Sobrecargar el igual
     */
    @Override
    public boolean equals(Object arg0) {
        // Equality is by name only. The constant hashCode stays consistent with that.
        if (arg0 instanceof GroundPlane && ((GroundPlane) arg0).name.equals(this.name)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    //==============
    // Crear malla
    //==============

    /**
     * Crea la malla cuadrada del suelo a partir de triangulos.
     */
    private void buildMesh() {
        int triangles;
        int stacks;
        float vertices[];
        short indices[];
        int numIndices;
        int numVertices;
        int spacingX = 10; //Tamaño de cada triangulo
        int spacingZ = 10;


        // This is the number of grid cells per side, each 10 units wide. Size 100 gives 10 cells,
        // 11 stacks, 121 vertices and 600 indices. A size below 10 gives 0 cells: one vertex whose
        // u/v is 0/0 (NaN), and no indices.
        triangles = (int) (size / spacingX);
        stacks = triangles + 1;
        numVertices = stacks * stacks;
        Log.d(AppConstants.TAG, "### Ground Triangles=" + triangles + " vertices=" + numVertices);

        // Each vertex is laid out as x, y, z, then u, v, then the normal (0, 1, 0), giving 8
        // floats.
        vertices = new float[numVertices * (4 + 3 + 1)]; //8 floats por vertice
        // Indices are shorts, so stacks² must stay at or below 32768. That holds up to 181 stacks,
        // meaning a size below 1810.
        indices = new short[triangles * triangles * 3 * 2]; //Para cada celda, dos triangulos de 3 índices
        int i = 0;
        for (int x = 0; x < stacks; x++) {
            for (int z = 0; z < stacks; z++) {
                vertices[i++] = 0 + spacingX * x - ((spacingX * triangles) / 2f); //Malla centrada en el origen
                vertices[i++] = 0;
                vertices[i++] = 0 + spacingZ * z - ((spacingZ * triangles) / 2f); //Malla centrada en el origen
                // u and v run from 0 to tileSize across the whole mesh.
                vertices[i++] = ((float) x / (float) triangles) * tileSize; //u
                vertices[i++] = ((float) z / (float) triangles) * tileSize; //v
                vertices[i++] = 0;
                vertices[i++] = 1;
                vertices[i++] = 0;
            }
        }

        i = 0;
        for (int x = 0; x < triangles; x++) {
            for (int z = 0; z < triangles; z++) {
                // The fill loop stores vertex (x, z) at x*stacks + z. Here the grid is walked
                // transposed, which still gives the four corners of one cell because the grid is
                // square.
                int zero = (z * stacks) + x; //Top-right
                int one = ((z + 1) * stacks) + x; //Bottom-right
                int two = (z * stacks) + (x + 1); //Top-left
                int three = ((z + 1) * stacks) + (x + 1);//Bottom-left
                indices[i++] = (short) zero;
                indices[i++] = (short) two;
                indices[i++] = (short) one;

                indices[i++] = (short) two;
                indices[i++] = (short) three;
                indices[i++] = (short) one;
            }
        }


        //Config material
        material.setAmbient(ambientLevel, ambientLevel, ambientLevel, 1);
        material.setDiffuse(diffuseLevel, diffuseLevel, diffuseLevel, 1);
        material.setSpecular(specularLevel, specularLevel, specularLevel, 1);


        numIndices = indices.length;
        //Construir el mesh en el VertexBuffer que me ofrece el las primitivas de dibujo de GL
        mesh = new VertexBuffer(numVertices, numIndices, false, true, true);
        mesh.putVertices(vertices, 0, vertices.length);
        mesh.putIndices(indices, 0, indices.length);
    }

}
