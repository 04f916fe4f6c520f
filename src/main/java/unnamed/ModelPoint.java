package unnamed;

/**
 * A point of a drawn or loaded 2D outline, in model units with y up.
 */
public class ModelPoint {
    private float x;
    private float y;

    public ModelPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** Outlines lie in the drawing plane, so z is not kept. */
    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
    }
}
