/*
 * Turns a colour resource id into its ARGB value through ContextCompat.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Colour values of colour resources.
 */
public class ColorResources {
	public static int getColor(Context context, int colorResId) {
		return ContextCompat.getColor(context, colorResId);
	}
}
