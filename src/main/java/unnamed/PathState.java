/*
 * A snapshot of a drawn path: raw and scaled points, plus the size of the view they came from.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class PathState {

    public List<PointF> points = new ArrayList<PointF>();
    public List<PointF> scaledPoints = new ArrayList<PointF>();
    public int width;
    public int height;
}
