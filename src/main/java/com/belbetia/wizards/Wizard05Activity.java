/*
 * Reads six numeric parameters from text fields, then builds a 3D scene on a background task:
 * vector shapes from an asset are extruded into meshes, copies are placed along a spiral that
 * rises while its radius shrinks, and a spinning star is set on top. The create button parses
 * every field first and starts CreateSceneTask only when all of them parse. The task shows a
 * progress dialog, creates and stores a new GUI manager with light and camera, calls buildScene,
 * then closes this screen and opens the main 3D screen. Three picker screens report back through
 * onActivityResult, which records the chosen texture source in the activity's fields.
 */
package com.belbetia.wizards;

import com.mitedor.ModelAN3D_v01;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType4;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.belbetia.PreviewImageGroundActivity;
import com.belbetia.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ProjectStorage;
import unnamed.World3;
import unnamed.PathBuilder;
import unnamed.ProgressTask;
import unnamed.VertexBuffer;
import unnamed.GuiManager;
import unnamed.PathMeshBuilder;
import unnamed.Camera2;
import unnamed.AbstractRenderableObject;
import unnamed.PhotoItem;
import unnamed.SvgShape;
import unnamed.ProjectStorage2;
import unnamed.RecordingGuiManager;

public class Wizard05Activity extends Activity {

	Button createSceneButton;
	RadioGroup textureRadioGroup;
	RadioButton predefinedTextureRadio;
	RadioButton customTextureRadio;
	RadioButton colorRadio;
	Button selectPredefinedTextureButton;
	Button selectCustomTextureButton;
	Button selectColorButton;
	EditText distBetweenObjEditText;
	EditText height1RoundEditText;
	EditText radiusEditText;
	EditText radiusIntervalEditText;
	EditText objectsScaleEditText;
	EditText objectsThicknessEditText;
	EditText textureSizeEditText;
	EditText transparencyEditText;

	/**
	 * Possible values of textureSource; onActivityResult stores whichever source its last
	 * successful picker returned.
	 */
	public final int textureSourceImage=0;
	public final int textureSourceBitmap=1;
	public final int textureSourceColor=2;

	/**
	 * Defaults kept until the create button overwrites them with parsed field values.
	 * distBetweenObj is the arc length between neighbours on the spiral, height1Round the rise per
	 * full turn, radius the starting radius, and radiusInterval the amount the radius shrinks per
	 * placed object.
	 */
	int distBetweenObj = 20;
	float height1Round = 65;
	float starScale = 1.5f;
	float radiusInterval = 0.5f;
	float radius = 100;
	float objectsScale = 1;
	
	float objectsThickness = 15;

	String predefinedTextureFolder="ground";
	String predefinedTextureFile="square.png";
	int defaultColor=0xDD333333;
	/**
	 * Starts as a color and changes only when a picker returns RESULT_OK.
	 */
	int textureSource=textureSourceColor;

	/**
	 * Number of lines skipped in the star asset before the star's own line is read; 1 means the
	 * second line is used.
	 */
	int starLineIndex = 1;

	Bitmap customTexture;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		this.setContentView(R.layout.wizard_05_pro);

