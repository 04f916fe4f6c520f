/*
 * Holds a 3D scene: render settings, the default ground, light, axes and axis planes made by the
 * constructor, and the user objects. addObject registers each leaf's vertex buffer and texture
 * loader in id-keyed SparseArrays and adds its triangles to triangleCount, recursing into groups.
 * deleteObject walks groups the same way and frees a texture or vertex entry only when no other
 * listed object still uses that id. Both save the project through ProjectSaver when the top-level
 * objects list changes, and constructing a World3 makes it the application's current world.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Scene container. Constructing one makes it the application-wide current world, and the
 * GL object factory is bound to it.
 */
public class World3 {
	public	  float eyeSeparation=0.25f;
	public	  String name;
	public	  boolean fogEnabled=false;
	public	  float fogDensity=0.01f;
	public    boolean shadowsEnabled=true;
	public	  boolean reflectionsEnabled=true;
	public	  boolean multisampling=false;
	public    boolean mipmapping=false;
	public    float[] clearColor={0f,0f,0f,1f};
	public    int objectCount=0;
	/**
	 * Running total kept in step by addObject and deleteObject for objects that have vertices.
	 */
	public    int triangleCount=0;
	public    Camera2 camera;
	public    Vector3 pickedPoint=new Vector3();
	public    Vector3 target=new Vector3();
	public    List<Drawable> textureObjects=new ArrayList<Drawable>();
	public    List<Drawable> vertexObjects=new ArrayList<Drawable>();
	/**
	 * Only objects passed to addObject with persist true land here; group children added by
	 * recursion do not.
	 */
	public    List<AbstractRenderableObject> objects=new ArrayList<AbstractRenderableObject>(); //Todos los objetos
	/**
	 * Vertex buffers keyed by their id, so objects sharing an id share one entry.
	 */
	public    SparseArray<VertexBuffer> vertexMap=new SparseArray<VertexBuffer>();
	public    SparseArray<TextureLoader> textureMap=new SparseArray<TextureLoader>();
	public    List<ArrowGizmo> sceneObjects=new ArrayList<ArrowGizmo>();
	public    AxisPlane planeX, planeY, planeZ;
	public    GroundPlane ground;
	public    ArrowGizmo light;
	public    AxisLines globalAxis;
	public    int depth;
	public    float offsetX, offsetY;
	public    float offsetZ;
	public 	AbstractRenderableObject selectedObject;
	public CachedTexture loader;
	public  List<AbstractRenderableObject> selectedObjects=new ArrayList<AbstractRenderableObject>();
	
	private GlObjectFactory helper;
	
	/**
	 * With persist set the object joins objects and the whole project is saved, and a save failure
	 * is only logged. Groups are not registered themselves: each child is added with persist
	 * false, so it is registered but not listed in objects.
	 */
	public void addObject(AbstractRenderableObject object, boolean persist) {

		//Si queremos grabar el mundo llamamos a ProjectSaver
		
		if (persist) {
			objects.add(object);
			try {
				 ProjectSaver.saveProject(this,false, null);
			} catch (Exception e) {
				Log.e(AppConstants.TAG, "### Error guardando mundo=" + e);
			}
		}

		//Si no es un grupo, registramos el objeto
		if (!(object instanceof ObjectGroup)) {
			
			//Gestion de Vertices3
			if (object.getVertices3() != null) {
				vertexMap.append(object.getVertices3().id, object.getVertices3());
			}
			// The persisted flag lets ObjLoader write each vertex buffer once; a failed write
			// leaves it false, so a later addObject of an object sharing that buffer tries again.
			if ((object.getVertices3()!=null) && (!object.getVertices3().persisted)) {
				boolean persisted=ObjLoader.saveModel(object.getVertices3(), ModelAN3D_App.getInstance().fileManager);
				if (persisted) {
					 object.getVertices3().persisted=true;
				}
                else {
                	//Mostramos error en log
                	Log.e(AppConstants.TAG, "### Error persistiendo objeto id=" + object.getVertices3Id());
                }
			}else {
				Log.w(AppConstants.TAG,"### Ojo, no hemos guardado el objeto obj");
				Log.w(AppConstants.TAG,"### Objeto vertices=" +object.getVertices3());
			}

            //Gestion de texturas
			if (object.getTextureLoader() != null
					&& !object.getTextureLoader().isValid()) {
				// Only loaders whose isValid() is false are put in textureMap, keyed by loader id.
				Log.i(AppConstants.TAG, "### Añadiendo textura compartida="
						+ object.getTextureLoader().getId());
				textureMap.append(object.getTextureLoader().getId(), object
						.getTextureLoader());
			}

			if (object.getVertices3() != null) {
				triangleCount += object.getNumTriangles();
			}
		} else {
			ObjectGroup group = ((ObjectGroup) object);
			for (AbstractRenderableObject rend : group.getListObjects()) {
				addObject(rend, false);
			}
		}
	}

