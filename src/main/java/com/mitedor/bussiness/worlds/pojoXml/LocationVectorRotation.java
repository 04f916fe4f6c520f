/*
 * Maps one location entry of an animable atom: a vector of four space-separated values plus
 * integer radius, degreesXZ and azimut, all required attributes.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class LocationVectorRotation {
	/**
	 * The default only applies to instances built in code; reading needs the attribute present.
	 */
	@Attribute
	private String vector3 = "0 0 0 0";
	
	@Attribute
	private int radius;
	
	@Attribute
	private int degreesXZ;
	
	@Attribute
	private int azimut;

	public String getVector3() {
		return vector3;
	}

	public void setVector3(String vector3) {
		this.vector3 = vector3;
	}

	public int getRadius() {
		return radius;
	}

	public void setRadius(int radius) {
		this.radius = radius;
	}

	public int getDegreesXZ() {
		return degreesXZ;
	}

	public void setDegreesXZ(int degreesXZ) {
		this.degreesXZ = degreesXZ;
	}

	public int getAzimut() {
		return azimut;
	}

	public void setAzimut(int azimut) {
		this.azimut = azimut;
	}
}
