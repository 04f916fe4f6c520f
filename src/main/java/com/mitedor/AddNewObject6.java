/*
 * Screen for placing a video frame object in the 3D world. Two tabs gather a video source, a
 * scale, a frame size and a frame color. The video source is either a picked local file,
 * optionally copied into the project, or an RTSP address typed by the user. Clicks and picker
 * results only update the activity fields. CreateObjectTask reads those fields and the radio and
 * checkbox states when it runs, builds a colored frame mesh plus a video-textured quad, and adds
 * them as one group at the picked point inherited from AddNewObjectAbs. It reports progress 0, 10,
 * 80 and 100, and handleResult turns its result code into finishing the screen or a toast.
 */
package com.mitedor;

import unnamed.TextureLoader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.views.ColorPickerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRenderableObject;
import unnamed.FrameMeshFactory;
import unnamed.ProgressTask;
import unnamed.ResourceIds;
import unnamed.VertexBuffer;
import unnamed.VideoTexture2;
import unnamed.World3;

public class AddNewObject6 extends AddNewObjectAbs {

	Button selectVideoButton; 
	Button createObjectButton;
	
	SeekBar scaleSeekBar;
	Button addScaleButton;
	Button subScaleButton;
	TextView scaleValueView;

	Button addFrameSizeButton;
	Button subFrameSizeButton;
	SeekBar frameSizeSeekBar;
	TextView frameSizeValueView;
	
	ColorPickerView colorPicker;
	Button manualColorButton;
	Button selectedColorButton;

	RadioGroup videoTypeGroup;
	RadioButton localVideoOption;
	RadioButton rtspVideoOption;
	EditText rtspUrlEdit;
	CheckBox saveProjectCheckBox;

	
	
