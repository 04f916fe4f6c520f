/*
 * Base for the path-drawing pages. It inflates the shape layout, binds a CanvasPathView and its
 * toolbar, and reports the drawn path to a host activity that must implement ShapePathListener.
 * Each subclass overrides initViews, calls this version first, then sets pathType and the canvas
 * type. When the page stops being user-visible while its view exists, the raw points, the scaled
 * points and the root view's size are copied into one reused PathState and sent with pathType.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belbetia.R;
import com.belbetia.views.CanvasPathView;

import java.util.ArrayList;

public abstract class ShapePathFragment extends Fragment {

    public interface ShapePathListener {
        public void onPathChanged(PathState pathState, CanvasPathView.ShapePathType type);
    }

    ShapePathListener listener;
    CanvasPathView canvasView;

    Button clearButton;
    TextView pointsNumberText;
    ToggleButton drawModeToggle;
    Spinner scaleSpinner;
    ToggleButton blkAxisToggle;
    Button selectVectorButton;
    Button closeShapeButton;

    /**
     * This is null here. Each page subclass sets it in initViews, and it goes out with every path
     * report.
     */
    CanvasPathView.ShapePathType pathType;
    /**
     * One instance serves every report; its point lists are replaced by new copies each time.
     */
    PathState pathState = new PathState();

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try {
            // The cast goes through Activity, so a non-activity context fails too, and it is
            // rethrown with the context's description.
            listener = (ShapePathListener) (Activity)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.i(AppConstants.TAG, "### Fragment Draw onCreateView ###");
        View v = inflater.inflate(R.layout.frag_newobj_shape, container, false);
        // initViews is virtual, so the subclass version runs here and can adjust the controls
        // bound by the base.
        initViews(v);
        return v;
    }

    /**
     * Subclasses call this first, because they use canvasView, selectVectorButton and
     * closeShapeButton, which are only assigned here.
     */
    protected void initViews(View rootView)
    {
        canvasView = (CanvasPathView) rootView.findViewById(R.id.canvasShapeView);

        View toolbar = rootView.findViewById(R.id.viewCanvasShapeTool);

        clearButton = (Button) toolbar.findViewById(R.id.buttonShapeToolClearCanvas);
        pointsNumberText = (TextView) toolbar.findViewById(R.id.textViewShapeToolPointsNumber);
        pointsNumberText.setText("" + AppConstants.MAX_POINTS);
        drawModeToggle = (ToggleButton) toolbar.findViewById(R.id.toggleButtonShapeToolDrawMode);

        clearButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                // This canvas type clears through reset, while the polygon canvas uses clearShape.
                canvasView.reset();
            }
        });

        scaleSpinner = (Spinner) toolbar.findViewById(R.id.spinnerShapeToolScale);
        scaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Any selection, including the initial one a Spinner reports on layout, rebuilds
                // the canvas.
                canvasView.rebuild();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        blkAxisToggle = (ToggleButton) toolbar.findViewById(R.id.toggleButtonShapeToolBlkAxis);
        selectVectorButton = (Button) toolbar.findViewById(R.id.buttonShapeToolSelectVector);
        // These two buttons are bound without click handlers. Every page subclass disables them.
        closeShapeButton = (Button) toolbar.findViewById(R.id.buttonShapeToolCloseShape);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Leaving the page: hand a copy of the drawn path to the activity
        if (!visible && canvasView != null && getView() != null)
        {
            // getView() is checked as well because fields are not cleared in onDestroyView, so
            // canvasView can outlive the view. The lists are copied so that later drawing cannot
            // change what the activity received.
            pathState.points = new ArrayList<PointF>(canvasView.points);
            pathState.scaledPoints = new ArrayList<PointF>(canvasView.getPointsWithScale());
            // Unlike the polygon page, the size comes from the fragment's root view rather than
            // the canvas.
            pathState.width = getView().getWidth();
            pathState.height = getView().getHeight();
            // pathType tells the listener which page the path came from.
            listener.onPathChanged(pathState, pathType);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.i(AppConstants.TAG, "### Fragment Draw onDestroyView ###");
    }
}
