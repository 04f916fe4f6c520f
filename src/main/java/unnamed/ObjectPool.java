/*
 * Reuses objects by keeping up to maxSize spares. obtain pops the last recycled object, or makes a
 * new one with the factory when none is spare. recycle resets a Vector3 or Vector2 before storing
 * it. Both methods are synchronized on the pool.
 */
package unnamed;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T> {

    public static interface Factory<T> {
        public T create();
    }

    private final List<T> pool;
    private final int maxSize;
    private final Factory<T> factory;

    public ObjectPool(Factory<T> factory, int maxSize) {
        this.factory = factory;
        this.maxSize = maxSize;
        this.pool = new ArrayList<T>(maxSize);
    }

    public synchronized T obtain() {
        if (pool.size() == 0)
            return factory.create();
        else
            return pool.remove(pool.size() - 1);
    }

    public synchronized void recycle(T object) {
        // When the pool already holds maxSize objects, the recycled object is simply dropped.
        if (pool.size() < maxSize) {
            if (object instanceof Vector3) {
                ((Vector3) object).reset();
            } else if (object instanceof Vector2) {
                ((Vector2) object).reset();
            }
            pool.add(object);
        }
    }

}
