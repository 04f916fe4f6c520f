/*
 * Turns floats and vectors into text and back: fixed two-decimal US-format text, full-precision
 * text, and whitespace-separated lists read back with Float.parseFloat.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.mitedor.gameframework.math.Vector3;

/**
 * Numbers and vectors as the text of the project file and the screens: space-separated floats.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    public static String formatFloat(float f) {
        // Locale.US keeps the decimal point a dot on every device; 3.14159 becomes "3.14".
        return String.format(Locale.US, "%.2f", f);
    }

    public static String formatFloatPrecise(float f) {
        return Float.toString(f);
    }

    /**
     * Missing values stay 0 and extras are ignored: "1 2" gives {1, 2, 0, 0}.
     */
    public static float[] parseFloatArray4(String s) {
        float[] a = new float[4];
        String[] parts = s.trim().split("\\s+");
        for (int i = 0; i < 4 && i < parts.length; i++) {
            a[i] = Float.parseFloat(parts[i]);
        }
        return a;
    }

    public static Vector3 parseVector3(String s) {
        String[] parts = s.trim().split("\\s+");
        // Needs at least three numbers, or it throws an exception.
        return new Vector3(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]));
    }

    public static String vectorToString(Vector3 v) {
        return formatFloatPrecise(v.x) + " " + formatFloatPrecise(v.y) + " " + formatFloatPrecise(v.z);
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }
}
