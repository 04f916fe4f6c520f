/*
 * Turns operations[3].x linearly by 90 degrees, starting at -90. msActual is used without
 * subtracting msInit, so it reaches 0 at msActual = msEnd - msInit. Example: window 0..500 gives
 * 0.18 degrees per ms, and at 250 the value is -45.
 */
package com.mitedor.opengl.objects.anim;

import android.util.Log;

import unnamed.AbstractRenderableObject;

public class AnimableAtomRotationType3 extends  AnimableAtom implements IAnimable {

	float msToRotation = 0;

	
	public AnimableAtomRotationType3(){
		
	}
	
	public AnimableAtomRotationType3(int msInit, int msEnd,int progresionType){
		
		this.msInit = msInit;
		this.msEnd = msEnd;
		this.progresionType = progresionType;
	}

	@Override
	public void execute(int msActual, Object animable, int loopCycleNumber) {
		
		((AbstractRenderableObject)animable).operations[3].x = msActual * msToRotation + -90f;

	}

	@Override
	public void init() {
		Log.i("SceneApp","Inicializando RotationType3");
		msToRotation = 90f / (msEnd  - msInit);
		Log.i("SceneApp","MsRotation="+msToRotation);

	}

	@Override
	public String generateXML() {
		return null;
	}
}
