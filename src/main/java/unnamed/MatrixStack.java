package unnamed;

import android.opengl.Matrix;
import android.util.Log;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/**
 * MatrixStack mimics the OpenGL matrix stack. Unlike the real OpenGL matrix
 * stack, the stack holds a fixed number of 64 matrices and does not grow.
 * The default stack depth is 0.
 */
public class MatrixStack {
    /**
     * Construct a new MatrixStack with room for 64 matrices, the topmost one
     * set to the identity matrix.
     */
    public MatrixStack() {
        allocate(64);
    }

    /**
     * Reinitialize the matrix stack.
     */
	private void allocate(int depth) {
        mStack = new float[depth * 16];
        mTemp = new float[32];
        loadIdentity();
    }
    /**
     * Set the frustum of the current matrix.
     */
    public void frustum(float left, float right, float bottom, float top,float near, float far) {
        Matrix.frustumM(mStack, mTop, left, right, bottom, top, near, far);
    }
    /**
     * Set the frustum of the current matrix.
     */
    public void frustum(int left, int right, int bottom, int top, int near, int far) {
        frustum(toFloat(left), toFloat(right), toFloat(bottom), toFloat(top),
                toFloat(near), toFloat(far));
    }
    /**
     * Set the current matrix to an identity matrix.
     */
    public void loadIdentity() {
        Matrix.setIdentityM(mStack, mTop);
    }
    /**
     * Load the specified matrix. The input matrix must contain 16 elements of
     * data.
     */
    public void loadMatrix(float[] m, int offset) {
        System.arraycopy(m, offset, mStack, mTop, 16);
    }
    /**
     * Load the specified matrix. The matrix must contain at least 16 elements.
     */
    public void loadMatrix(FloatBuffer m) {
        m.get(mStack, mTop, 16);
    }
    /**
     * Load the specified matrix. The input matrix must contain 16 elements of
     * data.
     */
    public void loadMatrixFixed(int[] m, int offset) {
        for (int i = 0; i < 16; i++) {
            mStack[mTop + i] = toFloat(m[offset + i]);
        }
    }
    /**
     * Load the specified matrix. The input matrix must contain at least 16
     * elements of data.
     */
    public void loadMatrixFixed(IntBuffer m) {
        for (int i = 0; i < 16; i++) {
            mStack[mTop + i] = toFloat(m.get());
        }
    }
    /**
     * Multiply the current matrix with the specified matrix. The input matrix
     * must contain 16 elements.
     */
    public void multiply(float[] m, int offset) {
        System.arraycopy(mStack, mTop, mTemp, 0, 16);
        Matrix.multiplyMM(mStack, mTop, mTemp, 0, m, offset);
    }
    /**
     * Multiply the current matrix with the specified matrix. The input matrix
     * must contain at least 16 elements.
     */
    public void multiply(FloatBuffer m) {
        m.get(mTemp, 16, 16);
        multiply(mTemp, 16);
    }
    /**
     * Multiply the current matrix with the specified matrix. The input matrix
     * must contain 16 elements.
     */
    public void multiplyFixed(int[] m, int offset) {
        for (int i = 0; i < 16; i++) {
            mTemp[16 + i] = toFloat(m[offset + i]);
        }
        multiply(mTemp, 16);
    }
    /**
     * Multiply the current matrix with the specified matrix. The input matrix
     * must contain at least 16 elements.
     */
    public void multiplyFixed(IntBuffer m) {
        for (int i = 0; i < 16; i++) {
            mTemp[16 + i] = toFloat(m.get());
        }
        multiply(mTemp, 16);
    }
    /**
     * Set the current matrix to an ortho matrix.
     */
    public void ortho(float left, float right, float bottom, float top,
                      float near, float far) {
        Matrix.orthoM(mStack, mTop, left, right, bottom, top, near, far);
    }
    /**
     * Set the current matrix to an ortho matrix.
     */
    public void ortho(int left, int right, int bottom, int top, int near,
                      int far) {
        ortho(toFloat(left), toFloat(right), toFloat(bottom), toFloat(top),
                toFloat(near), toFloat(far));
    }
    /**
     * Pop the topmost matrix off the stack. Pop on a stack that is already at
     * stack depth 0 throws an IllegalArgumentException.
     */
    public void pop() {
        checkStack(-1);
        adjustTop(-1);
    }
    /**
     * Push a copy of the topmost matrix onto the top of the stack.
     */
    public void push() {
        checkStack(1);
        System.arraycopy(mStack, mTop, mStack, mTop + 16, 16);
        adjustTop(1);
    }
    /**
     * Rotate the current matrix using the specified angle and axis of rotation.
     */
    public void rotate(float angle, float x, float y, float z) {
        Matrix.setRotateM(mTemp, 0, angle, x, y, z);
        // Matrix.multiplyMM() does not support aliased arguments.
        System.arraycopy(mStack, mTop, mTemp, 16, 16);
        Matrix.multiplyMM(mStack, mTop, mTemp, 16, mTemp, 0);
    }
    /**
     * Rotate the current matrix using the specified angle and axis of rotation.
     */
    public void rotateFixed(int angle, int x, int y, int z) {
        rotate(toFloat(angle), toFloat(x), toFloat(y), toFloat(z));
    }

    /**
     * Scale the current matrix.
     */
    public void scale(float x, float y, float z) {
        Matrix.scaleM(mStack, mTop, x, y, z);
    }
    /**
     * Scale the current matrix.
     */
    public void scaleFixed(int x, int y, int z) {
        scale(toFloat(x), toFloat(y), toFloat(z));
    }
    /**
     * Translate the current matrix.
     */
    public void translate(float x, float y, float z) {
        Matrix.translateM(mStack, mTop, x, y, z);
    }
    /**
     * Translate the current matrix.
     */
    public void translateFixed(int x, int y, int z) {
        translate(toFloat(x), toFloat(y), toFloat(z));
    }
    /**
     * Retrieve a copy of the matrix at the top of the stack.
     */
    public void getMatrix(float[] m, int offset) {
        System.arraycopy(mStack, mTop, m, offset, 16);
    }
    private void checkStack(int dir) {
        int newTop = mTop + dir * 16;
        if (newTop < 0) {
            Log.e("Modelan3d", "### Error en preflight_adjust: dir="+dir +" mTop="+mTop);
            throw new IllegalArgumentException("stack underflow");
        }

        newTop += 16; // To get to the start of the next matrix
        if (newTop > mStack.length) {
            Log.e("Modelan3d", "### Error en preflight_adjust: dir="+dir +" mTop="+mTop);
            throw new IllegalArgumentException("stack overflow");
        }

    }
    private void adjustTop(int dir) {
        mTop += dir * 16;
    }
    private float toFloat(int x) {
        return x * (1.0f / 65536.0f);
    }
    private float mStack[]; // Contains the stack of mats
    private int mTop; // Points to where you want to copy the next matrix
    private float mTemp[]; // temp buffer big enough for two matrices

}
