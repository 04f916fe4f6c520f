/*
 * Turns an outer outline with up to two holes and up to three border splines into a ComputedPath
 * for extrusion. Outline and hole coordinates are copied into pooled Vector2 objects in the static
 * points list, with the index of each contour's last point kept in pointIndices; both lists are
 * cleared at the start of every call and handed to the result. The outline and its holes are
 * triangulated by a poly2tri sweep, then each spline is sampled at evenly spaced arc lengths,
 * reporting steps 15 to 45 to the task.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PointF;
import android.util.Log;

import org.poly2tri.triangulation.TriangulationPoint;

import java.util.ArrayList;
import java.util.List;

public class PathBuilder {
	// Parametros
	static SplineFactory splineFactory = new SplineFactory(); //Generador de la curva spline
	private static List<Vector2> points = new ArrayList<Vector2>();
	private static List<Integer> pointIndices = new ArrayList<Integer>();

	public static ComputedPath buildPath(int problemSet, List<ModelPoint> points,
			List<ModelPoint> hole1, List<ModelPoint> hole2,
			List<PointF> topBorderSpline, List<PointF> middleBorderSpline,
			List<PointF> bottomBorderSpline, int offsetX, int offsetY, ProgressTask task, Resources r) {
 
		PathBuilder.points.clear();
		PathBuilder.pointIndices.clear();
	
		//Posible optimizacion...Pasar las listas por referencia a Path???? ver luego
		List<Vector2> bottomBorder = null;
		List<Vector2> topBorder = null;
		List<Vector2> middleBorder = null;

	
		// An empty or null outline yields null before any step is reported or any pooled vector is
		// taken.
		if (points == null || points.size() == 0) return null;

		// Validamos la extrusion
		if (problemSet == 0 || problemSet == 3) {
			// Problem sets 0 and 3 produce no path; every other value takes the extrusion branch.
			return null;
		} else {
			
			// Step 2: Generate spline points

			Log.i("Modelan3d", "Height size=" + middleBorderSpline.size());
			
			// The caller's middle spline is padded in place to at least two points: an empty list
			// becomes (0,0),(0,50) and a single point gets (0,50) appended, so the middle spline
			// alone makes detailLevel at least 1.
			if (middleBorderSpline.size() == 0) {
				   middleBorderSpline.add(new PointF(0,0));
				   middleBorderSpline.add(new PointF(0,50));
			} else if (middleBorderSpline.size() == 1) {
				   middleBorderSpline.add(new PointF(0,50));
			}

			// Construimos el poligono
			for (ModelPoint mp : points) {
				 Vector2 xy = GeometryUtils.vector2Pool.obtain();
					  xy.x = (float) mp.getX();
					  xy.y = (float) mp.getY();
					  PathBuilder.points.add(xy);
			}
			
			task.reportStep(15);
			
			Contour polygon = new Contour(points);
			// Stores the index of the outline's last point: a 10-point outline gives 9, and a
			// following 4-point hole adds 13, so each entry marks where a contour ends in points.
			pointIndices.add(PathBuilder.points.size()-1);
		
			if (hole1!=null && hole1.size()>0) {
			
					for (ModelPoint mp : hole1) {
						 Vector2 xy = GeometryUtils.vector2Pool.obtain();
								  xy.x = (float) mp.getX();
								  xy.y = (float) mp.getY();
								  PathBuilder.points.add(xy);
					}
					Contour c=new Contour(hole1);	
					polygon.addHole(c);	
					pointIndices.add(PathBuilder.points.size() -1);
					
					//Comprobamos si tenemos un segundo agujero que lo agregamos
					if (hole2!=null && hole2.size()>0) {
						
								// A second hole is read only inside the first-hole branch, so
								// hole2 is ignored when hole1 is null or empty.
								for (ModelPoint mp : hole2) {
									 Vector2 xy = GeometryUtils.vector2Pool.obtain();
											  xy.x = (float) mp.getX();
											  xy.y=(float) mp.getY();
											  PathBuilder.points.add(xy);
								}
								c=new Contour(hole2);	
								polygon.addHole(c);		
								pointIndices.add(PathBuilder.points.size() -1);
					}
			}
			
			task.reportStep(20);
		
			// The sweep fills the context first, then triangulate() and getTriangles() collect the
			// faces of the outline minus its holes.
			Triangulator<TriangulationPoint> tcx = new SweepContext();
			tcx.addPolygon(polygon);
			Sweep.sweep((SweepContext) tcx);
			
			tcx.triangulate();
			List<PathFace> triangles=tcx.getTriangles();

			// detailLevel becomes the largest control point count minus one among the given
			// splines: a top spline of 4 points, the padded middle of 2 and no bottom give 3.
			int detailLevel = 0;

			// Construimos la spline
			// Generar los puntos de la spline
		
			task.reportStep(25);
			if (topBorderSpline != null && topBorderSpline.size() - 1 > 0) { 
					detailLevel = topBorderSpline.size()-1;
			}
			if (middleBorderSpline != null && middleBorderSpline.size() - 1 > detailLevel) {
				    detailLevel = middleBorderSpline.size()-1;
			}
			
			if (bottomBorderSpline != null && bottomBorderSpline.size() - 1 > detailLevel) {
				    detailLevel = bottomBorderSpline.size()-1;
			}	
			Log.d("Modelan3d","##### Intervals="+detailLevel + " ########");
			//Comprobamos que el nivel de detalle sea valido
			if (detailLevel <= 0) return null;
			
	   		task.reportStep(30);
			if (topBorderSpline != null && topBorderSpline.size() > 1) {
					// Create interpolated points
				    topBorder = new ArrayList<Vector2>();
					Point2D[] splinePoints = new Point2D[topBorderSpline.size()];
					for (int i = 0; i < topBorderSpline.size(); i++) {
						double x = topBorderSpline.get(i).x;
						double y = topBorderSpline.get(i).y;
						splinePoints[i] = new Point2D(x, y);
					}

					// Simular el muestreo de puntos cada Xunidades
					PolylineShape c2 = splineFactory.createPolyline(splinePoints);
					double topDist = c2.getLength();
					// Samples are patchDist apart along the polyline, k running from 0 to
					// detailLevel, so there are detailLevel+1 points; a length of 90 with
					// detailLevel 3 gives positions 0, 30, 60 and 90.
					double patchDist = topDist / detailLevel;
					for (int k = 0; k <= detailLevel; k++) {
						PathLocator c2Pos = new PathLocator(c2, k * patchDist);
						Vector2 xy = GeometryUtils.vector2Pool.obtain();
								xy.x = (float) c2Pos.getLocation().x;
								xy.y = (float) c2Pos.getLocation().y;
								topBorder.add(xy);
					}

			}

		    task.reportStep(35);
			float middleLength;
			// The middle polyline's length is kept as middleLength and becomes the result's
			// distance.
			if (middleBorderSpline != null && middleBorderSpline.size() > 1) {

					// Cogemos el tamaño de la altura en unidades del mundo=densidad de puntos - 1
					middleBorder =new  ArrayList<Vector2>();
					Point2D[] splinePoints = new Point2D[middleBorderSpline.size()];
					for (int i = 0; i < middleBorderSpline.size(); i++) {
						double x = middleBorderSpline.get(i).x;
						double y = middleBorderSpline.get(i).y;
						splinePoints[i] = new Point2D(x, y);
					}
					

					// Simular el muestreo de puntos cada Xunidades
					PolylineShape c2 = splineFactory.createPolyline(splinePoints);
					double middleDist = c2.getLength();
				    middleLength=(float) middleDist;
					double patchDist = middleDist / detailLevel;
					for (int k = 0; k <= detailLevel; k++) {
						PathLocator c2Pos = new PathLocator(c2, k * patchDist);
						Vector2 xy = GeometryUtils.vector2Pool.obtain();
								xy.x = (float) c2Pos.getLocation().x;
								xy.y = (float) c2Pos.getLocation().y;
								middleBorder.add(xy);
					}
			} else {
					middleBorder = null;
					// Sin altura el tamaño por defecto es 0
					middleLength = 0;
			}
		  	task.reportStep(40);

			// The bottom border is sampled the same way, so every sampled border holds
			// detailLevel+1 points even when the splines have different control point counts.
			if (bottomBorderSpline != null && bottomBorderSpline.size() > 1) {
					// Generar los puntos de la spline
					bottomBorder =new  ArrayList<Vector2>();
					Point2D[] splinePoints = new Point2D[bottomBorderSpline.size()];
					for (int i = 0; i < bottomBorderSpline.size(); i++) {
						double x = bottomBorderSpline.get(i).x;
						double y = bottomBorderSpline.get(i).y;
						splinePoints[i] = new Point2D(x, y);
					}
					// Simular el muestreo de puntos cada Xunidades
					PolylineShape c2 = splineFactory.createPolyline(splinePoints);
					double bottomDist = c2.getLength();
					double patchDist = bottomDist / detailLevel;
					for (int k = 0; k <= detailLevel; k++) {
						PathLocator c2Pos = new PathLocator(c2, k * patchDist);
						Vector2 xy = GeometryUtils.vector2Pool.obtain();
								xy.x = (float) c2Pos.getLocation().x;
								xy.y = (float) c2Pos.getLocation().y;
								bottomBorder.add(xy);
					}
			}

			task.reportStep(45);
			 	
			// The result holds the triangulation, the static point and index lists, the sampled
			// borders (null where not built), detailLevel as intervals and middleLength as
			// distance.
			ComputedPath computedPath=new ComputedPath(triangles,
						PathBuilder.points,
						pointIndices,
						topBorder,
						middleBorder,
						bottomBorder,
						detailLevel,
						middleLength,
						offsetX,
						offsetY);
			 	
			return computedPath;

		}
	}

}
