/*
 * An animation atom that drives a GroupGlObjectMinis. Each execute installs this atom's
 * IAnimableMini as the group's active animableMini and advances it to the current time. init does
 * nothing, because no rates need precomputing.
 */
package com.mitedor.opengl.objects.anim;

import android.util.Log;

import com.mitedor.opengl.objects.group.minis.GroupGlObjectMinis;
import com.mitedor.opengl.objects.group.minis.anim.IAnimableMini;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.AppConstants;

@Root
public class AnimableAtomMini extends AnimableAtom implements IAnimable{

	
	
	@Element
	IAnimableMini animableMini;

	@Override
	public void init() {
		
	}
	
	public AnimableAtomMini(){
		
	}
	
	public AnimableAtomMini(int msInit, int msEnd, IAnimableMini animableMini){
		this.msInit = msInit;
		this.msEnd = msEnd;
		this.animableMini = animableMini;
	}

	@Override
	public void execute(int msActual,Object animable,int loopCycleNumber) {
		// Any other target type is only logged and nothing is animated.
		if(animable instanceof GroupGlObjectMinis){
			((GroupGlObjectMinis)animable).animableMini = animableMini;
			// The time is passed through unchanged, not made relative to msInit.
			this.animableMini.setTimeMs(msActual);
		}else{
			Log.e(AppConstants.TAG,"### Tipo de objeto no compatible !!!!");
		}

	}

	public IAnimableMini getAnimableMini() {
		return animableMini;
	}

	public void setAnimableMini(IAnimableMini animableMini) {
		this.animableMini = animableMini;
	}

	


	@Override
	public String generateXML() {
		return null;
	}
	/**
	 * Two atoms are equal when their windows match and their minis report the same id; both
	 * animableMini fields must be non-null, or this throws.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof AnimableAtomMini)) return false;

		AnimableAtomMini that = (AnimableAtomMini) o;
		if(this.msInit != that.msInit) return false;
		if(this.animableMini.getId() != that.animableMini.getId()) return false;
		if(this.msEnd != that.msEnd) return false;
		return true;
	}

	/**
	 * Uses only the window bounds, so atoms that are equal under equals always share a hash code.
	 */
	@Override
	public int hashCode() {
		int result = msInit;
		result = 31 * result + msEnd;
		return result;
	}

}
