package com.mitedor;

import android.app.ActivityManager;
import android.app.Application;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import unnamed.AppConstants;
import unnamed.ExtensionLoader;
import unnamed.ExtensionRegistry;
import unnamed.FileManager;
import unnamed.GuiManager;
import unnamed.ModelCore;
import unnamed.ProjectCleaner;
import unnamed.ProjectStorage2;
import unnamed.World3;

/**
 * Application singleton that holds shared state. instance stays null until onCreate has run
 * initializeInstance.
 */
public class ModelAN3D_App extends Application {
	
	 // Una instancia singleton del propio Application
    public static ModelAN3D_App instance;
	
    public static GoogleAnalytics analytics;
    public static Tracker tracker;

   // Data store
    public World3 world;
     
    public FileManager fileManager;

    
    public GuiManager guiManager;
    
    public float density;
    
    // Variable para el nombre del último proyecto
    public String lastProjectName;
    
    // Almacén de proyectos guardados, en la misma carpeta que fileManager
    private ProjectStorage2 projectStorage;
    
    private ModelCore core = new ModelCore();
    
    /** Escala de las vistas de dibujo 2D. */
    public Settings settings = new Settings();
    
    public static class Settings {
    	/** Canvas pixels for one model unit at scale 1, on the lathe and on the extrude canvas: the 1.5 they fall back to. */
    	public float unitScale = 1.5f;
    	public float pixelsPerUnit = 1.5f;
    }
    
    public ProjectStorage2 getProjectStorage() {
    	return projectStorage;
    }
    
    public ModelCore getCore() {
    	return core;
    }
    
    public static ModelAN3D_App getInstance() {
    	return instance;
    }
    
	@Override
	public void onCreate() {
		Log.i(AppConstants.TAG,"### Llamada a método OnCreate() en ModelAN3D_App");
	    super.onCreate();
	    // Runs first so that instance, fileManager and density are set before the rest of
	    // onCreate.
	    initializeInstance();
	    
	    // Recuperamos el nombre del último proyecto
	    String lastName = ExtensionLoader.readLastProjectName(this);
		// "none" means no project name is stored, and lastProjectName then stays null.
		// readLastProjectName must not return null, or equals throws.
		if (! lastName.equals("none")) {
		// Guardar el nombre del último proyecto
			Log.w(AppConstants.TAG,"#### Recuperado nombre de último proyecto=" + lastName);
			this.lastProjectName = new String(lastName);
		}
	    // Registramos el extension path en un singleton
	    String extensionPath =   ExtensionLoader.readExtensionPath(this);
	    // Without a stored path, AppConstants.glExtensions is left as it is.
	    if (extensionPath != null) {
	    	AppConstants.glExtensions = new ExtensionRegistry(extensionPath);
	    }
	    ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
	    // Both memory classes are reported in megabytes.
	    Log.i(AppConstants.TAG,"### MemoryClass=" + activityManager.getMemoryClass());
	    Log.i(AppConstants.TAG,"### LargeMemoryClass=" + activityManager.getLargeMemoryClass());		  		
	}
	
	 protected void initializeInstance() {
		 Log.i(AppConstants.TAG,"#### ModelAN3D_App initializeInstance #####");
		 instance = this;
         // Google Analytics Inicialization
	     analytics  = GoogleAnalytics.getInstance(this);
	     // Hits are dispatched every 1800 seconds, which is 30 minutes.
	     analytics.setLocalDispatchPeriod(1800);

	     tracker =
	                analytics.newTracker("UA-00000000-0");         // Replace with actual tracker/property Id
	     tracker.enableExceptionReporting(true);
	     tracker.enableAdvertisingIdCollection(true);
	     tracker.enableAutoActivityTracking(true);
	    
		 
		 // Built first: it sets the storage folder that the cleaner then keeps.
		 projectStorage = new ProjectStorage2(this);
		 fileManager = new ProjectCleaner(this, false);
		 density = getResources().getDisplayMetrics().density;
	 }
	 
	 @Override
	 public void onLowMemory() {
		 Log.i(AppConstants.TAG,"##### ModelAN3D_App onLowMemory ####");
		 super.onLowMemory();
	 }
	 
	 @Override
	 public void onTrimMemory(int level) {
		 Log.i(AppConstants.TAG,"##### ModelAN3D_App onTrimMemory level=" + level + " ####");
		 super.onTrimMemory(level);
	 }
	 
}
