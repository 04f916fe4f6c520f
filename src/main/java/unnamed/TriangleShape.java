/*
 * Stores a closed triangle as four points, apex (0, 50) and base corners at y = -50, ending back
 * at the apex, and draws it with y flipped so the apex appears at the top of the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TriangleShape extends PathShape {


    /**
     * Used by Android to rebuild the shape from a Parcel through the parcel constructor.
     */
    public static final Parcelable.Creator<PathShape> CREATOR = new Parcelable.Creator<PathShape>() {
        @Override
        public PathShape createFromParcel(Parcel in) {
            return new TriangleShape(in);
        }

        @Override
        public PathShape[] newArray(int size) {
            return new TriangleShape[size];
        }
    };

    public TriangleShape() {
        // The fourth point repeats the apex so the drawn outline closes.
        ModelPoint p = new ModelPoint(0,+50);
        points.add(p);
        p = new ModelPoint(+50, -50);
        points.add(p);
        p = new ModelPoint(-50, -50);
        points.add(p);
        p = new ModelPoint(0, +50);
        points.add(p);
    }

    public TriangleShape(Parcel in) {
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
        // With width 100 the ratio is 1: the apex maps to pixel (50, 0) and (50, -50) to (100,
        // 100).
        float ratio = (float) width / (float) 100;
        Bitmap image = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
        Canvas imageCanvas = new Canvas(image);
        Path path = new Path();
        // Subtracting y turns the model's upward y into the canvas's downward y.
        path.moveTo(width / 2f + ratio * points.get(0).getX(), width / 2f - ratio * points.get(0).getY());
        for (ModelPoint p : points) {
            path.lineTo(width / 2f + ratio * p.getX(), width / 2f - ratio * p.getY());
        }
        imageCanvas.drawPath(path, paint);

        return image;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public String getName() {
        return "triangle50";
    }
    @Override
    public boolean isClosed() {
        return true;
    }
}
