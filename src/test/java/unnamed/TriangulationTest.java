/*
 * Exercises, without the editor, a SweepContext triangulation of a square with a square hole. It
 * also tests even-odd PointInPolygon on a square, and a two-point spline measured and sampled by
 * length with PathLocator. The triangulation needs its calls in this order: addPolygon, then
 * Sweep.sweep, then triangulate, then getTriangles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import org.poly2tri.triangulation.TriangulationPoint;

/** Rules the extrusion rests on: triangulation with holes, point-in-polygon, spline sampling. */
public class TriangulationTest {

    /** A closed square as the drawing canvas gives it: the first point repeated at the end. */
    static List<ModelPoint> square(float half) {
        // The same first instance closes the list, so the contour's first and last entries are one
        // object rather than two equal points.
        ModelPoint first = new ModelPoint(-half, -half);
        return new ArrayList<ModelPoint>(Arrays.asList(first, new ModelPoint(half, -half),
                new ModelPoint(half, half), new ModelPoint(-half, half), first));
    }

    @Test
    public void squareWithHoleGivesEightTrianglesOutsideTheHole() {
        Contour outline = new Contour(square(20));
        outline.addHole(new Contour(square(5)));
        Triangulator<TriangulationPoint> tcx = new SweepContext();
        tcx.addPolygon(outline);
        Sweep.sweep((SweepContext) tcx);
        tcx.triangulate();

        List<PathFace> faces = tcx.getTriangles();
        // The outline and the hole give 8 corners and 1 hole, and n + 2h - 2 = 8 + 2 - 2 = 8
        // triangles.
        assertEquals(8, faces.size());
        for (PathFace f : faces) {
            // Each centroid is the mean of its triangle's three corners, and none may fall inside
            // the hole's |x| < 5, |y| < 5 square.
            float cx = (f.points[0].getLocalX() + f.points[1].getLocalX() + f.points[2].getLocalX()) / 3;
            float cy = (f.points[0].getLocalY() + f.points[1].getLocalY() + f.points[2].getLocalY()) / 3;
            assertTrue(f.isVisible());
            assertFalse(Math.abs(cx) < 5 && Math.abs(cy) < 5);
        }
    }

    @Test
    public void pointInPolygonIsEvenOdd() {
        PointInPolygon square = new PointInPolygon(new Contour(square(10)));
        assertTrue(square.containsPoint(3, -4));
        // The point (11, 0) lies 1 unit past the right edge at x = 10, and (0, -10.5) lies half a
        // unit below the bottom edge.
        assertFalse(square.containsPoint(11, 0));
        assertFalse(square.containsPoint(0, -10.5f));
    }

    @Test
    public void splineRunsThroughItsPointsAndIsSampledByLength() {
        PolylineShape line = new SplineFactory().createPolyline(
                new Point2D[]{new Point2D(0, 0), new Point2D(0, 50)});
        // A spline through two points on the y axis runs along the straight segment between them,
        // so its length is 50.
        assertEquals(50, line.getLength(), 0.001);
        assertEquals(25, new PathLocator(line, 25).getLocation().y, 0.001);
        assertEquals(50, new PathLocator(line, 80).getLocation().y, 0.001);
    }
}
