package unnamed;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Representan un objeto que me ofrece las sombras y reflexiones.
 * Solo tiene un superficie donde dibujar las reflexiones y sombras. Las sombras las pinta como un mismo objeto. Implementado por GroundPlane.
 */
public interface ReflectionShadowable {
    /**
     * GroundPlane names the last parameter allObjectsVisible and never reads it.
     */
    public void drawReflectionsAndShadows(GL10 gl, List<AbstractRenderableObject> objectsToReflect, float[] lightPosition,
                                          boolean withShadows, boolean withReflections, boolean showNormals);
}
