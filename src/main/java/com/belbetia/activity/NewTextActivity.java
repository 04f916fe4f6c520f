/*
 * Creates 3D text objects in the shared world from text entered on tab pages, using one of three
 * builders. Three listener callbacks replace the label, path-option and material state held here.
 * createObject2 refuses empty text, then runs TextCreateTask. Its runTask either places copies of
 * the text along a path, builds the letters as a group, or draws them inline, and turns the
 * builder's answer into an integer code. showResult finishes with RESULT_OK only for code 1.
 */
package com.belbetia.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;

import com.google.android.gms.ads.InterstitialAd;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;
import com.belbetia.fragment.createObject.pageAdapter.CustomViewPager;

import unnamed.AppConstants;
import unnamed.ColorPickerListener;
import unnamed.ExtrudeCreateFragment;
import unnamed.IconDrawableBuilder;
import unnamed.ColorState;
import unnamed.LabelState;
import unnamed.PathTextBuilder;
import unnamed.ProgressTask;
import unnamed.TextBuilder;
import unnamed.TextMiniObjFragment;
import unnamed.TextOptFragment;
import unnamed.TextureColorFragment;
import unnamed.ThreePageAdapterB;
import unnamed.ViewFlags;

public class NewTextActivity extends NewObjectActivityAbs
	
	implements 
		TabLayout.OnTabSelectedListener, 
		ColorPickerListener,       
        ExtrudeCreateFragment.ExtrudeListener,  
		TextMiniObjFragment.TextMiniListener,
		TextOptFragment.TextListener, 
		TextureColorFragment.TextureColorListener
{
	private TabLayout tabLayout;
	private CustomViewPager viewPager;
	
	private final int pageCount = 2;

    /**
     * Text and font path; objectGroup chooses group building over inline drawing.
     */
    private LabelState textSettings = new LabelState();
    /**
     * The texture reaches the builders only when useTexture is set, while color and scale are
     * always passed.
     */
    private ColorState materialSettings = new ColorState();
    /**
     * Options for path mode; checked switches runTask to buildTextOnPath.
     */
    private ViewFlags textOptions = new ViewFlags();    
     	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState); 
        
        this.setContentView(R.layout.tabs_newobject);				
				
		this.tabLayout = (TabLayout) this.findViewById(R.id.tabLayout);
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_text_fields).color(Color.WHITE))
			);	
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_apps).color(Color.WHITE))
			);	
		
		this.tabLayout.addTab(
				this.tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(GoogleMaterial.Icon.gmd_color_lens).color(Color.GREEN))
			);	
		
        this.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);		
		
		this.viewPager = (CustomViewPager) this.findViewById(R.id.pager);
		this.viewPager.setPagingEnabled(false); // disable swipe
		// Keeps all three pages alive so their fragment state survives tab switches.
		this.viewPager.setOffscreenPageLimit(3);
		
		// Creating TabPagerAdapter adapter  
       
        ThreePageAdapterB pagerAdapter = new ThreePageAdapterB(getSupportFragmentManager(), this.tabLayout.getTabCount()); 

        this.viewPager.setAdapter(pagerAdapter);	
        
        this.tabLayout.setOnTabSelectedListener(this);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		
		Log.i(AppConstants.TAG,"### NewTextActivity onTabSelected:" + tab.getPosition()); 
		viewPager.setCurrentItem(tab.getPosition()); 
		
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewTextActivity onTabUnselected:" + tab.getPosition());  
		
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewTextActivity onTabReselected:" + tab.getPosition());  
		
	}

	@Override
	public void continueAfterAd() {

		// createObject is empty here, so building happens only through createObject2.
		this.createObject2();
	}

	@Override
	public InterstitialAd getInterstitialAd() {
		return this.interstitialAd; 
	}

	@Override
	public void onTextMiniSettingsChanged(ViewFlags textSettings) {
		
		this.textOptions = textSettings;
		
	}
	
	@Override
	public void onTextSettingsChanged(LabelState textSettings) {
		
		this.textSettings = textSettings; 
		
	}

	@Override
	public void onColorStateChanged(ColorState materialSettings) {
		
		this.materialSettings = materialSettings; 
		
	}	

	@Override
	protected void createObject2() {
		
		// Validation runs on the UI thread before any dialog appears. Null or empty text never
		// starts the task and returns the user to the text page.
		if (this.textSettings.text == null || this.textSettings.text.length() == 0) {		
			
			NewTextActivity.this.showMessage(R.string.mustEnterTextToCreateObject3, "", 1);
			
			viewPager.setCurrentItem(0);
			
			return;
		}
		
		TextCreateTask textCreateTask = new TextCreateTask();
		// Passes the current, possibly null, dialog; onPreExecute replaces the activity field that
		// updateProgress and showResult use.
		textCreateTask.setProgressDialog(this.progressDialog);
		textCreateTask.execute(new String[]{""});  
		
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
	 * Same lifecycle as the other creation tasks: the dialog is shown in onPreExecute, runTask
	 * works in the background and showResult acts on the code.
	 */
	public class TextCreateTask extends ProgressTask {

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
			
			NewTextActivity.this.progressDialog = new ProgressDialog(NewTextActivity.this);
			NewTextActivity.this.progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));
			NewTextActivity.this.progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			NewTextActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			NewTextActivity.this.progressDialog.setCancelable(false);
			NewTextActivity.this.progressDialog.setProgress(0);
			NewTextActivity.this.progressDialog.setMax(100);
			NewTextActivity.this.progressDialog.show();
			
		}

		@Override
		public Integer runTask(String... strings) {
			/**
			 * 
			 * Posibles valores:
			 * 1: Ok
			 * 0: Problemas en la creación del objeto
			 * En texto en línea, el valor que devuelve el builder
			 */					
			int result = 1;
			
			// Only 0 is published here; later progress comes through the builders, which receive
			// this task.
			publishProgress(new Integer[]{0});
			
            // Path mode uses only the text, the font and these options. Material settings and the
            // clicked position are not passed.
            if (NewTextActivity.this.textOptions.checked) {
            	
            	// 0 leaves the copies unrotated, 1 rotates them at random, 2 follows the outline.
            	int align = 0;

                // rotateFollow is tested first, so when both flags are set align is 2.
                if (NewTextActivity.this.textOptions.rotateFollow) {
                    align = 2;
                } else if (NewTextActivity.this.textOptions.rotateRandom) {
                    align = 1;
                }
               
                int orientation = 0;
                
                // Maps rotationOffset to degrees: 2 gives 180, and any value outside 1..3,
                // negative ones included, gives 0.
                switch(NewTextActivity.this.textOptions.rotationOffset) {
                	case 1:
                		orientation = 90;
                		break;
                	case 2:
                		orientation = 180;
                		break;
                	case 3:
                		orientation = 270;
                		break;
                	default:
                		orientation = 0;                                          
                }
                
                int lv = 1;

                // incAxis 0 and 1 both give lv 1; any other value, such as 2, gives 0.
                switch(NewTextActivity.this.textOptions.incAxis) {
                	case 0:
                		lv = 1;
                		break;
                	case 1:
                		lv = 1;
                		break;
                	default:
	            		lv = 0;                                          
                }
                                
                // A null answer from the builder marks failure with 0.
                if (PathTextBuilder.buildTextOnPath(NewTextActivity.this.textSettings.text, NewTextActivity.this.textSettings.fontPath, 
                	NewTextActivity.this.textOptions.incValue, align, orientation, lv, this) == null) {
                	result = 0;
                }
            	
            }
            else {
            	
            	// Group and inline calls get identical arguments, with 10 and 1 fixed.
            	if (NewTextActivity.this.textSettings.objectGroup) {
    				if (TextBuilder.buildTextGroup(NewTextActivity.this.textSettings.text, NewTextActivity.this.textSettings.fontPath, 
    					NewTextActivity.this.materialSettings.useTexture ? NewTextActivity.this.materialSettings.texture : null, 
    					NewTextActivity.this.materialSettings.color,
    					10,
    					NewTextActivity.this.materialSettings.scale,									
    					1,
    					this,
    					new Vector3(clickedX, clickedY, clickedZ)
    				) == null) {
    					result = 0;
    				}
    			}
    			else {        				
    				// The inline builder's return value becomes the result directly, so any value
    				// other than 1 leaves the activity open.
    				result = TextBuilder.drawTextInline(NewTextActivity.this.textSettings.text, NewTextActivity.this.textSettings.fontPath, 
    					NewTextActivity.this.materialSettings.useTexture ? NewTextActivity.this.materialSettings.texture : null, 
    					NewTextActivity.this.materialSettings.color,
    					10,
    					NewTextActivity.this.materialSettings.scale,									
    					1,
    					this,
    					new Vector3(clickedX, clickedY, clickedZ)
    				);   
    			}
			}

			return result;
		}
		
		/**
		 * The first value sets the bar. A second value, when present, is an index into the text
		 * whose character is shown: for "Hi", {40, 1} sets 40 and shows the creating-letter text
		 * followed by 'i'.
		 */
		protected void updateProgress(Integer... progress) {
			
			NewTextActivity.this.progressDialog.setProgress(progress[0]);
            
            if (progress.length > 1) {            	

                // Reads textSettings when the update is displayed, so the index must lie inside
                // the current text or charAt throws.
                NewTextActivity.this.progressDialog.setMessage(getResources().getString(R.string.creatingObjectLetter) + 

                	" " + NewTextActivity.this.textSettings.text.charAt(progress[1]));
            }
		}
		
		/**
		 * Any code other than 1, including 0, is only logged. No message is shown and the activity
		 * stays open.
		 */
		protected void showResult(Integer returnValue) {
			
        	NewTextActivity.this.progressDialog.setProgress(100);
			NewTextActivity.this.progressDialog.dismiss();
			
			if (returnValue == 1) {		
				
				Intent data = new Intent();
				setResult(Activity.RESULT_OK, data);
				finish();   
			}
			else {
				
				Log.e(AppConstants.TAG, "Problemas con la creación del objeto");
			}
		}
	}
}