	/**
	 * Groups are emptied first by recursion. A texture or vertex entry is freed only when no other
	 * object in objects reports the same id through searchIdTexture or searchIdVertices; the
	 * project is saved and true returned only if the object itself was in objects.
	 */
	public boolean deleteObject(AbstractRenderableObject object, GL10 g) {
		Log.i(AppConstants.TAG,"## Procediendo a borrar objeto="+object.code);
		
		if (object instanceof ObjectGroup) {
			ObjectGroup group=(ObjectGroup) object;
			for(AbstractRenderableObject rend : group.getListObjects()) {
				deleteObject(rend, g);
			}
		}
		
		//Chequeamos si quedan objetos que usen la misma textura
		Boolean capa_texture=true;
		for (AbstractRenderableObject objeto:objects) {
			if (!objeto.equals(object)) {
				if ((object.getTextureLoader()!=null) && (objeto.searchIdTexture(object.getTextureLoader().getId()))) {
					Log.i("Modelan3d", "### Textura compartida=" + object.getTextureLoader().getId()+ " no borramos");
					capa_texture=false;
				}
			}
		}
		
		//Llegados aqui bajamos las texturas cargadas
		if (capa_texture) {
			if (object.getTextureLoader()!=null) { 
			   Log.i("Modelan3d", "### Liberando memoria de textura antes de borrar objeto ###");
			   //Borramos la textura OpenGL
			   object.cleanBeforeDelete(g);
			   //Borramos la referencia de la textura en el SparseArray
			   textureMap.remove(object.getTextureLoader().getId());
			}
		}
		
		//Chequeamos si quedan objetos que usen los mismos vértices
		Boolean capa_vertices3=true;
		for (AbstractRenderableObject objeto:objects) {
			if (!objeto.equals(object)) {
				if ((object.getVertices3()!=null) && (objeto.searchIdVertices(object.getVertices3Id()))) {
					Log.i("Modelan3d", "### Vertices3 compartido=" + object.getVertices3Id() + " no borramos");
					capa_vertices3=false;
				}
			}
		}
		
		//Si ya no hay más vertices los borramos del SparseArray
		if (capa_vertices3) {
			Log.i("Modelan3d", "### Liberando memoria de Vertices3 antes de borrar objeto ###");
			vertexMap.remove(object.getVertices3Id());
		}

		// Removal returns false for group children, since addObject never lists them, but their
		// triangles are still subtracted, matching what addObject added.
		boolean val = objects.remove(object);
		
		
		if (object.getVertices3() != null) {
			triangleCount -= object.getNumTriangles();
		}
		
		if (val) {
			ProjectSaver.saveProject(this,true, null);
		}
		
		return val;
	}

	public GlObjectFactory getHelper() {
		return helper;
	}

	public World3() {
		Log.i(AppConstants.TAG, "### Contructor WorldAbs()");
		
		helper=new GlObjectFactory(this);
		// Registering here means whichever World3 was constructed last is the application's
		// current world.
		ModelAN3D_App.getInstance().world = this;
		
		// Escenario por defecto: suelo, luz, ejes y planos de los ejes
		ground=new GroundPlane(1000, -1, true);
		textureObjects.add(ground);
		light=new ArrowGizmo();
		sceneObjects.add(light);
		globalAxis=new AxisLines();
		planeX=new AxisPlane(0, 500);
		planeY=new AxisPlane(1, 500);
		planeZ=new AxisPlane(2, 500);
		vertexObjects.add(light);
		vertexObjects.add(globalAxis);
		vertexObjects.add(planeX);
		vertexObjects.add(planeY);
		vertexObjects.add(planeZ);
		
	}

	/**
	 * Counts over the top-level objects list, so group children are reached through their groups.
	 */
	public int countTextureObjects() {
		return countTextureObjects(objects);
	}

	/**
	 * Counts leaf objects whose texture loader is a CachedTexture, descending into groups at any
	 * depth.
	 */
	private int countTextureObjects(List<AbstractRenderableObject> objects) {
		int count = 0;
		for (AbstractRenderableObject obj : objects) {
			if (!(obj instanceof ObjectGroup)) {
				if (obj.getTextureLoader() instanceof CachedTexture) {
					count++;
				}
			} else {
				ObjectGroup group = (ObjectGroup) obj;
				count += countTextureObjects(group.getListObjects());
			}
		}

		return count;
	}
	
	/**
	 * Only logs when the collector finalizes the world, then defers to Object.finalize.
	 */
	@Override
	protected void finalize() throws Throwable
	{
		try {
			Log.w(AppConstants.TAG, "##### FINALIZE del objeto WorldAbs ###########");
		} finally {
			super.finalize();
		}
	}

}
