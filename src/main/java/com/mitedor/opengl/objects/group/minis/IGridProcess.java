/*
 * Contract for steps that edit existing grid objects in place.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;

import java.util.Set;

public interface IGridProcess {

	void executeOp(float cellSize, Bitmap realImage, Set<UserGlObjectSimple> listObjects);
}
