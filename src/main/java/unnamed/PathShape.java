package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape the user can pick as an outline. Only the points travel in a Parcel; each subclass
 * restores itself through its own CREATOR.
 */
public abstract class PathShape implements Parcelable {

    protected List<ModelPoint> points = new ArrayList<ModelPoint>();

    // The outline paint, styled for every constructor, including the Parcel one.
    protected Paint paint = new Paint();
    {
        paint.setColor(Color.RED);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2);
    }

    public PathShape() {
    }

    public PathShape(Parcel in) {
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            points.add(new ModelPoint(in.readFloat(), in.readFloat()));
        }
    }

    public abstract List<ModelPoint> getPoints();

    public abstract List<ModelPoint> getSubPoints(int groupIndex);

    public abstract Bitmap getBitmap(int width);

    public abstract int getGroupCount();

    public abstract String getName();

    public abstract boolean isClosed();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(points.size());
        for (ModelPoint p : points) {
            dest.writeFloat(p.getX());
            dest.writeFloat(p.getY());
        }
    }
}
