/*
 * Draws a marker at the stored light position. The marker is two red unit diamonds in the XY and
 * YZ planes, a short bent strip above them and three long grey axis lines, all built once in the
 * constructor as LineStrip objects. draw only renders after setVisible(true), because visible
 * starts false. It pushes the current matrix, translates by the first three entries of
 * lightPosition, draws every strip with all flags false, and pops the matrix. The ambient, diffuse
 * and specular arrays are public state kept beside the position, and draw reads only the position.
 */
package unnamed;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ArrowGizmo implements Drawable
{
	/**
	 * Starts false, so the gizmo stays hidden until setVisible(true) is called.
	 */
	boolean visible=false;
	
    /**
     * Stored as {x, y, z, w}; draw uses only x, y and z as the translation, so by default the
     * gizmo is centred at (0, 200, 200).
     */
    public float lightPosition[];
    public float lightAmbient[];
    public float lightDiffuse[];
    public float lightSpecular[];
    
    LineStrip ringXY;
    LineStrip ringYZ;
    
    LineStrip arrowHead;
    
    LineStrip axisX;
    LineStrip axisY;
    LineStrip axisZ;

    public ArrowGizmo()
	{
    	lightPosition= new float[] {0f, 200.0f, 200.0f, 1.0f};
    	lightAmbient= new float[] {1.0f, 1.0f, 1.0f, 1.0f};	
        lightDiffuse= new float[] {1.0f, 1.0f, 1.0f, 1.0f};
        lightSpecular= new float[] {1.0f, 1.0f, 1.0f, 1.0f};

        //Create the ring
        List<Vector3> ringXYPoints=new ArrayList<Vector3>();
        // The fifth point repeats the first, which closes the strip into a diamond of radius 1:
        // top, right, bottom, left, then back to top.
        ringXYPoints.add(GeometryUtils.vectorPool.obtain().set(0, 1, 0));
        ringXYPoints.add(GeometryUtils.vectorPool.obtain().set(1, 0, 0));
        ringXYPoints.add(GeometryUtils.vectorPool.obtain().set(0, -1, 0));
        ringXYPoints.add(GeometryUtils.vectorPool.obtain().set(-1, 0, 0));
        ringXYPoints.add(GeometryUtils.vectorPool.obtain().set(0, 1, 0));
        
        List<Vector3> ringYZPoints=new ArrayList<Vector3>();
        // The same closed diamond, turned into the YZ plane.
        ringYZPoints.add(GeometryUtils.vectorPool.obtain().set(0, 1, 0));
        ringYZPoints.add(GeometryUtils.vectorPool.obtain().set(0, 0, 1));
        ringYZPoints.add(GeometryUtils.vectorPool.obtain().set(0, -1, 0));
        ringYZPoints.add(GeometryUtils.vectorPool.obtain().set(0, 0, -1));
        ringYZPoints.add(GeometryUtils.vectorPool.obtain().set(0, 1, 0));
        
        List<Vector3> arrowHeadPoints=new ArrayList<Vector3>();
        // Three points give two segments: down the Y axis from 2.5 to 1.5, then one unit along +X;
        // no segment joins the last point back to the first.
        arrowHeadPoints.add(GeometryUtils.vectorPool.obtain().set(0, 2.5f, 0));
        arrowHeadPoints.add(GeometryUtils.vectorPool.obtain().set(0, 1.5f, 0));
        arrowHeadPoints.add(GeometryUtils.vectorPool.obtain().set(1, 1.5f, 0));

        Material ringMaterial=new Material();
    	// Red at half alpha, shared by both diamonds and the bent strip.
    	ringMaterial.setAmbient(1.0f, 0.0f, 0.0f, 0.5f);
    	ringMaterial.setDiffuse(1.0f, 0.0f, 0.0f, 0.5f);
    	ringMaterial.setSpecular(0.0f, 0.0f, 0.0f, 1.0f);

    	ringXY=new LineStrip(ringXYPoints,ringMaterial, 2);
    	ringYZ=new LineStrip(ringYZPoints,ringMaterial,2);
    	arrowHead=new LineStrip(arrowHeadPoints,ringMaterial,2);
    	
        //Create the axis
    	List<Vector3> xAxisPoints=new ArrayList<Vector3>();
    	// Each axis spans from -10000 to 10000 through the gizmo centre, drawn with the grey
    	// material below.
    	xAxisPoints.add(GeometryUtils.vectorPool.obtain().set(-10000, 0, 0));
    	xAxisPoints.add(GeometryUtils.vectorPool.obtain().set(10000, 0, 0));
    	
    	List<Vector3> yAxisPoints=new ArrayList<Vector3>();
    	yAxisPoints.add(GeometryUtils.vectorPool.obtain().set(0, -10000, 0));
    	yAxisPoints.add(GeometryUtils.vectorPool.obtain().set(0, 10000, 0));

    	List<Vector3> zAxisPoints=new ArrayList<Vector3>();
    	zAxisPoints.add(GeometryUtils.vectorPool.obtain().set(0, 0, -10000));
    	zAxisPoints.add(GeometryUtils.vectorPool.obtain().set(0, 0, 10000));
    	
    	Material remainingAxisMaterial=new Material();
    	remainingAxisMaterial.setAmbient(0.5f, 0.5f, 0.5f, 0.5f);
    	remainingAxisMaterial.setDiffuse(0.7f, 0.7f, 0.7f, 0.5f);
    	remainingAxisMaterial.setSpecular(0.0f, 0.0f, 0.0f, 1.0f);    	

    	axisX=new LineStrip(xAxisPoints,remainingAxisMaterial,2);
    	axisY=new LineStrip(yAxisPoints,remainingAxisMaterial,2);
    	axisZ=new LineStrip(zAxisPoints,remainingAxisMaterial,2);    	
	}
	
	@Override
	public void setVisible(boolean visible) 
	{
		this.visible=visible;
	}

	@Override
	public void draw(GL10 gl,boolean hasShading, boolean doComponents, boolean doAlpha, boolean doEffects) 
	{		
		// Hidden gizmos return before touching the matrix stack, so no push happens without its
		// matching pop.
		if (!visible) return;

		gl.glPushMatrix();

		gl.glTranslatef(this.lightPosition[0],lightPosition[1],lightPosition[2]);
		
		// Every child is drawn with all flags false, whatever flags the caller passed in.
		this.ringXY.draw(gl, false, false, false, false);
		this.ringYZ.draw(gl, false, false, false, false);	
		this.arrowHead.draw(gl, false, false, false, false);
		
		this.axisX.draw(gl, false, false, false, false);
		this.axisY.draw(gl, false, false, false, false);
		this.axisZ.draw(gl, false, false, false, false);
		
		// Restores the matrix saved above, so drawables drawn after this one are not shifted by
		// lightPosition.
		gl.glPopMatrix();

	}
}
