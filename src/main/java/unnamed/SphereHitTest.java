package unnamed;

import com.mitedor.gameframework.math.Vector3;

/**
 * Sphere hit test operations. Provides {@link #isInsideSphere(BoundingSphere, Vector3)} which checks if a given point
 * is inside the bounding sphere.
 */
public class SphereHitTest {
	
	/**
	 * Checks if a given point is inside a bounding sphere.
	 * @param s The bounding sphere.
	 * @param point The point.
	 * @return Whether the point is inside the sphere.
	 */
	public static boolean isInsideSphere (BoundingSphere s, Vector3 point) {
		float dist2 = s.center.distSquared(point);
		// The squared distances are compared, so no sqrt is taken. A point on the surface is
		// outside: radius 2 and dist2 4 gives false.
		if(dist2<s.radius*s.radius){
			return true;
		}else{
			return false;
		}
	}
}
