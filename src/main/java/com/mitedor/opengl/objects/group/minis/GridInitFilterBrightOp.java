/*
 * Builds the starting grid with one object per bitmap pixel whose grayscale red value lies within
 * the configured bounds. Each object is placed on an origin-centred grid, scaled to fit one cell
 * and coloured from the original pixel.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import unnamed.BitmapUtils;
import unnamed.VertexBuffer;

public class GridInitFilterBrightOp implements IGridProcessInit {

	/**
	 * The defaults let every pixel through, since no 0–255 value exceeds MAX_VALUE or falls below
	 * MIN_VALUE.
	 */
	int lowPassFilter = Integer.MAX_VALUE;
	int highPassFilter = Integer.MIN_VALUE;
	
	public GridInitFilterBrightOp () {}
	
	public GridInitFilterBrightOp (int lowPassFilter, int highPassFilter) {
		this.lowPassFilter = lowPassFilter;
		this.highPassFilter = highPassFilter;
	}
	
	@Override
	public Set<UserGlObjectSimple> executeOp(int rows, int columns,
			float cellSize, Bitmap realImage, VertexBuffer vertices3) {

		Set<UserGlObjectSimple> listObjects = new HashSet<UserGlObjectSimple>();
		float totalLenMax = Math.max(vertices3.getBoundingBox().getWidth(), vertices3.getBoundingBox().getHeight());
		float scale = cellSize / totalLenMax;
		
		Bitmap b = BitmapUtils.toGrayscale(realImage);
		
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++) {

				float brightness = Color.red(b.getPixel(c, r));
				
				// A pixel is kept only when highPassFilter <= value <= lowPassFilter; e.g. bounds
				// 200 and 50 keep 128 and drop 30 and 220.
				if (brightness > lowPassFilter || brightness < highPassFilter) {
					continue;
				}
				
				UserGlObjectSimple obj = new UserGlObjectSimple();
				obj.row = r;
				obj.column = c;
				obj.scale_x = scale;
				obj.scale_y = scale;
				obj.scale_z = scale;
				obj.translate_x = c * cellSize - columns * cellSize / 2.0f;
				obj.translate_y = -r * cellSize + rows * cellSize / 2.0f;
				// The colour comes from the original image, not from the grayscale copy.
				int color = realImage.getPixel(c, r);
				obj.color[0] = Color.red(color) / 256.0f;
				obj.color[1] = Color.green(color) / 256.0f;
				obj.color[2] = Color.blue(color) / 256.0f;
				obj.color[3] = 1;
				listObjects.add(obj);
			}

		return listObjects;
	}

}
