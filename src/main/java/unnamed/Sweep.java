/*
 * Runs poly2tri's sweep on a SweepContext, then marks it swept.
 */
package unnamed;

import org.poly2tri.triangulation.delaunay.sweep.DTSweep;

public class Sweep {

    public static void sweep(SweepContext tcx) {
        DTSweep.triangulate(tcx.context);
        tcx.swept = true;
    }
}
