/*
 * Lists the saved projects and lets the user open or delete one. onCreate fills a
 * ProjectListAdapter from the core's listProjects over the app's project storage. A tap hands the
 * chosen name to the core's openProject with ModelAN3D_v01 as the target. A long press asks for
 * confirmation before it deletes the project from storage and removes its row from the adapter.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_v01;

import com.mitedor.ModelAN3D_App;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import unnamed.ModelCore;
import unnamed.ProjectItem;
import unnamed.ProjectStorage2;

public class OpenProjectActivity extends ListActivity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ModelCore pCore=ModelAN3D_App.getInstance().getCore();
		
		ProjectListAdapter listAdapter=new ProjectListAdapter(this, pCore.listProjects(ModelAN3D_App.getInstance().getProjectStorage()));
		setListAdapter(listAdapter);

		getListView().setLongClickable(true);
		// Returning true marks the long press as handled, so it is not also delivered as a tap to
		// onListItemClick.
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int pressedPosition, long id) {
					// Comprobar que queremos eliminar
					
				AlertDialog.Builder builder = new AlertDialog.Builder(OpenProjectActivity.this);
		        // With setCancelable(false) the back key does not dismiss the dialog; only Yes or
		        // No close it.
		        builder.setMessage(getResources().getText(R.string.loadProjectDeleteWarning))
		               .setCancelable(false)
		               .setPositiveButton("Yes", new DialogInterface.OnClickListener() 
		               {
		                   @Override
		                   public void onClick(DialogInterface dialog, int id) 
		                   {
		                	   // The item is looked up when Yes is pressed, using the position
		                	   // captured at the long press.
		                	   ProjectItem pProjectItem=(ProjectItem) getListView().getItemAtPosition(pressedPosition);
		                	   
		                	   // Eliminar el proyecto
		       				ProjectStorage2 pManager=ModelAN3D_App.getInstance().getProjectStorage();
		       				
		       				// The project is deleted from storage by name first; its row is
		       				// removed from the adapter only after that call returns.
		       				pManager.deleteProject(pProjectItem.name);
		       				
		                	   
		                	   ((ProjectListAdapter)getListAdapter()).removeItem(pressedPosition);
		                   }
		               })
		        .setNegativeButton("No", new DialogInterface.OnClickListener() 
		        {
		            @Override
		            public void onClick(DialogInterface dialog, int id) 
		            {
		                 dialog.cancel();
		            }
		        });
		        
		        builder.show();
				
				return true;
			}
		});
	}

	@Override
	public void onListItemClick(
			ListView l, 
			View v, 
			int position, 
			long id) {
		
		ProjectItem pSelectedProject=(ProjectItem) getListView().getItemAtPosition(position); 
		
		Log.i("Modelan3dPro", "Selected item="+pSelectedProject.name);
		
		ModelCore pCore=ModelAN3D_App.getInstance().getCore();
		// The project name is passed as both of the first two arguments, with this activity as the
		// context.
		pCore.openProject(pSelectedProject.name, pSelectedProject.name, ModelAN3D_App.getInstance().getProjectStorage(),
				this, 
				ModelAN3D_v01.class, null);
	}
	
	class ProjectListAdapter extends ArrayAdapter<ProjectItem>
	{
		Activity activity;
		
		public ProjectListAdapter(Activity context, List<ProjectItem> items) 
		{
			super(context, R.layout.project_item, items);
			this.activity=context;
		}
		
		@Override 
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			LayoutInflater inflater=activity.getLayoutInflater();
			// Inflates a new row on every call and ignores convertView, then fills the name and
			// date text from the item at that position.
			View rowView=inflater.inflate(R.layout.project_item, null);
			
			ProjectItem pItem=super.getItem(position);
			
			TextView nameText = (TextView) rowView.findViewById(R.id.textProjectItemName);
			
			nameText.setText(pItem.name);	
			nameText.setPadding(10, 0, 0, 10);
			
			TextView dateText = (TextView) rowView.findViewById(R.id.textProjectItemDate);
			
			dateText.setText(pItem.date);
			
			return rowView;
		}
		
		
		/**
		 * Takes the item at the given position out of the adapter's data and asks the list to
		 * redraw.
		 */
		public void removeItem(int pDeletePosition)
		{
			ProjectItem pItem=super.getItem(pDeletePosition);
		
			this.remove(pItem);
			
			notifyDataSetChanged();
		}

	}

	@Override 
	public void onStart() 
	{
		super.onStart();
		
		ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() 
	{
		super.onStop();
		
		ModelAN3D_App.analytics.reportActivityStop(this);
	}

}
