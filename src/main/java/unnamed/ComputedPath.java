package unnamed;

import android.util.Log;

import java.util.List;

/**
 * Result of PathBuilder. points and pointIndices are the builder's static lists.
 */
public class ComputedPath {
	// Resultados de la triangulacion
	public List<PathFace> triangles; 
	public List<Vector2> points;
	public List<Integer> pointIndices;
	public List<Vector2> topBorder;
	// Resultado de la altura en caso de que haya dimension 3
	public List<Vector2> middleBorder;
	// Bordes spline
	public List<Vector2> bottomBorder;
	
	public int intervals=0; //En caso 3D conocemos el numero de divisiones de la spline
	public float distance=0; //Distancia de elevacion de los objetos

	//Coordenadas de colocacion del objeto si es compuesto
	public int offsetX = 0;
	public int offsetY = 0;

	public ComputedPath(List<PathFace> triangles,
			List<Vector2> points,
			List<Integer> pointIndices,
			List<Vector2> topBorder,
			List<Vector2> middleBorder,
			List<Vector2> bottomBorder,
			int intervals,
			float distance,
			int offsetX,
			int offsetY) {
		super();
		
		Log.d("Modelan3d","Creando path intervals="+intervals + " numBorderPoints=" + points.size() +
				" dist=" + distance);
		
		this.triangles = triangles;
		this.points = points;
		this.pointIndices = pointIndices;
		this.topBorder = topBorder;
		this.middleBorder = middleBorder;
		this.bottomBorder = bottomBorder;
		this.intervals = intervals;
		this.distance = distance;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	/**
	 * Returns every vector of points and borders to the pool and empties the lists. Because points
	 * is the builder's shared list, this also empties it there. pointIndices is untouched. Call
	 * this only once.
	 */
	public void release() {
		for (Vector2 xy:points) {
			GeometryUtils.vector2Pool.recycle(xy);
		}
		points.clear();
		if (topBorder!=null) {
			for(Vector2 xy:topBorder) {
				GeometryUtils.vector2Pool.recycle(xy);
			}
			topBorder.clear();
			
		}
		if (middleBorder!=null) {
			for (Vector2 xy:middleBorder) {
				GeometryUtils.vector2Pool.recycle(xy);
			}
			middleBorder.clear();
		}
		if (bottomBorder!=null) {
			for (Vector2 xy:bottomBorder) {
				GeometryUtils.vector2Pool.recycle(xy);
			}
			bottomBorder.clear();
		}
		
		points=null;
		triangles=null;	
	
	}
	
}
