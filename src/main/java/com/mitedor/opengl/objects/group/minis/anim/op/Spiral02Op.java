/*
 * Translation operation that starts each grid cell far out on a spiral in the XZ plane and winds
 * it in to its rest position. A cell's starting angle grows with its distance from the grid
 * centre, the angle turns through laps full circles over totalMs, and the radius shrinks linearly
 * from farDistance to zero. The Y offset shrinks the same way from a row-dependent height scaled
 * by yFactorDesp, and outside the active window the offset is zero. get reads offsetRad, which
 * only the constructors and initValues refresh, which is why AnimableMiniComplex's list setters
 * call initValues after loading.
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

import unnamed.AppConstants;
import unnamed.ResourceIds;

public class Spiral02Op extends AnimableMiniOpAbs implements Parcelable, IAnimableMiniOp {
    // Offset desfase extra para cada punto, espaciado:
    @Attribute
    float offsetDegrees = 35f;
    /**
     * Radian form of offsetDegrees, cached so get does not convert it on every call.
     */
    private float offsetRad;
    // Número de vueltas a dar:
    @Attribute
    int laps;

    // Distancia hasta la que generaremos los puntos de la curva:
    @Attribute
    int farDistance;

    /**
     * Multiplies the vertical offset: 0 keeps every cell at its rest height, while 1 starts each
     * row at its distance from the centre row times cellSize.
     */
    @Attribute
    float yFactorDesp = 1.0f;

    // Parametros de configuracion para las componentes de esta clase
    // especializada:
    ParamAnimMiniPojo lapsParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.INTEGER, "2", 1.0f, ResourceIds.Drawable.spiralOpLaps);
    ParamAnimMiniPojo farDistanceParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.INTEGER, "100", 5.0f, ResourceIds.Drawable.spiralOpFarDistance);
    ParamAnimMiniPojo ofsetDegreesParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.FLOAT, "25", 5.0f, ResourceIds.Drawable.spiralOpOffetDegrees);
    ParamAnimMiniPojo yFactorDespParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.FLOAT, "0.0", 0.5f, ResourceIds.Drawable.spiralOpYOffsetDesp);

    /**
     * Converts the field default of 35 degrees so that get works before any parameter is set.
     */
    public Spiral02Op() {
        offsetRad = (float) Math.toRadians(offsetDegrees);
    }

    public Spiral02Op(int rows_, int columns_, float cellSize_) {
        super(rows_, columns_, cellSize_);
        offsetRad = (float) Math.toRadians(offsetDegrees);
        Log.i(AppConstants.TAG, "### Creando Spiral02Op con rows=" + rows_ + " columns=" + columns_ + " cellSize=" + cellSize_);
    }

    /**
     * Reads the nine strings in the order writeToParcel writes them, then rebuilds offsetRad from
     * the restored offsetDegrees.
     */
    public Spiral02Op(Parcel in) {
        String[] data = new String[9];
        in.readStringArray(data);
        totalMs = Integer.parseInt(data[0]);
        initDelayMs = Integer.parseInt(data[1]);
        rows = Integer.parseInt(data[2]);
        columns = Integer.parseInt(data[3]);
        cellSize = Float.parseFloat(data[4]);
        laps = Integer.parseInt(data[5]);
        farDistance = Integer.parseInt(data[6]);
        offsetDegrees = Float.parseFloat(data[7]);
        yFactorDesp = Float.parseFloat(data[8]);
        initValues();
    }

    /**
     * Pedimos una operación particularizada en la posicion (row,col) para el
     * instante timeMS.
     *
     * @param row - Fila
     * @param col - Columna
     * @return - operación particularizada a la posicion. El valor se mantiene reciclado
     * por el objeto implementador. NO PUEDE MODIFICARLO!
     */
    @Override
    public Vector3 get(int row, int col, int timeMS) {

        // Primero obtenemos la separación del punto seleccionado, respecto al punto
        // central:
        float distanceToCenter = (float) Math.sqrt(Math.pow(row - rows / 2.0f, 2) + Math.pow(col - columns / 2.0f, 2));

        // Generamos su posición en espiral, en función - respecto del
        // centro-
        // a lo lejos que esté del centro de la rotación:
        if ((timeMS <= totalMs + initDelayMs) && (timeMS > initDelayMs)) {
            // - cuantos ms han pasado de la duración:
            int time = timeMS - initDelayMs;

            // Dentro del periodo activo:
            float timeFactor = (totalMs - time) / (totalMs * 1.0f);

            // Angulo: desfase segun la distancia al centro mas las vueltas
            // recorridas hasta ahora:
            double fAmplitude = (float) (distanceToCenter * offsetRad + Math.PI + 2 * laps * Math.PI / (totalMs * 1.0f) * (time));

            // Example: in a 4x4 grid, cell (0,2) lies 2 from the centre (2,2), which at 35 degrees
            // per unit gives 70 degrees, plus pi. With delay 0, totalMs 10000, laps 2 and timeMS
            // 2500, timeFactor is 0.75 and the lap term is 2 * 2 * pi * 0.25 = pi, so the angle is
            // 70 degrees plus 2 pi. With farDistance 100 this gives x = 0.75 * cos 70° * 100 ≈
            // 25.7 and z ≈ 70.5.
            vector3.x = (float) (timeFactor * Math.cos(fAmplitude) * farDistance);
            vector3.z = (float) (timeFactor * Math.sin(fAmplitude) * farDistance);

            // Lo llevamos también hacia el centro en altura:
            vector3.y = (((float) (row - rows / 2.0f)) * cellSize * timeFactor) * yFactorDesp;

        } else {
            // Fuera del periodo activo no hay desplazamiento:
            vector3.reset();
        }
        // The shared vector3 is overwritten by the next call on this op, so callers must copy it
        // to keep it.
        return vector3;
    }

    /**
     * Index order 0 totalMs, 1 initDelayMs, 2 laps, 3 farDistance, 4 offsetDegrees, 5 yFactorDesp
     * must match setParam and getNumParams; any other index returns null.
     */
    @Override
    public ParamAnimMiniPojo getTypeParam(int i) {
        ParamAnimMiniPojo param = null;
        switch (i) {
            case 0:
                param = totalMsParam;
                break;

            case 1:
                param = initDelayMsParam;
                break;

            case 2:
                param = lapsParam;
                break;

            case 3:
                param = farDistanceParam;
                break;

            case 4:
                param = ofsetDegreesParam;
                break;

            case 5:
                param = yFactorDespParam;
                break;

        }
        return param;
    }

    /**
     * Malformed text throws NumberFormatException; an unknown index changes no field but still
     * reaches initValues.
     */
    @Override
    public void setParam(int i, String value) {
        switch (i) {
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
                break;

            case 5:
                yFactorDesp = Float.parseFloat(value);
                break;

        }
        // Refreshes offsetRad whichever index changed, so an edit to offsetDegrees reaches get at
        // once.
        initValues();
    }

    /**
     * Parcelable implementation...
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // This nine-string order must match the Parcel constructor: timing, grid, cellSize, laps,
        // farDistance, offsetDegrees, yFactorDesp.
        out.writeStringArray(new String[]{Integer.toString(totalMs), Integer.toString(initDelayMs),
                        Integer.toString(rows), Integer.toString(columns),
                        Float.toString(cellSize), Integer.toString(laps),
                        Integer.toString(farDistance),
                        Float.toString(offsetDegrees), Float.toString(yFactorDesp)

                }
        );
    }

    public static final Parcelable.Creator<Spiral02Op> CREATOR = new Parcelable.Creator<Spiral02Op>() {

        @Override
        public Spiral02Op createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        public Spiral02Op readFromParcel(Parcel in) {

            return new Spiral02Op(in);
        }

        @Override
        public Spiral02Op[] newArray(int arg0) {
            return createArray(arg0);
        }

        public Spiral02Op[] createArray(int arg0) {

            return new Spiral02Op[arg0];
        }

    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Spiral02Op)) return false;

        Spiral02Op that = (Spiral02Op) o;

        // Grid size is not compared, so ops differing only in that are equal.
        if (that.totalMs != totalMs) return false;
        if (that.initDelayMs != initDelayMs) return false;
        if (Float.compare(that.offsetDegrees, offsetDegrees) != 0) return false;
        if (laps != that.laps) return false;
        if (Float.compare(that.yFactorDesp, yFactorDesp) != 0) return false;
        return farDistance == that.farDistance;

    }

    /**
     * Mixes offsetDegrees, laps and farDistance, all of which equals compares, so equal ops always
     * hash alike; timing and yFactorDesp are left out.
     */
    @Override
    public int hashCode() {
        int result = (offsetDegrees != +0.0f ? Float.floatToIntBits(offsetDegrees) : 0);
        result = 31 * result + laps;
        result = 31 * result + farDistance;
        return result;
    }

    @Override
    public void initValues() {
        offsetRad = (float) Math.toRadians(offsetDegrees);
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

    /**
     * Does not refresh offsetRad; call initValues afterwards, or get keeps using the old angle.
     */
    public void setOffsetDegrees(float offsetDegrees) {
        this.offsetDegrees = offsetDegrees;
    }

    public float getyFactorDesp() {
        return yFactorDesp;
    }

    public void setyFactorDesp(float yFactorDesp) {
        this.yFactorDesp = yFactorDesp;
    }

    // Operacion de traslacion:
    @Override
    public int getType() {
        // 0 is the translation code in the op type convention where 1 is rotation and 2 is
        // scaling.
        return 0;
    }

    @Override
    public int getNumParams() {
        // Must equal the number of indexes that getTypeParam and setParam handle.
        return 6;
    }

}
