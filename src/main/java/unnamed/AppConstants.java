package unnamed;

/**
 * Constants and the few global values that the app shares between its screens.
 */
public final class AppConstants {

    public static final String TAG = "ModelAN3D";

    /** The most points a drawn shape or path may have. */
    public static final int MAX_POINTS = 100;
    /** The most points of a lathe profile. */
    public static final int MAX_SECTION_POINTS = MAX_POINTS;

    public static final int MAX_IMAGE_SIZE = 1024;
    public static final int PREVIEW_SIZE = 128;

    /** Scale from model units to scene units: a lathe profile's, as the extrude screen's 0.1. */
    public static final float SCALE_FACTOR = 0.1f;
    /** Model units between two ticks of the lathe canvas, PIXELS_PER_UNIT * unitScale / scale pixels apart. */
    public static final float PIXELS_PER_UNIT = 40f;
    /** Model units between two grid lines of the extrude canvas, as between the lathe canvas's ticks. */
    public static final float gridSpacing = PIXELS_PER_UNIT;
    /** Model units above the scale canvas's axis that double an extruded shape's width, one grid line of that canvas at scale 1. */
    public static final float taperLimit = PIXELS_PER_UNIT;

    /** Name of the project being edited. */
    public static String currentProject = "default";
    /** Largest texture side, lowered on devices with a small heap. */
    public static int textureSizeLimit = 2048;

    public static ExtensionRegistry glExtensions;
    public static String glRenderer;

    private AppConstants() {
    }
}
