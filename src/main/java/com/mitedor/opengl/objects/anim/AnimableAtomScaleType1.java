/*
 * Grows an object from zero to its original scale over the window, during loop cycle 0 only. The
 * first execute records the scale, zeroes it, and from then on each frame in cycle 0 sets the
 * scale to original times msActual / (msEnd - msInit). Later cycles leave the scale as it is. Once
 * execute has run, init hides the object and zeroes its scale again.
 */
package com.mitedor.opengl.objects.anim;

import com.mitedor.gameframework.math.Vector3;

import org.simpleframework.xml.Root;

import unnamed.AbstractRenderableObject;

@Root
public class AnimableAtomScaleType1 extends  AnimableAtom implements IAnimable {

	Vector3 originalScale;
	float msToScale = 0;
	boolean fisrtTime = true;
	AbstractRenderableObject objectRef;
	boolean restart = false;
	
	public AnimableAtomScaleType1(){
		
	}
	
	public AnimableAtomScaleType1(int msInit, int msEnd,int progresionType){
		
		this.msInit = msInit;
		this.msEnd = msEnd;
		this.progresionType = progresionType;
	}

	@Override
	public void execute(int msActual, Object animable, int loopCycleNumber) {
		
		objectRef = (AbstractRenderableObject)animable;
		
		if(fisrtTime){
			originalScale = objectRef.scale.cpy();
			objectRef.scale.set(0, 0, 0);
			fisrtTime = false;
		}

		if(loopCycleNumber == 0){

            objectRef.visible = true;
            // Example: window 0..400 at msActual 100 gives a quarter of the original size on each
            // axis.
            objectRef.scale.x = originalScale.x*(this.msToScale*msActual);
            objectRef.scale.y = originalScale.y*(this.msToScale*msActual);
            objectRef.scale.z = originalScale.z*(this.msToScale*msActual);
        }
		
	}

	@Override
	public void init() {
		msToScale = 1f/ (msEnd  - msInit);

        if(objectRef!=null){
            this.objectRef.visible = false;
            this.objectRef.scale.set(0,0,0);
        }
	}

	@Override
	public String generateXML() {
		return null;
	}
}
