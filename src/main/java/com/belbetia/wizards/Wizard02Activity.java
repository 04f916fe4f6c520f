/*
 * A wizard screen that collects photos and ground settings, then builds a 3D scene from them. The
 * user picks photos through a gallery screen, limited by a count and a start date. The user also
 * picks a ground source, which is a preset image, a custom bitmap or a color, and enters a texture
 * size and a transparency. Picker results come back through onActivityResult and are stored in
 * fields, and ProcessPhotosTask reads those fields when "create scene" is pressed. The task places
 * one rotating frame per photo in a ring over a new ground plane, then closes the wizard and opens
 * ModelAN3D_v01.
 */
package com.belbetia.wizards;

import unnamed.TextureLoadException;

import com.mitedor.ModelAN3D_v01;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.anim.Vector3FromRotate;
import com.belbetia.CustomGalleryActivity;
import com.belbetia.PreviewImageGroundActivity;
import com.belbetia.R;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AbstractRenderableObject;
import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.BitmapUtils;
import unnamed.Camera2;
import unnamed.GroundPlane;
import unnamed.GuiManager;
import unnamed.PaddedTexture;
import unnamed.PhotoFrameFactory;
import unnamed.PhotoItem;
import unnamed.ProgressTask;
import unnamed.RecordingGuiManager;
import unnamed.VertexBuffer;
import unnamed.World3;

/**
 * Fields are filled by the views in onCreate and by picker results in onActivityResult, and
 * ProcessPhotosTask reads them later, so a picker result must arrive before the task runs to have
 * any effect.
 */
public class Wizard02Activity extends Activity{

    Button selectPhotoButton; 
    Button createSceneButton;
    /**
     * Filled from the gallery result; processPhotos casts each element to Uri and uses the list
     * size to divide the ring and the progress bar.
     */
    ArrayList<Parcelable> selectedPhotoUris;
    EditText gallerySizeInput;
    DatePicker dateFromPicker;
    TextView photoCountLabel;
    EditText transparencyInput;
    EditText textureSizeInput;
    
    RadioGroup textureSourceGroup;
    RadioButton predefinedTextureRadio;
    RadioButton customTextureRadio;
    RadioButton colorRadio;
    Button selectPredefinedTextureButton;
    Button selectCustomTextureButton;
    Button selectColorButton;
    Bitmap customTextureBitmap; //textura custom seleccionada, si procede
    
    private final int photoSizeDefault = 50;
    private final int sampleCountDefault= 15;
    private final float scaleFactorDefault= 1.0f;
    private final float zoomFactorDefault= 2.0f;
    
    /**
     * SOURCE_PHOTO is set by the preset image picker (request 2000), not by the photo gallery;
     * SOURCE_TEXTURE is set by the custom texture picker, and SOURCE_COLOR by the color picker.
     */
    public final int SOURCE_PHOTO= 0;
    public final int SOURCE_TEXTURE= 1;
    public final int SOURCE_COLOR= 2;
    public final int SOURCE_NONE= -1;
    
    String photoCountPrefix= "";
    
    /**
     * Joined as groundFolder + "/" + groundImageName, so the defaults give "ground/square.png";
     * both are replaced when the preset picker returns.
     */
    String groundFolder= "ground";
    String groundImageName= "square.png";
    
    /**
     * ARGB color int returned by the color picker; processPhotos splits it into channels for the
     * ground material.
     */
    int selectedColor=0;
    
    /**
     * Changes only when a picker returns RESULT_OK, and the last picker to return wins whatever
     * radio button is checked; with SOURCE_NONE no ground texture branch runs.
     */
    int textureSourceType= SOURCE_NONE;
    
    //=============================================================================
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Views are looked up here, so every field bound below is null until this layout is set.
        setContentView(R.layout.wizard_02_pro);
        
        selectPhotoButton = (Button) findViewById(R.id.button_wizard01_select_photo);
        createSceneButton = (Button) findViewById(R.id.button_wizard01_create_scene);
        // Stays disabled until the gallery returns a non-empty photo list.
        createSceneButton.setEnabled(false);
        
