/*
 * Decodes an image from a content URI, scaled to a requested width. The URI is opened twice: a
 * bounds-only pass computes a power-of-two sample size, then a second stream decodes with it.
 * scaleBitmap then resizes the result to exactly newWidth pixels wide with a proportional height,
 * and getBitmap returns it.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class UriBitmapLoader {
	
    static class SampleInfo {

    	int sampleSize;
    	float scale;
    	
    	private SampleInfo() {}
    	
    }
    
    private Bitmap bitmap;
    
    public Bitmap getBitmap() {
		return bitmap;
	}
    
	public UriBitmapLoader(Uri uri,ContentResolver resolver,int newWidth) 
			throws IOException {
		
		InputStream in = null;
		
		try {
			in = resolver.openInputStream(uri);
			SampleInfo sampleInfo = readSampleInfo(in,newWidth); 			
			
			// The first stream is consumed by the bounds pass, so pixels are decoded from a second
			// stream.
			InputStream in2 = resolver.openInputStream(uri);
			
			try {
				decodeSampled(in2,sampleInfo);	
				scaleBitmap(newWidth);
			}
			finally {
				in2.close();
			}

		}
		finally {
			// The first stream is closed here even if opening or decoding the second one throws.
			if (in != null) in.close();
		}
	}
	
	private void scaleBitmap(int scale) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		
		Matrix matrix = new Matrix();
		 
		float scaleWidth;
		float scaleHeight;
			
		scaleWidth = ((float) scale) / (float)bitmap.getWidth();
		// The target height is height divided by (width/scale), truncated: 500x400 scaled to 300
		// gives 400/1.667 = 240, so both factors are 0.6.
		scaleHeight = ((float) ((int)(height/(bitmap.getWidth()/(float) scale)))) / (float) height;
		
		matrix.postScale(scaleWidth, scaleHeight);
		
		bitmap = Bitmap.createBitmap(bitmap,0,0,width,height,matrix,true);
		
		
	}
	
	private void decodeSampled(InputStream in,SampleInfo sampleInfo) {
		
		Matrix matrix = new Matrix();
		
		matrix.postScale(sampleInfo.scale, sampleInfo.scale);
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sampleInfo.sampleSize;
		
		bitmap = BitmapFactory.decodeStream(in,null,options);
	}
	
	private SampleInfo readSampleInfo(InputStream in,int newWidth) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in,null,options);
		
		return computeSampleInfo(options.outWidth,
								 options.outHeight,
								 newWidth);
	}
	
	private SampleInfo computeSampleInfo(int width,int height,int newWidth) {
		
		 SampleInfo sampleInfo = new SampleInfo();
		 
		 // This is integer division before conversion to float, so 1000/300 gives 3.0, not 3.33; a
		 // newWidth of zero throws ArithmeticException.
		 float scale = width / newWidth;
		 sampleInfo.scale = scale;
		 sampleInfo.sampleSize = 1;
		 
		 int newHeight = (int)(height / sampleInfo.scale);		 
		 
		 // sampleSize doubles while the halved width stays at or above newWidth and the halved
		 // height at or above newHeight. For 1000x800 to 300: newHeight is 266; 500 and 400 pass,
		 // giving sample 2; then 250 fails.
		 while (true) {
			 width /= 2;
			 if (width>=newWidth) {
				 height /= 2;
				 if (height<newHeight) break;
				 sampleInfo.sampleSize *= 2;
			 }
			 else
				 break;
		 }
		   
		
		
		return sampleInfo;
	}
	
}
