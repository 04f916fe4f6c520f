/*
 * Maps one directional light in Simple XML: location, look-at point and cutoff as required
 * space-separated text, plus a nested material element.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import com.mitedor.gameframework.gl.Material;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class LightDirectional {

	@Attribute(required = true)
	private String location="0 0 0 0";
	
	@Attribute(required = true)
	private String lookAt="0 0 0 0";
	
	@Attribute(required = true)
	private String cutoff="0 0 0 0";

	/**
	 * Starts as a new Material, so a light built in code already has a material to write; on read,
	 * the parsed element replaces it.
	 */
	@Element
	private Material material = new Material();

	/*
	 * Getters y Setters
	 */
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLookAt() {
		return lookAt;
	}

	public void setLookAt(String lookAt) {
		this.lookAt = lookAt;
	}

	public String getCutoff() {
		return cutoff;
	}

	public void setCutoff(String cutoff) {
		this.cutoff = cutoff;
	}

	public Material getMaterial() {
		return material;
	}

	public void setMaterial(Material material) {
		this.material = material;
	}
}
