/*
 * Shows the current project's name, its storage path and a table of the objects in the shared
 * world, then saves the project under the entered name when Save is pressed. onCreate fills a
 * tinted header row and one row per top-level world object, giving each object's code, triangle
 * count and texture width. For an ObjectGroup, the triangles and texture widths of its members are
 * summed. If the GuiManager or its world is missing, the screen finishes, though the save button
 * is still set up. Saving hands the name, this activity, the app's world and its ProjectStorage2
 * to a new ProjectSaver.
 */
package com.belbetia;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mitedor.ModelAN3D_App;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.GuiManager;
import unnamed.ObjectGroup;
import unnamed.ProjectSaver;
import unnamed.ProjectStorage2;
import unnamed.World3;

public class SaveProjectActivity extends Activity {
	
	/**
	 * Editable project name; its text at click time is the name passed to saveProject.
	 */
	EditText projectNameEdit;
	/**
	 * Made read-only below and used to show the project path, not a file name the user types.
	 */
	EditText fileNameEdit;
	
	TextView objectCountView;
	TableLayout headerTable;
	TableLayout objectsTable;
	
	Button saveButton;
	
	
	/**
	 * Adds no items, so no menu entries are offered.
	 */
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	
        return true;
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.saveproject);
		

       
		projectNameEdit = (EditText) findViewById(R.id.editTextProjectName);
		projectNameEdit.setText( AppConstants.currentProject );
		
        // setKeyListener(null) stops typing into the field, so it acts as a read-only display of
        // the path.
        fileNameEdit = (EditText) findViewById(R.id.editTextConfigGIFFileName);
        fileNameEdit.setKeyListener(null);
        
        objectCountView = (TextView) findViewById(R.id.textViewNumberObjects);
        
        headerTable = (TableLayout) findViewById(R.id.tableLayoutCabeceraObjectos);
        objectsTable = (TableLayout) findViewById(R.id.tableLayoutObjectos);
        
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);

        // The header reuses the per-object row layout so its three columns line up with the data
        // rows. It is inflated with no parent, so layout params are supplied when it is added.
        View rowView = inflater.inflate(R.layout.save_object_row, null);
        
        TextView textViewCol1 = (TextView) rowView.findViewById(R.id.textViewSaveObjectRowColumn1);
        textViewCol1.setText( getResources().getString(R.string.saveProjectObjectsTableID) );
        
        TextView textViewCol2 = (TextView) rowView.findViewById(R.id.textViewSaveObjectRowColumn2);
        textViewCol2.setText( getResources().getString(R.string.saveProjectObjectsTableNumTriangles) );
        
        TextView textViewCol3 = (TextView) rowView.findViewById(R.id.textViewSaveObjectRowColumn3);
        textViewCol3.setText( getResources().getString(R.string.saveProjectObjectsTableTextureSize) );
        
        // Alpha 100 of 255 over a light blue sets the header apart from the black and dark grey
        // data rows.
        rowView.setBackgroundColor(Color.argb(100, 102, 160, 219 ));
      
        headerTable.addView(rowView, new TableLayout.LayoutParams (android.view.ViewGroup.LayoutParams.FILL_PARENT, 
                android.view.ViewGroup.LayoutParams.FILL_PARENT,
                1));
        
        final GuiManager guiManager = ModelAN3D_App.getInstance().guiManager;
        // Without a GuiManager or world there is nothing to list. finish() below closes the screen
        // but does not end onCreate, so the save button is still wired.
        if (guiManager != null && guiManager.world != null) {
            // Counts every top-level object, groups included. It drives both the row striping and
            // the object count shown.
            int idxObjecto =0;
            
            for (AbstractRenderableObject renderableObject: guiManager.world.objects)  {
                View singleObjectRow = inflater.inflate(R.layout.save_object_row, null);
                
                if (!( renderableObject instanceof ObjectGroup)) {                    
                    TextView textViewIDObj=(TextView) singleObjectRow.findViewById(R.id.textViewSaveObjectRowColumn1);
                    textViewIDObj.setText(  renderableObject.getCode() + "" );
                    
                    TextView textViewNumTriangles =(TextView) singleObjectRow.findViewById(R.id.textViewSaveObjectRowColumn2);
                    textViewNumTriangles.setText( renderableObject.getNumTriangles() + "" );
                    
                    TextView textViewTextSize =(TextView) singleObjectRow.findViewById(R.id.textViewSaveObjectRowColumn3);
                    // The texture column shows only the texture width, or 0 when the object has no
                    // texture loader.
                    textViewTextSize.setText( renderableObject.getTextureLoader()!=null ? renderableObject.getTextureLoader().getWidth() +"" : "0" );                    

                } else  { 
                    ObjectGroup elementAsGroup = (ObjectGroup) renderableObject;                    
                    
                    TextView textViewIDObj=(TextView) singleObjectRow.findViewById(R.id.textViewSaveObjectRowColumn1);
                    textViewIDObj.setText(  renderableObject.getCode() + "" );
                    
                    TextView textViewNumTriangles =(TextView) singleObjectRow.findViewById(R.id.textViewSaveObjectRowColumn2);
                    int numTriangles = 0;
                    int sizeTex = 0;
                    // Only the group's direct members are summed. Example: members with 120 and 80
                    // triangles, one with a texture of width 256 and one with none, show 200 and
                    // 256.
                    for (AbstractRenderableObject ro: elementAsGroup.getListObjects()) {
                    	numTriangles += ro.getNumTriangles();
                    	sizeTex += ro.getTextureLoader()!=null ? ro.getTextureLoader().getWidth() : 0;
                    }
                    
                    textViewNumTriangles.setText(  numTriangles + "" );
                    
                    TextView textViewTextSize =(TextView) singleObjectRow.findViewById(R.id.textViewSaveObjectRowColumn3);
                    textViewTextSize.setText( sizeTex +"" );   
                }
               
                // Even indices get black and odd ones dark grey, so row 0 is black, row 1 dark
                // grey, and so on.
                if (idxObjecto % 2 == 1 ) {
                    singleObjectRow.setBackgroundColor(Color.DKGRAY);
                } else {
                    singleObjectRow.setBackgroundColor(Color.BLACK);
                }              
                
                // Attaching a listener makes the row clickable, but the handler does nothing.
                singleObjectRow.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View v) {
                    }
                });
                
                objectsTable.addView(singleObjectRow, new TableLayout.LayoutParams (android.view.ViewGroup.LayoutParams.WRAP_CONTENT, 
                                                                        android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                        1));
                idxObjecto++;
            }
            
            // The path is built from the storage root, the projects subdirectory and the current
            // project name. The save below uses the name field, not this text.
            fileNameEdit.setText( ProjectStorage2.storageRoot + ProjectStorage2.projectsSubdir + AppConstants.currentProject );
            
            // Equals the number of rows added, one per top-level object.
            objectCountView.setText(""+idxObjecto);
        } else {
        	SaveProjectActivity.this.finish();
        }
		
		saveButton = (Button) findViewById(R.id.buttonSaveProject);		
		saveButton.setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ProjectSaver projectSaver = new ProjectSaver();
				
                // The world comes from the application instance at click time, not from the
                // guiManager.world the table was built from.
                World3 world = ModelAN3D_App.getInstance().world;                
                ProjectStorage2 ps =  ModelAN3D_App.getInstance().getProjectStorage();
                
				// The last argument is false here, while ShareProjectActivity passes true.
				projectSaver.saveProject( projectNameEdit.getText().toString(), 
                					SaveProjectActivity.this, 
                					world,
                					ps, false);
			}
		});
		
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // Moves focus off the editable name field onto the read-only path field each time the
        // screen resumes.
        projectNameEdit.clearFocus();
        fileNameEdit.requestFocus();       
		
	}
	
	@Override
	public void onStart()
	{
	  super.onStart();  // Always call the superclass method first
	  ModelAN3D_App.analytics.reportActivityStart(this);

	}
	
	@Override
	public void onStop()
	{
	  super.onStop();  // Always call the superclass method first
	  ModelAN3D_App.analytics.reportActivityStop(this);

	  
	}

}
