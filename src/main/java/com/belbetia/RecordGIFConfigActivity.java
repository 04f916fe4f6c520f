/*
 * Collects animated-GIF recording settings from a form. On OK, it builds a GifVideoRecorder from
 * them, queues it on the shared GuiManager as a GlTask, and closes the screen. The GuiManager is
 * fetched once from the application instance and supplies the render width and height. The scale
 * field is a percentage of that size, and a watcher keeps the size label current as the field is
 * edited. After the task is queued, a TimeControlTool is selected and installed as the overlay
 * tool, and a caution dialog is shown each time the screen starts.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mitedor.ModelAN3D_App;

import java.io.IOException;

import unnamed.AppConstants;
import unnamed.GifVideoRecorder;
import unnamed.GlTask;
import unnamed.GuiManager;
import unnamed.GuiManager2;
import unnamed.ProjectStorage2;
import unnamed.TimeControlTool;

public class RecordGIFConfigActivity extends Activity {
    
    /**
     * Form fields are read when OK is pressed. The numeric ones go through Integer.parseInt, so
     * empty or non-integer text aborts the recording.
     */
    EditText sdLocationEdit, timeSaveEdit, fpsEdit, fpsPlayEdit, scaleEdit, fileNameEdit;

    TextView finalSizeView;
    
    CheckBox alwaysRepeatCheck, realTimeCheck;
    
    private String defaultFileName = "animGif";
    
    /**
     * Initial value of the scale field, in percent. With a 1280 x 720 view, 30 gives a label of
     * 384 x 216.
     */
    private int scalePercent = 30; //by default 30%
    
    Button okButton;
    
    
    
    @Override    
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_gif_config);
                
        final GuiManager guiManager = ModelAN3D_App.getInstance().guiManager;
              
        sdLocationEdit = (EditText) findViewById(R.id.EditTextConfigGIFSdLocation);
        // Shows the project folder path built from the storage root, the projects subdirectory and
        // the current project name. The field is only filled here and is not read back on OK.
        sdLocationEdit.setText(ProjectStorage2.storageRoot + ProjectStorage2.projectsSubdir + AppConstants.currentProject );
        
        timeSaveEdit = (EditText) findViewById(R.id.editTextConfigGIFTimeSave);
        fpsEdit = (EditText) findViewById(R.id.editTextConfigGIFfps);
        fpsPlayEdit = (EditText) findViewById(R.id.editTextConfigGIFfpsPlay);
        scaleEdit = (EditText) findViewById(R.id.editTextConfigGIFScale);
        // The default is set before the watcher is attached. Filling it in therefore does not fire
        // afterTextChanged while finalSizeView is still unassigned.
        scaleEdit.setText(""+scalePercent);
        
        scaleEdit.addTextChangedListener( new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The GuiManager is looked up again on each edit instead of reusing the one
                    // captured in onCreate, so the label follows whichever instance the app holds
                    // at that moment.
                    GuiManager currentGuiManager = ModelAN3D_App.getInstance().guiManager;
                    // Example: text "50" on an 800 x 480 view gives a scale of 0.5 and a label of
                    // 400 x 240. Empty or non-numeric text throws, the catch below logs it, and
                    // the previous label stays.
                    float scale = Integer.parseInt(s.toString())/100.0f;
                    int width = (int) ((float) currentGuiManager.getWidth() * scale);
                    int height = (int) ((float) currentGuiManager.getHeight() * scale);
                    finalSizeView.setText(width +" x "+height);
                } catch (Exception einc) {
                    Log.e("Modelan3dPro", "Error parseando scala");
                }
            }
        });
        
        finalSizeView = (TextView) findViewById(R.id.textViewConfigGIFFinalSize);
        
        // Multiplies before dividing: 1280 * 30 = 38400, then / 100.0f = 384.0, cast to 384. This
        // matches what the watcher shows for the default.
        int width = (int) (guiManager.getWidth() * scalePercent/100.0f);
        int height = (int) (guiManager.getHeight() * scalePercent/100.0f);
        finalSizeView.setText(width +" x "+height);
        
        fileNameEdit = (EditText) findViewById(R.id.editTextConfigGIFFileName);
        fileNameEdit.setText(defaultFileName);
        
        alwaysRepeatCheck = (CheckBox) findViewById(R.id.checkBoxConfigGIFAlwaysRepeat);
        
        realTimeCheck = (CheckBox) findViewById(R.id.checkBoxConfigGIFIsRealTime);
        
        
        okButton = (Button) findViewById(R.id.buttonRecordGifConfigOK);
        okButton.setOnClickListener( new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                try {
                    // The recorder receives the full view size plus the scale factor, not the
                    // already scaled size shown in the label.
                    int recWidth = guiManager.getWidth();
                    int recHeight = guiManager.getHeight();
                    // Every field is parsed inside the try. A NumberFormatException from any of
                    // them skips creating the recorder and is only logged.
                    float scale = Integer.parseInt(scaleEdit.getText().toString())/100.0f;
                    GifVideoRecorder gifRecorder = new GifVideoRecorder(
                        recWidth,//width, 
                        recHeight,//height, 
                        scale, //scale
                        Integer.parseInt(timeSaveEdit.getText().toString()), //timeSaved 
                        Integer.parseInt(fpsEdit.getText().toString()),//captureFps, 
                        Integer.parseInt(fpsPlayEdit.getText().toString()),//gifSpeed, 
                        alwaysRepeatCheck.isChecked(), //repeatLoop
                        fileNameEdit.getText().toString() + ".gif",
                        realTimeCheck.isChecked()
                     );
                    
                    @SuppressWarnings("unused") 
                    GuiManager2  gM2 = (GuiManager2) guiManager;
                    
                    // The recorder is not started in this handler; it is handed to the GuiManager
                    // as a pending action.
                    GlTask gTask = new GlTask(gifRecorder, true);
                    guiManager.addPendingAction(gTask);
                    
                    // Once the task is queued, a time control tool is selected with the manager
                    // and then set as its overlay, in that order.
                    TimeControlTool timeControl = new TimeControlTool();
                    timeControl.onSelect(guiManager);
                    guiManager.setOverlayTool(timeControl);
                    
                    
                } catch (IOException ioe) {
                    Log.e("Modelan3dPro", "Error recording=" + ioe);
                } catch (NumberFormatException nfe) {
                    Log.e("Modelan3dPro", "Error recording=" + nfe);
                }
                // Runs after success and after either caught failure. Bad input therefore closes
                // the screen with only a log entry.
                RecordGIFConfigActivity.this.finish();
            }
        });
       
        
    }
    
    /**
     * The caution dialog is built in onStart, so it appears again each time the screen returns to
     * the foreground, not only on first creation.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ModelAN3D_App.analytics.reportActivityStart(this);   
        
        // Show the caution message
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString( R.string.configRecordGIF_caution ) );
        
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               // cancel() just closes the dialog; no setting depends on the user's answer.
               dialog.cancel();
           }
       });
       AlertDialog alert = builder.create();
       alert.show();
       
    }
    
      @Override
    public void onStop()
    {
      super.onStop();
      ModelAN3D_App.analytics.reportActivityStop(this);       
    }
    
}
