/*
 * Makes an object grow out of a centre while spiralling around it. Over the window the angle moves
 * from the origin's degreesXZ to the end's, and the height moves between their centre y values.
 * The orbit radius and the scale each rise linearly from zero. init clones both positions and
 * precomputes per-millisecond rates. execute records the object's scale on its first call, then
 * overwrites translate, rotation.y and scale on every frame.
 */
package com.mitedor.opengl.objects.anim;

import com.mitedor.gameframework.math.Vector3;

import unnamed.AbstractRenderableObject;

public class AnimableAtomRotScaleType1 extends  AnimableAtom implements IAnimable {

	float msToRotation = 0;
	float msToHeight = 0;
	Vector3FromRotate from;
	Vector3FromRotate to;
	float fromDegrees;
	AbstractRenderableObject objectRef;
	float msToScaleRadius = 0;
	float msToScale = 0;
	Vector3 originalScale;
	boolean fisrtTime = true;
	float originalRadius = 0;
	
	
	public AnimableAtomRotScaleType1(){
		
	}
	
	public AnimableAtomRotScaleType1(Vector3FromRotate from, Vector3FromRotate to, int msInit, int msEnd,int progresionType){
		
		this.from = from;
		this.to = to;
		this.originPos = from;
		this.endPos = to;
		this.msInit = msInit;
		this.msEnd = msEnd;
        this.fromDegrees = from.degreesXZ;
		this.progresionType = progresionType;
		// init clones originPos and endPos into from and to, so after construction they are
		// copies, not the caller's objects.
		init();
	}

	@Override
	public void execute(int msActual, Object animable, int loopCycleNumber) {

		objectRef = (AbstractRenderableObject)animable;
		
		if(fisrtTime){
			// The scale found on the first call becomes the full-size target, and the object then
			// starts at zero size.
			originalScale = objectRef.scale.cpy();
			objectRef.scale.set(0, 0, 0);
			fisrtTime = false;
		}

        // msActual is used without subtracting msInit, so the values start from zero only when
        // msInit is 0.
        float degrees = this.fromDegrees + this.msToRotation * msActual;

        from.degreesXZ = degrees;
        // Rises linearly to the original radius at msActual = msEnd - msInit.
        from.radius = this.originalRadius*this.msToScaleRadius*msActual;

		Vector3 posCir = from.getSpatialPosition();
		objectRef.translate.x = posCir.x;

		objectRef.translate.y = from.vector3Center.y + this.msToHeight*msActual;

		objectRef.translate.z = posCir.z;
		
		objectRef.rotation.y = degrees + 90;
        objectRef.scale.set(originalScale.x*this.msToScale*msActual, originalScale.y*this.msToScale*msActual, originalScale.z*this.msToScale*msActual);
        
        // The object is made visible only during loop cycle 0; init hides it again.
        if(loopCycleNumber == 0)objectRef.visible = true;

    }

	@Override
	public void init() {
		from = ((Vector3FromRotate)originPos).clone();
		to = ((Vector3FromRotate)endPos).clone();

        fromDegrees = from.degreesXZ;
		// Example: origin 0 degrees, end 360, window 0..1000 gives 0.36 degrees per ms; at
		// msActual 500 the angle is 180 and radius and scale are half their originals.
		msToRotation = (to.degreesXZ - from.degreesXZ) / (msEnd  - msInit);
		msToHeight = (to.vector3Center.y - from.vector3Center.y) / (msEnd  - msInit);
		msToScaleRadius = 1f/ (msEnd - msInit);
		msToScale = 1f/ (msEnd - msInit);
		originalRadius = from.radius;

        // objectRef is set only by execute, so this reset applies only when init runs again after
        // a pass. It hides the object so the next pass grows it from nothing.
        if(objectRef!=null){
            objectRef.visible = false;
            objectRef.scale.set(0,0,0);
        }
		
		
	}

	@Override
	public String generateXML() {
		return null;
	}
}
