/*
 * Mutable 3D vector for positions, directions and the translate, rotate and scale parts of an
 * object's transform. Every mutator writes through set(x, y, z) and returns this, so calls chain
 * and change the receiver in place. rotate works in three static scratch arrays shared by all
 * instances and locked on matrix, so it allocates nothing but runs one call at a time across
 * threads. type is kept by the four-argument constructor, cpy and cpyFromPool, but set, add and
 * reset leave it as it is.
 */
package com.mitedor.gameframework.math;

import android.opengl.Matrix;

import com.mitedor.opengl.objects.anim.IGetSpatialPosition;

import unnamed.ObjectPool;

/**
 * A point or direction in 3D space. Mutators change this vector and return it, so calls chain.
 * type tells what an object's transform vector holds: 0 translate, 1 rotate, 2 scale.
 */
public class Vector3 implements IGetSpatialPosition {
    /**
     * Scratch space for rotate only; sharing it is why rotate locks on this array.
     */
    private static final float[] matrix = new float[16];
    private static final float[] in = new float[4];
    private static final float[] out = new float[4];

    public float x, y, z;
    /**
     * Only meaningful for transform vectors (0 translate, 1 rotate, 2 scale); plain math leaves it
     * at 0.
     */
    public int type;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3(float x, float y, float z, int type) {
        set(x, y, z);
        this.type = type;
    }

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    /**
     * Copies the components only, not type.
     */
    public Vector3 set(Vector3 v) {
        return set(v.x, v.y, v.z);
    }

    public Vector3 add(Vector3 v) {
        return add(v.x, v.y, v.z);
    }

    public Vector3 add(float x, float y, float z) {
        return set(this.x + x, this.y + y, this.z + z);
    }

    public Vector3 sub(Vector3 v) {
        return set(x - v.x, y - v.y, z - v.z);
    }

    /** Component-wise product. */
    public Vector3 mul(Vector3 v) {
        return set(x * v.x, y * v.y, z * v.z);
    }

    public float len() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    /**
     * A zero vector has no direction, so it is returned unchanged instead of being divided by zero
     * into NaN.
     */
    public Vector3 nor() {
        float len = len();
        return len == 0 ? this : set(x / len, y / len, z / len);
    }

    /** Rotates this vector by angle degrees around the axis (axisX, axisY, axisZ). */
    public Vector3 rotate(float angle, float axisX, float axisY, float axisZ) {
        // Holding the lock keeps a second thread from overwriting matrix, in or out between the
        // rotate and the read-back.
        synchronized (matrix) {
            Matrix.setRotateM(matrix, 0, angle, axisX, axisY, axisZ);
            in[0] = x;
            in[1] = y;
            in[2] = z;
            // setRotateM builds no translation, so w = 1 leaves x, y and z as a pure rotation.
            in[3] = 1;
            Matrix.multiplyMV(out, 0, matrix, 0, in, 0);
            return set(out[0], out[1], out[2]);
        }
    }

    public Vector3 cpy() {
        return new Vector3(x, y, z, type);
    }

    /**
     * Same as cpy but takes the object from the pool; type is copied here because set(Vector3)
     * does not copy it.
     */
    public Vector3 cpyFromPool(ObjectPool<Vector3> pool) {
        Vector3 v = pool.obtain();
        v.type = type;
        return v.set(this);
    }

    public float dist(Vector3 v) {
        return dist(v.x, v.y, v.z);
    }

    public float dist(float x, float y, float z) {
        return (float) Math.sqrt(distSquared(x, y, z));
    }

    /**
     * No square root, so comparing distances this way is cheaper and keeps their order.
     */
    public float distSquared(Vector3 v) {
        return distSquared(v.x, v.y, v.z);
    }

    private float distSquared(float x, float y, float z) {
        float a = this.x - x, b = this.y - y, c = this.z - z;
        return a * a + b * b + c * c;
    }

    /** The largest component. */
    public float getMax() {
        return Math.max(x, Math.max(y, z));
    }

    /**
     * Clears the components only; type survives, so a pooled vector keeps its last type until it
     * is set again.
     */
    public void reset() {
        set(0, 0, 0);
    }

    @Override
    public Vector3 getSpatialPosition() {
        // Returns this vector itself, so whatever the caller changes in it changes this vector.
        return this;
    }

    @Override
    public String toString() {
        // Space-separated components, the same layout FormatUtils.parseVector3 reads back.
        return x + " " + y + " " + z;
    }
}
