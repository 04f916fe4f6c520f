/*
 * Moves a Camera2 on a horizontal circle around the origin. For a given millisecond value, execute
 * places the camera at (radius·sin(t·angularStep), height, radius·cos(t·angularStep)), aims it at
 * the fixed target (0,0,0), then calls syncAngles so the camera's distance, yaw and pitch match
 * the new pose.
 */
package unnamed;

import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtom;
import com.mitedor.opengl.objects.anim.IAnimable;

import org.simpleframework.xml.Root;

@Root
public class CameraOrbitAnimable extends AnimableAtom implements IAnimable
{	
	//Animate Camera movement using animable parent class
	
	Vector3 position=new Vector3();
	Vector3 target=new Vector3(0,0,0);
	
	float angularStep=0.001f;
	float radius=100, height=100;
	
	public CameraOrbitAnimable()
	{
		super();
	}
	
	public CameraOrbitAnimable(int startFrame, int endFrame, float radius, float height)
	{
		super();
		
		this.setMsInit(startFrame);
		this.setMsEnd(endFrame);
		
		// One full turn of 2π is spread over endFrame-startFrame milliseconds; for example 0 to
		// 10000 gives about 0.000628 radians per millisecond.
		this.angularStep=(float) (2*Math.PI/(double)(endFrame-startFrame));
		
		this.radius=radius;
		this.height=height;
	}
	
	@Override
	public void init() 
	{}

	@Override
	public void execute(int milliseconds, Object object, int objectType) 
	{
		// The object passed in must be a Camera2, or the cast throws ClassCastException.
		Camera2 camera=(Camera2)object;
		
		// The angle uses the raw millisecond value, not the time since startFrame, so the camera
		// is at angle 0 only when milliseconds is 0.
		position.x=(float)(radius*Math.sin(((float)milliseconds)*angularStep));
		position.z=(float)(radius*Math.cos(((float)milliseconds)*angularStep));
		position.y=height;
		
		camera.position.set(position);
		camera.target.set(target);
		camera.syncAngles();
	}

	@Override
	public String generateXML() {
		return null;
	}

}
