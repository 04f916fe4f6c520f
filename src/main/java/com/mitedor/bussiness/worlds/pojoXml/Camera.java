/*
 * Maps the camera settings element in Simple XML; every value is kept as text, with vectors
 * written as space-separated numbers.
 */
package com.mitedor.bussiness.worlds.pojoXml;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Camera {
	/**
	 * Required, like the next three attributes, so these defaults only show in cameras built in
	 * code before writing.
	 */
	@Attribute
	private String location = "0 0 0 0";
	
	@Attribute
	private String lookAt = "0 0 0 0";
	
	@Attribute
	private String lookAtDistance = "10";
	
	@Attribute
	private String cameraAngle = "0 0 0";
	
	/**
	 * The only optional attribute here: when it is absent on read, the field keeps its initializer
	 * "75".
	 */
	@Attribute(required = false)
	private String fieldOfView = "75";

	/*
	 * Getters y setters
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

	public String getLookAtDistance() {
		return lookAtDistance;
	}

	public void setLookAtDistance(String lookAtDistance) {
		this.lookAtDistance = lookAtDistance;
	}

	public String getCameraAngle() {
		return cameraAngle;
	}

	public void setCameraAngle(String cameraAngle) {
		this.cameraAngle = cameraAngle;
	}

	public String getFieldOfView() {
		return fieldOfView;
	}

	public void setFieldOfView(String fieldOfView) {
		this.fieldOfView = fieldOfView;
	}
}
