package com.mitedor.opengl;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gles_jni.GLStandIn;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Drives a GLSurfaceView's Renderer the way its GL thread would, but on the main looper and one
 * frame at a time: no thread, no EGL. The GL object is the stand-in GLStandIn, passed through the
 * view's GLWrapper. On the first frame (and the first after a pause) the surface is "created":
 * onSurfaceCreated, then onSurfaceChanged with the view's size (the screen's before layout), then
 * onDrawFrame. setRenderer, onResume and requestRender each post one frame; queueEvent posts its
 * Runnable. Tests draw more frames with {@link #drawFrames(int)}.
 * Named in src/test/resources/robolectric.properties (shadows=).
 */
@Implements(GLSurfaceView.class)
public class ShadowGLSurfaceView extends ShadowSurfaceView {
    @RealObject
    private GLSurfaceView realView;
    private GLSurfaceView.Renderer renderer;
    private GLSurfaceView.GLWrapper glWrapper;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
    private boolean paused;
    private GL10 gl;
    private int width;
    private int height;
    private int frames;

    @Implementation
    protected void setGLWrapper(GLSurfaceView.GLWrapper glWrapper) {
        this.glWrapper = glWrapper;
    }

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        postFrame();
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    @Implementation
    protected int getRenderMode() {
        return renderMode;
    }

    @Implementation
    protected void requestRender() {
        postFrame();
    }

    @Implementation
    protected void onPause() {
        paused = true;
        // The EGL context goes with the pause, so the next frame creates the surface again.
        if (!realView.getPreserveEGLContextOnPause()) {
            gl = null;
        }
    }

    @Implementation
    protected void onResume() {
        paused = false;
        postFrame();
    }

    @Implementation
    protected void queueEvent(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Draws n frames now, on the calling thread. */
    public void drawFrames(int n) {
        for (int i = 0; i < n; i++) {
            drawFrame();
        }
    }

    /** Frames drawn so far. */
    public int getFrameCount() {
        return frames;
    }

    private void postFrame() {
        new Handler(Looper.getMainLooper()).post(this::drawFrame);
    }

    private void drawFrame() {
        if (renderer == null || paused) {
            return;
        }
        int w = realView.getWidth() > 0 ? realView.getWidth() : realView.getResources().getDisplayMetrics().widthPixels;
        int h = realView.getHeight() > 0 ? realView.getHeight() : realView.getResources().getDisplayMetrics().heightPixels;
        if (gl == null) {
            gl = GLStandIn.create();
            if (glWrapper != null) {
                gl = (GL10) glWrapper.wrap(gl);
            }
            renderer.onSurfaceCreated(gl, null);
            width = 0;
        }
        if (w != width || h != height) {
            width = w;
            height = h;
            renderer.onSurfaceChanged(gl, w, h);
        }
        renderer.onDrawFrame(gl);
        frames++;
    }
}
