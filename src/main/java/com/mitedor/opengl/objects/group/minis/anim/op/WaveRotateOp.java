/*
 * Computes, for each cell of a rows-by-columns grid, a rotation vector that oscillates over time
 * as a cosine. The phase of that cosine grows with the cell's distance from a movable centre, so
 * rings of cells at equal distance move together and the wave spreads outward. Two cached factors
 * convert the cycle length and the per-distance offset into radians. Any code that changes
 * timeMsForCycle or degreesOffsetGridPos must then call initValues before get. Parameters are
 * accessed by index through getTypeParam and setParam, and travel as a thirteen-string array
 * written and read in one fixed order.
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
 * Operador de animación con efecto de ondulación/vibración sobre la rotación de cada instancia.
 * @see IAnimableMiniOp
 */
@Root
public class WaveRotateOp extends AnimableMiniOpAbs implements Parcelable, IAnimableMiniOp {

    @Attribute
    float degreesAmplitude = 20;

    /**
     * Derived by initValues and not parcelled: radians per millisecond of the cycle, and radians
     * of phase per unit of grid distance.
     */
    float factorTimeMsForCycle;
    float factorGridPosition;

    @Attribute
    float axisXFactor = 1;
    @Attribute
    float axisYFactor = 1;
    @Attribute
    float axisZFactor = 1;
    @Attribute
    int timeMsForCycle = 2000;
    /**
     * Shift of the wave centre from the grid middle, in cells; 0 and 0 put the centre at (rows/2,
     * columns/2).
     */
    @Attribute
    int rowCenter = 0;
    @Attribute
    int columnCenter = 0;
    @Attribute
    int degreesOffsetGridPos = 15;

    ParamAnimMiniPojo degreesAmplitudeParam = new ParamAnimMiniPojo(
            1, "20", 5, ResourceIds.Drawable.waveRotateOpAmplitudeDegrees
    );
    ParamAnimMiniPojo axisXFactorParam = new ParamAnimMiniPojo(
            1, "0", 0.25F, ResourceIds.Drawable.waveScaleOpAxisXFactor
    );
    ParamAnimMiniPojo axisYFactorParam = new ParamAnimMiniPojo(
            1, "0", 0.25F, ResourceIds.Drawable.waveScaleOpAxisYFactor
    );
    ParamAnimMiniPojo axisZFactorParam = new ParamAnimMiniPojo(
            1, "0.75", 0.25F, ResourceIds.Drawable.waveScaleOpAxisZFactor
    );
    ParamAnimMiniPojo timeMsForCycleParam = new ParamAnimMiniPojo(
            0, "2500", 250F, ResourceIds.Drawable.waveScaleOpTimeMsForCycle
    );
    ParamAnimMiniPojo rowCenterParam = new ParamAnimMiniPojo(
            0, "0", 1, ResourceIds.Drawable.waveScaleOpRowCenter
    );
    ParamAnimMiniPojo columnCenterParam = new ParamAnimMiniPojo(
            0, "0", 1, ResourceIds.Drawable.waveScaleOpColumnCenter
    );
    ParamAnimMiniPojo degreesOffsetGridPosParam = new ParamAnimMiniPojo(
            0, "25", 5, ResourceIds.Drawable.waveScaleOpDegreesOffset
    );

    public WaveRotateOp() {
    }

    public WaveRotateOp(int rows, int columns, float cellSize) {
        super(rows, columns, cellSize);
        Log.i(AppConstants.TAG, "### Creando WaveRotate con rows=" + rows + " columns=" + columns + " cellSize=" + cellSize);
    }

    /**
     * Reads the thirteen strings in exactly the order writeToParcel writes them, grid fields first
     * and then the operator's own fields.
     */
    public WaveRotateOp(Parcel in) {
        int i = 0;
        String[] strings = new String[13];
        in.readStringArray(strings);
        totalMs = Integer.parseInt(strings[i++]);
        initDelayMs = Integer.parseInt(strings[i++]);
        rows = Integer.parseInt(strings[i++]);
        columns = Integer.parseInt(strings[i++]);
        cellSize = Float.parseFloat(strings[i++]);
        degreesAmplitude = Float.parseFloat(strings[i++]);
        axisXFactor = Float.parseFloat(strings[i++]);
        axisYFactor = Float.parseFloat(strings[i++]);
        axisZFactor = Float.parseFloat(strings[i++]);
        timeMsForCycle = Integer.parseInt(strings[i++]);
        rowCenter = Integer.parseInt(strings[i++]);
        columnCenter = Integer.parseInt(strings[i++]);
        degreesOffsetGridPos = Integer.parseInt(strings[i++]);
        // Rebuilds the two derived factors from the values just read, since they are not in the
        // parcel.
        initValues();
    }

