/*
 * Base class for timed animation steps serialized with Simple XML. Each atom has a millisecond
 * window msInit..msEnd, optional origin and end positions, and a progression type. The shown
 * subclasses turn these into per-millisecond rates in init and apply them to a target object in
 * execute. Those fields must therefore be set, by a constructor or by deserialization, before init
 * runs.
 */
package com.mitedor.opengl.objects.anim;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public abstract class AnimableAtom implements IAnimable {
	@Attribute
	public int msInit = 0;
	@Attribute
	public int msEnd = 0;
	@Element(required = false)
	public IGetSpatialPosition originPos;
	@Element(required = false)
	public IGetSpatialPosition endPos;
	@Attribute
	public int progresionType;

    /**
     * Values stored in progresionType; this class only stores them and never interprets them.
     */
    public interface PROGRESION_TYPE{
        public static final int NORMAL = 0;
        public static final int REVERSE = 1;
    }
	
	/**
	 * Sobreescribir el método init() para inicializar el atomo
	 */
	public abstract void init();
	
	public AnimableAtom(){

	}
	
	public int getMsInit() {
		return msInit;
	}

	public void setMsInit(int msInit) {
		this.msInit = msInit;
	}

	public int getMsEnd() {
		return msEnd;
	}

	public void setMsEnd(int msEnd) {
		this.msEnd = msEnd;
	}


	public int getProgresionType() {
		return progresionType;
	}

	public void setProgresionType(int progresionType) {
		this.progresionType = progresionType;
	}

	public IGetSpatialPosition getOriginPos() {
		return originPos;
	}

	public void setOriginPos(IGetSpatialPosition originPos) {
		this.originPos = originPos;
	}

	public IGetSpatialPosition getEndPos() {
		return endPos;
	}

	public void setEndPos(IGetSpatialPosition endPos) {
		this.endPos = endPos;
	}



}
