/*
 * Moves the objects in world.selectedObjects into a new group that replaces them in the world and
 * becomes the only selected object. The group is placed at the center of the box around the
 * members' positions, and each member's translation is shifted by minus that center before it
 * joins the group.
 */
package unnamed;

import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.objects.group.GroupGlObject;

import javax.microedition.khronos.opengles.GL11;

/** Command to group the listed objects of the scene into a new group. */
public class GroupSelectedCommand implements GlCommand {
  @Override
  public void execute(GL11 gl) {
    World3 world = ModelAN3D_App.getInstance().world;

    BoundingBox oldBox = new BoundingBox();
    for (AbstractRenderableObject ro : world.selectedObjects) {
      oldBox.extend(ro.translate);
    }

    GroupGlObject toRemove = (GroupGlObject) world.getHelper().createObject(
        101);

    for (AbstractRenderableObject ro : world.selectedObjects) {
      ro.translate.sub(oldBox.center);

      // Remove from listOfObjects.
      toRemove.addUserGlObject(ro);
      world.objects.remove(ro);
      ro.setSelected(false);

    }

    world.selectedObjects.clear();
    // Refitted from the members after their translations were shifted.
    toRemove.getBoundingBox().reset();
    for (AbstractRenderableObject ro : toRemove.getListObjects()) {
      toRemove.getBoundingBox().extend(ro);
    }
    toRemove.translate.set(oldBox.center);
    world.objects.add(toRemove);

    if (world.selectedObject != null) {
      world.selectedObject.setSelected(false);
      world.selectedObject = null;
    }
    toRemove.setSelected(true);
    world.selectedObject = toRemove;
  }
}
