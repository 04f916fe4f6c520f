/*
 * Computes, for each cell of a rows-by-columns grid, a point on a spiral around the vertical axis
 * at a given time. Each cell's linear index sets its starting angle, the elapsed fraction of
 * totalMs adds laps full turns, and both the radius and the vertical spread shrink to zero by the
 * end of the window. Parameters are read and written by index through getTypeParam and setParam,
 * and travel as an eight-string array. The order of that array must match between writeToParcel
 * and the Parcel constructor.
 */
package com.mitedor.opengl.objects.group.minis.anim.op;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniOpAbs;
import com.mitedor.opengl.objects.group.minis.anim.IAnimableMiniOp;
import com.mitedor.opengl.objects.group.minis.anim.ParamAnimMiniPojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.AppConstants;
import unnamed.ResourceIds;

/**
 * Operador de animación de tipo espiral.
 * @see IAnimableMiniOp
 */
@Root
public class SpiralOp extends AnimableMiniOpAbs implements Parcelable, IAnimableMiniOp {

    @Attribute
    float offsetDegrees = 35;
    /**
     * Cached radians for offsetDegrees, used by get for every cell; the Parcel constructor and
     * setParam recompute it whenever they change offsetDegrees.
     */
    private float offsetRad = (float) Math.toRadians(offsetDegrees);

    @Attribute int laps;
    @Attribute int farDistance;

    /**
     * Editor descriptors for indexes 2 to 4 of getTypeParam; indexes 0 and 1 use totalMsParam and
     * initDelayMsParam from the superclass.
     */
    ParamAnimMiniPojo lapsParam = new ParamAnimMiniPojo(
            0, "2", 1, ResourceIds.Drawable.spiralOpLaps
    );
    ParamAnimMiniPojo farDistanceParam = new ParamAnimMiniPojo(
            0, "100", 5, ResourceIds.Drawable.spiralOpFarDistance
    );
    ParamAnimMiniPojo ofsetDegreesParam = new ParamAnimMiniPojo(
            1, "30", 5, ResourceIds.Drawable.spiralOpOffetDegrees
    );

    public SpiralOp() {
    }

    public SpiralOp(int rows, int columns, float cellSize) {
        super(rows, columns, cellSize);
        Log.i(AppConstants.TAG, "### Creando SpiralOp con rows=" + rows + " columns=" + columns + " cellSize=" + cellSize);
    }

    /**
     * Reads the strings in the same order writeToParcel writes them; any parse failure throws a
     * NumberFormatException out of the Creator.
     */
    public SpiralOp(Parcel in) {
        int i=0;
        String[] strings = new String[8];
        in.readStringArray(strings);
        totalMs = Integer.parseInt(strings[i++]);
        initDelayMs = Integer.parseInt(strings[i++]);
        rows = Integer.parseInt(strings[i++]);
        columns = Integer.parseInt(strings[i++]);
        cellSize = Float.parseFloat(strings[i++]);
        laps = Integer.parseInt(strings[i++]);
        farDistance = Integer.parseInt(strings[i++]);
        offsetDegrees = Float.parseFloat(strings[i++]);
        // offsetRad is not part of the parcel, so it is derived again here from the value just
        // read.
        offsetRad = (float) Math.toRadians(offsetDegrees);
    }

    @Override
    public Vector3 get(int row, int col, int timeMs) {
        // Row-major index, so with columns=4, cell (1,2) gets f=6 and starts 6*offsetRad further
        // round the circle.
        int f = columns * row + col;
        // Active only for timeMs in (initDelayMs, initDelayMs+totalMs]; with totalMs=0 the range
        // is empty, so the divisions below never see a zero.
        if (timeMs <= totalMs + initDelayMs && timeMs > initDelayMs) {
            timeMs -= initDelayMs;
            // Falls linearly from 1 to 0 across the window: totalMs=1000 at local time 250 gives
            // 0.75, and at the last millisecond gives 0, collapsing every cell to the centre.
            float localScale = (float) (totalMs - timeMs) / (float) (totalMs);
            // Ángulo: desfase por celda más las vueltas recorridas según el tiempo transcurrido
            double angleRads = (float) (Math.PI + f * offsetRad + laps * 2 * Math.PI / ((double) totalMs) * ((double) timeMs));
            vector3.x = (float) (localScale * Math.cos(angleRads) * farDistance);
            vector3.z = (float) (localScale * Math.sin(angleRads) * farDistance);
            // Centres rows vertically: rows=4, row=0 gives -2*cellSize*localScale, row=3 gives
            // +1*cellSize*localScale.
            vector3.y = (row - (float) rows / 2f) * cellSize * localScale;
        } else {
            vector3.reset();
        }

        // The same vector3 instance is returned for every cell, so callers must read or copy it
        // before the next call.
        return vector3;
    }

