/*
 * Shows twenty video tutorials as a list of localized titles with icons, and opens the matching
 * video web page when a row is tapped. onCreate builds two parallel arrays, titles and icons, and
 * passes them to ImageTextAdapter. onListItemClick maps the tapped row's position to a fixed
 * address. onStart and onStop report the screen's visibility to the application-wide analytics
 * object.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_App;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import unnamed.ImageTextAdapter;

/**
 * Display tutorials titles in a list.
 *
 */
public class VideoTutorialsActivity extends ListActivity {

	/**
	 * The titles array, the icons array and the cases of onListItemClick are parallel: index i of
	 * each describes the same tutorial. Adding, removing or reordering a tutorial means editing
	 * all three in step, or a row will show one title and open another video. Titles are read from
	 * string resources and converted with toString, so the adapter receives plain Strings. Icons
	 * may repeat; rows 0 and 1, for example, share the same drawable.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Create titles 
		String[] titles = new String[] { 
				getResources().getText(R.string.videoTutorial00).toString(),
				getResources().getText(R.string.videoTutorial01).toString(),
				getResources().getText(R.string.videoTutorial02).toString(),
				getResources().getText(R.string.videoTutorial03).toString(),
				getResources().getText(R.string.videoTutorial04).toString(),
				getResources().getText(R.string.videoTutorial05).toString(),
				getResources().getText(R.string.videoTutorial06).toString(),
				getResources().getText(R.string.videoTutorial07).toString(),
				getResources().getText(R.string.videoTutorial08).toString(),
				getResources().getText(R.string.videoTutorial09).toString(),
				getResources().getText(R.string.videoTutorial10).toString(),
				getResources().getText(R.string.videoTutorial11).toString(),
				getResources().getText(R.string.videoTutorial12).toString(),
				getResources().getText(R.string.videoTutorial13).toString(),
				getResources().getText(R.string.videoTutorial14).toString(),
				getResources().getText(R.string.videoTutorial15).toString(),
				getResources().getText(R.string.videoTutorial16).toString(),
				getResources().getText(R.string.videoTutorial17).toString(),
				getResources().getText(R.string.videoTutorial18).toString(),
				getResources().getText(R.string.videoTutorial19).toString()
	    };
		
		// Create icons
		Integer[] icons = new Integer[]{R.drawable.create_object_type01,
											  R.drawable.create_object_type01,
											  R.drawable.create_object_type02,
											  R.drawable.create_object_type03,
											  R.drawable.create_object_type04,
											  R.drawable.create_object_type04,
											  R.drawable.create_object_type05,
											  R.drawable.add_object,
											  R.drawable.config_options,
											  R.drawable.move_light,
											  R.drawable.move_camera,
											  R.drawable.select_object,
											  R.drawable.create_object_type04,
											  R.drawable.view_3d,
											  R.drawable.create_object_type06,
											  R.drawable.config_options,
											  R.drawable.create_object_type02,
											  R.drawable.create_object_type07,
											  R.drawable.create_object_type07,
											  R.drawable.create_object_type07
											  };
		
	    // Set the list adapter
	    setListAdapter(new ImageTextAdapter(this, titles, icons));
	 }
	
	/**
	 * position is the zero-based row index in the adapter, so it matches the array index used in
	 * onCreate. A position outside 0..19 matches no case and starts nothing.
	 */
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// Each case parses a fixed web address into a Uri and starts an ACTION_VIEW intent.
		// Android then resolves which installed app, such as a browser or video player, handles
		// that address.
		switch (position) {
		// For example, tapping the first row (position 0, the videoTutorial00 title) opens the
		// first address.
		case 0:
			Uri uri_vt00 = Uri.parse("https://www.youtube.com/watch?v=CT4E_jZMbIQ");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt00));
			break;
			
		case 1:
			Uri uri_vt01 = Uri.parse("https://www.youtube.com/watch?v=_EKNSLF9KKI");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt01));
			break;
			
		case 2:
			Uri uri_vt02 = Uri.parse("https://www.youtube.com/watch?v=67ynIFjbqdk");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt02));
			break;
			
		case 3:
			Uri uri_vt03 = Uri.parse("https://www.youtube.com/watch?v=VAMVqODTqac");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt03));
			break;
			
		case 4:
			Uri uri_vt04 = Uri.parse("https://www.youtube.com/watch?v=3tF1Nc9Te7E");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt04));
			break;
			
		case 5:
			Uri uri_vt05 = Uri.parse("https://www.youtube.com/watch?v=yCF4ENzPmaQ");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt05));
			break;
			
		case 6:
			Uri uri_vt06 = Uri.parse("https://www.youtube.com/watch?v=rcqCe8pjuUM");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt06));
			break;
			
		case 7:
			Uri uri_vt07 = Uri.parse("https://www.youtube.com/watch?v=vjSJ3C_Lfa4");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt07));
			break;
			
		case 8:
			Uri uri_vt08 = Uri.parse("https://www.youtube.com/watch?v=IKrB_CSqrNQ");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt08));
			break;
			
		case 9:
			Uri uri_vt09 = Uri.parse("https://www.youtube.com/watch?v=epXzEndy8lY");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt09));
			break;
			
		case 10:
			Uri uri_vt10 = Uri.parse("https://www.youtube.com/watch?v=x2ecs0PUc50");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt10));
			break;
			
		case 11:
			Uri uri_vt11 = Uri.parse("https://www.youtube.com/watch?v=7krjOVuzozY");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt11));
			break;
			
		case 12:
			Uri uri_vt12 = Uri.parse("https://www.youtube.com/watch?v=nOajw6V0IXU");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt12));
			break;
			
		case 13:
			Uri uri_vt13 = Uri.parse("https://www.youtube.com/watch?v=7aX5FhBopb0");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt13));
			break;
			
		case 14:
			Uri uri_vt14 = Uri.parse("https://www.youtube.com/watch?v=YoBOMtB2RTs");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt14));
			break;
			
		case 15:
			Uri uri_vt15 = Uri.parse("https://www.youtube.com/watch?v=haL_L_mIeNc");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt15));
			break;
			
		case 16:
			Uri uri_vt16 = Uri.parse("https://www.youtube.com/watch?v=f6Jb_RLpUT4");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt16));
			break;
			
		case 17:
			Uri uri_vt17 = Uri.parse("https://www.youtube.com/watch?v=CrPJrATnFhE");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt17));
			break;
			
		case 18:
			Uri uri_vt18 = Uri.parse("https://www.youtube.com/watch?v=KfM7zrVuGiA");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt18));
			break;
			
		case 19:
			Uri uri_vt19 = Uri.parse("https://www.youtube.com/watch?v=8q39wjBEl1A");
	        startActivity(new Intent(Intent.ACTION_VIEW, uri_vt19));
			break;
		}
		
		// The superclass handler runs only after the view intent has been started.
		super.onListItemClick(l, v, position, id);
	}
	@Override
	public void onStart() {
		super.onStart();
		// Each start is reported to the analytics object held statically by ModelAN3D_App, and is
		// paired with the stop report in onStop.
		ModelAN3D_App.analytics.reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// The stop report is sent after the superclass has stopped the activity, mirroring the
		// start report.
		ModelAN3D_App.analytics.reportActivityStop(this);
	}
}
