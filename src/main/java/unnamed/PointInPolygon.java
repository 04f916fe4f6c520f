/*
 * Copies a contour's points into coordinate arrays once, then answers even-odd point-in-polygon
 * tests against them.
 */
package unnamed;

/**
 * Class PointInPolygon: Determines if a point is within a closed poligon
 */
public class PointInPolygon {

    private float[] ys;
    private float[] xs;
    private int count;

    public PointInPolygon(Contour ct) {

        ys = new float[ct.getPoints().size()];
        xs = new float[ct.getPoints().size()];
        count = ct.getPoints().size() - 1;

        for (int i = 0; i < ct.getPoints().size(); i++) {
            xs[i] = ct.getPoints().get(i).getX();
            ys[i] = ct.getPoints().get(i).getY();
        }
    }


    /**
     * Casts a ray toward +x and flips the flag at each edge crossing. Only points 0 to size-2 form
     * the ring, which closes from the last of them back to 0; an empty contour gives false.
     */
    public boolean containsPoint(float x, float y) {
        int j = count - 1;
        boolean oddTransitions = false;

        for (int i = 0; i < count; i++) {

            if (((ys[i] > y) != (ys[j] > y)) && (x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]))
                oddTransitions = !oddTransitions;

            j = i;
        }

        return oddTransitions;
    }

}
