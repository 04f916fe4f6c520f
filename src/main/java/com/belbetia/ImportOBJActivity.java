/*
 * Lets the user pick an OBJ model plus an optional texture or color, inspects the model, and then
 * adds it as a new object to the shared world. Buttons launch ImportOBJListActivity or the texture
 * and color pickers for a result. onActivityResult stores the chosen name and its list type in
 * fields and, for a model, starts AnalyzeObjTask, which fills modelInfo and modelSize and shows
 * the counts and sizes. createObject then runs CreateObjectTask, which reads those same fields and
 * centers the mesh with modelSize, so the analysis should have finished first. Both tasks report
 * progress through the shared progressDialog field.
 */
package com.belbetia;

import unnamed.TextureLoadException;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;
import com.mitedor.gameframework.gl.Material;
import com.belbetia.ImportOBJListActivity.ListType;

import java.io.IOException;
import java.io.InputStream;

import unnamed.AbstractRenderableObject;
import unnamed.AbstractTexture;
import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.BoundingBox;
import unnamed.ColorState;
import unnamed.IndexRange;
import unnamed.ObjLoader;
import unnamed.ProgressListener;
import unnamed.ProjectStorage2;
import unnamed.StreamTexture;
import unnamed.VertexBuffer;
import unnamed.World3;

public class ImportOBJActivity extends AddNewObjectAbsPro {

	
	// -----------------------------------------------------------------------------------
	// UI elements
	// -----------------------------------------------------------------------------------
	private ProgressDialog progressDialog;

	Button selectObjButton,selectObjPreButton;
	TextView totalVerticesText,totalTrianglesText;
	TextView sizeXText,sizeYText,sizeZText;
	TextView textureSelectedText;
	EditText scaleEdit;
	Button selectTextureButton;
	Button textureButton,colorButton;
	Button selectTexPreButton,executeImportButton,helpButton;
	
	/**
	 * Bare names as returned by the list activity, not full paths; the tasks resolve them against
	 * storage according to objListType and texListType.
	 */
	public String objPath;
	public String texturePath;
	/**
	 * Recorded together with each name so the tasks know whether to read a file from the import
	 * area or a bundled asset.
	 */
	ListType objListType,texListType;
	IndexRange modelInfo;
	/**
	 * Filled by the texture picker (request 1002) or the color picker (request 1005); each result
	 * overrides the other. It is consulted only when no imported texture name is passed to
	 * CreateObjectTask.
	 */
	ColorState materialSettings;
	
	// Request codes
	public final int requestObjCode = 2000;
	/**
	 * Distinct codes let onActivityResult tell which list a result came from; the texture and
	 * color pickers use the literals 1002 and 1005 instead.
	 */
	public final int requestTexCode = 3000;
	public final int requestObjPreCode = 4000;
	public final int requestTexPreCode = 5000;
	
	/**
	 * Bounding box from the latest analysis; it stays null until one succeeds, and
	 * CreateObjectTask derives the centering offsets from it.
	 */
	BoundingBox modelSize;
	/**
	 * Taken from scaleEdit at creation time and applied equally on all three axes.
	 */
	float scale;
	
	
	// -----------------------------------------------------------------------------------
	// Activity method responses
	// -----------------------------------------------------------------------------------
	public ImportOBJActivity() {
		modelSize = null;
		scale = 1.0f;
		materialSettings = new ColorState();
	}
	
