/*
 * Builds a solid of revolution from a drawn 2D outline and adds it to the shared 3D world. Three
 * tab pages report their state through listener callbacks. Those callbacks replace the angle
 * range, material settings and path held here, and nothing is read until creation starts.
 * continueAfterAd calls createObject2, which runs RotationCreateTask. Its background runTask turns
 * the angle range into one segment per step, meshes the scaled path around them, builds a material
 * and adds the object at the clicked position. showResult then closes the activity with RESULT_OK
 * or reports why it could not.
 */
package com.belbetia.activity;

import unnamed.TextureLoadException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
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
import com.belbetia.views.CanvasPathView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ColorPickerListener;
import unnamed.ExtrudeCreateFragment;
import unnamed.IconDrawableBuilder;
import unnamed.ParcelableVectorList;
import unnamed.AngleRange;
import unnamed.BitmapTexture;
import unnamed.ColorState;
import unnamed.GeometryUtils;
import unnamed.MeshGenerator;
import unnamed.PathState;
import unnamed.ProgressTask;
import unnamed.RotationOptFragment;
import unnamed.Segment3D;
import unnamed.ShapePathFragment;
import unnamed.TextureColorFragment;
import unnamed.ThreePageAdapter;
import unnamed.VertexBuffer;
import unnamed.World3;

