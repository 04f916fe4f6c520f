/*
 * Keeps one piece of a 3D scene for an OpenGL ES 1.x view: its vertex buffer, material, texture
 * and an ordered list of translate, rotate and scale operations, read from and written to XML
 * through the annotated accessors. draw() pushes the matrix, replays the operations, binds the
 * buffer, applies the material and texture, and issues only the first contIndicesAnimation
 * indices. update() grows that count over time, so the mesh appears progressively. The hit-test
 * methods replay the same operations in reverse on the buffer's bounding sphere. Backup,
 * texture-id and vertex-id lookups recurse into ObjectGroup children and otherwise act on this
 * object alone.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.mitedor.bussiness.worlds.pojoXml.Vector3PojoXml;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtom;
import com.mitedor.opengl.objects.anim.IAnimableManager;

import javax.microedition.khronos.opengles.GL10;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementArray;
import org.simpleframework.xml.Root;

/**
 * Objects are equal when their code strings match, so two objects with the same code count as the
 * same object in collections.
 */
@Root
public abstract class AbstractRenderableObject implements unnamed.Drawable
{
    /**
     * Only stored here and round-tripped through the creationType XML attribute.
     */
    public int                   creationType;
    /**
     * The fourth constructor argument is the operation type, the same slot setMatrixOperations
     * fills from the XML type, so these three start as types 0, 1 and 2.
     */
    public Vector3               translate      = new Vector3(0, 0, 0, 0);
    public Vector3               rotation       = new Vector3(0, 0, 0, 1);
    public Vector3               scale          = new Vector3(1, 1, 1, 2);

    // tipo 0= translate x, y, z
    // tipo 1: rotacion, giro en x, y, z
    // tipo 2: escalado en x, y, z
    public Vector3[]             operations     = new Vector3[] { translate, rotation, scale };
    /**
     * Stays null until executeBackupOperations runs; restoreBackupOperations only logs a warning
     * while it is null or empty.
     */
    public Vector3[]             backup_operations;

    public boolean               visible        = true;
    public boolean               selected       = false;
    public boolean               markToDelete   = false;
    /**
     * Built the first time setSelected(true) runs and drawn around the object by selectedAnimated.
     */
    public Line[]          selectedLines;

    public String                code           = "";
    public String                name           = "Object";

    /**
     * Scratch sphere that both hit-test methods overwrite, so after either call it holds the last
     * transformed sphere.
     */
    public BoundingSphere        tempSphere     = new BoundingSphere();
    public float                 transparentTemp;
    /**
     * Value of update's argument, cut to an int, when the reveal last advanced; update compares
     * against it to step no more often than every 5 units.
     */
    public int                   ellapsedTime   = 0;

    public Vector3               vector3Temp1   = new Vector3();
    public Vector3               vector3Temp2   = new Vector3();
    @Element(required = false)
    public Material              material;

    @Element(required = false)
    public IAnimableManager      animableManager;
    /**
     * Number of indices draw() passes to the buffer; it starts at 0, so nothing is drawn until
     * update has advanced it.
     */
    int                          contIndicesAnimation = 0;
    protected boolean            animating      = true;

    // Buffer de puntos
    protected VertexBuffer       vertices3;
    // Almacena ID del buffer de vértices
    public int                   vertices3IdRef = 0;

    // Cargador de textura
    protected TextureLoader            texture        = null;
    /**
     * Set only from the XML textureId attribute and not read by any method shown here.
     */
    public int                   textureIdRef   = -1;

    /**
     * Timestamp in nanoseconds of the last step of the selection pulse.
     */
    long                         startTime = System.nanoTime();
    float                        animationSelectedCont=0;

    @Attribute(required = false)
    private int                  minSDKVersion = 8;
    @Attribute(required = false)
    private String               creationTime;

