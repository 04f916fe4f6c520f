// Stands in for the device's OpenGL ES 1.x driver (com.google.android.gles_jni.GLImpl, the GL object GLSurfaceView hands its Renderer): calls draw nothing; only what the app reads back is answered.
package com.google.android.gles_jni;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL10Ext;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;
import javax.microedition.khronos.opengles.GL11ExtensionPack;

public final class GLStandIn implements InvocationHandler {
    public static final String RENDERER = "GL stand-in";
    public static final String EXTENSIONS = "GL_ARB_vertex_buffer_object GL_OES_compressed_ETC1_RGB8_texture GL_OES_framebuffer_object";
    public static final int MAX_TEXTURE_SIZE = 2048;

    private int nextName = 1;
    private final float[] clearColor = {0, 0, 0, 1};

    /** A new context: a GL10, GL10Ext, GL11, GL11Ext and GL11ExtensionPack like the device's. */
    public static GL10 create() {
        return (GL10) Proxy.newProxyInstance(GLStandIn.class.getClassLoader(),
                new Class<?>[] {GL10.class, GL10Ext.class, GL11.class, GL11Ext.class, GL11ExtensionPack.class},
                new GLStandIn());
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        } else if (name.startsWith("glGen")) {
            // glGenTextures, glGenBuffers, ...: n fresh names
            int n = (Integer) args[0];
            for (int i = 0; i < n; i++) {
                if (args[1] instanceof int[]) {
                    ((int[]) args[1])[(Integer) args[2] + i] = nextName++;
                } else {
                    IntBuffer names = (IntBuffer) args[1];
                    names.put(names.position() + i, nextName++);
                }
            }
        } else if (name.equals("glGetString")) {
            // Only the renderer and extension strings are answered; GL_VENDOR, GL_VERSION and any
            // other name give null, where a driver returns a string.
            switch ((Integer) args[0]) {
                case GL10.GL_RENDERER: return RENDERER;
                case GL10.GL_EXTENSIONS: return EXTENSIONS;
            }
            return null;
        } else if (name.equals("glGetIntegerv") && (Integer) args[0] == GL10.GL_MAX_TEXTURE_SIZE) {
            if (args[1] instanceof int[]) {
                ((int[]) args[1])[(Integer) args[2]] = MAX_TEXTURE_SIZE;
            } else {
                IntBuffer params = (IntBuffer) args[1];
                params.put(params.position(), MAX_TEXTURE_SIZE);
            }
        } else if (name.equals("glClearColor")) {
            for (int i = 0; i < 4; i++) {
                clearColor[i] = (Float) args[i];
            }
        } else if (name.equals("glReadPixels")) {
            // Every pixel reads back as the last clear colour, as RGBA bytes.
            ByteBuffer pixels = (ByteBuffer) args[6];
            int count = (Integer) args[2] * (Integer) args[3];
            // Unlike a driver, the x, y, format and type arguments are ignored and width × height
            // RGBA pixels are filled from the buffer's position.
            for (int p = 0, at = pixels.position(); p < count; p++) {
                for (int c = 0; c < 4; c++) {
                    pixels.put(at++, (byte) Math.round(clearColor[c] * 255));
                }
            }
        }
        // Calls not handled above draw and store nothing and return false, 0 or null by their
        // return type.
        Class<?> type = method.getReturnType();
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type == float.class) return 0f;
        return null;
    }
}
