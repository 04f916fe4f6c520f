/*
 * Turns a live World3 into the Simple XML model (world, camera, objects, ground plane, global axis
 * and a single point light) and writes it to project.xml in the project's folder, then optionally
 * saves each mesh. The static saveProject does this work and keeps the GuiManager paused while it
 * runs. The instance saveProject handles the empty-name check, renaming and sharing around it, and
 * calls the static one with models on and no progress task.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Toast;

import com.belbetia.R;

import com.mitedor.ModelAN3D_App;
import com.mitedor.bussiness.worlds.pojoXml.Camera;
import com.mitedor.bussiness.worlds.pojoXml.GlobalAxis;
import com.mitedor.bussiness.worlds.pojoXml.LightPoint;
import com.mitedor.bussiness.worlds.pojoXml.Lights;
import com.mitedor.bussiness.worlds.pojoXml.Modelan3d;
import com.mitedor.bussiness.worlds.pojoXml.Objects;
import com.mitedor.bussiness.worlds.pojoXml.Plane;
import com.mitedor.bussiness.worlds.pojoXml.World;

import java.io.File;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Writes the world as project.xml with Simple XML, then, when saveModels is set, saves every
 * model held in vertexMap. Progress runs from 10 to 20 for the XML, then up toward 90 for the
 * models.
 */
public class ProjectSaver {

	/**
	 * Returns false only when writing the XML throws; mesh saving is not checked. progressTask may
	 * be null.
	 */
	public static boolean saveProject(World3 world3, boolean saveModels, ProgressTask progressTask){

		Modelan3d modelan3D = new Modelan3d();
		World xml_world = new World();
		Camera camera = new Camera();

        Lights lights = new Lights();
        LightPoint light_point = new LightPoint();
		Objects objects = new Objects();
		Plane plane = new Plane();
		GlobalAxis globalAxis = new GlobalAxis();

		// The GUI is paused before the world is read and unpaused on both the failure and success
		// paths, so any new early return must unpause too.
		GuiManager gui = ModelAN3D_App.getInstance().guiManager;
		if (gui != null) {
			gui.setPaused(true);
		}

		// xml_world
		xml_world.setName(world3.name);
		// The four clear-color components are written as one space-separated string.
		String backgroundColor = FormatUtils.formatFloatPrecise(world3.clearColor[0]) + " " + FormatUtils.formatFloatPrecise(world3.clearColor[1]) + " " + FormatUtils.formatFloatPrecise(world3.clearColor[2]) + " " + FormatUtils.formatFloatPrecise(world3.clearColor[3]);
		xml_world.setBackgroundColor(backgroundColor);
		xml_world.setFogEnabled(world3.fogEnabled);
		xml_world.setFogDensity(world3.fogDensity);
		camera.setLocation(FormatUtils.vectorToString(world3.camera.position));
		camera.setLookAt(FormatUtils.vectorToString(world3.camera.target));
		camera.setLookAtDistance(FormatUtils.formatFloat(world3.camera.distance));
		camera.setFieldOfView(FormatUtils.formatFloat(world3.camera.fovy));
		xml_world.setCamera(camera);
		// objects
		objects.setObjects(world3.objects);
		// plane
		plane.setVisible(world3.ground.isVisible());
		// The ground size is truncated to an int, so 12.9 is stored as 12.
		plane.setPlaneSize((int) world3.ground.size);
		plane.setTransparency(world3.ground.shadowAlpha);
		plane.setReflexion(world3.reflectionsEnabled);
		plane.setShadows(world3.shadowsEnabled);
		plane.setMaterial(world3.ground.material);
		plane.setTextureScale(world3.ground.tileSize);
			// A loaded texture is stored by asset name, and an invalid one by id. A texture that
			// is valid but not loaded stores neither.
			if (world3.ground.texture != null){
				if (world3.ground.texture.isLoaded()) {
					plane.setTextureAssetName(world3.ground.texture.getName());
				} else if (!world3.ground.texture.isValid()) {
					plane.setTextureId(world3.ground.texture.getId());
				}
			}
		objects.setPlane(plane);
		// GlobalAxes
		globalAxis.setVisible(world3.globalAxis.isVisible());
		objects.setGlobalAxis(globalAxis);
		xml_world.setObjects(objects);
		// LightSource
		String lightLocation = FormatUtils.formatFloatPrecise(world3.light.lightPosition[0]) + " " + FormatUtils.formatFloatPrecise(world3.light.lightPosition[1]) + " " + FormatUtils.formatFloatPrecise(world3.light.lightPosition[2]) + " " + FormatUtils.formatFloatPrecise(world3.light.lightPosition[3]);
		light_point.setLocation(lightLocation);
        lights.setLightsPoint(new LightPoint[]{light_point});
        xml_world.setLights(lights);

		modelan3D.setWorld(xml_world);

		Serializer serializer = new Persister();
		// The path is storage root, projects subfolder, world name, then project.xml. The folder
		// is created by mkdirs just before the write.
		File file = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + world3.name + File.separator + "project.xml");

