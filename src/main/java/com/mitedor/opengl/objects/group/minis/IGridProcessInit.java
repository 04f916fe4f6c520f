/*
 * Contract for building the starting grid object set from a bitmap and a model.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;

import java.util.Set;

import unnamed.VertexBuffer;

public interface IGridProcessInit {

	Set<UserGlObjectSimple> executeOp(int rows, int columns, float cellSize, Bitmap realImage, VertexBuffer vertices3);
}
