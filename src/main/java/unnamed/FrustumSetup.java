/*
 * Fills an array of twelve Line objects with the edges of an axis-aligned bounding box.
 * createFrustums supplies such an array; setupFrustums only updates existing lines, so it needs at
 * least twelve non-null entries and can be rerun whenever the box changes.
 */
package unnamed;

import com.mitedor.gameframework.gl.Material;

/**
 * Builds the twelve edge lines of a bounding box
 *
 */
public class FrustumSetup {

	/**
	 * Setup frustum lines using a bounding box value
	 * @param lines lines is the container for frustum lines
	 */
    public static void setupFrustums(Line[] lines, BoundingBox boundBox)
    {
    	// One new Material is shared by all twelve lines of this call.
    	final Material material=new Material();
    	
        //draw the near lines
		lines[0].setPoints(boundBox.minX, boundBox.maxX, boundBox.minY, boundBox.minY, boundBox.minZ, boundBox.minZ,material);
		lines[1].setPoints(boundBox.maxX, boundBox.maxX, boundBox.minY, boundBox.minY, boundBox.minZ, boundBox.maxZ,material);
		lines[2].setPoints(boundBox.maxX, boundBox.minX, boundBox.minY, boundBox.minY, boundBox.maxZ, boundBox.maxZ,material);
		lines[3].setPoints(boundBox.minX, boundBox.minX, boundBox.minY, boundBox.minY, boundBox.maxZ, boundBox.minZ,material);

        //draw the far lines
		lines[4].setPoints(boundBox.minX, boundBox.maxX, boundBox.maxY, boundBox.maxY, boundBox.minZ, boundBox.minZ,material);
		lines[5].setPoints(boundBox.maxX, boundBox.maxX, boundBox.maxY, boundBox.maxY, boundBox.minZ, boundBox.maxZ,material);
		lines[6].setPoints(boundBox.maxX, boundBox.minX, boundBox.maxY, boundBox.maxY, boundBox.maxZ, boundBox.maxZ,material);
		lines[7].setPoints(boundBox.minX, boundBox.minX, boundBox.maxY, boundBox.maxY, boundBox.maxZ, boundBox.minZ,material);

        //draw the connecting lines
		lines[8]. setPoints(boundBox.minX, boundBox.minX, boundBox.minY, boundBox.maxY, boundBox.minZ, boundBox.minZ,material);
		// Each vertical edge keeps x and z at one corner and spans minY to maxY.
		lines[9]. setPoints(boundBox.maxX, boundBox.maxX, boundBox.minY, boundBox.maxY, boundBox.minZ, boundBox.minZ,material);
		lines[10].setPoints(boundBox.maxX, boundBox.maxX, boundBox.minY, boundBox.maxY, boundBox.maxZ, boundBox.maxZ,material);
		lines[11].setPoints(boundBox.minX, boundBox.minX, boundBox.minY, boundBox.maxY, boundBox.maxZ, boundBox.maxZ,material);
      
    }

	 /**
	  * Builds exactly the twelve lines that indices 0 to 11 above expect.
	  */
	 public static Line[] createFrustums(){

	    Line[] f=new Line[12];

	    for(int i=0;i<f.length;i++)
	            f[i]=new Line(3f);


        return f;
	 }






}
