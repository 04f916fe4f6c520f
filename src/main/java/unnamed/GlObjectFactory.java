/*
 * Creates, copies and renumbers the renderable objects of a World3 scene. createObjectOfType maps
 * a numeric creation type to a concrete object and gives it a code made of a type prefix plus
 * codeCounter, so codes from one factory do not repeat. addObject and addGroup then attach
 * material, texture, mesh and position, taking mesh ids from vertexCounter. refreshModel walks a
 * whole world, reassigns every code, and hands the next free mesh id to
 * world.getHelper().setVertexCounter and the next free texture id to objectCount. cloneObject
 * duplicates an invalid texture's file, while copyObject and lightClone share mesh and texture
 * with the original.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.UserGlObject;
import com.mitedor.opengl.objects.UserGlObjectNoBacking;
import com.mitedor.opengl.objects.UserGlObjectVideo;
import com.mitedor.opengl.objects.group.GroupGlObject;
import com.mitedor.opengl.objects.group.minis.GroupGlObjectMinis;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public class GlObjectFactory {
	
	/**
	 * One counter is shared by every prefix, so codes run in creation order across types (sen_0,
	 * tex_1, grp_2), and assignCode keeps counting from where creation stopped.
	 */
	private int codeCounter;
	/**
	 * Next mesh id handed out by addObject; it must stay above ids already used in the world.
	 */
	private int vertexCounter;
	private World3 model;
	private int counter;
	
	public GlObjectFactory(World3 model) {
		codeCounter=0;
		vertexCounter=0;
		counter=0;
		this.model=model;
	}
	
	/**
	 * Types 1, 2 and 5 give UserGlObjectNoBacking; 3, 4 and 7 give UserGlObject; 6 gives a video
	 * object marked with Honeycomb as its minimum SDK; 100 and 101 give GroupGlObject; 102 gives
	 * GroupGlObjectMinis. Any other type yields a UserGlObject with no code whose creationType is
	 * left as it was, and codeCounter does not advance.
	 */
	private AbstractRenderableObject createObjectOfType(int creationType) {
		switch (creationType) {
			case 1:
				UserGlObjectNoBacking sen = new UserGlObjectNoBacking();
				sen.setCreationTime(FormatUtils.formatDate(new Date()));
				sen.code = "sen_"+codeCounter++;
				sen.creationType = 1;
				return sen;
				
				
			case 2:
				
				UserGlObjectNoBacking rot_aux = new UserGlObjectNoBacking();
				rot_aux.setCreationTime(FormatUtils.formatDate(new Date()));
				rot_aux.code = "rot_"+codeCounter++;
				rot_aux.creationType = 2;
				return rot_aux;
				
				
			case 3:
				UserGlObject mat = new UserGlObject();
				mat.setCreationTime(FormatUtils.formatDate(new Date()));
				mat.code = "tex_"+codeCounter++;
				mat.creationType = 3;
				return mat;
				
			case 4:
				UserGlObject photo = new UserGlObject();
				photo.setCreationTime(FormatUtils.formatDate(new Date()));
				photo.code = "pht_"+codeCounter++;
				photo.creationType = 4;
				return photo;
				
			case 5:
				
				UserGlObjectNoBacking ext_aux = new UserGlObjectNoBacking();
				ext_aux.setCreationTime(FormatUtils.formatDate(new Date()));
				ext_aux.code = "ext_"+codeCounter++;
				ext_aux.creationType = 5;
				return ext_aux;
			
			case 6:
				UserGlObjectVideo vid = new UserGlObjectVideo();
				vid.setCreationTime(FormatUtils.formatDate(new Date()));
				vid.code = "vid_"+codeCounter++;
				vid.creationType = 6;
				vid.setMinSDKVersion(Build.VERSION_CODES.HONEYCOMB);
				return vid;	
				
			case 7:
				AbstractRenderableObject obj = new UserGlObject();
				obj.setCreationTime(FormatUtils.formatDate(new Date()));
				obj.code = "obj_"+codeCounter++;
				obj.creationType = 7;
				return obj;
			case 100:
				GroupGlObject group = new GroupGlObject();
				group.setCreationTime(FormatUtils.formatDate(new Date()));
				group.code = "grp_"+codeCounter++;
				group.creationType = 100;
				return group;
			case 101:
				GroupGlObject grouptxt = new GroupGlObject();
				grouptxt.setCreationTime(FormatUtils.formatDate(new Date()));
				grouptxt.code = "grp_tex_"+codeCounter++;
				grouptxt.creationType = 101;
				return grouptxt;
			case 102:
				AbstractRenderableObject grpminis = new GroupGlObjectMinis();
				grpminis.setCreationTime(FormatUtils.formatDate(new Date()));
				grpminis.code = "grp_mini_"+codeCounter++;
				grpminis.creationType=102;
				return grpminis;
			default:
				UserGlObject objDef = new UserGlObject();
				objDef.setCreationTime(FormatUtils.formatDate(new Date()));
				return objDef;
			}
	}
	
	/**
	 * A null position puts the object at the origin. The VertexBuffer passed in is changed: its id is
	 * overwritten.
	 */
	public AbstractRenderableObject addObject(int creationType, Material material, TextureLoader texture, VertexBuffer mesh, Vector3 position) {
		AbstractRenderableObject object;
		
		object = createObjectOfType(creationType);
		
		object.material = material;
		// Mesh ids come from vertexCounter, so passing the same VertexBuffer twice leaves it with the
		// later id.
		mesh.id=vertexCounter++;
		object.setVertices3(mesh);
		object.setTextureLoader(texture);
	
		if (position == null)
			object.translate.set(0, 0, 0);
		else
			object.translate.set(position);
		
		return object;
	}


	
	public AbstractRenderableObject createObject(int type) {
		AbstractRenderableObject object;
		
		object = createObjectOfType(type);
		
		return(object);
	}
	
	
	/**
	 * The lists are read in parallel by index for material.size() entries, so every other list
	 * needs at least that many. The group itself is always type 100 with a grp_ code, whatever its
	 * members' types.
	 */
	public AbstractRenderableObject addGroup(List<Integer> creationType, List<Material> material, List<TextureLoader> texture, List<VertexBuffer> verts, List<Vector3> position, Vector3 groupPosition) {
		GroupGlObject group=(GroupGlObject)createObjectOfType(100);
		AbstractRenderableObject obj;
		group.translate.set(groupPosition);
		for (int i=0;i<material.size();i++) {
			obj=addObject(creationType.get(i),material.get(i), texture.get(i), verts.get(i), position.get(i));
			group.addUserGlObject(obj);
		}
		return group;
	}
	
	
	/**
	 * Deep copy: the mesh is copied, the material cloned, and the position offset by (10,5,5), so
	 * an original at (0,0,0) lands at (10,5,5).
	 */
	public AbstractRenderableObject cloneObject(AbstractRenderableObject oldObject) {
		AbstractRenderableObject newObject;
		newObject = createObjectOfType(oldObject.creationType);
		newObject.setVertices3(oldObject.getVertices3().copy());
		// The animation index counter starts at the source mesh's indexLimit.
		newObject.contIndicesAnimation = oldObject.getVertices3().indexLimit;
		newObject.rotation.set(oldObject.rotation);
		newObject.scale.set(oldObject.scale);
		newObject.translate.set(oldObject.translate);
		newObject.translate.x+=10;
		newObject.translate.y+=5;
		newObject.translate.z+=5;
		newObject.material = oldObject.material.clone();
		World3 world = ModelAN3D_App.getInstance().world;
		// For an invalid texture, the texture file is copied under a new number taken from
		// objectCount, and the clone gets a path texture "<n>.etc" with that id. If the copy
		// fails, objectCount has already advanced and null is returned.
		if (!oldObject.texture.isValid()) {
			world.objectCount++;
			try {
				ModelAN3D_App.getInstance().fileManager.copyEtcTexture(oldObject.texture.getId()+"",world.objectCount+"",AppConstants.currentProject);
			} catch (IOException e) {
				Log.e("Modelan3d", "Error clonando textura..." + e.getMessage());
				return null;
			}
			newObject.texture=new BitmapTexture(world.objectCount + ".etc", false, false, world.objectCount);
		}
		return newObject;
	}
	
	
	/**
	 * Group members are coded before their group, so a group of two GroupGlObject-listed members
	 * starting at counter n gives them n and n+1 and the group n+2. Type 102 also calls init()
	 * after coding; unknown types keep their code.
	 */
	public void assignCode(AbstractRenderableObject obj) {
	  
		if (obj instanceof GroupGlObject) {
		  GroupGlObject group = (GroupGlObject)obj;
		  for (AbstractRenderableObject object : group.getListObjects())
			  assignCode(object);
		}
			
		  
		  switch(obj.creationType) {
		  case 1:
			  obj.code = "sen_" + codeCounter++;
			  break;
		  case 2:
			  obj.code = "rot_" + codeCounter++;
			  break;	 
		  case 3:
			  obj.code = "tex_" + codeCounter++;
			  break;
		  case 4:
			  obj.code = "pht_" + codeCounter++;
			  break;
		  case 5:
			  obj.code = "ext_" + codeCounter++;
			  break;
		  case 6:
			  obj.code = "vid_" + codeCounter++;
			  break;
		  case 7:
			  obj.code = "obj_" + codeCounter++;
			  break;
		  case 100:
			  obj.code = "grp_" + codeCounter++;
			  break;
		  case 101:
			  obj.code = "grp_tex_" + codeCounter++;
			  break;
		  case 102:
			  obj.code = "grp_mini_" + codeCounter++;
			  obj.init();
			  break;
		  default:  
		  }	  
	}
	
	
	
	/**
	 * For each top-level object, the code is reassigned and its triangles are added onto
	 * world.triangleCount, which is not reset here. The loop tracks one past the largest mesh id
	 * and texture id, using a group's own maxima: objects with mesh ids 3 and 7 give maxVert 8.
	 */
	public void refreshModel(World3 world) {
		int maxVert = 0;
		int maxTexture = 0;
		for (AbstractRenderableObject obj:world.objects) {
			
			assignCode(obj);
			
			world.triangleCount+=obj.getNumTriangles();
		    if (obj instanceof ObjectGroup) {
		    	int vert = ((ObjectGroup) obj).getMaxVerticesId();
		    	if (vert >= maxVert) maxVert = vert + 1;
		    }
		    else if (obj.getVertices3Id() >= maxVert) maxVert = obj.getVertices3Id() + 1;
		    
		    if (obj instanceof ObjectGroup) {
		    	int tex = ((ObjectGroup) obj).getMaxTextureId();
		    	if (tex >= maxTexture) maxTexture = tex + 1;
		    }
		    else if (obj.textureIdRef >= maxTexture) maxTexture = obj.textureIdRef + 1;
		    	
		    
		    
			obj.initAnimable();
			obj.executeBackupOperations();	
		
		}
		
		// The ground's texture id counts too, so new textures cannot reuse it.
		if (world.ground.texture != null && world.ground.texture.getId() >= maxTexture) maxTexture = world.ground.texture.getId() + 1;
		
		
		world.getHelper().setVertexCounter(maxVert);
		// Textures increment objectCount before taking it, so with maxTexture 8 the next new
		// texture gets id 9.
		world.objectCount = maxTexture;
	
	}
	
	public void setVertexCounter(int vertexCounter) {
		this.vertexCounter=vertexCounter;
		
	}
	
	/**
	 * Shallow copy sharing the original's mesh and texture; only the material is cloned. With
	 * relative set, position is added as an offset, otherwise it becomes the absolute position;
	 * position must be non-null. The copy receives a fresh code.
	 */
	public AbstractRenderableObject copyObject(AbstractRenderableObject oldObject, Vector3 position, boolean relative) {
		AbstractRenderableObject newObject;
		newObject = createObjectOfType(oldObject.creationType);
		newObject.setVertices3(oldObject.getVertices3());
		newObject.contIndicesAnimation = oldObject.getVertices3().indexLimit;
		newObject.rotation.set(oldObject.rotation);
		newObject.scale.set(oldObject.scale);
		newObject.translate.set(oldObject.translate);
		newObject.setCreationType(oldObject.creationType);
		if (relative) {
			newObject.translate.x+=position.x;
			newObject.translate.y+=position.y;
			newObject.translate.z+=position.z;
		}
		else {
			newObject.translate.x=position.x;
			newObject.translate.y=position.y;
			newObject.translate.z=position.z;
		}
		newObject.material = oldObject.material.clone();
		
		
		newObject.texture=oldObject.texture;

		
		return newObject;
	}

	
	/**
	 * A group becomes a new group of the same creation type, offset by (10,5,5), whose members are
	 * light-cloned recursively. Members keep their own translations because copyObject is called
	 * with a zero relative offset, so only groups move.
	 */
	public AbstractRenderableObject lightClone(AbstractRenderableObject obj) {
		//Si se clona un grupo se clona todo el grupo manteniendo el contenido
		
		Log.i("Modelan3d","Llamada a LightClone con idObject="+obj.code);

		if (obj instanceof ObjectGroup) {
			Log.i("Modelan3d","Detectada llamada a LightClone con GroupObject");
			AbstractRenderableObject grp = createObjectOfType(obj.creationType);
			grp.translate.set(obj.translate);
			grp.translate.add(10,5,5);
			grp.rotation.set(obj.rotation);
			grp.scale.set(obj.scale);
			
			for (AbstractRenderableObject o:((ObjectGroup) obj).getListObjects()) {
				AbstractRenderableObject newObject=lightClone(o);
				((ObjectGroup)grp).addUserGlObject(newObject);
			}
			return grp;
		}
		else return copyObject(obj,new Vector3(0,0,0),true);
	}
	
	
}
