/*
 * Shows each PhotoItem's thumbnail in a square ImageView 60 units per side, scaled by the app
 * density, recycling views handed back by the list. Items can be removed by position, which
 * refreshes the attached view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mitedor.ModelAN3D_App;

import java.util.List;

/**
 * Class to show the photo with the corresponding icon
 */

public class ToolIconAdapter extends BaseAdapter {


    private List<PhotoItem> items;
    private Context context;

    /**
     * Constructor to fill in the needed fields
     * @param context context of the use
     * @param items list of the images
     */
    public ToolIconAdapter(Context context, List<PhotoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null items list reports zero items.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Removes by position and notifies observers so the view redraws; a position outside the list
     * throws IndexOutOfBoundsException.
     */
    public void removeItem(int i) {
        items.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        // Only new views get size, crop and padding; a recycled view keeps them and just gets the
        // new thumbnail.
        if (view == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams((int) (60 * ModelAN3D_App.getInstance().density),
                    (int) (60 * ModelAN3D_App.getInstance().density)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) view;
        }

        imageView.setImageBitmap(items.get(i).thumbnail);
        return imageView;
    }


}
