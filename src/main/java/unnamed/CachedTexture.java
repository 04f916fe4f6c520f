package unnamed;

import javax.microedition.khronos.opengles.GL10;

/**
 * A texture drawn through a named shader whose source it supplies.
 */
public interface CachedTexture {
	public String getShaderName();
	public String getShaderSource();
	public void render(GL10 gl);
}