    @Override public int getType() {
        return 2;
    }

    @Override
    public int getNumParams() {
        return 10;
    }

    @Override
    public void initValues() {
        // With timeMsForCycle=2000 this is 2π/2000 ≈ 0.00314 rad/ms, so the cosine completes one
        // cycle every 2000 ms.
        factorTimeMsForCycle = (float) ((2 * Math.PI) / ((double) timeMsForCycle));
        // With degreesOffsetGridPos=15 this is ≈0.2618 rad, the phase lag added per unit of
        // distance from the centre.
        factorGridPosition = (float) Math.toRadians(degreesOffsetGridPos);
    }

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
                degreesAmplitude = Float.parseFloat(value);
                break;
            case 3:
                axisXFactor = Float.parseFloat(value);
                break;
            case 4:
                axisYFactor = Float.parseFloat(value);
                break;
            case 5:
                axisZFactor = Float.parseFloat(value);
                break;
            case 6:
                timeMsForCycle = Integer.parseInt(value);
                break;
            case 7:
                rowCenter = Integer.parseInt(value);
                break;
            case 8:
                columnCenter = Integer.parseInt(value);
                break;
            case 9:
                degreesOffsetGridPos = Integer.parseInt(value);
                break;
        }
        // Runs after every index, including the timing ones that do not affect the factors, so the
        // cached values always follow the fields set here.
        initValues();
    }

    @Override
    public Vector3 get(int row, int col, int timeMs) {
        // Euclidean distance from (rows/2+rowCenter, columns/2+columnCenter): with rows=columns=4
        // and zero centres, cell (2,2) gives 0 and cell (0,2) gives 2.
        float distanceFromCenter = (float) Math.sqrt(
                Math.pow(row - ((float) rows) / 2f - rowCenter, 2)
                        +
                        Math.pow(col - ((float) columns) / 2f - columnCenter, 2)
        );
        // Active only for timeMs in (initDelayMs, initDelayMs+totalMs]; the time is then made
        // relative to the end of the delay.
        if (timeMs <= (totalMs + initDelayMs) && timeMs > initDelayMs) {
            timeMs -= initDelayMs;
            // Phase is distance*factorGridPosition plus time*factorTimeMsForCycle; at distance 2
            // with 15 degrees that is a 30 degree lag behind the centre cell. Each axis factor
            // scales the shared amplitude, so a factor of 0 freezes that axis.
            vector3.x = (float) (degreesAmplitude * Math.cos(factorGridPosition * distanceFromCenter + timeMs * factorTimeMsForCycle) * axisXFactor);
            vector3.y = (float) (degreesAmplitude * Math.cos(factorGridPosition * distanceFromCenter + timeMs * factorTimeMsForCycle) * axisYFactor);
            // Same phase as x and y with the terms swapped, so all three components share one
            // cosine value and differ only by their axis factor.
            vector3.z = (float) (degreesAmplitude * Math.cos(timeMs * factorTimeMsForCycle + distanceFromCenter * factorGridPosition) * axisZFactor);
        } else {
            // Outside the window each component is 0, so the cell is not rotated.
            vector3.set(0, 0, 0);
        }
        return vector3;
    }

    /**
     * Index n matches the case of setParam, for n from 0 to 9 as reported by getNumParams; any
     * other n returns null.
     */
    @Override
    public ParamAnimMiniPojo getTypeParam(int n) {
        switch (n) {
            case 0:
                return totalMsParam;
            case 1:
                return initDelayMsParam;
            case 2:
                return degreesAmplitudeParam;
            case 3:
                return axisXFactorParam;
            case 4:
                return axisYFactorParam;
            case 5:
                return axisZFactorParam;
            case 6:
                return timeMsForCycleParam;
            case 7:
                return rowCenterParam;
            case 8:
                return columnCenterParam;
            case 9:
                return degreesOffsetGridPosParam;
        }
        return null;
    }

    public static final Creator<WaveRotateOp> CREATOR = new Creator<WaveRotateOp>() {
        @Override
        public WaveRotateOp createFromParcel(Parcel in) {
            return new WaveRotateOp(in);
        }

        @Override
        public WaveRotateOp[] newArray(int size) {
            return new WaveRotateOp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int j = 0;
        // Order here defines the parcel layout read by the Parcel constructor; adding a field
        // means changing the array size and both sides together.
        String[] strings = new String[13];
        strings[j++] = Integer.toString(totalMs);
        strings[j++] = Integer.toString(initDelayMs);
        strings[j++] = Integer.toString(rows);
        strings[j++] = Integer.toString(columns);
        strings[j++] = Float.toString(cellSize);
        strings[j++] = Float.toString(degreesAmplitude);
        strings[j++] = Float.toString(axisXFactor);
        strings[j++] = Float.toString(axisYFactor);
        strings[j++] = Float.toString(axisZFactor);
        strings[j++] = Integer.toString(timeMsForCycle);
        strings[j++] = Integer.toString(rowCenter);
        strings[j++] = Integer.toString(columnCenter);
        strings[j++] = Integer.toString(degreesOffsetGridPos);
        parcel.writeStringArray(strings);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaveRotateOp)) return false;

        WaveRotateOp that = (WaveRotateOp) o;

        // Equality checks timing, amplitude, axis factors, timeMsForCycle, the centers and
        // degreesOffsetGridPos.
        if (that.totalMs != totalMs) return false;
        if (that.initDelayMs != initDelayMs) return false;
        if (Float.compare(that.degreesAmplitude, degreesAmplitude) != 0) return false;
        if (Float.compare(that.axisXFactor, axisXFactor) != 0) return false;
        if (Float.compare(that.axisYFactor, axisYFactor) != 0) return false;
        if (that.timeMsForCycle != timeMsForCycle) return false;
        if (that.rowCenter != rowCenter) return false;
        if (that.columnCenter != columnCenter) return false;
        if (that.degreesOffsetGridPos != degreesOffsetGridPos) return false;
        return Float.compare(that.axisZFactor, axisZFactor) == 0;

    }

    @Override
    public int hashCode() {
        // Only the amplitude feeds the hash, which equals also compares, so equal operators hash
        // alike; both signed zeros hash to 0.
        return (degreesAmplitude != +0.0f ? Float.floatToIntBits(degreesAmplitude) : 0);
    }

    public float getDegreesAmplitude() {
        return degreesAmplitude;
    }

    public void setDegreesAmplitude(float degreesAmplitude) {
        this.degreesAmplitude = degreesAmplitude;
    }

    public float getAxisXFactor() {
        return axisXFactor;
    }

    public void setAxisXFactor(float axisXFactor) {
        this.axisXFactor = axisXFactor;
    }

    public float getAxisZFactor() {
        return axisZFactor;
    }

    public void setAxisZFactor(float axisZFactor) {
        this.axisZFactor = axisZFactor;
    }

    public float getAxisYFactor() {
        return axisYFactor;
    }

    public void setAxisYFactor(float axisYFactor) {
        this.axisYFactor = axisYFactor;
    }

    public int getTimeMsForCycle() {
        return timeMsForCycle;
    }

    /**
     * Stores the field only; factorTimeMsForCycle follows it once initValues or setParam runs.
     */
    public void setTimeMsForCycle(int timeMsForCycle) {
        this.timeMsForCycle = timeMsForCycle;
    }

    public int getRowCenter() {
        return rowCenter;
    }

    public void setRowCenter(int rowCenter) {
        this.rowCenter = rowCenter;
    }

    public int getColumnCenter() {
        return columnCenter;
    }

    public void setColumnCenter(int columnCenter) {
        this.columnCenter = columnCenter;
    }

    public int getDegreesOffsetGridPos() {
        return degreesOffsetGridPos;
    }

    /**
     * Stores the field only; factorGridPosition follows it once initValues or setParam runs.
     */
    public void setDegreesOffsetGridPos(int degreesOffsetGridPos) {
        this.degreesOffsetGridPos = degreesOffsetGridPos;
    }
}
