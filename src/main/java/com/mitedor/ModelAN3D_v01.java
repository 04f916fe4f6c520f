/*
 * Main editing screen over the shared 3D scene. onCreate sets up the GL view and touch proxy,
 * takes or creates the app-wide RecordingGuiManager, and wires three mutually exclusive toggles
 * and two step buttons that report to the proxy through queueAuxClick. It then builds a two-level
 * tree of ToolButtons, passes each child list and the top list through filterBySdkVersion, hands
 * the top list to the grid, and fills the controller's subTools under keys 0 to 4. Menu items and
 * activity results either queue commands on the controller or start other activities.
 */
package com.mitedor;

import unnamed.ResourceIds;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belbetia.HelpActivity;
import com.belbetia.OpenProjectActivity;
import com.belbetia.R;
import com.belbetia.WorldConfigActivity;
import com.mitedor.opengl.MainGlSurfaceView;

import unnamed.AboutTool;
import unnamed.ChangeViewTool;
import unnamed.ClearSceneCommand;
import unnamed.CloneObjectTool;
import unnamed.CreatePathTool;
import unnamed.CreateRotationTool;
import unnamed.CreatePhotoTool;
import unnamed.CreateTextTool;
import unnamed.CreateVideoTool;
import unnamed.MosaicTool;
import unnamed.DeleteObjectTool;
import unnamed.DeselectTool;
import unnamed.FullScreenTool;
import unnamed.GuiManager;
import unnamed.GroupObjectsTool;
import unnamed.GuiManager01;
import unnamed.ModeFour;
import unnamed.ModeOne;
import unnamed.ModeThree;
import unnamed.ModeTwo;
import unnamed.ModeZero;
import unnamed.ModelController;
import unnamed.MoveLightTool;
import unnamed.MoveObjectFineTool;
import unnamed.MoveObjectTool;
import unnamed.NewObjectTool;
import unnamed.ProjectCleaner;
import unnamed.RecordGifTool;
import unnamed.RecordVideoTool;
import unnamed.RecordWigTool;
import unnamed.RecordingGuiManager;
import unnamed.SaveProjectTool;
import unnamed.SharePinterestTool;
import unnamed.ShareProjectTool;
import unnamed.TimeControlTool;
import unnamed.View3dTool;
import com.belbetia.ModelAN3D_PureCardboard;
import unnamed.ResourceIds.DrawableIds;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.MenuIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.RotateObjectTool;
import unnamed.ScaleObjectTool;
import unnamed.ScreenShotTool;
import unnamed.ScreenshotCommand;
import unnamed.SelectObjectTool;
import unnamed.SelectObjectsTool;
import unnamed.ShareScreenShotTool;
import unnamed.ShareTool;
import unnamed.ToolButton;
import unnamed.TouchInputProxy;
import unnamed.UngroupObjectsTool;
import unnamed.ViewResetTool;
import unnamed.World3;

public class ModelAN3D_v01 extends ModelAN3DActivityAbs {

	/**
	 * Passed as the first argument to every tool in the block below that takes arguments.
	 */
	private int toolType=2;
	
	public Animation notifAnimation=null;
	
	Button plusButton;
	Button minusButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Saved state is not passed up; the scene is carried by the controller kept in the app
		// singleton.
		super.onCreate(null);

		// Loading needs only the context, so it can come before the layout is set.
		notifAnimation=(Animation)AnimationUtils.loadAnimation(this,R.anim.textlabelnotif);

		setContentView(LayoutIds.main3dview02);

		glSurfaceView=(MainGlSurfaceView)findViewById(ViewIds.mainGlSurfaceView01);
		glSurfaceView.getHolder().setFormat(PixelFormat.RGB_565);
		
		input=new TouchInputProxy(glSurfaceView,1.0f, 1.0f);

		controller=ModelAN3D_App.getInstance().guiManager;
		// The first instance creates the controller, from the app's world when it exists. Later
		// instances reuse it and only rebind the input proxy.
		if(controller==null)
		{
			World3 world=ModelAN3D_App.getInstance().world;
			if(world==null)
			{
				// The loader flag is true only when a world was found.
				ModelAN3D_App.getInstance().fileManager=new ProjectCleaner(this,false);
				controller=new RecordingGuiManager(input);
			}
			else
			{
				ModelAN3D_App.getInstance().fileManager=new ProjectCleaner(this,true);
				controller=new RecordingGuiManager(input, world);
			}
			
			ModelAN3D_App.getInstance().guiManager=controller;
		}
		else
		{
			// Reuse path: the old proxy wrapped an earlier view, so the controller is given the
			// new one.
			controller.setInput(input);
		}

