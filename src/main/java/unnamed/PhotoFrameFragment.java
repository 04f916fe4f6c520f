/*
 * Photo frame options page that edits one ScaleState, frameParams, holding a shape scale, a frame
 * size and a colour, and reports it to the host activity through PhotoFrameListener. onAttach
 * reports the starting state, so the host has settings before any view exists. Scale and frame
 * size change through seek bars, or through plus/minus buttons that move a bar; the bar's change
 * callback then writes the value back, keeping it at 1 or more. The colour comes from the embedded
 * picker view, the result of request 1005 or setFrameColor. The create button reports the state,
 * then shows a loaded interstitial ad or asks the host to create the object.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.mitedor.views.ColorPickerView;
import com.belbetia.R;

public class PhotoFrameFragment extends Fragment {

	/**
	 * Host activity, set in onAttach; every button and result handler uses it without a null
	 * check.
	 */
	PhotoFrameListener listener;
	
	Button createButton;
	
	SeekBar shapeScaleSeek;
	Button shapeScaleAdd;
	Button shapeScaleSub;
	TextView shapeScaleText;
	
	Button frameSizeAdd;
	Button frameSizeSub;
	SeekBar frameSizeSeek;
	TextView frameSizeText;

	ColorPickerView colorPicker;
	Button manualColorButton;
	Button selectedColorButton;
	
	/**
	 * Built in the constructor and never replaced, so every listener call passes the same
	 * ScaleState.
	 */
	ScaleState frameParams;
	
	public PhotoFrameFragment(){
		frameParams = new ScaleState();
	}
	
	@Override
	public void onAttach( Context context ){
		super.onAttach( context );
		try{
			listener = (PhotoFrameListener)(Activity)context;
			// Sends the starting state at attach time, before onCreateView, without touching any
			// view.
			this.listener.onFrameOptionsChanged(frameParams);
		}
		catch( ClassCastException e ){
			throw new ClassCastException( context.toString() + " must implement SellFragmentListener" );
		}
	}
	
	
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ){
		View v = inflater.inflate( R.layout.frag_newobj_photo_frame,container, false );

		this.shapeScaleAdd = (Button)v.findViewById(R.id.ButtonNewPhotoAddScale);
		this.shapeScaleAdd.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Increments only while scale is at most 99, so the button stops at 100.
				// setProgress then fires onProgressChanged when the progress changes, and that
				// callback stores the bar's value back into scale.
				if( frameParams.scale <= 99 ) frameParams.scale++;
				shapeScaleSeek.setProgress(frameParams.scale);
			}
		});
		this.shapeScaleSub = (Button) v.findViewById(R.id.ButtonNewPhotoSubScale);
		this.shapeScaleSub.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Decrements only while above 1, so this button never takes scale below 1.
				if( frameParams.scale > 1 ) frameParams.scale--;
				shapeScaleSeek.setProgress(frameParams.scale);
			}
		});
		this.shapeScaleText = (TextView) v.findViewById(R.id.TextViewNewPhotoShapeScale);
		this.shapeScaleSeek = (SeekBar) v.findViewById(R.id.SeekBarNewPhotoShapeScale);
		this.shapeScaleSeek.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress 0 maps to 1, so the scale is never 0. The label shows 1 while the bar
				// sits at 0.
				if( progress != 0 ){

					shapeScaleText.setText( progress + "" );
					frameParams.scale = progress;
				}
				else{
					shapeScaleText.setText("1");
					frameParams.scale = 1;
				}
			}
		});
		
		this.frameSizeAdd = (Button) v.findViewById(R.id.ButtonNewPhotoAddFrameSize);
		this.frameSizeAdd.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Same stepping as the scale buttons, keeping frameSize between 1 and 100 through
				// the buttons.
				if( frameParams.frameSize <= 99 ) frameParams.frameSize++;
				frameSizeSeek.setProgress( frameParams.frameSize );
			}
		});
		this.frameSizeSub = (Button) v.findViewById(R.id.ButtonNewPhotoSubFrameSize);
		this.frameSizeSub.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if( frameParams.frameSize > 1 ) frameParams.frameSize--;
				frameSizeSeek.setProgress( frameParams.frameSize );
			}
		});
		this.frameSizeText = (TextView) v.findViewById(R.id.TextViewNewPhotoFrameSize);
		this.frameSizeSeek = (SeekBar) v.findViewById(R.id.SeekBarNewPhotoFrameSize);
		this.frameSizeSeek.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {}
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Progress 0 is treated as 1 here too, so the stored frame size is never 0.
				if( progress != 0 ){
					frameSizeText.setText( progress + "" );
					frameParams.frameSize = progress;
				}
				else{
					frameSizeText.setText("1");
					frameParams.frameSize = 1;
				}
			}
		});
		
		this.colorPicker = (ColorPickerView)v.findViewById(R.id.pickerViewColorWrap);
		this.colorPicker.setmListener( new ColorPickerView.ColorListener() {
			@Override
			public void onColorSelected(int color) {
				Log.i("Modelan3d", "### Seleccionado color en activity="+color);
				// Stores the picked colour and tints the selected-colour button; mutate() keeps
				// the tint from reaching other drawables that share the same background state.
				frameParams.color = color;
				selectedColorButton.getBackground().mutate().setColorFilter(frameParams.color, PorterDuff.Mode.SRC_ATOP);
				selectedColorButton.invalidate();
			}
		});
		
		this.createButton = (Button) v.findViewById(R.id.buttonNewPhotoCreateObject);
		this.createButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The state is reported before the ad or creation step, so the host works from the
				// current values.
				listener.onFrameOptionsChanged(frameParams);
				// When a loaded ad is shown, createObject is not called here.
				if(listener.getInterstitialAd() != null && listener.getInterstitialAd().isLoaded()) {
					listener.getInterstitialAd().show();
				} else {
					listener.createObject();
				}
			}
		});
		
		this.manualColorButton = (Button) v.findViewById(R.id.buttonSelectColorWrapManualy);
		this.manualColorButton.setOnClickListener(new Button.OnClickListener() {
					@Override
					public void onClick(View v) {
                        // Opens a colour dialog with an alpha slider, starting at black and
                        // offering the preset colours from resources.
                        ColorDialogBuilder.newBuilder().setDialogType(0).setAllowPresets(true).setDialogId(0).setColor(Color.BLACK)
                            .setShowAlphaSlider(
								true)
								.setPresets( PhotoFrameFragment.this.getResources().getIntArray(R.array.preset_colors))
                            .show(PhotoFrameFragment.this.getActivity());
					}
				});
		
		
		this.selectedColorButton = (Button) v.findViewById(R.id.buttonSelectedColorWrap);
		
		return v;
	}
	
	
	
	
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data ){
		super.onActivityResult(requestCode, resultCode, data);

		switch( requestCode ){
		// Request 1005 carries the colour in the "color" extra, which defaults to 0 when absent.
		case 1005:{		// Result from manual color selection
			if( resultCode == Activity.RESULT_OK ){
				this.frameParams.color = data.getIntExtra("color", 0);
				// Tints the selected-colour button, or the manual button when the selected one has
				// not been created.
				if( this.selectedColorButton != null )
					selectedColorButton.getBackground().mutate().setColorFilter(this.frameParams.color, PorterDuff.Mode.SRC_ATOP);
				else
					manualColorButton.getBackground().mutate().setColorFilter(this.frameParams.color, PorterDuff.Mode.SRC_ATOP);
				
			}
			// Reports the state even when the result is not OK, in which case the colour is
			// unchanged.
			listener.onFrameOptionsChanged(this.frameParams);
		}break;
		}
	}

    /**
     * Takes a colour from outside the fragment and tints whichever colour button exists, then
     * reports the state. If no view has been created, only the state is updated and sent.
     */
    public void setFrameColor(int color) {
        this.frameParams.color = color;
        // Tint the color button with the selected color.
        if(this.selectedColorButton != null) {
            this.selectedColorButton.getBackground().mutate().setColorFilter(this.frameParams.color, PorterDuff.Mode.SRC_ATOP);
        } else if (this.manualColorButton != null) {
            this.manualColorButton.getBackground().mutate().setColorFilter(this.frameParams.color, PorterDuff.Mode.SRC_ATOP);
        }
        listener.onFrameOptionsChanged(this.frameParams);
    }

    /**
     * Implemented by the host, which receives state changes, supplies the optional interstitial ad
     * and builds the object.
     */
    public interface PhotoFrameListener {
        public void onFrameOptionsChanged(ScaleState frameState);
        public InterstitialAd getInterstitialAd();
        public void createObject();
    }

}
