package unnamed;

import android.graphics.PointF;

/**
 * The point of a polyline at a given distance along it from its start. Distances past either end
 * give that end.
 */
public class PathLocator {
    private PointF location = new PointF();

    public PathLocator(PolylineShape shape, double distance) {
        Point2D p = shape.points.get(0);
        location.set(p.getX(), p.getY());
        for (int i = 1; i < shape.points.size(); i++) {
            Point2D a = shape.points.get(i - 1);
            Point2D b = shape.points.get(i);
            double segment = Math.hypot(b.getX() - a.getX(), b.getY() - a.getY());
            if (distance <= segment) {
                float t = segment == 0 || distance <= 0 ? 0 : (float) (distance / segment);
                location.set(a.getX() + (b.getX() - a.getX()) * t, a.getY() + (b.getY() - a.getY()) * t);
                return;
            }
            distance -= segment;
            location.set(b.getX(), b.getY());
        }
    }

    public PointF getLocation() {
        return location;
    }
}
