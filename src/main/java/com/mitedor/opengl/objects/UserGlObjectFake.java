/*
 * Draws no geometry. On the first draw it creates an 8x8 ARGB texture filled with one faint
 * translucent colour, then loads that texture into GL on every call that is not a depth pass.
 */
package com.mitedor.opengl.objects;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

import unnamed.BitmapTexture;

public class UserGlObjectFake extends UserGlObject {

    @Override
    public void draw(GL10 gl, boolean depthMode,boolean shaderEnabled,boolean enableTexture,boolean enableColor) {
        if(this.texture == null)
        {
            Log.i("SceneApp","Creando textura FAKE " + this.code);
            Bitmap fake = Bitmap.createBitmap(8,8,Bitmap.Config.ARGB_8888);
            fake.eraseColor(Color.argb(25,25,25,25));
            this.texture = new BitmapTexture(fake, false, true);
        }
        // In depth mode the call does nothing, but the texture is still created on the first call.
        if(!depthMode)this.texture.load(gl);
    }

}
