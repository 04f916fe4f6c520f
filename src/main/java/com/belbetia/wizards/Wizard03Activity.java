/*
 * Collects a text, a set of gallery photos and a ground choice, then builds an animated 3D spiral
 * scene and opens the viewer. The picker screens return through onActivityResult, which stores
 * each choice in fields. The create button starts SceneBuildTask. Its background step installs a
 * fresh RecordingGuiManager with a fixed light and camera, then calls buildScene. buildScene reads
 * shape outlines from assets and places shapes and photo frames along a shrinking, rising spiral
 * in the application's world, then adds the letters and a star on top, and replaces the ground
 * plane of manager.world. The task's result code (1 built, 0 texture failure, 2 empty text) picks
 * either a toast or the launch of the viewer.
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
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.SelectTextureActivity;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomRotScaleType1;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType4;
import com.mitedor.opengl.objects.anim.AnimableAtomScaleType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.anim.Vector3FromRotate;
import com.belbetia.CustomGalleryActivity;
import com.belbetia.PreviewImageGroundActivity;
import com.belbetia.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AlphabetData;
import unnamed.AlphabetLoader;
import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.BitmapUtils;
import unnamed.Camera2;
import unnamed.GuiManager;
import unnamed.MeshGenerator;
import unnamed.PaddedTexture;
import unnamed.PathBuilder;
import unnamed.PathMeshBuilder;
import unnamed.PhotoFrameFactory;
import unnamed.PhotoItem;
import unnamed.ProgressTask;
import unnamed.ProjectStorage2;
import unnamed.RecordingGuiManager;
import unnamed.SvgShape;
import unnamed.World3;
import unnamed.GroundPlane;
import unnamed.AbstractRenderableObject;
import unnamed.VertexBuffer;

public class Wizard03Activity extends Activity {

	// Habilidad para extender y coger imagenes de la vista
	Button selectPhotoButton;
	Button createSceneButton;
	TextView numberPhotosView;
	EditText gallerySizeEdit;
	DatePicker datePicker;
	/**
	 * Uris returned by the gallery picker; buildScene casts each entry to Uri and consumes them in
	 * order.
	 */
	ArrayList<Parcelable> selectedImages;
	/**
	 * Copied from the gallery result; zero means no spiral position is reserved for a photo.
	 */
	int imageCount=0;
	private final int maxPhotoCount=15;
	/**
	 * Multiplies the spiral's starting radius where it is passed to both rotation end points of
	 * every letter.
	 */
	private final float scaleStep=1.1f;
	private final float minScale=2;

	public final int modeDefault=0;
	public final int modeCustom=1;
	public final int modeColor=2;
	
	RadioGroup textureGroup;
	RadioButton predefinedRadio;
	RadioButton customRadio;
	RadioButton colorRadio;
	Button selectPredefinedButton;
	Button selectCustomButton;
	Button selectColorButton;
	EditText transparencyEdit;
	EditText textureSizeEdit;
	Bitmap textureBitmap;
	/**
	 * Kept apart from the literal request codes 1002, 1005 and 1008 so onActivityResult can tell
	 * the predefined ground picker from the others.
	 */
	final public int predefinedRequestCode=2000;
	
	/** Estado necesario para el desarrollo de la escena 3D **/
	private int arcStep=20;
	EditText textEdit;
	String photoCountPrefix="";
	String textureFolder="ground";
	String textureFileName="square.png";
	/**
	 * ARGB color for the ground when textureSource is 2; buildScene splits it with
	 * Color.red/green/blue/alpha.
	 */
	int colorValue=0xdd333333;
	/**
	 * 0 means a predefined asset image, 1 a custom bitmap and 2 a flat color. It changes only when
	 * a picker returns RESULT_OK, so the default builds a colored ground.
	 */
	int textureSource=2;
	String fontPath="alf/snapItc.alf";
	int materialColor=Color.RED;
	/**
	 * Scales each letter mesh and also the summed text width that sets the spiral's circumference.
	 */
	float letterScale=2.5f;
	/**
	 * Added once per spiral index to each animation's start value, so later positions start later.
	 */
	int spacingStep=200;
	/**
	 * Added per letter to the letters' animation start, staggering them after the spiral.
	 */
	int offsetStep=200;
	/**
	 * Letters' starting rotation value is spinTurns*360, here 2520.
	 */
	int spinTurns=7;
	/**
	 * Length of each letter's rotation-scale animation, in the same units as the start values.
	 */
	int animDuration=65000;
	/**
	 * Height gained per full 360 degrees of spiral angle.
	 */
	float heightStep=65;
	/**
	 * Ground plane size as a multiple of the spiral's starting radius.
	 */
	float radiusScale=1.5f;
	int loopCount=20;
	/**
	 * Ambient level of the photo frame material on all three channels.
	 */
	float ambientLevel=.75f;
	/**
	 * Number of lines of svg/general.svg skipped before the line holding the star outline.
	 */
	int skipLines=1;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
    {		
        super.onCreate(savedInstanceState);
        
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                
        setContentView(R.layout.wizard_03_pro);
                        
        selectPhotoButton = (Button)findViewById(R.id.button_wizard01_select_photo);
        createSceneButton = (Button)findViewById(R.id.button_wizard01_create_scene);
        // Stays disabled until the gallery returns at least one image in onActivityResult, so
        // buildScene normally has photos to read.
        createSceneButton.setEnabled(false);
        
        selectPhotoButton.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
            	Intent i = new Intent(Wizard03Activity.this,CustomGalleryActivity.class);
            	// An empty or non-numeric gallery size opens no gallery. The month follows
            	// DatePicker's zero-based numbering.
            	int gallerySize;
            	try {
            		gallerySize=Integer.parseInt(gallerySizeEdit.getText().toString());
            	} catch (NumberFormatException e) {
            		return;
            	}
            	// The result comes back under request code 1008, which fills selectedImages.
            	i.putExtra("ExtraGallerySize", gallerySize);            			
            	i.putExtra("ExtraGalleryDateFromYear", datePicker.getYear());
            	i.putExtra("ExtraGalleryDateFromMounth", datePicker.getMonth());
            	i.putExtra("ExtraGalleryDateFromDay", datePicker.getDayOfMonth());
            	startActivityForResult(i, 1008);
            }
        });
            	                
		numberPhotosView=(TextView)findViewById(R.id.textViewWizard02NumberPhotos);
		// The layout's label text becomes a prefix to which the photo count is appended.
		photoCountPrefix=numberPhotosView.getText().toString();
		numberPhotosView.setText(photoCountPrefix+"0");
        
        createSceneButton.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {                     	
            	try {
            		// Parsed only to reject non-numeric input, so the click does nothing;
            		// buildScene parses the same fields again.
            		Float.parseFloat(textureSizeEdit.getText().toString());
            		Float.parseFloat(transparencyEdit.getText().toString());
            	} catch (NumberFormatException e) {
            		return;
            	}
            	// The single empty string reaches buildInBackground, which does not read it.
            	new SceneBuildTask().execute(new String[]{""});                
            }
        });
            
        // Assigned after the photo listener that reads them; this works only because the listener
        // runs on a click, after onCreate returns.
        this.gallerySizeEdit=(EditText)findViewById(R.id.editTextWizard02GallerySize);
        this.datePicker=(DatePicker)findViewById(R.id.datePickerWizard02DateFrom);
             
        Calendar cal=Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        // Calendar.MONTH is zero-based like DatePicker's month, so the picker starts at today.
        datePicker.updateDate(year,month, day);
        
        this.textureGroup=(RadioGroup)findViewById(R.id.radioGroupTexture);
        this.predefinedRadio=(RadioButton)findViewById(R.id.radioButtonPredefinedTexture);
        this.customRadio=(RadioButton)findViewById(R.id.radioButtonCustomTexture);
        this.colorRadio=(RadioButton)findViewById(R.id.radioButtonColor);
        this.selectPredefinedButton=(Button)findViewById(R.id.buttonSelectPredefinedTexture);
        this.selectPredefinedButton.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
            	Intent i = new Intent(Wizard03Activity.this,PreviewImageGroundActivity.class);
            	startActivityForResult(i, predefinedRequestCode);
            }
        });
        this.selectCustomButton=(Button)findViewById(R.id.buttonSelectCustomTexture);
        this.selectCustomButton.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
            	Intent i = new Intent(Wizard03Activity.this,SelectTextureActivity.class);
            	startActivityForResult(i, 1002);
            }
        });
        this.selectColorButton=(Button)findViewById(R.id.buttonSelectColor);
        this.selectColorButton.setOnClickListener(new OnClickListener() 
        {
            public void onClick(View v) 
            {
            	Intent i = new Intent(Wizard03Activity.this,ColorPickerActivity.class);
            	startActivityForResult(i, 1005);
            }
        });
        this.transparencyEdit=(EditText)findViewById(R.id.editTextTransparency);
        this.textureSizeEdit=(EditText)findViewById(R.id.editTextTextureSize);
        // Only the predefined picker starts enabled, while textureSource starts at 2. Until a
        // picker returns, the color ground is built.
        this.selectCustomButton.setEnabled(false);
        this.selectColorButton.setEnabled(false);
        
        // Only toggles which picker button is usable; selecting a radio alone does not change
        // textureSource.
        this.textureGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {			
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId==R.id.radioButtonPredefinedTexture) {
					selectPredefinedButton.setEnabled(true);
					selectCustomButton.setEnabled(false);
					selectColorButton.setEnabled(false);
				} else if (checkedId==R.id.radioButtonCustomTexture) {
					selectCustomButton.setEnabled(true);
					selectPredefinedButton.setEnabled(false);
					selectColorButton.setEnabled(false);
				} else if (checkedId==R.id.radioButtonColor) {
					selectColorButton.setEnabled(true);
					selectCustomButton.setEnabled(false);
					selectPredefinedButton.setEnabled(false);
				}				
			}
		});
        this.textEdit=(EditText)this.findViewById(R.id.editTextWizard03Texto);
    }
    
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {    	
    	super.onActivityResult(requestCode, resultCode, data);
    	
    	// Each case ignores results other than RESULT_OK, keeping the earlier choice.
    	switch (requestCode) 
    	{    		
    		case 1002:
    			if (resultCode==Activity.RESULT_OK) { //Recibimos textura
    				textureBitmap=data.getParcelableExtra("ReturnFromTexture");
    				Log.i("Modelan3d", "Recuperada textura witdh="+textureBitmap.getWidth()+" heigth="+textureBitmap.getHeight());
    				textureSource=1;
    			}
    			break;
    		case 1005:
    			if (resultCode==Activity.RESULT_OK) { //Recuperamos color
    				// A missing extra gives 0, a fully transparent black.
    				this.colorValue=data.getIntExtra("color", 0);
    				textureSource=2;
    			}
    			break;
    		case predefinedRequestCode:
    			if (resultCode==Activity.RESULT_OK) {
    				PhotoItem photo=data.getParcelableExtra("returnFromImageGround");
    				Log.i("Modelan3d", "Recuperado imagen assets="+photo.imagePath);
    				
    				// buildScene joins these as subtitle + "/" + imagePath to load the ground
    				// asset.
    				this.textureFileName=photo.imagePath;
    				this.textureFolder=photo.subtitle;
    				this.textureSource=0;
    			}
    			break;
    		case 1008: //Recibimos todas las imagenes a cargar
    			 if (resultCode==Activity.RESULT_OK) {
	   					 
   					// Replaces any earlier selection rather than adding to it.
   					selectedImages=data.getParcelableArrayListExtra("RETURN_FROM_SELECT_IMAGES");
   					imageCount=selectedImages.size();
   					
   					if (selectedImages!=null && selectedImages.size()>0) {   					
   						this.createSceneButton.setEnabled(true);
   						this.numberPhotosView.setText(photoCountPrefix+selectedImages.size());
   					}
	  				Log.i("Modelan3d", "### Recibidas "+selectedImages.size()+" imágenes");
    			 } 
    			 break;
    	}
    } 
    
	@Override
    public void onResume() {
    	super.onResume();
    	// Focus goes to the photo button each time the screen returns.
    	this.selectPhotoButton.requestFocus();
    }
    
    //--------------------------------------------------------------------------
	//-- Registro/deregistro de eventos GoogleAnalytics                       --
	//-- ------------
	@Override
	public void onStart() {
		super.onStart();
		// Start and stop are reported in pairs so the analytics session matches the visible
		// period.
		ModelAN3D_App.analytics.reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		ModelAN3D_App.analytics.reportActivityStop(this);
	}
	
	/**
	 * Builds all scene objects and the new ground. It returns false only when a photo texture
	 * cannot be created. A failed asset read is only logged and building goes on. Objects added
	 * before a failure stay in the world.
	 */
	private boolean buildScene(ProgressTask task, GuiManager manager) {
		//Lista para alamacenar las figuras extraidas
		List<SvgShape> figures=new ArrayList<SvgShape>();
		
		//Cargamos la lista de figuras para poder usarlas luego en la mallas
		ProjectStorage2 am=ModelAN3D_App.getInstance().getProjectStorage();
		BufferedReader br=null;
    	try {
			InputStream is=am.openAsset("svg/christmas.svg");
			br=new BufferedReader(new InputStreamReader(is));
			
			String line;
			int curveType;
			// Each line has the form "<type>#<outline>". Types above 200 are skipped. Any
			// exception ends reading but keeps the shapes parsed so far.
			while ( (line=br.readLine())!=null ) {
				curveType=Integer.parseInt(line.substring(0, line.indexOf("#") ));
				if (curveType>200) continue; //Se omiten los tipos mayores de 200
				line=line.substring(line.indexOf("#")+1);
				
				SvgShape shape=new SvgShape(line,  curveType);
				figures.add(shape);
			}
		} catch (Exception e) {
			Log.e("Modelan3DPro","Error:"+e);
		} finally {
			ProjectStorage.closeQuietly(br);
		}
		
				
				
		//Paso 1. Hacer una cadena con el texto y calcular su longitud								
		int textSize=textEdit.getText().length();		
		//Separador de caracteres, nulo para los nulos.
		List<VertexBuffer> alphaArray=new ArrayList<VertexBuffer>();
		AlphabetData letter;
		VertexBuffer letterMesh;
		float lastLetterSize=0;
		int fixedLength=0;
		// Sums letter widths into fixedLength. Example: first letter width 10 adds 5, a next
		// letter of width 8 adds 10 (total 15), and a following space adds the last width 8 (total
		// 23). fixedLength is an int, so each compound addition truncates the float width.
		// Characters the loader cannot find add neither width nor an entry.
		for (int i=0;i<textSize;i++) {			  												 							
			String code=""+textEdit.getText().charAt(i);
			if (code==null || code.equals(" ")) {
				fixedLength+=lastLetterSize;
				alphaArray.add(null); //Nulo para indicar que es un espacio en blanco
			} else {					
				//Añadimos alfabeto
				letter=AlphabetLoader.loadAlphabet(fontPath, code.toUpperCase());
				if (letter!=null) {
					letterMesh=MeshGenerator.buildOutlineMesh(letter, 2, 1, 1);
					alphaArray.add(letterMesh);
					
					//Descontamos el centro de la letra. Separa la primera letra del resto
					if (i==0) {
						fixedLength+=letterMesh.getBoundingBox().getWidth()/2;
					} else {
						fixedLength+=(letterMesh.getBoundingBox().getWidth()+2);
					}
					lastLetterSize=letterMesh.getBoundingBox().getWidth();
				}
						
			}
		}
		//Tenemos la longitud de la curva
		float curveLength=fixedLength*letterScale;
		//De ahi debemos sacar el radio para calcular la circunferencia y dividirla en porciones.
		//Usaremos un punto para la partida y otro para el final de la curva
		float size=(float)(curveLength/(2*Math.PI));
		Log.i(AppConstants.TAG, "#### Radio total para cálculos="+size);
				
		// This same two-point list is passed to every PathBuilder.buildPath call, including the
		// star's.
		PointF p1=new PointF(0,0);
		PointF p2=new PointF(0,15);
		List<PointF> points=new ArrayList<PointF>();
		points.add(p1); points.add(p2);
		
		// One mesh per parsed shape; the spiral picks among them at random.
		VertexBuffer[] shapes=new VertexBuffer[figures.size()];
		for (int i=0;i<figures.size();i++) {
			VertexBuffer svgMesh=PathMeshBuilder.buildPathMesh(PathBuilder.buildPath(6, figures.get(i).getPoints(), null, null, null, points, null, 200, 200, task, getResources()), .065f, 1, task, getResources());
			shapes[i]=svgMesh;
		}
		
		
		float height=0;
		float radius;
		float referenceDegs=180;
		float ratio;
		int index=0;		
		float a,b;
		int photoCount=0;
		int photoSeparation;
		
		// Radius shrinks by size/(3*textSize) per position, and the loop stops once it reaches 10%
		// of size, after index 27*textSize/10. Ten characters give about 27 positions. textSize
		// counts spaces too.
		float radiusDec=size/((float)textSize*3);
		// Cada cuantas posiciones de la espiral se coloca una foto
		if (imageCount>0) {
			// Photos are spread over about twice the character count of positions. With 10
			// characters and 4 photos the separation is 5, so photos go at index 0, 5, 10 and 15.
			// At least 1, so more photos than twice the characters put one on every position.
			// Integer.MIN_VALUE marks "no photos" and is checked before the modulo.
			photoSeparation=Math.max(1,(int)((float)textSize*2/imageCount));
		} else {
			photoSeparation=Integer.MIN_VALUE;
		}
		World3 world=ModelAN3D_App.getInstance().world;
		
		while (true) {
			radius=size-index*radiusDec;
			if (radius<=size*.1f) { //Decrementamos hasta el 10% del tamaño original
				break;
			}
			
			// The angle step is arcStep over the current circumference. Example: radius 39.8 gives
			// circumference 250, so 20/250*360 = 28.8 degrees. Steps grow as the radius shrinks.
			a=(float)(radius*2*Math.PI);
			ratio=((float)arcStep)/a;
			referenceDegs=referenceDegs+ratio*360;
			
			//Hallamos x, y
			a=(float)(Math.cos(Math.toRadians(referenceDegs))*radius); 			
			// x is cos times radius and z is minus sin times radius; height follows the total
			// angle. Example: the angle starts at 180, so the first step at 208.8 degrees gives
			// height 208.8/360*65, about 37.7.
			b=(float)(Math.sin(Math.toRadians(referenceDegs))*(-radius));
			height=referenceDegs/360*heightStep; 
			
			// A photo goes on every index that is a multiple of photoSeparation while photos
			// remain; every other index gets a random shape.
			if (photoSeparation!=Integer.MIN_VALUE && index%photoSeparation==0 && (photoCount<selectedImages.size())) {
				
				// Returns the loaded photo's width and height as a Point. On null nothing is
				// placed and photoCount does not advance, so the next eligible index retries the
				// same Uri.
				Point pTam=BitmapUtils.loadPhotoIntoCache(this, task, (Uri)selectedImages.get(photoCount), 512);
				if (pTam!=null) {
					int width=pTam.x;
					int hIncrement=pTam.y;														
					
					PaddedTexture bt;
					try {
						bt=new PaddedTexture(world.objectCount, BitmapUtils.randomColor(false), false);
					} catch (TextureLoadException e) {
						Log.e("Modelan3d","Error generando textura!!!"+e.getMessage());
						return false;
					}
					VertexBuffer frame=PhotoFrameFactory.buildPhotoFrame(15, .2f, width, hIncrement, 2, task, getResources());
					AnimableManager animableManager=new AnimableManager(false);					
					// Starts at index*spacingStep+2000 and lasts 1000. Example: index 3 with
					// spacing 200 runs from 2600 to 3600.
					AnimableAtomScaleType1 scaleType1=new AnimableAtomScaleType1(index*spacingStep+2000,index*spacingStep+2000+1000,0);
					scaleType1.init();
					animableManager.addAnimableAtom(scaleType1, false);
					
					Material m=new Material();
					m.setAmbient(ambientLevel, ambientLevel, ambientLevel, 1);
					
					AbstractRenderableObject obj=world.getHelper().addObject(4, m, bt, frame, new Vector3(a,height,b));
					// Yaw follows the spiral angle plus 90 degrees.
					obj.rotation.set(0, referenceDegs+90, 0);
					obj.animableManager=animableManager;
					obj.visible=false;
					
					world.addObject(obj, true);
					photoCount++;
				}
			} else {
				
				Material m=new Material();
				m.setAmbient(.2f, .2f, .2f, 1);
				m.setDiffuse(1, 1, 1, 1);
				m.setSpecular(1, 1, 1, 1);
				
				// Each shape gets a random rotation period between 5000 and 10000.
				AnimableAtomRotationType4 rot=new AnimableAtomRotationType4(0,(int)(Math.random()*5000+5000),0);
				rot.init();
				
				AnimableAtomScaleType1 scaleType1=new AnimableAtomScaleType1(index*spacingStep+2000,index*spacingStep+2000+1000,0);
				scaleType1.init();
				
				AnimableManager animableManager=new AnimableManager(true);
				animableManager.addAnimableAtomAlways(rot);
				animableManager.addAnimableAtom(scaleType1, false);
				
				// Picks a random parsed shape mesh for this position.
				AbstractRenderableObject obj=world.getHelper().addObject(5, m, null, shapes[(int)(Math.random()*shapes.length)], new Vector3(a,height,b));
				obj.rotation.set(0, referenceDegs+90, 0);
				obj.animableManager=animableManager;
				obj.visible=false;
				
				world.addObject(obj, true);
			}			
			
			index++;
		}		
		
		// height now holds the last spiral position's height; the letters and the star start from
		// it.
		Log.i(AppConstants.TAG, "### Altura final="+height);
		
		//Colocamos las letras
		int letterCount=0;
		// Null entries are spaces. They still advance letterCount, so they leave gaps in the
		// letters' angles and start times.
		for (VertexBuffer buffer : alphaArray) {
			if (buffer==null) {
				letterCount++;
				continue;
			}
			
			Material m=new Material();
			int r=Color.red(materialColor);
			int g=Color.green(materialColor);
			int blue=Color.blue(materialColor);
			float alpha=Color.alpha(materialColor)/255.0f;
			
			m.setAmbient(.2f, .2f, .2f, 1);
			m.setDiffuse(r/255.0f, g/255.0f, blue/255.0f, alpha);
			m.setSpecular(1, 1, 1, 1);
			
			Vector3 pos=new Vector3();
			
			AnimableManager animableManager=new AnimableManager(false);
			//Añadimos rotación
			float nc=buffer.getBoundingBox().minY;
			
			// Start value: y = -minY + final spiral height, angle spinTurns*360. End value: y =
			// -minY, angle spread evenly. With 10 entries, entry 3 ends at 3/10*360+180 = 288.
			Vector3FromRotate rotFrom=new Vector3FromRotate(0, -nc*1+height, 0, scaleStep*size, spinTurns*360, 0);
			Vector3FromRotate rotTo=new Vector3FromRotate(0, -nc, 0, scaleStep*size, ((float)letterCount/(alphaArray.size()*1f))*360+180, 0);
			// index is now the number of spiral positions, so the letters start after the spiral.
			// Example: index 27, spacing 200, letter 2, offset 200 gives a start of 5800 and an
			// end of 70800.
			AnimableAtomRotScaleType1 rotScale=new AnimableAtomRotScaleType1(rotFrom, rotTo, index*spacingStep+letterCount*offsetStep, index*spacingStep+letterCount*offsetStep+animDuration, 0);
			animableManager.addAnimableAtom(rotScale, false);
			
			AbstractRenderableObject obj=world.getHelper().addObject(3, m, null, buffer, pos);
			
			obj.animableManager=animableManager;
			obj.visible=false;
			obj.scale.set(letterScale, letterScale, letterScale);
			
			world.addObject(obj, true);
			letterCount++;
		}
		
		//-----------------------------------------------------------------------
		//-- Generación del objeto estrella inicial                            --
		//-----------------------------------------------------------------------
		br=null;
		try {
			InputStream is=am.openAsset("svg/general.svg");
			br=new BufferedReader(new InputStreamReader(is));
			
			String line;
			int curveType;
			for (int counter=0;counter<skipLines;counter++) {
				br.readLine();
			}
			line=br.readLine(); //La segunda lineas es la que contiene el SVG de la estrella
			curveType=Integer.parseInt(line.substring(0, line.indexOf("#") ));
			line=line.substring(line.indexOf("#")+1);
			SvgShape shape=new SvgShape(line,  curveType);
									
			// Built with thickness 1.5 against .065 for the spiral shapes.
			VertexBuffer starMesh=PathMeshBuilder.buildPathMesh(PathBuilder.buildPath(6, shape.getPoints(), null, null, null, points, null, 200, 200, task, this.getResources()), 1.5f, 1, task, this.getResources());
			Material starMaterial=new Material();			
			starMaterial.setAmbient(.2f, .2f, .2f, 1);
			starMaterial.setDiffuse(1, 0.84313726f, 0, 1);
			starMaterial.setSpecular(1, 1, 1, 1);
			AnimableManager starAnimableManager=new AnimableManager(true);										
			AnimableAtomRotationType4 starRotation=new AnimableAtomRotationType4(0,(int)(5000+Math.random()*5000), 0);
			starRotation.init();
			// Its scale animation starts at the same time as one more spiral position would.
			AnimableAtomScaleType1 starScale=new AnimableAtomScaleType1(index*spacingStep+2000,index*spacingStep+2000+1000,0);
			starScale.init();
			starAnimableManager.addAnimableAtomAlways(starRotation);			
			starAnimableManager.addAnimableAtom(starScale, false);
			// Placed on the axis at the final spiral height plus half its own height.
			AbstractRenderableObject starObject=world.getHelper().addObject(5, starMaterial, null, starMesh, new Vector3(0, height+starMesh.getBoundingBox().getHeight()/2, 0));
			starObject.animableManager=starAnimableManager;
			starObject.visible=false;
			world.addObject(starObject,true);
			
		} catch (IOException e) {
			Log.e(AppConstants.TAG, "### No se puede cargar SVG de estrella:"+e);
		} finally {
			ProjectStorage.closeQuietly(br);
		}
		
			
		
		for (int counterF=0;counterF<loopCount;counterF++) {
		}
		
		//Borramos suelo
		Log.i("Modelan3dPro", "### Resultado borrar ground="+manager.world.textureObjects.remove(manager.world.ground));
		// The old ground is removed from textureObjects first so only the new plane is drawn. It
		// spans radiusScale (1.5) times the spiral radius. The size and transparency fields are
		// checked to be numbers before the task starts.
		manager.world.ground=new GroundPlane(radiusScale*size, Float.parseFloat(this.textureSizeEdit.getText().toString()), false);
		manager.world.ground.shadowAlpha=Float.parseFloat(this.transparencyEdit.getText().toString())/100f;
		manager.world.textureObjects.add(manager.world.ground);
		
		// Ground look by textureSource. The predefined case keeps the ground's own material. The
		// custom case sets a white material and adds the bitmap only if one was returned.
		if (this.textureSource==0) {
			manager.world.ground.texture=new BitmapTexture(textureFolder+"/"+textureFileName, false, true, -1);
		} else if (textureSource==1) {
			Material material=new Material();
			material.setAmbient(.4f, .4f, .4f, 1);
			material.setDiffuse(1f, 1, 1, 1);
			material.setSpecular(1, 1, 1, 1);
			manager.world.ground.material=material;
			
			if (textureBitmap!=null) {
				manager.world.ground.texture=new BitmapTexture(textureBitmap, false, false);
			}
		} else if (textureSource==2) {
			// Color case: no texture, and the material takes the ARGB value. The default
			// 0xdd333333 gives rgb 0.2 each and alpha 221/255, about 0.87. This alpha then
			// overwrites the shadowAlpha taken from the transparency field.
			manager.world.ground.texture=null;
			
			Material m=new Material();
			int r=Color.red(colorValue);
			int g=Color.green(colorValue);
			int blue=Color.blue(colorValue);
			float alpha=Color.alpha(colorValue)/255f;
			m.setAmbient(.2f, .2f, .2f, 1);
			m.setDiffuse(r/255f, g/255f, blue/255f, alpha);
			m.setSpecular(1, 1, 1, 1);
			manager.world.ground.material=m;
			
			manager.world.ground.shadowAlpha=alpha;
		}						
		return true;
	}

	/**
	 * Adapts ProgressTask's callbacks to typed helpers. doInBackground runs buildInBackground,
	 * progress values go to updateProgress, and the result goes to finishProgress.
	 */
	public class SceneBuildTask extends ProgressTask {
		ProgressDialog dialog=null;
		@Override
		public Object doInBackground(Object...params) {
			return buildInBackground((String[])params);
		}
		@Override
		protected void onPostExecute(Object result) {
			finishProgress((Integer)result);
		}
		@Override
		protected void onProgressUpdate(Object...progress) {
			updateProgress((Integer[])progress);
		}
		@Override
		protected void onPreExecute() {
			// A modal, non-cancelable bar from 0 to 100 shown before the background work begins.
			dialog=new ProgressDialog(Wizard03Activity.this);
			dialog.setMessage(Wizard03Activity.this.getResources().getString(R.string.processingPhoto));
			dialog.setTitle(Wizard03Activity.this.getResources().getString(R.string.wizard02_creating_title));
			dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			dialog.setCancelable(false);
			dialog.setProgress(0);
			dialog.setMax(100);
			dialog.show();
		}		
		public Integer buildInBackground(String...params) {
			// An empty text has no spiral to build, so it is refused.
			if (textEdit.getText().length()==0) return 2;
						
			// The new manager becomes the application's guiManager before building, and buildScene
			// puts the ground into its world.
			GuiManager manager=new RecordingGuiManager(null);			
			ModelAN3D_App.getInstance().guiManager=manager;
			manager.world.light.lightPosition[0]=0;
	    	manager.world.light.lightPosition[1]=100;
	    	manager.world.light.lightPosition[2]=40;
	    	manager.world.camera=new Camera2(75, 1, 5, 10000);
			manager.world.camera.reset();
			// The camera looks from (0,250,400) toward (0,100,0), above the spiral's axis.
			manager.world.camera.target.set(0, 100, 0);
	    	manager.world.camera.position.set(0, 250, 400);
	    	manager.world.globalAxis.setVisible(false);
	    	
			return buildScene(this, manager) ? 1 : 0;
		}
		/**
		 * The first value is the percentage. An optional second value is appended to the message.
		 */
		protected void updateProgress(Integer... progress) {			
			dialog.setProgress(progress[0]);
			if (progress.length>1) {
				dialog.setMessage(Wizard03Activity.this.getResources().getString(R.string.processingPhoto)+" "+progress[1]);
			}
		}
		/**
		 * Result 2 means empty text and 0 means a texture failure; both show a toast and keep the
		 * wizard open. Result 1 closes the wizard and opens the viewer.
		 */
		protected void finishProgress(Integer result) {
			dialog.setProgress(100);
			dialog.dismiss();
			if (result==2) {
				Toast.makeText(Wizard03Activity.this, getResources().getString(R.string.IntroduceTextShape), Toast.LENGTH_LONG).show();
				return;
			}
			if (result==0) {
				Toast.makeText(Wizard03Activity.this, getResources().getString(R.string.openImageWithAppNotWork), Toast.LENGTH_LONG).show();
				return;
			}
			
			Wizard03Activity.this.finish();
			Intent intent=new Intent(Wizard03Activity.this, ModelAN3D_v01.class);
			Wizard03Activity.this.startActivity(intent);
		}
	}
}
