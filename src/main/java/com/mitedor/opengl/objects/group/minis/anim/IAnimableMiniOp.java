package com.mitedor.opengl.objects.group.minis.anim;

import com.mitedor.gameframework.math.Vector3;

/**
 * Interface implementada por las Clases implementadoras de las operaciones
 * animables: rotar,scale,translate.
 * 
 */
public interface IAnimableMiniOp {

    /**
     * Para saber el número de parámetros para esta operación.
     * 
     * @return
     */
    public abstract int getNumParams();

    /**
     * Pedimos informacion sobre cada parametro.
     * 
     * @param i
     * @return
     */
    public abstract ParamAnimMiniPojo getTypeParam(int i);

    /**
     * SI existe, fija los valores del parametro.
     * 
     * @param i
     * @param value
     */
    public abstract void setParam(int i, String value);

    /**
     * Pedimos una operación particularizada en la posicion (row,col) para el
     * instante (timeMS) indicado.
     * 
     * @param row
     *            - (normalmente) valores desde 0 hasta numfilas-1
     * @param col
     *            - (normalmente) valores desde 0 hasta numcolumnas-1
     * @return - operación particularizada a la posicion. El valor se mantiene
     *         reciclado por el objeto implementador. NO PUEDE MODIFICARLO!
     */
    public abstract Vector3 get(int row, int col, int timeMS);

    /**
     * Si es necesario, al procesar un cambio de parametro, se inventa un
     * mecanismo para reflejar esa variacion "rapidamente" en el get({@link IAnimableMiniOp}).
     */
    public abstract void initValues();

    // Getter del tipo de operación:
    // 0 = traslacion, 1 = rotacion, 2 = escalado
    public int getType();

    /**
     * Excludes the start delay; the shown ops are active only for times in (initDelayMs,
     * initDelayMs + totalMs].
     */
    public abstract int getTotalMs();

    /**
     * Together with getColumns, this gives the grid size used to find the centre cell.
     */
    public abstract int getRows();

    public abstract int getColumns();
}
