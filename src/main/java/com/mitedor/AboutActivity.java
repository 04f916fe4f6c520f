/*
 * Shows an about screen fixed to portrait, with a single text view that shows the installed
 * package's version name, read from the package manager.
 */
package com.mitedor;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;

public class AboutActivity extends Activity {
	
	TextView versionTextView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make it on Portrait screen orientation
		super.onCreate(savedInstanceState);
		setRequestedOrientation(1);
		setContentView(LayoutIds.about);

		versionTextView=(TextView)findViewById(ViewIds.aboutVersionTextView);
		String version="";
		try {
			PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			version = pInfo.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			// If the lookup fails, version stays empty and the label shows only "Version: " with
			// nothing after it.
			Log.e("Modelan3d","Error recuperando la version");
		}
		versionTextView.setText("Version: "+version);
	}
}
