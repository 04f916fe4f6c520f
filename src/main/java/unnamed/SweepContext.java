package unnamed;

import org.poly2tri.triangulation.TriangulationPoint;
import org.poly2tri.triangulation.delaunay.DelaunayTriangle;
import org.poly2tri.triangulation.delaunay.sweep.DTSweepContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Constrained Delaunay triangulation of one Contour by poly2tri's sweep.
 */
public class SweepContext implements Triangulator<TriangulationPoint> {
    DTSweepContext context = new DTSweepContext();
    Contour contour;
    boolean swept;

    @Override
    public void addPolygon(Contour contour) {
        this.contour = contour;
        swept = false;
        context.prepareTriangulation(contour.polygon);
    }

    @Override
    public void setContour(Contour contour) {
        addPolygon(contour);
    }

    /** Sweeps unless Sweep.sweep already did. */
    @Override
    public void triangulate() {
        if (!swept) Sweep.sweep(this);
    }

    /** The triangles inside the outline and outside its holes, in a new list. */
    @Override
    public List<PathFace> getTriangles() {
        List<PathFace> faces = new ArrayList<PathFace>();
        for (DelaunayTriangle t : contour.polygon.getTriangles()) {
            faces.add(new PathFace(t));
        }
        return faces;
    }
}