public class NewRotationActivity extends NewObjectActivityAbs
	
	implements 
		TabLayout.OnTabSelectedListener, 
		ColorPickerListener,       
        ExtrudeCreateFragment.ExtrudeListener, 
		RotationOptFragment.RotationListener, 
		ShapePathFragment.ShapePathListener, 
		TextureColorFragment.TextureColorListener
{
	private TabLayout tabLayout;
	private CustomViewPager viewPager;
	
	private final int pageCount = 2;

    /**
     * Degrees swept by the rotation; runTask reads startDegrees, stopDegrees and stepDegrees.
     * onRotationChanged replaces the whole object, so this default instance applies until the
     * rotation page reports.
     */
    private AngleRange rotationRange = new AngleRange();
    /**
     * Color or texture choice plus scale. scale goes to the mesh builder, while useTexture,
     * texture and color decide the material.
     */
    private ColorState materialSettings = new ColorState();
    /**
     * Outline from the drawing page. points only gates creation (empty gives -1), while
     * scaledPoints is what becomes the mesh profile.
     */
    private PathState pathData = new PathState(); 
     	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState); 
        
        this.setContentView(R.layout.tabs_newobject);				
				
		this.tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(FontAwesome.Icon.faw_pencil).color(Color.WHITE))
			);
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_cached).color(Color.WHITE))
			);
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_color_lens).color(Color.GREEN))
			);	
		
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);		
		
		this.viewPager = (CustomViewPager) this.findViewById(R.id.pager);
		this.viewPager.setPagingEnabled(false); // disable swipe
		// Keeps all three pages alive, so their fragments and the state they hold survive tab
		// switches.
		this.viewPager.setOffscreenPageLimit(3);
		
		// Creating TabPagerAdapter adapter  
       
        ThreePageAdapter pagerAdapter = new ThreePageAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount()); 

        this.viewPager.setAdapter(pagerAdapter);	
        
        // Swiping is disabled, so page changes come from tab selection through onTabSelected.
        this.tabLayout.setOnTabSelectedListener(this);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabSelected:" + tab.getPosition());
		// Tab positions match pager pages one to one, because the adapter is sized from the tab
		// count.
		viewPager.setCurrentItem(tab.getPosition()); 
		
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabUnselected:" + tab.getPosition());  
		
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabReselected:" + tab.getPosition());  
		
	}

	@Override
	public void continueAfterAd() {
		
		// createObject is empty in this class, so this call is what builds the object.
		this.createObject2();
	}

	@Override
	public InterstitialAd getInterstitialAd() {
		return this.interstitialAd;
	}

	@Override
	public void onColorStateChanged(ColorState materialSettings) {
		this.materialSettings = materialSettings;  
		
	}

	@Override
	public void onPathChanged(PathState pathData, CanvasPathView.ShapePathType shapePathType) { // ignoring shapePathType
		
		// shapePathType is not used; only the path state is kept.
		this.pathData = pathData;  
		
	}

	@Override
	public void onRotationChanged(AngleRange rotationRange) {
		this.rotationRange = rotationRange;  
		
	}

	@Override
	protected void createObject2() {
		
		RotationCreateTask rotationTask = new RotationCreateTask();
		// Passes the current dialog reference, which may still be null. onPreExecute then replaces
		// the activity field, and updateProgress and showResult use that field rather than this
		// value.
		rotationTask.setProgressDialog(this.progressDialog);
		// The single empty-string argument is not read by runTask.
		rotationTask.execute(new String[]{""});  
		
	}
	
	@Override
	public void createObject() {
		// Dummy implementation
		
	}	
	
	@Override
	public void onColorSelected(int dialogId, int selectedColor) {
		Log.i(AppConstants.TAG, "### Selected color=" + selectedColor);
		
		// The adapter hands back the fragment of the color page
		ExtrudeCreateFragment currentFragment = (ExtrudeCreateFragment) viewPager.getAdapter().instantiateItem(viewPager, 2);
		currentFragment.setColor(selectedColor);		
	}

	@Override
	public void onColorDialogDismissed(int dialogId) {
		Log.d(AppConstants.TAG, "### Dialog Color dismissed ###");
		
	}  
	
	/**
	 * Runs creation off the UI thread. onPreExecute shows a non-cancelable dialog with a maximum
	 * of 100, runTask publishes percent steps, and onPostExecute hands the integer code to
	 * showResult.
	 */
	public class  RotationCreateTask extends ProgressTask {

		@Override
		public Object doInBackground(Object[] params) {
			return runTask((String[]) params);
		}

		@Override
		protected void onPostExecute(Object result) {
			showResult((Integer) result);
		}

		@Override
		protected void onProgressUpdate(Object[] values) {
			updateProgress((Integer[]) values);
		}
		
		@Override
		protected void onPreExecute() {
			
			NewRotationActivity.this.progressDialog = new ProgressDialog(NewRotationActivity.this);
			NewRotationActivity.this.progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));           
			NewRotationActivity.this.progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			NewRotationActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			NewRotationActivity.this.progressDialog.setCancelable(false);
			NewRotationActivity.this.progressDialog.setProgress(0);
			NewRotationActivity.this.progressDialog.setMax(100);
			NewRotationActivity.this.progressDialog.show();					
			
		}		

		/**
		 * Progress goes 0, 10, 20, 90, 95, 100. A texture that fails to load does not change the
		 * result; the object is still added.
		 */
		@Override
		public Integer runTask(String... strings) {
			/**
			 * Possible results:
			 * 1: Ok
			 * -1: Faltan datos
			 * -2: Un exception
			 */
			
			publishProgress(new Integer[]{0});
			
			List<PointF> pathPoints = pathData.points;
			
			// Checks points although the mesh uses scaledPoints. An empty drawing returns -1
			// before any geometry is built.
			if (pathPoints == null || pathPoints.size() == 0) {
				return -1;
			}

            publishProgress(new Integer[]{10});
			
			List<Segment3D> steps = new ArrayList<Segment3D>();		

			// One segment per angle, including stopDegrees when a step lands on it: start 0, stop
			// 360, step 30 gives 13 segments at 0, 30, ..., 360. Each runs from the origin to (0,
			// 0, angle), so the angle travels in the z component.
			for(int i = rotationRange.startDegrees; i <= rotationRange.stopDegrees; i = i + rotationRange.stepDegrees) {		

				Vector3 stepZero = GeometryUtils.vectorPool.obtain();
				stepZero.set(0, 0, 0);

				Vector3 stepGoal = GeometryUtils.vectorPool.obtain();
				stepGoal.set(0, 0, 0);

				stepGoal.z = i;
				Segment3D stp = new Segment3D(stepZero, stepGoal);
				steps.add(stp);
			}

			Log.i(AppConstants.TAG, "Número de steps rotacion=" + steps.size()); 

			publishProgress(new Integer[]{20});            

            int shapePathSteps = 1;

            VertexBuffer vb = null;
            
            try {
				// The last boolean is true only for an exact 0 to 360 sweep: 0..360 gives true,
				// while 0..180 or 10..360 give false. The task itself is passed in as well.
				vb = MeshGenerator.buildGridMesh(steps,
						(new ParcelableVectorList(pathData.scaledPoints)).getVectors(),
						materialSettings.scale,					
						shapePathSteps, 
						true,
						true,
						true,
						((rotationRange.startDegrees == 0) && (rotationRange.stopDegrees == 360)), // full turn
						this
				);
			} catch (Exception e) {
				Log.e(AppConstants.TAG, "Error creando objeto 3d", e);
				// On -2, showResult shows an error and the activity stays open.
				return -2;        
			}
           
            publishProgress(new Integer[]{90});            
			
			// Creating material
			Material mat = new Material();
			
			// Shared world singleton; its objectCount also supplies the texture id below.
			World3 gameWorld = ModelAN3D_App.getInstance().world;
			
			BitmapTexture texture = null; 
			
			// With a texture, diffuse is white so the texture's colors are not tinted. The bitmap
			// comes from the world's objectCount (file bf_<objectCount>.png); materialSettings.texture only gates the load. If
			// loading fails or no texture is set, the object is created with a null texture.
			if (materialSettings.useTexture) {
				// Usar una textura, no un color
				
				if (materialSettings.texture != null) {
					mat.setAmbient(0.2f, 0.2f, 0.2f, 1f);					
					mat.setDiffuse(1f, 1f, 1f, 1f);
					mat.setSpecular(1f, 1f, 1f, 1f); 
					
					// Creando nueva textura
	
					try {
						int textId = gameWorld.objectCount;
						
						texture = new BitmapTexture(textId, false);
	
					} catch (TextureLoadException e) {
						
						Log.e(AppConstants.TAG, "### No es posible cargar textura id=" + gameWorld.objectCount);	
						texture = null;
					}
				}
				else {
					// No Material setters are called on this path, and texture stays null.
					Log.w(AppConstants.TAG, "### OJO, textura habilitada pero sin textura!!!!");	
				}					
			}
			else {
				// Parsing el color
				int r = Color.red(materialSettings.color);
				int g = Color.green(materialSettings.color);
				int b = Color.blue(materialSettings.color);
				// Alpha becomes a 0..1 fraction. For 0x80FF0000 this gives r=255, g=0, b=0 and
				// a=128/255≈0.502, so diffuse is (1.0, 0.0, 0.0, 0.502).
				float a = ((float) Color.alpha(materialSettings.color)/ (float) 255);
				
				Log.i("Modelan3d", "Aplicando color,r=" + r + ",g=" + g + ",b=" + b + ",t=" + a);
				
				float rf = r / 255f;
				float gf = g / 255f;
				float bf = b / 255f;			
				
				mat.setAmbient(0.2f, 0.2f, 0.2f, 1f);					
				mat.setDiffuse(rf, gf, bf, a);					
				mat.setSpecular(1f, 1f, 1f, 1f);	
			}
			
            publishProgress(new Integer[]{95});
            
            // The object is placed at the clicked coordinates exactly, with no offset applied.
            Vector3 pos = new Vector3(clickedX, clickedY, clickedZ);
            
			// The world's helper wraps the material, texture and mesh into a renderable, which is
			// then registered in the world.
			gameWorld.addObject(gameWorld.getHelper().addObject( 
				2, 
				mat, 
				texture,          
				vb, 
				pos
			), true);
			
			publishProgress(new Integer[]{100});
			
			return 1;
		}
		
		/**
		 * Only the first published value is read; it sets the bar on the 0..100 scale.
		 */
		protected void updateProgress(Integer... progress) {
			
			NewRotationActivity.this.progressDialog.setProgress(progress[0]);	
		}        
        
        /**
         * Runs on the UI thread. The dialog is filled and dismissed before the code is examined,
         * so every outcome closes it.
         */
        protected void showResult(Integer returnValue) {
        	
        	NewRotationActivity.this.progressDialog.setProgress(100);
			NewRotationActivity.this.progressDialog.dismiss();
			
			if (returnValue == 1) {		
				
				Intent data = new Intent();
				setResult(Activity.RESULT_OK, data);
				// Returns RESULT_OK to the caller with an empty Intent.
				finish();
			}
			else if (returnValue == -1) {
				
				Log.i(AppConstants.TAG, "Error: no había puntos aún");				
				NewRotationActivity.this.showMessage(R.string.mustDrawToCreateObject2, "", 1);                              
				
				// Sends the user back to the drawing page after the message.
				viewPager.setCurrentItem(0);
				
			}
			else if (returnValue == -2) {
				
				Toast.makeText(NewRotationActivity.this, "Unable to create the 3D object", Toast.LENGTH_LONG).show();
			}
        }
	}
}
