/*
 * Fills a grid from a fixed list file and returns the shape tapped. onCreate sets the click
 * handler first, then parses the file into SvgShape items and installs a ShapeAdapter over them. A
 * tap returns the shape with RESULT_OK under ReturnFromSelectShapeVector, the same key the theme
 * picker uses, and finishes.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_App;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.PathShape;
import unnamed.SvgShape;
import unnamed.ShapeAdapter;
import unnamed.ProjectStorage2;

/**
 *  Muestra los paths de svg_path/paths.svg para seleccionar uno.
 */
public class PreviewVectorPathsActivity extends Activity 
{
	
	GridView gridView;
	
	List<PathShape> shapes=new ArrayList<PathShape>();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previewvector_paths_pro);
	
		
		gridView=(GridView)findViewById(R.id.previewVectorGridViewPro);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
		
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				Log.d(AppConstants.TAG, "Click position="+position+" id="+id);
				
				PathShape pSelectedShape=shapes.get(position); 
				
				Intent i=new Intent();
				i.putExtra("ReturnFromSelectShapeVector", pSelectedShape);
				
				setResult(Activity.RESULT_OK, i);
				
				finish();
			}
		});
		

		shapes.clear();
		
		shapes.addAll(loadPaths());

		gridView.setAdapter(new ShapeAdapter(PreviewVectorPathsActivity.this, shapes));	
	}
	
	private List<SvgShape> loadPaths()
	{
		List<SvgShape> pShapes=new ArrayList<SvgShape>();
		
		ProjectStorage2 pStorage=ModelAN3D_App.getInstance().getProjectStorage();
		
		try
		{
			// If the asset cannot be opened, the exception is logged and an empty list is
			// returned, leaving the grid empty.
			InputStream svgInput=pStorage.openAsset("svg_path/paths.svg");
			
			BufferedReader in=new BufferedReader(new InputStreamReader(svgInput));
			
			try
			{
			String pSubLine;
			
			// Cada linea: <recurso>#<grupo>
			while ((pSubLine = in.readLine()) != null) 
			{
				// Lines read id#group; a missing # or a non-numeric id throws, which stops the
				// loop and keeps the shapes parsed so far.
				int pSeparatorIndex=pSubLine.indexOf("#");
				
				String id=pSubLine.substring(0, pSeparatorIndex);
				
				int pRawResource=Integer.parseInt(id);
				
				String pConcreteGroup=pSubLine.substring(pSubLine.indexOf("#")+1);
				
				SvgShape pSvgShape=new SvgShape(pConcreteGroup, pRawResource);
				
				pShapes.add(pSvgShape);
			}
			}
			finally
			{
				// Closing the reader also closes the asset stream beneath it, even when parsing
				// throws.
				in.close();
			}
		}
		catch(Exception ex)
		{
			Log.e(AppConstants.TAG, "Error:"+ex);
		}
		
		
		return pShapes;
	}
}
