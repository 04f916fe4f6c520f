/*
 * Lets the user draw a shape, choose a color or a texture, and set a rotation range and step, then
 * builds a mesh by rotating the drawn points and adds it to the application-wide world. onCreate
 * wires three tabs whose listeners keep the settings in fields. The texture and color pickers are
 * separate activities whose results arrive in onActivityResult under request codes 1002 and 1005.
 * The create button either shows a loaded interstitial or calls createObject, which runs
 * ObjectCreationTask. That task reads the points and settings, builds one segment per angle step,
 * asks MeshGenerator for a grid mesh, makes a material, adds the object to the world and reports a
 * status that decides whether the activity finishes.
 */
package com.mitedor;

import unnamed.InteractionModes;
import unnamed.ResourceIds;

import unnamed.TextureLoadException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.views.CanvasShapeView;
import com.mitedor.views.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.BitmapTexture;
import unnamed.GeometryUtils;
import unnamed.MeshGenerator;
import unnamed.ParcelableVectorList;
import unnamed.ProgressTask;
import unnamed.ResourceIds.LayoutIds;
import unnamed.ResourceIds.ViewIds;
import unnamed.Segment3D;
import unnamed.VertexBuffer;
import unnamed.World3;

public class AddNewObject2 extends AddNewObjectAbs{

    CanvasShapeView canvasShapeView;
    Button clearCanvasButton;
    TextView pointsTextView;
    ToggleButton drawModeToggle;

    RadioGroup colorOrTextureGroup;
    ColorPickerView colorPicker;
    Button selectTextureButton;
    Button addScaleButton;
    Button subScaleButton;
    SeekBar textureScaleSeekBar;
    TextView textureScaleText;
    ImageView texturePreview;
    /**
     * Texture scale handed to the mesh builder; the buttons and the seek bar listener keep it
     * between 1 and 99.
     */
    int textureScale;
    int mode;
    /**
     * ARGB color used for the diffuse material in color mode, set by the inline picker or by the
     * color activity; defaults to white.
     */
    int selectedColor;

    TextView rotationStepText;
    Button addRotationStepButton;
    Button subRotationStepButton;
    /**
     * Degrees between successive rotation segments; the buttons keep it between 5 and 180.
     */
    int rotationStep;

    /**
     * Angle range swept by the rotation; the listeners keep start below stop, and runTask treats
     * only exactly 0 to 360 as a full turn.
     */
    int startDegrees;
    int stopDegrees;
    TextView startDegreesText;
    TextView stopDegreesText;
    Button addStartDegreesButton,addStopDegreesButton,subStartDegreesButton,subStopDegreesButton;
    SeekBar startDegreesSeekBar,stopDegreesSeekBar;

    Button manualColorButton;
    Button selectedColorButton;

    Button createObjectButton;
    
    /**
     * Bitmap returned by the texture picker; while it is null, an object created in texture mode
     * gets no texture.
     */
    Bitmap textureBitmap;
    
    /**
     * These defaults give a full 0 to 360 sweep in 20-degree steps, white color and texture scale
     * 1, so an object can be created without visiting tabs 2 and 3.
     */
    public AddNewObject2(){
    	textureScale=1;
    	mode=0;
        selectedColor=Color.WHITE;
        rotationStep=20;
        startDegrees=0;
        stopDegrees=360;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.newobject2);
        Resources res=getResources();

        // Tabhost...
        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();

        //Tab 1, definicion
        TabHost.TabSpec spec=tabHost.newTabSpec("mitab1");			
        spec.setContent(ViewIds.linearLayoutTab1NewObject2);
        // The first tab title gets an extra line with a marker; the title views are made
        // multi-line below so that the newline actually breaks.
        spec.setIndicator(res.getString(ResourceIds.Drawable.Form)+"\n(*)");
        tabHost.addTab(spec);

        //Tab 2, Texturas		
        spec=tabHost.newTabSpec("mitab2");	
        spec.setContent(ViewIds.linearLayoutColorTextureWrap);
        spec.setIndicator(res.getString(ResourceIds.Drawable.TextureTabName));
        tabHost.addTab(spec);

        //Tab 3, Rotaciones		
        spec=tabHost.newTabSpec("mitab3");	
        spec.setContent(ViewIds.linearLayoutTab3NewObject2);
        spec.setIndicator(res.getString(ResourceIds.Drawable.RotationTabName));
        tabHost.addTab(spec);		

