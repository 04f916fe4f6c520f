/*
 * Android screen that gathers a photo, a ground style, a font and up to three text lines, then
 * fills the shared 3D world with a decorated scene and opens the next activity. Picking a photo
 * starts ImageDecodeTask, which puts a new RecordingGuiManager into the app, caches the photo and
 * records its size and object number. Only after that succeeds is the create button enabled. The
 * create button checks the two numeric fields and starts SceneBuildTask, which sets light and
 * camera and calls buildScene on the task's background path. buildScene reads the fields set by
 * the listeners and by onActivityResult (font path, ground source, colour, custom bitmap, photo
 * size) and adds every object to the world.
 */
package com.belbetia.wizards;

import unnamed.TextureLoadException;
import unnamed.ProjectStorage;

import com.mitedor.ModelAN3D_v01;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomScaleType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.group.GroupGlObject;
import com.belbetia.PreviewImageGroundActivity;
import com.belbetia.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.World3;
import unnamed.PathBuilder;
import unnamed.ProgressTask;
import unnamed.VertexBuffer;
import unnamed.GuiManager;
import unnamed.PhotoFrameFactory;
import unnamed.PathMeshBuilder;
import unnamed.TextBuilder;
import unnamed.Camera2;
import unnamed.GroundPlane;
import unnamed.AbstractRenderableObject;
import unnamed.GlObjectFactory;
import unnamed.PaddedTexture;
import unnamed.BitmapTexture;
import unnamed.BitmapUtils;
import unnamed.PhotoItem;
import unnamed.SvgShape;
import unnamed.ProjectStorage2;
import unnamed.RecordingGuiManager;

/**
 * Assistant to create a new 3D scene
 */
public class Wizard04Activity extends Activity {
	/** Intent request codes **/
	private static final int REQUEST_IMAGE = 1004;
	/**
	 * Shared only with ImageDecodeTask, whose onPreExecute builds a new dialog into this field.
	 * SceneBuildTask keeps a dialog of its own.
	 */
	ProgressDialog progressDialog;
	Button selectPhotoButton;
	/**
	 * Starts disabled in onCreate and is enabled only by onImageDecoded when the photo was cached,
	 * so a scene is never built without photo size and number.
	 */
	Button createSceneButton;

	
	// Textures
	int textureMode = 0;
	/**
	 * Filled from the custom-texture result and read by buildScene only when textureSource is 1.
	 * If the ground bitmap is null there, the ground gets a material but no texture.
	 */
	Bitmap customTextureBitmap;
	/**
	 * These three values match the values onActivityResult stores in textureSource: 0 for a
	 * predefined image, 1 for a custom bitmap, 2 for a plain colour.
	 */
	public final int MODE_PREDEFINED = 0 ;
	public final int MODE_CUSTOM = 1 ;
	public final int MODE_COLOR = 2 ;

	
	/**
	 * Its change listener enables exactly one of the three select buttons, the one that matches
	 * the checked radio.
	 */
	RadioGroup textureGroup;
	RadioButton predefinedTextureRadio;
	RadioButton customTextureRadio;
	RadioButton colorRadio;
	Button selectPredefinedButton;
	Button selectCustomButton;
	Button selectColorButton;
	public final int REQUEST_PREDEFINED_TEXTURE = 2000;
	private static final int REQUEST_CUSTOM_TEXTURE = 1002;
	private static final int REQUEST_SELECT_COLOR = 1005;
	
	/**
	 * Read as a percentage and divided by 100 for the ground shadow alpha, e.g. 40 gives 0.4. The
	 * colour branch of buildScene overwrites that value.
	 */
	EditText transparencyEdit;
	/**
	 * Parsed as a float and passed as the second GroundPlane argument. Both this field and the
	 * transparency field are checked with parseFloat before the build task starts.
	 */
	EditText textureSizeEdit;
	
	// Text of the 3 lines
	EditText textLine1Edit, textLine2Edit, textLine3Edit;
	
	// Distance between consecutive items along the spiral
	private int spiralSpacing = 20;
	
	/**
	 * Photo width and height in pixels, taken from the cached image by ImageDecodeTask. They stay
	 * 0 until a decode succeeds, and buildScene uses them to size and place the photo frame.
	 */
	int imageWidth = 0;
	int imageHeight = 0;
	// Number of the bf_ file holding the picked photo
	int photoNumber = 0;
	
	// Location of the selected image
	Uri selectedImageUri = null;

	// Name of ALF font to use
	String alfPath = "alf/snapItc.alf";

	// Ground
	String groundFolder = "ground";
	/**
	 * Joined with groundFolder as "folder/name" when the predefined source is active. The defaults
	 * give "ground/square.png".
	 */
	String groundImageName = "square.png";
	
	// Texture
	int colorValue = 0xdd333333;
	/**
	 * The default of 2 means a plain colour ground built from colorValue unless another source is
	 * picked. Each texture result sets this field, so the most recent choice wins.
	 */
	int textureSource = 2;
	
	// Text color
	int textColor = 0xffff0000;
	
	// Spinner ALF
	Spinner alfSpinner;
	
	// Extra scaling factor
	float scaleFactor = 2.5f;

	int stepCount = 7;
	int maxVertexCount = 65000;

	// Height gained by the spiral per full turn
	float heightStep = 50f;

	// Size of the ground relative to the base radius
	float groundScale = 5f;

	int itemCount = 20;
	float unusedRatio = 0.75f;

	// Number of steps in which the spiral radius shrinks
	float spiralRadiusStep = 125f;

	// Starting radius of the spiral
	float baseRadius = 150f;

	/**
	 * Passed unchanged to TextBuilder for all three text lines.
	 */
	int textSize = 15;

