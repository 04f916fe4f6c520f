package unnamed;

/** The triangulator used when no other is chosen: poly2tri's sweep. */
public class DefaultTriangulator extends SweepContext {
}
