/*
 * Moves an object along an arc around a centre, from the origin angle to the end angle over the
 * window. Each frame it places the object with getSpatialPosition at the interpolated angle and
 * sets its yaw to that angle plus 90. Unlike the scaling variant, init keeps from and to as the
 * very originPos and endPos objects, which is why execute restores the angle afterwards.
 */
package com.mitedor.opengl.objects.anim;

import com.mitedor.gameframework.math.Vector3;

import unnamed.AbstractRenderableObject;

public class AnimableAtomRotationType1 extends  AnimableAtom implements IAnimable {

	float msToRotation = 0;
	Vector3FromRotate from;
	Vector3FromRotate to;
    float fromDegrees;
	
	public AnimableAtomRotationType1(){
		
	}
	
	public AnimableAtomRotationType1(Vector3FromRotate from, Vector3FromRotate to, int msInit, int msEnd,int progresionType){
		
		this.from = from;
		this.to = to;
		this.originPos = from;
		this.endPos = to;
		this.msInit = msInit;
		this.msEnd = msEnd;
		this.fromDegrees = from.degreesXZ;
		this.progresionType = progresionType;
		// Example: origin 0 degrees, end 90, window 1000..2000 gives 0.09 degrees per ms. When
		// msEnd equals msInit, the float division gives infinity or NaN rather than throwing.
		msToRotation = (to.degreesXZ - from.degreesXZ) / (msEnd  - msInit);
	}

	@Override
	public void execute(int msActual, Object animable, int loopCycleNumber) {

        // Time is measured from msInit, so the angle equals fromDegrees exactly at the window
        // start. At msActual 1500 in the example, slice is 500, giving 45 degrees and a yaw of
        // 135.
        int slice =  msActual - this.msInit;
		float degrees = this.fromDegrees + slice * this.msToRotation;

		// from is the same object as originPos here, so the stored origin angle is changed only
		// while the position is computed and then restored from fromDegrees, which keeps the start value.
		from.degreesXZ = degrees;
		Vector3 posCir = from.getSpatialPosition();
		from.degreesXZ = this.fromDegrees;
		((AbstractRenderableObject)animable).translate.x = posCir.x;
		((AbstractRenderableObject)animable).translate.y = posCir.y;
		((AbstractRenderableObject)animable).translate.z = posCir.z;
		((AbstractRenderableObject)animable).rotation.y = degrees + 90;

    }

	@Override
	public void init() {
		from = (Vector3FromRotate)originPos;
		to = (Vector3FromRotate)endPos;
        fromDegrees = this.from.degreesXZ;
		msToRotation = (to.degreesXZ - from.degreesXZ) / (msEnd  - msInit);
		
	}

	@Override
	public String generateXML() {
		return null;
	}
}
