package unnamed;

import org.poly2tri.geometry.polygon.PolygonPoint;

/**
 * A corner of a triangulated outline: a poly2tri point that also gives its coordinates in the
 * drawing plane as floats.
 */
public class MeshVertex extends PolygonPoint {

    public MeshVertex(double x, double y) {
        super(x, y);
    }

    public float getLocalX() {
        return getXf();
    }

    public float getLocalY() {
        return getYf();
    }
}
