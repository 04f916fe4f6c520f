/*
 * Streams a video into an OpenGL external (OES) texture: a MediaPlayer decodes into a Surface over
 * a SurfaceTexture bound to that texture. The GL thread drives everything through load: while
 * ready is false it runs initVideo, which creates the texture, opens the source and starts looping
 * playback; once ready, each call latches the newest frame if onFrameAvailable flagged one, then
 * binds the texture. frameReady is the state shared with the frame callback, so both sides touch
 * it under this object's lock. dispose tears the player down so the next load starts over.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.graphics.SurfaceTexture.OnFrameAvailableListener;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import com.mitedor.ModelAN3D_App;

import java.io.File;
import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Represents a video texture played with a MediaPlayer
 *
 */

@SuppressLint("NewApi")
public class VideoTexture2 implements  OnFrameAvailableListener,  TextureLoader, CachedTexture {

    MediaPlayer 		player;
	int 				textureId;
	private int 			id;

	String 		 		name=null;
	private boolean 	frameReady;
	Uri 				uri;
	public boolean 			ready=false;

	// Texture transform matrix
	  private float[] transformMatrix;

	  SurfaceTexture surfaceTexture;


	  public VideoTexture2(){
		 this.textureId=0;
		 this.frameReady=false;
		 this.transformMatrix=new float[16];
		 this.id=0;
	  }

	 /** Selecting the video file from uri */
	  public VideoTexture2(Uri path) {

		  this();
	        uri = path;


			World3 w=ModelAN3D_App.getInstance().world;
			w.objectCount++;
			// Takes the next value of the world's shared object counter as this texture's id.
			this.id=w.objectCount;

	    }

	    /** Selecting the video file from the project folder <br> */
	  public VideoTexture2(String path) {

		  this();
		  name=path;

		  World3 w=ModelAN3D_App.getInstance().world;

		  if(path.length()==0){
			  w.objectCount++;
			  this.id=w.objectCount;
		  }
		  else {
			  // A copied video is named "<id>.<ext>" after the id it was created with, so the id
			  // is read back from the name. Any other name takes a fresh number.
			  int dot=path.indexOf('.');
			  // For example "7.mp4" gives id 7, while "clip.mp4", "movie" or ".mp4" (dot at 0, so
			  // the whole name is parsed) fail to parse and take a fresh number.
			  try {
				  this.id=Integer.parseInt(dot>0 ? path.substring(0, dot) : path);
			  } catch (NumberFormatException e) {
				  w.objectCount++;
				  this.id=w.objectCount;
			  }
		  }
	    }


		@Override
	    public void load(GL10 gl) {

			// The initializing call binds nothing, so drawing starts from the following call; if
			// initVideo fails, ready stays false and each later call retries it.
			if (!ready) {
	            Log.i("Modelan3d"," #### BINDING VIDEO TEXTURE #####");
	            initVideo(gl); // Initialize surface texture

	        } else {

	        // Update texture
	        synchronized (this) {
	            // Testing and clearing the flag under the callback's lock means a frame signalled
	            // after this check leaves the flag set for the next call. updateTexImage must run
	            // on the thread owning the GL context.
	            if (frameReady) {
	                surfaceTexture.updateTexImage();
	                frameReady = false;
	            }
	        }

	        // Draw texture
	        gl.glEnable(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
	        gl.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
	        }
	}

	@Override
	public void dispose(GL10 gl){


			Log.i("Modelan3d","### ENTRANDO EN DISPOSE DE VIDEOTEXTURE");
			// Clearing ready below makes the next load run initVideo again, creating a new
			// texture, player and surface.
			if (player != null){
				player.stop();
				player.release();
			}

			if (surfaceTexture != null) {
			 surfaceTexture.release();
	        surfaceTexture.setOnFrameAvailableListener(null);
			}


	        // Mark as uninitialized for re-initialization on next call to load
	        ready = false;

	}


	@Override
	public void setUsed(boolean isUsed) {

		this.ready=isUsed;
	}


	@Override
	public int getId() {
		return this.id;
	}


	@Override
	public int getWidth() {
		// MediaPlayer.getDuration reports milliseconds, so this returns the video length, or 0
		// while no player exists.
		if(player!=null)
			return player.getDuration();
		else
			return 0;
	}



	@Override
	    public synchronized void onFrameAvailable(SurfaceTexture st) {

	        // Can arrive on a thread other than the GL thread, so it only raises the flag and
	        // leaves the texture update to load.
	        frameReady = true;
	    }


	    private void initVideo(GL10 gl) {

	        Log.i("Modelan3d","### INIT VIDEO TEXTURE ####");


	        // The cast throws ClassCastException on a context that does not implement GL11.
	        GL11 gl11 = (GL11)gl;

	        // Generate texture to draw on
	        int[] textures = new int[1];
	        gl11.glGenTextures(1, textures, 0);
	        textureId = textures[0];
	        Log.i("Modelan3d","### Texture id="+textureId +" ###");

	        // Bind texture for initialization
	        gl11.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
	        // External textures accept no mipmapped filters, so minification uses plain NEAREST.
	        gl11.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
	                GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
	        gl11.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
	                GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	        gl11.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
	                GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
	        gl11.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
	                GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);

	        gl11.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);

