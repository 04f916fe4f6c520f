package com.mitedor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.ProjectCleaner;
import unnamed.ResourceIds.LayoutIds;
import unnamed.WorldLoader;

public class OpeningProjectActivity extends Activity {

	ProjectCleaner projectCleaner;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.opening_project);
		
		projectCleaner=(ProjectCleaner) ModelAN3D_App.getInstance().fileManager;
		
		Intent startIntent=getIntent();
		// Only a launch carrying a data URI opens a project file. A plain launch goes straight to
		// the load of whatever "default_import" holds.
		if(startIntent!=null && startIntent.getData()!=null)
		{
			Log.d("Modelan3d", "Detectado fichero en="+startIntent.getData().getPath());
			projectCleaner.unzipImport(startIntent.getData(), getContentResolver());
		}
		
		
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// This runs on every resume, after onCreate has handled any incoming file. The imported
		// project gets its own name from its world name.
		new WorldLoader().onLoadRequest(null, "default_import", projectCleaner, this, ModelAN3D_v01.class, null);
	}
	
}
