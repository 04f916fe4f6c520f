package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Contract for textures: load or upload to a GL10 context, bind, and release.
 */
public abstract interface TextureLoader {
	public abstract boolean isValid();

	public abstract void setUsed(boolean wasUsed);

	public abstract void load(GL10 gl);
	
	public abstract void upload(GL10 gl) throws TextureLoadException;

	public abstract void bind(GL10 gl);

	public abstract boolean isCompressed();

	public abstract void release();

	public abstract boolean isLoaded();

	public abstract String getName();

	public abstract int getId();

	public abstract int getWidth();

	/** Size in bytes of the texture data; 0 when unknown. */
	public default int getTextureSize() {
		return 0;
	}

	/** True when the image is an APK asset, named by getAssetName. */
	public default boolean isAsset() {
		return false;
	}

	public default String getAssetName() {
		return getName();
	}

	/** True when no texture file of the project holds the image. */
	public default boolean isDefault() {
		return false;
	}

	/** Number of the project's "<id>.etc" texture file. */
	public default int getTextureId() {
		return getId();
	}

}
