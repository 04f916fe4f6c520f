/*
 * Computes a per-cell scale vector for a grid of minis as a cosine wave that travels outward from
 * a point near the grid's middle. The wave settings come from XML attributes, from a Parcel or
 * from indexed string parameters. initValues turns them into the phase-rate and baseline factors
 * that get uses. The Parcel constructor and setParam rerun initValues, but the plain setters do
 * not, so those factors stay stale until initValues is called. writeToParcel and the Parcel
 * constructor must keep the same 13-slot string order.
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
 * Operación que realiza una animación de ola con variación de la escala
 */
@Root
public class WaveScaleOp extends AnimableMiniOpAbs implements Parcelable, IAnimableMiniOp {

    // Amplitud del seno para la ola
    @Attribute
    float scaleAmplitude = 1f; // Amplitud del seno por la que se multiplica
    @Attribute
    float axisXFactor = 1f; // Factor de ponderación en X
    @Attribute
    float axisYFactor = 1f; // Factor de ponderación en Y
    @Attribute
    float axisZFactor = 1f; // Factor de ponderación en Z
    // Tiempo para ciclo completo
    @Attribute
    int timeMsForCycle = 2000;
    // Coordenada del 'centro' de la ola
    @Attribute
    int rowCenter = 0;
    @Attribute
    int columnCenter = 0;
    // Desfase del seno en el espacio
    @Attribute
    int degreesOffsetGridPos = 15;

    /**
     * Factor para transformar tiempo de ciclo en parámetro del seno
     */
    float factorTimeMsForCycle;
    /**
     * factorGridPosition is the phase in radians added per unit of distance from the wave centre.
     * The three factorScale fields are the baselines the cosine swings around on each axis.
     * minScaleValue is the lowest scale allowed once an axis amplitude exceeds 1.
     */
    float factorGridPosition;
    float factorXScale = 1f;
    float factorYScale = 1f;
    float factorZScale = 1f;
    float minScaleValue = 0.1f;

    // Parámetros de animación

    ParamAnimMiniPojo scaleAmplitudeParam = new ParamAnimMiniPojo(1, "1", 0.5f, ResourceIds.Drawable.waveScaleOpAmplitude);
    ParamAnimMiniPojo axisXFactorParam = new ParamAnimMiniPojo(1, "0", 0.25f, ResourceIds.Drawable.waveScaleOpAxisXFactor);
    ParamAnimMiniPojo axisYFactorParam = new ParamAnimMiniPojo(1, "0", 0.25f, ResourceIds.Drawable.waveScaleOpAxisYFactor);
    ParamAnimMiniPojo axisZFactorParam = new ParamAnimMiniPojo(1, "0.75", 0.25f, ResourceIds.Drawable.waveScaleOpAxisZFactor);
    ParamAnimMiniPojo timeMsForCycleParam = new ParamAnimMiniPojo(0, "2500", 250f, ResourceIds.Drawable.waveScaleOpTimeMsForCycle);
    ParamAnimMiniPojo rowCenterParam = new ParamAnimMiniPojo(0, "0", 1f, ResourceIds.Drawable.waveScaleOpRowCenter);
    ParamAnimMiniPojo columnCenterParam = new ParamAnimMiniPojo(0, "0", 1f, ResourceIds.Drawable.waveScaleOpColumnCenter);
    ParamAnimMiniPojo degreesOffsetGridPosParam = new ParamAnimMiniPojo(0, "25", 5f, ResourceIds.Drawable.waveScaleOpDegreesOffset);

    public WaveScaleOp() {
        super();
    }

    /**
     * Only stores the grid size and logs it; the derived factors are not computed here.
     */
    public WaveScaleOp(int rows, int columns, float cellSize) {
        super(rows, columns, cellSize);
        Log.i(AppConstants.TAG, "### Creando WaveScale con rows=" + rows + " columns="
                + columns + " cellSize=" + cellSize);
    }

