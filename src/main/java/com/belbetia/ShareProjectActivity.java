package com.belbetia;

import android.app.Activity;
import android.os.Bundle;

import com.mitedor.ModelAN3D_App;

import unnamed.AppConstants;
import unnamed.GuiManager;
import unnamed.ProjectSaver;
import unnamed.ProjectStorage2;

/**
 * Saves the current project under AppConstants.currentProject as soon as the screen shows. It passes
 * true as the last argument, where SaveProjectActivity passes false, so the project is then zipped
 * and sent, and this screen finishes.
 */
public class ShareProjectActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.opening_project);
	}
	
	@Override
    protected void onResume() {
        super.onResume();
        
        // Runs in onResume; saveProject then sends the project and finishes this screen.
        ProjectSaver projectSaver = new ProjectSaver();        
        ProjectStorage2 ps =  ModelAN3D_App.getInstance().getProjectStorage();
        
        GuiManager guiManager = ModelAN3D_App.getInstance().guiManager;
        
        String fileName = AppConstants.currentProject;
        projectSaver.saveProject(fileName, this,
                guiManager.world,
                ps, true);
             
    }
	
	@Override
	public void onStart()
	{
	  super.onStart();  // Always call the superclass method first
	  ModelAN3D_App.analytics.reportActivityStart(this);

	}
	
	@Override
	public void onStop()
	{
	  super.onStop();  // Always call the superclass method first
	  ModelAN3D_App.analytics.reportActivityStop(this);

	  
	}

}
