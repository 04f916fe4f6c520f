/*
 * Runs a wizard where the user picks a photo, picks a color and types text, then builds a 3D scene
 * from them and opens the main activity. Choosing a photo starts PhotoLoadTask, which caches the
 * image and records its pixel size in photoWidth and photoHeight. The create button is enabled
 * only when that load succeeds, so SceneBuilderTask always runs after those fields are set.
 * SceneBuilderTask reads the text field, selectedColor and the photo size, adds a framed photo and
 * one animated object per letter to the shared world, and on success finishes this activity. Both
 * tasks share the progressDialog field, and each replaces it in onPreExecute.
 */
package com.mitedor.wizards;

import unnamed.ResourceIds;

import unnamed.TextureLoadException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.ModelAN3D_v01;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.anim.Vector3FromRotate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AbstractRenderableObject;
import unnamed.AlphabetData;
import unnamed.AlphabetLoader;
import unnamed.BitmapUtils;
import unnamed.GuiManager01;
import unnamed.MeshGenerator;
import unnamed.PaddedTexture;
import unnamed.PhotoFrameFactory;
import unnamed.ProgressTask;
import unnamed.VertexBuffer;
import unnamed.World3;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;

public class Wizard02Activity extends Activity {
    private ProgressDialog progressDialog;

    private Uri photoUri = null;
    Button selectPhotoButton;
    Button createSceneButton;
    EditText textInput;
    Button selectColorButton;
    /**
     * Opaque red in ARGB until the color picker returns; it colors both the frame texture and
     * every letter's diffuse material.
     */
    int selectedColor = 0xffff0000;
    boolean hasPhoto = false;
    
    /**
     * SceneBuilderTask scales the frame from these values, so they must be set by a successful
     * photo load before it runs.
     */
    int photoWidth, photoHeight;// dimensiones de la foto seleccionada por el usuario
    
    /**
     * Multiplies the computed ring radius when letters are placed, e.g. a radius of 25 becomes
     * 27.5.
     */
    private static float scale = 1.1f; // Factor de escala o efecto de aumentar la separación de las letras y la foto de la posición inicial
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(LayoutIds.wizard_02);
        
        this.selectPhotoButton = (Button) findViewById(ViewIds.button_wizard01_select_photo);
        this.createSceneButton = (Button) findViewById(ViewIds.button_wizard01_create_scene);
        
        // Stays disabled until PhotoLoadTask reports a loaded photo, so no scene is built without
        // photo dimensions.
        this.createSceneButton.setEnabled(false);
        
