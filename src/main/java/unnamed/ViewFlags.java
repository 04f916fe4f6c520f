package unnamed;

/**
 * No field has an explicit initial value, so incValue starts at 0 and every flag starts false.
 */
public class ViewFlags {

    public float incValue;
    public boolean checked;
    public boolean rotateFollow;
    public boolean rotateRandom;
    public int incAxis;
    public int rotationOffset;
}
