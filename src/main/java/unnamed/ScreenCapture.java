package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.opengl.GLES10;
import android.util.Log;

import com.mitedor.ModelAN3D_App;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class ScreenCapture {
 
 /**
 * Takes a screen capture from the current Opengl surface. A watermark is
 * drawn on it unless the package name contains "pro".
 * 
 * @param gl	GL context
 * @param w		screen width
 * @param h		screen height
 * @param share	save the capture for sharing instead of returning its path
 * @return		path to the screnshot, or null when shared or on error
 */

public static String saveScreenshot(GL10 gl, int w, int h,boolean share){
 
	 
	  ByteBuffer bb = ByteBuffer.allocateDirect(w * h * 4);
      bb.order(ByteOrder.nativeOrder());
    
      gl.glReadPixels(0, 0, w, h, GLES10.GL_RGBA, GLES10.GL_UNSIGNED_BYTE, bb);
	
	  int pix[]=new int[w*h];
	  bb.asIntBuffer().get(pix);
	  
	  Bitmap bmp=Bitmap.createBitmap(w, h, Config.RGB_565);
	  
	   //Flip picture
	    bmp.setPixels(pix,pix.length-w, -w, 0, 0, w, h);
	    short sbuf[] = new short[pix.length];

	    ShortBuffer sb = ShortBuffer.wrap(sbuf);
	    bmp.copyPixelsToBuffer(sb);
	    
	    // making created bitmap (from OpenGL points) compatible with Android bitmap
	    for (int i = 0; i < sbuf.length; i++) {
	        short v = sbuf[i];
	        sbuf[i] = (short) (((v&0x1f) << 11) | (v&0x7e0) | ((v&0xf800) >> 11));
	    }
	    
	    sb.rewind();
	    bmp.copyPixelsFromBuffer(sb);

	    // Put a watermark if it is not the pro version
	    if(ModelAN3D_App.getInstance().guiManager.activity.getPackageName().toLowerCase().indexOf("pro")==-1){

	        Canvas cv=new Canvas(bmp);
	        
	        Bitmap watermBmp = null;
	        
	    	try {
				
	    	    InputStream iS=ModelAN3D_App.getInstance().fileManager.openAsset("textures/watermark.png");

				Options opts=new Options();
				opts.inPreferredConfig=Config.RGB_565;
				
				watermBmp=BitmapFactory.decodeStream(iS, null, opts);
				iS.close();
							
				
			} catch (IOException e) {
				Log.e("Modelan3d","Error cargando textura waterMark"+e.getMessage());
			}
	        
	        
	        // Bottom right corner, 5 pixels from the edges
	        int x = w-5-watermBmp.getWidth();
	        
	        int y = h-5-watermBmp.getHeight();
	        
	        cv.drawBitmap(watermBmp, x,y, null);


	    }

		try {

			FileManager fm=ModelAN3D_App.getInstance().fileManager;
	    	if(!share)
	    		 return fm.saveBitmap("screenShot", AppConstants.currentProject, bmp);
	    	else
	    		fm.saveBitmapWithFormat("screenShot", AppConstants.currentProject, bmp, false);
	
		} catch (Exception e) {
			Log.e("Modelan3d", "Error guardando captura="+e);
		}

	    
	    return null;	  	  
	}



}
