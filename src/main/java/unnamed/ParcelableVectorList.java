/*
 * Carries a list of 3D vectors across a Parcel. A touch path of PointF is scaled by
 * AppConstants.SCALE_FACTOR into vectors with z set to 0. writeToParcel writes the count, then x,
 * y and z per vector. CREATOR rebuilds the list through the private constructor, which reads the
 * same fields in the same order.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class ParcelableVectorList implements Parcelable {

    private List<Vector3> vectors = new ArrayList<Vector3>();

    /**
     * Must mirror writeToParcel exactly, count first, then three floats per vector; a change to
     * one side needs the same change to the other.
     */
    private ParcelableVectorList(Parcel source) {
        int size = source.readInt();
        for (int i = 0; i < size; i++) {
            float x = source.readFloat();
            float y = source.readFloat();
            float z = source.readFloat();
            vectors.add(new Vector3(x, y, z));
        }
    }

    public ParcelableVectorList(List<PointF> path) {
        for (PointF p : path) {
            // Example: with a factor of 2, the point (10, 5) becomes (20, 10, 0).
            vectors.add(new Vector3(p.x * AppConstants.SCALE_FACTOR, p.y * AppConstants.SCALE_FACTOR, 0));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vectors.size());
        for (Vector3 vec : vectors) {
            dest.writeFloat(vec.x);
            dest.writeFloat(vec.y);
            dest.writeFloat(vec.z);
        }
    }

    public static final Parcelable.Creator<ParcelableVectorList> CREATOR = new Parcelable.Creator<ParcelableVectorList>() {
        public ParcelableVectorList createFromParcel(Parcel source) {
            return new ParcelableVectorList(source);
        }

        public ParcelableVectorList[] newArray(int size) {
            return new ParcelableVectorList[size];
        }
    };

    /**
     * Returns the live list rather than a copy, so caller edits change what is parceled next.
     */
    public List<Vector3> getVectors() {
        return vectors;
    }
}
