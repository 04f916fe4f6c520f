/*
 * Lets the user pick an image through the system chooser and shows it in an ImagePhotoTexture
 * view, which must report a selection before OK is accepted. OK builds a texture bitmap in a
 * background ProgressTask. The result carries the bitmap and texture size, or RESULT_CANCELED when
 * no bitmap came out. If the app's world is null when the image returns, the last project is
 * reloaded first, and the photo is shown only from onLoaded.
 */
package com.mitedor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.mitedor.views.ImagePhotoTexture;

import unnamed.AppConstants;
import unnamed.LoadListener;
import unnamed.ProgressTask;
import unnamed.InteractionModes;
import unnamed.ResourceIds;
import unnamed.UriBitmapLoader;
import unnamed.WorldLoader;

public class SelectPhotoActivity extends Activity implements LoadListener {

	Uri imageUri;

	private ImagePhotoTexture photoTexture;

	private Button okButton;

	private Spinner sizeSpinner;

	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.LayoutIds.select_photo);

		photoTexture = (ImagePhotoTexture) findViewById(ResourceIds.ViewIds.photoViewTexture1);

		Button loadImageButton = (Button) findViewById(ResourceIds.ViewIds.buttonSelectTextureOpenGallery);

		loadImageButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);

				// Request code 1 is the one onActivityResult checks for.
				startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);

			}
		});

		okButton = (Button) findViewById(ResourceIds.ViewIds.buttonSelectTextureOK);
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Without a selection, no task starts and the screen stays open.
				if (!photoTexture.hasSelection()) {
					Toast.makeText(SelectPhotoActivity.this,
							getResources().getString(ResourceIds.Drawable.messageSelectRectBounds),
							Toast.LENGTH_LONG).show();
					return;
				}

				PhotoLoadTask task = new PhotoLoadTask();
				task.setProgressDialog(progressDialog);

				// execute gets a String[] and runTask publishes an Integer[], which is what the
				// casts in doInBackground and onProgressUpdate require. runTask never reads the
				// empty string.
				task.execute(new String[] { "" });

			} // onclick
		});

		sizeSpinner = (Spinner) findViewById(InteractionModes.ViewIds.spinnerTextureSize);
		sizeSpinner.setSelection(2);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {

				imageUri = data.getData();

				boolean needLoadWorld = false;

				// A null world is taken to mean the process was killed while the picker was open.
				// If a last project name is known, that world is reloaded first, and the photo is
				// loaded in onLoaded once it completes.
				if (ModelAN3D_App.getInstance().world == null) {
					Log.w(AppConstants.TAG, "#### DETECTADO KILL A LA APP!!!!!");
					String nombreUltimoProyecto = ModelAN3D_App.getInstance().lastProjectName;
					if (nombreUltimoProyecto != null) {
						needLoadWorld = true;
						Log.i(AppConstants.TAG, "#### DETECTADO nombre último proyecto="
								+ nombreUltimoProyecto);
						WorldLoader worldLoader = new WorldLoader();

						worldLoader.onLoadRequest(nombreUltimoProyecto, nombreUltimoProyecto,
								ModelAN3D_App.getInstance().fileManager, this, null, this);
					} else {
						Log.e(AppConstants.TAG, "### No existía nombre de proyecto guardado!!!!");
					}
				}

				// The photo loads here only when no world reload was started. Otherwise onLoaded
				// loads it.
				if (!needLoadWorld) {
					loadPhotoTexture();
				}

			}
		}

	}

	/**
	 * Decodes imageUri through UriBitmapLoader, passing the view's current width, then shows the
	 * bitmap and records its source Uri. A null bitmap leaves the view unchanged, and any
	 * exception is only logged.
	 */
	private void loadPhotoTexture() {
		try {

			int w = photoTexture.getWidth();
			UriBitmapLoader uriBitmapLoader = new UriBitmapLoader(imageUri, getContentResolver(), w);

			if (uriBitmapLoader.getBitmap() != null) {
				photoTexture.setImageBitmap(uriBitmapLoader.getBitmap());
				photoTexture.setOriginalImageURI(imageUri);
				photoTexture.invalidate();
				Toast.makeText(
						SelectPhotoActivity.this,
						getResources().getString(
								ResourceIds.Drawable.messageSelectRectBounds),
						Toast.LENGTH_LONG).show();
			}
		} catch (Exception ex) {
			Log.e("Modelan3d", "Error escalando Photo=" + ex.getMessage());
		}

	}

	@Override
	public void onLoaded() {
		Log.i(AppConstants.TAG, "### Finalizada la carga del mundo ####");
		loadPhotoTexture();
	}

	public class PhotoLoadTask extends ProgressTask {

		Bitmap bitmap = null;

		@Override
		public Object doInBackground(Object[] params) {
			return runTask((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			finishWithResult((Integer) result);
		}

		@Override
		protected void onProgressUpdate(Object[] progress) {
			updateProgress((Integer[]) progress);
		}

		@Override
		protected void onPreExecute() {

			// Runs on the UI thread before runTask. The non-cancelable 0 to 100 dialog goes into
			// the activity field that updateProgress and finishWithResult use.
			progressDialog = new ProgressDialog(SelectPhotoActivity.this);
			progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.processingPhoto));
			progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();

		}

		@Override
		public Integer runTask(String... params) {

			publishProgress(new Integer[] { 0 });

			bitmap = photoTexture.createTexture(this, SelectPhotoActivity.this.getResources());

			// 1 means a bitmap was made and 0 means it was not. finishWithResult maps these to
			// RESULT_OK or RESULT_CANCELED.
			if (bitmap == null)
				return 0;
			else
				return 1;
		}

		protected void updateProgress(Integer... progress) {
			progressDialog.setProgress(progress[0]);
		}

		protected void finishWithResult(Integer result) {
			progressDialog.setProgress(100);
			progressDialog.dismiss();

			// The activity finishes either way. On success, the caller gets the bitmap under
			// ReturnFromPhoto and the size under ReturnFromPhotoSizeX and ReturnFromPhotoSizeY.
			if (result == 1) {
				Intent startIntent = new Intent();

				startIntent.putExtra("ReturnFromPhotoSizeX", photoTexture.textureWidth);
				startIntent.putExtra("ReturnFromPhotoSizeY", photoTexture.textureHeight);

				startIntent.putExtra("ReturnFromPhoto", bitmap);
				setResult(RESULT_OK, startIntent);
			} else {
				Intent startIntent = new Intent();
				setResult(RESULT_CANCELED, startIntent);
			}
			finish();

		}

	}

}
