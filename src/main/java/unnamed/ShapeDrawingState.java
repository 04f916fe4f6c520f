/*
 * A snapshot of a polygon drawing: the outline, two hole point lists, the canvas drawing state and
 * the canvas size.
 */
package unnamed;

import java.util.List;

public class ShapeDrawingState {

    public List<ModelPoint> outlinePoints;
    public List<ModelPoint> hole1Points;
    public List<ModelPoint> hole2Points;
    public int drawingState;
    public int width;
    public int height;
}
