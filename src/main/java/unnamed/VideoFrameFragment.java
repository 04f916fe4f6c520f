/*
 * Edits a ScaleState that holds a scale, a frame size and a colour for a new video frame object,
 * then starts creation. Scale and frame size each pair a seek bar with plus and minus buttons. The
 * buttons change the value and move the bar, and the bar's listener then stores the value and
 * updates the label. Colour comes from an inline picker, from a dialog result handled in
 * onActivityResult, or from setColor. The host implements VideoFrameListener and gets the same
 * ScaleState on attach, on each colour result and on create, which then shows a loaded
 * interstitial ad or calls proceedWithoutAd.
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

public class VideoFrameFragment extends Fragment
{
    SeekBar scaleSeekBar;
    Button addScaleButton, subScaleButton;
    TextView scaleText;
    Button addFrameSizeButton, subFrameSizeButton;
    SeekBar frameSizeSeekBar;
    TextView frameSizeText;

    ColorPickerView colorPicker;
    Button manualColorButton;
    Button selectedColorButton;

    Button createButton;

    VideoFrameListener listener;
    /**
     * The one state object every control writes to; the host receives this instance, not copies.
     */
    ScaleState settings=new ScaleState();



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (VideoFrameListener)(Activity)context;
            // Reports the default settings right away, so the host holds a ScaleState before the
            // view exists.
            listener.onFrameSettingsChanged(settings);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }




    @Override
    public View onCreateView(LayoutInflater f, ViewGroup treeView, Bundle savedInstanceState)
    {


        View myView=f.inflate(R.layout.frag_newobj_video_frame,treeView,false);


        addScaleButton = (Button)myView.findViewById( R.id.ButtonNewVideoAddScale );
        addScaleButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Adds one while scale is 99 or less, so the largest value this button reaches is
                // 100.
                if (settings.scale<=99)
                    settings.scale++;
                // Moving the bar runs its listener, which writes the bar's value back into scale
                // and sets the label.
                scaleSeekBar.setProgress(settings.scale);
            }
        });


        subScaleButton = (Button)myView.findViewById( R.id.ButtonNewVideoSubScale );
        subScaleButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Lowers scale only while it is above 1, so this button never takes it below 1.
                if (settings.scale>1)
                    settings.scale--;
                scaleSeekBar.setProgress(settings.scale);
            }
        });


        scaleText = (TextView)myView.findViewById( R.id.TextViewNewVideoShapeScale );
        scaleSeekBar = (SeekBar)myView.findViewById( R.id.SeekBarNewVideoShapeScale );
        scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Progress 0 is stored and shown as 1, so scale taken from the bar is never below
                // 1. Example: dragging fully left gives progress 0, label "1" and scale 1.
                if (progress!=0) {
                    scaleText.setText(progress+"");
                    settings.scale=progress;
                }
                else {
                    scaleText.setText("1");
                    settings.scale=1;
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }

        });



        addFrameSizeButton = (Button)myView.findViewById(R.id.ButtonNewVideoAddFrameSize);
        addFrameSizeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same limits as scale: this button goes up to 100, and the minus button never
                // goes below 1.
                if (settings.frameSize<=99)
                    settings.frameSize++;
                frameSizeSeekBar.setProgress(settings.frameSize);
            }
        });


        subFrameSizeButton = (Button)myView.findViewById( R.id.ButtonNewVideoSubFrameSize );
        subFrameSizeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (settings.frameSize>1)
                    settings.frameSize--;
                frameSizeSeekBar.setProgress(settings.frameSize);
            }
        });


        frameSizeText = (TextView)myView.findViewById( R.id.TextViewNewVideoFrameSize );
        frameSizeSeekBar = (SeekBar)myView.findViewById( R.id.SeekBarNewVideoFrameSize );
        frameSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // As with scale, progress 0 is treated as frame size 1.
                if (progress!=0) {
                    frameSizeText.setText(progress+"");
                    settings.frameSize=progress;
                }
                else {
                    frameSizeText.setText("1");
                    settings.frameSize=1;
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }

        });

        //ColorPicker
        colorPicker = (ColorPickerView)myView.findViewById(R.id.pickerViewColorWrap);
        // The picker callback uses selectedColorButton, which is assigned further down; it is set
        // by the time a colour can be chosen, after this method returns.
        colorPicker.setmListener(new ColorPickerView.ColorListener() {
            @Override
            public void onColorSelected(int color) {
                Log.i("Modelan3d", "### Seleccionado color en activity=" + color);
                // Stores the colour without calling the listener; the host sees it on the next
                // report, such as the create button.
                settings.color = color;
                // mutate() gives this button its own drawable state, so the tint does not spread
                // to other views that share the drawable. SRC_ATOP paints the colour only over the
                // drawable's opaque pixels.
                selectedColorButton.getBackground().mutate().setColorFilter(settings.color, PorterDuff.Mode.SRC_ATOP);
                selectedColorButton.invalidate();
            }
        });

        createButton = (Button)myView.findViewById(R.id.buttonNewVideoCreateObject);
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The latest settings are sent before the ad or the fallback runs.
                listener.onFrameSettingsChanged(settings);
                // The ad is shown only when the host has one and it has finished loading;
                // otherwise creation goes on through proceedWithoutAd.
                if (listener.getInterstitialAd() != null &&
                        listener.getInterstitialAd().isLoaded()) {
                    listener.getInterstitialAd().show();
                }
                else
                {
                    listener.proceedWithoutAd();
                }
            }
        });

        //// Usuario puede seleccionar color manualmente
        manualColorButton=(Button) myView.findViewById(R.id.buttonSelectColorWrapManualy);
        manualColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preset colours come from the preset_colors resource array; the dialog opens at
                // black with an alpha slider.
                int[] presets=getResources().getIntArray(R.array.preset_colors);
                ColorDialogBuilder.create().setDialogType(0).setAllowPresets(true).setDialogId(0)
                        .setColor(Color.BLACK).setShowAlphaSlider(true)
                        .setPresets(presets).show(getActivity());
            }
        });

        //// Color seleccionado
        selectedColorButton=(Button) myView.findViewById(R.id.buttonSelectedColorWrap);

        return myView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1005 is handled. The listener is told on any result code, but the
        // colour changes only on RESULT_OK.
        if (requestCode==1005) {
            if (resultCode==Activity.RESULT_OK) {
                // A result without a colour extra gives 0.
                settings.color=data.getIntExtra("color",0);
                // Tints the selected-colour button, or the manual button if the selected-colour
                // button is not yet bound.
                if (selectedColorButton!=null)
                    selectedColorButton.getBackground().mutate().setColorFilter(settings.color, PorterDuff.Mode.SRC_ATOP);
                else
                    manualColorButton.getBackground().mutate().setColorFilter(settings.color, PorterDuff.Mode.SRC_ATOP);
            }
            listener.onFrameSettingsChanged(settings);
        }
    }


    /**
     * Stores a colour set from outside the view callbacks, tints whichever button exists and
     * reports at once; if neither button is bound, only the state changes. The listener is set in
     * onAttach, so this needs the fragment to be attached.
     */
    public void setColor(int color) {
        settings.color=color;
        if (selectedColorButton!=null)
            selectedColorButton.getBackground().mutate().setColorFilter(settings.color, PorterDuff.Mode.SRC_ATOP);
        else if (manualColorButton!=null)
            manualColorButton.getBackground().mutate().setColorFilter(settings.color, PorterDuff.Mode.SRC_ATOP);
        listener.onFrameSettingsChanged(settings);
    }

    /**
     * Host contract: receive the settings, continue creation without an ad, and supply the
     * interstitial ad, which may be null.
     */
    public interface VideoFrameListener
    {
        public void onFrameSettingsChanged(ScaleState state);
        public void proceedWithoutAd();
        public InterstitialAd getInterstitialAd();
    }
}
