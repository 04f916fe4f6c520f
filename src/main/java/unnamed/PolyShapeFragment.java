/*
 * Hosts the page for drawing a polygon with holes. It inflates the layout, wires the toolbar
 * controls to a CanvasPolyHolesView, and can load a stored vector shape through
 * PreviewVectorActivity. The host activity must implement PolyShapeListener. When the page stops
 * being user-visible, the outline, both hole point lists, the canvas drawing state and its size
 * are copied into one reused ShapeDrawingState and passed to that listener. canvasView is assigned
 * only in initViews, which runs from onCreateView, so the visibility hook treats null as "no view
 * yet".
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import com.belbetia.PreviewVectorActivity;
import com.belbetia.R;
import com.belbetia.views.CanvasPolyHolesView;

import java.util.ArrayList;

/**
 * Unlike the path pages, this fragment draws on a CanvasPolyHolesView and uses its own layout,
 * frag_newobj_poly.
 */
public class PolyShapeFragment extends Fragment {

    /**
     * The host activity implements this. Every call passes the same ShapeDrawingState instance,
     * refilled with new list copies.
     */
    public interface PolyShapeListener {
        public void onShapeChanged(ShapeDrawingState shapeState);
    }

    PolyShapeListener listener;
    CanvasPolyHolesView canvasView;

    Button clearButton;
    TextView pointsNumberText;
    ToggleButton drawModeToggle;
    Spinner scaleSpinner;
    ToggleButton blkAxisToggle;
    Button selectVectorButton;
    Button closeShapeButton;

    /**
     * Reused for every report. Its lists are replaced with fresh copies rather than changed in
     * place.
     */
    ShapeDrawingState shapeState = new ShapeDrawingState();

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try {
            // The cast goes through Activity, so a context that is not an activity also fails, and
            // it is rethrown as a ClassCastException carrying the context's description.
            listener = (PolyShapeListener) (Activity)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Log.i(AppConstants.TAG, "### Fragment Draw onCreateView ###");
        View v = inflater.inflate(R.layout.frag_newobj_poly, container, false);
        // The views are bound before the root is returned, so canvasView and the listeners exist
        // by the time the page is shown.
        initViews(v);
        return v;
    }

    /**
     * Each toolbar control is looked up inside the toolbar view rather than the root, so its id
     * must exist in that toolbar's layout.
     */
    protected void initViews(View rootView)
    {
        canvasView = (CanvasPolyHolesView) rootView.findViewById(R.id.canvasPolyView);

        View toolbar = rootView.findViewById(R.id.viewCanvasShapeTool);

        clearButton = (Button) toolbar.findViewById(R.id.buttonShapeToolClearCanvas);
        pointsNumberText = (TextView) toolbar.findViewById(R.id.textViewShapeToolPointsNumber);
        // This shows the maximum allowed point count, not how many points are drawn. Concatenating
        // with "" turns the int into text.
        pointsNumberText.setText("" + AppConstants.MAX_POINTS);
        drawModeToggle = (ToggleButton) toolbar.findViewById(R.id.toggleButtonShapeToolDrawMode);

        clearButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View arg0) {
                canvasView.clearShape();
            }
        });

        scaleSpinner = (Spinner) toolbar.findViewById(R.id.spinnerShapeToolScale);
        // Any selection, including the one a Spinner reports when it is first laid out, rebuilds
        // the canvas bitmap.
        scaleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                canvasView.rebuildBitmap();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {}
        });

        blkAxisToggle = (ToggleButton) toolbar.findViewById(R.id.toggleButtonShapeToolBlkAxis);
        selectVectorButton = (Button) toolbar.findViewById(R.id.buttonShapeToolSelectVector);

        selectVectorButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PreviewVectorActivity.class);
                // Starting from the fragment rather than the activity sends the result to this
                // fragment's onActivityResult, which matches code 1006.
                startActivityForResult(intent, 1006);
            }
        });

        closeShapeButton = (Button) toolbar.findViewById(R.id.buttonShapeToolCloseShape);
        closeShapeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                canvasView.closeShape();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Leaving the page: hand a copy of the drawn shape to the activity
        if (!visible && canvasView != null)
        {
            // Copies are taken so that later drawing on the canvas cannot change the lists the
            // activity already holds.
            shapeState.outlinePoints = new ArrayList<ModelPoint>(canvasView.outlinePoints);
            shapeState.hole1Points = new ArrayList<ModelPoint>(canvasView.hole1Points);
            shapeState.hole2Points = new ArrayList<ModelPoint>(canvasView.hole2Points);
            shapeState.drawingState = canvasView.getDrawing_state();
            // The size reported is the canvas view's own, not the page's root view's.
            shapeState.width = canvasView.getWidth();
            shapeState.height = canvasView.getHeight();
            listener.onShapeChanged(shapeState);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        Log.i(AppConstants.TAG, "### Fragment Draw onDestroyView ###");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the vector picker's request code is handled here.
        if (requestCode == 1006)
        {
            if (resultCode == Activity.RESULT_OK) {
                // The extra is read only on RESULT_OK. Its key must match the one the returning
                // activity puts the PathShape under.
                PathShape vector = data.getParcelableExtra("ReturnFromSelectShapeVector");
                Log.i("Modelan3d", "Recuperado vector=" + vector.getName());

                // The shape is loaded into the canvas first; invalidate then asks for a redraw
                // that shows it.
                canvasView.setShape(vector);
                canvasView.invalidate();
            }
        }
    }
}
