package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * Contract for textures: load or upload to a GL10 context, delete, and release.
 */
public abstract interface TextureLoader {
	public abstract boolean isValid();

	public abstract void setUsed(boolean wasUsed);

	public abstract void load(GL10 gl);
	
	public abstract void upload(GL10 gl) throws TextureLoadException;

	public abstract void deleteTexture(GL10 gl);

	public abstract boolean isCompressed();

	public abstract void release();

	public abstract boolean isLoaded();

	public abstract String getName();

	public abstract int getId();

	public abstract int getWidth();

}
