/*
 * Maps the scene content section: an optional plane and global axis plus the required list of
 * renderable objects, bound by Simple XML.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import unnamed.AbstractRenderableObject;

@Root
public class Objects {

	/**
	 * Plane and axis may be missing from the XML, which leaves these fields null.
	 */
	@Element (required = false)
	private Plane plane;

	@Element (required = false)
	private GlobalAxis globalAxis;
	
	/**
	 * Required list: reading fails if the element is missing.
	 */
	@ElementList (required = true)
	private List<AbstractRenderableObject> objects;

	/*
	 * Getters y setters
	 */
	public Plane getPlane() {
		return plane;
	}

	public void setPlane(Plane plane) {
		this.plane = plane;
	}

	public GlobalAxis getGlobalAxis() {
		return globalAxis;
	}

	public void setGlobalAxis(GlobalAxis globalAxis) {
		this.globalAxis = globalAxis;
	}

	public List<AbstractRenderableObject> getObjects() {
		return objects;
	}

    public void setObjects(List<AbstractRenderableObject> objects) {
		this.objects = objects;
	}
}
