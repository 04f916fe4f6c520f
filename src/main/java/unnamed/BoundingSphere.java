package unnamed;

import com.mitedor.gameframework.math.Vector3;

/**
 * A <code>BoundingSphere</code> is defined by a center and radius (float). It is used for coarse collision
 * detection with the {@link SphereHitTest} class.
 */
public class BoundingSphere {
	
	/**
	 * Redefine el metodo clone, para que la clonacion sea realizada mediante copia.
	 */
	 @Override
	    public Object clone() {
	        // The copy is built with the constructor, so the center vector is not shared and
	        // Object.clone is never called.
	        return this.copy();
	    }

	/** The center of the sphere. */
	public Vector3 center = new Vector3();
	/** The radius of the sphere. */
	public float radius;
	
	/**
	 * Constructs an uninitialized <code>BoundingSphere</code>.
	 */
	public BoundingSphere () {}
	
	/**
	 * Constructs a <code>BoundingSphere</code> with the given center and radius.
	 * @param x Center point, x-coordinate.
	 * @param y Center point, y-coordinate.
	 * @param z Center point, z-coordinate.
	 * @param radius The radius of the sphere.
	 */
	public BoundingSphere (float x, float y, float z, float radius) {
		this.center.set(x, y, z);
		this.radius = radius;
	}
	
	/**
	 * @return Returns a deep copy of this BoundingSphere.
	 */
	public BoundingSphere copy () {
		// A new center vector is created, so changing the copy leaves this sphere unchanged.
		return new BoundingSphere(this.center.x, this.center.y, this.center.z, this.radius);
	}
}
