/*
 * Startup step that opens a GL surface only to record the extension list and renderer name in
 * AppConstants, then starts ModelAN3D_v01 and finishes itself. On small heaps it also lowers the
 * texture size limit.
 */
package com.mitedor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.AppConstants;
import unnamed.ExtensionRegistry;

public class OpenglExtensionsActivity extends Activity {

	private GLSurfaceView glView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glView = new ExtensionsGlView(this);
		setContentView(glView);
		
		double totalMem=Runtime.getRuntime().maxMemory();
		// maxMemory is in bytes; 16777216 bytes becomes about 16.8 here, which is below 20, so the
		// limit is set to 800.
		totalMem/=1000000;
		Log.i("Modelan3d","Heap size Mbytes="+totalMem);
		
		if(totalMem<20)
			AppConstants.textureSizeLimit=800;
	}

	class ExtensionsGlView extends GLSurfaceView {
		public ExtensionsGlView(Context context) {
			super(context);
			setRenderer(new ExtensionsRenderer());
		}
	}

	@Override
	protected void onPause() {
			super.onPause();
			Log.i("Modelan3d","Pausando OpenglExtensionsAct......");
			// A GLSurfaceView must be paused and resumed along with the activity so its render
			// thread stops and restarts.
			glView.onPause();
	}
	
	@Override
	protected void onResume() {
	    super.onResume();
	    glView.onResume();
	}
	
	public class ExtensionsRenderer implements GLSurfaceView.Renderer {

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			gl.glClearColor(0.5f, 0.5f, 0.5f, 1f);
			Log.i("Modelan3d","Registrando extensiones......");
			// onSurfaceCreated runs on the GL thread with a current context, which glGetString
			// needs; that is why the activity switch is handed to the UI thread.
			AppConstants.glExtensions=new ExtensionRegistry(gl.glGetString(GL10.GL_EXTENSIONS));
			AppConstants.glRenderer=gl.glGetString(GL10.GL_RENDERER);
			
			OpenglExtensionsActivity.this.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					Intent intent=new Intent(OpenglExtensionsActivity.this, ModelAN3D_v01.class);
					startActivity(intent);
					OpenglExtensionsActivity.this.finish();
				}
			});
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			gl.glViewport(0, 0, width, height);
		}

	}

}
