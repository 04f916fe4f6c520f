package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the materials (newmtl, Kd) of an MTL text. Without an image texture, the model is
 * coloured from textureBitmap(): one pixel per material, in its Kd colour.
 */
public class MtlParser {

	public static class ParseException extends Exception {
		public ParseException(String message) {
			super(message);
		}
	}

	final List<String> names = new ArrayList<String>();
	final List<Integer> colors = new ArrayList<Integer>();

	public void parse(String mtlText) throws ParseException {
		for (String line : mtlText.split("\n")) {
			String[] tokens = line.trim().split("\\s+");
			if (tokens[0].equals("newmtl") && tokens.length > 1) {
				names.add(tokens[1]);
				colors.add(Color.WHITE);
			} else if (tokens[0].equals("Kd")) {
				if (names.isEmpty() || tokens.length < 4) throw new ParseException("Kd out of a material: " + line);
				try {
					colors.set(colors.size() - 1, Color.rgb(channel(tokens[1]), channel(tokens[2]), channel(tokens[3])));
				} catch (NumberFormatException e) {
					throw new ParseException("Bad Kd: " + line);
				}
			}
		}
	}

	private static int channel(String value) {
		return Math.round(Math.max(0f, Math.min(1f, Float.parseFloat(value))) * 255);
	}

	public boolean isValid() {
		return !names.isEmpty();
	}

	/**
	 * Column of the swatch pixel of a material; 0 for an unknown one.
	 */
	int indexOf(String material) {
		return Math.max(0, names.indexOf(material));
	}

	/**
	 * Never null: a white pixel when no material was read. The width is a power of two.
	 */
	public Bitmap textureBitmap() {
		int width = 1;
		while (width < colors.size()) width *= 2;
		Bitmap bitmap = Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.WHITE);
		for (int i = 0; i < colors.size(); i++) bitmap.setPixel(i, 0, colors.get(i));
		return bitmap;
	}
}
