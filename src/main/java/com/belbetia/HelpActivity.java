/*
 * Shows four help options taken from string resources. Picking one of the first three opens a
 * documentation page with ACTION_VIEW, and the fourth opens a mail chooser with a preset recipient
 * and subject. onStart and onStop report the activity's visibility to the shared analytics object
 * held by ModelAN3D_App.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_App;

import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class HelpActivity extends ListActivity {
	public void onCreate(Bundle b) {
		super.onCreate(b);				
		setListAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1,
				new String[] { 
						this.getResources().getText(R.string.helpOption1).toString(),
						this.getResources().getText(R.string.helpOption2).toString(),
						this.getResources().getText(R.string.helpOption3).toString(),
						this.getResources().getText(R.string.helpOption4).toString()
					  }
				));
	}	
	
	/**
	 * The position follows the order of the array built in onCreate, and any other position does
	 * nothing.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent=null;
		Uri uri;		
		switch (position) {			
			case 0:
				uri = Uri.parse("http://docs.example/available-tools.html");
				intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				break;
			case 1:
				uri = Uri.parse("http://docs.example/tools-for-modify-objects.html");	
				intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				break;
			case 2:
				uri = Uri.parse("http://docs.example/");	
				intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				break;
			case 3:
				intent = new Intent(android.content.Intent.ACTION_SEND);
				intent.setType("message/rfc822");
				intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] {"support@mail.example"});
				intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						this.getResources().getText(R.string.helpMailSubject).toString() +" "+ this.getApplicationContext().getPackageName());
				intent.putExtra(android.content.Intent.EXTRA_TEXT, "");
				try{
					// If no application can handle the intent, a short toast is shown instead.
					startActivity(Intent.createChooser(intent, "Send mail..."));				
				} catch(ActivityNotFoundException aee){
					Toast.makeText(this, this.getResources().getText(R.string.helpMailNoClient), Toast.LENGTH_SHORT).show();
				}
				break;
			default:
				break;
		}		
		super.onListItemClick(l, v, position, id);
	}
	
	@Override
	public void onStart(){
		super.onStart();
		ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ModelAN3D_App.analytics.reportActivityStop(this);
	}
}
