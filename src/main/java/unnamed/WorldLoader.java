/*
 * Loads a saved project into a new World3 on a background task while a progress dialog shows how
 * far it has got. onLoadRequest fills a LoadWorldTask with the activity, storage, names and
 * callback, then executes it. loadProject reads project.xml into a Modelan3d and copies its light,
 * camera, background, fog, axis and ground plane into the world. It then passes each object to
 * prepareObject, which attaches meshes and textures shared through the world's vertexMap and
 * textureMap. showResult then either installs the world and opens the target activity, or shows an
 * error dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.bussiness.worlds.pojoXml.Camera;
import com.mitedor.bussiness.worlds.pojoXml.LightPoint;
import com.mitedor.bussiness.worlds.pojoXml.Modelan3d;
import com.mitedor.bussiness.worlds.pojoXml.Plane;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.opengl.objects.UserGlObjectVideo;
import com.mitedor.opengl.objects.group.GroupGlObject;
import com.mitedor.opengl.objects.group.minis.GroupGlObjectMinis;

import java.io.File;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class WorldLoader implements LoadCallback {
	
	/**
	 * Its setters must all run before execute. onPreExecute and showResult run on the UI thread
	 * and loadProject runs in the background; the result is 1 on success and 0 on failure.
	 */
	class LoadWorldTask extends AsyncTask<String, Integer, Integer> {
		
		ProgressDialog progressDialog;
		FileManager storage;
		Class targetActivity;
		Activity activity;
		LoadListener callback;
		String importName;
		String projectFolder;
		/**
		 * Built by loadProject and read by showResult only when the result is 1.
		 */
		World3 w;

		@Override
		protected Integer doInBackground(String... paRams) {
			return loadProject(paRams);
		}

		@Override
		protected void onPostExecute(Integer result) {
			showResult(result);
		}

		@Override
		protected void onProgressUpdate(Integer ... progressValue) {
			// Values are percentages, matching the dialog's maximum of 100.
			updateProgress(progressValue);
		}

		@Override protected void onPreExecute() {
			// Uses activity, so setActivity must come before execute; the dialog cannot be
			// cancelled and stays up until showResult dismisses it.
			progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
            progressDialog.setTitle(activity.getResources().getString(ResourceIds.Drawable.loadWorldDialogTitle));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);            
            progressDialog.show();
		}
		
		/**
		 * Method which loads the project
		 */
		protected Integer loadProject(String... params) {
			// Gives this background thread the activity's class loader before the Persister builds
			// the descriptor classes.
			Thread.currentThread().setContextClassLoader(activity.getClassLoader());
			Serializer serializer = new Persister();		
			// For projectFolder "demo" this reads storageRoot + projectsSubdir + "demo" +
			// separator + "project.xml".
			File source = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + projectFolder + File.separator + "project.xml");
			// Read descriptor 
			Modelan3d ma3d = null;
			try {
				ma3d = serializer.read(Modelan3d.class, source);
			} catch (Exception ex) {
				Log.e("Modelan3dPro", "Error:"+ex);
				ex.printStackTrace();
				// A failed read returns before any world is created, so there is nothing to
				// restore.
				return Integer.valueOf(0);
			}
			
			publishProgress(10);
			
			// The World3 constructor makes w the application's world; on a failure the world
			// from before the load is put back.
			World3 previous = ModelAN3D_App.getInstance().world;
			try {
				/// Crear el objeto mundo y rellenar desde el fichero
				w = new World3();
				w.name = importName;
				// Only a file with exactly one point light changes light. The fourth component is
				// always set to 1, whatever the file holds.
				if (ma3d.getWorld().getLights().getLightsPoint().length==1) {
					LightPoint light = ma3d.getWorld().getLights().getLightsPoint()[0];
					w.light.lightPosition = FormatUtils.parseFloatArray4(light.getLocation());
					w.light.lightPosition[3] = 1f;
				}
				
				/// SETTEAR CAMARA
				Camera cam = ma3d.getWorld().getCamera();
				if (cam!=null) {
					// The camera is replaced only when the file has one; syncAngles runs after
					// both position and target are set, and the file's field of view then
					// overrides fovy.
					w.camera = new Camera2(75,1, 5, 10000);
					w.camera.position.set(FormatUtils.parseVector3(cam.getLocation()));
					w.camera.target.set(FormatUtils.parseVector3(cam.getLookAt()));
					w.camera.syncAngles();
					// A value that is not a number throws here and lands in the catch below,
					// giving result 0.
					w.camera.fovy = Float.parseFloat(cam.getFieldOfView());
				}
				
				publishProgress(20);
				
				// SETTEAR COLOR FONDO
				if (ma3d.getWorld().getBackgroundColor()!=null)
					w.clearColor = FormatUtils.parseFloatArray4(ma3d.getWorld().getBackgroundColor());
				
				w.fogEnabled = ma3d.getWorld().isFogEnabled();
				w.fogDensity = ma3d.getWorld().getFogDensity();
				
				if (ma3d.getWorld().getObjects().getGlobalAxis()!=null)
					w.globalAxis.setVisible(ma3d.getWorld().getObjects().getGlobalAxis().isVisible());
				
				// SETTEAR PLANE 
				if (ma3d.getWorld().getObjects().getPlane()!=null) {
					Plane pm = ma3d.getWorld().getObjects().getPlane();
					// Recreamos el plano 
					w.textureObjects.remove(w.ground);
					w.ground = new GroundPlane(pm.getPlaneSize(), pm.getTextureScale(), false);
					w.ground.setVisible(pm.isVisible());
					w.ground.shadowAlpha = pm.getTransparency();
					w.reflectionsEnabled = pm.isReflexion();
					w.shadowsEnabled = pm.isShadows();
					// obtenemos textura
					w.textureObjects.add(w.ground);
					// The ground texture comes from the asset name first, else from the texture id
					// as an .etc file with a fixed grey-ambient material, else from the plane's
					// own material with no texture.
					if (pm.getTextureAssetName()!=null)
						w.ground.texture = new BitmapTexture(pm.getTextureAssetName(), false, true, -1);
					else if (pm.getTextureId()!=null) {
						Material material = new Material();
						material.setAmbient(0.4f, 0.4f, 0.4f, 1.0f);
						material.setDiffuse(1.0f, 1.0f, 1.0f, 1.0f);
						material.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
						w.ground.material = material;
						w.ground.texture = new BitmapTexture(pm.getTextureId()+".etc", false, false, pm.getTextureId());
					}
					else {
						w.ground.texture = null;
						Material materialPlane = pm.getMaterial();
						w.ground.material = materialPlane;
					}
				}
				
				/** Iterar por objetos **/
				w.objects = ma3d.getWorld().getObjects().getObjects();
				// With no objects the loop body never runs, so count is never used as a divisor at
				// 0.
				int count = w.objects.size();
				int i=0;
				for (AbstractRenderableObject obj:w.objects) {
					// Progress runs from 20 toward 100 in proportion to the objects loaded:
					// with 3 objects it gives 20, 46 and 73.
					publishProgress((80*i/count)+20);
					// Top-level objects pass false for isGroup; prepareObject passes true when it
					// recurses into groups.
					prepareObject(obj, w, projectFolder, storage, false);
					i++;
				}
				/// TERMINAR INICIALIZACION
				w.getHelper().refreshModel(w);
				
				// If not defined name for the project 
				if (importName==null) {
					FileManager manager = ModelAN3D_App.getInstance().fileManager;
					// With no import name the project is renamed from the default import folder to
					// the world name in the file, and that result becomes the world's name.
					w.name = manager.renameProject("default_import", ma3d.getWorld().getName());
				}
								
				// The current project and the last project name are recorded only after every step
				// above has succeeded.
				AppConstants.currentProject = w.name;
				ExtensionLoader.writeLastProjectName(activity, w.name);
			} catch (Exception ex2) {
				Log.e("Modelan3dPro", "Error:"+ex2);
				ex2.printStackTrace();
				// Any exception while building the world, including a failed model load, ends here
				// with result 0.
				ModelAN3D_App.getInstance().world = previous;
				return Integer.valueOf(0);
			}
			return Integer.valueOf(1);
		}

		protected void updateProgress(Integer ... progressValue) {
			progressDialog.setProgress(progressValue[0].intValue());
		}

		protected void showResult(Integer result) {
			// The dialog is filled and dismissed for both results before either path runs.
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			/** si el resultado es OK redireccionamos **/
			if (result.intValue()==1) {
				// Tras crear el objeto, fijar el nuevo world
				ModelAN3D_App.getInstance().world = w;
				// The editor builds its GuiManager again around the loaded world.
				ModelAN3D_App.getInstance().guiManager = null;
				// redireccionamos a la actividad destino
				if (targetActivity!=null) {
					// The target activity is started and this one finished first; the callback is
					// still called afterwards.
					Intent intent = new Intent(activity, targetActivity);
					activity.startActivity(intent);
					activity.finish();
				}
				if (callback!=null)
					callback.onLoaded();
			} 
			else if (result.intValue()==0) {
				// Si hay error en la creación del mundo se cierra la actividad
				Log.e("Modelan3d", "No existe project.xml...");
				// mostramos el error
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		        // The error dialog cannot be cancelled; its OK button finishes the activity.
		        builder.setMessage(activity.getResources().getText(ResourceIds.Drawable.loadWorldError))
		               .setCancelable(false)
		               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
		                   public void onClick(DialogInterface dialog, int id) {
		                       activity.finish();
		                   }
		               });
		        builder.show();
			}
		}

		/** Setters **/
		public void setActivity(Activity lastActivity) {
			this.activity = lastActivity;
		}
		public void setImportName(String importName) {
			this.importName = importName;
		}
		public void setStorage(FileManager projectStorage) {
			this.storage = projectStorage;
		}
		public void setTargetActivity(Class targetActivity) {
			this.targetActivity = targetActivity;
		}
		public void setProjectFolder(String projectFolder) {
			this.projectFolder = projectFolder;
		}
		public void setCallback(LoadListener callback) {
			this.callback = callback;
		}
		
	}
	
	/**
	 * Load task 
	 */
	@Override
	public void onLoadRequest(String importName, String projectFolder, FileManager projectStorage, Activity lastActivity, Class targetActivity, LoadListener callback) {
		// A new task is created for every request, since an AsyncTask instance can only be
		// executed once.
		LoadWorldTask loadTask = new LoadWorldTask();
		loadTask.setActivity(lastActivity);
		loadTask.setStorage(projectStorage);
		loadTask.setImportName(importName);
		loadTask.setProjectFolder(projectFolder);
		loadTask.setTargetActivity(targetActivity);
		loadTask.setCallback(callback);
		// The string passed is handed to loadProject as params, where it is not read.
		loadTask.execute("");
	}
	
	/***
	 * Loads the mesh and texture of an object, recursing into groups.
	 */
	private void prepareObject(AbstractRenderableObject obj, World3 w, String projectFolder,
			FileManager storage, boolean isGroup) {
		/** Procesar recursivamente el objeto en caso de ser subgrupo **/
		if (obj instanceof GroupGlObject) { 
			// Children are prepared first so that the group's bounding box below is rebuilt from
			// their loaded meshes.
			GroupGlObject group = (GroupGlObject)obj;
			for (AbstractRenderableObject obj2:group.getListObjects()) {
				prepareObject(obj2, w, projectFolder, storage,true);
			}
			// Actualizamos las dimensiones del objeto a partir del listado de objetos
			group.getBoundingBox().reset();
			for (AbstractRenderableObject obj2:group.getListObjects()) {
				group.getBoundingBox().extend(obj2);
			}
			return;
		}
		
		// Miramos si el objeto necesita versión superior 
		if (obj.getMinSDKVersion()>Build.VERSION.SDK_INT) {
			// Such an object is hidden but its mesh and texture are still loaded.
			obj.setVisible(false);
		}
		
		VertexBuffer buffer = null;
		/** Creamos el objeto si no está ya creado **/
		if (w.vertexMap.get(obj.getVertices3Id())==null) {
			Log.i(AppConstants.TAG, "#### Procediendo a crear obj id="+obj.getVertices3Id());
			// The path is relative to storage, with no offsets, no V flip and no progress
			// listener; only GroupGlObjectMinis objects get a VBO-backed buffer.
			buffer = ObjLoader.loadModel(ProjectStorage.projectsSubdir + projectFolder + File.separator + obj.getVertices3Id() + ".obj",
					null, storage, null, 0f, 0f, 0f, false, obj instanceof GroupGlObjectMinis);
			buffer.id = obj.getVertices3Id();
			buffer.persisted = true;
			w.vertexMap.append(obj.getVertices3Id(), buffer);
			obj.setVertices3(buffer);
		} else {
			Log.i(AppConstants.TAG, "### Objecto obj ya instanciado id="+obj.getVertices3Id());
			obj.setVertices3(w.vertexMap.get(obj.getVertices3Id()));
		}
		
		/** Creamos el objeto de textura si no está vacia **/
		if (obj.textureIdRef!=-1) {
			// A textureIdRef of -1 means no texture; a video object keeps its own loader, which
			// becomes the world's loader instead of an entry in textureMap.
			if (obj instanceof UserGlObjectVideo) {
				w.loader = (CachedTexture)obj.getTextureLoader();
			} else if (w.textureMap.get(obj.textureIdRef)==null) {
				Log.i(AppConstants.TAG, "### Creando textura id="+obj.textureIdRef);
				// Textures are shared by id through textureMap, loaded from the file named id +
				// ".etc".
				BitmapTexture texture = new BitmapTexture(obj.textureIdRef+".etc", false, false, obj.textureIdRef);
				w.textureMap.append(obj.textureIdRef, texture);
				obj.setTextureLoader(texture);
			} else {
				Log.i(AppConstants.TAG, "### Textura ya instanciada id="+obj.textureIdRef);
				obj.setTextureLoader(w.textureMap.get(obj.textureIdRef));
			}
		}
	}
}
