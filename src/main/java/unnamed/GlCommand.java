package unnamed;

import javax.microedition.khronos.opengles.GL11;

/** Interface for a command to be executed in OpenGL context. */
public interface GlCommand {
    /** Executes this command in OpenGL context. */
    public void execute(GL11 gl);
}
