package unnamed;

import org.poly2tri.triangulation.delaunay.DelaunayTriangle;

/**
 * One triangle of a triangulated Contour. points and corners are the same three vertices.
 */
public class PathFace {
    public MeshVertex[] points;
    public MeshVertex[] corners;
    private DelaunayTriangle triangle;

    public PathFace(DelaunayTriangle triangle) {
        this.triangle = triangle;
        points = new MeshVertex[]{(MeshVertex) triangle.points[0], (MeshVertex) triangle.points[1],
                (MeshVertex) triangle.points[2]};
        corners = points;
    }

    /** True for a triangle inside the outline and outside its holes. */
    public boolean isInterior() {
        return triangle.isInterior();
    }

    public boolean isVisible() {
        return triangle.isInterior();
    }
}
