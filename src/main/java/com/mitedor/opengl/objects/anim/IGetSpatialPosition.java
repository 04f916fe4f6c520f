package com.mitedor.opengl.objects.anim;

import com.mitedor.gameframework.math.Vector3;

/**
 * Interfaz para los objetos que proporcionan una posicion espacial
 */
public interface IGetSpatialPosition {

    /**
     * Vector3FromRotate returns one reused vector, overwritten on each call.
     */
    public Vector3 getSpatialPosition();
}