		createSceneButton = (Button) findViewById(R.id.button_wizard01_create_scene);
		// Parsing happens on click, so the field lookups near the end of onCreate only need to
		// finish before the user can press the button.
		createSceneButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v ){

				// Use some parameters

				try {
				distBetweenObj = Integer.parseInt(distBetweenObjEditText.getText().toString());

				// The fields are read only when the button is pressed. Each must hold a number, or
				// the task is not started.
				height1Round = Float.parseFloat(height1RoundEditText.getText().toString());
				
				radius = Float.parseFloat(radiusEditText.getText().toString());

				radiusInterval = Float.parseFloat(radiusIntervalEditText.getText().toString());
				
				objectsScale = Float.parseFloat(objectsScaleEditText.getText().toString());
				
				objectsThickness = Float.parseFloat(objectsThicknessEditText.getText().toString());
				} catch (NumberFormatException e) {
					// Fields parsed before the failing one keep their new values; the rest keep
					// their previous ones.
					return;
				}

				// Start creation process
				new CreateSceneTask().execute(new String[]{""});
			}
		});

		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);

		// Texture selector
		textureRadioGroup=(RadioGroup)findViewById (R.id.radioGroupTexture);
		predefinedTextureRadio=(RadioButton)findViewById (R.id.radioButtonPredefinedTexture);
		customTextureRadio=(RadioButton)findViewById (R.id.radioButtonCustomTexture);
		colorRadio=(RadioButton)findViewById (R.id.radioButtonColor);

		// Button to select predefined texture
		selectPredefinedTextureButton=(Button)findViewById (R.id.buttonSelectPredefinedTexture);
		selectPredefinedTextureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v ){
				Intent myIntent = new Intent(Wizard05Activity.this, PreviewImageGroundActivity.class);
				// Request code 2000 is matched in onActivityResult, where the returned item sets
				// the predefined texture file and folder.
				startActivityForResult(myIntent, 2000);
			}
		});

		// Button to select custom texture
		selectCustomTextureButton=(Button)findViewById (R.id.buttonSelectCustomTexture);
		selectCustomTextureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v ){
				Intent myIntent = new Intent(Wizard05Activity.this, SelectTextureActivity.class);
				// Request code 1002 returns a bitmap that becomes customTexture.
				startActivityForResult(myIntent, 1002);
			}
		});

		// Button to select a color
		selectColorButton=(Button)findViewById (R.id.buttonSelectColor);
		selectColorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick( View v ){
				Intent myIntent = new Intent(Wizard05Activity.this, ColorPickerActivity.class);
				// Request code 1005 returns an int extra that becomes defaultColor.
				startActivityForResult(myIntent, 1005);
			}
		});

		transparencyEditText=(EditText)findViewById (R.id.editTextTransparency);
		textureSizeEditText=(EditText)findViewById (R.id.editTextTextureSize);

		// Only the predefined-texture button starts enabled. After that, each of the three radio
		// ids enables its own button and disables the other two.
		selectCustomTextureButton.setEnabled(false);
		selectColorButton.setEnabled(false);
		
		textureRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup rg, int checkedId) {
				if( checkedId == R.id.radioButtonPredefinedTexture ){
					selectPredefinedTextureButton.setEnabled(true);
					selectCustomTextureButton.setEnabled(false);
					selectColorButton.setEnabled(false);
				}
				else if( checkedId == R.id.radioButtonCustomTexture ){
					selectCustomTextureButton.setEnabled(true);
					selectPredefinedTextureButton.setEnabled(false);
					selectColorButton.setEnabled(false);
				}
				else if( checkedId == R.id.radioButtonColor ){
					selectColorButton.setEnabled(true);
					selectCustomTextureButton.setEnabled(false);
					selectPredefinedTextureButton.setEnabled(false);
				}
			}
		});

		distBetweenObjEditText = (EditText) findViewById(R.id.editTextWizard05DistBetweenObj);

		height1RoundEditText = (EditText) findViewById(R.id.editTextWizard05Height1Round);

		radiusEditText = (EditText) findViewById(R.id.editTextWizard05Radius);

		radiusIntervalEditText = (EditText) findViewById(R.id.editTextWizard05RadiusInterval);
		
		objectsScaleEditText = (EditText) findViewById(R.id.editTextWizard05ObjectsScale);

		objectsThicknessEditText = (EditText) findViewById(R.id.editTextWizard05ObjectsThickness);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		switch(requestCode) {
		/*
		 * Returning from select existing texture
		 */
		case (1002):
			// A cancelled result leaves the previous texture choice in place.
			if (resultCode == Activity.RESULT_OK) {
				customTexture = data.getParcelableExtra("ReturnFromTexture");
				Log.i( "Modelan3d", "Recuperada textura witdh="+customTexture.getWidth()+" heigth="+customTexture.getHeight());
				textureSource=textureSourceBitmap;
			}
			break;
			/*
			 * Returning from color picker
			 */
		case (1005):
			if (resultCode == Activity.RESULT_OK) {
				// An absent extra yields 0.
				defaultColor = data.getIntExtra("color", 0);
				textureSource=textureSourceColor;
			}
			break;

		case (2000):
			if (resultCode == Activity.RESULT_OK) {
				PhotoItem returnFromImageGround = (PhotoItem) data.getParcelableExtra("returnFromImageGround");
				Log.i( "Modelan3d", "Recuperado imagen assets="+returnFromImageGround.imagePath);
				// The item's imagePath becomes the file name and its subtitle the folder.
				predefinedTextureFile = returnFromImageGround.imagePath;
				predefinedTextureFolder = returnFromImageGround.subtitle;
				textureSource=textureSourceImage;
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with the stop report in onStop.
		ModelAN3D_App.analytics.reportActivityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ModelAN3D_App.analytics.reportActivityStop(this);
	}

	// ===============================================================================================================================================================
	// Create the scene asynchronous task
	// ===============================================================================================================================================================

	public class CreateSceneTask extends ProgressTask {

		ProgressDialog progressDialog;

		@Override
		public Object doInBackground( Object[] data ) {
			return buildSceneInBackground( (String[])data );
		}

		@Override
		protected void onPostExecute( Object result ) {
			// buildSceneInBackground always returns 1, so the result carries no status.
			openMainScreen( (Integer)result );
		};

		@Override
		protected void onProgressUpdate(Object[] progress) {
			updateProgress( (Integer[])progress );
		};

		@Override
		protected void onPreExecute() {		
			progressDialog = new ProgressDialog( Wizard05Activity.this );
			progressDialog.setMessage( getResources().getString(R.string.processingPhoto) );
			progressDialog.setTitle( getResources().getString(R.string.wizard02_creating_title) );
			progressDialog.setProgressStyle( ProgressDialog.STYLE_HORIZONTAL );
			progressDialog.setCancelable( false );
			progressDialog.setProgress( 0 );
			progressDialog.setMax( 100 );

			progressDialog.show();
		}

		public Integer buildSceneInBackground( String... args ) {

			GuiManager mng;
			// A fresh manager replaces the one held by the application on every run.
			mng = new RecordingGuiManager(null);

			// Main gui manager, stored at app level
			ModelAN3D_App.getInstance().guiManager = mng;

			// Place the light as Z+
			mng.world.light.lightPosition[0] = 0;
			mng.world.light.lightPosition[1] = 100f;
			mng.world.light.lightPosition[2] = 40;

			// View from the front
			mng.world.camera = new Camera2(75, 1, 5, 10000);		
			mng.world.camera.reset();
			mng.world.camera.target.set( 0, 100, 0 );
			mng.world.camera.position.set( 0f, 250f, 400f );
			// No light marker
			mng.world.globalAxis.setVisible( false );

			// Build
			buildScene(this,mng);

			return 1;
		}

		protected void updateProgress(Integer... progress) {

			// progress[0] is a percentage against the dialog's maximum of 100. An optional second
			// value is appended to the message.
			progressDialog.setProgress( progress[0] );

			if( progress.length > 1 ) progressDialog.setMessage( getResources().getString(R.string.creatingObjectsMessage)+ " "+progress[1] );
		}

		protected void openMainScreen(Integer result) {

			progressDialog.setProgress( 100 );
			// finish() removes the wizard from the back stack before the main screen starts.
			progressDialog.dismiss();

			// Go back to preview
			finish();

			Intent myIntent = new Intent(Wizard05Activity.this, ModelAN3D_v01.class);
			startActivity(myIntent);
		}
	}


	private void buildScene(ProgressTask tk, GuiManager manager) {

		// Parse SVG path for the object shape
		List<SvgShape> svgs = new ArrayList<SvgShape>();

		// Shape meshes are scaled by this factor; an objectsScale of 1 gives 0.065.
		float objectsScaleF = 0.065f*objectsScale;

		ProjectStorage2 storage = ModelAN3D_App.getInstance().getProjectStorage();
		InputStream is = null;
		try {
			is = storage.openAsset("svg/christmas.svg");

			BufferedReader br = new BufferedReader(new InputStreamReader(is));

			String line;
			// Each line is read as index#path. A line without '#' makes substring throw; the catch
			// below logs it and stops reading, keeping the shapes already added.
			while ((line = br.readLine()) != null)   {
				// Each line: <index>#<path data>
				int idx = Integer.parseInt(line.substring(0, line.indexOf("#")));
				// Shapes whose index is above 200 are skipped.
				if (idx > 200) continue;
				line = line.substring(line.indexOf("#") + 1);
				svgs.add(new SvgShape(line, idx));
			}
		} catch (Exception ex) {
			Log.e("Modelan3DPro", "Error:" + ex);
		} finally {
			ProjectStorage.closeQuietly(is);
			is = null;
		}

		// Extrusion profile: from 0 to the objects thickness
		List<PointF> startVertices2 = new ArrayList<PointF>();
		// Two points from 0 to objectsThickness form the extrusion profile, so thickness sets the
		// depth of every mesh.
		startVertices2.add( new PointF( 0, 0 ) ); // 0
		startVertices2.add( new PointF( 0, objectsThickness ) ); // 1

		// One mesh per shape is built once here. Spiral objects reuse them by random choice.
		VertexBuffer[] objs = new VertexBuffer[svgs.size()];
		for (int i = 0; i < svgs.size(); i++) {

			objs[i] = PathMeshBuilder.buildPathMesh(
					PathBuilder.buildPath(6, svgs.get(i).getPoints(), null, null, null, startVertices2, null, 200, 200, tk, getResources()),
					objectsScaleF, 1.0f, tk, getResources());
		}

		World3 world = ModelAN3D_App.getInstance().world;
		float angle = 180f;

		int pos = 0;
		float h = 0;
		float r = radius;

		// Spiral going up while the radius shrinks down to 10% of the initial one
		while( r>radius*.1f && radiusInterval>0 ){

			float x;
			float y;

			// Converts the fixed arc distance into degrees at the current radius: 20/(2π·100)·360
			// ≈ 11.46° at r = 100. The step widens as r shrinks.
			angle += (float)distBetweenObj/(float)(2 * Math.PI * r) * 360f;

			x = (float)(r * Math.cos(Math.toRadians(angle)));
			y = (float)(-r * Math.sin(Math.toRadians(angle)));

			// Height follows the total angle. Because the angle starts at 180, the first object
			// already sits near (191.46/360)·65 ≈ 34.6.
			h = angle/360f*height1Round;

			// GL-object properties
			Material mtrl = new Material();
			mtrl.setAmbient(0.2f, 0.2f, 0.2f, 1.0f);

			AnimableManager animables;
			animables = new AnimableManager(true);

			// Objects at pos 0, 5, 10… get full red with random green and blue; the rest are
			// white.
			if( pos%5==0 ) mtrl.setDiffuse(1, (float)Math.random(), (float)Math.random(), 1.0f);
			else mtrl.setDiffuse(1, 1, 1, 1.0f);
			mtrl.setSpecular(1, 1, 1, 1.0f);

			// Animations
			AnimableAtomRotationType4 atom = new AnimableAtomRotationType4( 0, (int)(Math.random()*5000 + 5000), 0 );
			atom.init();

			animables.addAnimableAtomAlways(atom);

			AbstractRenderableObject obj = world.getHelper().addObject(
					5,
					mtrl,
					null,
					objs[(int)(objs.length*Math.random())],
					new Vector3(x, h, y));

			// Turns each object about the vertical axis by its spiral angle plus 90°.
			obj.rotation.set( 0, 90 + angle, 0 );
			obj.animableManager = animables;

			world.addObject( obj, true );

			pos++;
			// r is recomputed from pos rather than decremented, so the loop count follows directly
			// from radius and radiusInterval.
			r = radius - radiusInterval*pos;
		}

		Log.i(AppConstants.TAG, "### Altura final="+h);

		// Draw the star. Last object
		try {

			// Get mesh
			is = storage.openAsset("svg/general.svg");

			BufferedReader br = new BufferedReader(new InputStreamReader(is));

			String line;
			// Discards starLineIndex lines so the following readLine returns the star's line.
			if (starLineIndex > 0) {
				for (int i = 0; i < starLineIndex; i++)
					line = br.readLine();
			}

			/*
			 * Star
			 */

			line = br.readLine();
			int idx = Integer.parseInt(line.substring(0, line.indexOf("#")));
			line = line.substring(line.indexOf("#") + 1);
			SvgShape shape = new SvgShape(line, idx);

			// The star uses a fixed scale of 1.5 instead of objectsScaleF, so objectsScale does
			// not resize it.
			VertexBuffer meshStar = PathMeshBuilder.buildPathMesh(
					PathBuilder.buildPath(6, shape.getPoints(), null, null, null, startVertices2, null, 200, 200, tk, getResources()),
					1.5f, 1.0f, tk, getResources());

			// GL-object properties
			Material mtrl = new Material();
			mtrl.setAmbient(0.2f, 0.2f, 0.2f, 1.0f);
			mtrl.setDiffuse(1f, 0.84313725490196078431372549019608f, 0.0f, 1.0f);
			mtrl.setSpecular(1, 1, 1, 1.0f);

			// Animations
			AnimableAtomRotationType4 atom = new AnimableAtomRotationType4( 0, (int)(Math.random()*5000 + 5000), 0 );
			atom.init();

			AnimableManager animables = new AnimableManager(true);
			animables.addAnimableAtomAlways(atom);

			// Centred on the axis and lifted by half its bounding height above the last spiral
			// height h, so its base sits at h.
			AbstractRenderableObject obj = world.getHelper().addObject(
					5,
					mtrl,
					null,
					meshStar,
					new Vector3(0, h + (meshStar.getBoundingBox().getHeight()/2f), 0));

			obj.animableManager = animables;

			world.addObject( obj, true );

		}catch (IOException e) {
			Log.e(AppConstants.TAG, "### No se puede cargar SVG de estrella:"+e);
		} finally {
			ProjectStorage.closeQuietly(is);
		}




	}
}
