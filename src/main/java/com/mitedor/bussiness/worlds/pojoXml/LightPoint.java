package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A point light: its location as "x y z w".
 */
@Root
public class LightPoint {

	@Attribute
	private String location;

	/*
	 * Getters y setters
	 */
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
