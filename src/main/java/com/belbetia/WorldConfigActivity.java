/*
 * Edits the display settings of the shared 3D scene held by ModelAN3D_App: axis, ground plane
 * visibility, size, tile size and opacity, shadows, reflections, fog, ground texture or color, and
 * background color. onCreate binds the widgets and their listeners, then populateViews copies the
 * world's current state into them and infers the ground's texture mode. Picker screens started
 * with startActivityForResult report back through onActivityResult, which only stores the choices
 * in fields. The Apply handler reads those fields and the widgets and writes everything into the
 * world in one pass; Cancel finishes the screen, leaving the world untouched.
 */
package com.belbetia;

import unnamed.TextureLoadException;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;
import com.mitedor.gameframework.gl.Material;

import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.FormatUtils;
import unnamed.GroundPlane;
import unnamed.PhotoItem;
import unnamed.World3;

/**
 *
 * Manage configuration options for the 3D scene like a background color, ground plane
 * 
 */
public class WorldConfigActivity extends AppCompatActivity {
	CheckBox axisCheckBox;
	CheckBox groundPlaneCheckBox;
	CheckBox planeReflectionsCheckBox;
	CheckBox planeShadowsCheckBox;
	CheckBox fogCheckBox;
	
	EditText fogDensityEdit;
	EditText transparencyEdit;
	EditText planeSizeEdit;
	EditText textureSizeEdit;
	
	RadioGroup textureRadioGroup;
	RadioButton predefinedTextureRadio;
	RadioButton customTextureRadio;
	RadioButton colorRadio;
	/**
	 * Values for textureMode. modeNone is only the initial value, because every branch of
	 * populateViews replaces it with one of the other three.
	 */
	public final int modePredefined = 0;
	public final int modeCustom = 1;
	public final int modeColor = 2;
	public final int modeNone = -1;
	
	ImageView texturePreview;
	
	Button selectPredefinedTextureButton;
	Button selectCustomTextureButton;
	Button selectColorButton;
	Button applyButton;
	Button cancelButton;
	Button selectBackgroundColorButton;
	/**
	 * Set only by a gallery result (request 1002). Apply builds a new texture from the gallery
	 * only while this is non-null and textureResId is -1.
	 */
	Bitmap customTextureBitmap;
	
	float groundOpacity = 0.0f;
	int textureMode = modeNone;

	/**
	 * Folder and file of the predefined ground texture, joined as folder + "/" + file. They come
	 * from the world's current texture in populateViews or from the picker result (request 2000).
	 */
	String textureFolder = "ground";
	String textureFileName = "square.png";
	/**
	 * Packed ARGB color for the ground when textureMode is modeColor.
	 */
	int groundColor = 0;
	// 0x80000000 marks that no background color was chosen
	int backgroundColor = 0x80000000;
	/**
	 * -1 means the custom texture, if any, comes from customTextureBitmap. Any other value is the
	 * id of the world's existing custom ground texture, read in populateViews.
	 */
	int textureResId = -1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups cannot
		// find the views.
		setContentView(R.layout.world_config);
		
