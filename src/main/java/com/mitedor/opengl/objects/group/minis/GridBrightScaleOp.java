/*
 * Enlarges each grid object's uniform scale in proportion to its pixel's grayscale brightness,
 * favouring bright pixels when positive is set and dark ones otherwise.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Set;

import unnamed.BitmapUtils;

public class GridBrightScaleOp implements IGridProcess {

	float scalePercent = 1.0f;
	boolean positive = false;
	
	public GridBrightScaleOp (float scalePercent, boolean positive) {
		this.scalePercent = scalePercent;
		this.positive = positive;
	}
	
	@Override
	public void executeOp(float cellSize, Bitmap realImage, Set<UserGlObjectSimple> listObjects) {
		
		Bitmap b = BitmapUtils.toGrayscale(realImage);
		for (UserGlObjectSimple obj : listObjects) {		
			// Red channel of the grayscale bitmap divided by 256; e.g. 128 gives 0.5, so with
			// scalePercent 1 and positive set, a scale of 2 becomes 3.
			float brightness = Color.red(b.getPixel(obj.column, obj.row))/256.0f;
			if(positive) {
				obj.scale_x += obj.scale_x * scalePercent * brightness;
			} else {
				obj.scale_x += obj.scale_x * scalePercent * (1.0f - brightness);
			}
			obj.scale_y = obj.scale_x;
			obj.scale_z = obj.scale_x;
		}
	}

}
