package unnamed;

import org.poly2tri.geometry.polygon.Polygon;
import org.poly2tri.geometry.polygon.PolygonPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A closed outline, with its holes, ready for poly2tri. getPoints() gives the points as drawn,
 * closing copy of the first point included.
 */
public class Contour {
    private List<? extends ModelPoint> points;
    Polygon polygon;

    public Contour(List<? extends ModelPoint> points) {
        this.points = points;
        // poly2tri takes every corner once: repeated points, such as the closing copy of the
        // first one, are left out (MeshVertex equality is by coordinates).
        Set<PolygonPoint> corners = new LinkedHashSet<PolygonPoint>();
        for (ModelPoint p : points) {
            corners.add(new MeshVertex(p.getX(), p.getY()));
        }
        polygon = new Polygon(new ArrayList<PolygonPoint>(corners));
    }

    public void addHole(Contour hole) {
        polygon.addHole(hole.polygon);
    }

    public List<? extends ModelPoint> getPoints() {
        return points;
    }
}
