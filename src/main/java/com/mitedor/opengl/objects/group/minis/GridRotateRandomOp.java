/*
 * Adds a random rotation on each axis to every grid object, each drawn uniformly from half of
 * maxDegrees either side of zero; e.g. 20 gives offsets in [-10, 10).
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;

import java.util.Set;

public class GridRotateRandomOp implements IGridProcess {

	int maxDegrees = 20;
	
	public GridRotateRandomOp (int maxDegrees) {
		this.maxDegrees = maxDegrees;
	}
	
	@Override
	public void executeOp(float cellSize, Bitmap realImage, Set<UserGlObjectSimple> listObjects) {
		
		for (UserGlObjectSimple obj : listObjects) {
			obj.rotate_x += (Math.random() - 0.5) * maxDegrees;
			obj.rotate_y += (Math.random() - 0.5) * maxDegrees;
			obj.rotate_z += (Math.random() - 0.5) * maxDegrees;
		}
	}

}