    @Override
    public void draw(GL10 gl, boolean skipMaterial, boolean mirror, boolean autorotate, boolean nested)
    {
        if (!visible)
        {
            return;
        }
        // With no texture loaded, a solid placeholder is built from the material colour;
        // Color.argb takes alpha first, so diffuse {1, 0.5, 0, 1} becomes argb(255, 255, 127, 0).
        // This also runs after onPause drops a valid texture.
        if (texture == null)
        {
            // Textura de 8x8 rellena con el color difuso del material
            Log.i("Modelan3d", "Creando textura simulada de " + code);
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.argb((int) (material.diffuse[3] * 255.0f), (int) (material.diffuse[0] * 255.0f),
                    (int) (material.diffuse[1] * 255.0f), (int) (material.diffuse[2] * 255.0f)));
            texture = new BitmapTexture(bitmap, false, true);
        }
        // Nested objects share the matrix their caller pushed, so their operations add onto the
        // parent's transform.
        if (!nested)
        {
            gl.glPushMatrix();
        }
        // Operations are applied in array order, so in the default order translate, rotation,
        // scale the scale acts on the vertices first.
        for (Vector3 vector : operations)
        {
            switch (vector.type)
            {
                case (0):
                    localTranslate(vector, gl, mirror, autorotate);
                    break;
                case (1):
                    localRotate(vector, gl, autorotate);
                    break;
                case (2):
                    localScale(vector, gl, autorotate);
                    break;
            }
        }
        // Top-level autorotated objects also get a 90 degree turn about X and a uniform
        // SCALE_FACTOR scale, applied after their own operations.
        if (!nested & autorotate)
        {
            gl.glRotatef(90.0f, 1.0f, 0f, 0f);
            gl.glScalef(AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR);
        }
        vertices3.setupPointers(gl);
        if (!skipMaterial)
        {
            if (vertices3.hasTexture)
            {
                gl.glEnable(GL10.GL_TEXTURE_2D);
                texture.load(gl);
            }
            material.enable(gl);
        }
        // Draws only the revealed prefix of the index buffer, from 0 to contIndicesAnimation.
        vertices3.draw(gl, GL10.GL_TRIANGLES, 0, contIndicesAnimation);
        vertices3.unbindPointers(gl);
        // Runs before the pop, so the selection pulse and lines use this object's transform.
        if (selected && !skipMaterial)
        {
            selectedAnimated(gl);
        }
        if (!nested)
        {
            gl.glPopMatrix();
        }
        // Both texture targets are turned off after every draw, so the next object starts with
        // texturing disabled; 36197 is the external OES texture target.
        gl.glDisable(GL10.GL_TEXTURE_2D);
        gl.glDisable(36197); // GL_TEXTURE_EXTERNAL_OES
    }

    public void update(float ellapsedMillis)
    {
        float elapsedTime = ellapsedMillis;
        // Steps at most once per 5 units of the argument. Example with indexLimit 120: 0, 50, 100
        // by steps of 50 while the count is below 70, then 101 to 120 one at a time, after which
        // animating turns false.
        if (animating && elapsedTime - ellapsedTime > 5)
        {
            if (contIndicesAnimation != vertices3.indexLimit)
            {
                if (contIndicesAnimation < (vertices3.indexLimit - 50))
                {
                    contIndicesAnimation += 50;
                }
                else if (contIndicesAnimation < vertices3.indexLimit)
                {
                    contIndicesAnimation += 1;
                }
            }
            ellapsedTime = (int) elapsedTime;
            if (contIndicesAnimation >= vertices3.indexLimit)
            {
                animating = false;
            }
        }
        // The animation manager runs on every call, whether or not the index reveal is still
        // going.
        if(animableManager!=null)
        {
            animableManager.execute((int)elapsedTime,this, 0);
        }

    }

    public boolean isPointInsideBoundingBox(Vector3 vector, Vector3[] componentMatrix)
    {
        tempSphere.center.set(vertices3.getBoundingSphere().center);
        tempSphere.radius = vertices3.getBoundingSphere().radius;
        // Walks operations from last to first, the reverse of draw(), because the operation
        // applied last in draw() acts first on the vertices. Scaling enlarges the radius by the
        // largest component, so scale (1, 3, 2) triples it.
        for (int i = operations.length - 1; i >= 0; i--)
        {
            switch (operations[i].type)
            {
                case (0):
                    tempSphere.center.add(operations[i]);
                    break;
                case (1):
                    tempSphere.center.rotate(operations[i].x, 1.0f, 0f, 0f);
                    tempSphere.center.rotate(operations[i].y, 0f, 1.0f, 0f);
                    tempSphere.center.rotate(operations[i].z, 0f, 0f, 1.0f);
                    break;
                case (2):
                    tempSphere.center.mul(operations[i]);
                    tempSphere.radius *= operations[i].getMax();
                    break;
            }
        }
        // Operations of the enclosing component are applied after the object's own ones, moving
        // the sphere into the parent's space.
        if (componentMatrix != null)
        {
            for (int i = componentMatrix.length - 1; i >= 0; i--)
            {
                switch (componentMatrix[i].type)
                {
                    case (0):
                        tempSphere.center.add(componentMatrix[i]);
                        break;
                    case (1):
                        tempSphere.center.rotate(componentMatrix[i].x, 1.0f, 0f, 0f);
                        tempSphere.center.rotate(componentMatrix[i].y, 0f, 1.0f, 0f);
                        tempSphere.center.rotate(componentMatrix[i].z, 0f, 0f, 1.0f);
                        break;
                    case (2):
                        tempSphere.center.mul(componentMatrix[i]);
                        tempSphere.radius *= componentMatrix[i].getMax();
                        break;
                }
            }
        }
        return SphereHitTest.isInsideSphere(tempSphere, vector);
    }

    /**
     * Transforms the bounding sphere centre the same way as isPointInsideBoundingBox and returns
     * the distance from the point to it; the radius is computed but not used in the result.
     */
    public float distanceToCentroid(Vector3 vector, Vector3[] componentMatrix)
    {
        tempSphere.center.set(vertices3.getBoundingSphere().center);
        tempSphere.radius = vertices3.getBoundingSphere().radius;
        for (int i = operations.length - 1; i >= 0; i--)
        {
            switch (operations[i].type)
            {
                case (0):
                    tempSphere.center.add(operations[i]);
                    break;
                case (1):
                    tempSphere.center.rotate(operations[i].x, 1.0f, 0f, 0f);
                    tempSphere.center.rotate(operations[i].y, 0f, 1.0f, 0f);
                    tempSphere.center.rotate(operations[i].z, 0f, 0f, 1.0f);
                    break;
                case (2):
                    tempSphere.center.mul(operations[i]);
                    tempSphere.radius *= operations[i].getMax();
                    break;
            }
        }
        if (componentMatrix != null)
        {
            for (int i = componentMatrix.length - 1; i >= 0; i--)
            {
                switch (componentMatrix[i].type)
                {
                    case (0):
                        tempSphere.center.add(componentMatrix[i]);
                        break;
                    case (1):
                        tempSphere.center.rotate(componentMatrix[i].x, 1.0f, 0f, 0f);
                        tempSphere.center.rotate(componentMatrix[i].y, 0f, 1.0f, 0f);
                        tempSphere.center.rotate(componentMatrix[i].z, 0f, 0f, 1.0f);
                        break;
                    case (2):
                        tempSphere.center.mul(componentMatrix[i]);
                        tempSphere.radius *= componentMatrix[i].getMax();
                        break;
                }
            }
        }
        return vector.dist(tempSphere.center);
    }

    /**
     * The selection lines come from the bounding box present on the first selection and are not
     * rebuilt on later calls.
     */
    public void setSelected(boolean selected)
    {
        this.selected = selected;
        if (selected && selectedLines == null)
        {
            selectedLines = FrustumSetup.createFrustums();
            FrustumSetup.setupFrustums(selectedLines, getBoundingBox());
        }
    }

    public boolean isVisible()
    {
        return visible;
    }

    @Override
    public void setVisible(boolean stateVisible)
    {
        visible = stateVisible;
    }

    public TextureLoader getTextureLoader()
    {
        return texture;
    }

    public void setTextureLoader(TextureLoader texture)
    {
        this.texture = texture;

    }

    /**
     * Cached textures are disposed. A valid texture reference is dropped, so the next draw()
     * builds the colour placeholder. A compressed, invalid texture is released only if it is not
     * loaded, and is marked unused either way.
     */
    public void onPause()
    {
        if (texture == null) return;
        if (texture instanceof CachedTexture)
        {
            ((CachedTexture) texture).dispose(null);
        }
        else if (texture.isValid() || !texture.isCompressed())
        {
            if (texture.isValid())
            {
                texture = null;
            }
        }
        else
        {
            if (!texture.isLoaded())
            {
                texture.release();
            }
            texture.setUsed(false);
        }
    }

    public String getCode()
    {
        return code;
    }

    public boolean equals(Object cart)
    {
        if (cart instanceof AbstractRenderableObject)
        {
            return (((AbstractRenderableObject) cart).code.equals(code));
        }

        return false;
    }

    /**
     * A constant hash stays consistent with equals on code, at the cost of every object landing in
     * the same hash bucket.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    public void cleanBeforeDelete(GL10 gl)
    {
        if (texture != null)
        {
            texture.deleteTexture(gl);
        }
    }
    /**
     * Stores deep copies with cpy(), so later edits to the live vectors leave the backup
     * unchanged; groups only recurse and keep no backup of their own.
     */
    public void executeBackupOperations()
    {
        if(this instanceof ObjectGroup)
        {
            for(AbstractRenderableObject parts:((ObjectGroup)this).getListObjects())
                parts.executeBackupOperations();
        }
        else
        {
            Log.i(AppConstants.TAG,"### Realizando backup de "+code+" operaciones="+operations.length);
            backup_operations=new Vector3[operations.length];
            for(int i=0; i<operations.length;i++)
            {
                backup_operations[i]=operations[i].cpy();
            }
        }
    }
    public void restoreBackupOperations()
    {
        if(this instanceof ObjectGroup)
        {
            for(AbstractRenderableObject parts:((ObjectGroup)this).getListObjects())
                parts.restoreBackupOperations();
        }
        else
        {
            if(backup_operations!=null && backup_operations.length>0)
            {
                Log.i(AppConstants.TAG,"### Restaurando backup de "+code+" operaciones="+backup_operations.length);

                // The restore copies again rather than reusing the backup vectors, so the same
                // backup can be restored more than once.
                operations=new Vector3[backup_operations.length];
                for(int i=0; i<operations.length;i++)
                {
                    operations[i]=backup_operations[i].cpy();
                }
                // The named fields are re-pointed so that setters and getters keep acting on the
                // live operations; this relies on slots 0, 1 and 2 holding translate, rotation and
                // scale.
                translate=operations[0];
                rotation=operations[1];
                scale=operations[2];
            }
            else
            {
                Log.i(AppConstants.TAG,"### Cuidado, el objeto="+code+" no tiene backup");
            }
        }
    }
    public void init()
    {

    }
    /**
     * Depth-first search that stops at the first leaf whose texture id matches; a group with no
     * children returns false.
     */
    public boolean searchIdTexture(int id)
    {
        if(this instanceof ObjectGroup)
        {
            for(AbstractRenderableObject parts:((ObjectGroup)this).getListObjects())
            {
                if(parts.searchIdTexture(id))
                {
                  return true;
                }
            }
        }
        else
        {
          if(texture != null && texture.getId() == id)
          {
              return true;
          }
        }
        return false;
    }
    public boolean searchIdVertices(int id)
    {

        if(this instanceof ObjectGroup)
        {
            for(AbstractRenderableObject parts:((ObjectGroup)this).getListObjects())
            {
                if(parts.searchIdVertices(id))
                {
                    return true;
                }
            }
        }
        else
        {
            if(vertices3 != null && vertices3.id == id)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * The phase grows by 0.05 each time more than 0.01 s has passed since the last step, so the
     * pulse rate is tied to the frame rate when frames come more slowly than that.
     */
    protected void selectedAnimated(GL10 gl)
    {
        if((System.nanoTime() - startTime) /1000000000.0f >0.01)
        {
            startTime=System.nanoTime();
            animationSelectedCont+=0.05;
        }

        // The scale swings between 0.98 and 1.02: phase 0 gives 1.02, and phase π/2, reached after
        // about 32 steps, gives 1.0. It is applied after the mesh is drawn, so only the lines
        // pulse.
        float carryOutAnimation = (float) Math.cos(animationSelectedCont) * 0.02f + 1f;
        gl.glScalef(carryOutAnimation, carryOutAnimation, carryOutAnimation);
        Line[] selectedLinesArr = selectedLines;
        for (Line line : selectedLinesArr)
        {
            line.draw(gl, false,false,false,false);
        }
    }

    @Attribute
    public String getName()
    {
        return this.name;
    }

    /**
     * The three vector getters write translate, scale and rotation as string attributes through
     * FormatUtils; setTranslate, setScale and setRotation read them back.
     */
    @Attribute
    public String getTranslate()
    {
        return FormatUtils.vectorToString(translate);
    }

    @Attribute
    public String getScale()
    {
        return FormatUtils.vectorToString(scale);
    }

    @Attribute
    public String getRotation()
    {
        return FormatUtils.vectorToString(rotation);
    }

    @Attribute
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The parsed vector gets its type forced and replaces slot 0, keeping operations[0] and the
     * translate field the same object.
     */
    @Attribute
    public void setTranslate(String value)
    {
        this.translate = FormatUtils.parseVector3(value);
        this.translate.type = 0;
        this.operations[0]=translate;

    }

    @Attribute
    public void setRotation(String value)
    {
        this.rotation = FormatUtils.parseVector3(value);
        this.rotation.type = 1;
        this.operations[1]=rotation;
    }

    @Attribute
    public void setScale(String value)
    {
        this.scale = FormatUtils.parseVector3(value);
        this.scale.type = 2;
        this.operations[2]=scale;
    }

    @Attribute
    public void setVertices3Id(int id)
    {
        this.vertices3IdRef = id;
    }

    @Attribute
    public int getVertices3Id()
    {
        return this.vertices3IdRef;
    }

    /**
     * Gives an id only for a present texture whose isValid() is false; otherwise it returns null
     * for the optional attribute.
     */
    @Attribute(required = false)
    public Integer getTextureId()
    {
        if(texture != null && !texture.isValid())
        {
            return this.texture.getId();
        }
        else
        {
            return null;
        }
    }

    /**
     * Java unboxes the argument into the int field, so a null id throws a NullPointerException.
     */
    @Attribute(required = false)
    public void setTextureId(Integer id)
    {
        this.textureIdRef = id;
    }

    @Attribute
    public int getCreationType()
    {
        return this.creationType;
    }

    @Attribute
    public void setCreationType(int value)
    {
        this.creationType = value;
    }

    public Material getMaterial()
    {
        return material;
    }

    public void setMaterial(Material material)
    {
        this.material = material;
    }

    public VertexBuffer getVertices3()
    {
        return vertices3;
    }

    /**
     * The buffer's id is copied into vertices3IdRef so the next XML write carries the current VBO
     * id.
     */
    public void setVertices3(VertexBuffer vertices3Actual)
    {
        this.vertices3 = vertices3Actual;
        vertices3IdRef = vertices3Actual.id; // Actualizamos el id de VBO en el xml
    }

    public IAnimableManager getAnimableManager()
    {
        return animableManager;
    }

    public void setAnimableManager(IAnimableManager animableManager)
    {
        this.animableManager = animableManager;
    }

    public BoundingBox getBoundingBox()
    {
        return this.vertices3.getBoundingBox();
    }

    /**
     * Assumes triangle lists, as draw() uses GL_TRIANGLES: 36 indices give 12 triangles.
     */
    public int getNumTriangles()
    {
        return this.vertices3.getIndexCount() / 3;
    }

    public int getMinSDKVersion()
    {
        return minSDKVersion;
    }

    public void setMinSDKVersion(int minSDKVersion)
    {
        this.minSDKVersion = minSDKVersion;
    }

    public String getCreationTime()
    {
        return creationTime;
    }
    
    public void setCreationTime(String creationTime)
    {
        this.creationTime = creationTime;
    }
    /**
     * With autorotate, (x, y, z) becomes (x, -z, y) times SCALE_FACTOR, so (1, 2, 3) moves by (1,
     * -3, 2) times SCALE_FACTOR. Mirror negates y and then flips the Y axis for every later
     * operation and the mesh.
     */
    protected void localTranslate(Vector3 trans,GL10 gl,boolean mirror, boolean autorotate)
    {
        if (!mirror)
        {
            if (!autorotate)
                gl.glTranslatef(trans.x, trans.y, trans.z);
            else
            gl.glTranslatef(trans.x * AppConstants.SCALE_FACTOR, -trans.z * AppConstants.SCALE_FACTOR, trans.y * AppConstants.SCALE_FACTOR);
         }
        else
        {
            gl.glTranslatef(trans.x, -trans.y, trans.z);
            gl.glScalef(1.0f,-1f,1.0f);
        }
    }
    /**
     * Zero angles are skipped. Under autorotate the y angle turns about Z and the z angle turns
     * negated about Y, matching the axis swap in localTranslate.
     */
    protected void localRotate(Vector3 rot, GL10 gl, boolean autorotate)
    {
        if (!autorotate)
        {
            if (rot.x != 0)
            {
                gl.glRotatef(rot.x, 1, 0.0f, 0.0f);
            }
            if (rot.y != 0)
            {
                gl.glRotatef(rot.y, 0, 1f, 0.0f);
            }
            if (rot.z != 0)
            {
                gl.glRotatef(rot.z, 0, 0.0f, 1f);
            }
        }
        else
        {
            if (rot.x != 0)
            {
                gl.glRotatef(rot.x, 1, 0.0f, 0.0f);
            }
            if (rot.y != 0)
            {
                gl.glRotatef(rot.y, 0.0f, 0.0f, 1f);
            }
            if (rot.z != 0)
            {
                gl.glRotatef(-rot.z, 0.0f, 1f, 0.0f);
            }
        }
    }

    /**
     * Under autorotate the y and z factors swap, matching the axis swap in localTranslate.
     */
    protected void localScale(Vector3 scale, GL10 gl, boolean autorotate)
    {
        if(!autorotate)
            gl.glScalef(scale.x, scale.y, scale.z);
        else
            gl.glScalef(scale.x, scale.z, scale.y);
    }
    /**
     * Writes a snapshot of every operation with its type, so any extra operations beyond the first
     * three are saved as well.
     */
    @ElementArray(required = false)
    public Vector3PojoXml[] getMatrixOperations()
    {
        Vector3PojoXml[] results=new Vector3PojoXml[operations.length];
        for(int i=0; i<results.length; i++)
        {
          results[i]=new Vector3PojoXml(operations[i].x,operations[i].y,operations[i].z,operations[i].type);
        }
        return results;
    }
    /**
     * Float.parseFloat and Integer.parseInt throw NumberFormatException on malformed components.
     * The array needs at least three entries, in translate, rotation, scale order, for the field
     * re-pointing below.
     */
    @ElementArray(required = false)
    public void setMatrixOperations(Vector3PojoXml[] components)
    {
        operations=new Vector3[components.length];
        for(int i=0; i<components.length; i++)
        {
            operations[i]=new Vector3(Float.parseFloat(components[i].getX()),
                  Float.parseFloat(components[i].getY()),Float.parseFloat(components[i].getZ()),
                  Integer.parseInt(components[i].getType()));
        }
        translate=operations[0];
        rotation=operations[1];
        scale=operations[2];
    }

    /**
     * Inicializa recursivamente el gestor de animación de todas las partes
     * que formen el grupo, junto con sus AnimableAtom.
     */
    public void initAnimable()
    {
        if(this instanceof ObjectGroup)
        {
            for(AbstractRenderableObject obj:((ObjectGroup) this).getListObjects())
            {
                obj.initAnimable();
            }

        }
        else if(animableManager != null)
        {
            // The manager is initialised before its atoms, so they start from its fresh state.
            animableManager.init();
            for(AnimableAtom atom: animableManager.getAnimableAtoms())
            {
                atom.init();
            }
        }
    }
}
