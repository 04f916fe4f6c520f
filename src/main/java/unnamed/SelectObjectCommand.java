package unnamed;

import com.mitedor.ModelAN3D_App;

import javax.microedition.khronos.opengles.GL11;

/** Command to select an object in the scene. */
public class SelectObjectCommand implements GlCommand {

  private AbstractRenderableObject target;

  public SelectObjectCommand(AbstractRenderableObject target) {
    this.target = target;
  }

  @Override
  public void execute(GL11 gl) {
    World3 world = ModelAN3D_App.getInstance().world;

    AbstractRenderableObject toAdd = null;

    // Adds a copy of the target to the world; groups are copied with lightClone, and a null
    // copy adds nothing.
    if (!(target instanceof ObjectGroup)) {
      toAdd = world.getHelper().cloneObject(target);
    } else {
      toAdd = world.getHelper().lightClone(target);
    }

    if (toAdd != null) {
      ModelAN3D_App.getInstance().guiManager.world.addObject(toAdd, true);
    }
  }
}
