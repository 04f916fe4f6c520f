package unnamed;

import android.util.Log;

import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.objects.group.GroupGlObject;

import javax.microedition.khronos.opengles.GL11;

/** Command to undo a group of objects in the scene. */
public class UngroupCommand implements GlCommand {

  @Override
  public void execute(GL11 gl) {
    World3 world = ModelAN3D_App.getInstance().world;

    // Only a selected group is ungrouped; anything else is logged and left alone.
    if (world.selectedObject instanceof GroupGlObject) {
      GroupGlObject toUngroup = (GroupGlObject) world.selectedObject;
      world.objects.remove(toUngroup);
      for (AbstractRenderableObject r : toUngroup.getListObjects()) {
        // Apply the group's rotation, scale and translation to each object
        // so it keeps its place once ungrouped.
        r.translate.rotate(toUngroup.rotation.x, 1, 0, 0);
        r.translate.rotate(toUngroup.rotation.y, 0, 1, 0);
        r.translate.rotate(toUngroup.rotation.z, 0, 0, 1);
        // Order matters: offset (1,0,0) in a group scaled 2 on each axis at (4,0,0), no rotation,
        // becomes (2,0,0) then (6,0,0).
        r.translate.mul(toUngroup.scale);
        r.translate.add(toUngroup.translate);
        r.rotation.add(toUngroup.rotation);
        r.scale.mul(toUngroup.scale);
        world.objects.add(r);
      }

      // Cleared because the group is no longer in the scene.
      world.selectedObject = null;
    } else {
      Log.e(AppConstants.TAG,
          "### Objeto seleccionado no era un objeto ###");
    }
  }
}
