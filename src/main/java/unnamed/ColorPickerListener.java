package unnamed;

/**
 * Host activity of the colour dialog (ColorDialogBuilder): it gets the picked colour, or the
 * dismissal, under the dialog id given to the builder.
 */
public interface ColorPickerListener {
	void onColorSelected(int dialogId, int color);

	void onColorDialogDismissed(int dialogId);
}
