/*
 * Double-buffers points between any number of producers and a single consumer. addPoint takes
 * vectors from an ObjectPool created with 250 and queues them as pending. drainPoints first
 * recycles the points it returned last time, then hands over the pending ones, so a drained list
 * is valid only until the next drain.
 */
package unnamed;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class Vector3Batch
{
	List<Vector3> activePoints=new ArrayList<Vector3>();
	List<Vector3> pendingPoints=new ArrayList<Vector3>();
	ObjectPool<Vector3> pointPool;
	Vector3 currentPoint;
	
	public Vector3Batch()
	{
		ObjectPool.Factory<Vector3> poolFactory = new ObjectPool.Factory<Vector3>() {
	        @Override
	        public Vector3 create() {
	          return newVector();
	        }

			public Vector3 newVector() {
				return new Vector3();
			}
	      };

		pointPool = new ObjectPool<Vector3>(poolFactory, 250);

	}

	public synchronized void addPoint(float x,float y,float z)
	{
		currentPoint=pointPool.obtain();
		currentPoint.set(x, y, z);
		pendingPoints.add(currentPoint);
	}
	
	public synchronized List<Vector3> drainPoints()
	{
		
		int size=activePoints.size();
		for (int i=0;i<size;i++)
		{
			pointPool.recycle(activePoints.get(i));
		}
		activePoints.clear();
		activePoints.addAll(pendingPoints);
		pendingPoints.clear();
		return activePoints;
	}
	

}
