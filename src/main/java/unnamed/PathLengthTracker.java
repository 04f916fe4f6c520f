/*
 * Accumulates the length of a path from points fed one at a time.
 */
package unnamed;

/**
 * Adds up the distance between successive tracked points.
 */
public class PathLengthTracker {
    private boolean started;
    private float lastX, lastY;
    private float totalLength;

    public void track(float x, float y) {
        // The first point only sets the start, so a single point gives a length of 0.
        if (started) {
            totalLength += (float) Math.hypot(x - lastX, y - lastY);
        }
        lastX = x;
        lastY = y;
        started = true;
    }

    public float getTotalLength() {
        return totalLength;
    }
}
