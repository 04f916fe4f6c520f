/*
 * Supplies list or grid cells that each show a PathShape preview bitmap in a square ImageView 50
 * units per side, scaled by the app density. Views are recycled, but a fresh bitmap is drawn on
 * every getView call.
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
 * Adapter that shows a bitmap preview of each shape
 */

public class ShapeAdapter extends BaseAdapter {

    private final int size = 50;
    private List<PathShape> shapes;
    private Context context;

    /**
     * Constructor of the class pass the values to its variables
     * @param context context of the use
     * @param shapes list of shapes to put
     */
    public ShapeAdapter(Context context, List<PathShape> shapes) {
        this.context = context;
        this.shapes = shapes;
    }

    @Override
    public int getCount() {
        // A null shapes list reports zero items.
        if (shapes != null) {
            return shapes.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return shapes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageView imageView;
        // Only new views get size, crop and padding; a recycled view keeps them.
        if (view == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams((int) (size * ModelAN3D_App.getInstance().density),
                    (int) (size * ModelAN3D_App.getInstance().density)));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setPadding(8, 8, 8, 8);
        } else {
            imageView = (ImageView) view;
        }
        // The bitmap's pixel width matches the cell, e.g. density 2 gives 100 px.
        imageView.setImageBitmap(shapes.get(i).getBitmap((int) (size * ModelAN3D_App.getInstance().density)));
        return imageView;
    }


}
