package com.belbetia.bussiness.importObj.googlePoly;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import unnamed.ModelRenderer;

/**
 * A GLSurfaceView that draws with a ModelRenderer in an OpenGL ES 2.0 context.
 */
public class MyGLSurfaceView extends GLSurfaceView {

    private final ModelRenderer renderer;

    //When creating a MyGLSurfaceView from Java code (rather than inflating it from XML), you'd use this constructor:
    public MyGLSurfaceView(Context context) {
        this(context, null);
    }

    //When MyGLSurfaceView is used in an XML layout, this constructor is used:
    public MyGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Tell the surface view we want to create an OpenGL ES 2.0-compatible
        // context, and set an OpenGL ES 2.0-compatible renderer.
        setEGLContextClientVersion(2);

        renderer = new ModelRenderer();
        // This must follow setEGLContextClientVersion, and GLSurfaceView accepts only one
        // setRenderer call.
        setRenderer(renderer);
    }

    public ModelRenderer getRenderer() {
        return renderer;
    }

}