	/**
	 * Inflates the layout and wires every button. Each list button sends a ListType name as
	 * TYPE_LIST, and ImportOBJListActivity compares it against the enum to choose which listing to
	 * show.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// define content view
		setContentView(R.layout.import_obj);
		
		// Define Button events
		selectObjButton = (Button) findViewById(R.id.buttonImportOBJSelectObjFile);
		selectObjButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Define action to execute to select OBJ File
				Intent i = new Intent(ImportOBJActivity.this,
						              ImportOBJListActivity.class);
				// The enum name is the protocol between the two activities, so it must match a
				// constant of ListType exactly.
				i.putExtra("TYPE_LIST", ListType.OBJ.toString());
				startActivityForResult(i, requestObjCode);			
			}
		});
		
		// Define Button events
		selectObjPreButton = (Button) findViewById(R.id.buttonImportOBJSelectObjPre);
		selectObjPreButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Define action to execute to select OBJ File
				Intent i = new Intent(ImportOBJActivity.this,
						              ImportOBJListActivity.class);
				i.putExtra("TYPE_LIST", ListType.OBJ_PRE.toString());
				startActivityForResult(i, requestObjPreCode);			
			}
		});

		// retrieve widget internal objects
		totalVerticesText = (TextView) findViewById(R.id.textViewImportOBJTotalVertices);
		totalTrianglesText = (TextView) findViewById(R.id.textViewImportOBJTotalTriangles);
		sizeXText = (TextView) findViewById(R.id.textViewImportOBJSizeX);
		sizeYText = (TextView) findViewById(R.id.textViewImportOBJSizeY);
		sizeZText = (TextView) findViewById(R.id.textViewImportOBJSizeZ);
		textureSelectedText = (TextView) findViewById(R.id.textViewImportOBJTextureSelected);
		scaleEdit = (EditText) findViewById(R.id.editTextImportOBJScale);
		
		
		// Set textures operations
		selectTextureButton  = (Button) findViewById(R.id.buttonImportOBJSelectTextureFile);
		selectTextureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Load list of textures
				Intent i = new Intent(ImportOBJActivity.this,
						              ImportOBJListActivity.class);
				i.putExtra("TYPE_LIST", ListType.TEX.toString());
				startActivityForResult(i, requestTexCode);			
			}
		});
		
		textureButton = (Button) findViewById(R.id.buttonImportOBJTexture);
		textureButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ImportOBJActivity.this, SelectTextureActivity.class);
				// The literal 1002 must match the case in onActivityResult that reads
				// "ReturnFromTexture".
				startActivityForResult(intent, 1002);
			}});
		
		colorButton  = (Button) findViewById(R.id.buttonImportOBJColor);
		colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ImportOBJActivity.this, ColorPickerActivity.class);
		
			     startActivityForResult(intent, 1005);		

			}}
		);
		
		selectTexPreButton  = (Button) findViewById(R.id.buttonImportOBJSelectTexPre);
		selectTexPreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Load list of textures
				Intent i = new Intent(ImportOBJActivity.this,
						              ImportOBJListActivity.class);
				i.putExtra("TYPE_LIST", ListType.TEX_PRE.toString());
				startActivityForResult(i, requestTexPreCode);			
			}
		});

		
		executeImportButton = (Button) findViewById(R.id.buttonImportOBJExecuteImport);
		executeImportButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Creation runs from this handler only when no interstitial ad is loaded;
				// otherwise only the ad is shown here.
				if(interstitialAd.isLoaded()){
					interstitialAd.show();
				}else{
					createObject();
				}
			}
		});
		
		helpButton = (Button) findViewById(R.id.buttonImportObjHelp);
		helpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				// The help address comes from a string resource and opens in whatever app handles
				// ACTION_VIEW.
				i.setData(Uri.parse(getString(R.string.importOBJ_helpURL)));
				startActivity(i);
			}
		});
		
	}	
	
    public void onResume(){
    	super.onResume();
    }


	
	/**
	 * Cancelled or failed results are ignored entirely, so earlier selections stay in place.
	 */
	public void onActivityResult(int requestCode,int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == RESULT_OK) {
			switch(requestCode){
			case 1002:
		          Log.i(AppConstants.TAG,"### Volviendo de selección de textura ###");
		          if(resultCode == RESULT_OK){
		        	  // Picking a texture switches the material to texture mode; a later color
		        	  // pick clears it again, so the last picker used wins.
		        	  materialSettings.texture  = (Bitmap) data.getParcelableExtra("ReturnFromTexture");		  
		        	  materialSettings.useTexture = true;
		          }
		          break;
			case 1005:
				Log.i(AppConstants.TAG,"### Volviendo de selección de color ###");
	           	if(resultCode==RESULT_OK){
	           		// Current color has changed, ignore texture if any
					materialSettings.texture = null;
					materialSettings.useTexture = false;
					materialSettings.color = data.getIntExtra("color",0);
				}		
	           	break;
			case requestObjCode:
				// Analysis starts as soon as a model is chosen. A missing extra sets objPath to
				// null, which makes createObject do nothing until another model is picked.
				objPath = data.getStringExtra("RETURN_FROM_SELECTOBJFILE");
				if(objPath != null){
				    	objListType = ListType.OBJ;
				    	new AnalyzeObjTask().execute(objPath);
				}
				break;
			case requestObjPreCode:
				objPath = data.getStringExtra("RETURN_FROM_SELECTOBJFILE_PRE");
				if(objPath != null){
				    	objListType = ListType.OBJ_PRE;
				    	new AnalyzeObjTask().execute(objPath);
				}
				break;
			case requestTexCode:
				// Only the name is stored and displayed; the texture itself is opened later,
				// during creation.
				texturePath = data.getStringExtra("RETURN_FROM_SELECTOBJ_IMAGES");
				texListType = ListType.TEX;
				textureSelectedText.setText(""+texturePath);
				break;
			case requestTexPreCode:
				texturePath = data.getStringExtra("RETURN_FROM_SELECTOBJ_IMAGES_PRE");
				texListType = ListType.TEX_PRE;
				textureSelectedText.setText(""+texturePath);
				break;
			}
		}
	}

	
		
	/**
	 * Runs the model analysis off the UI thread, returning 1 on success and 0 when the loader
	 * throws; the dialog it shows cannot be cancelled.
	 */
	public class AnalyzeObjTask extends AsyncTask<String,Integer,Integer> {
		
		@Override
		protected void onPreExecute() {
			// progressDialog is shared with CreateObjectTask, and each task replaces it in
			// onPreExecute.
			progressDialog = new ProgressDialog(ImportOBJActivity.this);
			progressDialog.setMessage(getResources().getString(R.string.importOBJ_step1_analizing_message));
			progressDialog.setTitle(getResources().getString(R.string.importOBJ_step1_analizing_message));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
		}

		@Override
		protected Integer doInBackground(String... texturesToAvoid) {
			return analyzeModel(texturesToAvoid);
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			updateProgress(progress);
		}

		@Override
		protected void onPostExecute(Integer result) {
			showModelInfo(result);
		}
		
		protected Integer analyzeModel(String... analyzeOBJ){
			
			// Publish initial progress
			this.publishProgress(25);
			
			// Obtiene instancia al manejador de ficheros
			ProjectStorage2 pm = ModelAN3D_App.getInstance().getProjectStorage();
					
			// Procesa obj
			switch(objListType){
			case OBJ:
				{
					// Imported models are read by path from the import area, with a null stream.
					String objPath  = ProjectStorage2.IMPORT_PATH+analyzeOBJ[0];
					try{
						// Two passes: the first gives vertex and face counts, the second the
						// bounding box; progress steps 25, 50 and 100 bracket them.
						modelInfo = ObjLoader.analyzeModel(objPath,null,pm);
						this.publishProgress(50);		
						modelSize = ObjLoader.loadBoundingBox(objPath,null,pm);
					}catch(Exception e){
						Log.e("Modelan3dPro","Error procesando OBJ");
						// On failure the labels are left unchanged, because showModelInfo fills
						// them only when the result is 1.
						return 0;
					}
					break;
				}
			case OBJ_PRE:
				// Each pass needs its own asset stream
				try{
					// Bundled models go to the loader as a stream with a null path, the reverse of
					// the OBJ case.
					modelInfo = ObjLoader.analyzeModel(null,pm.openAsset("obj/"+analyzeOBJ[0]),pm);
					this.publishProgress(50);		
					modelSize = ObjLoader.loadBoundingBox(null,pm.openAsset("obj/"+analyzeOBJ[0]),pm);
				}catch(Exception e){
					Log.e("Modelan3dPro","Error procesando OBJ");
					return 0;
				}
				break;
			}
			this.publishProgress(100);			
			return 1;
		}
		
		protected void updateProgress(Integer... progress){
			// Called through onProgressUpdate, so it runs on the UI thread and may touch the
			// dialog.
			progressDialog.setProgress(progress[0]);			 
		}
		
		/**
		 * Dismisses the dialog first, then shows width, height and depth from modelSize and the
		 * counts from modelInfo.
		 */
		protected void showModelInfo(Integer result){
			progressDialog.setProgress(100);			 
			progressDialog.dismiss();
			
			if(result == 1){
				sizeXText.setText(""+modelSize.getWidth());
				sizeYText.setText(""+modelSize.getHeight());
				sizeZText.setText(""+modelSize.getDepth());
				totalVerticesText.setText(""+modelInfo.vertexCount);
				totalTrianglesText.setText(""+modelInfo.faceCount);
				
			}
			
		}

	}
	
	/**
	 * Builds the object in the background. It implements ProgressListener so ObjLoader.loadModel
	 * can report its own progress through onProgress. Result 1 means success, 0 a failure of any
	 * step, and 3 texture mode without a chosen bitmap; onLoadResult turns these into a finish or
	 * a toast.
	 */
	public class CreateObjectTask extends AsyncTask<String,Integer,Integer> implements ProgressListener  {
		
		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(ImportOBJActivity.this);
			progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));
			progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
		}

		@Override
		protected Integer doInBackground(String... texturesToAvoid) {
			return loadModel(texturesToAvoid);
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			updateProgress(progress);
		}

		@Override
		protected void onPostExecute(Integer result) {
			onLoadResult(result);
		}
		
		/**
		 * loadOBJ holds the model name and, when createObject found a texturePath, the texture
		 * name as a second element.
		 */
		protected Integer loadModel(String... loadOBJ){

			// obj path
			String objPath = null;
			String texPath = null;
			InputStream objStream = null;
			InputStream texStream = null;
			
			// Publish initial progress
			this.publishProgress(25);
			
			
			// Obtiene instancia al manejador de ficheros
			ProjectStorage2 pm = ModelAN3D_App.getInstance().getProjectStorage();
					
			// Procesa obj
			switch(objListType){
			case OBJ:
				// For OBJ only objPath is set and objStream stays null; for OBJ_PRE it is the
				// reverse.
				objPath  = ProjectStorage2.IMPORT_PATH+loadOBJ[0];
				break;
			case OBJ_PRE:
				try{
					objStream = pm.openAsset("obj/"+loadOBJ[0]);
				}catch(IOException e){ e.printStackTrace(); }
				break;

			}
			
			// Procesa textura de parámetros
			if(loadOBJ.length ==2){
				texPath = loadOBJ[1];
				Log.i("Modelan3dPro","Texture path="+texPath);
			}
			
			// Carga modelo 3D
			try{
				Log.i(AppConstants.TAG," Cargando modelo con path="+objPath+" stream="+objStream);
				// The offsets are the negated center of the bounding box, which moves the mesh
				// center to the origin. Example: minX = 2, width = 4 gives center 2 + 4/2 = 4 and
				// offset -4, so x from 2 to 6 becomes -2 to 2.
				VertexBuffer mesh3D = ObjLoader.loadModel(objPath, objStream, pm,this,
					                         -1.0f*(modelSize.minX+modelSize.getWidth()/2.0f),
					                         -1.0f*(modelSize.minY+modelSize.getHeight()/2.0f),
					                         -1.0f*(modelSize.minZ+modelSize.getDepth()/2.0f),
					                         true,false);
				
			    World3 world=null;
				// -------------------------------------------------------------------------
				//      Carga opcional de textura
				// -------------------------------------------------------------------------
				Material surfaceMaterial;
				AbstractTexture texture = null;
				// Imported texture branch: the material keeps Material defaults and the texture is
				// read from a stream opened according to texListType.
				if(texPath!=null){
					surfaceMaterial = new Material(); // Solo es posible seleccionar texturas o colores
					Log.i(AppConstants.TAG,"### Detectada textura externa!!!!");
					switch(texListType){
					case TEX:
						texStream = pm.openImportFile(texPath);
						break;
					case TEX_PRE:
						texStream = pm.openAsset("textures/"+texPath);
						break;
					}
					texture = new StreamTexture(texStream);
				}else{
					
					Log.i(AppConstants.TAG,"### Activando textura normal ###");

					// The world is needed here for objectCount when building a bitmap texture.
					world = ModelAN3D_App.getInstance().world;
					
					// Carga material
					surfaceMaterial = new Material();
					       
					// Texture mode needs a bitmap from the texture picker; without one the task
					// returns 3, which onLoadResult shows as the "texture not selected" message.
					if(materialSettings.useTexture){
							
						// Obtiene textura de modelo
						texture = null;
						// Valida que se haya definido textura
						if(materialSettings.texture == null){
							Log.e(AppConstants.TAG,"### OJO, textura habilitada pero sin textura!!!!");
							return 3; // Salida con error
						}
							
						surfaceMaterial.setAmbient(0.2f, 0.2f, 0.2f,1.0f);
						surfaceMaterial.setDiffuse(1.0f, 1.0f, 1.0f, 1.0f);
						surfaceMaterial.setSpecular(1.0f, 1.0f, 1.0f,1.0f);

						try{
							// The texture is keyed by world.objectCount. If it fails to load, the
							// failure is logged and the object is still added with texture null.
							texture = new BitmapTexture(world.objectCount,false);
						}catch(TextureLoadException e){
							Log.e(AppConstants.TAG,"### No es posible cargar textura id="+world.objectCount);
							texture=null;
						}

    		        } else{
    		        	Log.i(AppConstants.TAG,"### Detectado color en importación de objeto OBJ ###");
    		        	// El color se carga solo si no hay textura
  						int r = Color.red(materialSettings.color);
  						int g = Color.green(materialSettings.color);
  						int b = Color.blue(materialSettings.color);
  						float t = Color.alpha(materialSettings.color)/255.0f;
  						
  						Log.i(AppConstants.TAG,"Aplicando color,r="+r+",g="+g+",b="+b+",t="+t);
  						surfaceMaterial.setAmbient(0.2f, 0.2f, 0.2f,1.0f);
  						surfaceMaterial.setDiffuse(r/255.0f, g/255.0f, b/255.0f, t);
  						surfaceMaterial.setSpecular(1.0f, 1.0f, 1.0f,1.0f);
        		    }
				}
				// Crea nuevo objeto
				world=ModelAN3D_App.getInstance().world;
				// The world is fetched again because the imported texture branch leaves it null.
				// The new object is placed at world.pickedPoint.
				AbstractRenderableObject object = world.getHelper().addObject(
						                                     7,surfaceMaterial,
					                                         texture, mesh3D, world.pickedPoint.cpy());
				
				// Escala inicial
				scale = Float.parseFloat(scaleEdit.getText().toString());
				object.scale.x = scale;
				object.scale.y = scale;
				object.scale.z = scale;
				
				// Añade objeto por primera vez
				world.addObject(object,true);
				
			}catch(Exception e){
				// Any exception from loading, texture opening, object creation or scale parsing
				// ends here as result 0.
				Log.e("Modelan3dPro","Error procesando OBJ="+e.getMessage());
				return 0; // Salida con error
			}
			this.publishProgress(100);			
			return 1; // Salida ok
		}
		
		protected void updateProgress(Integer... progress){
			Log.d("Modelan3dPro","## Updating to value="+progress[0]);
			progressDialog.setProgress(progress[0]);			 
		}
		
		/**
		 * Result 1 returns RESULT_OK and closes the activity; 0, 2 and 3 show a toast and leave
		 * the screen open so the user can change the selection. Any other value shows nothing.
		 */
		protected void onLoadResult(Integer result){
			progressDialog.setProgress(100);			 
			progressDialog.dismiss();
			
			if(result == 1){
				Intent returnIntent = new Intent();
				setResult(RESULT_OK,returnIntent);     
				finish();
			}else if(result==0){
				Toast.makeText(ImportOBJActivity.this, "Unable to import the OBJ model",Toast.LENGTH_LONG)
						 .show();
			}else if(result==2){
				Toast.makeText(ImportOBJActivity.this, getResources().getString(R.string.importOBJ_step3_texture_notPower2),Toast.LENGTH_LONG)
						 .show();				
			}else if(result==3){
				Toast.makeText(ImportOBJActivity.this, getResources().getString(R.string.importOBJ_step3_texture_notSelect),Toast.LENGTH_LONG)
						 .show();				
			}
			
		}

		@Override
		public void onProgress(int progressStart, int progressMax, int currentPosition) {
			 // Maps the loader's range onto a percentage, multiplying before dividing so integer
			 // math keeps precision. Example: start 0, max 200, current 50 gives 50*100/200 = 25.
			 publishProgress((currentPosition-progressStart)*100/(progressMax-progressStart));
		}

	}

	@Override
	public void createObject() {
		if(objPath != null){
			Log.i(AppConstants.TAG,"### Creando objeto obj="+objPath);
			if(texturePath != null){
				new CreateObjectTask().execute(objPath,texturePath);
			}else{
				new CreateObjectTask().execute(objPath);
			}
		}
	}

}