    public WaveScaleOp(Parcel inParcel) {
        // Reads the 13 strings in the order writeToParcel writes them: timing, grid size, then the
        // wave parameters. A slot that does not parse throws NumberFormatException.
        String[] datos = new String[13];
        inParcel.readStringArray(datos);
        this.totalMs = Integer.parseInt(datos[0]);
        this.initDelayMs = Integer.parseInt(datos[1]);
        this.rows = Integer.parseInt(datos[2]);
        this.columns = Integer.parseInt(datos[3]);
        this.cellSize = Float.parseFloat(datos[4]);

        this.scaleAmplitude = Float.parseFloat(datos[5]);
        this.axisXFactor = Float.parseFloat(datos[6]);
        this.axisYFactor = Float.parseFloat(datos[7]);
        this.axisZFactor = Float.parseFloat(datos[8]);
        this.timeMsForCycle = Integer.parseInt(datos[9]);
        this.rowCenter = Integer.parseInt(datos[10]);
        this.columnCenter = Integer.parseInt(datos[11]);
        this.degreesOffsetGridPos = Integer.parseInt(datos[12]);
        // Rebuilds the derived factors from the restored fields, since they are not written to the
        // Parcel.
        initValues();
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public Vector3 get(int row, int column, int timeMs) {
        // Holds the Euclidean distance (not its square) from the cell to the grid midpoint shifted
        // by rowCenter/columnCenter. For example, rows=10, columns=10, centre offsets 0 and cell
        // (8,5) give sqrt(3²+0²)=3.
        float distanceToCenterSquare = (float) Math.sqrt(Math.pow(row - (rows / 2f) - rowCenter,
                2) + Math.pow(column - (columns / 2f) - columnCenter, 2));

        // Outside the window (initDelayMs, initDelayMs+totalMs] every cell gets unit scale. Inside
        // it, tMs counts from the end of the delay, and each axis is its baseline plus
        // scaleAmplitude*cos(angle)*axisFactor.
        if ((timeMs > (totalMs + initDelayMs)) || (timeMs <= initDelayMs)) {
            // Escala normal
            vector3.set(1f, 1f, 1f);
        } else {
            // Timems para la operación
            int tMs = timeMs - initDelayMs;
            // Cálculo de la ola resultante en cada eje
            vector3.x = factorXScale + (float) (scaleAmplitude * Math.cos
                    (factorTimeMsForCycle * tMs +
                            factorGridPosition * distanceToCenterSquare) * axisXFactor);
            // Worked example with timeMsForCycle=2000, degrees=15, amplitude 1, axis factor 1
            // (baseline 1): at distance 3 and tMs=500 the angle is 1.571+0.785=2.356, cos is
            // -0.707, so the scale is about 0.293.
            vector3.y = factorYScale + (float) (scaleAmplitude * Math.cos
                    (factorTimeMsForCycle * tMs +
                            factorGridPosition * distanceToCenterSquare) * axisYFactor);
            // Uses the same angle as x and y; only the operand order differs.
            vector3.z = factorZScale + (float) (scaleAmplitude * Math.cos
                    (tMs * factorTimeMsForCycle +
                            distanceToCenterSquare * factorGridPosition) * axisZFactor);
        }

        // The same vector3 instance is overwritten and returned on every call, so a caller that
        // keeps a result must copy it before calling again.
        return vector3;
    }

    @Override
    public int getNumParams() {
        // Matches the indices 0 to 9 handled by getTypeParam and setParam. Indices 0 and 1 are the
        // inherited totalMs and initDelayMs.
        return 10;
    }

    @Override
    public ParamAnimMiniPojo getTypeParam(int numParam) {
        // The index order here must match setParam. Any other index returns null.
        switch (numParam) {
            case 0:
                return totalMsParam;

            case 1:
                return initDelayMsParam;

            case 2:
                return scaleAmplitudeParam;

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


            default:
                return null;
        }
    }

    @Override
    public void setParam(int numParam, String value) {

        // Integer fields use Integer.parseInt, so a value such as "2500.0" throws before
        // initValues runs. An unknown index changes nothing but still recomputes the factors.
        switch (numParam) {
            // Tiempo de la operación
            case 0:
                totalMs = Integer.parseInt(value);
                break;

            case 1:
                initDelayMs = Integer.parseInt(value);
                break;

            case 2:
                scaleAmplitude = Float.parseFloat(value);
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
        // Recomputes the derived factors so get sees the new value at once.
        initValues();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The slot order must match the Parcel constructor exactly. rows, columns and cellSize
        // travel with the wave settings.
        String[] datos = new String[13];
        datos[0] = Integer.toString(totalMs);
        datos[1] = Integer.toString(initDelayMs);
        datos[2] = Integer.toString(rows);
        datos[3] = Integer.toString(columns);
        datos[4] = Float.toString(cellSize);
        datos[5] = Float.toString(scaleAmplitude);
        datos[6] = Float.toString(axisXFactor);
        datos[7] = Float.toString(axisYFactor);
        datos[8] = Float.toString(axisZFactor);
        datos[9] = Integer.toString(timeMsForCycle);
        datos[10] = Integer.toString(rowCenter);
        datos[11] = Integer.toString(columnCenter);
        datos[12] = Integer.toString(degreesOffsetGridPos);
        dest.writeStringArray(datos);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof WaveScaleOp))
            return false;

        WaveScaleOp waveScaleOtherOp = (WaveScaleOp) obj;
        // Compares timing and wave parameters only; rows, columns and cellSize do not affect
        // equality. Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (waveScaleOtherOp.totalMs != this.totalMs)
            return false;

        if (waveScaleOtherOp.initDelayMs != this.initDelayMs)
            return false;

        if (Float.compare(waveScaleOtherOp.scaleAmplitude, this.scaleAmplitude) != 0)
            return false;
        if (Float.compare(waveScaleOtherOp.axisXFactor, this.axisXFactor) != 0)
            return false;
        if (Float.compare(waveScaleOtherOp.axisYFactor, this.axisYFactor) != 0)
            return false;

        if (Float.compare(waveScaleOtherOp.axisZFactor, this.axisZFactor) != 0)
            return false;
        if (waveScaleOtherOp.timeMsForCycle != this.timeMsForCycle)
            return false;
        if (waveScaleOtherOp.rowCenter != this.rowCenter)
            return false;
        if (waveScaleOtherOp.columnCenter != this.columnCenter)
            return false;
        if (waveScaleOtherOp.degreesOffsetGridPos != this.degreesOffsetGridPos)
            return false;


        return true;

    }

