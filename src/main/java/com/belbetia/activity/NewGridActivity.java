/*
 * Builds a textured grid ("mosaic") object from a photo and adds it to the shared 3D world. Five
 * non-swipeable tab pages host fragments that report their choices through the listener callbacks
 * below. Each callback overwrites one field, so the newest report always wins. createObject checks
 * that a photo and a mosaic size exist, then starts GridCreateTask. That task loads and scales the
 * bitmap, copies geometry, texture and material from the world's selected object, applies the
 * enabled grid operations in a fixed order, attaches any chosen animations, and adds the object to
 * the world before closing the activity.
 */
package com.belbetia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomMini;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.group.minis.GridBrightScaleOp;
import com.mitedor.opengl.objects.group.minis.GridBrightTranslateOp;
import com.mitedor.opengl.objects.group.minis.GridRotateRandomOp;
import com.mitedor.opengl.objects.group.minis.GridScaleIncPercentOp;
import com.mitedor.opengl.objects.group.minis.GridTranslateRandomOp;
import com.mitedor.opengl.objects.group.minis.GroupGlObjectMinis;
import com.mitedor.opengl.objects.group.minis.anim.AnimableMiniComplex;
import com.belbetia.R;
import com.belbetia.fragment.createObject.pageAdapter.CustomViewPager;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AbstractRenderableObject;
import unnamed.AnimGridFragment;
import unnamed.AppConstants;
import unnamed.AtomMiniFragment;
import unnamed.IconDrawableBuilder;
import unnamed.MosaicOptionsFragment;
import unnamed.ModelPagerAdapter;
import unnamed.ModelSettings;
import unnamed.ProgressTask;
import unnamed.SummaryFragment;
import unnamed.TextureFragment;
import unnamed.TextureState;
import unnamed.VboVertexBuffer;
import unnamed.World3;