	// Lines of the general SVG file skipped before the star
	int linesToSkip = 1;
	
	
	/**
	 * Fixes the screen to portrait, looks up every view and attaches all listeners. The create
	 * button and the custom and colour buttons start disabled.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.wizard_04_pro);
		
		this.selectPhotoButton = (Button)findViewById(R.id.button_wizard04_select_photo);
		this.createSceneButton = (Button)findViewById(R.id.button_wizard01_create_scene);
		// Enabled later by onImageDecoded once a photo has been cached.
		createSceneButton.setEnabled(false);
		
		selectPhotoButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
			      // Asks for any openable image through a system chooser. The reply comes back to
			      // onActivityResult under REQUEST_IMAGE.
			      Intent intent = new Intent();
			      intent.setType("image/*");
			      intent.setAction(Intent.ACTION_GET_CONTENT);
			      intent.addCategory(Intent.CATEGORY_OPENABLE);
			      Wizard04Activity.this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_IMAGE);
			}
		});
		
		this.createSceneButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Both fields are parsed here only to reject bad input with a toast. buildScene
				// parses them again and would throw on empty or non-numeric text.
				try {
					Float.parseFloat(textureSizeEdit.getText().toString());
					Float.parseFloat(transparencyEdit.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(Wizard04Activity.this, "Invalid number", Toast.LENGTH_LONG).show();
					return;
				}
				// runTask does not read the single empty string it is given.
				new SceneBuildTask().execute(new String[]{""});
			}
		});
		
		this.textureGroup = (RadioGroup)this.findViewById(R.id.radioGroupTexture);
		this.predefinedTextureRadio = (RadioButton)this.findViewById(R.id.radioButtonPredefinedTexture);
		this.customTextureRadio = (RadioButton)this.findViewById(R.id.radioButtonCustomTexture);
		this.colorRadio = (RadioButton)this.findViewById(R.id.radioButtonColor);
		
		this.selectPredefinedButton = (Button)this.findViewById(R.id.buttonSelectPredefinedTexture);
		this.selectPredefinedButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Wizard04Activity.this, PreviewImageGroundActivity.class);

		    	Wizard04Activity.this.startActivityForResult(intent, REQUEST_PREDEFINED_TEXTURE);
			}
		});
		
		this.selectCustomButton = (Button)this.findViewById(R.id.buttonSelectCustomTexture);
		this.selectCustomButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Wizard04Activity.this, SelectTextureActivity.class);
				Wizard04Activity.this.startActivityForResult(intent, REQUEST_CUSTOM_TEXTURE);
			}
		});
		
		this.selectColorButton = (Button)this.findViewById(R.id.buttonSelectColor);
		this.selectColorButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Wizard04Activity.this, ColorPickerActivity.class);
				Wizard04Activity.this.startActivityForResult(intent, REQUEST_SELECT_COLOR);
			}
		});
		
		this.transparencyEdit = (EditText)this.findViewById(R.id.editTextTransparency);
		this.textureSizeEdit = (EditText)this.findViewById(R.id.editTextTextureSize);

		// Only the predefined select button starts enabled, matching the predefined texture
		// option.
		this.selectCustomButton.setEnabled(false);
		this.selectColorButton.setEnabled(false);
		textureGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){

			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == R.id.radioButtonPredefinedTexture) {
					selectPredefinedButton.setEnabled(true);
					selectCustomButton.setEnabled(false);
					selectColorButton.setEnabled(false);
					
				} else if (checkedId == R.id.radioButtonCustomTexture) {
					selectCustomButton.setEnabled(true);
					selectPredefinedButton.setEnabled(false);
					selectColorButton.setEnabled(false);
				} 
				else if (checkedId == R.id.radioButtonColor) {
					selectColorButton.setEnabled(true);
					selectCustomButton.setEnabled(false);
					selectPredefinedButton.setEnabled(false);
				}
				
			}});
		
		// Text of the 3 lines
		textLine1Edit = (EditText)findViewById(R.id.editTextWizard04TextLine1);
		textLine2Edit = (EditText)findViewById(R.id.editTextWizard04TextLine2);
		textLine3Edit = (EditText)findViewById(R.id.editTextWizard04TextLine3);
		
		// Spinner ALF
		alfSpinner =  (Spinner)findViewById(R.id.spinnerAlfSelectWizard);
        // Each file name from the project's alphabet listing becomes one spinner entry. alfPath
        // keeps its default until an entry is selected.
        String[] alfFiles = ModelAN3D_App.getInstance().getProjectStorage().listAlphabet();
                		
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, alfFiles);
		alfSpinner.setAdapter (spinnerArrayAdapter);
		alfSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
				Object item = adapter.getItemAtPosition(position);
				// A selected entry such as "x.alf" becomes "alf/x.alf", the form that TextBuilder
				// receives in buildScene.
				alfPath = "alf/" + item.toString();
			}
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
	}
	
	
	/**
	 * Operations to perform when an intent (activity) returns
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Each branch acts only on RESULT_OK, so a cancelled picker leaves the earlier choices
	    // unchanged.
	    super.onActivityResult(requestCode, resultCode, data);
	    
	    switch (requestCode) {
	    case REQUEST_IMAGE:
	    	if (resultCode == RESULT_OK) {
		    	// The returned content URI is kept for ImageDecodeTask, which reads it in runTask.
		    	this.selectedImageUri = data.getData();       // Get the image's file location
				ImageDecodeTask imageTask = new ImageDecodeTask();
				// This hands over the field as it stands right now. The task's onPreExecute then
				// stores a freshly built dialog in that same field.
				imageTask.setProgressDialog(this.progressDialog);
				imageTask.execute(new String[]{""});
	    	}	    	
	    	break;
	    
	    case REQUEST_PREDEFINED_TEXTURE:
	    	if (resultCode == RESULT_OK) {
	    		
	            // The returned item's imagePath becomes the ground file name and its subtitle the
	            // folder. Together they form the asset path for texture source 0.
	            PhotoItem fotoItem = data.getParcelableExtra("returnFromImageGround");
	    		Log.i("Modelan3d", "Recuperado imagen assets=" + fotoItem.imagePath);
	    		groundImageName = fotoItem.imagePath;
	    		groundFolder = fotoItem.subtitle;
	    		textureSource = 0;
	    	}
	    	break;
	    	
	    case REQUEST_CUSTOM_TEXTURE:
	    	if (resultCode == RESULT_OK) {
	    		// The chosen bitmap travels back as a parcelable extra. Its size is logged here,
	    		// which assumes the extra is present.
	    		customTextureBitmap = (Bitmap)data.getParcelableExtra("ReturnFromTexture");
	    		Log.i("Modelan3d", "Recuperada textura witdh=" + customTextureBitmap.getWidth() + " heigth=" + customTextureBitmap.getHeight());
	    		textureSource = 1;
	    	}
	    	break;
	    case REQUEST_SELECT_COLOR:
	    	if(resultCode == RESULT_OK){
	    		// A missing extra gives 0, which has alpha 0. The colour branch then builds a
	    		// fully transparent diffuse colour and a shadow alpha of 0.
	    		colorValue = data.getIntExtra("color", 0);
	    		this.textureSource = 2;
	    	}
	    	break;
	    
	    }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Moves focus to the photo button each time the screen returns to the front.
		this.selectPhotoButton.requestFocus();
		
	}
	
    @Override
    public void onStart() {
    	super.onStart();
	    // The app-wide analytics object gets the start and stop events that pair with this
	    // activity's lifecycle.
	    ModelAN3D_App.analytics.reportActivityStart(this);
    }
    @Override
    public void onStop() {
	    super.onStop();
	    ModelAN3D_App.analytics.reportActivityStop(this);
    }
    
    /**
     * Offset added per spiral item to the start and end values of its scale animation. Item 3, for
     * example, gets 2600 to 3600.
     */
    private int animationStep = 200;
    private int bitmapSize = 200;

