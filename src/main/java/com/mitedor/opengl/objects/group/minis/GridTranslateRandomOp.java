/*
 * Shifts every grid object on x, y and z by independent random offsets whose span is
 * percentDisplacement percent of cellSize, centred on zero.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;

import java.util.Set;

public class GridTranslateRandomOp implements IGridProcess {

	int percentDisplacement = 20;
	
	public GridTranslateRandomOp (int percentDisplacement) {
		this.percentDisplacement = percentDisplacement;
	}
	
	@Override
	public void executeOp(float cellSize, Bitmap realImage, Set<UserGlObjectSimple> listObjects) {
		
		for (UserGlObjectSimple obj : listObjects) {
			// e.g. 20 percent of cellSize 1 gives a 0.2 span, so each axis moves between -0.1 and
			// 0.1.
			obj.translate_x += (Math.random() - 0.5) * (percentDisplacement * cellSize / 100.0f);
			obj.translate_y += (Math.random() - 0.5) * (percentDisplacement * cellSize / 100.0f);
			obj.translate_z += (Math.random() - 0.5) * (percentDisplacement * cellSize / 100.0f);
		}
	}

}
