/*
 * Groups renderable objects so they draw, update, pause and get hit-tested as one. addUserGlObject
 * appends a child and grows the group's bounding box. draw applies the group's own operations
 * once, then draws each child inside its own matrix push and pop. Hit tests pass children the
 * caller's operations followed by the group's own. The triangle count, maximum ids and texture set
 * reach nested groups through the ObjectGroup interface.
 */
package com.mitedor.opengl.objects.group;

import com.mitedor.gameframework.math.Vector3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.BoundingBox;
import unnamed.ObjectGroup;

@Root
public class GroupGlObject extends AbstractRenderableObject implements unnamed.Drawable, ObjectGroup {

	@ElementList(required = true)
	List<AbstractRenderableObject> listObjects = new ArrayList<>();

	/**
	 * Shared result set returned by getTexturesIds; it is cleared only by the top-level call.
	 */
	Set<Integer> texturesIds = new HashSet<Integer>();

    /**
     * Grows only in addUserGlObject; children set through setListObjects or deserialization do not
     * extend it.
     */
    public BoundingBox boundingBox = new BoundingBox();

	public GroupGlObject() {
		super();

        // Runs after the superclass constructor, so groups always start with the inherited
        // animating flag off.
        animating = false;
	}

	@Override
	public void addUserGlObject(AbstractRenderableObject object) {
		listObjects.add(object);
        boundingBox.extend(object.getBoundingBox());
	}

    public void removeUserGlObject(AbstractRenderableObject datmObject) {
        // The bounding box is not shrunk after a removal.
        listObjects.remove(datmObject);
    }

    @Override
    public BoundingBox getBoundingBox(){
        return boundingBox;
    }

    @Override
    public boolean isPointInsideBoundingBox(Vector3 origin, Vector3[] operations) {
        Vector3 operationsAux[];
        // With no caller operations the group's own array is used; otherwise caller operations
        // come first. Example: 2 caller and 3 group operations give a 5-slot array, group entries
        // at indices 2 to 4.
        if(operations == null) {
            operationsAux = this.operations;
        }else{
            operationsAux = extendArraySize(operations, this.operations.length);
            for(int i=0; i<(this.operations.length);i++) {
                operationsAux[operations.length + i] = this.operations[i];
            }
        }
        // Stops at the first child that reports a hit; an empty group returns false.
        for(AbstractRenderableObject child: listObjects){
            if(child.isPointInsideBoundingBox(origin, operationsAux)){
                return true;
            }
        }
        return false;
    }

    @Override
    public float distanceToCentroid(Vector3 origin, Vector3[] operations) {
        Vector3 operationsAux[];
        if(operations == null) {
            operationsAux = this.operations;
        }else{
            operationsAux = extendArraySize(operations, this.operations.length);
            for(int i=0; i<(this.operations.length);i++) {
                operationsAux[operations.length + i] = this.operations[i];
            }
        }
        // Stays Float.MAX_VALUE when the group has no children.
        float dist = Float.MAX_VALUE;
        for(AbstractRenderableObject child: listObjects){
            float cDist = child.distanceToCentroid(origin, operationsAux);
            if(cDist<dist){
                dist = cDist;
            }
        }
        return dist;
    }

	@Override
	public void draw(GL10 gl, boolean pickingPass, boolean transformPass, boolean useZoom, boolean isObjectGroup) {
		gl.glPushMatrix();
		
		// Type 0 translates, 1 rotates and 2 scales, in array order; any other type is skipped.
		for (Vector3 transform: operations) {
			switch(transform.type) {
			case 1:
				localRotate(transform, gl, useZoom);
				break;
			case 0:
				localTranslate(transform, gl, transformPass, useZoom);
				break;
			case 2:
				localScale(transform, gl, useZoom);
				break;
			}
		}

        if(useZoom){
            gl.glRotatef(90f, 1, 0, 0);
            gl.glScalef(AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR, AppConstants.SCALE_FACTOR);
        }


		for (AbstractRenderableObject glDrawable : listObjects) {
			gl.glPushMatrix();
			// Children get transformPass and useZoom false, so the zoom rotation and scale above
			// are applied once, at group level.
			glDrawable.draw(gl, pickingPass, false, false, true);
			gl.glPopMatrix();
		}

		// The selection highlight is skipped in the picking pass and drawn within the group's
		// transform.
		if (selected&&!pickingPass) {
			selectedAnimated(gl);
		}

		gl.glPopMatrix();
	}

