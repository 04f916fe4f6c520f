/*
 * Settings for a text label; the font path is copied from AlphabetLoader.fontPath at the moment
 * the object is built.
 */
package unnamed;

public class LabelState {

    public String text;
    public String fontPath;
    public boolean objectGroup;

    public LabelState() {
        fontPath = AlphabetLoader.fontPath;
    }
}
