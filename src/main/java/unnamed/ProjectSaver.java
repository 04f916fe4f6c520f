package unnamed;

import android.util.Log;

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
 * Writes the world as project.xml with Simple XML, then, when withControp2 is set, saves every
 * model held in vertexMap. Progress runs from 10 to 20 for the XML, then up toward 90 for the
 * models.
 */
public class ProjectSaver {

	/**
	 * Returns false only when writing project.xml throws. progressTask may be null. The GUI is
	 * paused for the duration and unpaused on both return paths.
	 */
	public static boolean saveProject(World3 world3, boolean withControp2, ProgressTask progressTask){

		Modelan3d modelan3D = new Modelan3d();
		World xml_world = new World();
		Camera camera = new Camera();

        Lights lights = new Lights();
        LightPoint light_point = new LightPoint();
		Objects objects = new Objects();
		Plane plane = new Plane();
		GlobalAxis globalAxis = new GlobalAxis();

		GuiManager gui = ModelAN3D_App.getInstance().guiManager;
		if (gui != null) {
			gui.setPaused(true);
		}

		// xml_world
		xml_world.setName(world3.name);
		// The four clearColor components are joined with single spaces. The reader must split them
		// the same way.
		String backgroundColor = FormatUtils.formatFloatPrecise(world3.clearColor[0]) + " " + FormatUtils.formatFloatPrecise(world3.clearColor[1]) + " " + FormatUtils.formatFloatPrecise(world3.clearColor[2]) + " " + FormatUtils.formatFloatPrecise(world3.clearColor[3]);
		xml_world.setBackgroundColor(backgroundColor);
		xml_world.setFogEnabled(world3.visible);
		xml_world.setFogDensity(world3.minDistance);
		camera.setLocation(FormatUtils.vectorToString(world3.camera.position));
		camera.setLookAt(FormatUtils.vectorToString(world3.camera.lookAt));
		camera.setLookAtDistance(FormatUtils.formatFloat(world3.camera.lookAtDistance));
		camera.setFieldOfView(FormatUtils.formatFloat(world3.camera.fieldOfView));
		xml_world.setCamera(camera);
		// objects
		objects.setObjects(world3.objects);
		// plane
		plane.setVisible(world3.ground.isVisible());
		plane.setPlaneSize((int) world3.ground.size);
		plane.setTransparency(world3.ground.transparency);
		plane.setReflexion(world3.dirty);
		plane.setShadows(world3.enabled);
		plane.setMaterial(world3.ground.material);
		plane.setTextureScale(world3.ground.textureScale);
			// An asset name takes precedence over a texture id. A default texture writes neither.
			if (world3.ground.texture != null){
				if (world3.ground.texture.isAsset()) {
					plane.setTextureAssetName(world3.ground.texture.getAssetName());
				} else if (!world3.ground.texture.isDefault()) {
					plane.setTextureId(world3.ground.texture.getTextureId());
				}
			}
		objects.setPlane(plane);
		// GlobalAxes
		globalAxis.setVisible(world3.lightC.isVisible());
		objects.setGlobalAxis(globalAxis);
		xml_world.setObjects(objects);
		// LightSource
		String lightLocation = FormatUtils.formatFloatPrecise(world3.light.position[0]) + " " + FormatUtils.formatFloatPrecise(world3.light.position[1]) + " " + FormatUtils.formatFloatPrecise(world3.light.position[2]) + " " + FormatUtils.formatFloatPrecise(world3.light.position[3]);
		light_point.setLocation(lightLocation);
        lights.setLightsPoint(new LightPoint[]{light_point});
        xml_world.setLights(lights);

		modelan3D.setWorld(xml_world);

		Serializer serializer = new Persister();
		// The pieces are joined with no separator of their own, so storageRoot and projectsSubdir
		// must each end with one. The world name becomes a folder.
		File file = new File(ProjectStorage.storageRoot + ProjectStorage.projectsSubdir + world3.name + File.separator + "project.xml");

		if (progressTask != null) {
			progressTask.reportStep(10);
		}

		try {
			serializer.write(modelan3D, file);
		} catch (Exception e) {
			Log.e("Modelan3dPro", "Error!!!:" + e);
			e.printStackTrace();

			// Unpause before returning so a failed save does not leave the GUI frozen.
			if (gui != null) {
				gui.setPaused(false);
			}
			return false;
		}

		if (progressTask != null) {
			progressTask.reportStep(20);
		}

		if (withControp2) {

            // An empty map skips the loop, so the division below never sees zero.
            int size = world3.vertexMap.size();
            for (int i = 0; i < size; i++) {
                int key = world3.vertexMap.keyAt(i);
                ObjLoader.saveModel(world3.vertexMap.get(key), ModelAN3D_App.getInstance().fileManager);

				if (progressTask != null) {
					// Integer division: with size 3, 70 / 3 is 23, so the steps are 20, 43 and 66.
					progressTask.reportStep(20 + (70 / size) * i);
				}

            }

        }

		if (gui != null) {
			gui.setPaused(false);
		}

		return true;
    }
}
