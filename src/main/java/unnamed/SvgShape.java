package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.graphics.PathParser;
import android.util.Log;

import java.util.List;

public class SvgShape extends PathShape  {
    Path path = null;
    RectF bounds;

    public static final Parcelable.Creator<PathShape> CREATOR = new Parcelable.Creator<PathShape>() {
        @Override
        public PathShape createFromParcel(Parcel in) {
            return new SvgShape(in);
        }

        @Override
        public PathShape[] newArray(int size) {
            return new SvgShape[size];
        }
    };


    public SvgShape(Parcel in) {
        super(in);
    }


    /**
     * Parses the first path of svgString and stores sampleCount points centred on their bounds. A
     * parse failure is logged and leaves an empty path.
     */
    public SvgShape(String svgString, int sampleCount) {

        try {
            path = PathParser.createPathFromPathData(PathUtils.extractPathData(svgString));
        } catch (Exception e) {
            Log.e("Modelan3d", "Error:" + e.getMessage());
        }
        if (path == null) {
            path = new Path();
        }

        Log.i("Modelan3d", "Calculando los puntos centrados");
        //sampleCount points along the path, centred on their bounds
        List<ModelPoint> centeredPath = PathUtils.samplePoints(path, sampleCount);
        // The points come from the path before the offset below, so they stay centred however the
        // path is moved.
        points.addAll(centeredPath);

        bounds = new RectF();
        bounds = GeometryUtils.pathBounds(path, sampleCount);

        Log.i("Modelan3d", "Bounds antes de widthHeight="+bounds.width()+","+bounds.height());
        Log.i("Modelan3d", "Bounds antes de center="+bounds.centerX()+","+bounds.centerY());
        Log.i("Modelan3d", "Bounds antes de centrar="+bounds.left+","+bounds.bottom+","+bounds.right+","+bounds.top);
        // pathBounds stores the largest y as top and the smallest as bottom, so height() is
        // negative. This offset works out to (-left, -bottom), putting the smallest x and y at 0.
        // For bounds left 10, top 60, right 30, bottom 20, the shift is (-10, -20).
        // The bounds are then measured again.
        path.offset(-bounds.centerX()+(bounds.width()/2),-bounds.centerY()-(bounds.height()/2));
        bounds= GeometryUtils.pathBounds(path, sampleCount);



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

        Bitmap image = Bitmap.createBitmap(width, width, Bitmap.Config.RGB_565);
        Canvas iCanvas = new Canvas(image);
        // Each axis is scaled to width on its own, so the aspect ratio is not kept. abs guards
        // against negative extents.
        float ratioX = width/Math.abs(bounds.width());
        float ratioY = width/Math.abs(bounds.height());
        // Truncated to int. For bounds 500 wide and width 100 this gives 5; it is 0 when the
        // bounds are narrower than width.
        int newStroke = (int) Math.abs(bounds.width()/width);
        iCanvas.scale(ratioX, ratioY);
        paint.setStrokeWidth(2+newStroke);
        iCanvas.drawPath(path, paint);

        return image;
    }

    @Override
    public int getGroupCount() {
        return 0;
    }

    @Override
    public String getName() {
        return "svgVector50";
    }
    @Override
    public boolean isClosed() {
        return true;
    }

}
