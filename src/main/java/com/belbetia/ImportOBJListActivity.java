/*
 * Shows a list of project items chosen by the TYPE_LIST extra and returns the tapped item's name
 * to the caller. onCreate maps the extra onto a ListType and a matching ProjectStorage2 listing:
 * import OBJ files, bundled OBJ assets, image files or texture assets. onListItemClick uses the
 * same ListType to choose the result key that ImportOBJActivity reads back.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_App;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import unnamed.ProjectItem;

public class ImportOBJListActivity extends ListActivity {

	/**
	 * Set in onCreate and read in onListItemClick. If the type string matches none of the
	 * constants, no adapter is installed and this stays null.
	 */
	ListType listType;
	
	public ImportOBJListActivity(){
	}
	
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

	       Bundle extras = getIntent().getExtras();
	       
	       if (extras != null) {
	         String type = extras.getString("TYPE_LIST");
	         
	         ObjectListAdapter adapter = null;
	         
        	 // Each branch pairs a list type with its storage listing; the comparison is against
        	 // the enum name sent by ImportOBJActivity.
        	 if(type.equals(ListType.OBJ.toString())){
        		 listType  = ListType.OBJ;
        		 adapter = new ObjectListAdapter(this,ModelAN3D_App.getInstance().getProjectStorage().listObjFiles());
        	 }else if(type.equals(ListType.OBJ_PRE.toString())){
        		 listType  = ListType.OBJ_PRE;
        		 adapter = new ObjectListAdapter(this,ModelAN3D_App.getInstance().getProjectStorage().listObjAssets());
        	 }else if(type.equals(ListType.TEX.toString())){
        		 listType  = ListType.TEX;
        		 adapter = new ObjectListAdapter(this,ModelAN3D_App.getInstance().getProjectStorage().listImageFiles());
        	 }else if(type.equals(ListType.TEX_PRE.toString())){
        		 listType = ListType.TEX_PRE;
        		 adapter = new ObjectListAdapter(this,ModelAN3D_App.getInstance().getProjectStorage().listTextureAssets()); 
        	 }
			setListAdapter(adapter);
	}	
	}
    
    /**
     * These constant names are the strings sent in TYPE_LIST, so renaming one changes the contract
     * with ImportOBJActivity.
     */
    public enum ListType{OBJ,OBJ_PRE,TEX,TEX_PRE}

	public void onListItemClick (ListView l, View v, int position, long id){
		ProjectItem item = (ProjectItem)getListView().getItemAtPosition(position);
		Log.i("Modelan3dPro","Selected item="+item.name);
		Intent intent=null;
		
		// Return item selected
		intent = new Intent();
		// Each list type writes a different extra key, matching the getStringExtra call for the
		// same request code in ImportOBJActivity.onActivityResult.
		switch(listType){
		case OBJ:
			intent.putExtra("RETURN_FROM_SELECTOBJFILE",item.name);
			break;
		case OBJ_PRE:
			intent.putExtra("RETURN_FROM_SELECTOBJFILE_PRE",item.name);
			break;
		case TEX:
			intent.putExtra("RETURN_FROM_SELECTOBJ_IMAGES",item.name);
			break;
		case TEX_PRE:
			intent.putExtra("RETURN_FROM_SELECTOBJ_IMAGES_PRE",item.name);
			break;
		}
		// Return selected item path
		setResult(RESULT_OK, intent);
		// Finaliza la actividad y vuelve a la actividad que la llamó
		finish();
	}
	

	/**
	 * Builds each row from the project_item layout, showing the item's name and date.
	 */
	class ObjectListAdapter extends ArrayAdapter<ProjectItem>{
		
		Activity activity;
		
		public ObjectListAdapter(Activity a,List<ProjectItem> objects){
			super(a, R.layout.project_item,objects);
			activity = a;
		}

	    @Override
	    public View getView( int pos, View cnvtView, ViewGroup prnt ) {
	        return getCustomView(pos, cnvtView, prnt);
	    }

	    private View getCustomView(int pos, View cnvtView, ViewGroup prnt) {
	        LayoutInflater inflater = activity.getLayoutInflater();
	        // A new row is inflated on every call and the recycled cnvtView is not reused.
	        View vw = inflater.inflate( R.layout.project_item, null);
	        ProjectItem item = (ProjectItem) super.getItem(pos);
	        TextView txtName = (TextView)vw.findViewById(R.id.textProjectItemName);
	        txtName.setText(item.name);
	        txtName.setPadding(10,0, 0, 10);
	        TextView txtDate = (TextView)vw.findViewById(R.id.textProjectItemDate);
	        txtDate.setText(item.date);
	        return vw;
	    }
	};
	
	
}
