/*
 * Holds the fixed-function OpenGL ES 1.x material: RGBA arrays for ambient, diffuse and specular
 * colour plus a shininess value. enable pushes them into GL state, and they take effect for
 * geometry drawn after that call. Simple XML writes and reads each colour as one attribute of four
 * space-separated numbers through the String getter/setter pairs. The float setters write into the
 * existing arrays in place, while the String setters replace the arrays with newly parsed ones.
 * clone copies each array, so editing the copy leaves the original untouched.
 */
package com.mitedor.gameframework.gl;

import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.FormatUtils;

@Root
public class Material {
    /**
     * Every colour array holds exactly four entries in R, G, B, A order, and all setters, getters
     * and enable index 0 to 3 on that assumption.
     */
    public float[] ambient = { 0.2f, 0.2f, 0.2f, 1.0f };
    public float[] diffuse = { 1, 1, 1, 1.0f };
    public float specular[] = { 0f, 0f, 0f, 1.0f };
    /**
     * Sent as GL_SHININESS, whose standard accepted range in OpenGL ES 1.x is 0 to 128.
     */
    public float shininess = 50.0f;

    public Material()
    {
    }

    /**
     * Writes into the current array rather than replacing it, so any other reference to this same
     * array sees the new values too.
     */
    public void setAmbient(float red, float green, float blue, float alpha) {
            ambient[0] = red;
            ambient[1] = green;
            ambient[2] = blue;
            ambient[3] = alpha;
    }

    public void setDiffuse(float red, float green, float blue, float alpha) {
            diffuse[0] = red;
            diffuse[1] = green;
            diffuse[2] = blue;
            diffuse[3] = alpha;
    }

    public void setSpecular(float red, float green, float blue, float alpha) {
            specular[0] = red;
            specular[1] = green;
            specular[2] = blue;
            specular[3] = alpha;
    }

    public void setShininess(float shininess) {
        this.shininess = shininess;
    }

    /**
     * GL_FRONT_AND_BACK gives back faces the same colours, which matters when culling is off;
     * offset 0 makes GL read entries 0 to 3 of each array.
     */
    public void enable(GL10 gl)
    {
            gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT, this.ambient, 0);
            gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE, this.diffuse, 0);
            gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SPECULAR, this.specular, 0);
            gl.glMaterialf(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, this.shininess);
    }

    /**
     * The arrays are cloned rather than shared, so in-place setters on the copy do not reach this
     * material; shininess is a primitive and copies by value.
     */
    @Override
    public Material clone() {
        Material copy = new Material();
        copy.ambient = this.ambient.clone();
        copy.diffuse = this.diffuse.clone();
        copy.shininess = this.shininess;
        copy.specular = this.specular.clone();
        return copy;
    }
    
    /*********************************** XML *******************************************************/

    @Attribute
    public String getAmbient()
    {
        // Emits the four components in RGBA order, separated by single spaces, which is the layout
        // setAmbient(String) parses back.
        return FormatUtils.formatFloatPrecise(this.ambient[0]) + " " + FormatUtils.formatFloatPrecise(this.ambient[1])+ " " + FormatUtils.formatFloatPrecise(this.ambient[2])+ " " + FormatUtils.formatFloatPrecise(this.ambient[3]);
    }

    /**
     * If parsing throws IndexOutOfBoundsException or NumberFormatException, the assignment never
     * happens: the old array stays and only a log line records the bad text.
     */
    @Attribute
    public void setAmbient(String amb)
    {
        try{
            this.ambient = FormatUtils.parseFloatArray4(amb);
        }catch (IndexOutOfBoundsException e){
            Log.e("SceneApp", "### Error parseando="+amb);
        }catch (NumberFormatException e){
            Log.e("SceneApp", "### Error parseando="+amb);
        }
    }
    
    @Attribute
    public String getDiffuse()
    {
        return FormatUtils.formatFloatPrecise(this.diffuse[0]) + " " + FormatUtils.formatFloatPrecise(this.diffuse[1])+ " " + FormatUtils.formatFloatPrecise(this.diffuse[2])+ " " + FormatUtils.formatFloatPrecise(this.diffuse[3]);
    }

    @Attribute
    public void setDiffuse(String diff)
    {
        try{
            this.diffuse = FormatUtils.parseFloatArray4(diff);
        }catch (IndexOutOfBoundsException e){
            Log.e("SceneApp", "### Error parseando="+diff);
        }catch (NumberFormatException e){
            Log.e("SceneApp", "### Error parseando="+diff);
        }
    }

    @Attribute
    public String getSpecular()
    {
        return FormatUtils.formatFloatPrecise(this.specular[0]) + " " + FormatUtils.formatFloatPrecise(this.specular[1])+ " " + FormatUtils.formatFloatPrecise(this.specular[2])+ " " + FormatUtils.formatFloatPrecise(this.specular[3]);
    }

    @Attribute
    public void setSpecular(String spec)
    {
        try{
            this.specular = FormatUtils.parseFloatArray4(spec);
        }catch (IndexOutOfBoundsException e){
            Log.e("SceneApp", "### Error parseando="+spec);
        }catch (NumberFormatException e){
            Log.e("SceneApp", "### Error parseando="+spec);
        }
    }

    /**
     * The attribute name comes from this getter/setter pair, so the XML attribute is spelled
     * shiness, not shininess.
     */
    @Attribute
    public String getShiness(){
        return FormatUtils.formatFloatPrecise(this.shininess);
    }

    @Attribute
    public void setShiness(String shininess){
        // Unlike the colour setters, there is no catch here: non-numeric text throws
        // NumberFormatException, and null throws NullPointerException from Float.parseFloat, out
        // of deserialization.
        this.shininess = Float.parseFloat(shininess);
    }

}
