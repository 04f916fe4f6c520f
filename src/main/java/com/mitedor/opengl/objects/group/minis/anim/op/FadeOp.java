/*
 * Scaling operation that ramps one uniform factor linearly from initScale to endScale during a
 * window that opens after initDelayMs and lasts totalMs. Outside that window it returns the
 * neutral (1,1,1), so multiplying it into a composed scale leaves the object unchanged. Row and
 * column are ignored, so every cell scales alike. Its four parameters are read and written by
 * index, and its state crosses a Parcel as seven strings whose order writeToParcel and the Parcel
 * constructor must share.
 */
package com.mitedor.opengl.objects.group.minis.anim.op;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniOpAbs;
import com.mitedor.opengl.objects.group.minis.anim.IAnimableMiniOp;
import com.mitedor.opengl.objects.group.minis.anim.ParamAnimMiniPojo;

import unnamed.AppConstants;
import unnamed.ResourceIds;

public class FadeOp extends AnimableMiniOpAbs implements Parcelable, IAnimableMiniOp {

    /**
     * Both fields start at 0 until setParam, a setter or the Parcel constructor assigns them; the
     * "1" and "0" below are only the defaults offered with the parameter definitions.
     */
    float initScale, endScale;
    private float increment = 0.0f;

    // Parametros de configuracion para las componentes de esta clase
    // especializada:
    ParamAnimMiniPojo initScaleParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.FLOAT, "1", 0.25f, ResourceIds.Drawable.fadeOpInitScale);
    ParamAnimMiniPojo endScaleParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.FLOAT, "0", 0.25f, ResourceIds.Drawable.fadeOpEndScale);

    public FadeOp() {
    }

    public FadeOp(int rows_, int columns_, float cellSize_) {
        super(rows_, columns_, cellSize_);
        Log.i(AppConstants.TAG, "### Creando FadeOp con rows=" + rows_ + " columns=" + columns_ + " cellSize=" + cellSize_);
    }

    /**
     * Reads totalMs, initDelayMs, rows, columns, cellSize, initScale and endScale in that order.
     * The array length must equal the count written, and a misplaced field parses the wrong value
     * or throws NumberFormatException.
     */
    public FadeOp(Parcel in) {
        String[] data = new String[7];
        in.readStringArray(data);
        totalMs = Integer.parseInt(data[0]);
        initDelayMs = Integer.parseInt(data[1]);
        rows = Integer.parseInt(data[2]);
        columns = Integer.parseInt(data[3]);
        cellSize = Float.parseFloat(data[4]);
        initScale = Float.parseFloat(data[5]);
        endScale = Float.parseFloat(data[6]);
    }

    /**
     * Pedimos una operación particularizada en la posicion (row,col) para el instante timeMS.
     *
     * @param row - valores desde 0 hasta numfilas-1
     * @param col - valores desde 0 hasta numcolumnas-1
     * @return - operación particularizada a la posicion. El valor se mantiene reciclado por el objeto implementador. NO PUEDE MODIFICARLO!
     */
    @Override
    public Vector3 get(int row, int col, int timeMS) {
        // The active window is (initDelayMs, initDelayMs + totalMs]; with totalMs 0 it is empty,
        // so the division never divides by zero. Example: delay 1000, total 4000, initScale 1,
        // endScale 0, time 3000 gives 2000 / 4000 * (0 - 1) = -0.5, so every axis scales by 0.5.
        if ((timeMS <= totalMs + initDelayMs) && (timeMS > initDelayMs)) {
            // Sumamos al inicial el offset respecto a ese inicial:
            float increment = (float) (timeMS - initDelayMs) / (totalMs * 1.0f) * (endScale - initScale);

            vector3.set(initScale + increment, initScale + increment, initScale + increment);
        } else {
            // Fuera del periodo activo no se escala:
            vector3.set(1f, 1f, 1f);
        }
        // The shared vector3 is overwritten by the next call on this op, so callers must copy it
        // to keep it.
        return vector3;
    }

    /**
     * Index order 0 totalMs, 1 initDelayMs, 2 initScale, 3 endScale must match setParam and
     * getNumParams; any other index returns null.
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
                param = initScaleParam;
                break;

            case 3:
                param = endScaleParam;
                break;

        }
        return param;
    }

    /**
     * Malformed text throws NumberFormatException and an unknown index is ignored; nothing is
     * cached from these fields, so no initValues call is needed.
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
                initScale = Float.parseFloat(value);
                break;

            case 3:
                endScale = Float.parseFloat(value);
                break;

        }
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
        out.writeStringArray(new String[]{Integer.toString(totalMs), Integer.toString(initDelayMs),
                Integer.toString(rows), Integer.toString(columns),
                Float.toString(cellSize), Float.toString(initScale),
                Float.toString(endScale)});

    }

    public static final Parcelable.Creator<FadeOp> CREATOR = new Parcelable.Creator<FadeOp>() {

        @Override
        public FadeOp createFromParcel(Parcel in) {

            return readFromParcel(in);
        }

        public FadeOp readFromParcel(Parcel in) {

            return new FadeOp(in);
        }

        @Override
        public FadeOp[] newArray(int arg0) {
            return createArray(arg0);
        }

        public FadeOp[] createArray(int arg0) {

            return new FadeOp[arg0];
        }

    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Timing, initScale and endScale are compared; grid size does not affect equality.
        if (!(o instanceof FadeOp)) return false;

        FadeOp fadeOp = (FadeOp) o;

        if (fadeOp.totalMs != totalMs) return false;
        if (fadeOp.initDelayMs != initDelayMs) return false;
        if (Float.compare(fadeOp.initScale, initScale) != 0) return false;
        return Float.compare(fadeOp.endScale, endScale) == 0;

    }

    /**
     * Hashes only initScale, which equals also compares, so equal ops always get equal hashes; ops
     * differing only in timing or endScale share a hash.
     */
    @Override
    public int hashCode() {
        int result = (initScale != +0.0f ? Float.floatToIntBits(initScale) : 0);
        return result;
    }

    public float getInitScale() {
        return initScale;
    }

    public void setInitScale(float initScale) {
        this.initScale = initScale;
    }

    public float getEndScale() {
        return endScale;
    }

    public void setEndScale(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void initValues() {

    }

    // Operacion de escalado:
    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getNumParams() {
        return 4;
    }
}
