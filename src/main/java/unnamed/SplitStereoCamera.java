/*
 * Sets up a side-by-side stereo pair. setLeftHalfView and setRightHalfView each use one half of
 * the viewport and set a perspective projection with the half-width aspect ratio. Each then looks
 * at the shared target from an eye moved sideways from position by eyeSeparation.
 * computeEyePosition finds the horizontal angle from position to target and turns it a quarter
 * turn either way to get the eye's offset in the XZ plane, while the eye keeps position.y as its
 * height. The result goes into one reused eyePosition vector, so each call overwrites the previous
 * eye.
 */
package unnamed;

import android.opengl.GLU;

import com.mitedor.gameframework.math.Vector3;

import javax.microedition.khronos.opengles.GL10;

public class SplitStereoCamera extends Camera2 implements Sizeable
{
	protected float eyeSeparation=0.25f;
	protected Vector3 eyePosition;
	
	public SplitStereoCamera(float fovy, float aspectRatio, float near, float far)
	{
		super(fovy, aspectRatio, near, far);
		eyePosition=new Vector3();
	}

	public void setLeftHalfView(GL10 gl, int width, int height)
	{
		//This viewport supposes we use half the video
		gl.glViewport(0, 0, width/2 , height);
		
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
    	
		// The aspect ratio comes from the half width, not from the inherited aspect field; for
		// example 1920x1080 gives 960/1080 ≈ 0.889.
		float aspectRatio=(width/2f)/(float)height;
		
		GLU.gluPerspective(gl, fovy, aspectRatio, near, far);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		Vector3 newPosition=computeEyePosition(true);

		GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);
	}
	
	public void setRightHalfView(GL10 gl, int width, int height)
	{
		// Integer halving: for a width of 1081 both halves are 540 wide and the last column is
		// left out.
		gl.glViewport(width/2, 0, width/2, height);
		
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
		float aspectRatio=(width/2f)/(float)height;

		GLU.gluPerspective(gl, fovy, aspectRatio , near, far);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		Vector3 newPosition=computeEyePosition(false);

		GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);
	}
	
	protected Vector3 computeEyePosition(boolean leftEye)
	{
	    // atan only gives angles from -π/2 to π/2, so the two checks below add π when the target
	    // lies toward -X. For example, looking along -X gives atan(0)=0 and then π. When dx is 0,
	    // the float division gives ±Infinity and atan returns ±π/2, so a view straight along Z
	    // needs no change.
	    float alpha = (float) Math.atan((target.z-position.z)/(target.x-position.x));
    
	    if (target.x - position.x < 0 && target.z - position.z >= 0) alpha = (float) Math.PI +  alpha; 

	    if (target.x - position.x < 0 && target.z - position.z < 0) alpha = (float) Math.PI + alpha; 
	    
		if (!leftEye)
		{
	
		    // Adding π/2 offsets the right eye to the viewer's right; looking along +X (alpha 0)
		    // puts the right eye at +eyeSeparation in Z.
		    alpha += Math.PI/2;

		    //Rotate about the "Y-Up" axis
		    eyePosition.x = (float) (position.x+eyeSeparation*Math.cos(alpha));
		    eyePosition.z = (float) (position.z+eyeSeparation*Math.sin(alpha));
		}
		else
		{
			// Subtracting π/2 mirrors the offset; looking along +X puts the left eye at
			// -eyeSeparation in Z.
			alpha -= Math.PI/2;
			        
		    //Rotate about the "Y-Up" axis
		    eyePosition.x = (float) (position.x+eyeSeparation*Math.cos(alpha));
		    eyePosition.z = (float) (position.z+eyeSeparation*Math.sin(alpha));
		}
		
		// Returns the shared field, so a caller holding the result sees it change on the next
		// call.
		return eyePosition;
	}

	/**
	 * Reports eyeSeparation through the Sizeable interface.
	 */
	@Override
	public float getValue() {
		return eyeSeparation;
	}

	public void setEyeSeparation (float separation)
	{
		eyeSeparation=separation;
	}
	
}
