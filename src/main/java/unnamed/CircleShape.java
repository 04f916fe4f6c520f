/*
 * Builds a 50-point polygon on a circle of radius 50 around the origin, stores it in the inherited
 * points list, and renders it into a square bitmap whose side maps the model range -50..50.
 * Restoring from a Parcel defers to the superclass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CircleShape extends PathShape {

    /**
     * Used by Android to rebuild the shape from a Parcel through the parcel constructor.
     */
    public static final Parcelable.Creator<PathShape> CREATOR = new Parcelable.Creator<PathShape>() {
        @Override
        public PathShape createFromParcel(Parcel in) {
            return new CircleShape(in);
        }

        @Override
        public PathShape[] newArray(int size) {
            return new CircleShape[size];
        }
    };

    public CircleShape() {
        // Each step is 2π/50 radians, so i from 49 down to 0 spans one full turn; i = 0 lands at
        // (50, 0) and i = 49 near (49.6, -6.3).
        for (int i = 49; i >=0; i--) {
            float ang = (float) (0.12566370614359174 * i);
            float x = (float) (Math.cos(ang) * 50);
            float y = (float) (Math.sin(ang) * 50);
            ModelPoint modelPoint = new ModelPoint(x, y);
            points.add(modelPoint);
        }

    }

    public CircleShape(Parcel in) {
         super(in);
    }

    @Override
    public List<ModelPoint> getPoints() {
        return points;
    }

    @Override
    public List<ModelPoint> getSubPoints(int groupIndex) {
        return null;
    }

    @Override
    public Bitmap getBitmap(int width) {
        // Model coordinates span 100 units, so width 100 gives ratio 1 and the point (50, 0) maps
        // to pixel (100, 50).
        float ratio = (float) width / (float) 100;
        Bitmap image = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
        Canvas imageCanvas = new Canvas(image);
        Path path = new Path();
        path.moveTo(width / 2f + ratio * points.get(0).getX(), width / 2f + ratio * points.get(0).getY());
        for (ModelPoint p :
                points) {
            path.lineTo(width / 2f + ratio * p.getX(), width / 2f + ratio * p.getY());
        }
        //close
        path.lineTo(width / 2f + ratio * points.get(0).getX(), width / 2f + ratio * points.get(0).getY());
        // The path is led back to the first point before drawing, since the point list does not
        // repeat it.
        imageCanvas.drawPath(path, paint);
        return image;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public String getName() {
        return "circle50";
    }

    @Override
    public boolean isClosed() {
        return true;
    }
}
