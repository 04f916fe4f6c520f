/*
 * Imports a project handed to the app and opens it. onCreate unzips the intent's data URI into the
 * project named default_import. onResume, which runs after onCreate, then asks a WorldLoader to
 * load default_import into ModelAN3D_v01.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_v01;

import com.mitedor.ModelAN3D_App;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.AppConstants;
import unnamed.WorldLoader;
import unnamed.ProjectStorage2;

public class OpeningProjectActivity extends Activity
{

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opening_project);
		
		Log.i(AppConstants.TAG, "### onCreate OpeningProjectActivity ###");
		
		ProjectStorage2 pStorage=ModelAN3D_App.getInstance().getProjectStorage();
		
		Intent intent = getIntent();
		
		if(intent!=null)
    	{	
    		// With no data nothing is unzipped, and onResume still loads whatever default_import
    		// already holds.
    		if(intent.getData()!=null)
    			pStorage.unzipProject(intent.getData(), "default_import", getContentResolver());
    	}
	}
	

	@Override
	public void onResume() {
		super.onResume();
		
		WorldLoader pLoader=new WorldLoader();
		
		// This runs on every resume, so coming back to this activity sends the load request again.
		pLoader.onLoadRequest(null, "default_import", ModelAN3D_App.getInstance().getProjectStorage(),
				this, 
				ModelAN3D_v01.class, null);
	}
	
	@Override 
	public void onStart() 
	{
		super.onStart();
		
		ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() 
	{
		super.onStop();
		
		ModelAN3D_App.analytics.reportActivityStop(this);
	}
	
}
