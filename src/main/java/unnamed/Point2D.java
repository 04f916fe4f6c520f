package unnamed;

/**
 * A control point of a spline or of a triangulated contour.
 */
public class Point2D extends ModelPoint {

    public Point2D(double x, double y) {
        super((float) x, (float) y);
    }
}
