/*
 * Builds a texture backed by an Android bitmap in one of three ways. It can record a path and
 * flags for later loading, decode a cached PNG named after the texture number, or wrap a bitmap
 * already in memory. When no number is supplied, the constructors take the next value of the
 * world's shared objectCount. That counter must therefore sit above every id in use, as
 * refreshModel arranges, before new textures are numbered.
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

public class BitmapTexture extends AbstractTexture {

	/**
	 * A textureNumber of -1 allocates a new id: objectCount 7 becomes 8 and the texture gets id 8.
	 * This constructor does not set bitmap, width or height.
	 */
	public BitmapTexture(String path,
						 boolean flipped,
						 boolean fromAssets,
						 int textureNumber) {
		if (textureNumber==-1) {
			World3 model = ModelAN3D_App.getInstance().world;
			model.objectCount++;
			this.textureNumber = model.objectCount;
		}
		else {
			this.textureNumber=textureNumber;
		}
		this.path=path;
		this.flipped=flipped;

		this.fromAssets=fromAssets;
		
	}
	
	public BitmapTexture(int textureNumber,boolean flipped) throws TextureLoadException {
		
		this.textureNumber = textureNumber;
		
		Bitmap bitmap=null;
		
		try {
			
			// Reads "bf_<id>.png" through the file manager's cache; a null stream means the file
			// is missing and construction throws.
			InputStream in = ModelAN3D_App.getInstance().fileManager.openCacheStream("bf_"+textureNumber+".png");
			
			if (in==null) {
				Log.e(AppConstants.TAG, "### OJO, no se encuentra la textura id="+textureNumber);
				throw new TextureLoadException("Error loading texture from SC card");
			
			}
			
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inPreferredConfig=Bitmap.Config.RGB_565;
			Bitmap imgbmp;
			try {
				imgbmp = BitmapFactory.decodeStream(in,null,o);
			} finally {
				in.close();
			}
			if (imgbmp==null) {
				throw new TextureLoadException("Error decoding texture id="+textureNumber);
			}
			// The decoded image is redrawn into a fresh RGB_565 bitmap through a Canvas, and the
			// decoded one is recycled, so only the copy is kept.
			bitmap = Bitmap.createBitmap(imgbmp.getWidth(),imgbmp.getHeight(),Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			canvas.drawBitmap(imgbmp,0,0,new Paint());
			imgbmp.recycle();
			
			Log.i(AppConstants.TAG, "### Texture Loader Constructor: BitmapInfo="+bitmap.getConfig());
			
		} catch (IOException e1) {
			// An IOException is only logged, so construction finishes with a null bitmap and no
			// width or height, unlike the missing-file and undecodable cases, which throw.
			Log.e(AppConstants.TAG,"Error cargando textura png:"+e1.getMessage());
		}
		
		
		
		this.fromBitmap=true;
		this.flipped=flipped;

		this.bitmap=bitmap;
		this.texImageMode=false;
		
		if (this.bitmap!=null) {
		
			this.width = this.bitmap.getWidth();
			this.height = this.bitmap.getHeight();
		
		}
		
	}
	
	
	/**
	 * Always allocates a new id from objectCount; bitmap must be non-null because its size is read
	 * at once.
	 */
	public BitmapTexture(Bitmap bitmap,boolean flipped,boolean texImageMode) {
		World3 model = ModelAN3D_App.getInstance().world;
		model.objectCount++;
		this.textureNumber = model.objectCount;
		
		this.flipped=flipped;
		this.fromBitmap=true;

		this.bitmap=bitmap;
		this.texImageMode=texImageMode;
		width=bitmap.getWidth();
		height=bitmap.getHeight();
	}
	
	@Override 
	public String getName() {
		return path;
	}
	
	@Override 
	public int getId() {
		return textureNumber;
	}
	
	/**
	 * Reports the fromAssets flag, which only the path constructor sets here.
	 */
	@Override public boolean isLoaded() {

		return fromAssets;

	}

	
}
