/*
 * Texture picker: lists the files in the textures directory, decodes each into a square thumbnail
 * PhotoItem, and shows them in a grid through ToolIconAdapter. A tap returns the chosen item and
 * its thumbnail as the result and finishes; a long press asks for confirmation, then removes the
 * entry and deletes its file.
 */
package com.mitedor;

import unnamed.ResourceIds;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.PhotoItem;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.ToolIconAdapter;

public class PreviewImageActivity extends Activity {

	List<PhotoItem> images=new ArrayList<PhotoItem>();
	
	GridView gridView;
	ToolIconAdapter adapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.previewvector);
		
		images.clear();
		
    	File auxDir=(ModelAN3D_App.getInstance().fileManager.getTexturesDirectory());
    	
    	File[] fileList=auxDir.listFiles();

    	try
    	{
			// The try wraps the whole loop, so one IOException stops the scan but keeps the items
			// already added.
			for(File item:fileList)
			{
				if(!item.isFile())
					continue;
				FileInputStream auxStream=new FileInputStream(item);
				Bitmap auxInternal;
				try
				{
					auxInternal=BitmapFactory.decodeStream(auxStream);
				}
				finally
				{
					// Closed in finally, so the stream is released even if decoding throws.
					auxStream.close();
				}
				// Files that do not decode as images are skipped.
				if(auxInternal==null)
					continue;
							
				PhotoItem scanItem=new PhotoItem();
				// Each side is 60 times density, truncated: at density 2.0 the thumbnail is 120 by
				// 120 pixels, and the source aspect ratio is not kept.
				scanItem.thumbnail=Bitmap.createScaledBitmap(auxInternal, (int)(60*ModelAN3D_App.getInstance().guiManager.density),
						(int)(60*ModelAN3D_App.getInstance().guiManager.density), true);
				// subtitle keeps the absolute path that the long press deletes; imagePath keeps
				// only the file name.
				scanItem.subtitle=item.getAbsolutePath();
				scanItem.imagePath=item.getName();
				
				images.add(scanItem);

				// The full-size bitmap is recycled right after scaling to release its pixel
				// memory, unless scaling returned the same bitmap.
				if(scanItem.thumbnail!=auxInternal)
					auxInternal.recycle();
			}
		}
		catch (IOException e) {
			Log.e("Modelan3dPRO", "Error leyendo texturas+"+e);
		}
		
		gridView=(GridView)findViewById(ViewIds.previewVectorGridView);
		adapter=new ToolIconAdapter(this, images);
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Log.d("Modelan3d", "Click position="+position+" id="+id);
				PhotoItem textureSelected=images.get(position);
				
				Intent returnIntent=new Intent();
				// The thumbnail bitmap goes as its own extra next to the item.
				returnIntent.putExtra("returnFromTextureImage", textureSelected);
				returnIntent.putExtra("returnFromTextureImageBitmap", textureSelected.thumbnail);
				setResult(RESULT_OK,returnIntent);
				finish();
			}
		});
		
		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					final int position, long id) {
				Log.d("Modelan3d", "Click position="+position+" id="+id);
				final PhotoItem item=images.get(position);
				
				AlertDialog.Builder builder = new AlertDialog.Builder(PreviewImageActivity.this);
				builder.setMessage(getResources().getText(ResourceIds.Drawable.dialogConfirmDelete)).setCancelable(false)
					.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							adapter.removeItem(position);
							
							// The file is deleted after its grid entry is removed, and the result
							// of delete is ignored.
							new File(item.subtitle).delete();
						}
					})
					.setNegativeButton("No", new DialogInterface.OnClickListener() {
					
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
						}
					});
				builder.show();
				// Consuming the long press stops the tap handler from also returning a result.
				return true;
			}
		});
	}
	
}