public class NewGridActivity extends NewObjectActivityAbs
implements TabLayout.OnTabSelectedListener, AtomMiniFragment.AtomMiniListener, AnimGridFragment.AnimGridListener, MosaicOptionsFragment.GridOptionsListener, SummaryFragment.SummaryListener, TextureFragment.TextureListener {
	private TabLayout tabLayout;
	private CustomViewPager viewPager;
	
	/**
	 * Replaced as a whole by onGridOptionsChanged; createObject2 treats a mosaicSize of
	 * Integer.MIN_VALUE as "no size chosen", and runTask reads every option from whichever
	 * instance is current when it runs.
	 */
	private ModelSettings gridSettings = new ModelSettings();
	private TextureState textureSettings = new TextureState();

	/**
	 * Fixed cell size, passed to GroupGlObjectMinis.init and also reported to fragments through
	 * getCellSize.
	 */
	private float miniScale = 2.5f;
	/**
	 * Null or empty means runTask attaches no AnimableManager.
	 */
	List<AnimableAtomMini> animableAtoms;

	/**
	 * Keyed by animation name; LinkedHashMap keeps the order in which the fragment inserted them.
	 */
	private LinkedHashMap<String, AnimableMiniComplex> miniComplexes;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs_newobject);
		tabLayout = (TabLayout) findViewById(R.id.tabLayout);

		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(FontAwesome.Icon.faw_picture_o).color(Color.WHITE)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_apps).color(Color.WHITE)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_camera_roll).color(Color.WHITE)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_av_timer).color(Color.WHITE)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_color_lens).color(Color.GREEN)));

		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

		// An offscreen limit of 5 is enough to keep all five pages alive, so fragments keep their
		// state when the user switches tabs.
		viewPager = (CustomViewPager) findViewById(R.id.pager);
		viewPager.setPagingEnabled(false); // no queremos que se pueda
											// deslizar
		viewPager.setOffscreenPageLimit(5);
		// The adapter gets the tab count, so each tab has exactly one page at the same index.
		final ModelPagerAdapter adapter = new ModelPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
		viewPager.setAdapter(adapter);

		tabLayout.setOnTabSelectedListener(this);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG, "### NewRotationActivity onTabSelected:" + tab.getPosition());
		// Tab position and pager index match one to one, so this is the only way pages change
		// while paging is disabled.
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
	public void createObject() {
		createObject2();
	}

	@Override
	public InterstitialAd getInterstitialAd() {
		return interstitialAd;
	}

	@Override
	public int getTriangleCount() {
		// Read from the current grid settings, so it changes after each onGridOptionsChanged.
		return gridSettings.triangleCount;
	}

	@Override
	public void onGridOptionsChanged(ModelSettings gridOptions) {
		gridSettings = gridOptions;
	}

	@Override
	public void onTextureChanged(TextureState textureState) {
		this.textureSettings = textureState;
	}

	@Override
	public void onAnimsChanged(LinkedHashMap<String, AnimableMiniComplex> anims) {
		miniComplexes = anims;
	}

	@Override
	public ModelSettings getTextureInfo() {
		// Returns the grid settings, not textureSettings; this is the same object that
		// getTriangleCount and the creation task read.
		return gridSettings;
	}

	@Override
	public float getCellSize() {
		return miniScale;
	}

	@Override
	public void onAtomsSelected(List<AnimableAtomMini> atoms) {
		animableAtoms = atoms;
	}

	@Override
	public AnimableMiniComplex getAnimByName(String animName) {
		// LinkedHashMap.get returns null for a name that is not in the map.
		return miniComplexes.get(animName);
	}

	@Override
	public LinkedHashMap<String, AnimableMiniComplex> getAnims() {
		return miniComplexes;
	}

	@Override
	protected void createObject2() {
		// A chosen bitmap is required even when runTask later decodes the cached file instead of
		// using this bitmap.
		if (textureSettings.bitmap == null) {
			showMessage(R.string.mustSelectPhotoToCreateObject4, "", Toast.LENGTH_LONG);
			// Sends the user back to the first page so they can pick a photo.
			viewPager.setCurrentItem(0);
			return;
		}
		// sin tamaño de textura elegido no se puede crear el mosaico
		if (gridSettings.mosaicSize == Integer.MIN_VALUE) {
			// Unlike the photo check, this toast is shown directly and the current tab is left
			// unchanged.
			Toast.makeText(NewGridActivity.this, getResources().getString(R.string.createMosaicNeedTextureSize), Toast.LENGTH_SHORT).show();
			return;
		}

		// Passes whatever dialog the field holds now; onPreExecute then builds a fresh dialog and
		// stores it in the same field.
		NewGridActivity.GridCreateTask task = new NewGridActivity.GridCreateTask();
		task.setProgressDialog(progressDialog);
		// The single empty string is never read by runTask.
		task.execute(new String[]{""});
	}

	/**
	 * Runs the creation off the UI thread and reports progress as percentages. runTask returns 1
	 * once the object is in the world, or 0 if the texture could not be loaded; finishCreation
	 * acts on that value.
	 */
	public class GridCreateTask extends ProgressTask {

		@Override
		public Object doInBackground(Object[] arg0) {
			// The cast holds because createObject2 always passes a String array.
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
			// A new dialog is built for each run, with a range of 0 to 100 that matches the
			// percentages runTask publishes.
			NewGridActivity.this.progressDialog = new ProgressDialog(NewGridActivity.this);

			NewGridActivity.this.progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));
			NewGridActivity.this.progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			NewGridActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// The dialog cannot be cancelled by the user; only finishCreation dismisses it.
			NewGridActivity.this.progressDialog.setCancelable(false);
			NewGridActivity.this.progressDialog.setProgress(0);
			NewGridActivity.this.progressDialog.setMax(100);

			NewGridActivity.this.progressDialog.show();
		}

		@Override
		public Integer runTask(String... arg0) {
			Bitmap bitmap;

			// Milestones are 0, 10 (bitmap loaded), 80 (grid built), 90 (animations attached) and
			// 100 (added to the world).
			publishProgress(new Integer[]{0});

			World3 current = ModelAN3D_App.getInstance().world;

			try {
				// Cargando el bitmap del archivo
				InputStream bitmapStream;

				// When the chosen bitmap is not to be used, the image is decoded from the cache
				// file named after the world's object count; for example, objectCount 3 reads
				// "bf_3.png".
				if (!textureSettings.useBitmap) {
					bitmapStream = ModelAN3D_App.getInstance().getProjectStorage().openCacheStream("bf_" + current.objectCount + ".png");

					try {
						BitmapFactory.Options opt = new BitmapFactory.Options();
						// RGB_565 also carries no alpha channel.
						opt.inPreferredConfig = Bitmap.Config.RGB_565; // opciones de menor calidad de memoria :)
						bitmap = BitmapFactory.decodeStream(bitmapStream, null, opt);
					} finally {
						try {
							// The stream is closed whether or not decoding succeeded, and a
							// failure to close is ignored.
							bitmapStream.close();
						} catch (IOException ignored) {
						}
					}

				} else {
					bitmap = textureSettings.bitmap;
				}

			} catch (Exception e) {
				// Any failure to open or decode ends the task with 0; finishCreation then logs it
				// and keeps the activity open.
				Log.e("Modelan3d", "Error cargando textura png:" + e.getMessage());
				return 0;
			}

			publishProgress(new Integer[]{10});

			int mosaicSize = gridSettings.mosaicSize;
			// Scales to a square of mosaicSize by mosaicSize with filtering, so the aspect ratio
			// is not kept; for example, a 640x480 photo with mosaicSize 32 becomes 32x32.
			Bitmap texture = Bitmap.createScaledBitmap(bitmap, mosaicSize, mosaicSize, true);

			// Placement point captured by NewObjectActivityAbs from the world's picked point or
			// from saved state.
			Vector3 towerPlace = new Vector3(clickedX, clickedY, clickedZ);

			// el tipo 102 crea un GroupGlObjectMinis
			AbstractRenderableObject obj = current.getHelper().createObject(102);
			// Same world singleton as current; the new object copies its geometry from the world's
			// selected object, so one must be selected.
			World3 world = ModelAN3D_App.getInstance().world;
			// Without the vertex buffer object extension, the selected object's vertex data is
			// used as is; with it, that data is wrapped in a VboVertexBuffer.
			if (!AppConstants.glExtensions.hasExtension("GL_ARB_vertex_buffer_object")) {
				obj.setVertices3(world.selectedObject.getVertices3());
			} else {
				obj.setVertices3(new VboVertexBuffer(world.selectedObject.getVertices3()));
			}
			// Texture loader and material are also taken from the selected object.
			obj.setTextureLoader(world.selectedObject.getTextureLoader());
			obj.material = world.selectedObject.material;
			obj.translate.set(towerPlace);

			GroupGlObjectMinis cubetower = (GroupGlObjectMinis) obj;

			// Integer.MAX_VALUE means no upper column limit unless the low-pass option caps it.
			int maxCols = Integer.MAX_VALUE;
			if (gridSettings.lowPassEnabled) {
				maxCols = gridSettings.lowPassValue;
			}

			// Integer.MIN_VALUE means no lower column limit unless the high-pass option sets one.
			int minCols = Integer.MIN_VALUE;
			if (gridSettings.highPassEnabled) {
				minCols = gridSettings.highPassValue;
			}

			// init must run before any executeGridOp, because the operations act on the grid that
			// init builds.
			cubetower.init(texture, miniScale, maxCols, minCols, gridSettings.usePhotoColor);

			// Each operation is applied only when enabled, always in this order: scale, random
			// rotation, random translation, brightness translation, brightness scale.
			if (gridSettings.scaleMagEnabled) {
				float scaleMag = gridSettings.scaleMagValue;
				GridScaleIncPercentOp gridScaleOp = new GridScaleIncPercentOp(scaleMag);
				cubetower.executeGridOp(gridScaleOp);
			}

			if (gridSettings.rotateRandomEnabled) {
				int rotMax = gridSettings.rotateRandomValue;
				GridRotateRandomOp gridRotateOp = new GridRotateRandomOp(rotMax);
				cubetower.executeGridOp(gridRotateOp);
			}

			if (gridSettings.transRandomEnabled) {
				int transMax = gridSettings.transRandomValue;
				GridTranslateRandomOp gridTransRandomOp = new GridTranslateRandomOp(transMax);
				cubetower.executeGridOp(gridTransRandomOp);
			}

			if (gridSettings.brightZEnabled) {
				float brightTransScale = gridSettings.brightZValue;
				// The first-option flag from the settings is passed as the operation's invert
				// argument.
				boolean invertTranslate = gridSettings.brightZFirstOption;
				GridBrightTranslateOp gridBrightTranslateOp = new GridBrightTranslateOp(brightTransScale, invertTranslate);
				cubetower.executeGridOp(gridBrightTranslateOp);
			}

			if (gridSettings.brightScaleEnabled) {
				float brightScaleScale = gridSettings.brightScaleValue;
				boolean invertScale = gridSettings.brightScaleFirstOption;
				GridBrightScaleOp gridBrightScaleOp = new GridBrightScaleOp(brightScaleScale, invertScale);
				cubetower.executeGridOp(gridBrightScaleOp);
			}

			publishProgress(new Integer[]{80});

			if (animableAtoms != null && animableAtoms.size() > 0) { // possible animatable Atoms are indexed and stored into a manager
				// When no atoms were chosen, the object keeps whatever animableManager it was
				// created with.
				AnimableManager mgr = new AnimableManager();
				for (AnimableAtomMini atom : animableAtoms) {
					mgr.addAnimableAtom(atom, false);
				}
				obj.animableManager = mgr;
			}

			publishProgress(new Integer[]{90});

			// The object is added to the world only after it is fully built and configured.
			current.addObject(obj, true);

			publishProgress(new Integer[]{100});
			return 1;
		}

		protected void updateProgress(Integer... percent) {
			// Only the first published value is shown.
			NewGridActivity.this.progressDialog.setProgress(percent[0]);
		}

		protected void finishCreation(Integer result) {
			// Progress is set to 100 and the dialog dismissed even when the task failed.
			NewGridActivity.this.progressDialog.setProgress(100);
			NewGridActivity.this.progressDialog.dismiss();

			// Only a result of 1 returns RESULT_OK and closes the activity; a failure leaves the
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
