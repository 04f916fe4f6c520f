/*
 * Lets the user pick images from the device's external media store and returns them to the caller
 * as file URIs. onCreate reads a size limit and a cutoff date from the launching intent, then
 * starts LoadThumbsTask, which loads micro thumbnails and file paths in the background while a
 * progress dialog shows. When loading ends, an ImageAdapter fills the grid. The checked,
 * thumbnails and paths arrays are parallel and indexed by grid position. The checkboxes write into
 * checked, and the select button reads it.
 */
package com.belbetia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CustomGalleryActivity extends Activity {
	int imageCount ;
	Bitmap [] thumbnails;
	boolean[] checked;
	String[] paths;
	ImageAdapter adapter;
	GridView grid;
	/**
	 * The default of 50 is always replaced in onCreate; a missing extra reads as 0, which leaves
	 * the grid empty.
	 */
	int gallerySize=50;	
	Date fromDate;
	
	public void onCreate(Bundle s){
		super.onCreate(s);
		setContentView(R.layout.custom_gallery);
		gallerySize = this.getIntent().getExtras().getInt("ExtraGallerySize");
		int year = this.getIntent().getExtras().getInt("ExtraGalleryDateFromYear");
		int mounth= this.getIntent().getExtras().getInt("ExtraGalleryDateFromMounth");
		int day = this.getIntent().getExtras().getInt("ExtraGalleryDateFromDay");
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		// Calendar.MONTH counts from zero, so the caller must send 0 for January. The hour, minute
		// and second stay those of the present moment.
		cal.set(Calendar.MONTH,mounth);
		cal.set(Calendar.DAY_OF_MONTH, day);
		fromDate=cal.getTime();
		grid= (GridView) findViewById(R.id.PhoneImageGrid);
		
		Button selectBtn = (Button) findViewById(R.id.selectBtn);
		selectBtn.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				final int len = checked.length;
				int cnt=0;
				ArrayList<Uri> list= new ArrayList<Uri>();
				for(int i=0;i<len;i++){
					if (checked[i]){
						cnt++;
						Log.i("Modelan3d", "### Path="+paths[i]);
						list.add(Uri.parse("file://"+paths[i]));
					}
					
				}
				// With nothing checked, the activity stays open and sets no result.
				if (cnt==0) return;
				Intent data = new Intent();
				data.putParcelableArrayListExtra("RETURN_FROM_SELECT_IMAGES", list);
				setResult(Activity.RESULT_OK, data);
				finish();
			}
		});
		// The string argument is passed through to loadImages, which ignores it.
		new LoadThumbsTask().execute("");
	}	
	
	/**
	 * doInBackground runs on a worker thread, and the other callbacks run on the UI thread. That
	 * is why the dialog and the grid are only touched in onPreExecute, onProgressUpdate and
	 * onPostExecute.
	 */
	class LoadThumbsTask extends AsyncTask<String, Integer, Integer> {
		ProgressDialog  progressDialog;		
		protected Integer doInBackground(String ... s){			
			return (loadImages(s));			
		}
		
		protected void onProgressUpdate(Integer ... ints){
			updateProgress(ints);			
		}
		
		protected void onPostExecute(Integer t){
			onLoadFinished(t);			
		}
		
		@Override
		protected void onPreExecute(){
			progressDialog= new ProgressDialog(CustomGalleryActivity.this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);				
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
		}
		protected Integer loadImages(String... args){
			Cursor cursorImages;
			cursorImages	  = null;
			String []projection = { MediaStore.Images.Media.DATA,MediaStore.Images.Media._ID,MediaStore.Images.Media.DATE_TAKEN };
			// Newest images first; only the first gallerySize rows are read below
			String sortOrder = MediaStore.Images.Media.DATE_TAKEN+ " DESC";
			Log.i("Modelan3dPro", "### SortORder=" +sortOrder);
			// Only images whose DATE_TAKEN, in milliseconds, is earlier than the cutoff are
			// returned.
			cursorImages = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
						projection, MediaStore.Images.Media.DATE_TAKEN+"<?", new String [] {String.valueOf(fromDate.getTime())}, sortOrder);		
			 
			// Holds the column index of _ID, not a row count.
			final int count = cursorImages.getColumnIndex(MediaStore.Images.Media._ID);
			// For example, 120 matching rows with gallerySize 50 gives 50 entries, the newest 50.
			imageCount 	= Math.min(cursorImages.getCount(), gallerySize);
			thumbnails 	= new Bitmap[imageCount];
			paths	 	= new String[imageCount];
			checked  	= new boolean[imageCount];					
			for(int i=0;i<imageCount;i++){			
				cursorImages.moveToPosition(i);
				int id = cursorImages.getInt(count);
				int dataColumnIndex = cursorImages.getColumnIndex(MediaStore.Images.Media.DATA);
				thumbnails[i] = MediaStore.Images.Thumbnails.getThumbnail(
							  getApplicationContext().getContentResolver(), id, 
							  MediaStore.Images.Thumbnails.MICRO_KIND, null);
				paths[i] = cursorImages.getString(dataColumnIndex);  
				// With 50 images, i=25 reports 50 and the last step, i=49, reports 98, so the bar
				// never reaches 100 before it is dismissed.
				publishProgress((int) (((i/(imageCount*1.0f))*100)));      	 
			}
			cursorImages.close();
			return(1);			
		}
		
		protected void updateProgress(Integer ... ints){
			progressDialog.setProgress(ints[0]);				
		}
		
		/**
		 * loadImages returns 1 whenever it finishes, so this branch runs after every completed
		 * load.
		 */
		protected void onLoadFinished(Integer i){
			if (i.intValue()==1){
				progressDialog.dismiss();
				adapter = new ImageAdapter(); 
				grid.setAdapter(adapter);
			}
		}
	}

	/**
	 * Caches the views of a grid cell in its tag, so that a recycled cell skips findViewById.
	 */
	class ThumbHolder{
		ImageView thumbImage;
		CheckBox checkBox;
		int position;
	}
	
	public class ImageAdapter extends BaseAdapter{
		
		private LayoutInflater inflater;

		public ImageAdapter() {
			super();
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		public int getCount() {
			return imageCount;
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ThumbHolder holder;
			View view = convertView;
			if (convertView==null){
				holder = new ThumbHolder();
				view = inflater.inflate(R.layout.custom_gallery_item, null);
				holder.thumbImage = (ImageView) view.findViewById(R.id.thumbImage);
				holder.checkBox = (CheckBox) view.findViewById(R.id.itemCheckBox);
				view.setTag(holder);
			} else{
				holder = (ThumbHolder) view.getTag();
			}
			
			// The view id is set to the grid position so that the click listener can recover the
			// array index from the view alone.
			holder.checkBox.setId(position);
			holder.thumbImage.setId(position);
			// The box is set from the flipped array value rather than from the CheckBox's own
			// toggle, which keeps the box and checked in step.
			holder.checkBox.setOnClickListener(new CheckBox.OnClickListener(){			
				public void onClick(View v) {				
					CheckBox cb = (CheckBox) v;
					int id = cb.getId();
					if (checked[id]){
						cb.setChecked(false);					
						checked[id] = false;
					} else {
						cb.setChecked(true);
						checked[id] = true;					
					}				
				}
			});
			holder.thumbImage.setImageBitmap(thumbnails[position]);
			// A recycled cell may still show an earlier position's state, so the box is reset from
			// the array on every bind.
			holder.checkBox.setChecked(checked[position]);		
			holder.position = position;
			return view;
		}	
	}	
}
