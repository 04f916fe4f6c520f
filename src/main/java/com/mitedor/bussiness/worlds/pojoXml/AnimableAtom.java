/*
 * Holds one timed step of an animation as Simple XML reads and writes it: start and end times in
 * integer fields, a progression type, from and to values as text, and an array of location
 * rotation entries.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementArray;
import org.simpleframework.xml.Root;

@Root
public class AnimableAtom {
	
	@Attribute
	private int msInit;
	
	@Attribute
	private int msEnd;
	
	@Attribute
	private int progresionType;
	
	/**
	 * Four space-separated values; like toType, the default only shows in atoms built in code,
	 * since the attribute is required on read.
	 */
	@Attribute
	private String fromType="0 0 0 0";
	
	@Attribute
	private String toType="0 0 0 0";
	
	/**
	 * Required element array, so reading fails if it is missing; a new atom holds null here until
	 * set.
	 */
	@ElementArray
	private LocationVectorRotation[] locationVectorRotation;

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

	public String getFromType() {
		return fromType;
	}

	public void setFromType(String fromType) {
		this.fromType = fromType;
	}

	public String getToType() {
		return toType;
	}

	public void setToType(String toType) {
		this.toType = toType;
	}

	public LocationVectorRotation[] getLocationVectorRotation() {
		return locationVectorRotation;
	}

	public void setLocationVectorRotation(
			LocationVectorRotation[] locationVectorRotation) {
		this.locationVectorRotation = locationVectorRotation;
	}
}
