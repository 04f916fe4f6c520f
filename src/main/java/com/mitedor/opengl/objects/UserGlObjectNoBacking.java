/*
 * Draws as its parent does, but with face culling disabled so both sides of every polygon render.
 * Culling is then switched on unconditionally, whatever its state was before the call.
 */
package com.mitedor.opengl.objects;

import javax.microedition.khronos.opengles.GL10;

public class UserGlObjectNoBacking extends UserGlObject {
    @Override
    public void draw(GL10 gl, boolean skipLoad,boolean enableTexture,boolean enableLight,boolean enableColor) {
        gl.glDisable(GL10.GL_CULL_FACE);
        super.draw(gl,skipLoad,enableTexture,enableLight,enableColor);
        gl.glEnable(GL10.GL_CULL_FACE);

    }



}