        selectPhotoButton.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v)
			{
				// Iniciamos la actividad que muestra la ventana de selección de fotos
				Intent intent= new Intent(Wizard02Activity.this, CustomGalleryActivity.class);
				
				// An empty or non-numeric size opens no gallery.
				int gallerySize;
				try {
					gallerySize= Integer.parseInt(gallerySizeInput.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				intent.putExtra("ExtraGallerySize", gallerySize);
				
				//Fecha mínima de la galería
				int dateFromYear= dateFromPicker.getYear();
				// DatePicker months are zero-based like Calendar's, so January is sent as 0.
				int dateFromMonth= dateFromPicker.getMonth();
				int dateFromDay= dateFromPicker.getDayOfMonth();
				intent.putExtra("ExtraGalleryDateFromYear", dateFromYear);
				intent.putExtra("ExtraGalleryDateFromMounth", dateFromMonth);
				intent.putExtra("ExtraGalleryDateFromDay", dateFromDay);
				// Request code 1008 is matched in onActivityResult to receive the chosen photos.
				startActivityForResult(intent, 1008);
			}
        });
        
        //Label con el número de fotos seleccionadas
        photoCountLabel= (TextView) findViewById(R.id.textViewWizard02NumberPhotos);
        // The label's layout text becomes a prefix and the count is appended after it, starting at
        // "0".
        photoCountPrefix= photoCountLabel.getText().toString();
        photoCountLabel.setText(photoCountPrefix + "0");
        
        createSceneButton.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v)
			{
				// Both values are parsed only to check them here; processPhotos parses them again,
				// and an empty or non-numeric field means the button does nothing.
				try {
					Float.parseFloat(textureSizeInput.getText().toString());
					Float.parseFloat(transparencyInput.getText().toString());
				} catch (NumberFormatException e) {
					return;
				}
				ProcessPhotosTask task= new ProcessPhotosTask();
				// The String argument is never read by processPhotos.
				task.execute(new String[]{""});
        	}
        });
        
        //Galería
        gallerySizeInput= (EditText) findViewById(R.id.editTextWizard02GallerySize);
        dateFromPicker= (DatePicker) findViewById(R.id.datePickerWizard02DateFrom);
        Calendar calendar= Calendar.getInstance();
        int year= calendar.get(Calendar.YEAR);
        int month= calendar.get(Calendar.MONTH);
        int day= calendar.get(Calendar.DAY_OF_MONTH);
        // The minimum gallery date starts at today, taken from the device calendar.
        dateFromPicker.updateDate(year, month, day);
        
        //Texturas
        textureSourceGroup= (RadioGroup) findViewById(R.id.radioGroupTexture);
        
        predefinedTextureRadio= (RadioButton) findViewById(R.id.radioButtonPredefinedTexture);
        customTextureRadio= (RadioButton) findViewById(R.id.radioButtonCustomTexture);
        colorRadio= (RadioButton) findViewById(R.id.radioButtonColor);
        
        selectPredefinedTextureButton= (Button) findViewById(R.id.buttonSelectPredefinedTexture);
        selectPredefinedTextureButton.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v)
			{
				// Iniciamos la actividad de selección de textura predefinida
				Intent intent= new Intent(Wizard02Activity.this, PreviewImageGroundActivity.class);
				// Request 2000 returns a PhotoItem whose path and subtitle become the ground
				// image.
				startActivityForResult(intent, 2000);
			}
        });
        
        selectCustomTextureButton= (Button) findViewById(R.id.buttonSelectCustomTexture);
        selectCustomTextureButton.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v)
			{
				// Iniciamos la actividad de selección de textura
				Intent intent= new Intent(Wizard02Activity.this, SelectTextureActivity.class);
				// Request 1002 returns the custom texture bitmap.
				startActivityForResult(intent, 1002);
			}
        });
        
        selectColorButton= (Button) findViewById(R.id.buttonSelectColor);
        selectColorButton.setOnClickListener(new View.OnClickListener(){
        	@Override
			public void onClick(View v)
			{
				Intent intent= new Intent(Wizard02Activity.this, ColorPickerActivity.class);
				// Request 1005 returns the color as an int extra named "color".
				startActivityForResult(intent, 1005);
			}
        });
        
        transparencyInput= (EditText) findViewById(R.id.editTextTransparency);
      
        textureSizeInput= (EditText) findViewById(R.id.editTextTextureSize);
        
        //Inicialmente los botones están deshabilitados
        selectCustomTextureButton.setEnabled(false);
        selectColorButton.setEnabled(false);
        
        //Habilitamos o deshabilitamos en base al tipo de textura
        textureSourceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
        	@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
        		// Each branch enables one picker button and disables the other two; the stored
        		// source type is not touched here.
        		if (checkedId== R.id.radioButtonPredefinedTexture)
        		{
        			selectPredefinedTextureButton.setEnabled(true);
        			selectCustomTextureButton.setEnabled(false);
        			selectColorButton.setEnabled(false);
        		}
        		else if (checkedId== R.id.radioButtonCustomTexture)
        		{
        			selectCustomTextureButton.setEnabled(true);
        			selectPredefinedTextureButton.setEnabled(false);
        			selectColorButton.setEnabled(false);
        		}
        		else if (checkedId== R.id.radioButtonColor)
        		{
        			selectColorButton.setEnabled(true);
        			selectCustomTextureButton.setEnabled(false);
        			selectPredefinedTextureButton.setEnabled(false);
        		}
			}
        });
    }
    
    
    //=============================================================================
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
		super.onActivityResult(requestCode, resultCode, data);
		
		switch (requestCode)
		{
			//Selección de fotos de la galería
			case 1008:
    			if (resultCode == RESULT_OK) 
    			{   			
		        	// The list may hold Uris from any number of photos, and it replaces any
		        	// earlier selection.
		        	selectedPhotoUris= data.getParcelableArrayListExtra("RETURN_FROM_SELECT_IMAGES");
		        	// A null or empty list leaves the button and the count label as they were.
		        	if (selectedPhotoUris != null && selectedPhotoUris.size() > 0)
		        	{
		        		createSceneButton.setEnabled(true);
		        		photoCountLabel.setText(photoCountPrefix + selectedPhotoUris.size());
		        	}

		        	Log.i("Modelan3d", "### Recibidas " + selectedPhotoUris.size() + " imágenes");

    			}
    			break;
    			
    		//Selección de textura de la galería
			case 1002:
    			if (resultCode == RESULT_OK) 
    			{                   
		        	// The bitmap is kept in memory until the scene is built, where it becomes the
		        	// ground texture.
		        	customTextureBitmap= data.getParcelableExtra("ReturnFromTexture");
		        	Log.i("Modelan3d", "Recuperada textura witdh=" + customTextureBitmap.getWidth() + " heigth=" + customTextureBitmap.getHeight());
		        	textureSourceType= SOURCE_TEXTURE;
    			}
    			break;
    			
    		//Selección del color
			case 1005:
    			if (resultCode == RESULT_OK)
    			{                   
		        	// If the extra is missing the color is 0.
		        	selectedColor= data.getIntExtra("color",0);
		        	textureSourceType= SOURCE_COLOR;
    			}
    			break;
    			
			//Seleccionada imagen de pantalla o textura assets
			case 2000:
    			if (resultCode == RESULT_OK)
    			{                   
		        	PhotoItem photo= data.getParcelableExtra("returnFromImageGround");
		        	Log.i("Modelan3d", "Recuperado imagen assets=" + photo.imagePath);
		        	// imagePath is used as the file name and subtitle as the folder of the ground
		        	// image.
		        	groundImageName= photo.imagePath;
		        	groundFolder= photo.subtitle;
		        	textureSourceType= SOURCE_PHOTO;
    			}
    			break;

			
		}
		

    }
    
    
    /**
     * The overrides work in sequence: onPreExecute shows a 0–100 dialog, doInBackground runs
     * processPhotos, progress updates go to updateProgress, and onPostExecute passes the 0 or 1
     * result to onPhotosFinished.
     */
    public class ProcessPhotosTask extends ProgressTask
    {
    	ProgressDialog progressDialog;
    	
		@Override
		public Object doInBackground(Object... objects){
			Integer result = null;
			result = processPhotos((String[]) objects);
			return result;
		}
		
		@Override
		protected void onPostExecute(Object resultObjet){
			// processPhotos returns 0 when a frame texture fails and 1 otherwise.
			Integer result = (Integer) resultObjet;
			onPhotosFinished(result);
		}
		
		@Override
		protected void onProgressUpdate(Object[] values){
			Integer[] progressValues= (Integer[]) values;
			updateProgress(progressValues);
		}
		
		@Override
		protected void onPreExecute(){
			//Diálogo con infomación del proceso y la barra de progreso
			progressDialog = new ProgressDialog(Wizard02Activity.this);
			progressDialog.setMessage(getResources().getString(R.string.processingPhoto));
			progressDialog.setTitle(getResources().getString(R.string.wizard02_creating_title));
			progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
			
		}
		
		//===============================================================================
		/**
		 * publishUpdateProgress(Integer... percent)
		 * percent[0]: 0 - 100
		 * percent[1]: index
		 **/
		public Integer processPhotos(String... uris) 
		{
			// Replaces the app-wide guiManager; light, camera and ground are set on this manager's
			// world, while photo objects are added to the app's world w.
			GuiManager manager= new RecordingGuiManager(null);
			ModelAN3D_App.getInstance().guiManager= manager;
			
			//Repartimos las fotos en corona, a igual distancia
			
			//Radio del renderizado, y rotación por elemento
    		double rotationStep= 2* Math.PI / selectedPhotoUris.size();
    		float rotationGraphStep=  360.0f / selectedPhotoUris.size();
    		float photoGap= 25.0f; //media apertura entre fotos
    		// Ring radius where neighbouring photos sit photoGap apart on each side of the
    		// bisector. The chord between two neighbours is 2·r·sin(step/2), so r = photoGap /
    		// sin(step/2). With 4 photos, step = π/2 and r = 25 / 0.7071 ≈ 35.4. A single photo
    		// uses the two-photo radius.
    		float radio= (float) (( photoGap / 1.0f) / Math.sin(Math.min(rotationStep, Math.PI)/2));
    		
    		// Light and ground distances scale with the ring; with 4 photos, radio ≈ 35.4 gives
    		// posZ ≈ 141.4 and posY ≈ 70.7.
    		float posZ= (radio * 4);
    		float posY= (radio * 2);
    		
    		manager.world.light.lightPosition[0]= 0;
    		manager.world.light.lightPosition[1]= posY;
    		manager.world.light.lightPosition[2]= posZ;
    		
    		//Cámara photoframe
    		manager.world.camera= new Camera2(75f,1f, 5f,10000f);
    		manager.world.camera.reset();
    		// The camera sits 40 up and 50 beyond the ring radius, so z ≈ 85.4 for 4 photos.
    		manager.world.camera.position.set(0, 40.0f, radio + 50);
    		
    		//Deshabilitamos el plano intermedio
        	manager.world.globalAxis.setVisible(false);
        	
    		//Borramos el ground plane anterior y recreamos con las texturas nuevas
        	boolean resutlRemove= manager.world.textureObjects.remove(manager.world.ground);
        	Log.i("Modelan3dPro", "### Resultado borrar ground=" + resutlRemove);
    		// The texture size and transparency fields are checked to be numbers before the task
    		// starts.
    		GroundPlane ground= new GroundPlane (posZ, Float.parseFloat(textureSizeInput.getText().toString()), false);
    		manager.world.ground= ground;
    		// Transparency is typed as a percentage, so 40 gives shadowAlpha 0.4.
    		manager.world.ground.shadowAlpha= Float.parseFloat(transparencyInput.getText().toString()) / 100.0f;

            manager.world.textureObjects.add(manager.world.ground);
        	
        	World3 w= ModelAN3D_App.getInstance().world;
    				
    		//Textura
    		if (textureSourceType == SOURCE_PHOTO)
    		{
    			// With the default fields this loads "ground/square.png".
    			manager.world.ground.texture= new BitmapTexture(groundFolder + "/" + groundImageName, false, true, -1);
    		}
    		else if (textureSourceType == SOURCE_TEXTURE)
    		{	
    			//Cargamos material parecido
            	Material mat= new Material();
            	mat.setAmbient(0.4f, 0.4f, 0.4f, 1f);
            	mat.setDiffuse(1f, 1f, 1f, 1f);
            	mat.setSpecular(1f, 1f, 1f, 1f);
            	
            	//Material del suelo
            	manager.world.ground.material= mat;
            	
            	// Without a bitmap only the material changes, and the ground keeps whatever
            	// texture GroundPlane set.
            	if (customTextureBitmap != null)
        		{
    				manager.world.ground.texture= new BitmapTexture(customTextureBitmap, false, false);
            	}
    		}
    		else if (textureSourceType == SOURCE_COLOR)
    		{
    			// The ground keeps no texture, so its look comes from the material's diffuse color
    			// alone.
    			manager.world.ground.texture= null;
    			
    			//Definición del color de la textura
    			Material mat= new Material();
    			
    			//Distribución de colores
    			int r= Color.red(selectedColor);
    			int g= Color.green(selectedColor);
    			int b= Color.blue(selectedColor);
    			// Channels are 0–255 and are scaled to 0–1; an alpha of 128 gives about 0.502.
    			float alpha= Color.alpha(selectedColor)/255.0f;
    			mat.setAmbient(0.2f, 0.2f, 0.2f, 1f);
    			mat.setDiffuse(r/255.0f, g/255.0f, b/255.0f, alpha);
    			mat.setSpecular(1f, 1f, 1f, 1f);
    			
    			//Material del suelo
    			manager.world.ground.material= mat;
    		}
    		
        	//Loop por cada foto
        	for (int i=0; i < selectedPhotoUris.size(); i++)
        	{
	    		//Informamos UI con progreso
                Integer[] progressValues= new Integer[2];
                // Percent before photo i, truncated; 3 photos report 0, 33 and 66, and
                // onPhotosFinished sets 100.
                progressValues[0]= (int)((100.0f / selectedPhotoUris.size()) * i);
                progressValues[1]= i;
                publishProgress(progressValues);
	    		
				Uri uri= (Uri) selectedPhotoUris.get(i);
				// A null result skips the photo, so no frame is added and its ring slot stays
				// empty while the loop goes on.
				Point photoDimensions= BitmapUtils.loadPhotoIntoCache(Wizard02Activity.this, this, uri, 512);
				
				if (photoDimensions != null) 
				{
	    			int imageWith= photoDimensions.x;
	    			int imageHeight= photoDimensions.y;
	
	    			//Ventana Texture
	    			PaddedTexture displaySurfaceTexture= null;
	    			
					try {
						//Padding de cada imagen
						displaySurfaceTexture = new PaddedTexture(w.objectCount, BitmapUtils.randomColor(false), false);
					} catch (TextureLoadException e) {
						Log.e("Modelan3d", "Error generando textura!!!" + e.getMessage());
						// Returning here stops the loop; onPhotosFinished then shows an error and
						// keeps the wizard open. A new run starts from a fresh world.
						return 0;
					}

					//Generamos recuadro de la foto
					VertexBuffer plano;
					float phoftoHoldWidth= 50.0f;
					// Scale for a frame 50 units wide; a 500-pixel-wide photo gives 50 / 50 = 1.0.
					float escalado= phoftoHoldWidth / (imageWith * 0.1f);
					plano = PhotoFrameFactory.buildPhotoFrame(15, escalado, imageWith, imageHeight, 2.0f, this, getResources());
					
					//Material default
					Material mat= new Material();
					
					//Definimos el vector
					Vector3 deviation= new Vector3();
					
					//Animación de rotación
					float fromX= 0;
					// Negating the bounding box minimum gives the distance from the frame's bottom
					// edge to its origin, which is used as the offset from the rotation axis.
					float fromY= plano.getBoundingBox().minY * -1; //vector hacia abajo respecto del eje de rotación
					float fromZ= 0;
					
					float distance= radio * 1f;
					
					// Photo i ends at i times the step, 0, 90, 180 and 270 for 4 photos, and
					// starts a full 360 degrees further on.
					float degreesTo= rotationGraphStep * i;
					float degreesFrom= degreesTo + 360.0f;
					float drawOrder= 0.0f;
					
					//Calculamos el vector de inicio y el vector de destino donde rotará
					Vector3FromRotate v0= new Vector3FromRotate(fromX, fromY, fromZ, distance, degreesFrom, drawOrder);
					Vector3FromRotate v1= new Vector3FromRotate(fromX, fromY, fromZ, distance, degreesTo, drawOrder);
					
					// Duration is given in milliseconds.
					int duration= 50 * 1000; //50 segundos
					
					int flags= 0;
					AnimableAtomRotationType1 vectorRotationAtom= new AnimableAtomRotationType1(v0, v1, flags, duration, 0);
					
					//Animador para conexión con el motor
			        AnimableManager animableManager= new AnimableManager(true);
			        animableManager.addAnimableAtom(vectorRotationAtom, false);
	
					//Creamos el objeto new AbstractRenderableObject
					AbstractRenderableObject object= w.getHelper().addObject(4, mat,  displaySurfaceTexture, plano, deviation);
		            // The animation runs through the manager attached to the object, which holds
		            // the single rotation atom built above.
		            object.animableManager= animableManager;
		            
		            
					//Añadimos al mundo
					w.addObject(object, true);
				}
        	}
    		// Reached even when some photos were skipped, so a run that adds no frames still
    		// counts as a success.
    		return 1;
     
		}
		
		//===============================================================================
		
		protected void updateProgress(Integer... values)
		{
			// values[0] is the percent; values[1] is the zero-based photo index appended to the
			// message.
			progressDialog.setProgress(values[0]);
			if (values.length > 1)
				progressDialog.setMessage(getResources().getString(R.string.processingPhoto)+" "+values[1]);
		}
		
		//===============================================================================
		
		protected void onPhotosFinished(Integer result) 
		{
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			// On failure the dialog closes, a toast appears and the wizard stays open for another
			// try.
			if (result == 0)
			{
				Toast.makeText(Wizard02Activity.this, getResources().getString(R.string.openImageWithAppNotWork), Toast.LENGTH_LONG).show();
				return;
			}

			//Finalizamos el wizard
			Wizard02Activity.this.finish();
			
			//Arrancamos ModelAN3D_v01
			Intent intent = new Intent(Wizard02Activity.this,  ModelAN3D_v01.class);
			// Started after finish(), so back from the scene does not return to this wizard.
			startActivity(intent);
		}
		
    }
    
    
    //=============================================================================
    @Override
    public void onResume()
    {
    	super.onResume();
    	// Focus goes back to the photo button on each resume.
    	selectPhotoButton.requestFocus();

    }
 
    
    //=============================================================================
    @Override
    public void onStart()
    {
        super.onStart();
        // Start and stop reports are paired with the activity's visible lifetime.
        ModelAN3D_App.analytics.reportActivityStart(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        ModelAN3D_App.analytics.reportActivityStop(this);
    }
	
	
}
