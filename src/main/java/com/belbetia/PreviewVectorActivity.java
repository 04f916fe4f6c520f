/*
 * Lets the user pick a vector shape by theme and returns it. A spinner lists the sorted theme
 * files from project storage. Choosing one rebuilds the shape list: the three basic shapes, only
 * for general.svg, followed by the shapes parsed from that theme's file. A new ShapeAdapter is
 * then set on the grid. A grid tap returns the shape at that position under
 * ReturnFromSelectShapeVector with RESULT_OK and finishes.
 */
package com.belbetia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;

import com.mitedor.ModelAN3D_App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppConstants;
import unnamed.PathShape;
import unnamed.CircleShape;
import unnamed.SvgShape;
import unnamed.SquareShape;
import unnamed.TriangleShape;
import unnamed.ShapeAdapter;
import unnamed.ProjectStorage2;

public class PreviewVectorActivity extends Activity 
{
	
	Spinner themeSpinner;
	
	GridView gridView;
	
	List<PathShape> shapes=new ArrayList<PathShape>();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previewvector_pro);
	
		shapes.clear();
		
		// The defaults are added before any theme is chosen, but the grid gets an adapter only in
		// the spinner listener.
		addDefaultShapes(shapes);
		
		
		gridView=(GridView)findViewById(R.id.previewVectorGridViewPro);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
		
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				Log.d("Modelan3d", "Click position="+position+" id="+id);
				
				// Positions line up with shapes because every theme change builds the adapter from
				// this same list.
				PathShape pSelectedShape=shapes.get(position); 
				
				Intent i=new Intent();
				i.putExtra("ReturnFromSelectShapeVector", pSelectedShape);
				
				setResult(Activity.RESULT_OK, i);
				
				finish();
			}
		});
		
		themeSpinner=(Spinner)findViewById(R.id.spinnerSelectTheme);
		
        String[] pThemes=listThemes();
        
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 
		        android.R.layout.simple_spinner_dropdown_item, pThemes);
        
        themeSpinner.setAdapter(adapter);
        themeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) 
			{
				String pSelectedItem=parent.getItemAtPosition(position).toString();
				Log.i(AppConstants.TAG, "### Item seleccionado="+pSelectedItem);
				
				shapes.clear();
				
				// Las formas basicas solo aparecen en el tema general
				if(pSelectedItem.equals("general.svg"))
					addDefaultShapes(shapes);
				
				// Theme shapes come after the defaults, so for general.svg they start at grid
				// position 3.
				shapes.addAll(loadShapes(pSelectedItem));
				

				gridView.setAdapter(new ShapeAdapter(PreviewVectorActivity.this, shapes));

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) 
			{
			}
        	
        });
	}
	
	private String[] listThemes() 
	{
		ProjectStorage2 pStorage=ModelAN3D_App.getInstance().getProjectStorage();
		String[] pThemes=pStorage.listSvgs();
		
		Arrays.sort(pThemes);
		
		return pThemes;
	}
	
	private List<SvgShape> loadShapes(String pSvg)
	{
		List<SvgShape> pShapes=new ArrayList<SvgShape>();
		
		ProjectStorage2 pStorage=ModelAN3D_App.getInstance().getProjectStorage();
		
		InputStream svgInput=null;
		BufferedReader in=null;
		
		try
		{
			svgInput=pStorage.openAsset("svg/"+pSvg);
			
			in=new BufferedReader(new InputStreamReader(svgInput));
			
			String pSubLine;
			
			// Cada linea: <recurso>#<grupo>
			while ((pSubLine = in.readLine()) != null) 
			{
				// Each line holds the raw resource id, a #, then the group; for example, 12#leaf
				// gives id 12 and group leaf. A line with no # or a non-numeric id throws, which
				// ends parsing, and the shapes read before it are kept.
				int pSeparatorIndex=pSubLine.indexOf("#");
				
				String id=pSubLine.substring(0, pSeparatorIndex);
				
				int pRawResource=Integer.parseInt(id);
				
				String pConcreteGroup=pSubLine.substring(pSubLine.indexOf("#")+1);
				
				SvgShape pSvgShape=new SvgShape(pConcreteGroup, pRawResource);
				
				pShapes.add(pSvgShape);
			}
		}
		catch(Exception ex)
		{
			Log.e(AppConstants.TAG, "Error:"+ex);
		}
		finally
		{
			try
			{
				// Closing the reader also closes the stream it wraps, so the stream is closed
				// directly only when the reader was never built.
				if(in!=null)
					in.close();
				else if(svgInput!=null)
					svgInput.close();
			}
			catch(Exception ex)
			{
				Log.e(AppConstants.TAG, "Error:"+ex);
			}
		}
		
		
		return pShapes;
	}
	
	private void addDefaultShapes(List<PathShape> pShapes)
	{
		PathShape pCircle=new CircleShape();
		PathShape pSquare=new SquareShape();
		PathShape pTriangle=new TriangleShape();
		
		pShapes.add(pCircle);
		pShapes.add(pSquare);
		pShapes.add(pTriangle);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// The analytics report is skipped when ModelAN3D_App.analytics is null.
		if(ModelAN3D_App.analytics!=null)
			ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		if(ModelAN3D_App.analytics!=null)
			ModelAN3D_App.analytics.reportActivityStop(this);
	}
}