	/**
	 * Generates the 3D scene: a spiral of shapes, the text lines, a star, the photo frame,
	 * the decorations and the ground.
	 * @param progress task that reports the progress
	 * @param guiManager manager whose ground is replaced
	 */
	private void buildScene(ProgressTask progress, GuiManager guiManager){
		// Reading shapes from SVG source files
		List<SvgShape> svgShapes = new ArrayList<SvgShape>();

		// Every asset read below, the SVG files for the shapes and the star, comes from this
		// storage.
		ProjectStorage2 storage = ModelAN3D_App.getInstance().getProjectStorage();
		InputStream svgInput = null;
		try {
			// Each line has the form "order#svg". Lines whose order is above 200 are skipped. Any
			// parse failure jumps to the catch and keeps only the shapes read so far. The stream
			// is closed in finally whether or not reading fails.
			svgInput = storage.openAsset("svg/christmas.svg");
			BufferedReader reader = new BufferedReader(new InputStreamReader(svgInput));
			// Each line is "<order>#<svg>"
			String line = null;
			while ((line = reader.readLine()) != null) {
				// For a line "12#<svg…>" the order is 12 and the SVG is everything after the first
				// '#'. A line without '#' makes substring throw, which ends the loop.
				int orderIndex = Integer.parseInt(line.substring(0,line.indexOf("#")));
				// Only the first 200 shapes are used
				if(orderIndex > 200) continue;
				String svgPath = line.substring(line.indexOf("#")+1);
				SvgShape svgShape = new SvgShape(svgPath,orderIndex);
				svgShapes.add(svgShape);
			}
		} catch (Exception e) {
			Log.e("Modelan3DPro", "Error:" + e);
		} finally {
			ProjectStorage.closeQuietly(svgInput);
		}
		
		
		// This two-point list, (0,0) and (0,15), is passed to PathBuilder for every spiral shape,
		// for the star and for the ornament.
		PointF p = new PointF(0,0);
		PointF q = new PointF(0,15);
		
		
		List<PointF> pointList = new ArrayList<PointF>();
		pointList.add(p);
		pointList.add(q);

		// One mesh per shape that was read. The spiral loop picks from this array at random, so it
		// needs at least one shape.
		VertexBuffer[] textVertexBuffers = new VertexBuffer[svgShapes.size()];
		for(int i=0;i<textVertexBuffers.length;i++){
			// The star and the ornament use the same two builder calls; only the float after the
			// path differs: 0.065 here, 1.5 for the star, 0.25 for the ornament.
			textVertexBuffers[i] = PathMeshBuilder.buildPathMesh(PathBuilder.buildPath(6, svgShapes.get(i).getPoints(), null, null, null ,pointList, null ,200, 200, progress, getResources()),0.065f,1f,progress, getResources());
		}

		// Radius lost by the spiral on each item
		float radiusStep = baseRadius/spiralRadiusStep;
		// Items start on the far side of the spiral centre; the angle only grows from here on.
		float angle = 180f;
		World3 world = ModelAN3D_App.getInstance().world;
		float finalHeight = 0f;
		int pathIndex = 0;

		// Items are placed on a spiral that narrows until it reaches a tenth of the base radius
		float radius = baseRadius - pathIndex*radiusStep;
    	// The radius drops 150, 148.8, 147.6, and so on. At index 112 it is 15.6 and at index 113
    	// it is 14.4, which is below 15. So 113 items are placed, with indices 0 to 112.
    	while(radius > baseRadius*0.1f)
    	{
    		// This turns a fixed arc length into degrees, so neighbours stay about 20 units apart
    		// along the curve. At radius 150 the step is 20/(2π·150)·360 ≈ 7.64°. At radius 15.6
    		// it grows to about 73.5°.
    		angle+=(float)spiralSpacing/(float)(2*Math.PI*radius)*360f;
    		// Subtracting baseRadius centres the spiral at x = -150, z = 0. The first item, at
    		// angle 187.64° and radius 150, lands near x = -298.7, z = 19.9.
    		float positionX = (float)(radius*Math.cos(Math.toRadians(angle)))-baseRadius;
    		float positionZ = (float)(-radius*Math.sin(Math.toRadians(angle)));
    		// Height rises by 50 per full turn of total angle, so the first item sits at
    		// 187.64/360·50 ≈ 26.1. After the loop, finalHeight holds the last item's height, and
    		// the star uses it.
    		finalHeight = angle/360f*heightStep;
    		
			Material material = new Material();
			material.setAmbient(0.2f,0.2f,0.2f, 1f);
			// Items 0, 5, 10 and so on get full red with random green and blue. All other items
			// are white.
			if(pathIndex%5 == 0)
			{
				material.setDiffuse(1f, (float)Math.random(), (float)Math.random(),1f);
			}
			else
			{
				material.setDiffuse(1f, 1f, 1f,1f);
			}
			material.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
			
			// Each item's scale animation runs from 2000 + index·200 to 1000 later. Item 0 gets
			// 2000–3000 and item 112 gets 24400–25400, so the items appear in order along the
			// spiral.
			AnimableAtomScaleType1 atomAnim2 = new AnimableAtomScaleType1(2000+pathIndex*animationStep,2000+pathIndex*animationStep+1000,0);
	        atomAnim2.init();
	        
	        AnimableManager animableManager2 = new AnimableManager(true);
	        animableManager2.addAnimableAtom(atomAnim2,false);
    		
			GlObjectFactory helper = world.getHelper();
			// (int)(length·random) lies between 0 and length-1, so each item takes a random shape
			// mesh. Type 5 is used for the spiral items, the star and the ornaments; the photo
			// frame uses type 4.
			AbstractRenderableObject textItem2 = helper.addObject(5,material,null,textVertexBuffers[(int)(textVertexBuffers.length * Math.random())],new Vector3(   positionX,finalHeight,positionZ));
			// The Y rotation follows the item's spiral angle, so every shape keeps the same
			// orientation relative to the curve.
			textItem2.rotation.set(0f, 90f + angle, 0f);
			textItem2.animableManager = animableManager2;
			// Each item is added hidden, with its own animation manager attached.
			textItem2.visible = false;
			world.addObject(textItem2, true);
			pathIndex++;
			radius = baseRadius - pathIndex*radiusStep;
		}
    	Log.i(AppConstants.TAG,"### Altura final="+finalHeight);

		// TEXTO 1
		if(textLine1Edit.getText() != null && textLine1Edit.getText().length() > 0)
		{
			GroupGlObject text1Item = (GroupGlObject)TextBuilder.buildTextGroup(textLine1Edit.getText().toString(), alfPath, null, textColor, textSize, 1, 1, progress, new Vector3(0, 0f, 0));
	    	
	    	float dWidht = text1Item.getBoundingBox().getWidth();
	    	Log.i(AppConstants.TAG,"### Distancia aprox Line 01="+dWidht);
	    	float scvWidht = baseRadius*3/dWidht;
	    	Log.i(AppConstants.TAG,"### Escala para ajustar Texto 01="+scvWidht);
	    	float xPos = scvWidht*(dWidht/2);
	    	float yPos = scvWidht*(text1Item.getBoundingBox().getHeight()/2);
	    	text1Item.translate.set(xPos, yPos, baseRadius);
	    	text1Item.scale.set(scvWidht, scvWidht, scvWidht);
		}
	       
		// TEXTO 2
		if(textLine2Edit.getText() != null && textLine2Edit.getText().length() > 0)
		{
			// The z of the second line is 150 - 100 = 50, one third of the way from the first line
			// toward the third.
			GroupGlObject text2Item = (GroupGlObject)TextBuilder.buildTextGroup(textLine2Edit.getText().toString(), alfPath, null, textColor, textSize, 1, 1, progress, new Vector3(0, 0f, 0));
	    	
	    	float dWidht = text2Item.getBoundingBox().getWidth();
	    	Log.i(AppConstants.TAG,"### Distancia aprox Line02="+dWidht);
	    	float scvWidht = baseRadius*3/dWidht;
	    	Log.i(AppConstants.TAG,"### Escala para ajustar Texto 02="+scvWidht);
	    	float xPos = scvWidht*(dWidht/2);
	    	float yPos = scvWidht*(text2Item.getBoundingBox().getHeight()/2);
	    	text2Item.translate.set(xPos, yPos, baseRadius - baseRadius*2/3);
	    	text2Item.scale.set(scvWidht, scvWidht, scvWidht);
		}
	       
		// TEXTO 3
		if(textLine3Edit.getText() != null && textLine3Edit.getText().length() > 0)
		{
			// The z of the third line is 150 - 200 = -50, the same spacing again behind the second
			// line.
			GroupGlObject text3Item = (GroupGlObject)TextBuilder.buildTextGroup(textLine3Edit.getText().toString(), alfPath, null, textColor, textSize, 1, 1, progress, new Vector3(0, 0f, 0));
	    	
	    	float dWidht = text3Item.getBoundingBox().getWidth();
	    	Log.i(AppConstants.TAG,"### Distancia aprox Line03="+dWidht);
	    	float scvWidht = baseRadius*3/dWidht;
	    	Log.i(AppConstants.TAG,"### Escala para ajustar Texto 03="+scvWidht);
	    	float xPos = scvWidht*(dWidht/2);
	    	float yPos = scvWidht*(text3Item.getBoundingBox().getHeight()/2);
	    	text3Item.translate.set(xPos, yPos, baseRadius - baseRadius*2/3*2);
	    	text3Item.scale.set(scvWidht, scvWidht, scvWidht);
		}

    	
    	// Star
	    try {
			// svgInput is reused here after the first stream was closed in finally. The first
			// linesToSkip lines are skipped, and the next line is parsed in the same "order#svg"
			// form as the spiral shapes.
			svgInput = storage.openAsset("svg/general.svg");
			BufferedReader reader = new BufferedReader(new InputStreamReader(svgInput));
			// Ignoring first lines.
			for(int i = 0;i<linesToSkip;i++)
			{
				reader.readLine();
			}
			
			String line = reader.readLine();
			int orderIndex = Integer.parseInt(line.substring(0,line.indexOf("#")));
			String svgPath = line.substring(line.indexOf("#")+1);
			SvgShape svgShape = new SvgShape(svgPath,orderIndex);
    		VertexBuffer startPathMesh = PathMeshBuilder.buildPathMesh(PathBuilder.buildPath(6,svgShape.getPoints(), null, null, null ,pointList, null ,200, 200, progress, getResources()),1.5f,1,progress, getResources());
    		
    		Material materialStart = new Material();
    		materialStart.setAmbient(0.2f,0.2f,0.2f, 1f);
    		// Diffuse (1, 215/255 ≈ 0.843, 0) is the gold that the two ornaments also use.
    		materialStart.setDiffuse(255f/255, 215f/255, 0f/255,1f);
    		materialStart.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
    		
    		// pathIndex is 113 after the loop, so the star animates from 24600 to 25600. That
    		// starts just after the last spiral item, whose window began at 24400.
    		AnimableAtomScaleType1 animAtomStart = new AnimableAtomScaleType1(2000+pathIndex*animationStep,2000+pathIndex*animationStep+1000,0);
    		animAtomStart.init();
    		
    		AnimableManager animableManagerStart = new AnimableManager(true);
    		animableManagerStart.addAnimableAtom(animAtomStart,false);
    		
    		// The star sits on the spiral axis (x = -150, z = 0). Its y is the last item's height
    		// plus half its own height, so its bottom rests at the top of the spiral.
    		AbstractRenderableObject startObject = world.getHelper().addObject(5,materialStart,null,startPathMesh,new Vector3(   -baseRadius,finalHeight + startPathMesh.getBoundingBox().getHeight()/2,0f));
    		startObject.animableManager = animableManagerStart;
    		startObject.visible = false;
    		world.addObject(startObject, true);
	    } catch (IOException e1) {
	    	Log.e(AppConstants.TAG,"### No se puede cargar SVG de estrella:"+e1);
	    } finally {
	    	ProjectStorage.closeQuietly(svgInput);
	    }

		// Texture that contains the image of this object
		PaddedTexture objectTexture = null;
		try {
			// photoNumber is the world object count that ImageDecodeTask recorded when it cached
			// the photo. If loading fails the error is logged and the frame is built with a null
			// texture.
			objectTexture = new PaddedTexture(photoNumber,textColor, false);
		} catch (TextureLoadException e2) {
			Log.e("Modelan3d","Error generando textura!!!" + e2.getMessage());
		}

		// Size ratio of the photo frame: 3 base radii over the image width plus the borders
		float ratio = baseRadius*3/((imageWidth+50)*0.1f);
		float zPosition = -baseRadius;
		
		// The 25 passed here appears again as the border term in the y centring step below.
		VertexBuffer logoCaptureMesh = PhotoFrameFactory.buildPhotoFrame(25, ratio, imageWidth, imageHeight, 1.5f,progress, getResources());
		Material materialLogo = new Material();
		// Translation at display start
		Vector3 fpos = new Vector3(baseRadius*3/2,0,zPosition);
		// This 0.1 factor also appears in the ratio's denominator, and the y centring step below
		// uses it too.
		float fScale = 0.1f;
		// Modifying Y-position to be in the center of the photo frame
		fpos.y = fpos.y + (imageHeight*ratio*fScale + ratio*25*fScale*2)/2;
		                		
		// Type 4 with the photo texture; the frame has no animation manager and is left visible.
		AbstractRenderableObject logoCapture = world.getHelper().addObject(4, materialLogo, objectTexture,logoCaptureMesh,fpos);
		world.addObject(logoCapture,true);

		// Golden ornaments at both upper corners of the photo frame
		VertexBuffer ornamentMesh = PathMeshBuilder.buildPathMesh(PathBuilder.buildPath(6,
				new SvgShape("<svg><g><path d=\"m447.55566,104.92842c-8.43179,-0.61681 -16.80841,2.01643 -22.97702,7.22995c-5.91177,4.99384 -9.25748,11.83167 -9.42615,19.2541c-0.19089,8.49289 4.93195,16.80762 13.04791,21.18179c7.34543,3.95917 15.63,3.92839 22.72626,-0.08228c5.2348,-2.95953 8.81134,-7.88327 9.81183,-13.50964c0.58188,-3.26651 -1.78635,-6.35555 -5.28772,-6.89795c-3.49829,-0.54309 -6.8103,1.66653 -7.39063,4.93518c-0.37949,2.13664 -1.79785,4.08508 -3.79272,5.2128c-3.85327,2.17815 -7.3692,1.17709 -9.64084,-0.04579c-4.05334,-2.18602 -6.716,-6.42065 -6.6232,-10.54082c0.09274,-4.08723 1.93887,-7.85677 5.20026,-10.61237c3.55963,-3.00747 8.42032,-4.52444 13.3454,-4.1638c9.83939,0.72128 18.1853,7.84103 19.84134,16.92999c1.72037,9.44099 -2.54459,19.44371 -10.86371,25.48442c-8.19797,5.95053 -19.79837,7.40025 -29.55652,3.6937c-8.54526,-3.24719 -16.07086,-10.52008 -22.37054,-21.61545c-1.35089,-2.37778 -2.53693,-4.82782 -3.79575,-7.42242c-4.07104,-8.39987 -8.28079,-17.08455 -18.04352,-23.09018c-9.56033,-5.88113 -22.172,-7.29936 -34.60272,-3.88904c-18.59091,5.09903 -30.09552,17.7264 -41.22141,29.93732c-6.88849,7.56125 -13.39673,14.70462 -21.42142,20.0591c-17.87943,11.93257 -44.20139,9.39665 -58.6776,-5.65288c-8.31372,-8.64244 -11.9554,-20.68806 -9.50439,-31.43782c2.55302,-11.19769 10.77629,-20.16643 22.55841,-24.605c11.3804,-4.28616 23.49681,-3.53269 34.12282,2.12018c7.92041,4.21175 15.72586,12.6839 13.8736,23.82864c-1.57858,9.49826 -9.90686,17.01157 -19.37445,17.4781c-4.67816,0.22969 -9.30807,-1.2558 -12.39314,-3.9749c-2.35292,-2.0701 -3.55275,-4.62105 -3.5696,-7.58128c-0.01845,-3.30156 -2.8911,-5.96629 -6.42467,-5.96629c-0.01306,0 -0.02377,0 -0.03604,0c-3.54892,0.01717 -6.41086,2.71696 -6.39172,6.02925c0.03528,6.18954 2.73317,11.95832 7.60074,16.24377c5.59282,4.92516 13.77089,7.63138 21.88985,7.22852c15.41232,-0.75848 28.91104,-12.63165 31.40039,-27.61891c2.34985,-14.14362 -5.58362,-28.30943 -20.21011,-36.09106c-14.11282,-7.50758 -30.19975,-8.50864 -45.29851,-2.82143c-15.57942,5.86753 -26.91307,18.29097 -30.31937,33.23171c-2.49625,10.9544 -0.33195,22.85262 5.66722,32.95551c-10.82378,-5.59991 -23.57115,-7.6192 -35.30807,-5.29007c-16.008,3.1792 -29.31808,13.7572 -35.60551,28.29797c-6.09346,14.0928 -5.01936,29.10655 3.02449,42.27702c8.33597,13.65204 23.51443,21.0573 38.66762,18.86484c16.05783,-2.32413 28.77989,-14.92287 29.59256,-29.30762c0.43088,-7.57771 -2.46715,-15.20979 -7.74565,-20.43048c-4.59233,-4.54234 -10.7724,-7.06108 -17.40254,-7.09471c-3.54893,-0.01717 -6.44157,2.65327 -6.45996,5.96558c0,0.01144 -0.00075,0.02219 0,0.03363c0,3.29727 2.85353,5.97845 6.39093,5.99634c3.17172,0.01575 5.90489,1.13629 8.12436,3.33089c2.91258,2.8801 4.50496,7.20132 4.25807,11.56693c-0.49829,8.83636 -8.54984,16.61227 -18.72656,18.08345c-11.93855,1.72807 -21.0182,-5.55554 -25.53233,-12.94937c-6.05666,-9.91684 -6.86394,-21.2276 -2.27238,-31.84784c4.75563,-10.99733 14.36351,-18.67163 26.36183,-21.05371c11.51685,-2.28763 24.42369,1.11125 33.6835,8.87071c16.12531,13.51108 18.84238,38.07817 6.05743,54.7663c-5.73849,7.4897 -13.38986,13.56259 -21.49199,19.99255c-13.08316,10.38483 -26.61096,21.12242 -32.07655,38.47313c-3.65393,11.59985 -2.13362,23.37213 4.16914,32.29504c6.43387,9.11115 15.73888,13.04169 24.73724,16.84128c2.7807,1.17352 5.40733,2.28262 7.95416,3.54199c11.88797,5.8797 19.68037,12.90356 23.15872,20.87985c3.97287,9.10684 2.41806,19.93387 -3.95677,27.58383c-6.47067,7.76663 -17.18791,11.74655 -27.30408,10.14014c-9.73743,-1.54562 -17.36652,-9.33368 -18.14085,-18.51782c-0.38487,-4.59671 1.24124,-9.13477 4.46275,-12.4549c2.95244,-3.04471 6.99049,-4.76776 11.37042,-4.85431c4.41452,-0.08661 8.95317,2.39706 11.29303,6.18234c1.31097,2.11948 2.38358,5.3996 0.04829,8.99811c-1.20596,1.86185 -3.2951,3.18347 -5.5844,3.53769c-3.50137,0.54379 -5.86806,3.63428 -5.28772,6.90005c0.58267,3.26868 3.89084,5.47687 7.39377,4.93448c6.02673,-0.93451 11.3022,-4.27115 14.47237,-9.15909c4.29791,-6.62173 4.33009,-14.354 0.08817,-21.20972c-4.68587,-7.57629 -13.59303,-12.35617 -22.69336,-12.17728c-7.95262,0.15527 -15.27966,3.28009 -20.62944,8.79556c-5.58519,5.75949 -8.40804,13.5762 -7.74643,21.44586c1.22897,14.58438 13.33925,26.95059 28.79832,29.40494c14.71921,2.33701 30.26643,-3.39459 39.60448,-14.60086c5.78908,-6.94803 8.81284,-15.70566 8.81284,-24.49768c-0.00081,-5.09546 -1.01431,-10.2038 -3.09737,-14.9744c-3.56807,-8.17804 -10.16602,-15.418 -19.65042,-21.61472c2.35521,-0.8157 4.67665,-1.84827 6.93144,-3.11194c10.54779,-5.91473 16.7202,-17.23334 16.7187,-28.23642c0,-3.90405 -0.79198,-7.76373 -2.42728,-11.33078l18.93285,-31.03999l38.02974,-9.51041l-10.18823,35.49284l-30.91356,16.65521l5.42186,8.76553l21.52036,-11.59625l-5.90561,20.57358l10.47418,2.61969l5.91174,-20.59149l12.4407,20.10919l9.39011,-5.06039l-17.86102,-28.87616l10.19437,-35.50645l27.84842,25.99104v33.34549l10.84448,-0.00143v-23.22253l15.89606,14.83624l7.66821,-7.15625l-15.87997,-14.82053h24.84616l0.00302,-10.12292h-35.69592l-27.83923,-25.98245l38.0282,-9.5097l30.91202,16.65665l5.42188,-8.76482l-21.52188,-11.59697l22.04474,-5.51404l-2.806,-9.77589l-22.06546,5.51836l12.44073,-20.10992l-9.39166,-5.05966l-17.86102,28.87543l-38.04279,9.51399l10.19281,-35.50645l32.94827,-17.82013c3.91461,1.61929 8.17346,2.39853 12.47827,2.39923c11.78595,0.00073 23.91617,-5.76019 30.25189,-15.60477c1.35318,-2.10373 2.46027,-4.27115 3.3335,-6.4686c6.63931,8.85138 14.39722,15.01086 23.15945,18.34033c5.11292,1.94202 10.58459,2.89084 16.04251,2.89084c9.4231,0 18.80554,-2.82143 26.24911,-8.22672c12.00601,-8.71687 18.14777,-23.2247 15.64459,-36.96405c-2.62891,-14.42627 -15.87845,-25.73058 -31.5054,-26.87617zm-187.94296,71.45943l0.00156,13.62268l-16.72639,-15.61121c5.42952,1.38675 11.07834,2.05579 16.72484,1.98853zm-19.03175,79.90652l-11.22861,18.15146c-4.13693,-3.44684 -9.35872,-5.88187 -14.88332,-6.78275c-7.98636,-1.29871 -15.56407,0.61108 -21.3371,5.38025c-6.63397,5.48114 -9.10187,14.68317 -6.13791,22.90198c2.77841,7.70151 9.47139,12.6517 17.90472,13.24347c3.53891,0.24902 6.62321,-2.22821 6.88849,-5.53052c0.25685,-3.30585 -2.38741,-6.18237 -5.92557,-6.43137c-4.32475,-0.3027 -6.04517,-3.3309 -6.6861,-5.10907c-1.07794,-2.98456 -0.76283,-7.41672 2.47481,-10.09216c3.75745,-3.10403 8.26161,-2.92587 10.61143,-2.54379c4.96416,0.80643 9.46832,3.7309 11.75606,7.62921c4.78015,8.14447 0.6647,20.68451 -8.46628,25.80286c-7.46886,4.18817 -14.42178,5.15417 -21.57784,2.82001c-6.63702,-2.87152 -12.31651,-5.78094 -16.10843,-11.15045c-5.77303,-8.1752 -4.0871,-17.48883 -2.56836,-22.31238c4.38226,-13.91534 15.8884,-23.04797 28.07074,-32.71724c5.26241,-4.17596 10.6375,-8.44424 15.56029,-13.20767l18.86765,10.16656l-21.71355,5.42963l2.80449,9.77733l21.69437,-5.42535zm50.07179,-23.00217l-38.04276,9.51399l-26.50676,-14.28244c0.29747,-0.3728 0.59648,-0.74417 0.88702,-1.12413c4.64984,-6.07004 7.69427,-12.95294 9.21306,-20.09775l26.60101,-0.00143l27.84842,25.99176zm-53.31708,-36.11325c0.07207,-5.28366 -0.65015,-10.56943 -2.14436,-15.64987l16.76854,15.65057l-14.62418,-0.0007zm71.14896,-6.55948l-10.19128,35.49216l-27.83691,-25.98174l0.00153,-24.79892c7.65439,-1.41679 15.02975,-4.25826 21.53262,-8.5988c0.40631,-0.27119 0.80573,-0.55098 1.20367,-0.82935l15.29037,24.71664zm78.1517,-54.70117c2.49933,6.67825 1.46356,13.1669 -3.02142,20.13925c-5.48471,8.52151 -18.91983,12.36189 -27.64755,7.90112c-4.17758,-2.13521 -7.30862,-6.33978 -8.17416,-10.97156c-0.41022,-2.19318 -0.59958,-6.39705 2.72549,-9.90398c2.86578,-3.02251 7.61453,-3.31587 10.81381,-2.31123c1.90366,0.59891 5.14819,2.20604 5.47476,6.24104c0.26373,3.30373 3.3465,5.77165 6.88849,5.53123c3.53894,-0.24829 6.19238,-3.12698 5.92709,-6.43068c-0.634,-7.87108 -5.93936,-14.11714 -14.18945,-16.71031c-8.80743,-2.76633 -18.66757,-0.46439 -24.53946,5.728c-5.10907,5.38812 -7.15686,12.46065 -5.76379,19.91599c0.96292,5.15701 3.57419,10.03062 7.26721,13.89104l-19.47638,10.49503l5.81897,-20.26662l-10.47339,-2.61819l-5.8129,20.24512l-10.87744,-17.58398c5.10446,-4.59601 9.67761,-9.61131 14.15341,-14.52216c10.35843,-11.37013 20.1434,-22.10988 35.05276,-26.19997c5.16888,-1.41751 15.14551,-2.99172 23.90466,2.3971c5.7554,3.53841 8.87109,8.83923 11.94928,15.03377z\"/></g></svg>",
						300).getPoints(), null, null, null ,pointList, null ,200, 200, progress, getResources()),0.25f,1f,progress, getResources());

		// Both ornaments share one mesh. The left one sits at x = 0 and the right one at x = 450
		// turned -90° about Z. Both sit 10 above the frame's bounding height, at z = -140.
		Material materialOrnamentLeft = new Material();
		materialOrnamentLeft.setAmbient(0.2f,0.2f,0.2f, 1f);
		materialOrnamentLeft.setDiffuse(255f/255, 215f/255, 0f/255,1f);
		materialOrnamentLeft.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
		// Unlike the spiral items and the star, the ornaments get no animation and keep their
		// default visibility.
		world.addObject(world.getHelper().addObject(5, materialOrnamentLeft, null, ornamentMesh, new Vector3(0f, logoCapture.getBoundingBox().getHeight() + 10f, -baseRadius + 10f)), true);

		Material materialOrnamentRight = new Material();
		materialOrnamentRight.setAmbient(0.2f,0.2f,0.2f, 1f);
		materialOrnamentRight.setDiffuse(255f/255, 215f/255, 0f/255,1f);
		materialOrnamentRight.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
		AbstractRenderableObject ornamentRight = world.getHelper().addObject(5, materialOrnamentRight, null, ornamentMesh, new Vector3(baseRadius*3, logoCapture.getBoundingBox().getHeight() + 10f, -baseRadius + 10f));
		ornamentRight.rotation.set(0f, 0f, -90f);
		world.addObject(ornamentRight, true);

		// Replace the ground
		Log.i("Modelan3dPro", "### Resultado borrar ground=" + guiManager.world.textureObjects.remove(guiManager.world.ground));
		// The old ground was just taken out of textureObjects; without that the old plane would stay in
		// the list next to the new one. The ground is baseRadius·groundScale = 750 wide. Both edit
		// fields must hold numbers, because parseFloat throws on empty or non-numeric text.
		guiManager.world.ground = new GroundPlane(baseRadius*groundScale, Float.parseFloat(textureSizeEdit.getText().toString()), false);
		// For example, 25 in the field gives 0.25. Only the predefined and custom branches keep
		// this value.
		guiManager.world.ground.shadowAlpha = Float.parseFloat(transparencyEdit.getText().toString()) / 100f;
		guiManager.world.textureObjects.add(guiManager.world.ground);
		// The ground source is whatever the last texture result chose, or 2 if none came back.
		if (textureSource == 0) {
			// Loads the ground image from the asset path built from folder and name, with the
			// defaults "ground/square.png".
			guiManager.world.ground.texture = new BitmapTexture(groundFolder + "/" + groundImageName, false, true, -1);
		} else if (textureSource == 1) {
			// A lighter ambient (0.4) than the other materials is set here, whether or not a
			// custom bitmap exists.
			Material groundMaterial = new Material();
			groundMaterial.setAmbient(0.4f,0.4f,0.4f, 1f);
			groundMaterial.setDiffuse(1f, 1f, 1f, 1f);
			groundMaterial.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
			guiManager.world.ground.material = groundMaterial;
			if (customTextureBitmap != null) {
				// The texture is only set when a custom bitmap came back.
				guiManager.world.ground.texture = new BitmapTexture(customTextureBitmap, false, false);
			}
		} else if (textureSource == 2) {
			// The texture is cleared so that only the material colour shows. The default
			// colorValue gives red, green and blue of 51/255 = 0.2 and alpha 221/255 ≈ 0.867.
			guiManager.world.ground.texture = null;
			Material groundMaterial = new Material();
			int red = Color.red(colorValue);
			int green = Color.green(colorValue);
			int blue = Color.blue(colorValue);
			float alpha = Color.alpha(colorValue) / 255f;
			groundMaterial.setAmbient(0.2f,0.2f,0.2f, 1f);
			groundMaterial.setDiffuse(red / 255f, green / 255f, blue / 255f, alpha);
			groundMaterial.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
			guiManager.world.ground.material = groundMaterial;
			// In this branch the shadow alpha comes from the colour's alpha and replaces the value
			// taken from the transparency field.
			guiManager.world.ground.shadowAlpha = alpha;
		}
	}
	
