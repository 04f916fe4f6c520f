package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a Catmull-Rom spline through control points, sampled into a polyline.
 */
public class SplineFactory {
    static final int SEGMENTS_PER_SPAN = 8;

    /** The curve passes through every control point; it needs at least one. */
    public PolylineShape createPolyline(Point2D[] controlPoints) {
        List<Point2D> curve = new ArrayList<Point2D>();
        int last = controlPoints.length - 1;
        for (int i = 0; i < last; i++) {
            // The end points stand in for the missing neighbours of the first and last span
            Point2D p0 = controlPoints[Math.max(i - 1, 0)];
            Point2D p1 = controlPoints[i];
            Point2D p2 = controlPoints[i + 1];
            Point2D p3 = controlPoints[Math.min(i + 2, last)];
            for (int s = 0; s < SEGMENTS_PER_SPAN; s++) {
                float t = s / (float) SEGMENTS_PER_SPAN;
                curve.add(new Point2D(catmullRom(p0.getX(), p1.getX(), p2.getX(), p3.getX(), t),
                        catmullRom(p0.getY(), p1.getY(), p2.getY(), p3.getY(), t)));
            }
        }
        curve.add(controlPoints[last]);
        return new PolylineShape(curve);
    }

    private static float catmullRom(float p0, float p1, float p2, float p3, float t) {
        return 0.5f * (2 * p1 + (p2 - p0) * t + (2 * p0 - 5 * p1 + 4 * p2 - p3) * t * t
                + (3 * p1 - p0 - 3 * p2 + p3) * t * t * t);
    }
}