		EglConfigChooser eg=new EglConfigChooser(5, 6, 5, 0, 16, 8, 1, 4);
		glSurfaceView.setEGLConfigChooser(eg);
		// The controller itself is the renderer, and continuous mode redraws every frame without
		// requestRender calls.
		glSurfaceView.setRenderer(controller);
		glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		
		float density=getResources().getDisplayMetrics().density;
		// The density stays on the controller; the image picker reads it back to size its
		// thumbnails.
		controller.density=density;
		// The tool grid below selects its first tool at once, and that tool writes to this activity.
		controller.activity=this;
		Log.i("Modelan3d", "Densidad Actual="+density);

		firstToggle=(ToggleButton)findViewById(ViewIds.buttonX);
		firstToggle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A ToggleButton flips its checked state before the listener runs, so the second
				// argument is the new state: 1 when just turned on, 0 when just turned off. Index
				// 0 names this toggle.
				input.queueAuxClick(0, firstToggle.isChecked()?1:0, 4);
				
				// selectedMode holds the index of the toggle that is on, or Integer.MIN_VALUE when
				// none is. Example: with the third on (2), clicking this one unchecks the third
				// and sets 0; clicking it again returns to MIN_VALUE. A value outside these four
				// cases is left unchanged.
				switch(selectedMode)
				{
				case Integer.MIN_VALUE:
					selectedMode=0;
					break;
				case 0:
					selectedMode=Integer.MIN_VALUE;
					break;
				case 1:
					// setChecked does not fire the other toggle's click listener, so only the
					// clicked index is reported to input.
					secondToggle.setChecked(false);
					selectedMode=0;
					break;
				case 2:
					thirdToggle.setChecked(false);
					selectedMode=0;
					break;
				}
			}
		});
		
		secondToggle=(ToggleButton)findViewById(ViewIds.buttonY);
		secondToggle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same scheme with index 1: clicking this toggle while the first is on (0)
				// unchecks the first and sets selectedMode to 1.
				input.queueAuxClick(1, secondToggle.isChecked()?1:0, 4);
				
				switch(selectedMode)
				{
				case Integer.MIN_VALUE:
					selectedMode=1;
					break;
				case 0:
					firstToggle.setChecked(false);
					selectedMode=1;
					break;
				case 1:
					selectedMode=Integer.MIN_VALUE;
					break;
				case 2:
					thirdToggle.setChecked(false);
					selectedMode=1;
					break;
				}
			}
		});
		
		thirdToggle=(ToggleButton)findViewById(ViewIds.buttonZ);
		thirdToggle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Index 2 for this toggle; from MIN_VALUE a click sets 2, and a second click
				// returns to MIN_VALUE.
				input.queueAuxClick(2, thirdToggle.isChecked()?1:0, 4);
				
				switch(selectedMode)
				{
				case Integer.MIN_VALUE:
					selectedMode=2;
					break;
				case 0:
					firstToggle.setChecked(false);
					selectedMode=2;
					break;
				case 1:
					secondToggle.setChecked(false);
					selectedMode=2;
					break;
				case 2:
					selectedMode=Integer.MIN_VALUE;
					break;
				}
				
			}
		});
		
		plusButton=(Button)findViewById(ViewIds.buttonMas);
		plusButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The step buttons use indexes 3 and 4 with a state of 0; a short click passes 4
				// as the last argument and a long press passes 10.
				input.queueAuxClick(3, 0, 4);
			}
		});
		plusButton.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				input.queueAuxClick(3, 0, 10);
				// Returning true consumes the long press, so the short click handler does not also
				// fire and queue a second event.
				return true;
			}
		});
		
		minusButton=(Button)findViewById(ViewIds.buttonMenos);
		minusButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				input.queueAuxClick(4, 0, 4);
			}
		});
		minusButton.setOnLongClickListener(new View.OnLongClickListener() {
			
			@Override
			public boolean onLongClick(View v) {
				input.queueAuxClick(4, 0, 10);
				return true;
			}
		});
		
		// showInfoText and onActivityResult write to this view.
		infoText=(TextView)findViewById(ViewIds.editTextHappens);
		
		// Looked up inside the included overlay layout rather than from the activity root.
		statusText=(TextView)findViewById(ViewIds.includedLayoutCommonOverlayMain3dView).findViewById(unnamed.InteractionModes.ViewIds.textViewMain3dView_AddInfo_up_left);
		// Keys of the overlay texts that setTextViewText/setTextViewResource write (recording).
		textViewsByKey.put("UR", (TextView)findViewById(unnamed.InteractionModes.ViewIds.textViewMain3dView_AddInfo_up_right));
		textViewsByKey.put("BR", (TextView)findViewById(unnamed.InteractionModes.ViewIds.textViewMain3dView_AddInfo_botton_right));
		
		// toolView is the grid view that receives the top-level tool list below.
		toolView=(ModelController)findViewById(ViewIds.gridToolView1);

		{
			ToolButton buttonCamera=new ChangeViewTool(toolType, DrawableIds.move_camera, 0);
			ToolButton buttonObject=new NewObjectTool(toolType, DrawableIds.add_object, 1);
			ToolButton buttonModifyObject=new SelectObjectTool(toolType, DrawableIds.select_object, 2);
			ToolButton buttonMoveObject=new MoveObjectTool(toolType, DrawableIds.move_object, 0);
			ToolButton buttonRotateObject, buttonScaleObject, buttonCloneObject, buttonDeleteObject, buttonCreate3DObject1,
				buttonCreate3DObject2, buttonCreate3DObject3, buttonMoveLight, buttonDeselect, buttonMoveObjectFine;
			buttonRotateObject=new RotateObjectTool(toolType, DrawableIds.rotate_object, 2);
			buttonScaleObject=new ScaleObjectTool(toolType, DrawableIds.scale_object, 3);
			buttonCloneObject=new CloneObjectTool(toolType, DrawableIds.clone_object, 4);
			buttonDeleteObject=new DeleteObjectTool(toolType, DrawableIds.delete_object, 5);
			buttonDeselect=new DeselectTool(toolType, DrawableIds.cancel_select_object, 6);
			buttonMoveLight=new MoveLightTool(toolType, DrawableIds.move_light, 3);
			buttonCreate3DObject1=new CreatePathTool(toolType, DrawableIds.create_object_type01, 0);
			buttonCreate3DObject2=new CreateRotationTool(toolType, DrawableIds.create_object_type02, 1);
			buttonCreate3DObject3=new CreatePhotoTool(toolType, DrawableIds.create_object_type03, 2);
			ToolButton buttonCreateText=new CreateTextTool(toolType, DrawableIds.create_object_type04, 3);
			ToolButton buttonCreateVideo=new CreateVideoTool(toolType, R.drawable.create_object_type05, 4);
			ToolButton buttonMosaic=new MosaicTool(toolType, R.drawable.create_object_type06, 5);
			buttonMoveObjectFine=new MoveObjectFineTool(toolType, DrawableIds.move_object_2, 1);
			ToolButton buttonFullScreen;
			buttonFullScreen=new FullScreenTool(toolType, DrawableIds.full_screen, 4);
			ToolButton buttonScreenshot;
			buttonScreenshot=new ScreenShotTool(toolType, DrawableIds.save_screen_shot, 6);
			ToolButton buttonShareScreenshot;
			buttonShareScreenshot=new ShareTool(toolType, DrawableIds.share, 7);
			ToolButton buttonAbout=new AboutTool(toolType, DrawableIds.about, 8);
			ShareScreenShotTool shareLastButton=new ShareScreenShotTool(toolType, DrawableIds.share_screen_shot, 0);
			ToolButton buttonViewReset=new ViewResetTool(toolType, R.drawable.view_reset, 0);
			ToolButton buttonSelectObjects=new SelectObjectsTool(toolType, R.drawable.select_objects, 3);
			ToolButton buttonGroupObjects=new GroupObjectsTool(toolType, R.drawable.group_objects, 0);
			ToolButton buttonUngroupObjects=new UngroupObjectsTool(toolType, R.drawable.ungroup_objects, 7);
					
			// buttonmodifyobject breakDown
			buttonModifyObject.addChild(buttonMoveObjectFine);
			buttonModifyObject.addChild(buttonMoveObject);
			buttonModifyObject.addChild(buttonRotateObject);
			buttonModifyObject.addChild(buttonScaleObject);
			buttonModifyObject.addChild(buttonCloneObject);
			buttonModifyObject.addChild(buttonDeleteObject);
			buttonModifyObject.addChild(buttonDeselect);
			buttonModifyObject.addChild(buttonUngroupObjects);
			// Each child list is filtered once it is complete, before its parent goes into the
			// top-level list.
			filterBySdkVersion(buttonModifyObject.children);
			
			// buttoncamera breakDown
			buttonCamera.addChild(buttonViewReset);
			filterBySdkVersion(buttonCamera.children);
			
			// buttonselectobjects breakDown
			buttonSelectObjects.addChild(buttonGroupObjects);
			filterBySdkVersion(buttonSelectObjects.children);
			
			// buttonobject breakDown
			buttonObject.addChild(buttonCreate3DObject1);
			buttonObject.addChild(buttonCreate3DObject2);
			buttonObject.addChild(buttonCreate3DObject3);
			buttonObject.addChild(buttonCreateText);
			buttonObject.addChild(buttonCreateVideo);
			buttonObject.addChild(buttonMosaic);
			filterBySdkVersion(buttonObject.children);
			
			// buttonscreenshot breakdown
			buttonShareScreenshot.addChild(shareLastButton);
			// These two share tools are built inline, so no local variable refers to them
			// afterwards.
			buttonShareScreenshot.addChild(new SharePinterestTool(toolType, R.drawable.share_pinterest, 1));
			buttonShareScreenshot.addChild(new ShareProjectTool(toolType, R.drawable.share_project, 2));
			filterBySdkVersion(buttonShareScreenshot.children);
			
			// buttonrecord breakdown
			ToolButton buttonRecord=new RecordVideoTool(toolType, R.drawable.record_video, 10);
			buttonRecord.addChild(new RecordGifTool(toolType, R.drawable.record_gif, 0));
			buttonRecord.addChild(new RecordWigTool(toolType, R.drawable.record_wig, 1));
			filterBySdkVersion(buttonRecord.children);
			
			// Top-level order is the order of these add calls; TimeControlTool is the one entry
			// built without arguments.
			toolButtons.add(buttonCamera);
			toolButtons.add(buttonObject);
			toolButtons.add(buttonModifyObject);
			toolButtons.add(buttonSelectObjects);
			toolButtons.add(buttonMoveLight);
			toolButtons.add(buttonScreenshot);
			toolButtons.add(buttonFullScreen);
			toolButtons.add(new View3dTool(toolType, R.drawable.view_3d, 9));
			toolButtons.add(buttonRecord);
			toolButtons.add(new TimeControlTool());
			toolButtons.add(buttonShareScreenshot);
			toolButtons.add(buttonAbout);
			toolButtons.add(new SaveProjectTool(toolType, R.drawable.save_project, 11));

			// The top-level list is filtered only after all the tools are added.
			filterBySdkVersion(toolButtons);

			ModeThree object3D=new ModeThree();
			ModeFour lighting=new ModeFour();
			
			// Every onCreate puts fresh objects under keys 3 and 4 here and 0 to 2 below, also
			// when the controller is reused.
			controller.subTools.put(3, object3D);
			controller.subTools.put(4, lighting);
			
			ModeZero mainModeButton;
			ModeOne mode01Button;
			ModeTwo mode02Button;

			mainModeButton=new ModeZero();
			mode01Button=new ModeOne();
			mode02Button=new ModeTwo(); 
					
			controller.subTools.put(0, mainModeButton);
			controller.subTools.put(1, mode01Button);
			controller.subTools.put(2, mode02Button);
		}

		// The second argument is 0 both here and in the focus retry.
		toolView.setTools(toolButtons, 0);
		
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if(hasFocus)
    	{
    		// If the grid was not ready to take the list during onCreate, it gets the list again
    		// when the window gains focus; losing focus does nothing.
    		if(!toolView.isReady())
    		{
    			toolView.setTools(toolButtons, 0);
    		}
    	}
	}

	@Override
	public void showInfoText(final int messageIdentifier,final String arg)
	{
		// runOnUiThread makes the view update happen on the UI thread whichever thread calls; the
		// text is the resource string with arg appended.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				infoText.setText(getResources().getString(messageIdentifier)+arg);
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(MenuIds.model3d_menu, menu);
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("Modeland3d","### Entrando en onActivityResult de v01 rq="+requestCode);
		// Requests 2001 to 2003 are handled alike: success shows the Navigating text, failure is
		// only logged. Request 2008, from the OBJ import menu item, has no case, so its result
		// only reaches the superclass and the log.
		switch (requestCode)
		{
			case 2001:
				if (resultCode == RESULT_OK) {
					Log.i("Modeland3d","### Resultado O.K creando Objecto1");
					infoText.setText(ResourceIds.Drawable.Navigating);
				}
				else
				{
					Log.e("Modeland3d","### Resultado K.O creando Objecto1");
				}
			break;
			
			case 2002:
				if (resultCode == RESULT_OK) {
					Log.i("Modeland3d","### Resultado O.K creando Objecto2");
					infoText.setText(ResourceIds.Drawable.Navigating);
				}
				else
				{
					Log.e("Modeland3d","### Resultado K.O creando Objecto2");
				}
			break;

			case 2003:
				if (resultCode == RESULT_OK) {
					Log.i("Modeland3d","### Resultado O.K creando Objecto3");
					infoText.setText(ResourceIds.Drawable.Navigating);
				}
				else
				{
					Log.e("Modeland3d","### Resultado K.O creando Objecto3");
				}
			break;

			case 3000:
				// The 3D view mode picked in Select3dViewMode; the next onSurfaceChanged builds its
				// camera. Cardboard (6) is shown by its own activity.
				if (resultCode == RESULT_OK) {
					// getIntExtra falls back to the current renderMode when the extra is absent,
					// leaving the mode unchanged.
					controller.renderMode=data.getIntExtra("RETURN_FROM_SELECT3DVIEWMODE", controller.renderMode);
					if (controller.renderMode == 6)
						startActivity(new Intent(this, ModelAN3D_PureCardboard.class));
				}
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		if (item.getItemId() == ViewIds.itemMenuShareScreenShot) {
			// The screenshot is queued on the controller with addPendingAction rather than taken
			// here.
			ScreenshotCommand action=new ScreenshotCommand();
			controller.addPendingAction(action);
		}
		else if (item.getItemId() == ViewIds.itemMenuDeleteAll) {
			// The controller is captured in a final local so the dialog listener can reach it
			// after this method returns.
			final GuiManager guiRef=controller;
			// The dialog is built on controller.activity, which onCreate set to this activity.
			AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity);
			builder.setMessage(controller.activity.getResources().getText(ResourceIds.Drawable.dialogConfirmDeleteAllElements)).setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						ClearSceneCommand action=new ClearSceneCommand();
						guiRef.addPendingAction(action);
						// After the clear is queued, the tool grid of the controller's activity
						// closes a level.
						guiRef.activity.toolView.closeLevel();
					}
				})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Choosing No dismisses the dialog without queueing anything.
						dialog.cancel();
					}
				});
			builder.show();
		}
		else if(item.getItemId()==ViewIds.itemMenuHelp)
		{
			// Help, open project, about and world config start without a result; only the OBJ
			// import asks for one.
			startActivity(new Intent(this, HelpActivity.class));
		}
		else if(item.getItemId()==R.id.itemMenuOpenProject)
		{
			startActivity(new Intent(this, OpenProjectActivity.class));
		}
		else if(item.getItemId()==ViewIds.itemMenuAbout)
		{
			Intent intent=new Intent(this, AboutActivity.class);
			startActivity(intent);
		}
		else if(item.getItemId()==R.id.itemMenuWorldConfig)
		{
			startActivity(new Intent(this, WorldConfigActivity.class));
		}
		else if(item.getItemId()==R.id.itemMenuImportOBJ)
		{
			startActivityForResult(new Intent(this, com.belbetia.ImportOBJActivity.class), 2008);
		}

		// Returns true for every item, matched or not.
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();  
	    Log.i("Modeland3d","Entrando en onStart de "+getClass().toString());
	    // Analytics start and stop are reported from onStart and onStop, pairing with visibility.
	    ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();  
	    Log.i("Modeland3d","Entrando en ONSTOP de "+getClass().toString());
	    ModelAN3D_App.analytics.reportActivityStop(this);
	}
}
