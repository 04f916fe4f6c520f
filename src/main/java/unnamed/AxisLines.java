/*
 * Draws three fixed world-axis lines: red along X, green along Y and blue along Z, each built once
 * in the constructor from two end points and a translucent material. The lines are visible by
 * default, and draw returns at once after setVisible(false).
 */
package unnamed;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;

import javax.microedition.khronos.opengles.GL10;

public class AxisLines implements Drawable
{
	Line xAxis;
	Line yAxis;
	Line zAxis;
	
	/**
	 * offset and alpha are read only in the constructor, so changing them afterwards does not
	 * affect the lines already built.
	 */
	public float offset=0.1f;
	public float alpha=0.3f;
	
	boolean visible=true;
	
	public AxisLines()
	{
    	Material redMaterial=new Material();
    	// Uses alpha as it is at construction time, 0.3.
    	redMaterial.setAmbient(1.0f, 0.0f, 0.0f, alpha);
    	redMaterial.setDiffuse(1.0f, 0.0f, 0.0f, alpha);
    	redMaterial.setSpecular(0.0f, 0.0f, 0.0f, 1.0f);
    	
    	Material greenMaterial=new Material();
    	greenMaterial.setAmbient(0.0f, 1.0f, 0.0f, alpha);
    	greenMaterial.setDiffuse(0.0f, 1.0f, 0.0f, alpha);
    	greenMaterial.setSpecular(0.0f, 0.0f, 0.0f, 1.0f);
    	
    	Material blueMaterial=new Material();
    	blueMaterial.setAmbient(0.0f, 0.0f, 1.0f, alpha);
    	blueMaterial.setDiffuse(0.0f, 0.0f, 1.0f, alpha);
    	blueMaterial.setSpecular(0.0f, 0.0f, 0.0f, 1.0f);    	
		
		// The X and Z lines are raised by offset (0.1) in Y.
		xAxis=new Line(new Vector3(-1000,offset,0),new Vector3(1000,offset,0),redMaterial);
		// The Y axis runs only from the origin up to 1000, while X and Z span from -1000 to 1000.
		yAxis=new Line(new Vector3(0,0,0),new Vector3(0,1000,0),greenMaterial);
		zAxis=new Line(new Vector3(0,offset,-1000),new Vector3(0,offset,1000),blueMaterial);
	}
	
	public boolean isVisible()
	{
		return visible;
	}
	
	@Override
	public void setVisible(boolean visible)
	{
		this.visible=visible;
	}
	
	@Override
	public void draw(GL10 gl,boolean hasShading, boolean doComponents, boolean doAlpha, boolean doEffects)
	{
		if (!visible) return;
		
		xAxis.draw(gl,false,false,false,false);
		yAxis.draw(gl,false,false,false,false);
		zAxis.draw(gl,false,false,false,false);
	}
	
}
