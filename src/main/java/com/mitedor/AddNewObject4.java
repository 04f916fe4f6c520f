/*
 * An Android activity that builds a framed-photo object and adds it to the app's shared 3D world.
 * The user picks a photo through a child activity (request 1004). The frame color comes from
 * either the inline color picker or a separate color activity (request 1005). Scale and frame size
 * each have a seek bar plus +/- buttons that keep an int field in step. Tapping create needs a
 * photo first, and shows a loaded interstitial ad in place of creating. Otherwise it runs
 * CreateObjectTask, which builds the texture and vertex buffer off the UI thread, adds the object
 * to the world and finishes with RESULT_OK.
 */
package com.mitedor;

import unnamed.TextureLoadException;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.views.ColorPickerView;

import unnamed.ResourceIds;
import unnamed.World3;
import unnamed.ProgressTask;
import unnamed.VertexBuffer;
import unnamed.PhotoFrameFactory;
import unnamed.AbstractRenderableObject;
import unnamed.PaddedTexture;

/**
 * tabHost, progressDialog, interstitialAd, pointX/Y/Z, setTabMarker and the createObject override
 * all come from AddNewObjectAbs.
 */
public class AddNewObject4 extends AddNewObjectAbs {
	Button selectTextureButton;
	ImageView texturePreview;
	Bitmap photoBitmap;
	/**
	 * Filled from the photo result extras; they become Integer.MIN_VALUE if the result lacks them.
	 */
	int photoWidth = 0;
	int photoHeight = 0;
	Button createObjectButton;
	/**
	 * Stays 0 until a color is chosen; buildObject uses it to color the texture.
	 */
	int pickedColor = 0;
	ColorPickerView colorPicker;
	Button selectColorManualButton;
	Button selectedColorButton;
	SeekBar shapeScaleSeekBar;
	Button addScaleButton;
	Button subScaleButton;
	TextView shapeScaleText;
	Button addFrameSizeButton;
	Button subFrameSizeButton;
	SeekBar frameSizeSeekBar;
	TextView frameSizeText;
	/**
	 * frameSize and scale start at 1, and the listeners below keep both at 1 or more.
	 */
	int frameSize = 1;
	int scale = 1;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutIds.newobject4);
		
		String title;
		
		Resources resources = getResources();
		
		tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();
        
        TabHost.TabSpec spec = tabHost.newTabSpec("mitab1");
        spec.setContent(ResourceIds.ViewIds.linearLayoutTab1NewObject4);
        title = resources.getString(ResourceIds.Drawable.Photo);
        spec.setIndicator(title);
        tabHost.addTab(spec);

        spec = tabHost.newTabSpec("mitab2");
        title = resources.getString(ResourceIds.Drawable.FrameColor);
        spec.setIndicator(title); 
        spec.setContent(ResourceIds.ViewIds.linearLayoutTab2NewObject4);
        tabHost.addTab(spec);
       
        tabHost.setCurrentTab(0);
        
        // Tab 0 gets marker 0 here and marker 2 once a photo comes back in onActivityResult.
        setTabMarker(0,0);
        
        // Both tab titles may wrap over several lines and are centered, so longer localized labels
        // stay readable.
        final TextView tv = (TextView)tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        tv.setSingleLine(false);
        tv.setGravity(Gravity.CENTER);
        
        final TextView tv2 = (TextView)tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv2.setSingleLine(false);
        tv2.setGravity(Gravity.CENTER);
    	
        // The listener only logs the tab id; switching tabs changes no state.
        tabHost.setOnTabChangedListener(new OnTabChangeListener(){
        	@Override
    		public void onTabChanged(String tabId) {
    			Log.i("AndroidTabsDemo", "Pulsada pesta\ufffda: " + tabId);
    		}
        });
		
		selectTextureButton = (Button)findViewById(ResourceIds.ViewIds.buttonNewObject4SelectTexture);
		texturePreview = (ImageView)findViewById(ResourceIds.ViewIds.imageViewNewObject4TexturePrev);
		selectTextureButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(AddNewObject4.this,SelectPhotoActivity.class);
				// Request code 1004 is the one onActivityResult treats as the photo result.
				AddNewObject4.this.startActivityForResult(intent,1004);
			}
		});
		
		addScaleButton = (Button)findViewById(ResourceIds.ViewIds.ButtonNewObject4AddScale);
		addScaleButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The check is <= 99, so the largest value reached is 100 (99 becomes 100, 100
				// stays 100). setProgress then fires onProgressChanged, which writes scale back,
				// clamped to the bar's range.
				if(scale <= 99)
					scale++;
				shapeScaleSeekBar.setProgress(scale);
			}
		});
		
		subScaleButton = (Button)findViewById(ResourceIds.ViewIds.ButtonNewObject4SubScale);
		subScaleButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The floor is 1; pressing at 1 leaves scale at 1 and just re-sets the bar.
				if(scale > 1)
					scale--;
				shapeScaleSeekBar.setProgress(scale);
			}
		});
		
		shapeScaleText = (TextView)findViewById(ResourceIds.ViewIds.TextViewNewObject4ShapeScale);
				
		shapeScaleSeekBar = (SeekBar)findViewById(ResourceIds.ViewIds.SeekBarNewObject4ShapeScale);
		shapeScaleSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {					
			public void onStopTrackingTouch(SeekBar seekBar) {}					
			public void onStartTrackingTouch(SeekBar seekBar) {}
			// Progress 0 is shown and stored as 1, so scale never reaches 0 and the frame never
			// collapses to zero size.
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				if(progress != 0) {
					shapeScaleText.setText("" + progress);
					scale = progress;
				} else {
					shapeScaleText.setText("" + 1);
					scale = 1;
				}
			}
		});
		
		addFrameSizeButton = (Button)findViewById(ResourceIds.ViewIds.ButtonNewObject4AddFrameSize);
		addFrameSizeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// Same 1..100 stepping as the scale buttons, applied to frameSize.
				if(frameSize <= 99)
					frameSize++;
				frameSizeSeekBar.setProgress(frameSize);
			}
		});
		
		subFrameSizeButton = (Button)findViewById(ResourceIds.ViewIds.ButtonNewObject4SubFrameSize);
		subFrameSizeButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				if(frameSize > 1)
					frameSize--;
				frameSizeSeekBar.setProgress(frameSize);
			}
		});
		
		frameSizeText = (TextView)findViewById(ResourceIds.ViewIds.TextViewNewObject4FrameSize);
		
		frameSizeSeekBar = (SeekBar)findViewById(ResourceIds.ViewIds.SeekBarNewObject4FrameSize);
		frameSizeSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {					
			public void onStopTrackingTouch(SeekBar seekBar) {}					
			public void onStartTrackingTouch(SeekBar seekBar) {}
			// Like the scale bar, progress 0 maps to a frameSize of 1.
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				if(progress != 0) {
					frameSizeText.setText("" + progress);
					frameSize = progress;
				} else {
					frameSizeText.setText("" + 1);
					frameSize = 1;
				}
			}
		});
		
		colorPicker = (ColorPickerView)findViewById(ResourceIds.ViewIds.pickerViewColorWrap);
		// The inline picker stores the color and tints the preview button. mutate() gives the
		// button its own drawable state, so the filter does not spread to other views sharing that
		// drawable.
		colorPicker.setmListener(new ColorPickerView.ColorListener(){
			public void onColorSelected(int color) {
				Log.i("Modelan3d","### Seleccionado color en activity=" + color);
				pickedColor = color;
				Drawable newImg = selectedColorButton.getBackground();
				newImg.mutate().setColorFilter(pickedColor,PorterDuff.Mode.SRC_ATOP);
				selectedColorButton.invalidate();
			}
		});
		
		createObjectButton = (Button)findViewById(ResourceIds.ViewIds.buttonNewObject4CreateObject);
		createObjectButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				// The photo check comes first, so an ad is never shown and no task runs without a
				// photo; the user is sent back to the photo tab.
				if(photoBitmap == null) {
					tabHost.setCurrentTab(0);
					showMessage(ResourceIds.Drawable.mustSelectPhotoToCreateObject4,"",Toast.LENGTH_LONG);
				} else if(interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					createObject();	
				}
			}
		});
		
		selectColorManualButton = (Button)findViewById(ResourceIds.ViewIds.buttonSelectColorWrapManualy);
		selectColorManualButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent intent = new Intent(AddNewObject4.this,ColorPickerActivity.class);
				startActivityForResult(intent,1005);
			}
		});
				
		selectedColorButton = (Button)findViewById(ResourceIds.ViewIds.buttonSelectedColorWrap);
	}
	
	/**
	 * Both cases ignore other result codes, apart from the photo cancel message.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch(requestCode) {
		case 1004:
			if(resultCode == RESULT_OK) {
				// The chosen bitmap arrives as a parcelable extra, and its size as two int extras.
				photoBitmap = data.getParcelableExtra("ReturnFromPhoto");
				photoWidth = data.getIntExtra("ReturnFromPhotoSizeX",Integer.MIN_VALUE);
				photoHeight = data.getIntExtra("ReturnFromPhotoSizeY",Integer.MIN_VALUE);
				texturePreview.setImageBitmap(photoBitmap);
				texturePreview.invalidate();
				setTabMarker(0,2);
			} else if(resultCode == RESULT_CANCELED) {
				// Cancelling the photo picker only shows a toast; any earlier photo and its size
				// stay in place.
				Toast.makeText(AddNewObject4.this,getResources().getString(ResourceIds.Drawable.messageSelectRectBounds),Toast.LENGTH_LONG).show();
			}
			break;
		case 1005:
			if(resultCode == RESULT_OK) {
				// The color defaults to 0 if the extra is missing; unlike the inline picker, the
				// button is not invalidated here.
				pickedColor = data.getIntExtra("color",0);
				Drawable newImg = selectedColorButton.getBackground();
				newImg.mutate().setColorFilter(pickedColor,PorterDuff.Mode.SRC_ATOP);
			}
			break;
		}
	}
	
	/**
	 * Posting through runOnUiThread lets this be called from any thread; the suffix is appended to
	 * the resolved string.
	 */
	private void showMessage(final int messageStringId, final String suffix,final int timeOut) {
		runOnUiThread(new Runnable() {
			public void run() {
				Toast.makeText(AddNewObject4.this,getResources().getString(messageStringId) + suffix, timeOut).show();
			}
		});
	}
	
	@Override
	protected void createObject() {
		CreateObjectTask createObjectTask = new CreateObjectTask();
		createObjectTask.setProgressDialog(progressDialog);
		// A single empty string is passed as the parameter; buildObject ignores its arguments.
		createObjectTask.execute(new String[]{""});
	}
	
	/**
	 * Routes ProgressTask callbacks to typed methods. The casts assume String parameters, Integer
	 * progress values and an Integer result.
	 */
	public class CreateObjectTask extends ProgressTask {
		@Override
		public Object doInBackground(Object[] params) {
            return buildObject((String[]) params);
        }
		
        @Override
        protected void onProgressUpdate(Object[] values) {
            updateProgress((Integer[]) values);
        }
        
        @Override
        protected void onPostExecute(Object result) {
            finishCreation((Integer) result);
        }
        
        @Override
        protected void onPreExecute() {
            // Each run creates a fresh non-cancelable 0..100 dialog, so the user cannot interact
            // while the object is built.
            AddNewObject4.this.progressDialog = new ProgressDialog(AddNewObject4.this);
        	AddNewObject4.this.progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
        	AddNewObject4.this.progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.createObjectProgressMessage));
        	AddNewObject4.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    		AddNewObject4.this.progressDialog.setCancelable(false);
    		AddNewObject4.this.progressDialog.setProgress(0);
    		AddNewObject4.this.progressDialog.setMax(100);
    		AddNewObject4.this.progressDialog.show();
        }
        
    	/**
    	 * Publishes progress 0, 10, 80 and 100 as it goes. It returns 1 on success and 0 when the
    	 * texture cannot be built, in which case nothing is added to the world.
    	 */
    	public Integer buildObject(String... arg0) {
    		publishProgress(new Integer[]{0});
    		World3 w = ModelAN3D_App.getInstance().world;
    		PaddedTexture texture;
			try {
				// The texture is built from the world's current object count and the picked frame
				// color.
				texture = new PaddedTexture(w.objectCount,pickedColor,false);
			} catch (TextureLoadException e) {
				Log.e("Modelan3d","Error generando textura!!!" + e.getMessage());
				return 0;
			}
    		publishProgress(new Integer[]{10});
    		// The frame geometry uses frameSize, scale, the photo's pixel size, and half the frame
    		// size as the last numeric argument.
    		VertexBuffer vb = PhotoFrameFactory.buildPhotoFrame(frameSize,scale,photoWidth,photoHeight,(float)frameSize/2,this,getResources());
    		Material material = new Material();
    		Vector3 p = new Vector3(pointX,pointY,pointZ);
    		// Medida perpendicular del todo
    		// Medida perpendicular de las fotos
    		p.y = p.y + ((photoHeight * scale * 0.1F)+((frameSize * scale * 0.1F) * 2)) / 2;
       		// The helper builds the renderable from the material, texture, buffer and raised
       		// position; adding it to the world is a separate step.
       		AbstractRenderableObject ka = w.getHelper().addObject(4,material,texture, vb,p);
    		publishProgress(new Integer[]{80});
    		w.addObject(ka,true);
    		publishProgress(new Integer[]{100});
    		return 1;
    	}
    	
    	protected void updateProgress(Integer... values) {
    		// Only the first value is used as the dialog's percentage.
    		AddNewObject4.this.progressDialog.setProgress(values[0]);
    	}
    	
    	protected void finishCreation(Integer result) {
    		// Forces the bar to 100 before dismissing, even when creation failed.
    		AddNewObject4.this.progressDialog.setProgress(100);
    		AddNewObject4.this.progressDialog.dismiss();
    		// On success the activity returns RESULT_OK and finishes, clearing the preview. On
    		// failure it only logs, leaving the activity open for another try.
    		if(result == 1) {
    			// Debe volver como si estuviese aceptado, porque se ha creado el objeto
				Intent intent = new Intent();
	            setResult(RESULT_OK,intent);
				finish();
				texturePreview.setImageBitmap(null);
    		} else {
    			Log.e("Modelan3d","Problemas con la creación del objeto");
    		}
    	}
    }
}
