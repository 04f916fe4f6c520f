/*
 * Full-screen color chooser. It opens on the color passed in the "color" extra, or on black when
 * there are no extras. One panel keeps that starting color and the other follows the live
 * selection. OK returns the picker's current color under the same "color" key with RESULT_OK;
 * cancel returns RESULT_CANCELED.
 */
package com.mitedor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mitedor.views.ColorPanelView;
import com.mitedor.views.ColorPickerViewExt;

import unnamed.ResourceIds;

public class ColorPickerActivity extends Activity implements View.OnClickListener {
    private ColorPickerViewExt colorPicker;
    private ColorPanelView oldColorPanel;
    private ColorPanelView newColorPanel;

    private Button cancelButton;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		// The window format is set before super.onCreate so the picker is drawn with 8 bits per
		// color channel.
		getWindow().setFormat(PixelFormat.RGBA_8888);
        super.onCreate(savedInstanceState);

		setContentView(ResourceIds.LayoutIds.activity_color_picker);
        Bundle extras = getIntent().getExtras();
        int color = Color.BLACK;
        if (extras != null) {
            // If extras exist but hold no "color" key, Bundle.getInt returns 0, which is
            // transparent.
            color = extras.getInt("color");
        }
        setupPicker(color);
    }

    private void setupPicker(int color) {
        colorPicker = (ColorPickerViewExt) findViewById(ResourceIds.ViewIds.color_picker_view);
        oldColorPanel = (ColorPanelView) findViewById(ResourceIds.ViewIds.old_color_panel);
        newColorPanel = (ColorPanelView) findViewById(ResourceIds.ViewIds.new_color_panel);
        okButton = (Button) findViewById(ResourceIds.ViewIds.ok_button);
        cancelButton = (Button) findViewById(ResourceIds.ViewIds.cancel_button);

        ((LinearLayout) oldColorPanel.getParent()).setPadding(
                Math.round(colorPicker.getDrawingOffset()),
                0,
                Math.round(colorPicker.getDrawingOffset()),
                0
        );

        // Only the new panel follows the picker; the old panel keeps the starting color for
        // comparison.
        colorPicker.setOnColorChangedListener(new ColorPickerViewExt.ColorListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                newColorPanel.setColor(selectedColor);
            }
        });
        oldColorPanel.setColor(color);
        colorPicker.setColor(color, true);
		colorPicker.setAlphaSliderVisible(true);
		colorPicker.setSliderTrackerColor(0xFFCECECE);
		colorPicker.setBorderColor(0xFF7E7E7E);
		oldColorPanel.setBorderColor(colorPicker.getBorderColor());
		newColorPanel.setBorderColor(colorPicker.getBorderColor());
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceIds.ViewIds.ok_button) {
			Intent intent = new Intent();
			// Returns the picker's current value, including its alpha, since the alpha slider is
			// shown.
			intent.putExtra("color", colorPicker.getColor());
			setResult(Activity.RESULT_OK, intent);
			finish();

        } else if (v.getId() == ResourceIds.ViewIds.cancel_button) {
			setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }
}
