/*
 * Holds one glyph's triangles, its pooled outline points, contour end indices and bounds;
 * release() returns the points to the shared Vector2 pool and clears most references.
 */
package unnamed;

import java.util.List;

public class AlphabetData {
   
   public List<PathFace> triangles;
   public List<Vector2> points;
   public List<Integer> indices;
   public BoundingBox builder;
	
	public AlphabetData(List<PathFace> triangles, List<Vector2> points, List<Integer> indices, BoundingBox builder) {
	
		this.triangles=triangles;
		this.points=points;
		this.indices=indices;
		this.builder=builder;
		
   }
   public void release() {
	for (Vector2 xy:points) {
		GeometryUtils.vector2Pool.recycle(xy);
	}  
	points=null;
	triangles=null; 
	builder=null;
   }
}