	@Override
	public void update(float elapsedTime) {
		for (AbstractRenderableObject glDrawable : listObjects) {
			glDrawable.update(elapsedTime);
		}
	}

	@Override
	public void onPause() {
		for (AbstractRenderableObject glDrawable : listObjects) {
			glDrawable.onPause();
		}
	}

	@Override
	public List<AbstractRenderableObject> getListObjects() {
		return listObjects;
	}
	
	public void setListObjects(List<AbstractRenderableObject> listObjects) {
		this.listObjects = listObjects;
	}
	
	@Override
	public int getNumTriangles(){
		int numTriangles = 0;
		for (AbstractRenderableObject glDrawable : listObjects){
			if (!(glDrawable instanceof ObjectGroup )){
				numTriangles = numTriangles + glDrawable.getNumTriangles();
			}else{
				numTriangles = numTriangles + ((ObjectGroup)glDrawable).getNumTriangles();
			}
		}
		return numTriangles;
	}
	
	@Override
	public int getMaxVerticesId(){
		int maxVerticesId = 0;
		for (AbstractRenderableObject glDrawable : listObjects){
			if (!(glDrawable instanceof ObjectGroup )){
				// A non-group child contributes its own vertices id; an empty group yields 0.
				int objectVerticesId = glDrawable.getVertices3Id();
				if (objectVerticesId>maxVerticesId){
					maxVerticesId = objectVerticesId;
				}
			} else {
				int objectVerticesId = ((ObjectGroup)glDrawable).getMaxVerticesId();
				if (objectVerticesId>maxVerticesId){
					maxVerticesId = objectVerticesId;
				}
			}
		}
		return maxVerticesId;
	}
	
	@Override
	public int getMaxTextureId(){
		int maxTextureId = 0;
		for (AbstractRenderableObject glDrawable : listObjects){
			if (!(glDrawable instanceof ObjectGroup )){
				// Children with a null texture id are left out of the maximum.
				if (glDrawable.getTextureId()!=null){
					int objectTextureId = glDrawable.getTextureId();
					if (objectTextureId>maxTextureId){
						maxTextureId = objectTextureId;
					}
				}
			} else {
				int objectTextureId = ((ObjectGroup)glDrawable).getMaxTextureId();
				if (objectTextureId>maxTextureId){
					maxTextureId = objectTextureId;
				}
			}
		}
		return maxTextureId;
	}

    @Override
    public void cleanBeforeDelete(GL10 gl) {
        for (AbstractRenderableObject glDrawable : listObjects){
            if (!(glDrawable instanceof ObjectGroup )){
                glDrawable.cleanBeforeDelete(gl);
            } else {
                ObjectGroup group = (ObjectGroup)glDrawable;
                // For a nested group, each of its direct children is cleaned instead of calling
                // the group's own method.
                for (AbstractRenderableObject glDrawableInside : group.getListObjects()){
                    glDrawableInside.cleanBeforeDelete(gl);
                }
            }
        }
    }

    /**
     * Returns a new array sized original length plus sizeIncrement, with the originals first and
     * trailing slots null for the caller to fill.
     */
    public static Vector3[] extendArraySize(Vector3[] originalArray, int sizeIncrement) {
        Vector3[] clonArray = originalArray.clone();
        Vector3[] anotherArray = new Vector3[originalArray.length + sizeIncrement];
        System.arraycopy(clonArray,0,anotherArray,0,clonArray.length);
        return anotherArray;
    }

    public Set<Integer> getTexturesIds(ObjectGroup group) {
        // A null argument marks the top-level call, which clears the set; recursive calls for
        // nested groups only add to it.
        if(group == null) {
            texturesIds.clear();
            for (AbstractRenderableObject glDrawable : listObjects) {
                if (!(glDrawable instanceof ObjectGroup)) {
                    texturesIds.add(glDrawable.getTextureLoader().getId());
                } else {
                    getTexturesIds((ObjectGroup) glDrawable);
                }
            }
        }else {
            for (AbstractRenderableObject glDrawable : group.getListObjects()) {
                if (!(glDrawable instanceof ObjectGroup)) {
                    texturesIds.add(glDrawable.getTextureLoader().getId());
                } else {
                    getTexturesIds((ObjectGroup)glDrawable);
                }
            }
        }
        return texturesIds;
    }
}
