/*
 * Lets the user pick either a plain colour or a texture bitmap with an integer scale. The choice
 * lives in one ColorState, and after each change that same object is passed to the host activity's
 * TextureColorListener. Colour can come from the inline picker, from a result under request code
 * 1005, or from setColor. A texture comes back from SelectTextureActivity under code 1002. The
 * radio group turns the texture controls on or off, and choosing colour drops the current texture
 * from the state. onAttach sends the default state before any view exists, so the listener holds
 * the same instance that later edits change.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.SelectTextureActivity;
import com.mitedor.views.ColorPickerView;
import com.belbetia.R;

public class TextureColorFragment extends Fragment {

    public interface TextureColorListener {
        public void onColorStateChanged(ColorState state);
    }

    TextureColorListener listener;
    RadioGroup colorTypeGroup;
    ColorPickerView colorPicker;
    Button selectTextureButton;
    Button addScaleButton;
    Button subScaleButton;
    Bitmap texture;
    ImageView texturePreview;
    SeekBar scaleSeekBar;
    TextView scaleText;
    Button manualColorButton;
    Button selectedColorButton;

    /**
     * Kept for the whole life of the fragment. Every handler changes it in place and passes the
     * same reference on.
     */
    ColorState colorState = new ColorState();

    @Override
    public void onAttach(Context context) {
        Log.i(AppConstants.TAG, "### TextureColorSel onAttach ###");
        super.onAttach(context);

        try {
            // The cast goes through Activity, so a non-activity context fails too, rethrown with
            // the context's description.
            listener = (TextureColorListener) (Activity) context;
            // The default state (white, scale 1, no texture) is reported as soon as the activity
            // is known, before the views exist.
            listener.onColorStateChanged(colorState);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        Log.i(AppConstants.TAG, "### TextureColorSel onDetach ###");
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.frag_newobj_tex_color, container, false);
        initViews(v);
        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode)
        {
            // Result from the texture picker.
            case 1002:

                if (resultCode == Activity.RESULT_OK) {
                    // The bitmap arrives as a Parcelable extra under this key and is read only on
                    // RESULT_OK.
                    texture = data.getParcelableExtra("ReturnFromTexture");
                    Log.i("Modelan3d", "Recuperada textura witdh=" + texture.getWidth() + " heigth=" + texture.getHeight());

                    texturePreview.setImageBitmap(texture);
                    texturePreview.invalidate();

                    // Receiving a texture also switches the state into texture mode.
                    colorState.useTexture = true;
                    colorState.texture =  texture;

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // On cancel a toast is shown, and the state keeps any texture it had before.
                    Toast t = Toast.makeText(getActivity(), getResources().getString(R.string.messageSelectRectBounds), Toast.LENGTH_LONG);
                    t.show();
                }

                // The state is reported for every result code, so a cancel still sends the
                // unchanged state.
                listener.onColorStateChanged(colorState);
                break;

            // Result carrying a colour. A missing "color" extra gives 0. Unlike the inline picker,
            // this path leaves useTexture as it is.
            case 1005:

                if (resultCode == Activity.RESULT_OK) {

                    colorState.color = data.getIntExtra(
                            "color",
                            0);

                    // The selected-colour swatch is tinted when the layout has one; otherwise the
                    // manual-colour button shows the colour.
                    if (selectedColorButton != null) {
                        // mutate() gives this background its own drawable state, so the filter
                        // does not spread to other views sharing the drawable. SRC_ATOP paints the
                        // colour only where the background is already drawn.
                        selectedColorButton.getBackground().mutate().setColorFilter(
                                colorState.color, PorterDuff.Mode.SRC_ATOP);

                    } else {
                        manualColorButton.getBackground().mutate().setColorFilter(
                                colorState.color, PorterDuff.Mode.SRC_ATOP);

                    }
                }

                listener.onColorStateChanged(colorState);
                break;
        }
    }

    /**
     * Binds every view and installs every handler. Each handler uses fields assigned here, so this
     * must run before any of them can fire.
     */
    public void initViews(View rootView)
    {
        colorTypeGroup = (RadioGroup) rootView.findViewById(R.id.radioGroupSelectColorOrTextureWrap);
        colorPicker = (ColorPickerView) rootView.findViewById(R.id.pickerViewColorWrap);

        selectTextureButton = (Button) rootView.findViewById(R.id.buttonSelectTextureWrap);

        scaleSeekBar = (SeekBar)
                rootView.findViewById(R.id.seekBarTextureWrapScale);

        scaleText = (TextView)
                rootView.findViewById(R.id.textViewTextureWrapScale);
        addScaleButton = (Button) rootView.findViewById(R.id.ButtonTextureWrapAddScale);
        subScaleButton = (Button) rootView.findViewById(R.id.ButtonTextureWrapSubScale);

        texturePreview = (ImageView) rootView.findViewById(R.id.imageViewTextureWrapPrev);

        manualColorButton = (Button) rootView.findViewById(R.id.buttonSelectColorWrapManualy);
        selectedColorButton = (Button) rootView.findViewById(R.id.buttonSelectedColorWrap);

        manualColorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)
            {
                // Opens a colour dialog on the host activity, starting at black, with presets from
                // resources and an alpha slider. Nothing in this fragment reads its result.
                ColorDialogBuilder
                        .newBuilder()
                        .setDialogType(0)
                        .setAllowPresets(true)
                        .setDialogId(0)
                        .setColor(Color.BLACK)
                        .setShowAlphaSlider(true)
                        .setPresets(getResources().getIntArray(R.array.preset_colors))
                        .show(getActivity());
            }
        });

        addScaleButton.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The scale is capped at 99: 98 becomes 99, and 99 stays 99. When the value
                // changes, setProgress also fires onProgressChanged, which updates the label and
                // reports a second time.
                if (colorState.scale < 99)colorState.scale++;

                scaleSeekBar.setProgress(colorState.scale);
                listener.onColorStateChanged(colorState);

            }
        });

        subScaleButton.setOnClickListener(new Button.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The scale has a floor of 1: 2 becomes 1, and 1 stays 1.
                if (colorState.scale > 1)colorState.scale--;
                scaleSeekBar.setProgress(colorState.scale);
                listener.onColorStateChanged(colorState);

            }
        });

        // A choice in the inline picker switches the state back to plain colour, even if a texture
        // was set.
        colorPicker.setmListener(new ColorPickerView.ColorListener() {

            @Override
            public void onColorSelected(int newColor) {

                Log.i("Modelan3d", "### Seleccionado color en activity=" + newColor);

                colorState.color = newColor;
                colorState.useTexture = false;

                if (selectedColorButton != null) {
                    selectedColorButton.getBackground().mutate().setColorFilter(
                            colorState.color, PorterDuff.Mode.SRC_ATOP);

                    // invalidate asks for a redraw so the new tint shows at once.
                    selectedColorButton.invalidate();

                } else {
                    manualColorButton.getBackground().mutate().setColorFilter(
                            colorState.color, PorterDuff.Mode.SRC_ATOP);

                    manualColorButton.invalidate();
                }

                listener.onColorStateChanged(colorState);

            }
        });

        colorTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Colour mode disables the texture controls and clears the preview and the state's
                // texture. The last bitmap stays in the texture field.
                if (checkedId == R.id.radioColor)
                {
                    selectTextureButton.setEnabled(false);
                    scaleSeekBar.setEnabled(false);
                    texturePreview.setImageBitmap(null);
                    texturePreview.invalidate();

                    colorState.texture = null;
                    colorState.useTexture = false;

                } else if (checkedId == R.id.radioTexture) {
                    // Texture mode only enables the controls. useTexture becomes true only once a
                    // texture result arrives.
                    selectTextureButton.setEnabled(true);
                    scaleSeekBar.setEnabled(true);
                }

                // Reported for any checked id, including ones that match neither branch.
                listener.onColorStateChanged(colorState);

            }
        });

        // The texture controls start disabled until the texture radio button is checked.
        selectTextureButton.setEnabled(false);
        selectTextureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), SelectTextureActivity.class);
                startActivityForResult(intent, 1002);

            }
        });

        // This is set from the state's scale of 1 before the change listener exists, so this call
        // reports nothing.
        scaleSeekBar.setProgress(colorState.scale);
        scaleSeekBar.setEnabled(false);
        scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {

                // A scale of 0 is treated as 1
                if (value != 0){
                    // For example, progress 5 shows "5" and sets scale 5, while progress 0 shows
                    // "1" and sets scale 1.
                    scaleText.setText("" + (value));
                    colorState.scale = value;
                }
                else{
                    scaleText.setText("" + 1);
                    colorState.scale = 1;
                }

                // fromUser is not checked, so programmatic setProgress calls from the plus and
                // minus buttons also report here.
                listener.onColorStateChanged(colorState);
            }
        });
    }

    /**
     * Applies a colour chosen outside this fragment. It leaves useTexture unchanged. Before
     * initViews both buttons are null, so no tint is applied, but the state is still updated and
     * reported.
     */
    public void setColor(int newColor)
    {
        colorState.color = newColor;
        if (selectedColorButton != null) {
            selectedColorButton.getBackground().mutate().setColorFilter(
                    colorState.color, PorterDuff.Mode.SRC_ATOP);

        } else if (manualColorButton != null) {
            manualColorButton.getBackground().mutate().setColorFilter(
                    colorState.color, PorterDuff.Mode.SRC_ATOP);
        }

        listener.onColorStateChanged(colorState);
    }
}
