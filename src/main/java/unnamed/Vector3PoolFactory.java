/*
 * Creates a new Vector3 on every call. create3 returns it typed, while create returns it as Object
 * for ObjectPool.
 */
package unnamed;

import com.mitedor.gameframework.math.Vector3;

public class Vector3PoolFactory implements ObjectPool.Factory {
    @Override
    public Object create() {
        return create3();
    }

    public Vector3 create3() {
        return new Vector3();
    }
}
