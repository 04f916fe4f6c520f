/*
 * Groups directional and point lights as two arrays, each optional in the XML.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.ElementArray;
import org.simpleframework.xml.Root;

@Root
public class Lights {

	/**
	 * When either element is absent on read, its array stays null, so callers must handle null
	 * from both getters.
	 */
	@ElementArray (required = false)
	private LightDirectional[] lightsDirectional;
	
	@ElementArray (required = false) 
	private LightPoint[] lightsPoint;

	public LightDirectional[] getLightsDirectional() {
		return lightsDirectional;
	}

	public void setLightsDirectional(LightDirectional[] lightsDirectional) {
		this.lightsDirectional = lightsDirectional;
	}

	public LightPoint[] getLightsPoint() {
		return lightsPoint;
	}

	public void setLightsPoint(LightPoint[] lightsPoint) {
		this.lightsPoint = lightsPoint;
	} 
}
