/*
 * Shows the shared 3D scene full screen in landscape and steers it from the gyroscope. onCreate
 * reuses or creates the app-wide RecordingGuiManager as the GL renderer. When a gyroscope is
 * reported, it also builds an orientation tracker and a self-reposting poller that feeds each
 * reading to the manager's addTrackPoint. onResume starts the tracker and poller, and onPause
 * stops them, so readings flow only while the activity is in front. Without a gyroscope the
 * activity opens ModelAN3D_Cardboard and finishes.
 */
package com.belbetia;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.mitedor.ModelAN3DActivityAbs;
import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.MainGlSurfaceView;

import unnamed.AppConstants;
import unnamed.World3;
import unnamed.TouchInputProxy;
import unnamed.AbstractRenderableObject;
import unnamed.GyroOrientationTracker;
import unnamed.OrientationTracker;
import unnamed.RecordingGuiManager;

public class ModelAN3D_PureCardboard extends ModelAN3DActivityAbs {
	
	/**
	 * Set by onBackPressed and read in onPause to tell a back exit apart from other pauses.
	 */
	boolean backPressed=false;
	
	/**
	 *  Ultima orientacion leida del sensor
	 */
    private float[] orientation = new float[3];
    private boolean hasGyroscope;
    /**
     * Runs on the main thread through handler and reposts itself every pollDelay ms, from onResume
     * until onPause removes it.
     */
    protected Runnable sensorPoller;
    private OrientationTracker orientationSensor;
    protected Handler handler;
        
    /**
     * Milliseconds between polls; 50 gives about 20 orientation samples a second.
     */
    private int pollDelay = 50;

	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Passes null instead of savedInstanceState, so the superclass never restores saved state.
		super.onCreate(null);
		
		setContentView(R.layout.main3d_full_screen);
		
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		glSurfaceView=(MainGlSurfaceView)findViewById(R.id.mainGlSurfaceView01);
		
		glSurfaceView.getHolder().setFormat(PixelFormat.RGB_565);
		
		input=new TouchInputProxy(glSurfaceView, 1.0f, 1.0f);
		
		/// Instanciamos el World 
		
		World3 pWorld= ModelAN3D_App.getInstance().world;
		
		//////////////// Instanciamos el GUI ////////////
		
		controller=ModelAN3D_App.getInstance().guiManager;
		
		// The manager is kept on the app singleton so the scene outlives this activity. The first
		// activity to get here creates it, wrapping the existing world if there is one, and stores
		// it for later ones.
		if(controller==null)
		{
			if(pWorld==null)
				controller=new RecordingGuiManager(input);
			else
				controller=new RecordingGuiManager(input, pWorld);
			
			ModelAN3D_App.getInstance().guiManager=controller;
		}
		else
		{
			// Only a reused manager gets restoreObject(null) before it is attached to this
			// activity.
			controller.restoreObject(null);
		}
		
		controller.activity=this;
		
		EglConfigChooser pChooser=new EglConfigChooser( 5, 6, 5, 0, 16, 8, 1, 4);
		glSurfaceView.setEGLConfigChooser(pChooser);
			
		// Set the renderer for the content of the GLSurfaceView
		glSurfaceView.setRenderer(controller);
		
		// Render the view continuously
		glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        
        controller.density=getResources().getDisplayMetrics().density;
        Log.i("Modelan3d", "Densidad Actual="+controller.density);
        
        controller.setActiveTool(null);
        
        statusText=(TextView)findViewById(R.id.includedLayoutCommonOverlayMain3dView).findViewById(R.id.textViewMain3dView_AddInfo_up_left);
        statusText.setVisibility(View.GONE);
		
		controller.displayRotation=getWindowManager().getDefaultDisplay().getRotation();
		Log.i("Modelan3dPro", "Default device orientation="+controller.displayRotation);
		
		hasGyroscope = checkGyroscopeSupport();
        if(hasGyroscope)
        {
                orientationSensor = new GyroOrientationTracker(this);
                handler = new Handler();
                sensorPoller = new Runnable() 
                {
                        public void run() 
                        {
                                // Reposts before reading, so the next poll is already queued; the
                                // chain ends only when onPause removes the callback.
                                handler.postDelayed(this, pollDelay);
                                // Each reading replaces orientation and goes to the manager with
                                // its values in reverse index order: 2, 1, 0.
                                orientation = orientationSensor.getOrientation();
                                ((RecordingGuiManager) controller).addTrackPoint(orientation[2], orientation[1], orientation[0]);
                        }
                };
        } 
        else 
        {
        		Log.e(AppConstants.TAG, "#### GYROSCOPIO NO DISPONIBLE ####");
        			
        		// Without a gyroscope the dialog-configured orbit view takes over, and no tracker,
        		// handler or poller is created here.
        		startActivity(new Intent(this, ModelAN3D_Cardboard.class));
        		
        		finish();
        }
	}
	
	
	@Override
	public void showInfoText(final int resourceID, final String data)
    {
    	runOnUiThread(new Runnable() { public void run() 
		{
			infoText.setText(getResources().getString(resourceID)+data);
		} });
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.model3d_menu, menu);
	    return true;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		Log.i(AppConstants.TAG, "### Entrando en onActivityResult de "+getClass()+" requestCode="+requestCode);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Log.i(AppConstants.TAG, "Entrando en onStart de "+getClass().toString());
		
		ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();

		Log.i(AppConstants.TAG, "Entrando en ONSTOP de "+getClass().toString());
		
		ModelAN3D_App.analytics.reportActivityStop(this);
	}
	
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		
		Log.i(AppConstants.TAG, "Entrando en onBackPressed de "+getClass().toString());
		
		backPressed=true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Log.i(AppConstants.TAG, "Entrando en onPause de "+getClass().toString());
		
		
		// Only a back exit resets the shared manager's render mode to 0x01 and clears the world
		// camera; other pauses leave the scene for a return.
		if(backPressed)
		{
			controller.renderMode=0x01;
			controller.world.camera=null;
		}
		
		// Stops the tracker and drops the pending poll so nothing is read while paused; onResume
		// restarts both.
		orientationSensor.stop();
		handler.removeCallbacks(sensorPoller);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.d(AppConstants.TAG, "#### Registrando sensor rotation_vector ####");
		

		orientationSensor.start();
        handler.post(sensorPoller);
	}

	
	private boolean checkGyroscopeSupport() {
        PackageManager packageManager = getPackageManager();
        return packageManager
                        .hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE);
	}
	
}
