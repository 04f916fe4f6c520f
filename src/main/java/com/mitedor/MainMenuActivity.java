/*
 * Shows the app's main menu: four buttons each record a MenuAction in pendingAction and then
 * either show a loaded interstitial ad or, when none is ready, act at once. When the ad is closed,
 * its listener calls startSelectedAction, so the recorded action runs in both cases. onCreate also
 * shows a non-cancelable dialog whose positive button opens the pro-version address. onCreate
 * creates the ad object and onResume, which follows it, requests an ad, so click handlers always
 * find a non-null ad.
 */
package com.mitedor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.belbetia.wizards.WizardListActivity;

import unnamed.ResourceIds;

/**
 * Depends on ResourceIds for layout, view, string and menu identifiers and on AddNewObjectAbs for
 * the ad request.
 */
public class MainMenuActivity extends Activity {
	
	 Button wizardsButton;
	 Button newProjectButton;
	 Button loadProjectButton;
	 Button downloadButton;
	 
	 InterstitialAd interstitialAd;
	 

     enum MenuAction {
          WIZARD, NEW_PROJECT, DOWNLOAD_PROJECT, PRO_VERSION
     }
     
     /**
      * Written by every button handler before startSelectedAction can run, either directly or
      * after the ad closes.
      */
     MenuAction pendingAction;

     
    /** 
     *  Called when the activity is first created. 
     */  
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
        super.onCreate(savedInstanceState);  
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(ResourceIds.LayoutIds.mainmenu);  
        
        // ****** INICIO DE PROCESAR BOTONES DE PANTALLA ****** //
        
		wizardsButton = (Button) findViewById(ResourceIds.ViewIds.buttonMainMenuWizards);
		newProjectButton = (Button) findViewById(ResourceIds.ViewIds.buttonMainMenuNewProject);
		loadProjectButton = (Button) findViewById(ResourceIds.ViewIds.buttonMainMenuLoadProject);
		downloadButton = (Button) findViewById(ResourceIds.ViewIds.buttonMainMenuDownload);
		
		// All four handlers follow the same pattern and differ only in the MenuAction they record.
		wizardsButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pendingAction = MenuAction.WIZARD;
				// Comprobar anuncio interstitial cargado
	            if (interstitialAd.isLoaded()){
	                    interstitialAd.show();
	            } else {
	                    Log.w("Modelan3d","### No hubo tiempo de descargar Interstitial....");
	                    // Without a loaded ad the action runs at once, because onAdClosed will
	                    // never fire for this click.
	                    startSelectedAction();
	                    
	            }
				
			}

		});
		
		newProjectButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pendingAction = MenuAction.NEW_PROJECT;
				// Comprobar anuncio interstitial cargado
	            if (interstitialAd.isLoaded()){
	                    interstitialAd.show();
	            } else {
	                    Log.w("Modelan3d","### No hubo tiempo de descargar Interstitial....");
	                    startSelectedAction();
	                    
	            }
				
			}

		});
		
		loadProjectButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// PRO_VERSION makes startSelectedAction open the pro-version address, the same one
				// used by the dialog's positive button.
				pendingAction = MenuAction.PRO_VERSION;
				// Comprobar anuncio interstitial cargado
	            if (interstitialAd.isLoaded()){
	                    interstitialAd.show();
	            } else {
	                    Log.w("Modelan3d","### No hubo tiempo de descargar Interstitial....");
	                    startSelectedAction();
	                    
	            }
				
			}

		});
		
		downloadButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				pendingAction = MenuAction.DOWNLOAD_PROJECT;
				// Comprobar anuncio interstitial cargado
	            if (interstitialAd.isLoaded()){
	                    interstitialAd.show();
	            } else {
	                    Log.w("Modelan3d","### No hubo tiempo de descargar Interstitial....");
	                    startSelectedAction();
	                    
	            }
				
			}

		});
		

        
        // ****** FIN DE PROCESAR BOTONES DE PANTALLA ****** //
        
        // Obtener el mensaje desde XML
        
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// setCancelable(false) means back presses do not dismiss the dialog; only one of the two
		// buttons closes it.
		builder.setMessage(getResources().getText(ResourceIds.Drawable.freeVersionMessage))
			   .setCancelable(false)
			   .setPositiveButton(getResources().getText(ResourceIds.Drawable.freeVersionDownloadPro), new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			        	   Intent viewIntent =
			        			   new Intent("android.intent.action.VIEW",
			        					   Uri.parse(getString(ResourceIds.Drawable.mainMenuProVersionUrl)));
			        		startActivity(viewIntent);   
			        	   
			           }
			       })
			       .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			           public void onClick(DialogInterface dialog, int id) {
			                // cancel only closes the dialog; the menu stays usable underneath.
			                dialog.cancel();
		        	   
			           }
		       });
		builder.show();
		
		// ****** INICIAR INTERSTITIAL ***//
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); // <-- Attention! Replace that with
                                                                    // your AdMob Interstitial unit ID.
        interstitialAd.setAdListener(new AdListener() {
                // Reached only after show(), which each handler calls after setting pendingAction,
                // so the switch sees the latest choice.
                public void onAdClosed() { 
                		// Aquí debe saltarse al siguiente activity....
                		
                	    startSelectedAction();
                                
                }
        });
		
		
	}  
    
    /**
     * Every caller sets pendingAction first; switching on a null enum would throw
     * NullPointerException.
     */
    public void startSelectedAction() {
    	switch (pendingAction) {
    		case WIZARD: 
    			startActivity(new Intent(MainMenuActivity.this, WizardListActivity.class));
    			break;
    		case NEW_PROJECT:
    			// Arranque del activity de arranque normal
    			startActivity(new Intent(MainMenuActivity.this, ModelAN3D_v01.class));	 
    			break;
    		// Opens an external viewer for the download address; this activity stays below it on
    		// the back stack.
    		case DOWNLOAD_PROJECT:
    			// Lanzar una página para descargar proyectos
    			Intent viewIntent =
    				new Intent("android.intent.action.VIEW",
    						Uri.parse(getString(ResourceIds.Drawable.mainMenuDonwloadUrl)));
    			startActivity(viewIntent);   					
    			break;
    		case PRO_VERSION:
    			Intent viewIntent2 =
        				new Intent("android.intent.action.VIEW",
        						Uri.parse(getString(ResourceIds.Drawable.mainMenuProVersionUrl)));
        			startActivity(viewIntent2);   					
    			break;
    		// Unreachable with the current four values; left empty so an added value would
    		// silently do nothing.
    		default:
    	}      
    }
    
    
    
    
         
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.getMenuInflater().inflate(ResourceIds.MenuIds.modelan3d_menu_main, menu);
		return true;
	} 
	
	/**
	 * Returns true for every item, so unrecognised items are also reported as handled.
	 */
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		 if(item.getItemId() == ResourceIds.ViewIds.itemMenuAbout) {
			 startActivity(new Intent(MainMenuActivity.this, AboutActivity.class));
		 } 
		 return true;
    }
	
	
	
	/**
	 * Runs after onCreate and after each return from a started activity, so every visit to the
	 * menu requests a fresh ad for the next click.
	 */
	@Override
    public void onResume() {
		super.onResume();
        Log.i("Modelan3d","#### OnResume en MainMenuActivity ####");
        // Ahora es necesario precargar de nuevo el anuncio interstitial
        interstitialAd.loadAd(AddNewObjectAbs.buildAdRequest());
        
      
	}
      
    
}
