/*
 * Deletes from the shared world every object whose code equals the given string. Matches are
 * gathered by an indexed scan first and handed to world.deleteObject in a second pass, which also
 * clears the selection.
 */
package unnamed;

import android.util.Log;

import com.mitedor.ModelAN3D_App;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL11;

/** Command to remove objects by code from the current scene. */
public class DeleteByCodeCommand implements GlCommand {

  /**
   * Static, so all instances share it; each execute clears it first, leaving the latest run's
   * matches in place afterwards.
   */
  static public List<AbstractRenderableObject> matches =
      new ArrayList<AbstractRenderableObject>();
  private String code;

  public DeleteByCodeCommand(String code) {
    this.code = code;
  }

  @Override
  public void execute(GL11 gl) {
    matches.clear();
    World3 world = ModelAN3D_App.getInstance().world;

    int size = world.objects.size();
    for (int i = 0; i < size; i++) {

      AbstractRenderableObject r = world.objects.get(i);
      if (r.code.equals(code)) {
        matches.add(r);
      }
    }

    for (AbstractRenderableObject toDelete : matches) {
      boolean result = world.deleteObject(toDelete, gl);
      Log.i("Modelan3d",
          "Resultado de borrado de objeto=" + result);
      world.selectedObject = null;
    }

  }
}