	/**
	 * Runs the scene build off the screen's thread. doInBackground leads to runTask, which sets up
	 * the world and calls buildScene. Progress updates go to showProgress, and the result goes to
	 * onSceneReady, which closes the screen.
	 */
	public class SceneBuildTask extends ProgressTask{
		/**
		 * This dialog is separate from the activity's own dialog field used by ImageDecodeTask.
		 */
		ProgressDialog progressDialog;

		@Override
		public Object doInBackground(Object[] params) {
			// The single empty string passed from the create button arrives here and is not used.
			return this.runTask((String[])params);
		}

		@Override
		protected void onPostExecute(Object result) {
			this.onSceneReady((Integer)result);
		}

		@Override
		protected void onProgressUpdate(Object[] progress) {
			this.showProgress((Integer[])progress);
		}
		
		@Override
		protected void onPreExecute() {
			// A horizontal, non-cancelable dialog from 0 to 100 that stays up until onSceneReady
			// dismisses it.
			this.progressDialog = new ProgressDialog(Wizard04Activity.this);
	           
	        // set the message to be displayed
	        this.progressDialog.setMessage(getResources().getString(R.string.processingPhoto));
	        this.progressDialog.setTitle(getResources().getString(R.string.wizard02_creating_title));
	        
	        // set the progress to be horizontal
	        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	        
	        this.progressDialog.setCancelable(false);

	        this.progressDialog.setProgress(0);
	        
	        this.progressDialog.setMax(100);
	        
	        this.progressDialog.show();
		}

