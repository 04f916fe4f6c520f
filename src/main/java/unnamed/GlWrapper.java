/*
 * Wraps one GL ES context object under both its GL10 and GL11 views and forwards every call to it.
 * Each call that changes a matrix is first replayed on one of three software MatrixStack copies,
 * the one picked by the last glMatrixMode, and then handed to GL with the same arguments.
 * loadMatrix reads that copy back without asking GL anything. The copies track GL only while every
 * matrix call goes through this object. All other calls pass straight through, and those only GL11
 * declares go through the GL11 view.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Passes every call on to the wrapped GL and keeps a copy of the modelview, projection and texture
 * matrix stacks in software, so the picking code can read the current matrix with loadMatrix.
 */
public class GlWrapper implements GL10, GL11 {
    /**
     * Both fields hold the same object cast two ways. GL10 calls go through gl10, and calls that
     * only GL11 declares go through gl11.
     */
    private final GL10 gl10;
    private final GL11 gl11;
    /**
     * There is one software copy per GL matrix mode. Each changes only through the matrix calls
     * below while it is the current one, so the other two keep their contents across mode
     * switches, as GL's own stacks do.
     */
    private final MatrixStack modelView = new MatrixStack();
    private final MatrixStack projection = new MatrixStack();
    private final MatrixStack texture = new MatrixStack();
    /**
     * Starts on the modelview copy because GL's default matrix mode is GL_MODELVIEW, so matrix
     * calls made before any glMatrixMode land on the matching copy.
     */
    private MatrixStack current = modelView;

    /**
     * The gl argument must implement both GL10 and GL11; otherwise one of the casts throws
     * ClassCastException and no wrapper is made.
     */
    public GlWrapper(GL gl) {
        gl10 = (GL10) gl;
        gl11 = (GL11) gl;
    }

    /**
     * Copies the current matrix (the one glMatrixMode last chose) into m at offset.
     */
    public void loadMatrix(float[] m, int offset) {
        // Reads only the software copy and makes no GL call, so the result reflects only the
        // matrix calls that went through this wrapper.
        current.getMatrix(m, offset);
    }

    public void glMatrixMode(int mode) {
        // A mode that matches none of the cases leaves current unchanged but is still forwarded.
        // GL rejects such a mode with GL_INVALID_ENUM and keeps its own mode, so both sides stay
        // on the previous matrix. For example, after glMatrixMode(GL_TEXTURE) a glRotatef changes
        // the texture copy, and a later glMatrixMode(GL_MODELVIEW) returns to a modelview copy
        // that the rotation did not touch.
        switch (mode) {
            case GL10.GL_MODELVIEW:
                current = modelView;
                break;
            case GL10.GL_PROJECTION:
                current = projection;
                break;
            // There is a single texture copy, while GL keeps a texture matrix stack per texture
            // unit chosen by glActiveTexture, which passes straight through. This copy therefore
            // receives the texture-mode calls for whichever units were active when they were made.
            case GL10.GL_TEXTURE:
                current = texture;
                break;
        }
        gl10.glMatrixMode(mode);
    }

