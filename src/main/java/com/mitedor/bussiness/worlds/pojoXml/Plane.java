/*
 * Maps the ground plane settings in Simple XML: visibility, reflection and shadow flags, size,
 * texture scale, an optional texture given by id or asset name, a material and a transparency.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import com.mitedor.gameframework.gl.Material;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Plane {
	@Attribute
	private boolean visible;

	@Attribute
	private boolean reflexion;
	
	@Attribute
	private boolean shadows;
	
	@Attribute
	private int planeSize;
	
	/**
	 * Required float; a missing textureScale attribute makes reading fail.
	 */
	@Attribute
	private float textureScale;
	
	/**
	 * Boxed Integer, so an absent attribute leaves null rather than 0, which lets readers tell no
	 * texture id from id 0.
	 */
	@Attribute(required = false)
	private Integer textureId;
	
	//Opcional
	@Attribute(required = false)
	private String textureAssetName;  
	
	/**
	 * Required element with no initializer: a Plane built in code holds null here until
	 * setMaterial is called, and reading fails without it.
	 */
	@Element
	private Material material;
	
	/**
	 * Optional; when the attribute is missing the field keeps 0.8.
	 */
	@Attribute(required = false)
	private float transparency = 0.8f;

	/*
	 * Getters y setters
	 */
	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

   public boolean isReflexion() {
      return reflexion;
   }

   public void setReflexion(boolean reflexion) {
      this.reflexion = reflexion;
   }

   public boolean isShadows() {
      return shadows;
   }

   public void setShadows(boolean shadows) {
      this.shadows = shadows;
   }

	public int getPlaneSize() {
		return planeSize;
	}

	public void setPlaneSize(int planeSize) {
		this.planeSize = planeSize;
	}

	public float getTextureScale() {
		return textureScale;
	}

	public void setTextureScale(float textureScale) {
		this.textureScale = textureScale;
	}

	public Integer getTextureId() {
		return textureId;
	}

	public void setTextureId(Integer textureId) {
		this.textureId = textureId;
	}

	public String getTextureAssetName() {
		return textureAssetName;
	}

	public void setTextureAssetName(String textureAssetName) {
		this.textureAssetName = textureAssetName;
	}

	public Material getMaterial() {
		return material;
	}

	public void setMaterial(Material material) {
		this.material = material;
	}

	public float getTransparency() {
		return transparency;
	}

	public void setTransparency(float transparency) {
		this.transparency = transparency;
	}
}
