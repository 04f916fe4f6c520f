package com.mitedor.opengl.objects.group.minis.anim;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Para componer animaciones complejas a partir de las animaciones elementales
 * que se definen en las clases concretas de IAnimableMiniOp.
 *
 */
@Root
public class AnimableMiniComplex implements IAnimableMini {
    /**
     * Shared by the three get methods, so setTimeMs must run before they are queried for a frame.
     */
    int timeLineMs; // Instante actual dentro de la linea de tiempo de la animacion

    // Cada una de las operaciones que aplicaremos:
    List<IAnimableMiniOp> translateList = new ArrayList<IAnimableMiniOp>();
    List<IAnimableMiniOp> rotateList = new ArrayList<IAnimableMiniOp>();
    List<IAnimableMiniOp> scaleList = new ArrayList<IAnimableMiniOp>();

    // Datos sobreescritos en las llamadas a los get (TRS):
    Vector3 offsetAnimTranslate = new Vector3(); // Translate acumulado
    Vector3 offsetAnimRotate = new Vector3(); // Rotate acumulado
    Vector3 offsetAnimScale = new Vector3(); // Scale acumulado

    // Id unico tomado por el objeto que lo referencia para poder trabajar con
    // varios objetos que tienen enganchada la misma animacion por referencia.
    String id = UUID.randomUUID().toString();

    public AnimableMiniComplex() {

    }

    // Tipos: 0 = traslacion, 1 = rotacion, 2 = escalado.
    @Override
    public void addOp(int type_op, IAnimableMiniOp op) {
        // The codes match IAnimableMiniOp.getType(); any other value adds the op to no list and it
        // never takes part.
        switch (type_op) {
            case 0:
                translateList.add(op);
                break;
            case 1:
                rotateList.add(op);
                break;
            case 2:
                scaleList.add(op);
                break;
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setTimeMs(int timelineMS) {
        this.timeLineMs = timelineMS;
    }

    @Override
    public Vector3 getTranslate(int row, int col) {
        // The same vector is returned on every call, so it is zeroed first; translations add up,
        // and an empty list gives (0,0,0).
        offsetAnimTranslate.set(0f, 0f, 0f);
        for (IAnimableMiniOp op : translateList) {
            offsetAnimTranslate.add(op.get(row, col, timeLineMs));
        }
        // The next call overwrites this vector, so callers copy it if they keep it.
        return offsetAnimTranslate;
    }

    @Override
    public Vector3 getRotate(int row, int col) {
        offsetAnimRotate.set(0f, 0f, 0f);
        for (IAnimableMiniOp op : rotateList) {
            offsetAnimRotate.add(op.get(row, col, timeLineMs));
        }
        return offsetAnimRotate;
    }

    @Override
    public Vector3 getScale(int row, int col) {

        // Scales are combined with mul, so the neutral start is 1, not 0; an empty list gives
        // (1,1,1).
        offsetAnimScale.set(1f, 1f, 1f);
        for (IAnimableMiniOp op : scaleList) {
            offsetAnimScale.mul(op.get(row, col, timeLineMs));
        }
        return offsetAnimScale;
    }

    @ElementList(required = false)
    public List<IAnimableMiniOp> getTranslateList() {
        return translateList;
    }

    @ElementList(required = false)
    public List<IAnimableMiniOp> getRotateList() {
        return rotateList;
    }

    @ElementList(required = false)
    public List<IAnimableMiniOp> getScaleList() {
        return scaleList;
    }

    /**
     * The XML loader fills op fields directly, so each op gets initValues here to rebuild its
     * derived values.
     */
    @ElementList(required = false)
    public void setTranslateList(List<IAnimableMiniOp> translateList) {
        this.translateList = translateList;
        // Pedimos inicializar las referencias optimizadas:
        for (IAnimableMiniOp op : translateList) {
            op.initValues();
        }

    }

    @ElementList(required = false)
    public void setRotateList(List<IAnimableMiniOp> rotateList) {
        this.rotateList = rotateList;
        // Pedimos inicializar las referencias optimizadas:
        for (IAnimableMiniOp op : rotateList) {
            op.initValues();
        }

    }

    @ElementList(required = false)
    public void setScaleList(List<IAnimableMiniOp> scaleList) {
        this.scaleList = scaleList;
        // Pedimos inicializar las referencias optimizadas:
        for (IAnimableMiniOp op : scaleList) {
            op.initValues();
        }
    }
}
