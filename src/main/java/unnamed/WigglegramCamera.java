/*
 * Produces frameCount views that sweep the eye from the left of a copied camera to its right. The
 * constructor copies the projection settings, position and target from a source camera. Each
 * setMatrices call builds the view for the step most recently given to setStep. Step 0 and the
 * last step use the full maxSeparation on the left and right. Earlier steps shrink a left offset,
 * later steps grow a right offset, and an exact middle step looks from position itself.
 */
package unnamed;

import android.opengl.GLU;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;

import javax.microedition.khronos.opengles.GL10;

public class WigglegramCamera extends SplitStereoCamera
{
	private int frameCount=0;
	private int step=0;
	private float maxSeparation=0f;
	private float stepSize=0f;
	
	public WigglegramCamera (Camera2 sourceCamera, float maxEyeSeparation, int forFrameCount)
	{
		super (sourceCamera.fovy, sourceCamera.aspect, sourceCamera.near,sourceCamera.far);
		this.target.set(sourceCamera.target);
		this.position.set(sourceCamera.position);
		
		maxSeparation=maxEyeSeparation;
		frameCount=forFrameCount;
		// The sweep covers 2·maxSeparation across frameCount-1 intervals; for example, a maximum
		// of 1 over 5 frames gives a step size of 0.5.
		stepSize=2*maxEyeSeparation/(frameCount-1);
	}
	
	/**
	 * The step persists, so it must be set before each setMatrices call that should show a new
	 * frame.
	 */
	public void setStep(int step)
	{
		Log.i("Modelan3dPRO","### Setting step ="+step);
		this.step=step;
	}
	
	@Override
	public void setMatrices(GL10 gl) 
    {
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
		GLU.gluPerspective(gl, fovy, aspect, near, far);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		Vector3 newPosition=null;
		
		Log.i("Modelan3dPro"," ### WIGGLEGRAM STEP AT SETMATRICES="+step);
		
		// With 5 frames and a maximum of 1, the steps give: left 1, left 0.5, centre, right 0.5,
		// right 1.
		if (step==0)
		{
			Log.i("Modelan3dPro"," ### WIGGLEGRAM STEP 0");
			eyeSeparation=maxSeparation;
			newPosition=computeEyePosition(true);
			GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);
		}
		else if (step==frameCount-1)
		{
			Log.i("Modelan3dPro"," ### WIGGLEGRAM STEP FINAL="+step);
			eyeSeparation=maxSeparation;
			newPosition=computeEyePosition(false);
			GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);
		}
		else if (step<((frameCount-1)/2f))
		{
			Log.i("Modelan3dPro"," ### WIGGLEGRAM STEP LEFT ="+step);
			eyeSeparation=maxSeparation-step*stepSize;
			Log.i("Modelan3dPro"," ### WIGGLEGRAM FINAL EYE DISTANCE="+eyeSeparation);
			newPosition=computeEyePosition(true);
			GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);						
		}
		else if (step>((frameCount-1)/2f))
		{
			Log.i("Modelan3dPro"," ### WIGGLEGRAM STEP RIGHT ="+step);
			// Negative steps fall into the left branch and steps past the last into this one, so
			// only an exact middle reaches the final else.
			eyeSeparation=step*stepSize-maxSeparation;
			Log.i("Modelan3dPro"," ### WIGGLEGRAM FINAL EYE DISTANCE="+eyeSeparation);
			newPosition=computeEyePosition(false);
			GLU.gluLookAt(gl, newPosition.x,position.y,newPosition.z,target.x,target.y,target.z,up.x,up.y,up.z);									
		}
		else
		{
			// eyeSeparation is left unchanged here and keeps the value from the previous step.
			Log.i("Modelan3dPro"," ### WIGGLEGRAM STEP MEDIUM="+step);
			GLU.gluLookAt(gl, position.x,position.y,position.z,target.x,target.y,target.z,up.x,up.y,up.z);			
		}
				
    }	 


}