	        player = new MediaPlayer();
	        // Set only after setDataSource returns; any caught exception leaves it false, and the
	        // block below then releases the player and deletes the new texture, returning with
	        // ready still false.
	        boolean sourceSet = false;
	        try {
			
			GuiManager g=ModelAN3D_App.getInstance().guiManager;
	        
	        // A Uri source takes priority; otherwise name is resolved inside the current project
	        // folder under the storage root.
	        if(uri!=null){
	        	 player.setDataSource(g.activity,uri);
	        	
	        }else{
	        
	        
	        String completePath= ProjectStorage.storageRoot 
								+ProjectStorage.projectsSubdir 
								+AppConstants.currentProject 
								+ File.separator 
								+name;
	        	         
	            player.setDataSource(completePath);
	        }
	        sourceSet = true;
	          
	     } catch (IllegalArgumentException ex) {
	            ex.printStackTrace();
	        } catch (SecurityException ex) {

	            ex.printStackTrace();
	        } catch (IllegalStateException ex) {
	            ex.printStackTrace();
	        } catch (IOException ex) {
	            ex.printStackTrace();
	        }

	        if (!sourceSet) {
	            player.release();
	            player = null;
	            gl11.glDeleteTextures(1, textures, 0);
	            return;
	        }

	        // Create surface for MediaPlayer to decode into
	        surfaceTexture = new SurfaceTexture(textureId);
	        surfaceTexture.setOnFrameAvailableListener(this);
	        Surface surface = new Surface(surfaceTexture);
	        
	        player.setSurface(surface);
	        surface.release();


	        Matrix.setIdentityM(transformMatrix, 0);


	        // prepare blocks until the source can play; on failure the player, SurfaceTexture and
	        // texture made above are all released and load will retry later.
	        try {
	            player.prepare();
	        } catch (IOException ex) {
	            Log.e("Modelan3d","media player prepare failed");
	            player.release();
	            player = null;
	            surfaceTexture.release();
	            surfaceTexture = null;
	            gl11.glDeleteTextures(1, textures, 0);
	            return;
	        }

	        synchronized (this) {
	            frameReady = false;
	        }

	        player.start();
	        player.setLooping(true);
	        ready = true;

	        Log.i("Modelan3d","### INIT Video Texture END ###");

	    }

	@Override
	public String getVideoUri() {

		if(uri!=null)
			return uri.toString();
		else
			return null;
	}


	@Override
	public String getVideoName() {
		return name;
	}


	public void setName(String n) {
		name=n;
	}


	@Override
	public boolean equals(Object o) {

		// Any TextureLoader with the same getId counts as equal, which stays consistent with
		// hashCode returning a constant.
		if(o instanceof TextureLoader){
			TextureLoader t=(TextureLoader)o;
			if(t.getId()==this.id)
				return true;
			else
				return false;
			}

		return false;
	}


	@Override
	public void deleteTexture(GL10 glContex) {

		Log.i("Modelan3d", "Liberando recursos de memoria textura...");
		// Deletes the bound texture

		glContex.glBindTexture(GL10.GL_TEXTURE_2D, this.textureId);
		int[] arg = { textureId };

		glContex.glDeleteTextures(1, arg, 0);

		ModelAN3D_App.getInstance().fileManager.deleteProjectFile(AppConstants.currentProject, this.getVideoName());

	}


	@Override
	public void release() {

	}


	@Override
	public void upload(GL10 gl) {

	}


	/**
	 * All loading happens in load, so upload and release are empty and these queries report fixed
	 * values.
	 */
	@Override
	public boolean isValid() {
		return false;
	}


	@Override
	public boolean isCompressed() {
		return false;
	}


	@Override
	public boolean isLoaded(){
		return false;
	}


	@Override
	public String getName(){
		return null;
	}


	@Override
	public int hashCode() {
		return 0;
	}
}
