/*
 * Fluent builder for the colour dialog. show builds a vertical layout with an HSV picker and an
 * optional row of preset swatches; the picker is created even when it is not shown, and its colour
 * is the one OK reports. The activity passed to show must implement ColorPickerListener, which
 * receives the result and the dismissal under dialogId.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import com.mitedor.views.ColorPanelView;
import com.mitedor.views.ColorPickerViewExt;

/**
 * Colour dialog: a colour picker (dialog type 0; type 1 shows only the presets) with a row of
 * preset colours. OK hands the colour to the activity as its ColorPickerListener, under the
 * dialog id; closing the dialog reports its dismissal.
 */
public class ColorDialogBuilder {

	private int dialogType = 0;
	private boolean allowPresets = true;
	private int dialogId = 0;
	private int color = 0xFF000000;
	private boolean showAlphaSlider = false;
	/**
	 * Empty by default, so the preset row is empty unless presets are set.
	 */
	private int[] presets = new int[0];

	public static ColorDialogBuilder newBuilder() {
		return new ColorDialogBuilder();
	}

	/**
	 * Same as newBuilder.
	 */
	public static ColorDialogBuilder create() {
		return newBuilder();
	}

	public ColorDialogBuilder setDialogType(int dialogType) {
		this.dialogType = dialogType;
		return this;
	}

	public ColorDialogBuilder setAllowPresets(boolean allowPresets) {
		this.allowPresets = allowPresets;
		return this;
	}

	public ColorDialogBuilder setDialogId(int dialogId) {
		this.dialogId = dialogId;
		return this;
	}

	public ColorDialogBuilder setColor(int color) {
		this.color = color;
		return this;
	}

	public ColorDialogBuilder setShowAlphaSlider(boolean showAlphaSlider) {
		this.showAlphaSlider = showAlphaSlider;
		return this;
	}

	public ColorDialogBuilder setPresets(int[] presets) {
		this.presets = presets;
		return this;
	}

	public AlertDialog show(final Activity activity) {
		// The cast throws ClassCastException if the activity does not implement
		// ColorPickerListener.
		final ColorPickerListener listener = (ColorPickerListener) activity;
		float density = activity.getResources().getDisplayMetrics().density;
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		final ColorPickerViewExt picker = new ColorPickerViewExt(activity);
		picker.setAlphaSliderVisible(showAlphaSlider);
		// false keeps the initial colour from being reported as a selection.
		picker.setColor(color, false);
		// Other types leave the picker out of the layout, but presets still set its colour and OK
		// still reads it.
		if (dialogType == 0) {
			content.addView(picker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (260 * density)));
		}
		// Dialog type 1 shows the presets even if allowPresets is false, since it has nothing else
		// to pick with.
		if (allowPresets || dialogType == 1) {
			LinearLayout row = new LinearLayout(activity);
			for (final int preset : presets) {
				ColorPanelView panel = new ColorPanelView(activity);
				panel.setColor(preset);
				panel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Loads the preset into the picker without reporting it; OK is still
						// needed to return it.
						picker.setColor(preset, false);
					}
				});
				// Weight 1 with width 0 shares the row equally among the swatches.
				row.addView(panel, new LinearLayout.LayoutParams(0, (int) (36 * density), 1f));
			}
			content.addView(row);
		}
		AlertDialog dialog = new AlertDialog.Builder(activity)
				.setView(content)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.onColorSelected(dialogId, picker.getColor());
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.create();
		// Dismissal follows OK as well as cancel, so after a selection the host also gets
		// onColorDialogDismissed.
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				listener.onColorDialogDismissed(dialogId);
			}
		});
		dialog.show();
		return dialog;
	}
}
