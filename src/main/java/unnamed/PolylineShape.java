/*
 * Holds the list it is given, not a copy, and measures it as the sum of its segment lengths.
 */
package unnamed;

import java.util.List;

/**
 * A curve as a run of straight segments.
 */
public class PolylineShape {
    List<Point2D> points;

    public PolylineShape(List<Point2D> points) {
        this.points = points;
    }

    public double getLength() {
        double length = 0;
        // Fewer than two points give a length of 0.
        for (int i = 1; i < points.size(); i++) {
            length += Math.hypot(points.get(i).getX() - points.get(i - 1).getX(),
                    points.get(i).getY() - points.get(i - 1).getY());
        }
        return length;
    }
}