        this.selectPhotoButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                // Request code 1004 is matched in onActivityResult, which then starts loading the
                // chosen image.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1004);
				
			}
		});
        
        selectColorButton = (Button) findViewById(ViewIds.button_wizard01_select_color);
        
        selectColorButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Wizard02Activity.this, ColorPickerActivity.class);
				// Request code 1005 comes back with the picked color in the "color" extra.
				startActivityForResult(intent, 1005);
				
			}
		});
        
        this.createSceneButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        SceneBuilderTask t = new SceneBuilderTask();
		        t.setProgressDialog(progressDialog);
		        // The empty String argument is never read by buildScene, which takes its input
		        // from the activity fields.
		        t.execute(new String[]{""});
				
			}
		});
        
        this.textInput = (EditText) findViewById(ViewIds.editTextWizard01Texto);
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1004:
                if (resultCode == RESULT_OK){
                    Uri uri = data.getData();
                    // Stored before the task starts because loadPhoto reads photoUri from this
                    // field, not from its arguments.
                    photoUri = uri;
                    // Cargar la foto
                    PhotoLoadTask t = new PhotoLoadTask();
                    t.setProgressDialog(progressDialog);
                    t.execute(new String[]{""});
                }
                break;
            case 1005:
                if (resultCode == RESULT_OK){
                    // If the extra is missing this yields 0, which is fully transparent black.
                    selectedColor = data.getIntExtra("color", 0);
                    if(this.selectColorButton != null)
                        this.selectColorButton.getBackground().mutate().setColorFilter(this.selectedColor,PorterDuff.Mode.SRC_ATOP);
                }
                break;
        }
    }

    
    @Override
	public void onStart() {
		super.onStart();
		ModelAN3D_App.analytics.reportActivityStart(this);
	}

	@Override
	public void onStop() {
		Log.i("Modelan3d", "Entrando en ONSTOP de "+getClass().toString());
		super.onStop();
		ModelAN3D_App.analytics.reportActivityStop(this);
	}



	/**
     * Proceso asyncrono para la carga de una foto desde una Uri hasta cache
     */
    public class PhotoLoadTask extends ProgressTask{
    	
    	Bitmap bitmap = null;
    	
		@Override
		public Object doInBackground(Object[] arg0) {
			return loadPhoto((String[])arg0);
		}

		@Override
		protected void onPostExecute(Object result) {
			showResult((Integer)result);
		}

		@Override
		protected void onProgressUpdate(Object[] values) {
			updateProgress((Integer [])values);
		}

		@Override
		protected void onPreExecute() {
			// A new dialog is created for each run and stored in the activity field, so
			// updateProgress and showResult act on it; setCancelable(false) stops the user from
			// dismissing it during the load.
			progressDialog = new ProgressDialog(Wizard02Activity.this);
            progressDialog.setMessage( getResources().getString(ResourceIds.Drawable.processingPhoto));
            progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            
            progressDialog.show();
		}

		/**
		 * Installs a new GuiManager01 in the application, then loads the chosen image into the
		 * cache with 512 as the size argument; a non-null Point supplies the pixel size and yields
		 * 1, and null yields 0.
		 */
		public Integer loadPhoto(String... args){
            publishProgress(new Integer [] {0});
            
            // Asignar un editor por defecto
            GuiManager01 g = new GuiManager01(null);
            ModelAN3D_App.getInstance().guiManager = g;
            
            Point srcIm = BitmapUtils.loadPhotoIntoCache(Wizard02Activity.this, this, photoUri, 512);
            
            if(srcIm != null){
            	photoWidth = (int)srcIm.x;
            	photoHeight = (int)srcIm.y;
            	hasPhoto = true;
            	return 1;
            }
            
            return 0;
 		}
		    
		protected void updateProgress(Integer... n){
            progressDialog.setProgress(n[0]);
		}
		
		protected void showResult(Integer result){
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			
			// Only a successful load unlocks scene creation; a failed load shows a toast and
			// leaves the button disabled.
			if( result == 1){
				createSceneButton.setEnabled(true);
			}else{
				Toast.makeText(Wizard02Activity.this,
                        getResources().getString(ResourceIds.Drawable.openImageWithAppNotWork), Toast.LENGTH_LONG).show();
			}
			
		}

    }
    
    public class SceneBuilderTask extends ProgressTask{
    	
		@Override
		public Object doInBackground(Object[] arg0) {
			return buildScene((String[])arg0);
		}

		@Override
		protected void onPostExecute(Object result) {
			showResult((Integer)result);
		}

		@Override
		protected void onProgressUpdate(Object[] values) {
			updateProgress((Integer [])values);
		}

		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(Wizard02Activity.this);
            progressDialog.setMessage( getResources().getString(ResourceIds.Drawable.processingPhoto));
            progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.wizard_creating_text));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            
            progressDialog.show();
		}

		/**
		 * Returns 0 if the texture fails, 2 if the text yields no letters, and 1 on success. The
		 * framed photo is added to the world only once at least one letter was built.
		 */
		public Integer buildScene(String... args){

            publishProgress(new Integer [] {0});
            // Empty text is refused before the frame is built, and showResult shows a hint instead
            // of finishing.
            if(textInput.getText() == null || textInput.getText().length() == 0){
            	return 2;
            }
            // Negative values are message codes for updateProgress, not percentages; -1 switches
            // the dialog to the photo-object message.
            publishProgress(new Integer [] {-1});
            
            World3 world = ModelAN3D_App.getInstance().world;
            AbstractRenderableObject obj;
            // -------------- Crear el marco de la imagen ------------- 
            Material material = new Material();
            
            PaddedTexture tex = null;
            try {
				// The texture is keyed by the world's current object count and colored with
				// selectedColor; if it fails, the method returns 0 before anything is added.
				tex = new PaddedTexture(world.objectCount, selectedColor, false);
			} catch (TextureLoadException e2) {
				Log.e("Modelan3d", "Error generando textura!!!"+e2.getMessage());
				return 0;
			}
            
            publishProgress(new Integer [] {10});
            
            float proporcion = 0.1f; // pixels to OpenGlUnit
            float metros = 50.0f; //50 Metros
            float desiredWidth = metros; //uds, metros
            // Scales the frame so the photo spans 50 units at 0.1 units per pixel; a
            // 500-pixel-wide photo gives 50 / (0.1 * 500) = 1.
            float resizeFactor = desiredWidth / (proporcion*photoWidth);
            
            float proporcionFoto = 1.5f; //Proporcion de la foto respecto al marco
            int finalWidth = 5;
            VertexBuffer mesh = PhotoFrameFactory.buildPhotoFrame(finalWidth, resizeFactor, photoWidth, photoHeight, proporcionFoto, this, getResources());
            
            Vector3 origen = new Vector3(0.0f, 0.0f, finalWidth);// Inicializo en esta posición
            // Raises the frame by half its height, which is the photo plus two borders; with
            // resizeFactor 1 and a 400-pixel-high photo, (40 + 5 * 0.1 * 2) / 2 = 20.5.
            origen.y = origen.y + (photoHeight*resizeFactor*proporcion + finalWidth*resizeFactor*proporcion*2f)/2; // Formula simplificada
            
            // The frame is created through the helper but is not added to the world until at least
            // one letter mesh exists.
            obj = world.getHelper().addObject(4, material, tex, mesh, origen);
            
            publishProgress(new Integer [] {20});
            // ------------------------------------------------------------------
            
            // -------------- Crear el objeto 3D correspondiente a cada letra ------------
            // Caracter a caracter
            
            publishProgress(new Integer [] {-2});
            
            int numCharacters = textInput.getText().length();
            List<VertexBuffer> letterMeshes = new ArrayList<VertexBuffer>(); 
            float aux = 0;
            float theoricPoleRadius = 0.0f;
            VertexBuffer vb;
            // Builds one mesh per loadable character and sums an estimate of the ring's length.
            // The first character adds half its width, later ones add their width plus a gap of 2,
            // and a space adds the previous letter's width and a null placeholder. The sum is
            // truncated to int at every step, so for "AB" with widths 10 and 12 the total goes 5,
            // then 5 + 14 = 19.
            for(int i = 0; i< numCharacters; i++){
                String letter = textInput.getText().charAt(i) + "";
                
                if( letter != null && !letter.equals(" ")){
                // Informar que se va a generar el objeto correspondiente a la letra
                publishProgress(new Integer [] {(int)(i/(numCharacters*1.0f)*100), i});
                
                AlphabetData ad = AlphabetLoader.loadAlphabet(null, letter.toUpperCase());
                // A character with no alphabet data adds no entry, so every following letter moves
                // up one angular slot.
                if(ad != null){
                    vb = MeshGenerator.buildOutlineMesh(ad, 2.0f, 1.0f, 1.0f);
                    letterMeshes.add(vb);
                    if(i == 0)
                        theoricPoleRadius = (int) (theoricPoleRadius + vb.getBoundingBox().getWidth()/2.0F);
                    else
                        theoricPoleRadius = (int)(theoricPoleRadius + (vb.getBoundingBox().getWidth() + 2.0f));
                    
                    aux = vb.getBoundingBox().getWidth();
                }
                }
                else{
                	theoricPoleRadius = (int)(theoricPoleRadius + aux);
                	letterMeshes.add(null); //Rellenar el hueco
                }
                
            }

            // Spaces only add nulls, so a text with no loaded letter is refused too.
            if(Collections.frequency(letterMeshes, null) == letterMeshes.size())
            	return 2; // No se cargó una letra correcta

            world.addObject(obj, true); // Realizo notificacion del modelo

            // Turns the summed widths into a radius for a 270-degree arc, with a floor of 25,
            // which is half of metros; for "AB", 19 / (1.5π) ≈ 4.0, so 25 is used.
            theoricPoleRadius = Math.max(metros/2, (float)(theoricPoleRadius /(Math.PI*1.5f)));
            // Integer division spreads all entries, space placeholders included, over 270 degrees;
            // 2 entries give 135 degrees each and 7 give 38.
            final float anguloEntreObjetos = 270/letterMeshes.size(); // DISTANCIA ANGULAR QUE HAY ENTRE UN CARACTER Y OTRO
            Log.i("Modelan3d", "Radio total para cálculos="+theoricPoleRadius);
            int char_id = 0; //Lleva el ID de la letra que estoy cargando, se utiliza para situarla en el sitio correspondiente
			for(VertexBuffer letterMesh : letterMeshes){

				// Placeholders still advance char_id, so a space leaves an empty angular slot.
				if (letterMesh == null){
					char_id++;
					continue;
				}
				
                material = new Material();
                int r = Color.red(selectedColor);
                int g = Color.green(selectedColor);
                int b = Color.blue(selectedColor);
                // Each channel is scaled from the 0-255 range to 0-1, and alpha also comes from
                // the chosen color.
                float a = Color.alpha(selectedColor)/255.0f;
                material.setAmbient(0.2f, 0.2f, 0.2f, 1.0f);
                material.setDiffuse(r/255.0f, g/255.0f, b/255.0f, a);
                material.setSpecular(1.0f, 1.0f, 1.0f, 1.0f);
                Vector3 pos = new Vector3(); //Vector de origen inicial
    			  // Crear y añadir el animable y animar la rotación
    	    	  AnimableManager am = new AnimableManager(true); // Crear el animatableManager
    	    	  float desp = char_id * anguloEntreObjetos;// Grados de desplazamiento angular
    	    	  // Each letter starts one full turn ahead, at 360 + desp degrees, and the
    	    	  // rotation atom, timed from 0 to 20000, brings it back to desp on a ring of
    	    	  // radius theoricPoleRadius * scale; every letter shares the same timing.
    	    	  Vector3FromRotate origenA = new Vector3FromRotate(0.0f, 0.0f, 0.0f, (theoricPoleRadius*scale), 360.0f+desp, 0.0f);
    	    	  Vector3FromRotate destinoA = new Vector3FromRotate(0.0f, 0.0f, 0.0f, (theoricPoleRadius*scale), desp, 0.0f);
    	    	  am.addAnimableAtom(new AnimableAtomRotationType1(origenA, destinoA, 0, 20000, 0), false);
    	          obj = world.getHelper().addObject(3, material, null, letterMesh, pos);
    	          obj.animableManager = am; // Animar la rotación el objeto

                world.addObject(obj, true);
                
                char_id ++;
            }
            // --------------------------------------------------------------------
            
            return 1;
 		}
		    
		protected void updateProgress(Integer... n){

			// Positive values are percentages; 0 and the negative codes go to the switch, where 0
			// matches no case and changes nothing.
			if (n[0] > 0){
				progressDialog.setProgress(n[0]);
			}else{
				switch (n[0]) {
				case -1:
					progressDialog.setMessage( getResources().getString(ResourceIds.Drawable.wizard_creating_photo_object));
					break;
					
				case -2:
					progressDialog.setMessage( getResources().getString(ResourceIds.Drawable.wizard_creating_letters));
					break;
				}
			}
			
			// A second element is an index into the text, and the message then names that
			// character, replacing any message set above; for i = 0 the call {0, 0} changes only
			// the message.
			if (n.length > 1){
				progressDialog.setMessage( getResources().getString(ResourceIds.Drawable.creatingObjectLetter) + " " + textInput.getText().charAt(n[1])+"");
			}
		}
		
		protected void showResult(Integer result){
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			
			// Success closes the wizard and opens the main modeling activity, while result 0 only
			// dismisses the dialog.
			if( result == 1){
				// ACABAMOS EL WIZARD
				finish();
	            Intent intent = new Intent(Wizard02Activity.this, ModelAN3D_v01.class);
	            startActivity(intent);
			}else if( result == 2){
				Toast.makeText(Wizard02Activity.this,
                        getResources().getString(ResourceIds.Drawable.IntroduceTextShape), Toast.LENGTH_LONG).show();
				}

			
		}
    }
}
