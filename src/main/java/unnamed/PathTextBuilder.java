/*
 * Lays copies of the world's selected object along the outline of each letter in a string,
 * collects them in a new group, centres that group, and adds it to the world. For each character
 * it loads point data, turns it into an android Path, samples the path at even distances with
 * PathMeasure, and places one scaled copy per sample. The x offset of each letter accumulates
 * across the string in deltaX.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.GroupGlObject;

public class PathTextBuilder
{
	/**
	 * Creates a new GroupGlObject that draws the outline of each char of the text
	 * with scaled copies of the selected object
	 */
	public static AbstractRenderableObject buildTextOnPath(String text, String font, float spacing, int orientation, int adjustAxisZ, int placeZ, ProgressTask asyncTask)
	{
		int lenght=text.length();

		AbstractRenderableObject worldModel;

		World3 world3D=ModelAN3D_App.getInstance().world;
		
		GroupGlObject worldGlGroupText=(GroupGlObject)world3D.getHelper().createObject(101);
		int deltaX=0;
		

		Path path;
		float width=0.0f;
		GuiManager guiManager=ModelAN3D_App.getInstance().guiManager;
		// Copies are scaled against the selected object's box width, or against its height when
		// placeZ is 1, so that one copy spans about one sample step.
		float sizePoint=guiManager.world.selectedObject.getBoundingBox().getWidth();
		switch(placeZ)
		{
			case 1:
				sizePoint=guiManager.world.selectedObject.getBoundingBox().getHeight();
			break;			
		}
		
		for(int i=0; i<lenght; i++)
		{
			String numText=""+text.charAt(i);
			if((numText==null) || (numText.equals(" ")))
			{
				// A space advances by width, which holds the traced length of the last drawn
				// letter (0 before any letter). deltaX is an int, so the float sum is truncated;
				// for example, 10 plus 3.7 gives 13.
				deltaX+=width;
				continue;
			}

			// For example, index 3 of 8 characters reports 37 percent.
			int percent=(int)((i/(lenght*1.0f))*100);
			asyncTask.reportProgress(percent,i);

			AlphabetData charData=null;
			charData = AlphabetLoader.loadAlphabet(font,""+text.charAt(i));
			if(charData!=null)
			{
				path = new Path();
		        
				int cont=0;
				for(Vector2 point : charData.points)
				{
					if(cont==0)
					{ 
						path.moveTo(point.x, point.y);
					}
					else
					{ 
						path.lineTo(point.x, point.y);
					}
					cont++;
					// Only the first charData.indices.get(0) points are traced; the path is then
					// closed back to point 0 and the remaining points are ignored. If there are
					// fewer points than that, the path stays open.
					if(cont>=charData.indices.get(0))
					{
						path.lineTo(charData.points.get(0).x, charData.points.get(0).y);
						break;
					}
				}

				PathMeasure pathMeasure = new PathMeasure(path, false);
				
		        float totalDistance = pathMeasure.getLength();
		        Log.d(AppConstants.TAG, "### Total distance leter="+numText+",="+totalDistance);

		        // spacing is stretched so the samples divide the length evenly. For example,
		        // length 103 with spacing 10 gives 10 samples 10.3 apart, and the stretched value
		        // stays in spacing as the target for later letters. A path shorter than spacing
		        // gives no samples and places no copies.
		        int numSamples = (int) (totalDistance / spacing);
		        if(numSamples>0) spacing=totalDistance / numSamples;
		        float[] coords = new float[2];
		        float[] tangent = new float[2];
		        
		        PathLengthTracker tracker=new PathLengthTracker();
		        
				for(int x = 0; x < numSamples ; x++)
				{
					// The distance we're at in the path.
		            float distanceTraveled = x * spacing;

		            pathMeasure.getPosTan(distanceTraveled, coords, tangent);
		            // atan2 gives the tangent direction in degrees, from -180 to 180. Orientation
		            // 2 turns each copy along the stroke plus adjustAxisZ, 1 picks random angles
		            // on every axis, and any other value leaves the rotation as copied.
		            float angle = (float) (Math.atan2(tangent[1], tangent[0]) * 180.0/Math.PI);

					worldModel= world3D.getHelper().copyObject(guiManager.world.selectedObject, new Vector3(),true);
					worldModel.translate.x=coords[0]+deltaX;
					worldModel.translate.y=coords[1];
					worldModel.translate.z=0.0f;
					switch(orientation)
					{
						case 2:
						worldModel.rotation.z=angle+adjustAxisZ;
						break;
						case 1:
						worldModel.rotation.x=(float)(Math.random() * 360);
						worldModel.rotation.y=(float)(Math.random() * 360);
						worldModel.rotation.z=(float)(Math.random() * 360);
						break;
					}
					// For example, spacing 10.3 over a selected width of 5 gives a scale of 2.06.
					float finalScale=spacing/sizePoint;
					Log.d(AppConstants.TAG, "### Final scale GroupObject="+finalScale+" ####");
					worldModel.scale.set(finalScale,finalScale,finalScale);
					worldGlGroupText.addUserGlObject(worldModel);
				
					//Track discrete paths and join them
					tracker.track(worldModel.translate.x, worldModel.translate.y);
				}
				// The added 2 is the gap between letters, and width keeps the length so that a
				// following space advances by it.
				deltaX+=tracker.getTotalLength()+2;//Next letter after a gap
				width=(float) tracker.getTotalLength();
				charData=null;
			}
		}
		//Adjust the spring to the center of world
		float offsX=deltaX/2.0f;
Log.i(AppConstants.TAG,  "### Final Translate X for GroupGlObject="+offsX);

		//Position at origin (center of text)
		for(AbstractRenderableObject glObject : worldGlGroupText.getListObjects())
		{
			// Subtracting half the total advance centres the text on x=0. Subtracting minY plus
			// half the height moves the vertical centre of the group's box to 0; for example, minY
			// 2 and height 10 shift everything down by 7.
			glObject.translate.x-=offsX;
			glObject.translate.y-=(worldGlGroupText.boundingBox.getHeight()/2.0f)+worldGlGroupText.boundingBox.minY;
		}

		if(world3D.pickedPoint!=null)
		{
			// When a point has been picked, the group is moved to it; otherwise its translate
			// stays as created.
			worldGlGroupText.translate.set(world3D.pickedPoint);
		}
		//Initialize the boundingBox
		worldGlGroupText.boundingBox.minX=-offsX;
		// Only the x extent of the group's box is set here, to plus and minus offsX, and y and z
		// are left as they were.
		worldGlGroupText.boundingBox.maxX=+offsX;
		
		world3D.addObject(worldGlGroupText,true);
				

		return worldGlGroupText;
	}
}
