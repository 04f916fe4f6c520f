/*
 * Tracks an axis-aligned box as a min and max per axis, with a cached center, and grows it from
 * points, from other boxes or from an object's translated box. The first extend call seeds min and
 * max from its input, and later calls only widen the range. The widening paths refresh the center
 * through updateCenter. reset clears the initialized flag, so the next extend seeds the box again.
 */
package unnamed;

import android.util.Log;

import com.mitedor.gameframework.math.Vector3;

public class BoundingBox {

    /**
     * Float.MIN_VALUE is the smallest positive float, close to zero, not the most negative one.
     * These starting values mean nothing until initialized is true.
     */
    public float minX = Float.MIN_VALUE;
    public float minY = Float.MIN_VALUE;
    public float minZ = Float.MIN_VALUE;

    public float maxX = Float.MIN_VALUE;
    public float maxY = Float.MIN_VALUE;
    public float maxZ = Float.MIN_VALUE;

    public Vector3 center = new Vector3();

    /**
     * False until the six-value constructor or the first extend runs. While it is false, each
     * extend method seeds the bounds from its input instead of comparing against them.
     */
    public boolean initialized = false;

    public BoundingBox() {

    }

    public BoundingBox(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.maxX = maxX;

        this.minY = minY;
        this.maxY = maxY;

        this.minZ = minZ;
        this.maxZ = maxZ;

        this.initialized = true;
        updateCenter();

    }


    public void extend(float x, float y, float z) {

        if (!this.initialized) {
            this.minX = x;
            maxX = x;

            this.minY = y;
            maxY = y;

            this.minZ = z;
            maxZ = z;
            initialized = true;
            updateCenter();
        } else {  // Expand


            // Once seeded, min never exceeds max, so a value can pass at most one side and min is
            // only checked in the else branch. For example, with bounds 0..4, x=6 sets maxX=6 and
            // x=-1 sets minX=-1.
            if (x >= maxX) {
                maxX = x;
            } else {
                if (x <= minX) {
                    minX = x;
                }
            }

            if (y >= maxY) {
                maxY = y;
            } else {
                if (y <= minY) {
                    minY = y;
                }
            }


            if (z >= maxZ) {
                maxZ = z;
            } else {
                if (z <= minZ) {
                    minZ = z;
                }
            }

            updateCenter();
        }


    }


    /**
     * Widens X and Y only and leaves the Z bounds as they are. The seeding branch sets X and Y
     * without calling updateCenter.
     */
    public void extend2D(float x, float y) {

        if (!this.initialized) {
            this.minX = x;
            maxX = x;

            this.minY = y;
            maxY = y;

            initialized = true;
        } else {  // Expand


            if (x >= maxX) {
                maxX = x;
            } else {
                if (x <= minX) {
                    minX = x;
                }
            }

            if (y >= maxY) {
                maxY = y;
            } else {
                if (y <= minY) {
                    minY = y;
                }
            }


            updateCenter();
        }


    }


    /**
     * center is not cleared here and keeps its last value until a later updateCenter call.
     */
    public void reset() {
        minX = Float.MIN_VALUE;
        minY = Float.MIN_VALUE;
        minZ = Float.MIN_VALUE;

        maxX = Float.MIN_VALUE;
        maxY = Float.MIN_VALUE;
        maxZ = Float.MIN_VALUE;

        initialized = false;

    }

    public float getWidth() {
        // abs keeps the extent non-negative; for example, minX -2 and maxX 3 give 5.
        return Math.abs(maxX - minX);
    }

    public float getHeight() {
        return Math.abs(maxY - minY);
    }

    public float getDepth() {
        return Math.abs(maxZ - minZ);
    }

    /**
     * Midpoint per axis; for example, min 2 and max 6 give 2 + 4/2 = 4.
     */
    private void updateCenter() {

        center.x = minX + (maxX - minX) / 2;
        center.y = minY + (maxY - minY) / 2;
        center.z = minZ + (maxZ - minZ) / 2;
    }

    public void extend(Vector3 v) {
        extend(v.x, v.y, v.z);
    }

    /**
     * Merges bb; on a fresh box the bounds are first seeded from bb's min corner.
     */
    public void extend(BoundingBox bb) {
        // After seeding, min already equals bb's min corner, so on a first merge only the max
        // checks below can change anything.
        if (!initialized) {
            extend(bb.minX, bb.minY, bb.minZ);
        }
        if (bb.maxX >= maxX) {
            maxX = bb.maxX;
        }
        if (bb.minX <= minX) {
            minX = bb.minX;
        }

        if (bb.maxY >= maxY) {
            maxY = bb.maxY;
        }
        if (bb.minY <= minY) {
            minY = bb.minY;
        }

        if (bb.maxZ >= maxZ) {
            maxZ = bb.maxZ;
        }
        if (bb.minZ <= minZ) {
            minZ = bb.minZ;
        }

        updateCenter();
    }

    /**
     * Merges obj's box shifted by its translate vector; for example, a local minX of -1 with
     * translate.x 5 counts as 4. The resulting bounds are logged before the center is refreshed.
     */
    public void extend(AbstractRenderableObject obj) {
        if (!initialized) {
            extend(obj.getBoundingBox().minX + obj.translate.x, obj.getBoundingBox().minY + obj.translate.y,
                    obj.getBoundingBox().minZ + obj.translate.z);
        }

        if (obj.getBoundingBox().maxX + obj.translate.x >= maxX) {
            maxX = obj.getBoundingBox().maxX + obj.translate.x;
        }
        if (obj.getBoundingBox().minX + obj.translate.x <= minX) {
            minX = obj.getBoundingBox().minX + obj.translate.x;
        }

        if (obj.getBoundingBox().maxY + obj.translate.y >= maxY) {
            maxY = obj.getBoundingBox().maxY + obj.translate.y;
        }
        if (obj.getBoundingBox().minY + obj.translate.y <= minY) {
            minY = obj.getBoundingBox().minY + obj.translate.y;
        }

        if (obj.getBoundingBox().maxZ + obj.translate.z >= maxZ) {
            maxZ = obj.getBoundingBox().maxZ + obj.translate.z;
        }
        if (obj.getBoundingBox().minZ + obj.translate.z <= minZ) {
            minZ = obj.getBoundingBox().minZ + obj.translate.z;
        }
        Log.i(AppConstants.TAG, "### Expand: xMax=" + maxX + " yMax=" + maxY + " zMax=" + maxZ);
        Log.i(AppConstants.TAG, "### Expand: xMin=" + minX + " yMin=" + minY + " zMin=" + minZ);

        updateCenter();
    }


}
