/*
 * A path-drawing page for FLOOR paths: after the base setup it disables the vector and close-shape
 * buttons, and tags both the canvas and the reported path as FLOOR.
 */
package unnamed;

import android.view.View;

import com.belbetia.views.CanvasPathView;

public class FloorShapeFragment extends ShapePathFragment {

    @Override
    protected void initViews(View rootView)
    {
        super.initViews(rootView);

        selectVectorButton.setEnabled(false);
        closeShapeButton.setEnabled(false);
        canvasView.setCanvasPathViewType(CanvasPathView.ShapePathType.FLOOR);
        pathType = CanvasPathView.ShapePathType.FLOOR;
    }
}
