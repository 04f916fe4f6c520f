/*
 * Multiplies every grid object's scale on all three axes by one factor, so repeated calls
 * compound; 1.5 applied twice gives 2.25 times the original.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;

import java.util.Set;

public class GridScaleIncPercentOp implements IGridProcess {

	float scaleIncPercent = 1.5f;
	
	public GridScaleIncPercentOp (float scaleIncPercent) {
		this.scaleIncPercent = scaleIncPercent;
	}
	
	@Override
	public void executeOp(float cellSize, Bitmap realImage, Set<UserGlObjectSimple> listObjects) {
		
		for (UserGlObjectSimple obj : listObjects) {
			obj.scale_x *= scaleIncPercent;
			obj.scale_y *= scaleIncPercent;
			obj.scale_z *= scaleIncPercent;
		}
	}

}
