/*
 * Builds each list row in code as a horizontal LinearLayout holding an icon and a title, with
 * every size derived from an 8 dp padding scaled by screen density.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * List rows of an icon and a title; titles and icons go by position.
 */
public class ImageTextAdapter extends ArrayAdapter<String> {

	/**
	 * Indexed by the same position as the titles, so it must have at least as many entries as
	 * there are titles.
	 */
	private final Integer[] icons;

	public ImageTextAdapter(Context context, String[] titles, Integer[] icons) {
		super(context, 0, titles);
		this.icons = icons;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Context context = getContext();
		// 8 dp in pixels; for example, density 2 gives 16 px padding and a 96 by 96 px icon.
		// convertView is ignored, so each call builds a new row.
		int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(padding, padding, padding, padding);

		ImageView icon = new ImageView(context);
		icon.setImageResource(icons[position]);
		row.addView(icon, new LinearLayout.LayoutParams(6 * padding, 6 * padding));

		TextView title = new TextView(context);
		title.setText(getItem(position));
		title.setPadding(padding, 0, 0, 0);
		row.addView(title);
		return row;
	}
}
