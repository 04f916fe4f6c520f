/*
 * Maps the global axis element: a required visibility flag plus optional offset and transparency.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class GlobalAxis {

	@Attribute
	private boolean visible;
	
	/**
	 * Simple reads and writes these fields directly; absent values stay 0.
	 */
	@Attribute(required = false)
	private float offset;
	
	@Attribute(required = false)
	private float transparency;

	/*
	 * Getters y setters
	 */
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

}