		if (progressTask != null) {
			progressTask.reportStep(10);
		}

		file.getParentFile().mkdirs();
		try {
			// Any exception from the serializer or from recording the last project name counts as
			// a failed save.
			serializer.write(modelan3D, file);
			// Nombre del último proyecto, para recargarlo si el proceso muere
			ExtensionLoader.writeLastProjectName(ModelAN3D_App.getInstance(), world3.name);
		} catch (Exception e) {
			Log.e("Modelan3dPro", "Error!!!:" + e);
			e.printStackTrace();

			if (gui != null) {
				gui.setPaused(false);
			}
			return false;
		}

		if (progressTask != null) {
			progressTask.reportStep(20);
		}

		if (saveModels) {

            // Each entry of vertexMap is saved in key-index order through the app's fileManager.
            int size = world3.vertexMap.size();
            for (int i = 0; i < size; i++) {
                int key = world3.vertexMap.keyAt(i);
                ObjLoader.saveModel(world3.vertexMap.get(key), ModelAN3D_App.getInstance().fileManager);

				if (progressTask != null) {
					// The step uses integer division. With 3 models, 70/3 is 23, so the reports
					// are 20, 43 and 66. With more than 70 models every report is 20. The loop
					// never reaches 90.
					progressTask.reportStep(20 + (70 / size) * i);
				}

            }

        }

		if (gui != null) {
			gui.setPaused(false);
		}

		return true;
    }

	/**
	 * Saves the world as the project projectName: the current project folder is renamed to it
	 * (to a free "_N" name when another project holds it) unless it is already the world's, then
	 * project.xml and every mesh are written. With share, the project is zipped to
	 * "<name>.oea" and sent with ACTION_SEND, and the activity finishes. An empty name saves
	 * nothing.
	 */
	public boolean saveProject(String projectName, Activity activity, World3 world, ProjectStorage2 storage, boolean share) {
		// A name of only spaces counts as empty. A null name would throw here.
		if (projectName.trim().length() == 0) {
			Toast.makeText(activity, activity.getString(R.string.saveProjectEmptyName), Toast.LENGTH_SHORT).show();
			return false;
		}
		if (!projectName.equals(world.name)) {
			// renameProject returns the name actually used, which can differ from projectName, so
			// it replaces world.name.
			world.name = storage.renameProject(world.name, projectName);
		}
		storage.openProject(world.name);
		// Saves meshes too and reports no progress. A failed XML write stops here, before any
		// sharing.
		boolean saved = saveProject(world, true, null);
		if (!saved) {
			return false;
		}
		if (share) {
			storage.zipProject(world.name);
			// Must match the name zipProject produces: "<name>.oea" beside the project folders.
			File zip = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + world.name + ".oea");
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("application/octet-stream");
			// The file is exposed through FileProvider under ImageSharer.AUTHORITY, and the flag
			// lets the receiving app read it.
			intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, ImageSharer.AUTHORITY, zip));
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			activity.startActivity(Intent.createChooser(intent, world.name + ".oea"));
			// The activity finishes right after the chooser starts, so the caller should not use
			// it afterwards.
			activity.finish();
		} else {
			Toast.makeText(activity, activity.getString(R.string.saveProjectSaved) + " " + world.name, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
}
