package unnamed;

/**
 * Told by a drawing view when its shape is closed (mode 2) or cleared (mode 0).
 */
public interface ShapeCallback {
    void setTabMarker(int tabIndex, int mode);
}
