package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * One matrix operation of an object (translate, rotate or scale) as text: x, y, z and its type.
 */
@Root
public class Vector3PojoXml {

	@Attribute
	private String x;

	@Attribute
	private String y;

	@Attribute
	private String z;

	@Attribute
	private String type;

	public Vector3PojoXml() {
	}

	public Vector3PojoXml(float x, float y, float z, int type) {
		this.x = String.valueOf(x);
		this.y = String.valueOf(y);
		this.z = String.valueOf(z);
		this.type = String.valueOf(type);
	}

	/*
	 * Getters
	 */
	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}

	public String getZ() {
		return z;
	}

	public String getType() {
		return type;
	}
}
