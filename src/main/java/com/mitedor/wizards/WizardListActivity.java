/*
 * Shows a list of available wizards, each row with an icon and a caption, and opens the chosen
 * wizard's activity, closing the list behind it. onCreate fills the list with a single entry
 * leading to Wizard01Activity, and ItemAdapter turns each ToolItem into a row.
 */
package com.mitedor.wizards;

import unnamed.ResourceIds;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.SimpleToolItem;
import unnamed.ToolItem;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;

public class WizardListActivity extends ListActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        List<ToolItem> list = new ArrayList<ToolItem>();
        list.add(new SimpleToolItem(getResources().getString(ResourceIds.Drawable.wizard_text_01), BitmapFactory.decodeResource(getResources(), DrawableIds.wizard01) , Wizard01Activity.class));

        setListAdapter(new ItemAdapter(this, list));
		
	}
    
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The clicked ToolItem supplies the activity class to launch, and finish() takes this list
        // off the back stack.
        ToolItem item = (ToolItem) getListView().getItemAtPosition(position);
        Intent intent = new Intent(this, item.getTargetClass());
        startActivity(intent);
        finish();
    }
	
    class ItemAdapter extends ArrayAdapter<ToolItem> {

        /**
         * Kept so getView can reach the activity's LayoutInflater.
         */
        Activity activity;

        public ItemAdapter(Activity a, List<ToolItem> list) {
            super(a, LayoutIds.wizard_item, list);
            activity = a;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = activity.getLayoutInflater();
            // Inflates a fresh row for every position without a parent; the icon is set only when
            // the item has one, and the caption is always set.
            View rowView = inflater.inflate(LayoutIds.wizard_item, null);
            ToolItem i = super.getItem(position);
            ImageView imageView = (ImageView) rowView.findViewById(ViewIds.imageViewWizardList);
            if(i.getIcon() != null){
                imageView.setImageBitmap(i.getIcon());
            }
			TextView textview = (TextView) rowView.findViewById(ViewIds.textViewWizardListDesc); 
            textview.setText(i.getName());
            return rowView;
        }
    }
	
}
