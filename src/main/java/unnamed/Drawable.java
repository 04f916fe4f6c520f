/*
 * Contract for scene items that render into a GL10 context and can be hidden.
 */
package unnamed;

import javax.microedition.khronos.opengles.GL10;

public interface Drawable {
    public void draw(GL10 gl, boolean shadowMode, boolean reflectionMode, boolean shadowFrontFaceCulling, boolean disableRenderer);

    public void setVisible(boolean y);
}
