package unnamed;

import android.opengl.GLU;

import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.IAnimableManager;

import javax.microedition.khronos.opengles.GL10;

/**
 * Camera with position, target and up vectors plus projection settings. distance, yaw and pitch
 * are derived from position and target by syncAngles and go stale if either vector is changed
 * without calling it.
 */
public class Camera2  
{
    public Vector3 position;
    public Vector3 up;
    public Vector3 target;
    public float fovy;
    public float aspect;
    public float near;
    public float far;
    public  float distance;
    public  float yaw;		///< horizontal angle of the camera direction
    public  float pitch;	///< vertical angle of the camera direction
    public IAnimableManager animableManager;
    
    public Camera2 (float fovy, float aspectRatio, float near, float far) 
    {
		position = new Vector3();
		up = new Vector3();
		target = new Vector3();
		this.fovy = fovy;
		this.aspect = aspectRatio;
		this.near = near;
		this.far = far;
		// The vectors must exist before reset runs, because it writes into them and then derives
		// the angles.
		reset();
    }	

    public void setMatrices(GL10 gl) 
    {
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
		GLU.gluPerspective(gl, fovy, aspect, near, far);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		GLU.gluLookAt(gl, position.x,position.y,position.z,target.x,target.y,target.z,up.x,up.y,up.z);		
    }
    
    public void reset()
    {
    	// Default pose: from (0,50,100) toward (0,0,-1), so distance is sqrt(0+2500+10201), about
    	// 112.7.
    	position.set(0,50, 100);
    	up.set(0,1,0);
    	target.set(0,0,-1);
    	syncAngles();
    }
    
    public void updateTargetDirect()
    {
    	//Update with no matrix, more inmediate, but more direct and dificult to mantain
    	
    	Vector3 direction=GeometryUtils.vectorPool.obtain();
    	
    	direction.x= (float) (Math.cos(yaw) * Math.cos(pitch));
    	direction.y= (float) Math.sin(pitch);
    	direction.z= (float) (Math.sin(yaw) * Math.cos(pitch));
    	
    	// The components are unit length only up to float rounding.
    	// Normalising keeps the target exactly distance away.
    	direction.nor();
    	
    	this.target.x = position.x + distance * direction.x;
    	this.target.y = position.y + distance * direction.y;
    	// z is subtracted, so a positive sin(yaw) moves the target toward -z.
    	this.target.z = position.z - distance * direction.z;
    	
    	GeometryUtils.vectorPool.recycle(direction);
    }
    

    
    public void updateTargetRotated()
    {
    	//Process with an initial vector and rotate it
    	
    	Vector3 thisDistance=GeometryUtils.vectorPool.obtain();
    	thisDistance.z=-1;
    	thisDistance.rotate(-(float)Math.toDegrees(pitch), 1, 0, 0);
    	thisDistance.rotate(-(float)Math.toDegrees(yaw), 0, 1, 0);

    	
    	this.target.x = position.x + distance * thisDistance.x;
    	this.target.y = position.y + distance * thisDistance.y;
    	this.target.z = position.z - distance * thisDistance.z;
    	
    	
    	GeometryUtils.vectorPool.recycle(thisDistance);
    }
    
    
    public void syncAngles()
    {
    	// The pooled copy keeps sub from changing target itself. It is returned to the pool at the
    	// end.
    	Vector3 targetVector=this.target.cpyFromPool(GeometryUtils.vectorPool);

    	distance=(targetVector.sub(position).len());
    	
    	// If target equals position, distance is 0 and asin gets NaN.
    	pitch=(float) Math.asin(targetVector.y/distance);

    	// With z==0 and x nonzero, the yaw is set directly and none of the quadrant shifts below
    	// applies.
    	if (targetVector.x == 0) this.yaw = 0; 
    	else if (targetVector.z == 0) this.yaw = targetVector.x > 0 ? 0 : (float)Math.PI;
    	else this.yaw = (float)Math.atan(targetVector.x/targetVector.z);
    
	
		if (targetVector.z < 0) this.yaw += Math.PI/2; 
		else if (targetVector.x < 0 && targetVector.z > 0) this.yaw += -(float)Math.PI/2;
		else if (targetVector.x >= 0 && targetVector.z > 0) this.yaw -= Math.PI/2;				

    	GeometryUtils.vectorPool.recycle(targetVector);
    	
    }
    
    public void animate(float milliseconds)
    {
    	// Does nothing without a manager. Milliseconds are truncated to int.
    	if (animableManager!=null)
    		animableManager.execute((int) milliseconds, this, 0);
    }
}
