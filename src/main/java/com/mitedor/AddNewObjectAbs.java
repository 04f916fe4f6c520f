/*
 * Shared base for the object-creation screens. It loads an interstitial ad whose closing triggers
 * the subclass's createObject, and it captures the world point where the object will go. It also
 * marks tab titles, reports start and stop to analytics when that is present, and cancels a
 * showing progress dialog on destroy. The picked point is read from the world on first creation
 * and afterwards kept through the saved-instance bundle, so a recreated screen places the object
 * at the first picked point.
 */
package com.mitedor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import unnamed.ShapeCallback;
import unnamed.World3;

public abstract class AddNewObjectAbs extends Activity implements ShapeCallback {

	protected ProgressDialog progressDialog;
	public InterstitialAd interstitialAd;
	
	protected float pointX;
	protected float pointY;
	protected float pointZ;

	public final String keyPointX = "clickedPointX";
	public final String keyPointY = "clickedPointY";
	public final String keyPointZ = "clickedPointZ";

	//Constantes para los tag
	public final String tabTag1 = "mitab1";
	public final String tabTag2 = "mitab2";
	public final String tabTag3 = "mitab3";

	
	protected TabHost tabHost;

	
	protected String getAdUnitId() {
		return "ca-app-pub-0000000000000000/0000000000";    	
	}

	
	@Override
	public void setTabMarker(int tabIndex, int mode) {
		TextView tv;

		switch (mode){
			case 2: 				
				tv = (TextView) tabHost.getTabWidget().getChildAt(tabIndex).findViewById(android.R.id.title);
				String strTab0 = tv.getText().toString();
				
				if (strTab0.indexOf("(*") != -1){ //La misma marca
					tv.setText(strTab0.substring(0,strTab0.indexOf("(*")-1));
				}
				break;
				
			case 0:				
				tv = (TextView) tabHost.getTabWidget().getChildAt(tabIndex).findViewById(android.R.id.title);
				String strTab = tv.getText().toString();
				
				if (strTab.indexOf("(*") == -1){
					tv.setText(strTab + "\n" + "(*)");
				}
				break;
				
		default:
			break;
		}
	}
	
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);

	    // The close listener is set before loading, so closing the ad leads to createObject; this
	    // is how subclasses build the object after showing the ad.
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId(getAdUnitId());
	    interstitialAd.setAdListener(new AdListener() {
	      @Override
	      public void onAdClosed() {
	        createObject();
	      }
	    });
	    loadAdRequest();

		// After a recreation the saved point wins over the world's current pickedPoint; with no
		// world and no saved state, the point stays 0, 0, 0.
		if (savedInstanceState != null){
			pointX = savedInstanceState.getFloat(keyPointX);
			pointY = savedInstanceState.getFloat(keyPointY);			
			pointZ = savedInstanceState.getFloat(keyPointZ);			
		}
		else{
			World3 world = ModelAN3D_App.getInstance().world;
			if (world != null){
				pointX = world.pickedPoint.x;
				pointY = world.pickedPoint.y;			
				pointZ = world.pickedPoint.z;
				
			}
		}
	}
	
	private void loadAdRequest() {
		AdRequest adRequest = buildAdRequest();
		interstitialAd.loadAd(adRequest);
	} 
    
	public static AdRequest buildAdRequest() {
		return new AdRequest.Builder().build();		
	}


	@Override
	public void onStart() {
		super.onStart();
		if (ModelAN3D_App.analytics != null){ ModelAN3D_App.analytics.reportActivityStart(this); }
	}

	@Override
	public void onStop() {
		super.onStop();
		if (ModelAN3D_App.analytics != null){ ModelAN3D_App.analytics.reportActivityStop(this); }
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a dialog left by an unfinished task so it does not outlive the activity.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
	}


	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putFloat(keyPointX, pointX);
		savedInstanceState.putFloat(keyPointY, pointY);
		savedInstanceState.putFloat(keyPointZ, pointZ);
		super.onSaveInstanceState(savedInstanceState);
	}

	protected abstract void createObject();
}
