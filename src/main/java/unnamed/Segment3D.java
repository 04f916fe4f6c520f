/*
 * Holds a 3D segment as two Vector3 ends and can be sent through an Android Parcel as six floats.
 * The no-argument and Parcel constructors draw their vectors from GeometryUtils.vectorPool, while
 * the two-vector constructor keeps the objects it is given.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.mitedor.gameframework.math.Vector3;

public class Segment3D implements Parcelable {

    public Vector3 start;
    public Vector3 end;
    public boolean valid = false;


    public Segment3D() {
        this.start = GeometryUtils.vectorPool.obtain();
        this.start.set(0, 0, 0);
        this.end = GeometryUtils.vectorPool.obtain();
        this.end.set(0, 0, 0);
    }

    private Segment3D(Parcel in) {
        this.start = GeometryUtils.vectorPool.obtain();
        this.start.set(0, 0, 0);
        this.end = GeometryUtils.vectorPool.obtain();
        this.end.set(0, 0, 0);
        // Reads start x, y, z and then end x, y, z, the same order writeToParcel writes them;
        // changing one order requires changing the other.
        this.start.x = in.readFloat();
        this.start.y = in.readFloat();
        this.start.z = in.readFloat();
        this.end.x = in.readFloat();
        this.end.y = in.readFloat();
        this.end.z = in.readFloat();
    }

    /**
     * Stores the given vectors by reference, so the caller and this segment share them.
     */
    public Segment3D(Vector3 s, Vector3 e) {
        this.start = s;
        this.end = e;
    }

    public Segment3D copy() {

        Segment3D clone = new Segment3D();

        clone.start = start.cpyFromPool(GeometryUtils.vectorPool);
        clone.end = end.cpyFromPool(GeometryUtils.vectorPool);
        return clone;
    }

    @Override
    public Object clone() {
        // Does not call super.clone; it delegates to copy.
        return copy();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(start.x);
        dest.writeFloat(start.y);
        dest.writeFloat(start.z);
        dest.writeFloat(end.x);
        dest.writeFloat(end.y);
        dest.writeFloat(end.z);
    }


    public static final Parcelable.Creator<Segment3D> CREATOR
            = new Parcelable.Creator<Segment3D>() {
        public Segment3D createFromParcel(Parcel in) {
            return new Segment3D(in);
        }

        public Segment3D[] newArray(int size) {
            return new Segment3D[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


}
