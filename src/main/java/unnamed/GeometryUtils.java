/*
 * Provides static vector and geometry helpers: cross products, normalization, tangents, points on
 * a line at a fixed coordinate, per-vertex normals of a grid, a sphere from a box, and bounds of
 * sampled 2D points. Vector3 results come from the shared vectorPool, so a returned vector belongs
 * to the caller, who hands it back with recycle. The normal and tangent code obtains and recycles
 * its own temporaries within the same call. pathBounds feeds sampled points to getBounds, and
 * boundingSphere reads a BoundingBox's fields directly.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.Log;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class GeometryUtils {

    public static float PI = 3.1415927f;
    public static float HALF_PI = PI / 2;

    public static float[] scratchA = new float[]{0, 0, 0};
    public static float[] scratchB = new float[]{0, 0, 0};
    public static float[] scratchC = new float[]{0, 0, 0};
    private static Vector3PoolFactory vectorFactory = new Vector3PoolFactory();
    /**
     * Shared pool of Vector3 objects built by Vector3PoolFactory, which Segment3D also draws from;
     * 200 is passed to the ObjectPool constructor with the factory.
     */
    public static ObjectPool<Vector3> vectorPool = new ObjectPool<Vector3>(vectorFactory, 200);
    private static Vector2PoolFactory vector2Factory = new Vector2PoolFactory();
    public static ObjectPool<Vector2> vector2Pool = new ObjectPool<Vector2>(vector2Factory, 200);

    /**
     * Right-handed cross product written into a pooled vector; the inputs are only read. For
     * example, (1,0,0)×(0,1,0) gives z = 1·1 − 0·0 = 1, so the result is (0,0,1).
     */
    public static Vector3 cross(Vector3 a, Vector3 b) {
        Vector3 res = GeometryUtils.vectorPool.obtain();
        res.x = a.y * b.z - a.z * b.y;
        res.y = a.z * b.x - a.x * b.z;
        res.z = a.x * b.y - a.y * b.x;
        return res;
    }

    /**
     * Scales the vector in place to unit length, and leaves a zero vector unchanged rather than
     * dividing by zero. For example, (3,0,4) has m=5 and becomes (0.6,0,0.8).
     */
    public static void normalize(Vector3 a) {
        float m = (float) Math.sqrt(a.x * a.x + a.y * a.y + a.z * a.z);
        if (m != 0) {
            a.x /= m;
            a.y /= m;
            a.z /= m;
        }
    }

    /**
     * Builds Z×normal plus aux×Z with Z=(0,0,1), then normalizes the sum. vectorKey and r2 go back
     * to the pool here, r1 is not recycled, and the returned tangent is whatever r1.add(r2)
     * yields.
     */
    public static Vector3 computeTangent(Vector3 normal, Vector3 aux) {
        Vector3 vectorKey = GeometryUtils.vectorPool.obtain();
        vectorKey.set(0, 0, 1);

        Vector3 r1 = cross(vectorKey, normal);
        Vector3 r2 = cross(aux, vectorKey);

        Vector3 tangent = r1.add(r2);
        normalize(tangent);
        vectorPool.recycle(r2);
        vectorPool.recycle(vectorKey);
        return tangent;
    }

    // Point of the line (start, direction end) at the given x
    public static Vector3 intersectXPlane(Segment3D segment, float xMax) {
        // Solves start + t·end at x = xMax, giving y = start.y + (xMax − start.x)·end.y/end.x,
        // rearranged over end.x. For example, start (0,0,0), end (2,4,6) and xMax 1 give (1,2,3).
        // If end.x is 0, the float division yields infinity or NaN rather than throwing.
        float y = (xMax * segment.end.y + segment.start.y * segment.end.x - segment.start.x * segment.end.y) / segment.end.x;
        float z = (xMax * segment.end.z + segment.start.z * segment.end.x - segment.start.x * segment.end.z) / segment.end.x;
        Vector3 result = vectorPool.obtain();
        result.set(xMax, y, z);
        return result;
    }

    // Point of the line (start, direction end) at the given y
    public static Vector3 intersectYPlane(Segment3D segment, float yMax) {
        // Same solve at y = yMax with end.y as the divisor; an end.y of 0 gives infinity or NaN.
        float x = (yMax * segment.end.x + segment.start.x * segment.end.y - segment.start.y * segment.end.x) / segment.end.y;
        float z = (yMax * segment.end.z + segment.start.z * segment.end.y - segment.start.y * segment.end.z) / segment.end.y;
        Vector3 result = vectorPool.obtain();
        result.set(x, yMax, z);
        return result;
    }

    // Point of the line (start, direction end) at the given z
    public static Vector3 intersectZPlane(Segment3D segment, float zMax) {
        // Same solve at z = zMax; end.z must be non-zero for a finite result.
        float x = (zMax * segment.end.x + segment.start.x * segment.end.z - segment.start.z * segment.end.x) / segment.end.z;
        float y = (zMax * segment.end.y + segment.start.y * segment.end.z - segment.start.z * segment.end.y) / segment.end.z;
        Vector3 result = vectorPool.obtain();
        result.set(x, y, zMax);
        return result;
    }

    /**
     * Estimates the normal at vertices[col][row] of a columns×rows grid by summing cross products
     * of edges to neighbouring vertices and normalizing the sum. It uses four products inside the
     * grid, two along a border and one at a corner. Because of branch order, the first and last
     * columns never wrap, while with isRevolution the first and last rows treat each other as
     * neighbours. It returns null when no branch matches.
     */
    public static Vector3 computeVertexNormal(int col, int row, int columns, int rows, Vector3[][] vertices, boolean isRevolution) {
        Vector3 normal = null;
        if (col > 0 && col < columns - 1 && row > 0 && row < rows - 1) {
            Vector3 a = vertices[col][row];
            // Neighbours are copied from the pool, and sub is called on those copies, never on the
            // grid's own vectors; the centre a is only passed as an argument.
            Vector3 ab = vertices[col - 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ad = vertices[col + 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = vertices[col][row + 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae = vertices[col][row - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac1 = ac.sub(a);
            Vector3 ae1 = ae.sub(a);
            Vector3 ab1 = ab.sub(a);
            Vector3 ad1 = ad.sub(a);

            // The pairs follow the cycle ac, ab, ae, ad and back to ac, so all four products use
            // the same winding around a before being summed into c1.
            Vector3 c1 = GeometryUtils.cross(ac1, ab1);
            Vector3 c2 = GeometryUtils.cross(ab1, ae1);
            Vector3 c3 = GeometryUtils.cross(ae1, ad1);
            Vector3 c4 = GeometryUtils.cross(ad1, ac1);
            c1.x = (c1.x + c2.x + c3.x + c4.x);
            c1.y = (c1.y + c2.y + c3.y + c4.y);
            c1.z = (c1.z + c2.z + c3.z + c4.z);

            // c1 carries the sum and becomes the result, so it is the one product not recycled.
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ad);
            GeometryUtils.vectorPool.recycle(ac);
            GeometryUtils.vectorPool.recycle(ae);
            GeometryUtils.vectorPool.recycle(c2);
            GeometryUtils.vectorPool.recycle(c3);
            GeometryUtils.vectorPool.recycle(c4);

            normal = c1.nor();
        } else if (col == 0 && row == 0) {
            //////// top left corner
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col + 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ad = vertices[col][row + 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = ad.sub(a);
            Vector3 c1 = GeometryUtils.cross(ab.sub(a), ac);
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ad);
            normal = c1.nor();
        } else if (col == 0 && row == rows - 1) {
            /////// bottom left corner
            Vector3 a = vertices[col][row];
            Vector3 ad = vertices[col + 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae = vertices[col][row - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ad1 = ad.sub(a);
            Vector3 ae1 = ae.sub(a);
            Vector3 c1 = GeometryUtils.cross(ae1, ad1);
            GeometryUtils.vectorPool.recycle(ad);
            GeometryUtils.vectorPool.recycle(ae);
            normal = c1.nor();
        } else if (col == columns - 1 && row == rows - 1) {
            ////// bottom right corner
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col - 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae = vertices[col][row - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ab1 = ab.sub(a);
            Vector3 ae1 = ae.sub(a);
            Vector3 c1 = GeometryUtils.cross(ab1, ae1);
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ae);
            normal = c1.nor();
        } else if (col == columns - 1 && row == 0) {
            /////// top right corner
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col - 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = vertices[col][row + 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 c1 = GeometryUtils.cross(ac.sub(a), ab.sub(a));
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ac);
            normal = c1.nor();
        } else if (col == 0) {
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col + 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae = vertices[col][row + 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = vertices[col][row - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae1 = ae.sub(a);
            Vector3 ac1 = ac.sub(a);
            Vector3 ab1 = ab.sub(a);
            Vector3 c1 = GeometryUtils.cross(ab1, ae1);
            Vector3 c2 = GeometryUtils.cross(ac1, ab1);
            c1.x = (c1.x + c2.x);
            c1.y = (c1.y + c2.y);
            c1.z = (c1.z + c2.z);
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ae);
            GeometryUtils.vectorPool.recycle(ac);
            GeometryUtils.vectorPool.recycle(c2);
            normal = c1.nor();
        } else if (col == columns - 1) {
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col - 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = vertices[col][row + 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae = vertices[col][row - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac1 = ac.sub(a);
            Vector3 ab1 = ab.sub(a);
            Vector3 ae1 = ae.sub(a);
            Vector3 c1 = GeometryUtils.cross(ac1, ab1);
            Vector3 c2 = GeometryUtils.cross(ab1, ae1);
            c1.x += c2.x;
            c1.y += c2.y;
            c1.z += c2.z;
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ac);
            GeometryUtils.vectorPool.recycle(ae);
            GeometryUtils.vectorPool.recycle(c2);
            normal = c1.nor();
        } else if (row == 0 && !isRevolution) {
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col - 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ad = vertices[col][row + 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = vertices[col + 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ad1 = ad.sub(a);
            Vector3 ab1 = ab.sub(a);
            Vector3 ac1 = ac.sub(a);
            Vector3 c1 = GeometryUtils.cross(ac1, ad1);
            Vector3 c2 = GeometryUtils.cross(ad1, ab1);
            c1.x += c2.x;
            c1.y += c2.y;
            c1.z += c2.z;
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ad);
            GeometryUtils.vectorPool.recycle(ac);
            GeometryUtils.vectorPool.recycle(c2);
            normal = c1.nor();
        } else if (row == rows - 1 && !isRevolution) {
            Vector3 a = vertices[col][row];
            Vector3 ab = vertices[col - 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae = vertices[col][row - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ai = vertices[col + 1][row].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ae1 = ae.sub(a);
            Vector3 ab1 = ab.sub(a);
            Vector3 ai1 = ai.sub(a);
            Vector3 c1 = GeometryUtils.cross(ab1, ae1);
            Vector3 c2 = GeometryUtils.cross(ae1, ai1);
            c1.x += c2.x;
            c1.y += c2.y;
            c1.z += c2.z;
            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ae);
            GeometryUtils.vectorPool.recycle(ai);
            GeometryUtils.vectorPool.recycle(c2);
            normal = c1.nor();
        } else if ((row == 0 && isRevolution) || (row == rows - 1 && isRevolution)) {
            // Closed surface: first and last rows are neighbours
            Vector3 a = vertices[col][0];
            Vector3 ab = vertices[col - 1][0].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ai = vertices[col + 1][0].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac = vertices[col][1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ad = vertices[col][rows - 1].cpyFromPool(GeometryUtils.vectorPool);
            Vector3 ac1 = ac.sub(a);
            Vector3 ad1 = ad.sub(a);
            Vector3 ab1 = ab.sub(a);
            Vector3 ai1 = ai.sub(a);
            Vector3 c1 = GeometryUtils.cross(ac1, ab1);
            Vector3 c2 = GeometryUtils.cross(ab1, ad1);
            Vector3 c3 = GeometryUtils.cross(ad1, ai1);
            Vector3 c4 = GeometryUtils.cross(ai1, ac1);

            c1.x = (c1.x + c2.x + c3.x + c4.x);
            c1.y = (c1.y + c2.y + c3.y + c4.y);
            c1.z = (c1.z + c2.z + c3.z + c4.z);

            GeometryUtils.vectorPool.recycle(ab);
            GeometryUtils.vectorPool.recycle(ai);
            GeometryUtils.vectorPool.recycle(ac);
            GeometryUtils.vectorPool.recycle(ad);
            GeometryUtils.vectorPool.recycle(c2);
            GeometryUtils.vectorPool.recycle(c3);
            GeometryUtils.vectorPool.recycle(c4);
            normal = c1.nor();
        }
        // An all-zero sum, for example when every edge pair is parallel, is logged along with
        // null. In either case the value is returned unchanged.
        if (normal == null || (normal.x == 0 && normal.y == 0 && normal.z == 0)) {

            Log.e("Modenal3d", "Error calculando normal x=" + col + " y=" + row);

            if (normal != null) {
                Log.e("Modelan3d", "Normal Calculada x=" + normal.x + " y=" + normal.y + " z=" + normal.z);
            }
        }

        return normal;
    }

    /**
     * The centre is the box midpoint and the radius is the full longest side. For example, a box
     * of 0..4, 0..2, 0..1 gives centre (2,1,0.5) and radius 4.
     */
    public static BoundingSphere boundingSphere(BoundingBox bb) {
        float cx = bb.minX + (bb.maxX - bb.minX) / 2f;
        float cy = bb.minY + (bb.maxY - bb.minY) / 2f;
        float cz = bb.minZ + (bb.maxZ - bb.minZ) / 2f;
        float w = Math.abs(bb.maxX - bb.minX);
        float h = Math.abs(bb.maxY - bb.minY);
        float d = Math.abs(bb.maxZ - bb.minZ);

        float radius = 0;
        if ((w >= h) && (w >= d)) {
            radius = w;
        } else if ((h >= w) && (h >= d)) {
            radius = h;
        } else if ((d >= w) && (d >= h)) {
            radius = d;
        }

        return new BoundingSphere(cx, cy, cz, radius);
    }


    /**
     * Seeds from the first point, so an empty list fails at get(0). xTop holds the largest Y and
     * xBottom the smallest; for example, points (1,5) and (3,2) give left 1, top 5, right 3,
     * bottom 2.
     */
    public static RectF getBounds(List<ModelPoint> listPoints) {
        RectF bounds = new RectF();

        float xLeft = listPoints.get(0).getX();
        float xRight = listPoints.get(0).getX();
        float xTop = listPoints.get(0).getY();
        float xBottom = listPoints.get(0).getY();
        /*
         * Now perform normal routine, check each point for a new maximum or minimum
         */
        for (ModelPoint point : listPoints) {

            if (point.getX() > xRight) {
                xRight = point.getX();
            }
            if (point.getX() < xLeft) {
                xLeft = point.getX();
            }
            if (point.getY() > xTop) {
                xTop = point.getY();
            }
            if (point.getY() < xBottom) {
                xBottom = point.getY();
            }
        }
        bounds.set(xLeft, xTop, xRight, xBottom);
        Log.i("Modelan3d", "LTRB=" + xLeft + "," + xTop + "," + xRight + "," + xBottom);
        return bounds;
    }

    /**
     * Samples maxSampling positions at equal distances along the path's current contour, starting
     * at 0 and without forcing it closed. For example, length 10 and maxSampling 5 give distances
     * 0, 2, 4, 6 and 8, so the end point is not sampled. A maxSampling of 0 leaves the list empty,
     * and getBounds then fails.
     */
    public static RectF pathBounds(Path p, int maxSampling) {
        PathMeasure measure = new PathMeasure(p, false);
        List<ModelPoint> listPoints = new ArrayList<ModelPoint>();
        for (int i = 0; i < maxSampling; i++) {
            float pos[] = new float[]{0, 0};
            measure.getPosTan((measure.getLength() / maxSampling) * i, pos, null);
            listPoints.add(new ModelPoint(pos[0], pos[1]));
        }
        return getBounds(listPoints);
    }

    /**
     * Converts to 16.16 fixed point by scaling by 65536 and truncating toward zero; for example,
     * 1.5 gives 98304 and -0.5 gives -32768.
     */
    public static int toFixed(float q) {
        return (int) (q * 65536f);
    }
}