        tabHost.setCurrentTab(0);

        //Centrado de los names de las pestañas
        TextView tv=(TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        tv.setSingleLine(false); 
        tv.setGravity(Gravity.CENTER);
        tv=(TextView)tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv.setSingleLine(false); 
        tv.setGravity(Gravity.CENTER);
        tv=(TextView)tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
        tv.setSingleLine(false); 
        tv.setGravity(Gravity.CENTER);

        tabHost.setOnTabChangedListener(new OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                // Tab changes are only logged; no state depends on them.
                Log.i("AndroidTabsDemo", "Pulsada pesta\ufffda: " + tabId);

            }
        });

        // End tabhost

        // Tab 1
        canvasShapeView=(CanvasShapeView)findViewById(ViewIds.canvasShapeViewNewObject2);	
        canvasShapeView.shapeId=0;
        clearCanvasButton=(Button)findViewById(ViewIds.buttonClearCanvasNewObject2);
        pointsTextView=(TextView)findViewById(InteractionModes.ViewIds.textViewPointsNumber);
        pointsTextView.setText(""+AppConstants.MAX_POINTS);
        drawModeToggle=(ToggleButton)findViewById(InteractionModes.ViewIds.toggleButtonNewObject2DrawMode);

        clearCanvasButton.setOnClickListener(new View.OnClickListener() {		
            @Override
            public void onClick(View v) {
                canvasShapeView.resetShape();

            }
        });


        // Fin tab 1

        // Tab 2
        colorOrTextureGroup=(RadioGroup)findViewById(ViewIds.radioGroupSelectColorOrTextureWrap);
        colorPicker=(ColorPickerView)findViewById(ViewIds.pickerViewColorWrap);	
        selectTextureButton=(Button)findViewById(ViewIds.buttonSelectTextureWrap);
        textureScaleSeekBar=(SeekBar)findViewById(ViewIds.seekBarTextureWrapScale);
        textureScaleText=(TextView)findViewById(InteractionModes.ViewIds.textViewTextureWrapScale);
        addScaleButton=(Button)findViewById(ViewIds.ButtonTextureWrapAddScale);
        subScaleButton=(Button)findViewById(ViewIds.ButtonTextureWrapSubScale);
        texturePreview=(ImageView)findViewById(ViewIds.imageViewTextureWrapPrev);

        addScaleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The buttons change the field and the seek bar; setProgress then fires the seek
                // bar listener below, which updates the label.
                if (textureScale<99) textureScale++;
                textureScaleSeekBar.setProgress(textureScale);
            }
        });

        subScaleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (textureScale>1) textureScale--;
                textureScaleSeekBar.setProgress(textureScale);
            }
        });


        // Listener para la seleccion de color.
        colorPicker.setmListener(new ColorPickerView.ColorListener(){
            @Override
            public void onColorSelected(int color) {
                Log.i("Modelan3d","### Seleccionado color en activity="+color);
                selectedColor=color;
                // Falls back to manualColorButton when the layout has no selected-color button.
                if (selectedColorButton!=null){
                    // mutate() gives this button its own copy of the background drawable, so the
                    // filter does not tint other views that share it; SRC_ATOP tints only the
                    // drawable's visible pixels.
                    selectedColorButton.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
                    selectedColorButton.invalidate();
                }else{
                    manualColorButton.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
                    manualColorButton.invalidate();
                }
            }
        });

        colorOrTextureGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {		
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The enabled state of selectTextureButton also serves as the mode flag that
                // runTask reads, so these branches decide between a textured object and a
                // plain-colored one.
                if(checkedId==ViewIds.radioColor){
                    selectTextureButton.setEnabled(false);
                    textureScaleSeekBar.setEnabled(false);
                }else if (checkedId==ViewIds.radioTexture){
                    selectTextureButton.setEnabled(true);
                    textureScaleSeekBar.setEnabled(true);
                }
            }
        });

        // Color mode is the starting state, so the texture controls start disabled.
        selectTextureButton.setEnabled(false);
        selectTextureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(AddNewObject2.this,SelectTextureActivity.class);
                // The chosen bitmap comes back in onActivityResult under request code 1002.
                startActivityForResult(intent, 1002);

            }
        });

        textureScaleSeekBar.setProgress(textureScale);
        textureScaleSeekBar.setEnabled(false);
        textureScaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {			
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {			
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // A progress of 0 is treated as scale 1, so the field never reaches 0 even though
                // the seek bar can.
                if (progress!=0){
                    textureScaleText.setText(""+progress);
                    textureScale=progress;
                }else{
                    textureScaleText.setText("1");
                    textureScale=1;
                }

            }
        });
        // Fin tab 2

        // Tab 3
        startDegreesText=(TextView)findViewById(ViewIds.TextViewNewObject2StartDegrees);
        stopDegreesText=(TextView)findViewById(ViewIds.TextViewNewObject2StopDegrees);
        addStartDegreesButton =(Button)findViewById(ViewIds.ButtonNewObject2AddStartDegreess);
        addStartDegreesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Keeps at least one degree between start and stop; with stop at 360, start can
                // rise to 359 at most.
                if (startDegrees<(stopDegrees-1)){
                    startDegrees++;

                    // The seek bars are assigned further down, but these handlers run only after
                    // onCreate returns, so the bars exist by then. setProgress also fires the
                    // bar's listener, which stores the same value again.
                    startDegreesSeekBar.setProgress(startDegrees);
                    startDegreesText.setText(""+startDegrees);
                }
            }
        });
        addStopDegreesButton=(Button)findViewById(ViewIds.ButtonNewObject2AddStopDegreess);
        addStopDegreesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (stopDegrees<360){
                    stopDegrees++;
                    stopDegreesSeekBar.setProgress(stopDegrees);
                    stopDegreesText.setText(""+stopDegrees);
                }

            }
        });
        subStartDegreesButton=(Button)findViewById(ViewIds.ButtonNewObject2SubStartDegreess);
        subStartDegreesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Through this button start goes no lower than 1; 0 can be reached only with the
                // seek bar.
                if (startDegrees>1){
                    startDegrees--;
                    startDegreesSeekBar.setProgress(startDegrees);
                    startDegreesText.setText(""+startDegrees);
                }
            }
        });
        subStopDegreesButton=(Button)findViewById(ViewIds.ButtonNewObject2SubStopDegreess);
        subStopDegreesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if ((stopDegrees+1)>startDegrees){
                    stopDegrees--;
                    stopDegreesSeekBar.setProgress(stopDegrees);
                    stopDegreesText.setText(""+stopDegrees);
                }
            }
        });

        startDegreesSeekBar=(SeekBar)findViewById(ViewIds.SeekBarNewObject2StartDegrees);
        startDegreesSeekBar.setProgress(startDegrees);
        startDegreesSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Dragging start onto or past stop snaps the bar back to stop-1, and that
                // setProgress call re-enters this listener with a valid value, which is then
                // stored. For example, stop 90 and progress 95 give start 89.
                if (progress>=stopDegrees){
                    startDegreesSeekBar.setProgress(stopDegrees-1);
                }else{
                    startDegrees=progress;
                    startDegreesText.setText(""+progress);
                }
            }
        });

        stopDegreesSeekBar=(SeekBar)findViewById(ViewIds.SeekBarNewObject2StopDegrees);
        stopDegreesSeekBar.setProgress(stopDegrees);
        stopDegreesSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // The mirror rule for stop: with start at 30, a progress of 10 resets the bar to
                // 31, and the re-entered listener stores stop as 31.
                if (progress<=startDegrees){
                    stopDegreesSeekBar.setProgress(startDegrees+1);
                }else{
                    stopDegrees=progress;
                    stopDegreesText.setText(""+progress);
                }
            }
        });

        createObjectButton=(Button)findViewById(ViewIds.buttonNewObject2CreateObject);
        createObjectButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
            	
            	// If an interstitial has loaded, it is shown instead of creating the object here;
            	// otherwise the object is created at once.
            	if (interstitialAd.isLoaded()){
            		interstitialAd.show();
            	}else{
            		createObject();
            	}
                
            }

        });


        rotationStepText=(TextView)findViewById(InteractionModes.ViewIds.textViewNewObject2RotationStep);
        rotationStepText.setText(""+rotationStep);
        addRotationStepButton=(Button)findViewById(ViewIds.buttonNewObject2AddRotationStep);
        addRotationStepButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (rotationStep<180){
                    rotationStep++;
                    rotationStepText.setText(""+rotationStep);
                }

            }
        });

        subRotationStepButton=(Button)findViewById(ViewIds.buttonNewObject2SubRotationStep);
        subRotationStepButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (rotationStep>5){
                    rotationStep--;
                    rotationStepText.setText(""+rotationStep);
                }
            }
        });

      
        manualColorButton=(Button)findViewById(ViewIds.buttonSelectColorWrapManualy);
        manualColorButton.setOnClickListener(new Button.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Its result comes back in onActivityResult under request code 1005.
                Intent intent=new Intent(AddNewObject2.this,ColorPickerActivity.class);
                startActivityForResult(intent, 1005);
            }
        });
        // Looked up last; the color listener and onActivityResult check this for null and fall
        // back to manualColorButton.
        selectedColorButton=(Button)findViewById(ViewIds.buttonSelectedColorWrap);

    }
	
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
	   super.onActivityResult(requestCode, resultCode, data);
       switch(requestCode){
       		case 1002:
       			if (resultCode==Activity.RESULT_OK){
       				// The texture activity returns the bitmap itself as a parcelable extra, which
       				// is kept for runTask and shown in the preview.
       				textureBitmap = (Bitmap) data.getParcelableExtra("ReturnFromTexture");
       				Log.i("Modelan3d","Recuperada textura witdh="+textureBitmap.getWidth()+ " heigth="+textureBitmap.getHeight());
       				texturePreview.setImageBitmap(textureBitmap);
       				texturePreview.invalidate();
       			}else if (resultCode==Activity.RESULT_CANCELED){
       			    // Cancelling the picker only shows a message; any bitmap chosen earlier stays
       			    // in place.
       			    Toast.makeText(this, this.getResources().getString(ResourceIds.Drawable.messageSelectRectBounds),Toast.LENGTH_LONG).show();
       			}
       		break;
       		case 1005:
       			if (resultCode==Activity.RESULT_OK){
       				// A missing extra yields 0, which is fully transparent black.
       				selectedColor=data.getIntExtra("color", 0);
       				if (selectedColorButton!=null){
       					selectedColorButton.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
       				}else{
       					manualColorButton.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
       				}
       			}
       		break;
       		
       		default:
       }
       
   }
    
    /**
     * Posts the toast through runOnUiThread so it works from any thread; the text is a string
     * resource with extra text appended.
     */
    private void showToast(final int text,final String extra,final int duration){
        runOnUiThread(new Runnable() {
            public void run() {
                Toast.makeText(AddNewObject2.this, AddNewObject2.this.getResources().getString(text)+extra,duration).show();
            }
        });
    }    

    
    @Override
	protected void createObject() {
        // A new task is built for each call; its single empty-string argument is passed through to
        // runTask, which never reads it.
        ObjectCreationTask task = new ObjectCreationTask();		
        task.setProgressDialog(progressDialog);
        task.execute(new String[]{""});
	}   
    
    
    public class ObjectCreationTask extends ProgressTask{
        @Override
        public Object doInBackground(Object... args) {
            return runTask((String[])args);
        }

        @Override
        protected void onPostExecute(Object arg) {
            showResult((Integer)arg);

        }	

        @Override
        protected void onProgressUpdate(Object... values) {
            updateProgress((Integer[]) values);
        }	

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled and runs from 0 to 100, the same percentages that
            // runTask publishes.
            progressDialog=new ProgressDialog(AddNewObject2.this);
            progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
            progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.createObjectProgressMessage));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.show();
        }

        @Override
        public Integer runTask(String... args) {
            // Progress goes 0, 10, 20, 90, 95 and then 100 as the steps finish; the status is 1 on
            // success, -1 when nothing was drawn and -2 when building the mesh throws.
            publishProgress(new Integer[]{0});
            List<PointF> s=canvasShapeView.points;
            // s puntos tengo que rotarlos para crear la pieza...
            if ((s==null) || (s.size()==0)) return -1;
            publishProgress(new Integer[]{10});
            // One segment per angle from startDegrees to stopDegrees inclusive, each from the
            // origin to a point whose z holds the angle. With 0, 360 and step 20 the angles are 0,
            // 20, …, 360, giving 19 segments; from 0 to 100 by 30 they are 0, 30, 60, 90, stopping
            // short of 100.
            List<Segment3D> rotationSegments=new ArrayList<Segment3D>();
            for (int degree=startDegrees; degree<=stopDegrees;degree+=rotationStep){
                Vector3 A = GeometryUtils.vectorPool.obtain();
                A.set(0, 0, 0);
                Vector3 B = GeometryUtils.vectorPool.obtain();
                B.set(0, 0, 0);
                B.z=degree;
                Segment3D segment = new Segment3D(A, B);
                rotationSegments.add(segment);
            }
            Log.i("Modelan3d","N\ufffdmero de steps rotacion="+rotationSegments.size());
            publishProgress(new Integer[]{20});
            VertexBuffer vertex=null;
            int textureure=1;
            // Any exception from the mesh builder is logged and turned into status -2, so no
            // object is added.
            try{
            	// The last flag tells whether the rotation covers the full 0-360 degrees.
            	vertex=MeshGenerator.buildGridMesh(rotationSegments, new ParcelableVectorList(canvasShapeView.points).getVectors(), textureScale, textureure, true, true, true,(startDegrees==0) && (stopDegrees==360),this);
            }catch(Exception e){
                Log.e("Mitedor","Error creando objeto 3d", e);
                return -2;
            }
            publishProgress(new Integer[]{90});

            
            Material material=new Material();

            // The object goes into the application-wide world, and world.objectCount is also used
            // as the texture id below.
            World3 world=ModelAN3D_App.getInstance().world;
            
            BitmapTexture texture=null;
            // Si tengo que aplicar textura...
            if (selectTextureButton.isEnabled()){
            	if (textureBitmap!=null){
            		// Iluminacion por defecto
                    material.setAmbient(0.2F, 0.2F, 0.2F, 1.0F);
                    material.setDiffuse(1F, 1F, 1F, 1);
                    material.setSpecular(1, 1, 1, 1);
                    
                    //Textura por defecto.
                    try {
                        // The texture is created with the world's current object count as its id;
                        // if loading fails, texture stays null and the object is added without a
                        // texture.
                        texture=new BitmapTexture(world.objectCount,false);
        		
	    			} catch (TextureLoadException e) {
	    				Log.e(AppConstants.TAG, "### No es posible cargar textura id="+world.objectCount);
	    				texture=null;
	    			}
            	}else{
            		// In texture mode with no bitmap, the material keeps its defaults and no
            		// texture is attached.
            		Log.w(AppConstants.TAG, "### OJO, textura habilitada pero sin textura!!!!");

            	}
            	
            }else{
            		// Channels are scaled from 0–255 down to 0–1. For example, 0x80FF0000 gives
            		// diffuse 1, 0, 0 with alpha 128/255 (about 0.5), and the default white gives
            		// 1, 1, 1, 1.
            		int r=Color.red(selectedColor);
            		int g=Color.green(selectedColor);
            		int b=Color.blue(selectedColor);
            		float alpha=Color.alpha(selectedColor)/255f;
            		Log.i("Modelan3d","Aplicando color,r="+r+",g="+g+",b="+b+",t="+alpha);
            		material.setAmbient(0.2F, 0.2F, 0.2F, 1.0F);
                    material.setDiffuse(r/255f, g/255f, b/255f,alpha);
                    material.setSpecular(1, 1, 1, 1);
            }
            
            publishProgress(new Integer[]{95});
            // The helper places the object at the inherited pointX, pointY, pointZ position, and
            // the result is added to the world.
            world.addObject(world.getHelper().addObject(2, material, texture, vertex, new Vector3(pointX,pointY,pointZ)),true);

            publishProgress(new Integer[]{100});
            return 1;
        }

        protected void updateProgress(Integer... values) {
            progressDialog.setProgress(values[0]);
        }    	
        
        protected void showResult(Integer result){
        	// The bar is set to 100 before the dialog is dismissed, on failure as well as on
        	// success.
        	progressDialog.setProgress(100);
            progressDialog.dismiss();
            // Status 1 returns RESULT_OK to the caller and closes this screen; -1 switches back to
            // the drawing tab and shows a hint; -2 only shows a message.
            if (result==1){
                // Esto es para salir a la vista del 3D                        
                Intent resultIntent = new Intent();
                setResult(RESULT_OK, resultIntent);
                finish();
                texturePreview.setImageBitmap(null);
            }else if (result==-1){
                Log.i("Modelan3d","Error: no había puntos aún");
                tabHost.setCurrentTab(0);
                showToast(ResourceIds.Drawable.mustDrawToCreateObject2, "", Toast.LENGTH_LONG);
            }else if (result==-2){
                Toast.makeText(AddNewObject2.this, "Unable to create the 3D object", Toast.LENGTH_LONG).show();
            }
        }
        
    }

	
}