    @Override
    public int hashCode() {
        // Hashes only scaleAmplitude. This stays consistent with equals because equal objects have
        // Float.compare-equal amplitudes. Both zeros map to 0, since -0.0f != +0.0f is false.
        return scaleAmplitude != +0.0f ? Float.floatToIntBits(scaleAmplitude) : 0;
    }

    @Override
    public void initValues() {
        // Factor para el parámetro del seno
        factorTimeMsForCycle = (float) (Math.PI * 2 / (double) timeMsForCycle);
        // factorTimeMsForCycle gives one full cosine period every timeMsForCycle ms, e.g. 2000
        // gives about 0.00314 rad/ms. A value of 0 yields Infinity and then NaN scales. Degrees
        // are converted to radians, so 15 becomes about 0.2618 per unit distance.
        factorGridPosition = (float) Math.toRadians(degreesOffsetGridPos);

        // Si la amplitud es mayor que uno la escala no puede bajar de minScaleValue
        if (scaleAmplitude * axisXFactor > 1f) {
            // Raising the baseline to amplitude+0.1 keeps the minimum at 0.1. For example,
            // amplitude 2 and axis 1 give baseline 2.1 and a range of 0.1 to 4.1. When the product
            // is at most 1 the baseline stays 1, so the range is 1±product.
            factorXScale = scaleAmplitude * axisXFactor + minScaleValue;
        } else {
            factorXScale = 1f;
        }
        if (scaleAmplitude * axisYFactor > 1f) {
            factorYScale = scaleAmplitude * axisYFactor + minScaleValue;
        } else {
            factorYScale = 1f;
        }
        if (scaleAmplitude * axisZFactor > 1f) {
            factorZScale = scaleAmplitude * axisZFactor + minScaleValue;
        } else {
            factorZScale = 1f;
        }
    }

    /**
     * Required by Parcelable; it rebuilds instances through the Parcel constructor, which also
     * reruns initValues.
     */
    public static final Parcelable.Creator<WaveScaleOp> CREATOR = new Parcelable.Creator<WaveScaleOp>() {
        public WaveScaleOp createFromParcel(Parcel in) {
            return new WaveScaleOp(in);
        }

        public WaveScaleOp[] newArray(int size) {
            return new WaveScaleOp[size];
        }
    };

    public float getScaleAmplitude() {
        return scaleAmplitude;
    }

    /**
     * Assigns only; call initValues afterwards so the baselines reflect the new amplitude.
     */
    public void setScaleAmplitude(float scaleAmplitude) {
        this.scaleAmplitude = scaleAmplitude;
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
     * The per-millisecond phase rate is not updated until initValues runs.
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

    public void setDegreesOffsetGridPos(int degreesOffsetGridPos) {
        this.degreesOffsetGridPos = degreesOffsetGridPos;
    }
}
