package unnamed;

/**
 * No field has an explicit initial value, so alpha starts at 0 and every flag starts false.
 */
public class ViewFlags {

    public float alpha;
    public boolean visible;
    public boolean enabled;
    public boolean selected;
    public int padding;
    public int gravity;
}