		@Override
		public Integer runTask(String... params) {
			
			// Normally this is the manager ImageDecodeTask put into the app. A new one is made
			// only if none exists yet.
			GuiManager guiManager = ModelAN3D_App.getInstance().guiManager;
			
			// Create a GuiManager if there is none yet
	    	if(guiManager == null) {
	        	guiManager = new RecordingGuiManager(null);
	        	ModelAN3D_App.getInstance().guiManager = guiManager;
	    	}
	    	
	    	// The light is placed at (0, 150, 150), above the front edge of the spiral.
	    	guiManager.world.light.lightPosition[0] = 0;
			guiManager.world.light.lightPosition[1] = baseRadius;
			guiManager.world.light.lightPosition[2] = baseRadius;
			
			// A new camera replaces any previous one; it looks at (0, 100, 0) from (0, 400, 500).
			guiManager.world.camera = new Camera2(75f, 1f, 5f, 10000f);
			guiManager.world.camera.reset();
			guiManager.world.camera.target.set(0f,100f,0f);
			guiManager.world.camera.position.set(0f,400f,500f);
			// The world axis helper is hidden so it does not show in the scene.
			guiManager.world.globalAxis.setVisible(false);
			
			buildScene(this,guiManager);
			
			// Always returns 1, and onSceneReady ignores the value.
			return 1;
		}
		
