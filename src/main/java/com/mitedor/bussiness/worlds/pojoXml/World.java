package com.mitedor.bussiness.worlds.pojoXml;

import android.util.Log;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.FormatUtils;

/**
 * Root of the world XML. name, lights and objects are required; camera, fog and background color
 * are optional.
 */
@Root
public class World {

   /**
    * Nombre del proyecto.
    */
	@Attribute
	private String name;

   /**
    * Sección con la información de las luces
    */
	@Element (required = true)
	private Lights lights;

   /**
    * Sección con la información del plano, los ejes y los objetos
    */
	@Element (required = true)
	private Objects objects;
	
   /**
    * Información de la cámara
    */
	@Element (required = false)
	private Camera camera;
   
   /**
    * Color de fondo RGBA. Se serializa como atributo de texto mediante
    * getBackgroundColor/setBackgroundColor
    */
	public float backgroundColor[]=new float[]{0.0f, 0.0f, 0.0f, 1.0f};
	
	/**
	 * When absent, fog stays disabled and the density keeps 0.01.
	 */
	@Attribute(required = false)
	private boolean fogEnabled;
	
	/*
	 * Densidad de la niebla
	 */
	@Attribute(required = false)
	private float fogDensity = 0.01f;

	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Lights getLights() {
		return lights;
	}

	public void setLights(Lights lights) {
		this.lights = lights;
	}

	public Objects getObjects() {
		return objects;
	}

	public void setObjects(Objects objects) {
		this.objects = objects;
	}

	public Camera getCamera() {
		return camera;
	}

	public void setCamera(Camera camera) {
		this.camera = camera;
	}

	/*
	 * Necesitamos retornar un String y no podemos serializar float[] como atributo
	 */
	@Attribute(required = false)	
	public String getBackgroundColor() {
		// Emits the four RGBA components in order, separated by single spaces, which is the form
		// setBackgroundColor parses back.
		return FormatUtils.formatFloatPrecise(this.backgroundColor[0]) + " " + FormatUtils.formatFloatPrecise(this.backgroundColor[1]) + " " +
				FormatUtils.formatFloatPrecise(this.backgroundColor[2]) + " " + FormatUtils.formatFloatPrecise(this.backgroundColor[3]);
	}
	
	/**
	 * Simple pairs this with the getter above as one attribute. On malformed text the assignment
	 * never happens, so the previous color (opaque black by default) is kept. Only index and
	 * number-format errors are caught.
	 */
	@Attribute(required = false)
	public void setBackgroundColor(String color) {
		try {
	      this.backgroundColor = FormatUtils.parseFloatArray4(color);
		}catch (IndexOutOfBoundsException ex){
			Log.e("Modelan3d", "### Error parseando="+color);
		}catch (NumberFormatException ex){
			Log.e("Modelan3d", "### Error parseando="+color);
		}
	}

	public boolean isFogEnabled() {
		return fogEnabled;
	}

	public void setFogEnabled(boolean fogEnabled) {
		this.fogEnabled = fogEnabled;
	}

	public float getFogDensity() {
		return fogDensity;
	}

	public void setFogDensity(float fogDensity) {
		this.fogDensity = fogDensity;
	}
}
