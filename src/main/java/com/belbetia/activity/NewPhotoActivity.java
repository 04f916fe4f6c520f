/*
 * Creates a framed photo object in the 3D world from two tab pages, a photo page and a frame page.
 * The pages report their choices through onTextureChanged and onFrameOptionsChanged. The frame
 * page also receives colors from the color picker. createObject requires a chosen bitmap and then
 * runs PhotoCreateTask. That task builds a padded texture and a frame vertex buffer from those
 * settings, raises the placement point, adds the object to the world, and closes the activity on
 * success.
 */
package com.belbetia.activity;

import unnamed.TextureLoadException;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;
import com.belbetia.fragment.createObject.pageAdapter.CustomViewPager;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.ColorPickerListener;
import unnamed.IconDrawableBuilder;
import unnamed.PaddedTexture;
import unnamed.PhotoFrameFactory;
import unnamed.PhotoFrameFragment;
import unnamed.PhotoImageFragment;
import unnamed.ProgressTask;
import unnamed.ScaleState;
import unnamed.TextureState;
import unnamed.TwoPageAdapter;
import unnamed.VertexBuffer;
import unnamed.World3;

public class NewPhotoActivity extends NewObjectActivityAbs
implements TabLayout.OnTabSelectedListener, PhotoFrameFragment.PhotoFrameListener, PhotoImageFragment.PhotoImageListener, ColorPickerListener {
	private TabLayout tabLayout;
	private CustomViewPager viewPager;
	/**
	 * Set by onFrameOptionsChanged; runTask reads frameSize, scale and color from the latest
	 * instance.
	 */
	private ScaleState photoSettings;

	private TextureState textureSettings;
	
	private final int defaultTab = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs_newobject);
		tabLayout = (TabLayout) findViewById(R.id.tabLayout);

		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(FontAwesome.Icon.faw_picture_o).color(Color.WHITE)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_color_lens).color(Color.GREEN)));

		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

		viewPager = (CustomViewPager) findViewById(R.id.pager);
		viewPager.setPagingEnabled(false); // no queremos que se pueda deslizar
		// A limit of 2 keeps both pages alive across tab switches.
		viewPager.setOffscreenPageLimit(2);
		final TwoPageAdapter adapter = new TwoPageAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
		viewPager.setAdapter(adapter);

		tabLayout.setOnTabSelectedListener(this);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG, "### NewRotationActivity onTabSelected:" + tab.getPosition());
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG, "### NewRotationActivity onTabUnselected:" + tab.getPosition());
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG, "### NewRotationActivity onTabReselected:" + tab.getPosition());
	}

	@Override
	public void onFrameOptionsChanged(ScaleState photoSettings) {
		this.photoSettings = photoSettings;
	}

	@Override
	public void createObject() {
		createObject2();
	}

	@Override
	public InterstitialAd getInterstitialAd() {
		return interstitialAd;
	}

	@Override
	public void onTextureChanged(TextureState textureState) {
		this.textureSettings= textureState;
	}

	@Override
	protected void createObject2() {
		// textureSettings stays null until the photo page first calls onTextureChanged.
		if (textureSettings ==null || textureSettings.bitmap == null) {
			showMessage(  R.string.mustSelectPhotoToCreateObject4, "", Toast.LENGTH_LONG); 
			viewPager.setCurrentItem(0);
			return;
		}

		PhotoCreateTask task = new PhotoCreateTask();
		task.setProgressDialog(progressDialog);
		task.execute(new String[]{""});
	}

	@Override
	public void onColorSelected(int dialogId, int selectedColor) {
		// Asks the adapter for the page at index 1 and casts it to PhotoFrameFragment, so the
		// second page must be that fragment; dialogId is ignored.
		Log.i(AppConstants.TAG, "### Selected color=" + selectedColor);
		((PhotoFrameFragment) viewPager.getAdapter().instantiateItem(viewPager, 1)).setFrameColor(selectedColor);
	}

	@Override
	public void onColorDialogDismissed(int dialogId) {
		Log.d(AppConstants.TAG, "### Dialog Color dismissed ###");
	}

	public class PhotoCreateTask extends ProgressTask {

		@Override
		public Object doInBackground(Object[] arg0) {
			return runTask((String[]) arg0);
		}

		@Override
		protected void onPostExecute(Object result) {
			finishCreation((Integer) result);
		}

		@Override
		protected void onProgressUpdate(Object[] percent) {
			updateProgress((Integer[]) percent);
		}

		@Override
		protected void onPreExecute() {
			NewPhotoActivity.this.progressDialog = new ProgressDialog(NewPhotoActivity.this);

			NewPhotoActivity.this.progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));
			NewPhotoActivity.this.progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			NewPhotoActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			NewPhotoActivity.this.progressDialog.setCancelable(false);
			NewPhotoActivity.this.progressDialog.setProgress(0);
			NewPhotoActivity.this.progressDialog.setMax(100);

			NewPhotoActivity.this.progressDialog.show();
		}

		@Override
		public Integer runTask(String... arg0) {
			publishProgress(new Integer[]{0});

			World3 current = ModelAN3D_App.getInstance().world;

			PaddedTexture textura;

			// frameSize is an int, so dividing it by 2.0f below keeps the fraction; for example, 5
			// gives 2.5.
			int FRAME_SIZE = photoSettings.frameSize;
			float FRAME_SCALE = photoSettings.scale;

			try {
				// A TextureLoadException ends the task with 0, which finishCreation treats as failure.
				textura = new PaddedTexture(current.objectCount,
						photoSettings.color, false);
			} catch (TextureLoadException e) {
				Log.e(AppConstants.TAG, "Error generando textura!!!" + e.getMessage());
				return 0;
			}

			publishProgress(new Integer[]{10});

			// Frame geometry uses the frame size and scale together with the chosen photo's
			// dimensions.
			VertexBuffer photoFrame = PhotoFrameFactory
					.buildPhotoFrame(FRAME_SIZE, FRAME_SCALE,
							textureSettings.sizeX,
							textureSettings.sizeY,
							FRAME_SIZE / 2.0f,
							this, getResources());

			// The object gets a default Material rather than one copied from another object.
			Material matDef = new Material();

			Vector3 towerPlace = new Vector3(clickedX, clickedY, clickedZ);

			// For example, sizeY 100, scale 1 and frame size 10 give (100*1*0.1 + 10*1*0.1*2)/2 =
			// (10 + 2)/2 = 6 units of lift in Y.
			float yPretranslate = (textureSettings.sizeY * FRAME_SCALE * .1f + FRAME_SIZE * FRAME_SCALE * .1f * 2) / 2; // lo hacemos en Y
			towerPlace.y += yPretranslate;
			AbstractRenderableObject obj = current.getHelper().addObject(4, matDef, textura, photoFrame, towerPlace);

			publishProgress(new Integer[]{80});

            // Added to the world only after the helper has built the object at the raised point.
            current.addObject(obj, true);
			publishProgress(new Integer[]{100});
			return 1;
		}

		protected void updateProgress(Integer... percent) {
			NewPhotoActivity.this.progressDialog.setProgress(percent[0]);
		}

		protected void finishCreation(Integer result) {
			// The dialog is completed and dismissed before the result is checked, so a failure
			// also closes it.
			NewPhotoActivity.this.progressDialog.setProgress(100);
			NewPhotoActivity.this.progressDialog.dismiss();

			// Only a result of 1 returns RESULT_OK and finishes; a failed texture build leaves the
			// user on the tabs.
			if (result == 1) {
				Intent returnIntent = new Intent();
				setResult(RESULT_OK, returnIntent);
				finish();
			} else {
				Log.e(AppConstants.TAG, "Problemas con la creación del objeto");
			}
		}
	}

}
