/*
 * Collects settings for a GifCaptureRecorder: eye distance, number of steps, frame delay, scale
 * and file name. When OK is pressed, it queues the recorder on the shared GuiManager as a GlTask.
 * The scale field is a percentage of the GuiManager's width and height, and a watcher keeps the
 * size label in step as the user types. Invalid input shows a non-cancelable dialog and keeps the
 * form open; the screen closes only after the task is queued. A caution dialog is shown each time
 * the screen starts, and start and stop are reported to analytics.
 */
package com.belbetia;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mitedor.ModelAN3D_App;

import java.io.IOException;

import unnamed.AppConstants;
import unnamed.GifCaptureRecorder;
import unnamed.GlTask;
import unnamed.GuiManager;
import unnamed.ProjectStorage;
import unnamed.ProjectStorage2;

public class RecordWIGConfigActivity extends Activity {
    
    /**
     * eyeDistEdit is parsed as a float, stepsEdit and delayEdit as integers, and scaleEdit as an
     * integer percentage.
     */
    EditText sdLocationEdit, eyeDistEdit, stepsEdit, delayEdit, scaleEdit, fileNameEdit;

    TextView finalSizeView;
    
    private String defaultFileName = "animWig";
    
    /**
     * Default scale percentage. With a 1024 x 600 view the initial label reads 307 x 180, since
     * 30720 / 100 = 307.2 is truncated.
     */
    private int scalePercent = 30; //by default 30%
    
    Button okButton;
    
    
    
    @Override    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_wig_config);
                
        final GuiManager guiManager = ModelAN3D_App.getInstance().guiManager;
              
        sdLocationEdit = (EditText) findViewById(R.id.EditTextConfigWIGSdLocation);
        // Path display only; it is not read back when the recorder is built.
        sdLocationEdit.setText(ProjectStorage.storageRoot + ProjectStorage2.projectsSubdir + AppConstants.currentProject );
        
        eyeDistEdit = (EditText) findViewById(R.id.editTextConfigWIGEyeDist);
        stepsEdit = (EditText) findViewById(R.id.editTextConfigWIGSteps);
        delayEdit = (EditText) findViewById(R.id.editTextConfigWIGDelay);
        scaleEdit = (EditText) findViewById(R.id.editTextConfigWIGScale);
        // Filled before the watcher below is attached, so the default value does not trigger a
        // size update while finalSizeView is still null.
        scaleEdit.setText(""+scalePercent);
        
        scaleEdit.addTextChangedListener( new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Uses the GuiManager captured in onCreate. For "25" on a 1280 x 800 view, the
                    // scale is 0.25 and the label reads 320 x 200. Unparsable text is logged and
                    // the label keeps its last value.
                    float scale = Integer.parseInt(s.toString())/100.0f;
                    int width = (int) ((float) guiManager.getWidth() * scale);
                    int height = (int) ((float) guiManager.getHeight() * scale);
                    finalSizeView.setText(width +" x "+height);
                } catch (Exception einc) {
                    Log.e("Modelan3dPro", "Error parseando scala");
                }
            }
        });
        
        finalSizeView = (TextView) findViewById(R.id.textViewConfigWIGFinalSize);
        
        int width = (int) (guiManager.getWidth() * scalePercent/100.0f);
        int height = (int) (guiManager.getHeight() * scalePercent/100.0f);
        finalSizeView.setText(width +" x "+height);
        
        fileNameEdit = (EditText) findViewById(R.id.editTextConfigWIGFileName);
        fileNameEdit.setText(defaultFileName);
        
        okButton = (Button) findViewById(R.id.buttonRecordGifConfigOK);
        okButton.setOnClickListener( new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                try {
                    int recWidth = guiManager.getWidth();
                    int recHeight = guiManager.getHeight();
                    // Scale and steps are parsed before the step check. Eye distance and delay are
                    // parsed later, inside the constructor arguments, so a bad value there is
                    // still caught below.
                    float scale = Integer.parseInt(scaleEdit.getText().toString())/100.0f;
                    int steps = Integer.parseInt(stepsEdit.getText().toString());
                    
                    // At least two steps are required. Fewer shows the invalid-params dialog and
                    // returns before finish(), leaving the form open.
                    if (steps < 2) {
                        showInvalidParamsDialog();                      
                        return;
                    }
                    
                    // Receives the unscaled view size together with the scale factor. The file
                    // name always gets ".gif" appended, so the default becomes "animWig.gif".
                    GifCaptureRecorder awigRecorder = new GifCaptureRecorder(
                        recWidth, //width
                        recHeight, //height
                        scale, //scale 
                        Float.parseFloat(eyeDistEdit.getText().toString()), //eyeDist
                        steps, //numSteps
                        Integer.parseInt(delayEdit.getText().toString()), //delay
                        fileNameEdit.getText().toString() + ".gif"
                    );
                    
                    // Queued with false as the second flag, while the GIF config screen passes
                    // true. The recorder goes to the GuiManager's pending actions instead of
                    // running in this handler.
                    GlTask gTask = new GlTask(awigRecorder,false);
                    guiManager.addPendingAction(gTask);
                    
                    
                } catch (IOException ioe) {
                    // Both failure paths return before finish(), so the user can correct the
                    // fields after dismissing the dialog.
                    Log.e("Modelan3dPro", "Error recording=" + ioe);
                    showInvalidParamsDialog();
                    return;
                } catch (NumberFormatException nfe) {
                    Log.e("Modelan3dPro", "Error parsing params=" + nfe);
                    showInvalidParamsDialog();
                    return;
                }
                // Reached only when the recorder was built and queued.
                RecordWIGConfigActivity.this.finish();
            }
        });
       
        
    }
    
    /**
     * Shows the caution dialog on every start, including returns from other screens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ModelAN3D_App.analytics.reportActivityStart(this);   
        
        // Show the caution message
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString( R.string.configRecordWIG_caution ) );
        
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               dialog.cancel();
           }
       });
       AlertDialog alert = builder.create();
       alert.show();
       
    }
    
    /**
     * Non-cancelable, so back presses and outside taps do not close it. The empty OK handler
     * relies on the button's default dismissal.
     */
    private void showInvalidParamsDialog () {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage( getResources().getText( R.string.configRecordWIG_invalid_params) )
               .setCancelable(false)
               .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                   public void onClick(DialogInterface dialog, int id) {                      
                       
                   }
               });
        AlertDialog alert = builder.create();
        alert.show();
    }
    
    
      @Override
    public void onStop()
    {
      // Paired with reportActivityStart in onStart.
      super.onStop();
      ModelAN3D_App.analytics.reportActivityStop(this);       
    }
    
}
