/*
 * Empties the shared world: each object's cleanBeforeDelete runs with the GL handle first, then
 * the object list, triangle count and selected object are all reset.
 */
package unnamed;

import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

/** Command to remove all objects from the current scene. */
public class ClearSceneCommand implements GlCommand {

  @Override
  public void execute(GL11 gl) {
    World3 world = ModelAN3D_App.getInstance().world;

    int len = world.objects.size();
    for (int i = 0; i < len; i++) {
      AbstractRenderableObject currentObj = world.objects.get(i);
      currentObj.cleanBeforeDelete(gl);
    }
    world.objects.clear();
    world.triangleCount = 0;
    world.selectedObject = null;
  }
}
