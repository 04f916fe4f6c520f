package unnamed;

import java.util.List;

/**
 * Lets refreshModel look at children and keep its counters above every id a group holds.
 */
public interface ObjectGroup {
	
	
	public void addUserGlObject(GlObject obj);
	
	public int getMaxVerticesId();
	
	public int getMaxTextureId();
	
	public List<GlObject> getListObjects();
	
	
	public int getNumTriangles();
}
