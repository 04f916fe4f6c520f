/*
 * Builds the starting grid with one object for every pixel of the bitmap, placed on an
 * origin-centred grid, scaled so the model fits one cell and given that pixel's RGB with full
 * alpha.
 */
package com.mitedor.opengl.objects.group.minis;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import unnamed.VertexBuffer;

public class GridInitOp implements IGridProcessInit {

	@Override
	public Set<UserGlObjectSimple> executeOp(int rows, int columns, float cellSize, Bitmap realImage, VertexBuffer vertices3) {
		 
		Set<UserGlObjectSimple> listObjects = new HashSet<UserGlObjectSimple>();
		float totalLenMax = Math.max(vertices3.getBoundingBox().getWidth(), vertices3.getBoundingBox().getHeight());
		// The model's larger x/y side becomes one cell; e.g. a 4-unit-wide model with cellSize 1
		// gets a scale of 0.25.
		float scale = cellSize / totalLenMax;
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < columns; c++) {
				UserGlObjectSimple obj = new UserGlObjectSimple();
				obj.row = r;
				obj.column = c;
				obj.scale_x = scale;
				obj.scale_y = scale;
				obj.scale_z = scale;
				// Row 0 sits at the top and column 0 at the left; e.g. 10 columns of size 1 place
				// x from -5 to 4.
				obj.translate_x = c * cellSize - columns * cellSize / 2.0f;
				obj.translate_y = -r * cellSize + rows * cellSize / 2.0f;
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
