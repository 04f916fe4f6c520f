/*
 * A path-drawing page for SCALE paths. After the base setup it disables the vector and close-shape
 * buttons and tags the canvas and the path as SCALE. It also logs the name of a vector returned
 * under request code 1006.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.belbetia.views.CanvasPathView;

public class ScaleShapeFragment extends ShapePathFragment {

    @Override
    protected void initViews(View rootView)
    {
        super.initViews(rootView);

        selectVectorButton.setEnabled(false);
        closeShapeButton.setEnabled(false);
        canvasView.setCanvasPathViewType(CanvasPathView.ShapePathType.SCALE);
        pathType = CanvasPathView.ShapePathType.SCALE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1006)
        {
            if (resultCode == Activity.RESULT_OK) {
                PathShape vector = data.getParcelableExtra("ReturnFromSelectShapeVector");
                Log.i(AppConstants.TAG, "Recuperado vector=" + vector.getName());
                // Unlike the polygon page, the returned shape is only logged and not loaded into
                // the canvas; the canvas is just redrawn.
                canvasView.invalidate();
            }
        }
    }
}