	//Valores por defecto
	int canvasWidth = 400;
	/**
	 * The canvas size is not changed in this class; both dimensions go into the two mesh builders,
	 * and the height also sets how far runTask lifts the object.
	 */
	int canvasHeight = 300;
	/**
	 * Starts transparent, so creating without choosing a color gives a diffuse of 0, 0, 0 with
	 * alpha 0.
	 */
	int color = Color.TRANSPARENT;
	/**
	 * frameSize and scale stay in 1..100: the plus buttons stop at 100, the minus buttons stop at
	 * 1, and a seek bar reading of 0 is stored as 1.
	 */
	int frameSize = 1;
	int scale = 1;
	/**
	 * Set by the video picker result, cleared when the picker is cancelled, and overwritten with
	 * the parsed RTSP address when that option is used.
	 */
	Uri selectedVideoUri = null;



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutIds.newobject6);		

		Resources res = getResources(); // Resource object to get strings
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		// Tab 1
		TabHost.TabSpec spec1 = tabHost.newTabSpec(tabTag1);
		spec1.setContent(ResourceIds.ViewIds.linearLayoutTab1NewObject6);
		spec1.setIndicator(res.getString(ResourceIds.Drawable.videoStep1));
		tabHost.addTab(spec1);

		// Tab 2
		TabHost.TabSpec spec3 = tabHost.newTabSpec(tabTag2);
		spec3.setContent(ResourceIds.ViewIds.linearLayoutTab2NewObject6);
		spec3.setIndicator(res.getString(ResourceIds.Drawable.FrameColor));
		tabHost.addTab(spec3);
		tabHost.setCurrentTab(0);
		
		// Mode 0 appends the "(*)" marker to the first tab's title after a line break, which is
		// why both titles are made multi-line below.
		setTabMarker(0, 0 /*No validar*/);

		//Formateando las pestañas
		TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
		tv.setSingleLine(false);
		tv.setGravity(Gravity.CENTER);
		TextView tv2 = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
		tv2.setSingleLine(false);
		tv2.setGravity(Gravity.CENTER);
		
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {					
			@Override
			public void onTabChanged(String tabId) {
				Log.i("AndroidTabsDemo", "Pulsada pesta\u00F1a: " + tabId);					
			}
		} );			


		selectVideoButton = (Button) findViewById(ResourceIds.ViewIds.buttonNewObject6SelectVideo);
		selectVideoButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
		        Intent intent = new Intent();
		        intent.setType("video/*");
		        intent.setAction(Intent.ACTION_GET_CONTENT);
		        intent.addCategory(Intent.CATEGORY_OPENABLE);
		        // Request code 1007 is matched in onActivityResult, which stores the chosen URI or
		        // clears it on cancel.
		        startActivityForResult(Intent.createChooser(intent, "Select Video"), 1007);				
			}
		});
		addScaleButton = (Button) findViewById(ResourceIds.ViewIds.ButtonNewObject6AddScale);
		addScaleButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Stops incrementing at 100; setting the seek bar lets its listener update the
				// label and store the value back.
				if (scale <= 99){
					scale++;
				}
				scaleSeekBar.setProgress(scale);
			}
		});		
		subScaleButton = (Button) findViewById(ResourceIds.ViewIds.ButtonNewObject6SubScale);
		subScaleButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Never goes below 1.
				if (scale > 1){
					scale--;
				}
				scaleSeekBar.setProgress(scale);				
			}
		});	
		scaleValueView = (TextView) findViewById(ResourceIds.ViewIds.TextViewNewObject6ShapeScale);
		scaleSeekBar = (SeekBar) findViewById(ResourceIds.ViewIds.SeekBarNewObject6ShapeScale);
		scaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// A progress of 0 is treated as 1, so the seek bar cannot set scale to 0 for the
				// mesh builders and the height lift.
				if (progress != 0){
					scaleValueView.setText(""+progress);
					scale = progress;
				}
				else{
					scaleValueView.setText("1");
					scale = 1;
				}
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) { }
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) { }
		});

		addFrameSizeButton = (Button) findViewById(ResourceIds.ViewIds.ButtonNewObject6AddFrameSize);
		addFrameSizeButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// Same bounds as the scale buttons: at most 100.
				if (frameSize <= 99){
					frameSize++;
				}
				frameSizeSeekBar.setProgress(frameSize);
			}
		});		
		subFrameSizeButton = (Button) findViewById(ResourceIds.ViewIds.ButtonNewObject6SubFrameSize);
		subFrameSizeButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				if (frameSize > 1){
					frameSize--;
				}
				frameSizeSeekBar.setProgress(frameSize);				
			}
		});	
		frameSizeValueView = (TextView) findViewById(ResourceIds.ViewIds.TextViewNewObject6FrameSize);
		frameSizeSeekBar = (SeekBar) findViewById(ResourceIds.ViewIds.SeekBarNewObject6FrameSize);
		frameSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Same clamping as the scale bar; runTask multiplies frameSize by 5 and by 2 for
				// the builders, so this bar never stores 0.
				if (progress != 0){
					frameSizeValueView.setText(""+progress);
					frameSize = progress;
				}
				else{
					frameSizeValueView.setText("1");
					frameSize = 1;
				}
			}
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) { }
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) { }
		});

		colorPicker = (ColorPickerView) findViewById(ResourceIds.ViewIds.pickerViewColorWrap);
		colorPicker.setmListener(new ColorPickerView.ColorListener() {
			@Override
			public void onColorSelected(int selColor) {
				Log.i("Modelan3d","### Seleccionado color en activity="+selColor);
				color = selColor;

				// mutate() gives this button its own drawable state, so the tint does not spread
				// to other views sharing the same background; SRC_ATOP tints only the drawable's
				// opaque pixels.
				selectedColorButton.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
				selectedColorButton.invalidate();
			}
		});
		createObjectButton = (Button) findViewById(ResourceIds.ViewIds.buttonNewObject6CreateObject);
		createObjectButton.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				// When an ad is ready, creation waits: the base class's onAdClosed listener calls
				// createObject once the ad is dismissed, so the object is built in both branches.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					createObject();
				}					
			}
		});
		manualColorButton = (Button) findViewById(ResourceIds.ViewIds.buttonSelectColorWrapManualy);
		manualColorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// No starting color is put in the intent, so the picker opens on black; the chosen
				// color comes back under request code 1005.
				Intent in = new Intent(AddNewObject6.this, ColorPickerActivity.class);
				startActivityForResult(in, 1005);
			}
		});		

		selectedColorButton = (Button) findViewById(ResourceIds.ViewIds.buttonSelectedColorWrap);

		
		videoTypeGroup = (RadioGroup) findViewById (ResourceIds.ViewIds.radioGroupNewObject6TypeVideo);
		localVideoOption = (RadioButton) findViewById (ResourceIds.ViewIds.radioCreateObject06Option1);
		rtspVideoOption = (RadioButton) findViewById (ResourceIds.ViewIds.radioCreateObject06Option3);
		videoTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The local option enables picking and the save-to-project checkbox and locks the
				// URL field; the RTSP option does the reverse. The listener uses
				// saveProjectCheckBox and rtspUrlEdit, which are assigned further down, so no
				// check change may fire before onCreate ends.
				if (checkedId == ResourceIds.ViewIds.radioCreateObject06Option1){
					selectVideoButton.setEnabled(true);
					saveProjectCheckBox.setEnabled(true);
					rtspUrlEdit.setEnabled(false);
				}		
				else if (checkedId == ResourceIds.ViewIds.radioCreateObject06Option3){
					selectVideoButton.setEnabled(false);
					saveProjectCheckBox.setEnabled(false);
					rtspUrlEdit.setEnabled(true);
				}
			}
		});

		rtspUrlEdit = (EditText) findViewById(ResourceIds.ViewIds.editTextSelectVideoRTSP);
		// Starts disabled, the same state the local option sets.
		rtspUrlEdit.setEnabled(false);
		
		saveProjectCheckBox = (CheckBox) findViewById(ResourceIds.ViewIds.checkBoxSaveVideoProject);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
		super.onActivityResult(requestCode, resultCode, returnedIntent);
		switch (requestCode) {
		case 1005:{
			// make sure the request was successful
			if (resultCode == RESULT_OK) {
				// A missing extra yields 0, which is fully transparent.
				color = returnedIntent.getIntExtra("color", 0);
				selectedColorButton.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
			}
			break;
		}
		case 1007:{
			// make sure the request was successful
			if (resultCode == RESULT_OK) {
				selectedVideoUri = returnedIntent.getData();
			}
			else{
				// Cancelling clears any earlier choice, so runTask then returns 2 for a local
				// video.
				selectedVideoUri = null;
			}
			break;
		}
		default:
			break;
		}
	}

	@Override
	protected void createObject() {
		// Called directly or from the ad-closed listener in AddNewObjectAbs; each call starts a
		// new task.
		CreateObjectTask task = new CreateObjectTask();
		task.setProgressDialog(progressDialog);
		// runTask ignores the single empty string, but the array must be a String[] because
		// doInBackground casts to it.
		task.execute(new String[]{""});		
	}

	/**
	 * Builds and adds the object off the UI thread. Result 1 means success, 2 that no local video
	 * was picked and 3 that the video copy failed.
	 */
	public class CreateObjectTask extends ProgressTask{

		@Override
		public Object doInBackground(Object... params) {
			// Runs runTask off the main thread; the returned Integer reaches onPostExecute.
			return runTask((String[])params);
		}

		@Override
		protected void onPostExecute(Object result) {
			handleResult((Integer)result);			
		}

		@Override
		protected void onProgressUpdate(Object... values) {
			// Every publishProgress call in runTask passes an Integer[], which this cast relies
			// on.
			updateProgress((Integer[])values);
		}

		@Override
		protected void onPreExecute() {
			// Replaces the progressDialog field with a fresh non-cancelable horizontal dialog
			// ranging 0..100. updateProgress and handleResult drive this field, and
			// AddNewObjectAbs.onDestroy cancels it if it is still showing.
			progressDialog = new ProgressDialog(AddNewObject6.this);
			progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
			progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.createObjectProgressMessage));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);        
			progressDialog.show();
		}

		@Override
		public Integer runTask(String... params) {
			publishProgress(new Integer[]{0});	
			
			VideoTexture2 videoTexture = null;
			// The radio buttons decide the source; if neither is checked, videoTexture stays null
			// and the quad is added with no texture.
			if (localVideoOption.isChecked()){
				if (selectedVideoUri == null){
					return 2;
				}
				if (saveProjectCheckBox.isChecked()){
					try {
						// The texture is created first so that its id can name the copied file;
						// the name returned by the copy then replaces the empty name.
						videoTexture = new VideoTexture2("");
						String selectedVideoName = ModelAN3D_App.getInstance().fileManager.copyUriToFile(selectedVideoUri, AddNewObject6.this, videoTexture.getId());
						videoTexture.setName(selectedVideoName);
					} catch (IOException e) {
						Log.e("Modelan3d","Error copiando el fichero!!!", e);
						// 3 tells handleResult that the copy failed; nothing has been added to the
						// world yet.
						return 3;
					}
				}
				else{
					// Without saving, the texture plays straight from the picked URI.
					videoTexture = new VideoTexture2(selectedVideoUri);
				}
			}
			else if (rtspVideoOption.isChecked()){					
				// The typed text is parsed as-is into a URI and also kept in selectedVideoUri.
				selectedVideoUri = Uri.parse(rtspUrlEdit.getText().toString());
				videoTexture = new VideoTexture2(selectedVideoUri);
			}

			publishProgress(new Integer[]{10});

			// Both meshes get the same arguments, so the frame and the quad are sized from the
			// same canvas, scale and frame values; for example, frameSize 3 passes 15 and 6 as the
			// two frame-derived arguments.
			VertexBuffer vb1 = FrameMeshFactory.buildFrame(frameSize*5 ,scale , canvasWidth,  canvasHeight, frameSize*2, this, getResources());
			VertexBuffer vb2 = FrameMeshFactory.buildQuad(frameSize*5 ,scale , canvasWidth,  canvasHeight, frameSize*2, this, getResources());

			World3 world = ModelAN3D_App.getInstance().world;
			Vector3 position = new Vector3(pointX, pointY, pointZ);
			// Lifts the object by half of 0.1 × scale × (canvasHeight + 2 × frameSize): with
			// height 300, scale 1 and frameSize 1 that is (30 + 0.2) / 2 = 15.1 units above the
			// picked point.
			position.y += (((canvasHeight * scale * 0.1f)) + (((frameSize * scale * 0.1f) * 2))) /2 ;

			//setup material
			Material material = new Material();
			// Color channels are 0..255 while the material takes 0..1, so each channel is divided
			// by 255; for 0xFF3366CC the diffuse is 0.2, 0.4, 0.8 with alpha 1.0.
			int r = Color.red(color);
			int g = Color.green(color);
			int b = Color.blue(color);
			float t = Color.alpha(color) / 255.0f;

			Log.i("Modelan3d","Aplicando color,r="+r+",g="+g+",b="+b+",t="+t);
			material.setAmbient(0.2f, 0.2f, 0.2f, 1.0f);
			material.setDiffuse(r / 255.0f, g / 255.0f, b / 255.0f, t);
			material.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);

			// The quad gets a default-constructed material; only the frame carries the chosen
			// color.
			Material material2 = new Material();

			// The five lists passed to addGroup are parallel. Index 0 is the frame: triangles,
			// colored material, no texture. Index 1 is the quad: triangle fan, default material,
			// video texture. Adding or reordering a part means changing every list at the same
			// index.
			List<Integer> typeList = new ArrayList<Integer>();
			typeList.add(GLES20.GL_TRIANGLES);
			typeList.add(GLES20.GL_TRIANGLE_FAN);

			List<Material> materialList = new ArrayList<Material>();
			materialList.add(material);
			materialList.add(material2);

			List<TextureLoader> textureList = new ArrayList<TextureLoader>();
			textureList.add(null);
			textureList.add(videoTexture);

			List<VertexBuffer> vertexBufferList = new ArrayList<VertexBuffer>();
			vertexBufferList.add(vb1);
			vertexBufferList.add(vb2);

			// One default-constructed Vector3 instance is shared by both parts.
			Vector3 normal = new Vector3();

			List<Vector3> normalList = new ArrayList<Vector3>();
			normalList.add(normal);
			normalList.add(normal);			

			AbstractRenderableObject shapeObject = world.getHelper().addGroup(typeList, materialList, textureList, vertexBufferList, normalList, position);

			publishProgress(new Integer[]{80});
			
			world.addObject(shapeObject, true);
			

			publishProgress(new Integer[]{100});			

			// Reached only after both parts were added to the world.
			return 1;
		}
		protected void updateProgress(Integer... values) {
			progressDialog.setProgress(values[0]);				
		}
		/**
		 * Runs on the main thread after runTask and closes the dialog for every result. 1 returns
		 * RESULT_OK to the caller and finishes; 2 and 3 keep the screen open with a toast so the
		 * user can change the input.
		 */
		protected void handleResult(Integer result) {
			progressDialog.setProgress(100);
			progressDialog.dismiss();

			if (result == 1){
				Intent returnIntent = new Intent();
				setResult(Activity.RESULT_OK,returnIntent);
				finish();
			}
			else if (result == 2){
				Log.e("Modelan3d", "Problemas con la creaci\u00f3n del objeto");
				Toast.makeText(AddNewObject6.this, getResources().getString(ResourceIds.Drawable.mustSelectVideoToCreateObject6), Toast.LENGTH_LONG).show();
			}
			else if (result == 3){
				// Fallo al copiar el fichero: se muestra aviso
				Toast.makeText(AddNewObject6.this, "Error copying the video file", Toast.LENGTH_LONG).show();
			}
		}
	}

}
