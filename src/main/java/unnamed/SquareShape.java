/*
 * Stores a closed 100-by-100 square centred on the origin as five points, the last repeating the
 * first, and draws them into a square bitmap scaled so the model range -50..50 fills its width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SquareShape extends PathShape {


    /**
     * Used by Android to rebuild the shape from a Parcel through the parcel constructor.
     */
    public static final Parcelable.Creator<PathShape> CREATOR = new Parcelable.Creator<PathShape>() {
        @Override
        public PathShape createFromParcel(Parcel in) {
            return new SquareShape(in);
        }

        @Override
        public PathShape[] newArray(int size) {
            return new SquareShape[size];
        }
    };

    public SquareShape() {
        // Corners run top-left, top-right, bottom-right, bottom-left in y-up terms, then back to
        // the start, which closes the outline without a separate closing segment.
        ModelPoint p = new ModelPoint(-50,+50);
        points.add(p);
        p = new ModelPoint(+50, +50);
        points.add(p);
        p = new ModelPoint(+50, -50);
        points.add(p);
        p = new ModelPoint(-50, -50);
        points.add(p);
        p = new ModelPoint(-50, +50);
        points.add(p);


    }

    public SquareShape(Parcel in) {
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
        // With width 60 the ratio is 0.6, so corner (-50, 50) maps to pixel (0, 60) and (50, -50)
        // to (60, 0).
        float ratio = (float) width/(float)100;
        Bitmap image = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
        Canvas imageCanvas = new Canvas(image);
        Path path=new Path();
        path.moveTo(width/2f + ratio*points.get(0).getX(), width/2f + ratio*points.get(0).getY());
        for(ModelPoint p:points){
            path.lineTo(width/2f + ratio*p.getX(), width/2f + ratio*p.getY());
        }
        imageCanvas.drawPath(path,paint);

        return image;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public String getName() {
        return "square50";
    }
    @Override
    public boolean isClosed() {
        return true;
    }
}
