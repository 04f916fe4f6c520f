package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * A video texture: the name of its file in the project, its source URI, and the release of its player.
 */
public interface CachedTexture {
	public String getVideoName();
	public String getVideoUri();
	public void dispose(GL10 gl);
}
