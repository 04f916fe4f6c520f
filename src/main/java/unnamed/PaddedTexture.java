/*
 * Loads a cached PNG texture and pads it into a square whose side is one of the power-of-two sizes
 * from 32 to 2048, filling the uncovered area with a base color. Every load failure or unsupported
 * size throws TextureLoadException. A constructed instance therefore holds a square bitmap with
 * width and height set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

import com.mitedor.ModelAN3D_App;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class PaddedTexture extends AbstractTexture implements TextureLoader {
	/**
	 * Only the longer side must appear here; the shorter side may be any size. For example,
	 * 512x300 becomes 512x512 with rows 300 to 511 filled.
	 */
	List<Integer> validSizes = Arrays.asList(32,64,128,256,512,1024,2048);
	Paint paint = new Paint();
	Paint fillPaint = new Paint();
	public PaddedTexture(int textureNumber,int baseColor,boolean flipped) throws TextureLoadException {
		
		this.textureNumber = textureNumber;

		
		Bitmap bitmap=null;
		
		try {
			
			
			InputStream in = ModelAN3D_App.getInstance().fileManager.openCacheStream("bf_"+textureNumber+".png");
			
			if (in==null) {
				Log.e(AppConstants.TAG, "### OJO, no se encuentra la textura id="+textureNumber);
				throw new TextureLoadException("Error loading texture from SC card");
			
			}
			
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inPreferredConfig=Bitmap.Config.RGB_565;
			try {
				bitmap = BitmapFactory.decodeStream(in,null,o);
			} finally {
				in.close();
			}
			
			
		} catch (IOException e1) {
			// Unlike BitmapTexture, an IOException here is rethrown as a TextureLoadException, not
			// just logged.
			Log.e("Modelan3d","Error cargando textura png:"+e1.getMessage());
			throw new TextureLoadException("Error loading texture from SC card");
		}
		
		if (bitmap==null) {
			Log.e("Modelan3d","Error cargando textura="+textureNumber);
			throw new TextureLoadException("Error loading texture from SC card");
		}

		
		this.fromBitmap=true;
		this.flipped=flipped;
		this.texImageMode=false;
		

		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		 
		// Even an already valid square is copied into a new bitmap, so the decoded one can be
		// recycled after every successful branch.
		if ((bitmapWidth == bitmapHeight)&&(validSizes.contains(bitmapWidth))) {
			
			Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth,
													   bitmapWidth,
													   bitmap.getConfig());
			Canvas canvas = new Canvas(newBitmap);
			canvas.drawBitmap(bitmap,0,0,paint);
			
			this.bitmap = newBitmap;
			
			
		}
		else if ((bitmapWidth > bitmapHeight)&&(validSizes.contains(bitmapWidth))) {
			
			
			Bitmap newBitmap = Bitmap.createBitmap(bitmapWidth,
												   bitmapWidth,
												   bitmap.getConfig());
			 

			Canvas canvas = new Canvas(newBitmap);
			canvas.drawBitmap(bitmap,0,0,paint);
			fillPaint.setColor(baseColor);
			// Fills the band below the image, from its last row down to the square's bottom.
			canvas.drawRect(0,bitmapHeight,bitmapWidth,bitmapWidth,fillPaint);
			
			
			this.bitmap = newBitmap;			
		}
		else if ((bitmapHeight > bitmapWidth)&&(validSizes.contains(bitmapHeight))) {
			
			Bitmap newBitmap = Bitmap.createBitmap(bitmapHeight,
												   bitmapHeight,
												   bitmap.getConfig());
			 

			Canvas canvas = new Canvas(newBitmap);
			canvas.drawBitmap(bitmap,0,0,paint);
			fillPaint.setColor(baseColor);
			// Fills the band to the right of the image, out to the square's edge.
			canvas.drawRect(bitmapWidth,0,bitmapHeight,bitmapHeight,fillPaint);
			
			
			this.bitmap = newBitmap;			
		}
		else throw new TextureLoadException("Need size pow 2");
				
	   
		
		bitmap.recycle();
	
		width = this.bitmap.getWidth();
		height = this.bitmap.getHeight();
		


	}
	
	@Override 
	public String getName() {
		return path;
	}
	
	@Override 
	public int getId() {
		return textureNumber;
	}
	
	@Override public boolean isLoaded() {

		return fromAssets;

	}

	
}
