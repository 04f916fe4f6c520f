package unnamed;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.opengl.ETC1;
import android.opengl.ETC1Util;
import android.opengl.GLES10;
import android.opengl.GLUtils;
import android.util.Log;

import com.mitedor.ModelAN3D_App;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public abstract class AbstractTexture implements TextureLoader {
	public String path;
	public int width, height;

	int minFilter;
	int magFilter;

	// Representa el handler de la textura
	int textureId=Integer.MIN_VALUE;

	/**
	 * Indica si la textura es cargada de un fichero bitmap en memoria (true) o
	 * bien de un fichero con el formato de compresi&oacute;n Etc1 (false)
	 */
	protected boolean fromAssets = false;

	// Esta variable indica que se use GLUtils.texImage2D para cargar
	// la textura sin comprimir, en vez de comprimirla en formato ETC1
	public boolean texImageMode = false;

	// Indica el id de la textura para el objeto
	// Principalmente lo uso a la hora de guardar la textura en la tarjeta
	public int textureNumber = 0;

	public int dataSize = 0;
	protected boolean fromBitmap = false;
	protected Bitmap bitmap;
	public boolean loaded = false;
	protected boolean flipped;


	/**
	 * Loads a texture directly from assets folder
	 *
	 * @param gl2 OpenGl context
	 * @throws TextureLoadException generation error of texture
	 */
	protected void loadFromAssets(GL10 gl2) throws TextureLoadException {
		Log.i(AppConstants.TAG, " ### Cargando textura desde Assets en:" + path);
		InputStream in = null;
		try {
			in = ModelAN3D_App.getInstance().fileManager.openAsset(path);

			loadRgbStream(gl2, in);
			loaded = true;

		} catch (Exception e) {
			Log.e(AppConstants.TAG, "### Error cargando textura desde assets:"
					+ e);
			throw new TextureLoadException("Couldn't load texture '" + path + "'");

		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					Log.e(AppConstants.TAG, "### Error cerrando fichero:" + path
							+ " Exception:" + e);
				}
			}
		}
	}


	/**
	 * Loads a compressed texture in PKM format from sdcard
	 * @param gl2
	 * @throws TextureLoadException
	 */
	protected void loadFromExternal(GL10 gl2) throws TextureLoadException {

		Log.i("Modeland3d", "Cargando textura ETC1 desde almacenamiento externo:"
				+path);
		InputStream in1 = null;

		try {
			FileManager fm=ModelAN3D_App.getInstance().fileManager;
			dataSize = fm.getFileSize(path);
			in1 = fm.openCacheStream(path);

			if (in1 == null) {
				Log.e(AppConstants.TAG, "### OJO, no se encuentra la textura id="+textureNumber);
				throw new TextureLoadException("Error loading texture from SC card");
			}
			uploadEtc1(gl2, in1);
			if (textureId == Integer.MIN_VALUE) {
				throw new TextureLoadException("Couldn't load texture '" + path + "'");
			}
			loaded = true;
		} catch (IOException e) {
			Log.e(AppConstants.TAG,
					"### Error cargando textura desde almacenamiento ext:" + e);
			throw new TextureLoadException("Couldn't load texture '" + path + "'");
		}finally {
			if (in1 != null) {
				try {
					in1.close();
				} catch (IOException e) {
					Log.e(AppConstants.TAG, "### Error cerrando fichero:" + path + " Exception:"+e);
				}
			}
		}
	}



	/**
	 * Uploads a texture file etc1 formatted, into an Opengl lib
	 *
	 * @param gl
	 *            OpenGl context
	 * @param is
	 *            texture stream
	 */
	protected void uploadEtc1(GL10 gl, InputStream is) {
		Log.w("Modelan3d", "ETC1: Loading from file.... TEXTURE ID="
				+ (textureNumber));

		int[] textureName = new int[1];
		gl.glGenTextures(1, textureName, 0);
		textureId = textureName[0];

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		if (ModelAN3D_App.getInstance().world.mipmapping) {

			setFilters(gl, GL10.GL_LINEAR,GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
					GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);

		} else {
			setFilters(gl, GL10.GL_LINEAR, GL10.GL_NEAREST);
		}

		Log.i("Modelan3d",
				"ETC1 texture support: " + ETC1Util.isETC1Supported());

		try {
			ETC1Util.loadTexture(GLES10.GL_TEXTURE_2D, 0, 0, GLES10.GL_RGB,
					GLES10.GL_UNSIGNED_SHORT_5_6_5, is);

		} catch (IOException e) {

			Log.w("Modelan3d", "Could not load texture: " + e);
			gl.glDeleteTextures(1, textureName, 0);
			textureId = Integer.MIN_VALUE;
		} finally {
			try {
				is.close();
			} catch (IOException e) {

			}
		}

		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);

	}

	/**
	 * Compress texture using ETC1 compression algorithm. Is recomended to load
	 * textures as compress ones to reduce Gpu memory footprint
	 *
	 * @throws TextureLoadException
	 *
	 */
	public void uploadCompressed(GL10 gl) throws TextureLoadException {

		Log.w("Modelan3d", " ### ETC1: Compress texture and loading to Opengl ###");
		if (bitmap.getConfig() != null)
			Log.i("Modelan3d", "Bitmap type=" + bitmap.getConfig().toString());

		int size = bitmap.getRowBytes() * bitmap.getHeight();
		Buffer originalBuff = ByteBuffer.allocateDirect(size).order(
				ByteOrder.nativeOrder());

		dataSize = size;
		bitmap.copyPixelsToBuffer(originalBuff);
		originalBuff.position(0);
		ETC1Util.ETC1Texture etc = null;
		try {
			etc = encodeEtc1(originalBuff, bitmap.getWidth(),
					bitmap.getHeight(), 2, bitmap.getWidth() * 2);
			ETC1Util.loadTexture(GLES10.GL_TEXTURE_2D, 0, 0, GLES10.GL_RGB,
					GLES10.GL_UNSIGNED_SHORT_5_6_5, etc);

			saveCompressed("" + textureNumber, etc);

		} catch (Exception e1) {
			Log.e("Modelan3d", "Error cargando textura ETC1=" + e1.getMessage());
			throw new TextureLoadException(
					"Error loading compressed texture from SC card");
		}

	}

	/**
	 * Loads a standar texture (Rgb) from a file. The image is loaded into
	 * opengl memory
	 *
	 * @param gl
	 *            GL context
	 * @param iS
	 *            file stream
	 */
	protected void loadRgbStream(GL10 gl, InputStream iS) {
		Log.i("Modelan3d", "Cargando textura sin comprimir desde fichero");

		// Generate a new texture handler
		int[] tmp_tex = new int[1];
		gl.glGenTextures(1, tmp_tex, 0);
		textureId = tmp_tex[0];

		Options opts = new Options();
		opts.inPreferredConfig = Config.RGB_565;

		Bitmap bmp = BitmapFactory.decodeStream(iS, null, opts);
		Log.i("Modeland3", "Config=" + bmp.getConfig());

		width = bmp.getWidth();
		height = bmp.getHeight();

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		setFilters(gl, GL10.GL_LINEAR_MIPMAP_LINEAR, GL10.GL_NEAREST);

		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL11.GL_GENERATE_MIPMAP,
				GL10.GL_TRUE);

		if (texImageMode || fromAssets) {
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		}

		// Clean the texture state
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);

		// Release bitmap memory
		bmp.recycle();

		Log.i("Modelan3d", " ## Textura cargada=" + textureNumber);

	}

	protected void loadFromBitmap(GL10 gl) throws TextureLoadException {

		// Generate a handler for the new texture
		int[] tmp_tex = new int[1];
		gl.glGenTextures(1, tmp_tex, 0);
		textureId = tmp_tex[0];

		Log.i("Modelan3d", "Cargando textura desde bitmap, textureId="
				+ textureNumber);

		dataSize = bitmap.getRowBytes() * bitmap.getHeight();

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

		if (ModelAN3D_App.getInstance().world.mipmapping) {
			// A compressed (ETC1) upload gets no mipmaps, so it keeps a plain linear filter.
			setFilters(gl, texImageMode ? GL10.GL_LINEAR_MIPMAP_LINEAR : GL10.GL_LINEAR,GL10.GL_NEAREST);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D,
					GL11.GL_GENERATE_MIPMAP, GL10.GL_TRUE);

		} else {
			setFilters(gl, GL10.GL_LINEAR, GL10.GL_NEAREST);
		}

		if (texImageMode) {
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		} else {
			uploadCompressed(gl);
		}

		// Clean the texture state
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);

		// Release bitmap memory
		bitmap.recycle();
		loaded = true;

		bitmap.recycle();

	}

	/**
	 * Sets 2D texture wrapping and filters
	 *
	 * @param glContext
	 * @param min_filter
	 * @param mag_filter
	 */
	public void setFilters(GL10 glContext, int min_filter, int mag_filter) {

		minFilter = min_filter;
		magFilter = mag_filter;

		glContext.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
				min_filter);
		glContext.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
				mag_filter);

		glContext.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,
				GL10.GL_REPEAT);
		glContext.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,
				GL10.GL_REPEAT);

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see unnamed.TextureLoader#load(javax.microedition.khronos.opengles.GL10)
	 */
	@Override
	public void load(GL10 gl) {

		try {
			upload(gl);
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			gl.glTexEnvf(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE,
					GL10.GL_MODULATE);
		} catch (TextureLoadException e) {

		}

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see unnamed.TextureLoader#upload(javax.microedition.khronos.opengles.GL10)
	 */
	@Override
	public void upload(GL10 gl) throws TextureLoadException {
		if (!loaded) {
			if (fromBitmap)
				loadFromBitmap(gl);
			else if (fromAssets)
				loadFromAssets(gl);
			else {
				loadFromExternal(gl);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see unnamed.TextureLoader#deleteTexture(javax.microedition.khronos.opengles.GL10)
	 */
	@Override
	public void deleteTexture(GL10 glContex) {
		Log.i("Modelan3d", "Liberando recursos de memoria textura="
				+ this.textureNumber);
		// Deletes the bound texture

		glContex.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
		int[] arg = { textureId };

		glContex.glDeleteTextures(1, arg, 0);

		ModelAN3D_App.getInstance().fileManager.deleteProjectFile(AppConstants.currentProject, this.textureNumber+".etc");

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see unnamed.TextureLoader#release()
	 */
	@Override
	public void release() {
		Log.i("Modelan3d", "Efectuando cambio de textura a SD idTexture=" + this.textureNumber);
		this.fromBitmap = false;
		this.fromAssets=false;
		this.path = this.textureNumber+".etc";

	}

	public boolean saveCompressed(String etcFile,
			ETC1Util.ETC1Texture etc1Texture) {
		FileManager fm = ModelAN3D_App.getInstance().fileManager;
		return fm.saveEtc1Texture(etcFile, AppConstants.currentProject, etc1Texture);
	}

	protected ETC1Util.ETC1Texture encodeEtc1(Buffer in, int width, int height,
			int pixelSize, int stride) {
		ByteBuffer compressedImage = ByteBuffer.allocateDirect(
				ETC1.getEncodedDataSize(width, height)).order(
				ByteOrder.nativeOrder());
		ETC1.encodeImage(in, width, height, pixelSize, stride, compressedImage);
		return new ETC1Util.ETC1Texture(width, height, compressedImage);
	}

	@Override
	public boolean isValid() {
		return this.texImageMode;
	}

	@Override
	public boolean isCompressed() {
		return this.loaded;

	}

	@Override
	public void setUsed(boolean isUsed) {
		this.loaded = isUsed;
	}

	@Override
	public boolean equals(Object o) {

		if (o instanceof AbstractTexture) {

			AbstractTexture t = (AbstractTexture) o;

			if (t.textureNumber == this.textureNumber) {
				return true;
			} else {
				return false;
			}
		}

		return false;

	}


	@Override
	public int getWidth() {
		return dataSize;
	}


	@Override
	public int hashCode() {
		return 0;
	}


}
