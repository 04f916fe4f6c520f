package com.mitedor.opengl.objects.group.minis.anim;

import com.mitedor.gameframework.math.Vector3;

/**
 * Interface implementada por las Clases implementadoras de la composicion de
 * varias operaciones animables: rotar,scale,translate.
 * 
 */
public interface IAnimableMini {

    /**
     * Ubiquemos esta operación en su tipo.
     * 
     * @param type
     * @param op
     */
    public abstract void addOp(int type, IAnimableMiniOp op);

    /**
     * Identifies the composite so that several objects holding the same instance by reference can
     * recognise it. AnimableMiniComplex draws a random UUID for each instance.
     */
    public String getId();

    /**
     * Para informar del tiempo actual al objeto compuesto.
     * 
     * @param timeMS
     */
    public abstract void setTimeMs(int timeMS);

    /**
     * Pedimos una traslacion particularizada en la posicion (row,col) para el
     * instante (time) señalado por setTimeMs.
     * 
     * @param row
     *            - (normalmente) valores desde 0 hasta numfilas-1
     * @param col
     *            - (normalmente) valores desde 0 hasta numcolumnas-1
     * @return - variación respecto a la posición original. El valor se mantiene
     *         reciclado por el objeto implementador. NO PUEDE MODIFICARLO!
     */
    public abstract Vector3 getTranslate(int row, int col);

    /**
     * Pedimos una rotacion particularizada en la posicion (row,col) para el
     * instante (time) señalado por setTimeMs.
     * 
     * @param row
     *            - (normalmente) valores desde 0 hasta numfilas-1
     * @param col
     *            - (normalmente) valores desde 0 hasta numcolumnas-1
     * @return - rotación particuarizada a la posicion. El valor se mantiene
     *         reciclado por el objeto implementador. NO PUEDE MODIFICARLO!
     */
    public abstract Vector3 getRotate(int row, int col);

    /**
     * Pedimos un escalado particularizado en la posicion (row,col) para el
     * instante (time) señalado por setTimeMs.
     * 
     * @param row
     *            - (normalmente) valores desde 0 hasta numfilas-1
     * @param col
     *            - (normalmente) valores desde 0 hasta numcolumnas-1
     * @return - escalado particularizado a la posicion. El valor se mantiene
     *         reciclado por el objeto implementador. NO PUEDE MODIFICARLO!
     */
    public abstract Vector3 getScale(int row, int col);

}