    @Override
    public void initValues() {

    }

    /**
     * Index n matches the case of setParam, for n from 0 to getNumParams()-1; any other n returns
     * null.
     */
    @Override
    public ParamAnimMiniPojo getTypeParam(int n) {
        switch (n) {
            case 0:
                return totalMsParam;
            case 1:
                return initDelayMsParam;
            case 2:
                return lapsParam;
            case 3:
                return farDistanceParam;
            case 4:
                return ofsetDegreesParam;
        }
        return null;
    }

    @Override
    public int getNumParams() {
        return 5;
    }

    /**
     * Values must be parseable numbers; an index outside 0 to 4 changes nothing.
     */
    @Override
    public void setParam(int n, String value) {
        switch (n) {
            case 0:
                totalMs = Integer.parseInt(value);
                break;
            case 1:
                initDelayMs = Integer.parseInt(value);
                break;
            case 2:
                laps = Integer.parseInt(value);
                break;
            case 3:
                farDistance = Integer.parseInt(value);
                break;
            case 4:
                offsetDegrees = Float.parseFloat(value);
                offsetRad = (float) Math.toRadians(offsetDegrees);
                break;
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    public static final Creator<SpiralOp> CREATOR = new Creator<SpiralOp>() {
        @Override
        public SpiralOp createFromParcel(Parcel in) {
            return new SpiralOp(in);
        }

        @Override
        public SpiralOp[] newArray(int size) {
            return new SpiralOp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int j=0;
        String[] strings = new String[8];
        strings[j++] = Integer.toString(totalMs);
        strings[j++] = Integer.toString(initDelayMs);
        strings[j++] = Integer.toString(rows);
        strings[j++] = Integer.toString(columns);
        strings[j++] = Float.toString(cellSize);
        strings[j++] = Integer.toString(laps);
        strings[j++] = Integer.toString(farDistance);
        strings[j++] = Float.toString(offsetDegrees);
        parcel.writeStringArray(strings);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SpiralOp)) return false;

        SpiralOp spiralOp = (SpiralOp) o;

        // Timing, offsetDegrees, laps and farDistance take part in equality, and only the last
        // three in hashing; grid fields do not.
        if (spiralOp.totalMs != totalMs) return false;
        if (spiralOp.initDelayMs != initDelayMs) return false;
        if (Float.compare(spiralOp.offsetDegrees, offsetDegrees) != 0) return false;
        if (laps != spiralOp.laps) return false;
        return farDistance == spiralOp.farDistance;

    }

    @Override
    public int hashCode() {
        // Both +0.0f and -0.0f compare equal to +0.0f here and hash to 0.
        int result = (offsetDegrees != +0.0f ? Float.floatToIntBits(offsetDegrees) : 0);
        result = 31 * result + laps;
        result = 31 * result + farDistance;
        return result;
    }

    public int getLaps() {
        return laps;
    }

    public void setLaps(int laps) {
        this.laps = laps;
    }

    public int getFarDistance() {
        return farDistance;
    }

    public void setFarDistance(int farDistance) {
        this.farDistance = farDistance;
    }

    public float getOffsetDegrees() {
        return offsetDegrees;
    }

    public void setOffsetDegrees(float offsetDegrees) {
        this.offsetDegrees = offsetDegrees;
    }
}
