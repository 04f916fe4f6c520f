/*
 * Anything that can supply its current orientation as a float array.
 */
package unnamed;

public interface OrientationSource
{
	public float[] getOrientation();
}
