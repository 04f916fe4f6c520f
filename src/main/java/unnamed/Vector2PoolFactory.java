/*
 * Creates a fresh Vector2 on each create call, for ObjectPool use.
 */
package unnamed;

public class Vector2PoolFactory implements ObjectPool.Factory {
    @Override
    public Object create() {
        return create2();
    }

    public Vector2 create2() {
        return new Vector2();
    }
}
