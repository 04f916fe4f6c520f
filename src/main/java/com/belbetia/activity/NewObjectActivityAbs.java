/*
 * Base class for the object-creation screens. It records the world point where the new object will
 * be placed and keeps it across activity recreation. It reports start and stop to analytics when
 * that is configured, cancels a progress dialog that is still showing on destroy, and lets
 * subclasses show toasts from any thread.
 */
package com.belbetia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.mitedor.ModelAN3D_App;

import unnamed.World3;

abstract public class NewObjectActivityAbs extends AppCompatActivity {

	protected InterstitialAd interstitialAd;
	protected ProgressDialog progressDialog;

	// Punto donde se pulsó para colocar el nuevo objeto
	protected float clickedX;
	protected float clickedY;
	protected float clickedZ;

	final public String clickedXKey = "clickedPointX";
	final public String clickedYKey = "clickedPointY";
	final public String clickedZKey = "clickedPointZ";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state takes priority over the world's current picked point; with no saved state
		// and no world, the coordinates stay 0.
		if (savedInstanceState != null) {
			clickedX = savedInstanceState.getFloat(clickedXKey);
			clickedY = savedInstanceState.getFloat(clickedYKey);
			clickedZ = savedInstanceState.getFloat(clickedZKey);
		} else {
			World3 current = ModelAN3D_App.getInstance().world;
			if (current != null) {
				clickedX = current.pickedPoint.x;
				clickedY = current.pickedPoint.y;
				clickedZ = current.pickedPoint.z;
			}
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		if (ModelAN3D_App.analytics != null) {
			ModelAN3D_App.analytics.reportActivityStart(this);
		}

	}

	@Override
	public void onStop() {
		super.onStop();
		if (ModelAN3D_App.analytics != null) {
			ModelAN3D_App.analytics.reportActivityStop(this);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A dialog that is still showing is cancelled so it does not stay attached to a destroyed
		// activity.
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Uses the same keys that onCreate reads back.
		savedInstanceState.putFloat(clickedXKey, clickedX);
		savedInstanceState.putFloat(clickedYKey, clickedY);
		savedInstanceState.putFloat(clickedZKey, clickedZ);
		super.onSaveInstanceState(savedInstanceState);
	}

	protected abstract void createObject2();

	public void showMessage(final int resId, final String messageAfter, final int duration) {
		// Posting to the UI thread lets background work call this method.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(NewObjectActivityAbs.this, getResources().getString(resId) + messageAfter, duration).show();
			}
		});
	}
}
