/*
 * Sinks each grid object along negative z by brightness times cellSize times zDespPercent, so dark
 * pixels sink deepest when positive is set and bright ones sink deepest otherwise.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Set;

import unnamed.BitmapUtils;

public class GridBrightTranslateOp implements IGridProcess {

	float zDespPercent = 1.0f;
	boolean positive = false;
	
	public GridBrightTranslateOp (float zDespPercent, boolean positive) {
		this.zDespPercent = zDespPercent;
		this.positive = positive;
	}
	
	@Override
	public void executeOp(float cellSize, Bitmap realImage, Set<UserGlObjectSimple> listObjects) {
	
		Bitmap b = BitmapUtils.toGrayscale(realImage);
		for (UserGlObjectSimple obj : listObjects) {		
			float brightness = Color.red(b.getPixel(obj.column, obj.row))/256.0f;
			if(positive) {
				// e.g. brightness 0.25, cellSize 2 and zDespPercent 1 lower translate_z by 1.5.
				obj.translate_z -= (1.0f - brightness) * cellSize * zDespPercent;
			} else {
				obj.translate_z -= brightness * cellSize * zDespPercent;
			}
		}
	}

}
