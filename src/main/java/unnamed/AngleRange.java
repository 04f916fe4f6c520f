/*
 * A range of degrees with a step; by default it sweeps 0 to 360 in 20-degree steps.
 */
package unnamed;

public class AngleRange {

    public int startDegrees = 0;
    public int stopDegrees = 360;
    public int stepDegrees = 20;
}
