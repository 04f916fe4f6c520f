/*
 * Declares a single float-valued getter for implementers to supply.
 */
package unnamed;

public interface Sizeable {
    public float getValue();

}