    /**
     * Each matrix method updates the current copy first and then calls GL with unchanged
     * arguments. If the copy's method throws, GL never sees the call, and GL rejecting a call does
     * not undo the change already made to the copy.
     */
    public void glLoadIdentity() { current.loadIdentity(); gl10.glLoadIdentity(); }
    /**
     * GL ES reports a push past its maximum stack depth, or a pop of the last matrix, only through
     * glGetError. Keep pushes and pops within GL's limits so the copy and GL stay at the same
     * depth.
     */
    public void glPushMatrix() { current.push(); gl10.glPushMatrix(); }
    public void glPopMatrix() { current.pop(); gl10.glPopMatrix(); }
    /**
     * GL multiplies the current matrix by the frustum rather than replacing it, and the copy
     * receives the same six values in the same order. GL rejects a near or far that is not
     * positive, or left equal to right, with GL_INVALID_VALUE and leaves its matrix alone, but by
     * then the copy has already been given the values.
     */
    public void glFrustumf(float left, float right, float bottom, float top, float near, float far) { current.frustum(left, right, bottom, top, near, far); gl10.glFrustumf(left, right, bottom, top, near, far); }
    public void glFrustumx(int left, int right, int bottom, int top, int near, int far) { current.frustum(left, right, bottom, top, near, far); gl10.glFrustumx(left, right, bottom, top, near, far); }
    /**
     * GL multiplies by a parallel projection. For example, glOrthof(-1, 1, -1, 1, -1, 1) is the
     * identity except that z is negated, since the z scale is -2 / (far - near) = -1.
     */
    public void glOrthof(float left, float right, float bottom, float top, float near, float far) { current.ortho(left, right, bottom, top, near, far); gl10.glOrthof(left, right, bottom, top, near, far); }
    public void glOrthox(int left, int right, int bottom, int top, int near, int far) { current.ortho(left, right, bottom, top, near, far); gl10.glOrthox(left, right, bottom, top, near, far); }
    /**
     * The array variants take the matrix from m[offset] onward in column-major order, the layout
     * GL uses. The same array and offset go to both the copy and GL.
     */
    public void glLoadMatrixf(float[] m, int offset) { current.loadMatrix(m, offset); gl10.glLoadMatrixf(m, offset); }
    /**
     * Fixed-point matrix entries are 16.16 ints, so an identity entry of 1.0 arrives as 65536.
     * loadMatrixFixed receives them unconverted.
     */
    public void glLoadMatrixx(int[] m, int offset) { current.loadMatrixFixed(m, offset); gl10.glLoadMatrixx(m, offset); }
    /**
     * GL post-multiplies its current matrix by m, so the order of transform calls matters. The
     * copy is given the calls in the same order GL receives them.
     */
    public void glMultMatrixf(float[] m, int offset) { current.multiply(m, offset); gl10.glMultMatrixf(m, offset); }
    public void glMultMatrixx(int[] m, int offset) { current.multiplyFixed(m, offset); gl10.glMultMatrixx(m, offset); }
    /**
     * Angle is in degrees and (x, y, z) is the axis. For example, glRotatef(90, 0, 0, 1) gives the
     * current matrix a quarter turn about z, and the copy receives the same four values.
     */
    public void glRotatef(float angle, float x, float y, float z) { current.rotate(angle, x, y, z); gl10.glRotatef(angle, x, y, z); }
    /**
     * In 16.16 fixed point the same quarter turn arrives as an angle of 5898240 (90 × 65536) with
     * an axis z of 65536.
     */
    public void glRotatex(int angle, int x, int y, int z) { current.rotateFixed(angle, x, y, z); gl10.glRotatex(angle, x, y, z); }
    public void glScalef(float x, float y, float z) { current.scale(x, y, z); gl10.glScalef(x, y, z); }
    /**
     * glScalex(131072, 65536, 65536) doubles x only, since 131072 is 2.0 and 65536 is 1.0 in
     * 16.16.
     */
    public void glScalex(int x, int y, int z) { current.scaleFixed(x, y, z); gl10.glScalex(x, y, z); }
    /**
     * Translation moves along the axes of the current matrix. For example, after glRotatef(90, 0,
     * 0, 1), a glTranslatef(1, 0, 0) moves one unit along the original y axis.
     */
    public void glTranslatef(float x, float y, float z) { current.translate(x, y, z); gl10.glTranslatef(x, y, z); }
    /**
     * Fixed-point translations use the same 16.16 units, so 32768 moves half a unit.
     */
    public void glTranslatex(int x, int y, int z) { current.translateFixed(x, y, z); gl10.glTranslatex(x, y, z); }

    // The buffer variants read the matrix without moving the buffer's position, as GL does.
    public void glLoadMatrixf(FloatBuffer m) { int p = m.position(); current.loadMatrix(m); m.position(p); gl10.glLoadMatrixf(m); }
    /**
     * p is taken before the copy reads the buffer and restored before GL reads it, so both start
     * at the buffer's position, not at index 0. For example, a buffer at position 16 supplies its
     * second matrix to both.
     */
    public void glLoadMatrixx(IntBuffer m) { int p = m.position(); current.loadMatrixFixed(m); m.position(p); gl10.glLoadMatrixx(m); }
    /**
     * If the copy's read throws, neither the position restore nor the GL call runs.
     */
    public void glMultMatrixf(FloatBuffer m) { int p = m.position(); current.multiply(m); m.position(p); gl10.glMultMatrixf(m); }
    public void glMultMatrixx(IntBuffer m) { int p = m.position(); current.multiplyFixed(m); m.position(p); gl10.glMultMatrixx(m); }

