/*
 * Lets the factory treat groups uniformly: add and list members, and report their highest mesh and
 * texture ids and triangle count.
 */
package unnamed;

import java.util.List;

public interface ObjectGroup {
	
	
	public void addUserGlObject(AbstractRenderableObject obj);
	
	public int getMaxVerticesId();
	
	public int getMaxTextureId();
	
	public List<AbstractRenderableObject> getListObjects();
	
	
	public int getNumTriangles();
}
