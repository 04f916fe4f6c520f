/*
 * Shows a grid of thumbnails for the ground images in project storage and returns the one tapped.
 * onCreate decodes each asset under ground/ and keeps a scaled thumbnail in a PhotoItem. A click
 * puts that PhotoItem into the result under returnFromImageGround with RESULT_OK, then finishes.
 */
package com.belbetia;

import com.mitedor.ModelAN3D_App;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoItem;
import unnamed.ToolIconAdapter;
import unnamed.ProjectStorage2;

public class PreviewImageGroundActivity extends Activity 
{
	
	List<PhotoItem> images=new ArrayList<PhotoItem>();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.previewvector);
	
		
		// List everything in the ground folder.
		images.clear();
		
		ProjectStorage2 pStorage=ModelAN3D_App.getInstance().getProjectStorage();
		String[] pGrounds=pStorage.listGrounds();
		
		// A single IOException ends the loop; images added before it are still shown.
		try
		{
			for(String s:pGrounds)
			{
				InputStream is = pStorage.openAsset("ground/"+s);
	
				Bitmap pBitmap;
				try
				{
					pBitmap=BitmapFactory.decodeStream(is);
				}
				finally
				{
					is.close();
				}
				
				PhotoItem pPhoto=new PhotoItem();
				
				// Thumbnails are square: 60 times the app density, truncated to int, so a density
				// of 1.5 gives 90 by 90 pixels.
				Bitmap thumb = Bitmap.createScaledBitmap(pBitmap,	
						(int)(60.0f*ModelAN3D_App.getInstance().density), 
			    		(int)(60.0f*ModelAN3D_App.getInstance().density), false);
				
				pPhoto.thumbnail=thumb;
				pPhoto.subtitle="ground";
				pPhoto.imagePath=s;
				
				images.add(pPhoto);
				
				// The full-size bitmap is recycled once its thumbnail exists, so only the
				// thumbnail is kept.
				pBitmap.recycle();
			}
			
		}
		catch(IOException ioEx)
		{
			Log.e("Modelan3dPRO", "Error leyendo texturas+"+ioEx);
		}
		
		
		final GridView gridView=(GridView)findViewById(R.id.previewVectorGridView);

		gridView.setAdapter(new ToolIconAdapter(this, images));
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
		
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
			{
				Log.d("Modelan3d", "Click position="+position+" id="+id);
				
				// Grid positions index images directly, because the adapter was built from this
				// same list.
				PhotoItem pSelectedPhoto=images.get(position); 

				Intent i=new Intent();
				i.putExtra("returnFromImageGround", pSelectedPhoto);
				
				setResult(Activity.RESULT_OK, i);
				
				finish();
			}
		});
	}
}
