/*
 * Maps a texture entry in Simple XML: a required emulated flag, a required integer texture id and
 * a nested material element.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import com.mitedor.gameframework.gl.Material;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Texture {
	@Attribute
	private boolean emulated;

	@Attribute
	private int textureId;

	/**
	 * Starts as a new Material; reading replaces it with the parsed element.
	 */
	@Element
	private Material material = new Material();

	/*
	 * Getters y Setters
	 */
	public boolean isEmulated() {
		return emulated;
	}

	public void setEmulated(boolean emulated) {
		this.emulated = emulated;
	}

	public int getTextureId() {
		return textureId;
	}

	public void setTextureId(int textureId) {
		this.textureId = textureId;
	}

	public Material getMaterial() {
		return material;
	}

	public void setMaterial(Material material) {
		this.material = material;
	}
}
