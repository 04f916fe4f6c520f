/*
 * Drops an object from the origin height to zero while spinning it through 1800 degrees, five full
 * turns, over the window. On each change of loop cycle it also jumps the object to a random x and
 * z in [-200, 200). Example: origin y 100 and window 0..2000 give 0.05 units and 0.9 degrees per
 * ms. At slice 1000, y is 50 and the yaw is 900.
 */
package com.mitedor.opengl.objects.anim;

import com.mitedor.gameframework.math.Vector3;

import unnamed.AbstractRenderableObject;

public class AnimableAtomRotationType2 extends  AnimableAtom implements IAnimable {

	
	float msToDisplacement = 0;
	float  msToRotation = 0;
	Vector3 from;
    private int currentLoop = 0;
	
	public AnimableAtomRotationType2(){
		
	}
	
	public AnimableAtomRotationType2(Vector3 from, int msInit, int msEnd,int progresionType){
		
		this.from = from;
		this.originPos = from;
		// init reads only originPos, so the end position is just a copy of the start.
		this.endPos = from.cpy();
		this.msInit = msInit;
		this.msEnd = msEnd;
		this.progresionType = progresionType;
	}

	@Override
	public void execute(int msActual, Object animable, int loopCycleNumber) {

        int slice =  msActual - this.msInit;

        ((AbstractRenderableObject)animable).translate.y = from.y - (this.msToDisplacement*slice);
        ((AbstractRenderableObject)animable).rotation.y = this.msToRotation*slice;

        // currentLoop starts at 0, so cycle 0 keeps its position and each later cycle relocates
        // once. Math.random() in [0, 1) times 400 minus 200 gives [-200, 200).
        if(loopCycleNumber != this.currentLoop){
            //Si ha acabado un ciclo le cambio la posicion al active en el xz
            ((AbstractRenderableObject)animable).translate.x = ((float)Math.random()*(200-(-200)))+(-200);
            ((AbstractRenderableObject)animable).translate.z = ((float)Math.random()*(200-(-200)))+(-200);
            this.currentLoop = loopCycleNumber;
        }




    }

	@Override
	public void init() {
		from = (Vector3)originPos;
		this.msToDisplacement = from.y / (msEnd  - msInit);
		this.msToRotation = 1800f / (msEnd  - msInit);
	}

	@Override
	public String generateXML() {
		return null;
	}
}
