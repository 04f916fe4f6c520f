/*
 * Lists the available wizard screens, each with a name, an icon and a target activity. Tapping a
 * row starts that activity and closes the list. onCreate builds the items in display order, and
 * WizardListAdapter turns each one into a row.
 */
package com.belbetia.wizards;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.belbetia.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToolItem;
import unnamed.SimpleToolItem;

public class WizardListActivity extends ListActivity {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The order of the add calls is the order of the rows, and the list position is used to
		// find the tapped item.
		List<ToolItem> itemList = new ArrayList<ToolItem>();

		itemList.add( new SimpleToolItem( getResources().getString( R.string.wizard_text_01 ), BitmapFactory.decodeResource(getResources(), R.drawable.wizard01), Wizard01Activity.class ) );
		itemList.add( new SimpleToolItem( getResources().getString( R.string.wizard02_title ), BitmapFactory.decodeResource(getResources(), R.drawable.wizard02), Wizard02Activity.class ) );
		itemList.add( new SimpleToolItem( getResources().getString( R.string.wizard03_title ), BitmapFactory.decodeResource(getResources(), R.drawable.wizard03), Wizard03Activity.class ) );
		itemList.add( new SimpleToolItem( getResources().getString( R.string.wizard03_title )+" (II)", BitmapFactory.decodeResource(getResources(), R.drawable.wizard04), Wizard04Activity.class ) );
		itemList.add( new SimpleToolItem( getResources().getString( R.string.wizard05_title ), BitmapFactory.decodeResource(getResources(), R.drawable.wizard04), Wizard05Activity.class ) );
			
		WizardListAdapter adapter = new WizardListAdapter(this, itemList);		
		this.setListAdapter(adapter);
	}

	
	@Override
    public void onListItemClick( ListView l, View v, int position, long id )  {

		ToolItem toolItem = (ToolItem)(this.getListView().getItemAtPosition(position));
		// The item's target class decides which wizard activity opens.
		Intent myIntent = new Intent( this, toolItem.getTargetClass() );
		startActivity(myIntent);

		// Closing the list means going back from a wizard skips this screen.
		finish();
	};
	
	
	// Adapter

	class WizardListAdapter extends ArrayAdapter<ToolItem> {
		Activity activity;

		public WizardListAdapter(Activity activity, List<ToolItem> itemList) {
			super(activity, R.layout.wizard_item, itemList);
			this.activity = activity;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = activity.getLayoutInflater();
			// A new row is inflated on every call; convertView is not used.
			View rowView = inflater.inflate(R.layout.wizard_item, null);

			ToolItem toolItem = super.getItem(position);

			// Image
			ImageView imageThumbPreview = (ImageView) rowView.findViewById(R.id.imageViewWizardList);
			// With no icon, the image view keeps whatever the row layout defines.
			if (toolItem.getIcon() != null) {
				imageThumbPreview.setImageBitmap(toolItem.getIcon());
			}

			// Desc
			TextView textView = (TextView) rowView.findViewById(R.id.textViewWizardListDesc);
			textView.setText(toolItem.getName());
			return rowView;
		}
	}
}
