package com.belbetia;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mitedor.ModelAN3DActivityAbs;
import com.mitedor.ModelAN3D_App;
import com.mitedor.opengl.MainGlSurfaceView;
import com.mitedor.opengl.objects.anim.AnimableManager;

import unnamed.AppConstants;
import unnamed.World3;
import unnamed.TouchInputProxy;
import unnamed.RecordingGuiManager;
import unnamed.CameraOrbitAnimable;

/**
 * Landscape full-screen GL view that reuses the app-wide GUI manager and, once the settings dialog
 * is confirmed, orbits the camera using the radius, height and seconds the user entered.
 */
public class ModelAN3D_Cardboard extends ModelAN3DActivityAbs {
	
	boolean backPressed=false;
	
	EditText	radiusInput;
	EditText	heightInput;
	EditText	timeInput;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Saved state is passed as null, so the base class never restores it; the scene comes from
		// the app singleton instead.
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
		
		// The GUI manager is kept on the app singleton so it outlives this activity; it is created
		// only once, with the current world when one exists.
		if(controller==null)
		{
			if(pWorld==null)
				controller=new RecordingGuiManager(input);
			else
				controller=new RecordingGuiManager(input, pWorld);
			
			ModelAN3D_App.getInstance().guiManager=controller;
		}
		
		// Reassigned on every creation because the shared manager outlives each activity that uses
		// it.
		controller.activity=this;
		
		EglConfigChooser pChooser=new EglConfigChooser( 5, 6, 5, 0, 16, 8, 1, 4);
		// GLSurfaceView requires the config chooser to be set before setRenderer, which throws
		// IllegalStateException if called first.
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
		
		// Holds the display rotation constant read once at creation; later rotations do not update
		// it.
		controller.displayRotation=getWindowManager().getDefaultDisplay().getRotation();
		Log.i(AppConstants.TAG, "### Default device orientation="+controller.displayRotation);
		
		// Must come after controller.activity is set, since the dialog builder uses it as its
		// context.
		showCardboardSettingsDialog();
	}
	
	
	@Override
	public void showInfoText(final int resourceID, final String data)
    {
    	// Posts to the UI thread so this may be called from any thread, such as the GL render
    	// thread.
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
		// Read by onPause, which follows when super.onBackPressed finishes the activity.
		backPressed=true;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Log.i(AppConstants.TAG, "Entrando en onPause de "+getClass().toString());
		
		
		// The manager and its world are shared app-wide, so only a back exit resets the render
		// mode and drops the camera holding the orbit animation; other pauses keep both.
		if(backPressed)
		{
			controller.renderMode=0x01;
			controller.world.camera=null;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.d(AppConstants.TAG, "#### Registrando sensor rotation_vector ####");
	}
	
	
	/******************************************/
	
	private void showCardboardSettingsDialog()
	{   
		AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity);
	    // Get the layout inflater
	    LayoutInflater inflater = controller.activity.getLayoutInflater();
	    View layout=inflater.inflate(R.layout.cardboard_without_sensor, null);
	    
	    radiusInput=(EditText)layout.findViewById(R.id.editTextCardboardCameraRadius);
	    heightInput=(EditText)layout.findViewById(R.id.editTextCardboardCameraHeight);
	    timeInput=(EditText)layout.findViewById(R.id.editTextCardboardCameraTimeSg);
	    
	    // Inflate and set the layout for the dialog
	    // Pass null as the parent view because its going in the dialog layout
	    builder.setView(layout)
	           .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() 
	           {
	               @Override
	               public void onClick(DialogInterface dialog, int id) {
	            	   // onPause sets the mode back to 0x01 after a back exit.
	            	   controller.renderMode=0x06;
	            	   
	            	   // Cogemos los parametros
	            	   
	            	   float pRadius;
	            	   float pHeight;
	            	   int pTimeSeconds;
	            	   try
	            	   {
	            		   pRadius=Float.parseFloat(radiusInput.getText().toString());
	            		   pHeight=Float.parseFloat(heightInput.getText().toString());
	            		   // Whole seconds; startAnimation turns them into milliseconds.
	            		   pTimeSeconds=Integer.parseInt(timeInput.getText().toString());
	            	   }
	            	   catch(NumberFormatException e)
	            	   {
	            		   // Ask again for valid values.
	            		   showCardboardSettingsDialog();
	            		   return;
	            	   }
	            	   
	            	   startAnimation(pRadius, pHeight, pTimeSeconds);
	            	   
	               }
	           })
	           .setNegativeButton(R.string.Close, new DialogInterface.OnClickListener() 
	           {
	               @Override
	               public void onClick(DialogInterface dialog, int id) {
	            	   // Cerrar la actividad
	            	   finish();
	               }
	           });      
	    
	    builder.show();
	}
		
	/**
	 * Replaces any animation manager on the camera with one that repeats a single orbit from 0 to
	 * time*1000 ms, e.g. 10 s gives 10000. The int product overflows above 2147483 s. Requires
	 * controller.world.camera to be non-null.
	 */
	private void startAnimation(float radius, float height, int time)
	{  
		AnimableManager animManager = new AnimableManager();
		CameraOrbitAnimable pSensorAnimable = new CameraOrbitAnimable(0, time*1000, radius, height);
		 
		animManager.addAnimableAtom(pSensorAnimable, false);
		
		// The orbit restarts each time it ends.
		animManager.setAlwaysRepeat(true);
		
		controller.world.camera.animableManager=animManager;
	}
	
}
