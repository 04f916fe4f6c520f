/*
 * Creates a framed video panel in the shared 3D world from a chosen video and frame settings. Two
 * tab pages report the video selection and the frame size, scale and color through callbacks.
 * createObject2 checks that a video URI is set, then runs VideoCreateTask. Its runTask builds a
 * video texture, first copying a local file into the project when asked. It then meshes a colored
 * frame and a textured quad and adds both as one group at the clicked position, lifted by half the
 * panel height. showResult closes with RESULT_OK on success.
 */
package com.belbetia.activity;

import unnamed.TextureLoader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.opengl.GLES20;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.ColorPickerListener;
import unnamed.FrameMeshFactory;
import unnamed.IconDrawableBuilder;
import unnamed.ImageSource;
import unnamed.ProgressTask;
import unnamed.ScaleState;
import unnamed.TwoPageAdapterB;
import unnamed.VertexBuffer;
import unnamed.VideoFrameFragment;
import unnamed.VideoOptFragment;
import unnamed.VideoTexture2;
import unnamed.World3;

public class NewVideoActivity extends NewObjectActivityAbs
	
	implements 
		TabLayout.OnTabSelectedListener, 
		ColorPickerListener,  
        VideoOptFragment.VideoOptListener,
		VideoFrameFragment.VideoFrameListener
{
	private TabLayout tabLayout;
	private CustomViewPager viewPager;
	
	private final int pageCount = 1;

    /**
     * Frame size, scale and color. createObject2 checks only videoSelection, so creation relies on
     * onFrameSettingsChanged having set this first.
     */
    private ScaleState videoSettings;
    /**
     * Chosen video: uri is required, and local plus copyProject decide whether the file is copied.
     */
    private ImageSource videoSelection;

    /**
     * Panel size in canvas units, passed to both mesh builders and used for the vertical offset.
     */
    int canvasWidth = 400;
    int canvasHeight = 300;
     	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
        
        this.setContentView(R.layout.tabs_newobject);				
				
		this.tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(FontAwesome.Icon.faw_picture_o).color(Color.WHITE))
			);
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_color_lens).color(Color.GREEN))
			);				
		
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);		
		
		this.viewPager = (CustomViewPager) this.findViewById(R.id.pager);
		this.viewPager.setPagingEnabled(false); // disable swipe
		// Keeps both pages alive so their fragment state survives tab switches.
		this.viewPager.setOffscreenPageLimit(2);
		
		// Creating TabPagerAdapter adapter  
       
        TwoPageAdapterB pagerAdapter = new TwoPageAdapterB(getSupportFragmentManager(), this.tabLayout.getTabCount()); 

        this.viewPager.setAdapter(pagerAdapter);	
        
        this.tabLayout.setOnTabSelectedListener(this);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabSelected:" + tab.getPosition());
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
	public void onFrameSettingsChanged(ScaleState videoSettings) {
		
		this.videoSettings = videoSettings;
		
	}
	
	@Override
	public void proceedWithoutAd() {

		// createObject2 is the entry point that builds the object here.
		this.createObject2();
	}

	@Override
	public InterstitialAd getInterstitialAd() {
		return this.interstitialAd;
	}

	@Override
	public void onVideoSettingsChanged(ImageSource videoSettings) { 

		this.videoSelection = videoSettings;
		
	}

	@Override
	protected void createObject2() {
		
		// Both a selection and its URI must exist; otherwise the user is sent to the video page
		// and no task starts.
		if (this.videoSelection == null || this.videoSelection.uri == null) {		
			
			NewVideoActivity.this.showMessage(R.string.mustSelectVideoToCreateObject6, "", 1);
			
			this.viewPager.setCurrentItem(0);
			
			return;
		}		
		
		VideoCreateTask videoCreateTask = new VideoCreateTask();
		videoCreateTask.setProgressDialog(this.progressDialog);
		videoCreateTask.execute(new String[]{""});
		
	}
	
	@Override
	public void onColorSelected(int dialogId, int selectedColor) {
		
		Log.i(AppConstants.TAG, "### Selected color=" + selectedColor);
		
		// The adapter hands back the fragment of the color page
		VideoFrameFragment currentFragment = (VideoFrameFragment) viewPager.getAdapter().instantiateItem(viewPager, 1);
		currentFragment.setColor(selectedColor);
		
	}

	@Override
	public void onColorDialogDismissed(int dialogId) {
		Log.d(AppConstants.TAG, "### Dialog Color dismissed ###");
		
	}  
	
	/**
	 * Same lifecycle as the other creation tasks: the dialog is shown in onPreExecute, runTask
	 * works in the background and showResult acts on the code.
	 */
	public class VideoCreateTask extends ProgressTask {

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
			
			NewVideoActivity.this.progressDialog = new ProgressDialog(NewVideoActivity.this);
			NewVideoActivity.this.progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));
			NewVideoActivity.this.progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			NewVideoActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			NewVideoActivity.this.progressDialog.setCancelable(false);
			NewVideoActivity.this.progressDialog.setProgress(0);
			NewVideoActivity.this.progressDialog.setMax(100);
			NewVideoActivity.this.progressDialog.show();
			
		}

		/**
		 * Progress goes 0, 10, 80, 100.
		 */
		@Override
		public Integer runTask(String... strings) {
			
			/**
			 * 
			 * Posibles valores:
			 * 1: Ok
			 * 3: Problema copiando el fichero
			 */					
			publishProgress(new Integer[]{0});

            TextureLoader videoTexture = null;

            // Only a local video marked copyProject is copied. A remote video, or a local one
            // without copying, plays from the original URI.
            if (NewVideoActivity.this.videoSelection.local) {

                if (NewVideoActivity.this.videoSelection.copyProject) {
                    try {
                        // Copiando el fichero y usando la nueva ruta

                        VideoTexture2 vTexture = new VideoTexture2("");

                        // The texture is created with an empty name only to get its id, which
                        // names the copy. Its name is then set to the copied file's path, so the
                        // order must stay id, copy, rename.
                        int id = vTexture.getId();
                        String newPath = ModelAN3D_App.getInstance().fileManager.copyUriToFile(NewVideoActivity.this.videoSelection.uri, NewVideoActivity.this, id);
                        vTexture.setName(newPath);

                        videoTexture = vTexture;
                    }
                    catch (IOException e) {
                        Log.e("Modelan3d", "Error copiando el fichero!!!");
                        // A copy failure stops before any mesh is built or object added.
                        return 3;
                    }
                }
                else {                            
                    videoTexture = new VideoTexture2(NewVideoActivity.this.videoSelection.uri);
                }
            }
            else {
                videoTexture = new VideoTexture2(NewVideoActivity.this.videoSelection.uri);
            }

            publishProgress(new Integer[]{10});

			// Frame and quad get the same arguments: frameSize*5, scale, the 400x300 canvas and
			// frameSize*2. For example, frameSize 4 passes 20 and 8.
			VertexBuffer frontMesh = FrameMeshFactory.buildFrame(
				NewVideoActivity.this.videoSettings.frameSize * 5, 
				NewVideoActivity.this.videoSettings.scale,	
				canvasWidth, 
				canvasHeight,
				NewVideoActivity.this.videoSettings.frameSize * 2,
				this, getResources()
			);

			VertexBuffer backMesh = FrameMeshFactory.buildQuad(
					NewVideoActivity.this.videoSettings.frameSize * 5, 
					NewVideoActivity.this.videoSettings.scale,	
					canvasWidth, 
					canvasHeight,
					NewVideoActivity.this.videoSettings.frameSize * 2,
					this, getResources()
			);     

			World3 gameWorld = ModelAN3D_App.getInstance().world;

			Vector3 pos = new Vector3(clickedX, clickedY, clickedZ);

			/**
			 * Compensando el clickedY considerando la altura del quad                         
			 */
			float canvasHeightNormalized = canvasHeight * NewVideoActivity.this.videoSettings.scale * 0.1f;
			float outlineThicknessNormalized = NewVideoActivity.this.videoSettings.frameSize * NewVideoActivity.this.videoSettings.scale * 0.1f * 2f;

			// Example: height 300, scale 1 and frameSize 10 give 30 + 2 = 32, so pos.y rises by
			// 16.
			float offsetY = (canvasHeightNormalized + outlineThicknessNormalized) / 2;

			pos.y = pos.y + offsetY;

			// Creating material

			// Parsing el color
			int r = Color.red(NewVideoActivity.this.videoSettings.color);
			int g = Color.green(NewVideoActivity.this.videoSettings.color);
			int b = Color.blue(NewVideoActivity.this.videoSettings.color);
			float a = ((float) Color.alpha(NewVideoActivity.this.videoSettings.color)/ (float) 255);

			Log.i("Modelan3d", "Aplicando color,r=" + r + ",g=" + g + ",b=" + b + ",t=" + a);

			float rf = r / 255f;
			float gf = g / 255f;
			float bf = b / 255f;

			Material mat = new Material();					
			// Colored material for the frame, using the same 0..255 to 0..1 conversion as the
			// alpha above.
			mat.setAmbient(0.2f, 0.2f, 0.2f, 1f);
			mat.setDiffuse(rf, gf, bf, a);					
			mat.setSpecular(1f, 1f, 1f, 1f);

			// The quad material keeps Material defaults; its look comes from the video texture.
			Material matQuad = new Material();

			// These five lists are parallel. Index 0 is the frame: triangles, colored material, no
			// texture, frontMesh. Index 1 is the quad: triangle fan, default material, video
			// texture, backMesh. Reordering one list without the others pairs the parts wrongly.
			List<Integer> renderModes = new ArrayList<Integer>();
			renderModes.add(GLES20.GL_TRIANGLES);
			renderModes.add(GLES20.GL_TRIANGLE_FAN);
			
			List<Material> materials = new ArrayList<Material>();
			materials.add(mat);
			materials.add(matQuad);

			List<TextureLoader> textures = new ArrayList<TextureLoader>();
			textures.add(null);
			textures.add(videoTexture);

			List<VertexBuffer> meshes = new ArrayList<VertexBuffer>();
			meshes.add(frontMesh);
			meshes.add(backMesh);

			Vector3 vector = new Vector3();
			List<Vector3> globalActions = new ArrayList<Vector3>();
			// Both entries hold the same Vector3 instance.
			globalActions.add(vector);
			globalActions.add(vector);

			AbstractRenderableObject roRot = gameWorld.getHelper().addGroup(
				renderModes, 
				materials, 
				textures,
				meshes,
				globalActions,
				pos
			);

			publishProgress(new Integer[]{80});

			// The group is registered in the world only after addGroup has built it.
			gameWorld.addObject(roRot, true);

			publishProgress(new Integer[]{100});

			return 1;
		}
		
		/**
		 * Only the first published value is read.
		 */
		protected void updateProgress(Integer... progress) {
			
			NewVideoActivity.this.progressDialog.setProgress(progress[0]);	
		}
		
		protected void showResult(Integer returnValue) {
			
        	NewVideoActivity.this.progressDialog.setProgress(100);
			NewVideoActivity.this.progressDialog.dismiss();
			
			// Only 1 closes the activity with RESULT_OK. A result of 3 reports the copy error and keeps the activity open.
			if (returnValue == 1) {		
				
				Intent data = new Intent();
				setResult(Activity.RESULT_OK, data);
				finish();   
			} 
			else if (returnValue == 2) {
				
				Log.e("Modelan3d", "Problemas con la creación del objeto");
			}
			else if (returnValue == 3) {
				
				Log.e("Modelan3d", "Problema copiando el fichero");
				Toast.makeText(NewVideoActivity.this, "Error copying the video file", Toast.LENGTH_LONG).show();
			}
		}
	}
}
