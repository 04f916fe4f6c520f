package unnamed;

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
    	final float thickness=AppConstants.lineThickness;
    	
        //draw the near lines
		lines[0].setPoints(boundBox.minX, boundBox.maxX, boundBox.minY, boundBox.minY, boundBox.minZ, boundBox.minZ,thickness);
		lines[1].setPoints(boundBox.maxX, boundBox.maxX, boundBox.minY, boundBox.minY, boundBox.minZ, boundBox.maxZ,thickness);
		lines[2].setPoints(boundBox.maxX, boundBox.minX, boundBox.minY, boundBox.minY, boundBox.maxZ, boundBox.maxZ,thickness);
		lines[3].setPoints(boundBox.minX, boundBox.minX, boundBox.minY, boundBox.minY, boundBox.maxZ, boundBox.minZ,thickness);

        //draw the far lines
		lines[4].setPoints(boundBox.minX, boundBox.maxX, boundBox.maxY, boundBox.maxY, boundBox.minZ, boundBox.minZ,thickness);
		lines[5].setPoints(boundBox.maxX, boundBox.maxX, boundBox.maxY, boundBox.maxY, boundBox.minZ, boundBox.maxZ,thickness);
		lines[6].setPoints(boundBox.maxX, boundBox.minX, boundBox.maxY, boundBox.maxY, boundBox.maxZ, boundBox.maxZ,thickness);
		lines[7].setPoints(boundBox.minX, boundBox.minX, boundBox.maxY, boundBox.maxY, boundBox.maxZ, boundBox.minZ,thickness);

        //draw the connecting lines
		lines[8]. setPoints(boundBox.minX, boundBox.minX, boundBox.minY, boundBox.maxY, boundBox.minZ, boundBox.minZ,thickness);
		lines[9]. setPoints(boundBox.maxX, boundBox.maxX, boundBox.minY, boundBox.maxY, boundBox.minZ, boundBox.minZ,thickness);
		lines[10].setPoints(boundBox.maxX, boundBox.maxX, boundBox.minY, boundBox.maxY, boundBox.maxZ, boundBox.maxZ,thickness);
		lines[11].setPoints(boundBox.minX, boundBox.minX, boundBox.minY, boundBox.maxY, boundBox.maxZ, boundBox.maxZ,thickness);
      
    }

	 public static Line[] createFrustums(){

	    Line[] f=new Line[12];

	    for(int i=0;i<f.length;i++)
	            f[i]=new Line(3f);


        return f;
	 }






}
