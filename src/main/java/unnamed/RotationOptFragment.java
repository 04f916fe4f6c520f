/*
 * Edits one AngleRange, made of a start angle, a stop angle and a step, through paired plus and
 * minus buttons and two seek bars, and keeps start below stop. Every control writes into the
 * shared rotation object and shows the value on its bar and label, so the buttons and bars stay in
 * step. The host activity must implement RotationListener. Each time the page stops being visible,
 * it receives that same rotation object, not a copy.
 */
package unnamed;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.belbetia.R;

public class RotationOptFragment extends Fragment
{
    SeekBar startSeekBar, stopSeekBar;
    Button addStartButton, subStartButton, addStopButton, subStopButton;
    TextView startDegreesText, stopDegreesText;
    TextView rotationStepText;
    Button addRotationStepButton, subRotationStepButton;
    RotationListener listener;
    /**
     * The single range that every control edits and that is handed to the listener; its starting
     * values are AngleRange's defaults.
     */
    AngleRange rotation=new AngleRange();

    /**
     * Implemented by the host activity, which gets the range whenever the page is left.
     */
    public interface RotationListener
    {
        public void onRotationChanged(AngleRange angle);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {

            // The host must implement RotationListener; any other context fails here and is
            // rethrown as a ClassCastException that carries the context's description.
            listener = (RotationListener)(Activity)context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement SellFragmentListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater f, ViewGroup treeView, Bundle savedInstanceState)
    {

        View myView=f.inflate(R.layout.frag_newobj_rot_opt,treeView,false);

        startDegreesText = (TextView)myView.findViewById( R.id.TextViewNewObject2StartDegrees );
        stopDegreesText = (TextView)myView.findViewById( R.id.TextViewNewObject2StopDegrees );

        //StartButton y StopButton


        addStartButton = (Button)myView.findViewById(R.id.ButtonNewObject2AddStartDegreess);
        // These button listeners use startSeekBar and stopSeekBar, which are looked up further
        // down; that works because clicks only arrive after onCreateView has returned.
        addStartButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Raises start only while it is at least two below stop, so start can reach stop
                // minus one but never equal it. Example: with start 89 and stop 90 the test is 89
                // < 89, which is false, so nothing changes.
                if (rotation.startDegrees<rotation.stopDegrees-1)
                {
                    rotation.startDegrees++;
                    // setProgress also runs the bar's listener, which checks the new value against
                    // stop again.
                    startSeekBar.setProgress(rotation.startDegrees);
                    startDegreesText.setText(rotation.startDegrees + "");
                }
            }
        });

        addStopButton = (Button)myView.findViewById(R.id.ButtonNewObject2AddStopDegreess);
        addStopButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Stop rises one degree at a time, up to 360.
                if (rotation.stopDegrees<360)
                {
                    rotation.stopDegrees++;
                    stopSeekBar.setProgress(rotation.stopDegrees);
                    stopDegreesText.setText("" + rotation.stopDegrees);
                }
            }
        });


        subStartButton = (Button)myView.findViewById(R.id.ButtonNewObject2SubStartDegreess);
        subStartButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Lowering stops at 1: with start at 1 the test 1 > 1 fails.
                if (rotation.startDegrees>1)
                {
                    rotation.startDegrees--;
                    startSeekBar.setProgress(rotation.startDegrees);
                    startDegreesText.setText("" + rotation.startDegrees);
                }
            }
        });




        subStopButton = (Button)myView.findViewById(R.id.ButtonNewObject2SubStopDegreess);
        subStopButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (rotation.stopDegrees+1>rotation.startDegrees)
                {
                    rotation.stopDegrees--;
                    // If the new value is not above start, the bar's listener pushes the bar back
                    // to start plus one.
                    stopSeekBar.setProgress(rotation.stopDegrees);
                    stopDegreesText.setText("" + rotation.stopDegrees);
                }
            }
        });


        startSeekBar = (SeekBar)myView.findViewById( R.id.SeekBarNewObject2StartDegrees );
        // The listener is not attached yet, so this only positions the bar; the label keeps its
        // layout text until a control changes it.
        startSeekBar.setProgress(rotation.startDegrees);
        startSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {

            // Clamping calls setProgress again, which re-enters this method with the clamped value
            // and takes the else branch. Example: with stop at 90 the user drags to 95, the bar is
            // set to 89, and the second call stores 89 and shows "89".
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // start must stay below stop
                if (progress >= rotation.stopDegrees)
                    startSeekBar.setProgress(rotation.stopDegrees-1);
                else
                {
                    rotation.startDegrees=progress;
                    startDegreesText.setText("" + progress);
                }
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }


            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }

        });

        stopSeekBar = (SeekBar)myView.findViewById( R.id.SeekBarNewObject2StopDegrees );
        stopSeekBar.setProgress (rotation.stopDegrees);
        stopSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            // Mirrors the start bar: a value at or below start is pushed to start plus one, and
            // the re-entered call stores it. Example: with start at 30, dragging to 20 makes the
            // bar 31 and stopDegrees 31.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                if (progress<=rotation.startDegrees)
                    stopSeekBar.setProgress(rotation.startDegrees+1);
                else
                {
                    rotation.stopDegrees=progress;
                    stopDegreesText.setText("" + progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        //Rotation Step
        rotationStepText = (TextView)myView.findViewById(R.id.textViewNewObject2RotationStep);
        // The step has no bar; only the two buttons below change it, and it is shown here.
        rotationStepText.setText(""+rotation.stepDegrees);

        addRotationStepButton = (Button)myView.findViewById(R.id.buttonNewObject2AddRotationStep);
        addRotationStepButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The step grows one degree at a time and stops at 180.
                if (rotation.stepDegrees<180)
                {
                    rotation.stepDegrees++;
                    rotationStepText.setText(""+rotation.stepDegrees);
                }
            }
        });

        subRotationStepButton = (Button)myView.findViewById(R.id.buttonNewObject2SubRotationStep);
        subRotationStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step shrinks one degree at a time and stops at 5, so once it is in range the
                // buttons keep it between 5 and 180.
                if (rotation.stepDegrees>5)
                {
                    rotation.stepDegrees--;
                    rotationStepText.setText(""+rotation.stepDegrees);
                }
            }
        });

        return myView;
    }

    /**
     * The listener is null until onAttach, so a hint that arrives before then reports nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        // Report the values when the page is left
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
        {
            if (listener!=null)
                listener.onRotationChanged(rotation);
        }
    }

}
