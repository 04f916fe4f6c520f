/*
 * A renderable object that adds the Drawable interface to AbstractRenderableObject and declares
 * nothing of its own.
 */
package com.mitedor.opengl.objects;

import unnamed.AbstractRenderableObject;

public class UserGlObject extends AbstractRenderableObject implements unnamed.Drawable {

}