		/**
		 * values[0] sets the bar. A second value, when present, is appended to the processing
		 * message.
		 */
		protected void showProgress(Integer... values)
		{
			  this.progressDialog.setProgress(values[0]);
			  	if(values.length > 1)
			  	{
			  		this.progressDialog.setMessage(getResources().getString(R.string.processingPhoto) + " "
			  										+ values[1]);
			  	}
		}
		
		/**
		 * Runs after the build: completes and dismisses the dialog, finishes this screen, then
		 * starts the next activity, which reads the world filled by buildScene.
		 */
		protected void onSceneReady(Integer value)
		{
			// Finally, Complete progress
			this.progressDialog.setProgress(100);
			
			this.progressDialog.dismiss();
			
			Wizard04Activity.this.finish();//kill this activity
			
			Intent i = new Intent(Wizard04Activity.this, ModelAN3D_v01.class);
			Wizard04Activity.this.startActivity(i);
		}
		
	}
	
	/**
	 * Loads the selected photo into the cache and stores its size.
	 */
	public class ImageDecodeTask extends ProgressTask {
		Bitmap bitmap = null;
		
		@Override
		public Object doInBackground(Object... params) {
			return this.runTask((String[])params);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			this.onImageDecoded((Integer)result);
		}
		
		@Override
		protected void onProgressUpdate(Object[] progress) {
			this.updateProgress((Integer[])progress);
		}
		
