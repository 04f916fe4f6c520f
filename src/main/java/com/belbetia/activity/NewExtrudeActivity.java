package com.belbetia.activity;

import unnamed.TextureLoadException;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.belbetia.R;
import com.belbetia.fragment.createObject.pageAdapter.CustomViewPager;
import com.belbetia.views.CanvasPathView;

import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.ColorPickerListener;
import unnamed.ComputedPath;
import unnamed.ColorState;
import unnamed.ExtrudeCreateFragment;
import unnamed.IconDrawableBuilder;
import unnamed.PathBuilder;
import unnamed.PathMeshBuilder;
import unnamed.PathState;
import unnamed.PolyShapeFragment;
import unnamed.ProgressTask;
import unnamed.ShapeDrawingState;
import unnamed.ShapePagerAdapter;
import unnamed.ShapePathFragment;
import unnamed.TextureColorFragment;
import unnamed.VertexBuffer;
import unnamed.World3;

/**
 * Five-tab wizard: draw shape, floor path, height path, scale path and colour/texture. The object
 * is built on a background task and added to the shared world.
 */
public class NewExtrudeActivity extends 
	NewObjectActivityAbs implements
	TabLayout.OnTabSelectedListener,
	ColorPickerListener,
	ExtrudeCreateFragment.ExtrudeListener,
	PolyShapeFragment.PolyShapeListener,
	ShapePathFragment.ShapePathListener,
	TextureColorFragment.TextureColorListener
{
    /**
     * Must equal the number of tabs added in onCreate. It sets the offscreen limit and the index
     * of the colour fragment.
     */
    private final int lastTabIndex=4; // Son 5 tabs 0 a 4
    
    // La forma dibujada
    private ShapeDrawingState shapeData;

    // Paths de suelo, altura y escala
    private PathState floorPath =new PathState();
    private PathState heightPath =new PathState();
    private PathState scalePath =new PathState();  

    // Color o textura del objeto
    private ColorState objectSettings;

	private CustomViewPager pager;
	private TabLayout tabLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabs_newobject);
		
        // Elements from the layout
		tabLayout = (TabLayout) findViewById(R.id.tabLayout);
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(
				FontAwesome.Icon.faw_pencil).color(-1)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(
				GoogleMaterial.Icon.gmd_border_inner).color(-1)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(
				GoogleMaterial.Icon.gmd_swap_vert).color(-1)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(
				GoogleMaterial.Icon.gmd_linear_scale).color(-1)));
		tabLayout.addTab(tabLayout.newTab().setIcon(new IconDrawableBuilder(this).icon(
				GoogleMaterial.Icon.gmd_color_lens).color(Color.GREEN)));
		
		// fill to width the view
		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		
		// Adapter:
		pager = (CustomViewPager) findViewById(R.id.pager);
		// Swiping is off, so pages change only through tab selection.
		pager.setPagingEnabled(false); // Disabling view pager swipe
		// Keeps all five tab fragments alive, so their state survives tab switches. The colour
		// lookup in onColorSelected relies on the last tab's fragment already existing.
		pager.setOffscreenPageLimit(lastTabIndex+1); // Necesario para que guarde las pestañas
		final ShapePagerAdapter adapter = new ShapePagerAdapter(
				getSupportFragmentManager(), 
				tabLayout.getTabCount());
		// El adapter es el que crea el fragment paginas
		pager.setAdapter(adapter);
		
		// Listener tabs
		tabLayout.setOnTabSelectedListener(this);
	}

	
	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabSelected:"+tab.getPosition());
        pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabUnselected:"+tab.getPosition());
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
		Log.i(AppConstants.TAG,"### NewRotationActivity onTabReselected:"+tab.getPosition());
	}

	// ###############################################
	// ########### INTERFAZ INTERSTTIALAD ############
	// ###############################################
	@Override
	public void continueAfterAd() {
		// Llamada a createObject tras la publicidad
		createObject2(); 
	}
	
	@Override
	public InterstitialAd getInterstitialAd() {
		return interstitialAd;
	}
	
	// ###############################################
	// ########### INTERFAZ EXTRUDE ##################
	// ###############################################
	@Override
	public void onColorStateChanged(ColorState objinfo){
		// Para poderlo recuperar despues y hacer el bitmap del modelo
		objectSettings=objinfo;
	}
	
	// ################################################
	// ########### INTERFAZ POLYSHAPE ##################
	// ###############################################
	@Override
	public void onShapeChanged(ShapeDrawingState shapeinfo){
		this.shapeData=shapeinfo;
	}
	
	// ###############################################
	// ########### INTERFAZ SHAPEPATH ################
	// ###############################################
	@Override
	public void onPathChanged(PathState path, CanvasPathView.ShapePathType sptype) {
		// Recuperamos el path en el tipo correspondiente
		if(sptype==CanvasPathView.ShapePathType.FLOOR){
			this.floorPath =path;
		} else if(sptype==CanvasPathView.ShapePathType.HEIGHT){
			this.heightPath=path;
		} else if(sptype==CanvasPathView.ShapePathType.SCALE){
			this.scalePath =path;
		}
	}
	
	// ###############################################
	// ######### BUNDLE THE OBJECT DATA ##############
	// ###############################################
	@Override
	public void createObject() {
		// No se usa
	}

	/**
	 * Reached from continueAfterAd. With no drawn points, the user is sent back to the drawing tab
	 * instead of starting the task.
	 */
	@Override
	protected void createObject2() {
		// Verificar que tenemos al menos los datos imprescindibles antes de recuperar el vector
    	if(shapeData==null
    			||shapeData.outlinePoints==null
    			||shapeData.outlinePoints.size()==0) {
    		// Mostrate mesage invalid data 
    		showMessage(R.string.mustDrawClosedShapeToCreateObject5,"",Toast.LENGTH_LONG);
    		// Ponemos la tab para corregir
            pager.setCurrentItem(0);
    	} else {
    		 // Creamos y activamos el task que realiza el trabajo en otro thread y notifica el progreso al ProgressDialog.
    		 CreateObjectTask t= new CreateObjectTask(); 
    		 t.setProgressDialog(progressDialog);
    		 t.execute(new String[]{""}); // Lanzamos el task (esto ejecuta runTask)
    	}
	}

	public class CreateObjectTask extends ProgressTask {
	
		@Override
		protected void onPreExecute() {
			// Create progress
			progressDialog = new ProgressDialog(NewExtrudeActivity.this);
			progressDialog.setMessage(getResources().getString(R.string.creatingObjectMessage));
			progressDialog.setTitle(getResources().getString(R.string.createObjectProgressMessage));
			// Barra de progreso horizontal
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// Not cancelable, so the user cannot leave while the object is being added to the
			// world.
			progressDialog.setCancelable(false);// Que no se pueda cancelar con el boton back
			progressDialog.setProgress(0); 
			progressDialog.setMax(100);
			progressDialog.show();
		}

		@Override
		public Object doInBackground(Object[] params) {
			return runTask((String[]) params);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			onBuildFinished((Integer)result);
		}
		
		@Override
		protected void onProgressUpdate(Object[] values) {
			onProgress((Integer[])values);
		}

		@Override
		public Integer runTask(String...parms) {
			// Informamos que hemos empezado la construccion
			publishProgress(new Integer[]{0});
			
			// Construimos el path que recorre la forma
			ComputedPath path=PathBuilder.buildPath(
					shapeData.drawingState,
					shapeData.outlinePoints, shapeData.hole1Points, shapeData.hole2Points,
					floorPath.points, heightPath.points, scalePath.points, 
					shapeData.width, shapeData.height,
					this, 
					getResources());
			// A null path returns 0, which onBuildFinished turns into the closed-shape message;
			// the screen stays open.
			if(path==null) return 0; // No se construyo el path
			float variacion=0.1f;
			// Construimos el mesh completo de volumen
			VertexBuffer vb=PathMeshBuilder.buildPathMesh(
					path, 
					variacion , 
					objectSettings.scale, // El diametro de la forma 
					this, 
					getResources());
			
			// El material
			Material material=new Material();
			BitmapTexture texture=null;
			World3 world = ModelAN3D_App.getInstance().world;
			
			// Obtenemos el material y la textura si es el caso
			if(objectSettings.useTexture==true){
				if(objectSettings.texture!=null){
					// Textured objects get more ambient light (0.4) than coloured ones (0.2).
					material.setAmbient(0.4f,0.4f,0.4f,1); // Hemos añadido un poco de ambiental
					material.setDiffuse(1, 1, 1, 1);
					material.setSpecular(1,1,1,1);
					try {
						 texture = new BitmapTexture(world.objectCount, false);
					} catch (TextureLoadException e) {
						// If the texture fails, it stays null and the model is created without it.
						Log.e(AppConstants.TAG,"### Error cargando texura:"+e);
					}
				}
			} else {
	            int r = Color.red(objectSettings.color);
	            int g = Color.green(objectSettings.color);
	            int b = Color.blue(objectSettings.color);
	            // Alpha becomes the diffuse alpha. Example: 0x80FF0000 gives r=255, g=0, b=0 and
	            // t=128/255 ≈ 0.502, so diffuse is (1, 0, 0, 0.502).
	            float t = Color.alpha(objectSettings.color) / 255f;
	            Log.i(AppConstants.TAG,"Aplicando color,r="+r+",g="+g+",b="+b+",t="+t);
	            material.setAmbient(0.2f,0.2f,0.2f,1); // Hemos añadido un poco de ambiental
				material.setDiffuse(r / 255f, g / 255f, b / 255f,t); // El alpha para hacer la transparencia externa
				material.setSpecular(1,1,1,1);
			}
			// Progress is reported as 0, then 95 after mesh and material, then 100 when the object
			// is added.
			publishProgress(new Integer[]{95});
			
			// Generate object that will have the info about his model (color, triangles, etc)
			// and add it to the world object list
			world.addObject(world.getHelper().addObject(
					5, 
					material, 
					texture, // Puede ser null 
					vb,
					new Vector3(clickedX,clickedY,clickedZ)), true);
			
			// Informamos que acabamos la construccion 
			publishProgress(new Integer[]{100});
			return 1;
		}
		 
	    protected void onProgress(Integer... values) {
	    	 // Runs on the main thread. values[0] is a percentage matching setMax(100).
	    	 progressDialog.setProgress(values[0]);
	   }
	    
	    protected void onBuildFinished(Integer value) {
	    	// Se ejecuta en el thread principal despues del doInBackground
	    	progressDialog.setProgress(100);
	    	progressDialog.dismiss();
	    	// runTask only returns 1 (success: RESULT_OK and finish) or 0 (invalid shape
	    	// message).
	    	if(value==1) {
	            Intent intent = new Intent();
	            setResult(RESULT_OK, intent);
	            finish();
	    	} else if(value==0) {
	    		// Mostrate mesage invalid data 
	    		showMessage(R.string.mustDrawClosedShapeToCreateObject5,"",Toast.LENGTH_LONG);
	    	}
	    }
	}
	
	// ###############################################
	// ########### INTERFAZ ColorPickerListener ######
	// ###############################################
	@Override
	public void onColorSelected(int dialogId, int color) {
		Log.i(AppConstants.TAG,"### Selected color="+color);
		// Pedimos el fragment de la última pestaña al adapter y le pasamos el color
		ExtrudeCreateFragment fragment=(ExtrudeCreateFragment)
				pager.getAdapter().instantiateItem(pager, lastTabIndex);
		fragment.setColor(color);
	}
	
	@Override
	public void onColorDialogDismissed(int dialogId) {
		Log.d(AppConstants.TAG,"### Dialog Color dismissed ###");
	}

}
