package unnamed;

import java.util.List;

/**
 * Triangulates a Contour with its holes.
 */
public interface Triangulator<T> {
    void addPolygon(Contour contour);

    void setContour(Contour contour);

    void triangulate();

    List<PathFace> getTriangles();
}
