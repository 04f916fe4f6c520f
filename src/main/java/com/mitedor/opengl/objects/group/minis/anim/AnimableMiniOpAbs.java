package com.mitedor.opengl.objects.group.minis.anim;

import android.os.Parcelable;

import com.mitedor.gameframework.math.Vector3;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.ResourceIds;

/**
 * Clase abstracta para operaciones animables de los objetos minis.
 *
 */
@Root
public abstract class AnimableMiniOpAbs implements Parcelable, IAnimableMiniOp {
    // Milisegundos que se tarda en empezar a animar:
    @Attribute
    protected int initDelayMs;

    // Duracion en milisegundos de la animacion:
    @Attribute
    protected int totalMs;

    // Valor reciclado en el get:
    protected Vector3 vector3 = new Vector3();

    // Definiciones de los parametros:
    protected ParamAnimMiniPojo totalMsParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.INTEGER, "15000", 500f, ResourceIds.Drawable.totalDurationMS);
    /**
     * Subclasses expose these two as parameter indexes 0 and 1; the default text is parsed when
     * the value is applied.
     */
    protected ParamAnimMiniPojo initDelayMsParam = new ParamAnimMiniPojo(ParamAnimMiniPojo.PARAM_TYPE.INTEGER, "0", 500f, ResourceIds.Drawable.initDelayMS);

    // A que nivel aplicamos la animacion:

    // filas
    @Attribute
    protected int rows;
    // columnas
    @Attribute
    protected int columns;
    // O se aplica a objetos para los que tenemos su lado en mm o cm:
    @Attribute
    protected float cellSize;

    /**
     * rows, columns and cellSize stay 0 until set, which puts a grid centre at (0,0).
     */
    public AnimableMiniOpAbs() {

    }

    /**
     * Subclasses use rows and columns to find the grid centre (rows/2, columns/2), and cellSize to
     * turn a cell offset into a distance.
     */
    public AnimableMiniOpAbs(int rows_, int columns_, float cellSize_) {
        rows = rows_;
        columns = columns_;
        cellSize = cellSize_;
    }

    /**
     * @return the rows
     */
    public int getRows() {
        return rows;
    }

    /**
     * @param rows the rows to set
     */
    public void setRows(int rows) {
        this.rows = rows;
    }

    /**
     * @return the columns
     */
    public int getColumns() {
        return columns;
    }

    /**
     * @param columns the columns to set
     */
    public void setColumns(int columns) {
        this.columns = columns;
    }

    /**
     * @return the totalMs
     */
    public int getTotalMs() {
        return totalMs;
    }

    /**
     * @param totalMs the totalMs to set
     */
    public void setTotalMs(int totalMs) {
        this.totalMs = totalMs;
    }

    public float getCellSize() {
        return cellSize;
    }

    public void setCellSize(float cellSize) {
        this.cellSize = cellSize;
    }
}
