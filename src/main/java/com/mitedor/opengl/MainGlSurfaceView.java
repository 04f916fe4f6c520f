/*
 * A GLSurfaceView whose two constructors, one for code and one for layout inflation, both install
 * the same GLWrapper. Every GL object the view hands out is therefore a GlWrapper around the real
 * one. Installing it in the constructor means it is already in place before any renderer is
 * attached.
 */
package com.mitedor.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.opengles.GL;

import unnamed.GlWrapper;

public class MainGlSurfaceView extends GLSurfaceView {

    public MainGlSurfaceView(Context context)
    {
        super(context);
        this.setGLWrapper(new GLSurfaceView.GLWrapper() {
            @Override
            public GL wrap(GL gl) {
                return new GlWrapper(gl);
            }
        });
    }
    public MainGlSurfaceView(Context context, AttributeSet attribs)
    {
        super(context, attribs);
        this.setGLWrapper(new GLSurfaceView.GLWrapper() {
            @Override
            public GL wrap(GL gl) {
                return new GlWrapper(gl);
            }
        });
    }

}
