/*
 * Sets up the two views of a stereo pair that share one viewport. setLeftEyeView and
 * setRightEyeView each fill the whole viewport, apply the inherited perspective settings and look
 * at the target from an eye moved sideways from position by eyeSeparation. The eye keeps
 * position.y as its height. Since both eyes render to the same area, what the caller does between
 * the two calls decides how the two images combine. computeEyePosition writes into one reused
 * eyePosition vector.
 */
package unnamed;

import android.opengl.GLU;

import com.mitedor.gameframework.math.Vector3;

import javax.microedition.khronos.opengles.GL10;

public class StereoCamera extends Camera2 implements Sizeable
{
	protected float eyeSeparation=0.25f;
	protected Vector3 eyePosition;
	
	public StereoCamera(float fovy, float aspectRatio, float near, float far)
	{
		super(fovy, aspectRatio, near, far);
		eyePosition=new Vector3();
	}

	public void setLeftEyeView(GL10 gl, int width, int height)
	{
		// Unlike the split camera, the whole width is used and the inherited aspect field applies
		// unchanged.
		gl.glViewport(0, 0, width , height);
		
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
		GLU.gluPerspective(gl, fovy, aspect, near, far);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		Vector3 newPosition=computeEyePosition(true);

		GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);
	}
	
	public void setRightEyeView(GL10 gl, int width, int height)
	{
		gl.glViewport(0, 0, width, height);
		
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
		GLU.gluPerspective(gl, fovy, aspect, near, far);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		Vector3 newPosition=computeEyePosition(false);

		GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);
	}
	
	protected Vector3 computeEyePosition(boolean leftEye)
	{
	    // atan returns angles from -π/2 to π/2, so π is added when the target lies toward -X; for
	    // example, looking along -X becomes π.
	    float alpha = (float) Math.atan((target.z-position.z)/(target.x-position.x));
    
	    if (target.x - position.x < 0 && target.z - position.z >= 0) alpha = (float) Math.PI +  alpha; 

	    if (target.x - position.x < 0 && target.z - position.z < 0) alpha = (float) Math.PI + alpha; 
	    
		if (!leftEye)
		{
	
		    // The right eye sits a quarter turn clockwise from the view direction; looking along
		    // +X (alpha 0) puts it at +eyeSeparation in Z.
		    alpha += Math.PI/2;

		    //Rotate about the "Y-Up" axis
		    eyePosition.x = (float) (position.x+eyeSeparation*Math.cos(alpha));
		    eyePosition.z = (float) (position.z+eyeSeparation*Math.sin(alpha));
		}
		else
		{
			// The left eye is the mirror offset; looking along +X puts it at -eyeSeparation in Z.
			alpha -= Math.PI/2;
			        
		    //Rotate about the "Y-Up" axis
		    eyePosition.x = (float) (position.x+eyeSeparation*Math.cos(alpha));
		    eyePosition.z = (float) (position.z+eyeSeparation*Math.sin(alpha));
		}
		
		// This vector is shared and is overwritten by the next call.
		return eyePosition;
	}

	@Override
	public float getValue() {
		return eyeSeparation;
	}

	public void setEyeSeparation (float separation)
	{
		eyeSeparation=separation;
	}
	
}