		@Override
		protected void onPreExecute() {
			// The dialog is stored in the activity field so that updateProgress and onImageDecoded
			// can reach it.
			Wizard04Activity.this.progressDialog = new ProgressDialog(Wizard04Activity.this);
	           
	        // set the message to be displayed
	        Wizard04Activity.this.progressDialog.setMessage(getResources().getString(R.string.processingPhoto));
	        Wizard04Activity.this.progressDialog.setTitle(getResources().getString(R.string.creatingObjectMessage));
	        
	        // set the progress to be horizontal
	        Wizard04Activity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
	        
	        Wizard04Activity.this.progressDialog.setCancelable(false);

	        Wizard04Activity.this.progressDialog.setProgress(0);
	        
	        Wizard04Activity.this.progressDialog.setMax(100);
	        
	        Wizard04Activity.this.progressDialog.show();
		}


		@Override
		public Integer runTask(String... params) {
			this.publishProgress(new Integer[]{0});
			
			// Create a new GuiManager
        	RecordingGuiManager guiManager = new RecordingGuiManager(null);
        	ModelAN3D_App.getInstance().guiManager = guiManager;
        	   		
        	this.publishProgress(new Integer[]{10});

        	// 512 is passed to the caching call along with this task, which serves as its progress
        	// reporter. A null size means the photo could not be loaded.
        	Point imageSize = BitmapUtils.loadPhotoIntoCache(Wizard04Activity.this, this, selectedImageUri, 512);
        	
        	if(imageSize != null)
        	{
	        	imageWidth = imageSize.x;
	        	imageHeight= imageSize.y;
	        	// Read from the new world's object count right after the manager was created, and
	        	// later passed to PaddedTexture.
	        	photoNumber = guiManager.world.objectCount;

				return 1;
        	}
        	else
        	{
				// Width, height and photo number keep their previous values when loading fails.
				return 0;
        	}
		}
		
		/**
		 * Shows the progress in the dialog
		 * @param progress
		 */
		protected void updateProgress(Integer... progress)
		{
			Wizard04Activity.this.progressDialog.setProgress(progress[0]);
		}
		
		/**
		 * Status 1 enables the create button. Any other status shows a toast that the image could
		 * not be opened.
		 */
		protected void onImageDecoded(Integer status)
		{
			// Finally, Complete progress
			Wizard04Activity.this.progressDialog.setProgress(100);
			Wizard04Activity.this.progressDialog.dismiss();
			if(status == 1)
			{
				createSceneButton.setEnabled(true);
			}
			else
			{
				Toast.makeText(Wizard04Activity.this, getResources().getString(R.string.openImageWithAppNotWork), Toast.LENGTH_LONG).show();
			}
		}
	}
}