    // Everything else goes straight through.
    public void glActiveTexture(int i0) { gl10.glActiveTexture(i0); }
    /**
     * None of the pass-through calls touch the software copies, so state such as lighting, fog,
     * blending or textures is held only by GL.
     */
    public void glAlphaFunc(int i0, float f1) { gl10.glAlphaFunc(i0, f1); }
    public void glAlphaFuncx(int i0, int i1) { gl10.glAlphaFuncx(i0, i1); }
    public void glBindTexture(int i0, int i1) { gl10.glBindTexture(i0, i1); }
    public void glBlendFunc(int i0, int i1) { gl10.glBlendFunc(i0, i1); }
    public void glClear(int i0) { gl10.glClear(i0); }
    public void glClearColor(float f0, float f1, float f2, float f3) { gl10.glClearColor(f0, f1, f2, f3); }
    public void glClearColorx(int i0, int i1, int i2, int i3) { gl10.glClearColorx(i0, i1, i2, i3); }
    public void glClearDepthf(float f0) { gl10.glClearDepthf(f0); }
    public void glClearDepthx(int i0) { gl10.glClearDepthx(i0); }
    public void glClearStencil(int i0) { gl10.glClearStencil(i0); }
    public void glClientActiveTexture(int i0) { gl10.glClientActiveTexture(i0); }
    public void glColor4f(float f0, float f1, float f2, float f3) { gl10.glColor4f(f0, f1, f2, f3); }
    public void glColor4x(int i0, int i1, int i2, int i3) { gl10.glColor4x(i0, i1, i2, i3); }
    public void glColorMask(boolean b0, boolean b1, boolean b2, boolean b3) { gl10.glColorMask(b0, b1, b2, b3); }
    public void glColorPointer(int i0, int i1, int i2, Buffer buffer) { gl10.glColorPointer(i0, i1, i2, buffer); }
    public void glCompressedTexImage2D(int i0, int i1, int i2, int i3, int i4, int i5, int i6, Buffer buffer) { gl10.glCompressedTexImage2D(i0, i1, i2, i3, i4, i5, i6, buffer); }
    public void glCompressedTexSubImage2D(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) { gl10.glCompressedTexSubImage2D(i0, i1, i2, i3, i4, i5, i6, i7, buffer); }
    public void glCopyTexImage2D(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) { gl10.glCopyTexImage2D(i0, i1, i2, i3, i4, i5, i6, i7); }
    public void glCopyTexSubImage2D(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7) { gl10.glCopyTexSubImage2D(i0, i1, i2, i3, i4, i5, i6, i7); }
    public void glCullFace(int i0) { gl10.glCullFace(i0); }
    public void glDeleteTextures(int i0, int[] params, int offset) { gl10.glDeleteTextures(i0, params, offset); }
    public void glDeleteTextures(int i0, IntBuffer buffer) { gl10.glDeleteTextures(i0, buffer); }
    public void glDepthFunc(int i0) { gl10.glDepthFunc(i0); }
    public void glDepthMask(boolean b0) { gl10.glDepthMask(b0); }
    public void glDepthRangef(float f0, float f1) { gl10.glDepthRangef(f0, f1); }
    public void glDepthRangex(int i0, int i1) { gl10.glDepthRangex(i0, i1); }
    public void glDisable(int i0) { gl10.glDisable(i0); }
    public void glDisableClientState(int i0) { gl10.glDisableClientState(i0); }
    public void glDrawArrays(int i0, int i1, int i2) { gl10.glDrawArrays(i0, i1, i2); }
    public void glDrawElements(int i0, int i1, int i2, Buffer buffer) { gl10.glDrawElements(i0, i1, i2, buffer); }
    public void glEnable(int i0) { gl10.glEnable(i0); }
    public void glEnableClientState(int i0) { gl10.glEnableClientState(i0); }
    public void glFinish() { gl10.glFinish(); }
    public void glFlush() { gl10.glFlush(); }
    public void glFogf(int i0, float f1) { gl10.glFogf(i0, f1); }
    public void glFogfv(int i0, float[] params, int offset) { gl10.glFogfv(i0, params, offset); }
    public void glFogfv(int i0, FloatBuffer buffer) { gl10.glFogfv(i0, buffer); }
    public void glFogx(int i0, int i1) { gl10.glFogx(i0, i1); }
    public void glFogxv(int i0, int[] params, int offset) { gl10.glFogxv(i0, params, offset); }
    public void glFogxv(int i0, IntBuffer buffer) { gl10.glFogxv(i0, buffer); }
    public void glFrontFace(int i0) { gl10.glFrontFace(i0); }
    public void glGenTextures(int i0, int[] params, int offset) { gl10.glGenTextures(i0, params, offset); }
    public void glGenTextures(int i0, IntBuffer buffer) { gl10.glGenTextures(i0, buffer); }
    /**
     * Reading the error also clears it in GL. A caller checking whether a forwarded matrix call
     * failed must do so before other code reads the error.
     */
    public int glGetError() { return gl10.glGetError(); }
    /**
     * State queries like this go to the real context, unlike loadMatrix, which reads the copy.
     */
    public void glGetIntegerv(int i0, int[] params, int offset) { gl10.glGetIntegerv(i0, params, offset); }
    public void glGetIntegerv(int i0, IntBuffer buffer) { gl10.glGetIntegerv(i0, buffer); }
    public String glGetString(int i0) { return gl10.glGetString(i0); }
    public void glHint(int i0, int i1) { gl10.glHint(i0, i1); }
    public void glLightModelf(int i0, float f1) { gl10.glLightModelf(i0, f1); }
    public void glLightModelfv(int i0, float[] params, int offset) { gl10.glLightModelfv(i0, params, offset); }
    public void glLightModelfv(int i0, FloatBuffer buffer) { gl10.glLightModelfv(i0, buffer); }
    public void glLightModelx(int i0, int i1) { gl10.glLightModelx(i0, i1); }
    public void glLightModelxv(int i0, int[] params, int offset) { gl10.glLightModelxv(i0, params, offset); }
    public void glLightModelxv(int i0, IntBuffer buffer) { gl10.glLightModelxv(i0, buffer); }
    public void glLightf(int i0, int i1, float f2) { gl10.glLightf(i0, i1, f2); }
    public void glLightfv(int i0, int i1, float[] params, int offset) { gl10.glLightfv(i0, i1, params, offset); }
    public void glLightfv(int i0, int i1, FloatBuffer buffer) { gl10.glLightfv(i0, i1, buffer); }
    public void glLightx(int i0, int i1, int i2) { gl10.glLightx(i0, i1, i2); }
    public void glLightxv(int i0, int i1, int[] params, int offset) { gl10.glLightxv(i0, i1, params, offset); }
    public void glLightxv(int i0, int i1, IntBuffer buffer) { gl10.glLightxv(i0, i1, buffer); }
    public void glLineWidth(float f0) { gl10.glLineWidth(f0); }
    public void glLineWidthx(int i0) { gl10.glLineWidthx(i0); }
    public void glLogicOp(int i0) { gl10.glLogicOp(i0); }
    public void glMaterialf(int i0, int i1, float f2) { gl10.glMaterialf(i0, i1, f2); }
    public void glMaterialfv(int i0, int i1, float[] params, int offset) { gl10.glMaterialfv(i0, i1, params, offset); }
    public void glMaterialfv(int i0, int i1, FloatBuffer buffer) { gl10.glMaterialfv(i0, i1, buffer); }
    public void glMaterialx(int i0, int i1, int i2) { gl10.glMaterialx(i0, i1, i2); }
    public void glMaterialxv(int i0, int i1, int[] params, int offset) { gl10.glMaterialxv(i0, i1, params, offset); }
    public void glMaterialxv(int i0, int i1, IntBuffer buffer) { gl10.glMaterialxv(i0, i1, buffer); }
    public void glMultiTexCoord4f(int i0, float f1, float f2, float f3, float f4) { gl10.glMultiTexCoord4f(i0, f1, f2, f3, f4); }
    public void glMultiTexCoord4x(int i0, int i1, int i2, int i3, int i4) { gl10.glMultiTexCoord4x(i0, i1, i2, i3, i4); }
    public void glNormal3f(float f0, float f1, float f2) { gl10.glNormal3f(f0, f1, f2); }
    public void glNormal3x(int i0, int i1, int i2) { gl10.glNormal3x(i0, i1, i2); }
    public void glNormalPointer(int i0, int i1, Buffer buffer) { gl10.glNormalPointer(i0, i1, buffer); }
    public void glPixelStorei(int i0, int i1) { gl10.glPixelStorei(i0, i1); }
    public void glPointSize(float f0) { gl10.glPointSize(f0); }
    public void glPointSizex(int i0) { gl10.glPointSizex(i0); }
    public void glPolygonOffset(float f0, float f1) { gl10.glPolygonOffset(f0, f1); }
    public void glPolygonOffsetx(int i0, int i1) { gl10.glPolygonOffsetx(i0, i1); }
    public void glReadPixels(int i0, int i1, int i2, int i3, int i4, int i5, Buffer buffer) { gl10.glReadPixels(i0, i1, i2, i3, i4, i5, buffer); }
    public void glSampleCoverage(float f0, boolean b1) { gl10.glSampleCoverage(f0, b1); }
    public void glSampleCoveragex(int i0, boolean b1) { gl10.glSampleCoveragex(i0, b1); }
    public void glScissor(int i0, int i1, int i2, int i3) { gl10.glScissor(i0, i1, i2, i3); }
    public void glShadeModel(int i0) { gl10.glShadeModel(i0); }
    public void glStencilFunc(int i0, int i1, int i2) { gl10.glStencilFunc(i0, i1, i2); }
    public void glStencilMask(int i0) { gl10.glStencilMask(i0); }
    public void glStencilOp(int i0, int i1, int i2) { gl10.glStencilOp(i0, i1, i2); }
    public void glTexCoordPointer(int i0, int i1, int i2, Buffer buffer) { gl10.glTexCoordPointer(i0, i1, i2, buffer); }
    public void glTexEnvf(int i0, int i1, float f2) { gl10.glTexEnvf(i0, i1, f2); }
    public void glTexEnvfv(int i0, int i1, float[] params, int offset) { gl10.glTexEnvfv(i0, i1, params, offset); }
    public void glTexEnvfv(int i0, int i1, FloatBuffer buffer) { gl10.glTexEnvfv(i0, i1, buffer); }
    public void glTexEnvx(int i0, int i1, int i2) { gl10.glTexEnvx(i0, i1, i2); }
    public void glTexEnvxv(int i0, int i1, int[] params, int offset) { gl10.glTexEnvxv(i0, i1, params, offset); }
    public void glTexEnvxv(int i0, int i1, IntBuffer buffer) { gl10.glTexEnvxv(i0, i1, buffer); }
    public void glTexImage2D(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) { gl10.glTexImage2D(i0, i1, i2, i3, i4, i5, i6, i7, buffer); }
    public void glTexParameterf(int i0, int i1, float f2) { gl10.glTexParameterf(i0, i1, f2); }
    public void glTexParameterx(int i0, int i1, int i2) { gl10.glTexParameterx(i0, i1, i2); }
    public void glTexSubImage2D(int i0, int i1, int i2, int i3, int i4, int i5, int i6, int i7, Buffer buffer) { gl10.glTexSubImage2D(i0, i1, i2, i3, i4, i5, i6, i7, buffer); }
    public void glVertexPointer(int i0, int i1, int i2, Buffer buffer) { gl10.glVertexPointer(i0, i1, i2, buffer); }
    /**
     * The viewport is passed on but not recorded; only the three matrix stacks are copied, so code
     * that needs the viewport must keep it itself.
     */
    public void glViewport(int i0, int i1, int i2, int i3) { gl10.glViewport(i0, i1, i2, i3); }
    /**
     * Buffer-object calls are declared only on GL11, so they go through gl11, which is the same
     * object as gl10.
     */
    public void glBindBuffer(int i0, int i1) { gl11.glBindBuffer(i0, i1); }
    public void glBufferData(int i0, int i1, Buffer buffer, int i2) { gl11.glBufferData(i0, i1, buffer, i2); }
    public void glBufferSubData(int i0, int i1, int i2, Buffer buffer) { gl11.glBufferSubData(i0, i1, i2, buffer); }
    public void glClipPlanef(int i0, float[] params, int offset) { gl11.glClipPlanef(i0, params, offset); }
    public void glClipPlanef(int i0, FloatBuffer buffer) { gl11.glClipPlanef(i0, buffer); }
    public void glClipPlanex(int i0, int[] params, int offset) { gl11.glClipPlanex(i0, params, offset); }
    public void glClipPlanex(int i0, IntBuffer buffer) { gl11.glClipPlanex(i0, buffer); }
    public void glColor4ub(byte b0, byte b1, byte b2, byte b3) { gl11.glColor4ub(b0, b1, b2, b3); }
    /**
     * This overload takes an int byte offset into the bound GL_ARRAY_BUFFER instead of a
     * client-side Buffer, as GL ES 1.1 buffer objects define it.
     */
    public void glColorPointer(int i0, int i1, int i2, int i3) { gl11.glColorPointer(i0, i1, i2, i3); }
    public void glDeleteBuffers(int i0, int[] params, int offset) { gl11.glDeleteBuffers(i0, params, offset); }
    public void glDeleteBuffers(int i0, IntBuffer buffer) { gl11.glDeleteBuffers(i0, buffer); }
    /**
     * The last argument is a byte offset into the bound GL_ELEMENT_ARRAY_BUFFER. For example, 12
     * starts at the seventh GL_UNSIGNED_SHORT index, since each index is 2 bytes.
     */
    public void glDrawElements(int i0, int i1, int i2, int i3) { gl11.glDrawElements(i0, i1, i2, i3); }
    public void glGenBuffers(int i0, int[] params, int offset) { gl11.glGenBuffers(i0, params, offset); }
    public void glGenBuffers(int i0, IntBuffer buffer) { gl11.glGenBuffers(i0, buffer); }
    public void glGetBooleanv(int i0, boolean[] params, int offset) { gl11.glGetBooleanv(i0, params, offset); }
    public void glGetBooleanv(int i0, IntBuffer buffer) { gl11.glGetBooleanv(i0, buffer); }
    public void glGetBufferParameteriv(int i0, int i1, int[] params, int offset) { gl11.glGetBufferParameteriv(i0, i1, params, offset); }
    public void glGetBufferParameteriv(int i0, int i1, IntBuffer buffer) { gl11.glGetBufferParameteriv(i0, i1, buffer); }
    public void glGetClipPlanef(int i0, float[] params, int offset) { gl11.glGetClipPlanef(i0, params, offset); }
    public void glGetClipPlanef(int i0, FloatBuffer buffer) { gl11.glGetClipPlanef(i0, buffer); }
    public void glGetClipPlanex(int i0, int[] params, int offset) { gl11.glGetClipPlanex(i0, params, offset); }
    public void glGetClipPlanex(int i0, IntBuffer buffer) { gl11.glGetClipPlanex(i0, buffer); }
    public void glGetFixedv(int i0, int[] params, int offset) { gl11.glGetFixedv(i0, params, offset); }
    public void glGetFixedv(int i0, IntBuffer buffer) { gl11.glGetFixedv(i0, buffer); }
    /**
     * Querying GL_MODELVIEW_MATRIX or GL_PROJECTION_MATRIX here reads GL's own matrix, not the
     * copy that loadMatrix returns.
     */
    public void glGetFloatv(int i0, float[] params, int offset) { gl11.glGetFloatv(i0, params, offset); }
    public void glGetFloatv(int i0, FloatBuffer buffer) { gl11.glGetFloatv(i0, buffer); }
    public void glGetLightfv(int i0, int i1, float[] params, int offset) { gl11.glGetLightfv(i0, i1, params, offset); }
    public void glGetLightfv(int i0, int i1, FloatBuffer buffer) { gl11.glGetLightfv(i0, i1, buffer); }
    public void glGetLightxv(int i0, int i1, int[] params, int offset) { gl11.glGetLightxv(i0, i1, params, offset); }
    public void glGetLightxv(int i0, int i1, IntBuffer buffer) { gl11.glGetLightxv(i0, i1, buffer); }
    public void glGetMaterialfv(int i0, int i1, float[] params, int offset) { gl11.glGetMaterialfv(i0, i1, params, offset); }
    public void glGetMaterialfv(int i0, int i1, FloatBuffer buffer) { gl11.glGetMaterialfv(i0, i1, buffer); }
    public void glGetMaterialxv(int i0, int i1, int[] params, int offset) { gl11.glGetMaterialxv(i0, i1, params, offset); }
    public void glGetMaterialxv(int i0, int i1, IntBuffer buffer) { gl11.glGetMaterialxv(i0, i1, buffer); }
    public void glGetPointerv(int i0, Buffer[] params) { gl11.glGetPointerv(i0, params); }
    public void glGetTexEnviv(int i0, int i1, int[] params, int offset) { gl11.glGetTexEnviv(i0, i1, params, offset); }
    public void glGetTexEnviv(int i0, int i1, IntBuffer buffer) { gl11.glGetTexEnviv(i0, i1, buffer); }
    public void glGetTexEnvxv(int i0, int i1, int[] params, int offset) { gl11.glGetTexEnvxv(i0, i1, params, offset); }
    public void glGetTexEnvxv(int i0, int i1, IntBuffer buffer) { gl11.glGetTexEnvxv(i0, i1, buffer); }
    public void glGetTexParameterfv(int i0, int i1, float[] params, int offset) { gl11.glGetTexParameterfv(i0, i1, params, offset); }
    public void glGetTexParameterfv(int i0, int i1, FloatBuffer buffer) { gl11.glGetTexParameterfv(i0, i1, buffer); }
    public void glGetTexParameteriv(int i0, int i1, int[] params, int offset) { gl11.glGetTexParameteriv(i0, i1, params, offset); }
    public void glGetTexParameteriv(int i0, int i1, IntBuffer buffer) { gl11.glGetTexParameteriv(i0, i1, buffer); }
    public void glGetTexParameterxv(int i0, int i1, int[] params, int offset) { gl11.glGetTexParameterxv(i0, i1, params, offset); }
    public void glGetTexParameterxv(int i0, int i1, IntBuffer buffer) { gl11.glGetTexParameterxv(i0, i1, buffer); }
    public boolean glIsBuffer(int i0) { return gl11.glIsBuffer(i0); }
    /**
     * The query goes to GL; the wrapper caches no enable flags.
     */
    public boolean glIsEnabled(int i0) { return gl11.glIsEnabled(i0); }
    public boolean glIsTexture(int i0) { return gl11.glIsTexture(i0); }
    public void glNormalPointer(int i0, int i1, int i2) { gl11.glNormalPointer(i0, i1, i2); }
    public void glPointParameterf(int i0, float f1) { gl11.glPointParameterf(i0, f1); }
    public void glPointParameterfv(int i0, float[] params, int offset) { gl11.glPointParameterfv(i0, params, offset); }
    public void glPointParameterfv(int i0, FloatBuffer buffer) { gl11.glPointParameterfv(i0, buffer); }
    public void glPointParameterx(int i0, int i1) { gl11.glPointParameterx(i0, i1); }
    public void glPointParameterxv(int i0, int[] params, int offset) { gl11.glPointParameterxv(i0, params, offset); }
    public void glPointParameterxv(int i0, IntBuffer buffer) { gl11.glPointParameterxv(i0, buffer); }
    public void glPointSizePointerOES(int i0, int i1, Buffer buffer) { gl11.glPointSizePointerOES(i0, i1, buffer); }
    public void glTexCoordPointer(int i0, int i1, int i2, int i3) { gl11.glTexCoordPointer(i0, i1, i2, i3); }
    public void glTexEnvi(int i0, int i1, int i2) { gl11.glTexEnvi(i0, i1, i2); }
    public void glTexEnviv(int i0, int i1, int[] params, int offset) { gl11.glTexEnviv(i0, i1, params, offset); }
    public void glTexEnviv(int i0, int i1, IntBuffer buffer) { gl11.glTexEnviv(i0, i1, buffer); }
    public void glTexParameterfv(int i0, int i1, float[] params, int offset) { gl11.glTexParameterfv(i0, i1, params, offset); }
    public void glTexParameterfv(int i0, int i1, FloatBuffer buffer) { gl11.glTexParameterfv(i0, i1, buffer); }
    public void glTexParameteri(int i0, int i1, int i2) { gl11.glTexParameteri(i0, i1, i2); }
    public void glTexParameteriv(int i0, int i1, int[] params, int offset) { gl11.glTexParameteriv(i0, i1, params, offset); }
    public void glTexParameteriv(int i0, int i1, IntBuffer buffer) { gl11.glTexParameteriv(i0, i1, buffer); }
    public void glTexParameterxv(int i0, int i1, int[] params, int offset) { gl11.glTexParameterxv(i0, i1, params, offset); }
    public void glTexParameterxv(int i0, int i1, IntBuffer buffer) { gl11.glTexParameterxv(i0, i1, buffer); }
    /**
     * As with the other int-offset pointer calls, the last argument is a byte offset into the
     * bound array buffer, not a memory address.
     */
    public void glVertexPointer(int i0, int i1, int i2, int i3) { gl11.glVertexPointer(i0, i1, i2, i3); }
}
