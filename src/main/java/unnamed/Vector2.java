package unnamed;

/**
 * Vector de dos componentes.
 */
public class Vector2 {
	
	public float x,y;
	
	/** Factor de conversión de grados a radianes**/
	public static float degToRad = 0.017453294F;
	
	/** Factor de conversion de radianes a grados **/
	public static float radToDeg = 57.295776F;
	/**
	 * Obtiene la longitud del vector.
	 * 
	 * @return La longitud del vector.
	 **/
	public float length() {
		// The computation is done in double and narrowed back to float.
		return (float) Math.sqrt((double)(x*x + y*y));
	}
	
	/**
	 * Normaliza el vector.
	 * 
	 * @return El vector normalizado.
	 */
	public Vector2 normalize() {
		float len = length();
		// A zero-length vector stays (0,0) instead of becoming NaN.
		if(len != 0) {
			x /= len;
			y /= len;
		}
		
		// The vector is changed in place and returned for chaining.
		return this;
	}
	
	/** Resetea el vector **/
	public void reset() {
		x = 0;
		y = 0;
	}
}