		selectBackgroundColorButton = (Button) findViewById(R.id.buttonSelectBackgroundColor);
		selectBackgroundColorButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v){
				Intent i = new Intent(WorldConfigActivity.this, ColorPickerActivity.class);
				// Request codes: 8001 background color, 2000 predefined texture, 1002 gallery
				// texture, 1005 ground color. ColorPickerActivity serves both 8001 and 1005, and
				// only the code tells onActivityResult which field receives the color. Each code
				// must match a case there.
				int requestCode = 8001;
				WorldConfigActivity.this.startActivityForResult(i, requestCode);
			}
		});
		
		fogCheckBox=(CheckBox) findViewById(R.id.checkBoxFogEnabled);
		axisCheckBox=(CheckBox) findViewById(R.id.checkBoxAxisVisible);
		groundPlaneCheckBox=(CheckBox) findViewById(R.id.checkBoxGroundPlaneVisible);
		planeShadowsCheckBox=(CheckBox) findViewById(R.id.checkBoxPlaneShadows);
		planeReflectionsCheckBox=(CheckBox) findViewById(R.id.checkBoxPlaneReflections);
		
		fogDensityEdit=(EditText) findViewById(R.id.editTextFogDensity);
		transparencyEdit=(EditText) findViewById(R.id.editTextTransparency);
		planeSizeEdit=(EditText) findViewById(R.id.editTextPlaneSize);
		textureSizeEdit=(EditText) findViewById(R.id.editTextTextureSize);
		
		textureRadioGroup=(RadioGroup) findViewById(R.id.radioGroupTexture);
		predefinedTextureRadio=(RadioButton) findViewById(R.id.radioButtonPredefinedTexture);
		customTextureRadio=(RadioButton) findViewById(R.id.radioButtonCustomTexture);
		colorRadio=(RadioButton) findViewById(R.id.radioButtonColor);
		
		selectPredefinedTextureButton=(Button) findViewById(R.id.buttonSelectPredefinedTexture);
		selectPredefinedTextureButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v){
				// Start the preview image activity
				Intent i=new Intent(WorldConfigActivity.this, PreviewImageGroundActivity.class);
				WorldConfigActivity.this.startActivityForResult(i,2000);
			}
		});
		
		selectCustomTextureButton=(Button) findViewById(R.id.buttonSelectCustomTexture);
		selectCustomTextureButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v){
			// Start the image selection activity
				Intent i=new Intent(WorldConfigActivity.this, SelectTextureActivity.class);
				int requestCode =1002;
				WorldConfigActivity.this.startActivityForResult(i, requestCode);
			}
	
		});

	selectColorButton=(Button) findViewById(R.id.buttonSelectColor);
	selectColorButton.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v){
		// Start the color picker activity
		Intent i=new Intent(WorldConfigActivity.this, ColorPickerActivity.class);
		WorldConfigActivity.this.startActivityForResult(i,1005);
	}

	});

	applyButton=(Button) findViewById(R.id.buttonApply);
	applyButton.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v){
			// Get the 3D world
			World3 world=ModelAN3D_App.getInstance().world;
			
			// Get the plane size, texture size, ground opacity and fog density, and load a gallery
			// texture, before anything in the world changes; on failure the screen stays open.
			float planeSize, texSize, shadowAlpha, fogDensity=world.fogDensity;
			// Built before any world field changes, with world.objectCount passed to the
			// constructor.
			BitmapTexture customTexture=null;
			try {
				planeSize=Float.parseFloat(planeSizeEdit.getText().toString());
				texSize=Float.parseFloat(textureSizeEdit.getText().toString());
				// The field holds a percentage, so "50" becomes a shadowAlpha of 0.5.
				// populateViews does the inverse (0.5 * 100 = 50).
				shadowAlpha=Float.parseFloat(transparencyEdit.getText().toString())/100;
				// fogDensity starts at the world's current value, so when fog is unchecked the
				// world keeps its previous density.
				if (fogCheckBox.isChecked()==true)
					fogDensity=Float.parseFloat(fogDensityEdit.getText().toString());
				// This is the same condition as the gallery branch further down, so the texture
				// assigned there is the one built here.
				if (textureMode==modeCustom&&customTextureBitmap!=null&&textureResId==-1)
					customTexture=new BitmapTexture(world.objectCount,false);
			} catch (NumberFormatException e) {
				return;
			} catch (TextureLoadException e) {
				// The load failure is logged and the handler returns before the world is touched.
				Log.e(AppConstants.TAG,"### Error cargando textura ground plane:",e);
				return;
			}
			
			// Check if world axis enabled
			if (axisCheckBox.isChecked()==true)
				world.globalAxis.setVisible(true);
			else {
				world.globalAxis.setVisible(false);
			}
			
			// Check if world plane shadows enabled
			if (planeShadowsCheckBox.isChecked()==true)
				world.shadowsEnabled=true;
			else
				world.shadowsEnabled=false;
			
			// Check if world plane reflections enabled
			if (planeReflectionsCheckBox.isChecked()==true)
				world.reflectionsEnabled=true;
			else
				world.reflectionsEnabled=false;
					
			// Remove the actual ground plane
			world.textureObjects.remove(world.ground);
			// A fresh plane starts without the previous texture, material or opacity, so the steps
			// below must reapply them.
			world.ground=new GroundPlane(planeSize,texSize,false);
			
			// Modify the ground opacity
			world.ground.shadowAlpha=shadowAlpha;
			
			// Modify the fog parameters
			if (fogCheckBox.isChecked()==true) {
				world.fogEnabled=true;
				// Read only when fog is checked; otherwise the previous fog density is kept.
				world.fogDensity=fogDensity;
			}	
			else
				world.fogEnabled=false;
			
			// Finally insert the ground plane in the 3D scene depending of scene object attributes
		
			if (groundPlaneCheckBox.isChecked()==true)
				world.ground.setVisible(true);
			else
				world.ground.setVisible(false);
			// The ground is re-added even when hidden, because visibility is a flag on the object.
			world.textureObjects.add(world.ground);
				
			if (textureMode==modePredefined) {
				// With the default fields this path is "ground/square.png".
				world.ground.texture=new BitmapTexture(textureFolder + "/" + textureFileName,false,true,-1);
			}else if (textureMode==modeCustom) {
				// A fixed material with grey ambient (0.4) and white diffuse and specular is used
				// with custom textures.
				Material m=new Material();
				m.setAmbient(0.4f, 0.4f, 0.4f, 1.0f);
				m.setDiffuse(1f, 1f, 1f, 1.0f);
				m.setSpecular(1, 1, 1, 1.0f);
				world.ground.material=m;
				// Check if loaded from the gallery or from the application resources
				
				if (customTextureBitmap!=null&&textureResId==-1) {
				// Loaded with user texture from Gallery
					world.ground.texture=customTexture;
				} else if (textureResId!=-1){
				// Loaded from the application resources
					world.ground.texture=new BitmapTexture(textureResId+".etc",false,false,textureResId);
				}
				
			} else if (textureMode==modeColor) {
				// Clearing the texture is what makes populateViews later detect color mode.
				world.ground.texture=null;
				Material m=new Material();
				// Each channel is unpacked to 0..255, then divided by 255. For example, 0xFFFF8000
				// gives diffuse 1.0, about 0.502, 0.0 and an alpha of 1.0.
				int rCol=Color.red(groundColor);
				int gCol=Color.green(groundColor);
				int bCol=Color.blue(groundColor);
				int aCol=Color.alpha(groundColor);
				m.setAmbient(0.2f, 0.2f, 0.2f, 1.0f);
				m.setDiffuse(
						rCol/255.0f,
						gCol/255.0f,
						bCol/255.0f,
						aCol/255.0f);
				m.setSpecular(1, 1, 1, 1.0f);
				world.ground.material=m;
			}
				
			// Update BG color
			if (backgroundColor!=0x80000000) {
				world.clearColor[0]=Color.red(backgroundColor)/255.0f;
				world.clearColor[1]=Color.green(backgroundColor)/255.0f;
				world.clearColor[2]=Color.blue(backgroundColor)/255.0f;
				world.clearColor[3]=Color.alpha(backgroundColor)/255.0f;				
			}
	
			finish();
		}
	});
	
	cancelButton=(Button) findViewById(R.id.buttonCancel);
	cancelButton.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v){
			finish();
		}
	});
	
	// Disable texture and color buttons
	selectCustomTextureButton.setEnabled(false);
	selectColorButton.setEnabled(false);
	
	// Checked listener for radio buttons
	textureRadioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(RadioGroup group,int checkedId){
			// Enable and disable view controls based on selected radio button
			if(checkedId==R.id.radioButtonPredefinedTexture){
				selectPredefinedTextureButton.setEnabled(true);
				selectCustomTextureButton.setEnabled(false);
				selectColorButton.setEnabled(false);
			}else if(checkedId==R.id.radioButtonCustomTexture){
				selectCustomTextureButton.setEnabled(true);
				selectPredefinedTextureButton.setEnabled(false);
				selectColorButton.setEnabled(false);
			}else if(checkedId==R.id.radioButtonColor){
				selectColorButton.setEnabled(true);
				selectCustomTextureButton.setEnabled(false);
				selectPredefinedTextureButton.setEnabled(false);
			}
		}
	});
	
	texturePreview=(ImageView) findViewById(R.id.imageViewConfigWorldTexture);
	
	// Must run after every view field above is bound, because it writes into all of them.
	populateViews();
	}
	
	/**
	 * Copies the world's current settings into the widgets and derives textureMode and the texture
	 * fields from the ground plane. A null texture means color mode, a loaded texture means
	 * predefined mode, and anything else means custom mode.
	 */
	public void populateViews() {
		Log.i("Modelan3dPro", "#### INIT VIEW WORLD CONFIG ####");
		World3 world=ModelAN3D_App.getInstance().world;
		
		if (world.globalAxis.isVisible()==true)
			axisCheckBox.setChecked(true);
		else
			axisCheckBox.setChecked(false);
		
		if (world.ground.isVisible()==true)
			groundPlaneCheckBox.setChecked(true);
		else
			groundPlaneCheckBox.setChecked(false);
			
		if (world.reflectionsEnabled==true)
			planeReflectionsCheckBox.setChecked(true);
		else
			planeReflectionsCheckBox.setChecked(false);
		
		if (world.shadowsEnabled==true)
			planeShadowsCheckBox.setChecked(true);
		else
			planeShadowsCheckBox.setChecked(false);
	
		if (world.fogEnabled==true)
			fogCheckBox.setChecked(true);
		else
			fogCheckBox.setChecked(false);
		
		fogDensityEdit.setText(FormatUtils.formatFloatPrecise(world.fogDensity));
		// Opacity is shown as a whole percent, truncated by the int cast.
		transparencyEdit.setText(""+(int)(world.ground.shadowAlpha*100));
		// Size and tile size are shown truncated to integers, so a size of 12.7 appears as 12 and
		// is applied as 12.0.
		planeSizeEdit.setText(""+(int)world.ground.size);
		textureSizeEdit.setText(""+(int)world.ground.tileSize);
		
		if  (world.ground.texture==null) {
		// Configured as color
			int cAlpha=(int) (world.ground.material.diffuse[3]*255);
			int cRed=(int) (world.ground.material.diffuse[0]*255);
			int cGreen=(int) (world.ground.material.diffuse[1]*255);
			int cBlue=(int) (world.ground.material.diffuse[2]*255);
			int aColor=Color.argb(cAlpha,cRed,cGreen,cBlue);
			
			groundColor=aColor;
			colorRadio.setChecked(true);
			selectColorButton.setEnabled(true);
			selectCustomTextureButton.setEnabled(false);
			selectPredefinedTextureButton.setEnabled(false);
			textureMode=modeColor;
		} else if (world.ground.texture.isLoaded()) {
			// Configured with predefined texture
			String imageFileNameWithFolder=world.ground.texture.getName();
			// The name is split at its first slash: "ground/square.png" gives folder "ground" and
			// file "square.png".
			int slashIndex=imageFileNameWithFolder.indexOf("/");
			
			textureFolder=imageFileNameWithFolder.substring(0,slashIndex);
			textureFileName=imageFileNameWithFolder.substring(slashIndex+1);
			predefinedTextureRadio.setChecked(true);
			selectColorButton.setEnabled(false);
			selectCustomTextureButton.setEnabled(false); 
			selectPredefinedTextureButton.setEnabled(true);
			textureMode=modePredefined;
		} else {
			// Configured with custom texture
			textureResId=world.ground.texture.getId();
			customTextureRadio.setChecked(true);
			selectColorButton.setEnabled(false);
			selectCustomTextureButton.setEnabled(true); 
			selectPredefinedTextureButton.setEnabled(false);
			textureMode=modeCustom;
			}
	}
	
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		
		// For every request code, a result other than RESULT_OK leaves the stored choices
		// unchanged.
		switch(requestCode){
			case 1002:
			// Return from user texture selection from the gallery
				if(resultCode==RESULT_OK){
					customTextureBitmap=(Bitmap)data.getParcelableExtra("ReturnFromTexture");
					Log.i("Modelan3d","Recuperada textura witdh="+customTextureBitmap.getWidth()+" heigth="+customTextureBitmap.getHeight());
				
					// Set the image bitmap on image view
					texturePreview.setImageBitmap(customTextureBitmap);
					texturePreview.invalidate();
					textureMode=modeCustom;
					// Resetting the id to -1 makes Apply take the gallery branch and use the new
					// bitmap.
					textureResId=-1;
				}
			break;
	
			case 1005:
				// Return from custom ground plane color selection
				if(resultCode==RESULT_OK){
					// If the extra is missing, the color defaults to 0.
					groundColor=data.getIntExtra("color",0);
					textureMode=modeColor;
				}
			break;

			case 2000:
			// Return from predefined ground texture image selection
				if(resultCode==RESULT_OK){
					PhotoItem imageData=(PhotoItem)data.getParcelableExtra("returnFromImageGround");
				
					Log.i("Modelan3d","Recuperado imagen assets="+imageData.imagePath);
					// PhotoItem carries the file name in imagePath and the folder in subtitle.
					textureFileName=imageData.imagePath;
					textureFolder=imageData.subtitle;
					textureMode=modePredefined;
			}
			break;
				
			case 8001:
				if(resultCode==RESULT_OK){
					// Any value other than the 0x80000000 marker makes Apply update the world's
					// clear color.
					backgroundColor=data.getIntExtra("color",0);
				}
			break;
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The start of this screen is reported to the shared analytics object, paired with the
		// stop report in onStop.
		ModelAN3D_App.analytics.reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		ModelAN3D_App.analytics.reportActivityStop(this);
	}
}
