/*
 * Static shortcut that has a DefaultTriangulator triangulate itself.
 */
package unnamed;

public class TriangulationHelper {

    public static void triangulate(DefaultTriangulator triangulator) {
        triangulator.triangulate();
    }
}
