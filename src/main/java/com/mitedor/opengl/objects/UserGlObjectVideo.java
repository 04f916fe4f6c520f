/*
 * A renderable object whose texture plays a video and stays in step with a serializable
 * VideoTexture description. When the description is deserialized, setVideoTexture builds the
 * texture loader by reflection from unnamed.VideoTexture2. It uses the String constructor when a
 * video name is present and the Uri constructor otherwise. setTextureLoader goes the other way and
 * rebuilds the description from a CachedTexture. Any reflection failure is only logged, and
 * texture keeps its previous value.
 */
package com.mitedor.opengl.objects;

import unnamed.TextureLoader;

import unnamed.CachedTexture;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.mitedor.bussiness.worlds.pojoXml.VideoTexture;

import java.lang.reflect.InvocationTargetException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import unnamed.AbstractRenderableObject;

@Root
public class UserGlObjectVideo extends AbstractRenderableObject {

	/**
	 * The description Simple XML reads and writes; the element is optional, so it can be absent
	 * from the XML.
	 */
	VideoTexture videoTexture;
	
	@Element(required=false)
    public VideoTexture getVideoTexture() {
		return this.videoTexture;
	}

	@Element(required=false)
	public void setVideoTexture(VideoTexture videoTexture) {
		this.videoTexture = videoTexture;
		// Below Honeycomb the description is stored but no loader is built, so texture keeps
		// whatever it held before.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB)
		{
			return;	
		}
		
		if(videoTexture.getVideoName() != null)
		{
			try {
				// Looking the class up by name turns a missing class into a logged
				// ClassNotFoundException instead of a load failure of this class.
				Class<?> classndef = Class.forName("unnamed.VideoTexture2");
				java.lang.reflect.Constructor<?> cons = classndef.getDeclaredConstructor(String.class);
				// An exception thrown inside the constructor arrives wrapped in
				// InvocationTargetException and is logged like the rest.
				texture = (TextureLoader)cons.newInstance(videoTexture.getVideoName());
				
			} catch (ClassNotFoundException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (InvocationTargetException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (IllegalArgumentException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (InstantiationException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (IllegalAccessException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (NoSuchMethodException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			}
		}else
		{
			try {
				Class<?> classndef = Class.forName("unnamed.VideoTexture2");
				// This branch is taken only when there is no video name, so the URI string is
				// parsed instead.
				java.lang.reflect.Constructor<?> cons = classndef.getDeclaredConstructor(Uri.class);
				texture = (TextureLoader)cons.newInstance(Uri.parse(videoTexture.getVideoUri()));
				
			} catch (ClassNotFoundException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (InvocationTargetException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (IllegalArgumentException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (InstantiationException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (IllegalAccessException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			} catch (NoSuchMethodException e) {
				Log.e("SceneApp", "Error carga video=" + e);
			}
		}
	}


	/**
	 * Inverse of setVideoTexture: rebuilds the serializable VideoTexture from a CachedTexture, whose
	 * shader name and source carry the video name and URI. Any other texture leaves videoTexture
	 * unchanged.
	 */
	@Override
	public void setTextureLoader(TextureLoader texture) {
		this.texture = texture;
		if(texture instanceof CachedTexture)
		{
			CachedTexture renderable = (CachedTexture)texture;
			videoTexture = new VideoTexture();
			videoTexture.setVideoName(renderable.getVideoName());
			videoTexture.setVideoUri(renderable.getVideoUri());
		}
	}
	
	
}
