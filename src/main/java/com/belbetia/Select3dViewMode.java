/*
 * Lets the user pick a 3D render mode and adjust eye separation, and returns the mode as an
 * integer code in the result Intent. On creation, the radio group is preset from
 * guiManager.renderMode. The seek bar is preset from the current camera or from the world's
 * eyeSeparation. Moving the seek bar writes progress / 10 at once to a stereo camera, when one is
 * present, and to the world. The caller's extras decide which device-specific modes are enabled,
 * and OK packs the code under RETURN_FROM_SELECT3DVIEWMODE, clears the world camera and finishes
 * with RESULT_OK.
 */
package com.belbetia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.mitedor.ModelAN3D_App;

import unnamed.GuiManager;
import unnamed.Sizeable;
import unnamed.SplitStereoCamera;
import unnamed.StereoCamera;

/**
 * Activity to select the 3D view mode and the eye distance.
 *
 */
public class Select3dViewMode extends AppCompatActivity {
	
	RadioGroup viewModeGroup;
	/**
	 * HTC, LG and SHARP are enabled from the caller's extras; glasses and cardboard are enabled
	 * whenever extras are present.
	 */
	RadioButton normalOption, lgOption, htcOption, sharpOption, glassesOption, cardboardOption;
	/**
	 * Progress is in tenths of eye separation: 65 means 6.5.
	 */
	SeekBar eyeDistanceSeekBar;
	Button okButton;
	
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured by both listeners, which read its world and camera at event time rather than at
        // creation.
        final GuiManager guiManager = ModelAN3D_App.getInstance().guiManager;
        setContentView(R.layout.select_3dview_mode);
        
        
        viewModeGroup = (RadioGroup)  findViewById(R.id.select3dViewModeRadioGroup);
        
        normalOption = (RadioButton) findViewById(R.id.select3dViewModeOptionNormal);
        lgOption = (RadioButton) findViewById(R.id.select3dViewModeOptionLG);
        htcOption = (RadioButton) findViewById(R.id.select3dViewModeOptionHTC);
        
        sharpOption = (RadioButton) findViewById(R.id.select3dViewModeOptionSHARP);
        glassesOption = (RadioButton) findViewById(R.id.select3dViewModeOptionGlasses);
         
        cardboardOption = (RadioButton) findViewById(R.id.select3dViewModeOptionCardboard);
        
        okButton = (Button) findViewById(R.id.select3dViewModeButtonOK);
        okButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// getCheckedRadioButtonId returns -1 when no radio button is checked.
				int opcion = viewModeGroup.getCheckedRadioButtonId();
				Intent result = new Intent();
				
				// Mode codes: normal 1, LG 2, HTC 3, glasses 4, SHARP 5, cardboard 6. Glasses and
				// SHARP are not in the order the options are tested.
				if (opcion == R.id.select3dViewModeOptionNormal) {					
					result.putExtra( "RETURN_FROM_SELECT3DVIEWMODE", 1 );					
				} else if (opcion == R.id.select3dViewModeOptionLG) {
					result.putExtra( "RETURN_FROM_SELECT3DVIEWMODE", 2 );
				} else if (opcion == R.id.select3dViewModeOptionHTC) {
					result.putExtra( "RETURN_FROM_SELECT3DVIEWMODE", 3 );
				} else if (opcion == R.id.select3dViewModeOptionSHARP) {
					result.putExtra( "RETURN_FROM_SELECT3DVIEWMODE", 5 );
				} else if (opcion == R.id.select3dViewModeOptionGlasses) {
					result.putExtra( "RETURN_FROM_SELECT3DVIEWMODE", 4 );
				} else if (opcion == R.id.select3dViewModeOptionCardboard) {
                    result.putExtra( "RETURN_FROM_SELECT3DVIEWMODE", 6 );

                }	else if (opcion == -1) {//no se especificó nada
					// With no selection the Intent carries no mode extra, yet the result is still
					// RESULT_OK.
					Log.e("Modelan3d","#### Error no selecction made ###");
				}
				// The camera is cleared on every OK, whichever mode was picked.
				guiManager.world.camera = null;
				Select3dViewMode.this.setResult(RESULT_OK, result);
				Select3dViewMode.this.finish();
			}
		});
        
        eyeDistanceSeekBar = (SeekBar) findViewById(R.id.select3dViewModeOptionSeekBar);
        eyeDistanceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			
			@Override
			public void onProgressChanged(SeekBar arg0, int progress, boolean arg2) {
				 // Any exception, such as one from a null world, is only logged, so the slider
				 // keeps working.
				 try{
					if(guiManager.world.camera instanceof SplitStereoCamera){
					     ((SplitStereoCamera)guiManager.world.camera).setEyeSeparation(progress / 10.0f);	    
					} else if (guiManager.world.camera instanceof StereoCamera)
						((StereoCamera)guiManager.world.camera).setEyeSeparation(progress / 10.0f);
					
					// Zoom is set whatever the camera type, so without a stereo camera the slider
					// changes only zoom.
					guiManager.world.eyeSeparation = progress / 10.0f;
				} catch (Exception ex) {
					Log.e("Modelan3d", "Error cambiando la distancia entre ojos" + ex.getMessage());
				}
				
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
							
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
		});
        
        
        
        // Errors while presetting, such as from a null world, are swallowed, and the controls keep
        // their layout defaults.
        try {
            // Only codes 2 to 5 preselect a button; for 1, 6 or any other value this switch checks
            // nothing.
            switch (guiManager.renderMode) {
                case 2: viewModeGroup.check(R.id.select3dViewModeOptionLG);
                                                break;
                case 3: viewModeGroup.check(R.id.select3dViewModeOptionHTC);
                                                break;
                case 4: viewModeGroup.check(R.id.select3dViewModeOptionGlasses);
                                                break;
                case 5: viewModeGroup.check(R.id.select3dViewModeOptionSHARP);
                                                break;
                
                
            }
            
            
            
            // A Sizeable camera supplies the value; otherwise the world's eyeSeparation does.
            // Either way it is multiplied by 10 and truncated, so 0.65 gives progress 6.
            if (guiManager.world.camera instanceof Sizeable) {
                Sizeable g = (Sizeable) guiManager.world.camera;
                 // The listener is already attached, so if the progress changes it fires and
                 // writes progress / 10 back. Example: 0.65 becomes progress 6 and is stored as
                 // 0.6.
                 eyeDistanceSeekBar.setProgress( (int) ( g.getValue() * 10.0f) );               
            } else {
                eyeDistanceSeekBar.setProgress( (int) ( guiManager.world.eyeSeparation * 10.0f) );         
            }
            
        } catch (Exception ex) {}
        
        //Possible 3D-views 
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // getBoolean returns false for a missing key, so any option not flagged in the extras
            // is disabled.
            boolean enableHTC_EVO_3D_option = b.getBoolean("HTC_EVO3D_COMPATIBLE");
            boolean enableLG_3D_option = b.getBoolean("LG_REAL3D_COMPATIBLE");
            boolean enableSHARP_3D_option = b.getBoolean("SHARP_3D_COMPATIBLE");
            
            htcOption.setEnabled( enableHTC_EVO_3D_option );
            lgOption.setEnabled( enableLG_3D_option );
            sharpOption.setEnabled( enableSHARP_3D_option );
            
            //active shutter
            glassesOption.setEnabled(true);
            //cardboard
            cardboardOption.setEnabled(true);
            
            
        } else {
            // Without extras, the enabled state of every option is left as the layout defines it.
            Log.e("Modelan3d", "Se esperaban extras en Select3dView");
        }
        
	}

}
