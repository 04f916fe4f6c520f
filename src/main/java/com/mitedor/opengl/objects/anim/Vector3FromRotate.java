/*
 * Computes a point offset from a center by a radius and two angles, and maps the center, radius
 * and angles to XML attributes through string getter and setter pairs. Each setter parses its
 * string into both the working field and its backup, while the getters write out the backups, so
 * runtime changes to the working fields are not serialized. getSpatialPosition fills the same
 * finalVector3 on every call and returns it.
 */
package com.mitedor.opengl.objects.anim;

import com.mitedor.gameframework.math.Vector3;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.Vector2;
import unnamed.FormatUtils;

/**
 * Clase para modelar una animación de rotación a partir de vector3
 */
@Root
public class Vector3FromRotate implements IGetSpatialPosition{

    /**
     * setCenter replaces this object rather than updating it, so references taken earlier stop
     * tracking the center.
     */
    public Vector3 vector3Center = new Vector3();
    /**
     * Result buffer reused by every getSpatialPosition call; a caller keeping the returned
     * reference sees it change on the next call.
     */
    public Vector3 finalVector3 = new Vector3();
    /**
     * Radio del movimiento
     */
    public float radius = 0;
    public float degreesXZ = 0;
    public float degreesAzimut = 0;
    //====================
    //Para getters y setters
    //====================

    public float radiusBackup = 0;
    /**
     * Backups are written only by the six-argument constructor and the setters, and the XML
     * getters read them.
     */
    public float degreesXZBackup = 0;
    public float degreesAzimutBackup = 0;



    public Vector3FromRotate(){

    }


    public Vector3FromRotate(float x, float y, float z, float radius, float degreesXZ, float degreesAzimut){
        vector3Center.x = x;
        vector3Center.y = y;
        vector3Center.z = z;

        this.radius = radius;
        this.degreesXZ = degreesXZ;
        this.degreesAzimut = degreesAzimut;

        radiusBackup = radius;
        degreesXZBackup = degreesXZ;
        degreesAzimutBackup = degreesAzimut;
    }



	/**
	 * After conversion through Vector2.degToRad, x and z follow cos and sin of the negated XZ
	 * angle, and y is offset by sin of the azimuth on its own. Example: center (1,2,3), radius 2,
	 * both angles 0 gives x = 3, z = 3, y = 2.
	 */
	@Override
    public Vector3 getSpatialPosition(){
        //cos
        finalVector3.x = (float) (vector3Center.x + (radius * (Math.cos(degreesXZ * Vector2.degToRad))));
        //sen
        finalVector3.z = (float) (vector3Center.z + (radius * (Math.sin(-degreesXZ * Vector2.degToRad))));
		//sen
        finalVector3.y = (float) (vector3Center.y + (radius * (Math.sin(degreesAzimut * Vector2.degToRad))));

        return finalVector3;
    }
    /** ================================== GETTER SETTERS ================================= **/

    @Attribute
    public String getCenter() {
        return FormatUtils.vectorToString(vector3Center);
    }

    @Attribute
    public void setCenter(String dataString) {
        vector3Center = FormatUtils.parseVector3(dataString);
    }

    @Attribute
    public String getRadius() {
        return FormatUtils.formatFloatPrecise(radiusBackup);
    }

    @Attribute
    public void setRadius(String dataString) {
        this.radiusBackup = Float.parseFloat(dataString);
        this.radius = Float.parseFloat(dataString);
    }

    @Attribute
    public String getDegreesXZ() {
        return FormatUtils.formatFloatPrecise(degreesXZBackup);
    }

    @Attribute
    public void setDegreesXZ(String dataString) {
        this.degreesXZBackup = Float.parseFloat(dataString);
        this.degreesXZ = Float.parseFloat(dataString);
    }

    @Attribute
    public String getDegreesAzimut() {
        return FormatUtils.formatFloatPrecise(degreesAzimutBackup);
    }

    @Attribute
    public void setDegreesAzimut(String dataString) {
        this.degreesAzimutBackup = Float.parseFloat(dataString);
        this.degreesAzimut = Float.parseFloat(dataString);
    }

    @Override
    public Vector3FromRotate clone(){
        // Uses the current working radius and angles, so the copy's backups become those values
        // rather than this object's backups.
        return new Vector3FromRotate(vector3Center.x, vector3Center.y, vector3Center.z, radius, degreesXZ, degreesAzimut);
    }
}
