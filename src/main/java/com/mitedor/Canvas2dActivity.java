/*
 * Drawing screen for a 2D shape. The user places points on a CanvasShapeView and can clear or
 * close the outline. On confirm, the points are triangulated and returned to the caller with
 * RESULT_OK as a ParcelableVectorList under the "ReturnFromCanvasShape" extra. The triangulation
 * result is only counted in the log; the returned points are the canvas points as drawn. The scale
 * seek bar keeps scale at 1 or more and shows it, and a label shows AppConstants.MAX_POINTS.
 */
package com.mitedor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.mitedor.views.CanvasShapeView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.Contour;
import unnamed.DefaultTriangulator;
import unnamed.Logger;
import unnamed.LoggerFactory;
import unnamed.ParcelableVectorList;
import unnamed.Point2D;
import unnamed.InteractionModes;
import unnamed.ResourceIds;
import unnamed.TriangulationHelper;
import unnamed.Triangulator;

public class Canvas2dActivity extends Activity {

    private static final Logger logger = LoggerFactory.getLogger(Canvas2dActivity.class);

    Button confirmButton;
    Button clearButton;
    Button closeButton;
    Spinner planeSpinner;


    TextView pointsNumberView;

    SeekBar scaleSeekBar;
    TextView scaleTextView;


    /**
     * Kept at 1 or above by the seek bar listener.
     */
    int scale = 1;

    CanvasShapeView canvasView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(ResourceIds.LayoutIds.canvas_shape);

        canvasView = (CanvasShapeView) findViewById(ResourceIds.ViewIds.canvasd2);

        pointsNumberView = (TextView) findViewById(InteractionModes.ViewIds.textViewPointsNumber);
        pointsNumberView.setText(" " + AppConstants.MAX_POINTS + " ");
        confirmButton = (Button) findViewById(ResourceIds.ViewIds.buttonDrawShape2dOK);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // triangulateShape copies the points and does not change canvasView.points, so the
                // intent carries the drawn points unchanged.
                triangulateShape();

                Intent returnIntent = new Intent();
                returnIntent.putExtra("ReturnFromCanvasShape", new ParcelableVectorList(canvasView.points));


                setResult(Activity.RESULT_OK, returnIntent);
                finish();

            }
        });

        clearButton = (Button) findViewById(ResourceIds.ViewIds.buttonClearCanvas);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canvasView.resetShape();

            }
        });

        closeButton = (Button) findViewById(ResourceIds.ViewIds.buttonCloseShapeCanvas);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canvasView.closeShape();

            }
        });

        scaleSeekBar = (SeekBar) findViewById(ResourceIds.ViewIds.seekBarScaleShape);
        scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Setting the bar back to 1 fires this listener again with progress 1, which takes
                // the else branch. scaleTextView is looked up after the listener is attached, so
                // no progress change may fire before onCreate finishes.
                if (progress == 0) {
                    scaleSeekBar.setProgress(1);
                    scale = 1;
                } else {
                    scale = progress;
                }
                scaleTextView.setText("" + scale);
            }
        });
        scaleTextView = (TextView) findViewById(InteractionModes.ViewIds.textViewCanvasShapeScale);

        planeSpinner = (Spinner) findViewById(ResourceIds.ViewIds.spinnerDrawShapePlane);

    }


    //calcular la triangulación de todos los puntos
    private void triangulateShape() {

        // Each PointF is copied into a Point2D in drawing order to form one contour; the cast
        // below holds because the triangulator is created as a DefaultTriangulator.
        Triangulator triangulator = new DefaultTriangulator();

        List<Point2D> vertices = new ArrayList<Point2D>();
        for (PointF pt : canvasView.points) {
            vertices.add(new Point2D(pt.x, pt.y));
        }

        triangulator.setContour(new Contour(vertices));

        TriangulationHelper.triangulate((DefaultTriangulator) triangulator);

        logger.info("Modelan3d", "Triangulos=" + triangulator.getTriangles().size());

    }

}
