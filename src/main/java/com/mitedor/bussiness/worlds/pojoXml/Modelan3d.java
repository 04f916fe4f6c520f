package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Root element of project.xml: the world.
 */
@Root
public class Modelan3d {

	@Element
	private World world;

	/*
	 * Getters y setters
	 */
	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}
}
