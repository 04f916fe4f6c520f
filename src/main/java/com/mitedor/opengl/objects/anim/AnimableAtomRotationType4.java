/*
 * Sways an object's yaw around the value it had on the first execute, adding limitRotation times
 * the sine of the scaled time. limitRotation is a serialized attribute and defaults to 35. The
 * captured base is never reset, so later passes sway around that same first value.
 */
package com.mitedor.opengl.objects.anim;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

import unnamed.AbstractRenderableObject;

@Root
public class AnimableAtomRotationType4 extends  AnimableAtom implements IAnimable {

	float msToRotation = 0;
	@Attribute
	float limitRotation = 35f;
	float originalRotation;
	boolean fisrtTime = true;
	
	public AnimableAtomRotationType4(){
		
	}
	
	public AnimableAtomRotationType4(int msInit, int msEnd,int progresionType){
		
		this.msInit = msInit;
		this.msEnd = msEnd;
		this.progresionType = progresionType;
	}

    public AnimableAtomRotationType4(int msInit, int msEnd, int progresionType,float limit){

        this.msInit = msInit;
        this.msEnd = msEnd;
        this.progresionType = progresionType;
        this.limitRotation = limit;
    }

	@Override
	public void execute(int msActual, Object animable, int loopCycleNumber) {
		
		AbstractRenderableObject abstractRenderableObject =(AbstractRenderableObject)animable;
		
		if(fisrtTime){
			originalRotation = abstractRenderableObject.rotation.y;
			fisrtTime = false;
		}
		
		// Example: window 0..1000 and limit 35 give +35 at msActual 500 (sin of pi/2) and a return
		// to the base at 1000.
		abstractRenderableObject.rotation.y = originalRotation + (float)(limitRotation * Math.sin(msToRotation*msActual));
	}

	@Override
	public void init() {
		// Makes the sine argument advance by pi over one window length, so the sway goes out and
		// back once.
		msToRotation = (float)(Math.toRadians(180.0) / (msEnd  - msInit));
	}

	@Override
	public String generateXML() {
		return null;
	}

	public float getLimitRotation() {
		return limitRotation;
	}

	public void setLimitRotation(float limitRotation) {
		this.limitRotation = limitRotation;
	}
}
