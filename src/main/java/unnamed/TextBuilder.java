/*
 * Turns a string into one mesh object per letter, laid out left to right along x. Both methods
 * build one shared Material, white when a bitmap is given and coloured from strokeColor otherwise.
 * For each letter they load the outline, build its mesh, and advance deltaX by the box width plus
 * a gap of 2. buildTextGroup puts the letters in a new group, centres them and places the group at
 * position, while drawTextInline adds each letter to the world on its own and keeps no group. Both
 * recycle the bitmap at the end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.GroupGlObject;

public class TextBuilder
{
	/**
	 * Creates a new GroupGlObject and add to it all glObjects generated from text
	 */
	public static AbstractRenderableObject buildTextGroup(String text, String font, final Bitmap textureBmp, int strokeColor, int billboardDepth, int depth, int orientation, ProgressTask asyncTask, Vector3 position)
	{
		int lenght=text.length();

		Material material=new Material();

		BitmapTexture texture=null;
		if(textureBmp!=null)
		{
			material.setAmbient(0.2f,0.2f,0.2f,1.0f);
			material.setDiffuse(1.0f,1.0f,1.0f,1.0f);
			material.setSpecular(1.0f,1.0f,1.0f,1.0f);

			try
			{
				// The texture is requested with the world's current object count as its id. On
				// TextureLoadException the failure is logged, and texture is passed on as null.
				texture = new BitmapTexture(ModelAN3D_App.getInstance().world.objectCount,false);
			}
			catch (TextureLoadException ex)
			{
				Log.e(AppConstants.TAG, "### No es posible cargar la textura id="+ModelAN3D_App.getInstance().world.objectCount);
				texture=null;
			}
		}
		else
		{
			int r=Color.red(strokeColor);
			int g=Color.green(strokeColor);
			int b=Color.blue(strokeColor);
			// The channels are scaled to the range 0 to 1; for example, an alpha of 128 gives
			// about 0.502 as the diffuse alpha.
			float alpha=Color.alpha(strokeColor)/255.0f;
			Log.i("Modelan3d","Aplicando color,r="+r+",g="+g+",b="+b);
			
			material.setAmbient(0.2f,0.2f,0.2f,1.0f);
			material.setDiffuse(r/255.0f,g/255.0f,b/255.0f,alpha);
			material.setSpecular(1.0f,1.0f,1.0f,1.0f);
		}

		GroupGlObject worldGlGroupText=(GroupGlObject)ModelAN3D_App.getInstance().world.getHelper().createObject(101);
		int deltaX=0;
		
		float width=0.0f;
		
		float subdivisions=billboardDepth;
		for(int i=0; i<lenght; i++)
		{
			char strChar = text.charAt(i);
			String numText=""+strChar;
			if((numText==null) || (numText.equals(" ")))
			{
				// A space advances by the last glyph's box width (0 before any glyph), and because
				// deltaX is an int the sum is truncated.
				deltaX+=width;
				continue;
			}

			int percent=(int)((i/(lenght*1.0f))*100);
			asyncTask.reportProgress(percent,i);

			AlphabetData charData=null;
			charData = AlphabetLoader.loadAlphabet(font,""+strChar);
			if(charData!=null)
			{
				VertexBuffer mesh;
				mesh = MeshGenerator.buildOutlineMesh(charData, subdivisions/100.0f,25.0f,depth);

				AbstractRenderableObject charObject = ModelAN3D_App.getInstance().world.getHelper().addObject(3,material,texture,mesh,null);
				charObject.setName(""+strChar);

				//Place the char after the previous ones
				if(i!=0)
				{
					// Letters after index 0 are centred at the previous right edge plus a gap of 2
					// plus half their own width. For example, a first glyph 10 wide sits centred
					// at 5 with deltaX 10, and a second glyph 8 wide is centred at 10+4+2=16,
					// leaving deltaX at 20.
					float dx=deltaX+(mesh.getBoundingBox().getWidth()/2.0f);
					charObject.translate.x+=dx+2.0f;
				}
				worldGlGroupText.addUserGlObject(charObject);

				// The first-letter case checks index 0, not the first drawn glyph. After a leading
				// space or a missing glyph, the first placed letter therefore goes through the gap
				// branch.
				if(i==0)
				{
					deltaX+=mesh.getBoundingBox().getWidth();
					charObject.translate.x+=mesh.getBoundingBox().getWidth()/2.0f;
				}
				else
				{
					deltaX+=mesh.getBoundingBox().getWidth()+2;
				}
				width=mesh.getBoundingBox().getWidth();//used in blank case
			}
		}

		// Continuing the example with 8 as the last width, offsX is (20+4)/2=12, which moves every
		// letter left by 12.
		float offsX=(deltaX+width/2.0f)/2.0f;
		Log.i(AppConstants.TAG,  "### Final Translate X for GroupGlObject="+offsX);

		for(AbstractRenderableObject glObject : worldGlGroupText.getListObjects())
		{
			// Subtracting minY plus half the group box's height puts the box's vertical centre at
			// 0.
			glObject.translate.x-=offsX;
			glObject.translate.y-=(worldGlGroupText.boundingBox.getHeight()/2.0f)+worldGlGroupText.boundingBox.minY;
		}
		
		// The box is rebuilt from the shifted children, because the shifts above leave its earlier
		// extents out of date.
		worldGlGroupText.getBoundingBox().reset();
		for(AbstractRenderableObject gl : worldGlGroupText.getListObjects())
		{
			worldGlGroupText.getBoundingBox().extend(gl);
		}
		worldGlGroupText.translate.set(position);

		ModelAN3D_App.getInstance().world.addObject(worldGlGroupText,true);
				
		// Bitmap.recycle frees the pixels once every letter is built, so the caller must not draw
		// this bitmap again.
		if(textureBmp!=null)
			textureBmp.recycle();

		return worldGlGroupText;
	}

	/**
	 * Adds to the world one glObject for each char of the text
	 */
	public static int drawTextInline(String text, String font, final Bitmap textureBmp, int strokeColor, int billboardDepth, int depth, int orientation, ProgressTask asyncTask, Vector3 position)
	{
		int lenght=text.length();

		Material material=new Material();

		BitmapTexture texture=null;
		if(textureBmp!=null)
		{
			material.setAmbient(0.2f,0.2f,0.2f,1.0f);
			material.setDiffuse(1.0f,1.0f,1.0f,1.0f);
			material.setSpecular(1.0f,1.0f,1.0f,1.0f);

			try
			{
				texture = new BitmapTexture(ModelAN3D_App.getInstance().world.objectCount,false);
			}
			catch (TextureLoadException ex)
			{
				// On failure, texture keeps its initial null.
				Log.e(AppConstants.TAG, "### No es posible cargar la textura id="+ModelAN3D_App.getInstance().world.objectCount);
			}
		}
		else
		{
			int r=Color.red(strokeColor);
			int g=Color.green(strokeColor);
			int b=Color.blue(strokeColor);
			float alpha=Color.alpha(strokeColor)/255.0f;
			Log.i("Modelan3d","Aplicando color,r="+r+",g="+g+",b="+b);
			
			material.setAmbient(0.2f,0.2f,0.2f,1.0f);
			material.setDiffuse(r/255.0f,g/255.0f,b/255.0f,alpha);
			material.setSpecular(1.0f,1.0f,1.0f,1.0f);
		}
		
		
		int deltaX=0;
		char strChar;
		float width=0.0f;
		
		float subdivisions=billboardDepth;
		for(int i=0; i<lenght; i++)
		{
			strChar = text.charAt(i);
			String numText=""+strChar;
			if((numText==null) || (numText.equals(" ")))
			{
				deltaX+=width;
				continue;
			}

			int percent=(int)((i/(lenght*1.0f))*100);
			asyncTask.reportProgress(percent,i);

			AlphabetData charData=null;
			charData = AlphabetLoader.loadAlphabet(font,""+strChar);
			if(charData!=null)
			{
				// For example, a billboardDepth of 1 gives a factor of 1.0, and 21 gives 2.0.
				float scaleFactor=((subdivisions-1)/20.0f)+1.0f;
				VertexBuffer mesh;
				mesh = MeshGenerator.buildOutlineMesh(charData, scaleFactor,1.0f, depth);

				// Unlike buildTextGroup, each letter gets position when it is added, and the x
				// shift below adds to whatever x the object holds after this call.
				AbstractRenderableObject charObject = ModelAN3D_App.getInstance().world.getHelper().addObject(3,material,texture,mesh,position);
				charObject.setName(""+strChar);
				
				if(i!=0)
				{
					float dx=deltaX+(mesh.getBoundingBox().getWidth()/2.0f);
					charObject.translate.x+=dx+2.0f;
				}
				// Orientation 0 lays a letter flat with -90 degrees on x, 2 turns it 90 degrees on
				// y, and 1 or any other value leaves it as added. The spacing still runs along x
				// in every case.
				switch(orientation)
				{
					case 1:
					break;
					
					case 0:
					charObject.rotation.x=-90;
					break;
					
					case 2:
					charObject.rotation.y=90;
					break;
				}					

				ModelAN3D_App.getInstance().world.addObject(charObject,true);
				if(i==0)
				{
					// Here the first glyph is not shifted, so deltaX becomes only its half width.
					// For example, widths 10 and 8 put the second letter 5+4+2=11 to the right and
					// leave deltaX at 15.
					deltaX+=mesh.getBoundingBox().getWidth()/2.0f;
				}
				else
				{
					deltaX+=mesh.getBoundingBox().getWidth()+2.0f;
				}
				width=mesh.getBoundingBox().getWidth();
			}
		}
		
		if(textureBmp!=null)
		{
			textureBmp.recycle();
		}
		// Returns 1 in every case, and the created letters are not returned.
		return 1;
	}
}
