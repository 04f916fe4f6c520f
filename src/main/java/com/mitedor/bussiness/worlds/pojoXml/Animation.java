/*
 * Maps an XML element that carries one required integer attribute, animationId.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Animation {

	@Attribute
	private int animationId;

	public int getAnimationId() {
		return animationId;
	}

	public void setAnimationId(int animationId) {
		this.animationId = animationId;
	}

}
