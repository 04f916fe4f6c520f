package com.mitedor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.GroupGlObject;
import com.mitedor.views.ColorPickerView;

import unnamed.AlphabetLoader;
import unnamed.FormatUtils;
import unnamed.GuiManager;
import unnamed.InteractionModes;
import unnamed.PathTextBuilder;
import unnamed.ProgressTask;
import unnamed.ResourceIds;
import unnamed.TextBuilder;

/**
 * Activity that builds a 3D text object from an alphabet, either as one group, as individual
 * letters, or as mini objects placed along the selected object. The work runs on a background
 * ProgressTask, and the result code 1 means success.
 */
public class AddNewObject3 extends AddNewObjectAbs {

	// Tab 1
	Button createObjectButton;
	Spinner planeSpinner;
	Button shapeScaleAddButton;
	int shapeScale = 10;
	Button shapeScaleSubButton;
	TextView shapeScaleLabel;
	SeekBar shapeScaleSeekBar;
	RadioButton createGroupRadio;
	RadioButton createIndividualRadio;
	EditText shapeEdit;
	
	// Tab 2
	RadioGroup colorTextureGroup;
	ColorPickerView colorPicker;
	Button selectColorButton;
	int selectedColor = Color.WHITE;
	Button selectedColorButton;
	Button selectTextureButton;
	Bitmap textureBitmap;
	Button textureScaleAddButton;
	int textureScale = 1;
	Button textureScaleSubButton;
	TextView textureScaleLabel;
	SeekBar textureScaleSeekBar;
	int initialOffset = 0;
	ImageView texturePreview;

	// Alfabeto y mini objetos
	String alfPath = AlphabetLoader.fontPath;
	Spinner alfSpinner;
	CheckBox miniObjectCheckBox;
	EditText miniIncValueEdit;   // Incremento para los textos MINI
	float miniIncValue = 1f;
	Button miniIncAddButton;
	Button miniIncSubButton;
	RadioButton rotateNoneRadio;
	RadioButton rotateFollowRadio;
	RadioButton rotateRandomRadio;
	Spinner rotationOffsetSpinner;
	Spinner incAxisSpinner;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(ResourceIds.LayoutIds.newobject3);
        
        Resources res = getResources();
        
        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();  // The activity TabHost
        TabHost.TabSpec spec;  // Reusable TabSpec for each tab
        
        // Definición de las etiquetas para las pestañas
        spec = tabHost.newTabSpec("mitab1"); 
        spec.setContent(ResourceIds.ViewIds.linearLayoutTab1NewObject3);
        spec.setIndicator(res.getString(ResourceIds.Drawable.TextTabName));
        tabHost.addTab(spec);
        
        spec = tabHost.newTabSpec("mitab2");
        spec.setContent(ResourceIds.ViewIds.linearLayoutColorTextureWrap);
        spec.setIndicator(res.getString(ResourceIds.Drawable.TextureTabName));
        tabHost.addTab(spec);
        
        // Tabs are indexed in the order they are added, not by their tag. The "mitab4" tab
        // therefore sits at index 2 and "mitab3" at index 3.
        spec = tabHost.newTabSpec("mitab4");
        spec.setContent(ResourceIds.ViewIds.linearLayoutTab4NewObject3);
        spec.setIndicator(res.getString(ResourceIds.Drawable.MiniObjectsTabName));
        tabHost.addTab(spec);
        
        spec = tabHost.newTabSpec("mitab3");
        spec.setContent(ResourceIds.ViewIds.linearLayoutTab3NewObject3);
        spec.setIndicator(res.getString(ResourceIds.Drawable.ScaleTabName));
        tabHost.addTab(spec);
  
        // indice predeterminado
        tabHost.setCurrentTab(0);
        // Index 0 is the text tab. The text watcher below switches its marker between 0 (empty
        // text) and 2 (non-empty), so this matches the initial empty field.
        setTabMarker(0, 0);
        
        //para ajustar las etiquetas
        TextView tv = (TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title);
        tv.setSingleLine(false);
        tv.setGravity(Gravity.CENTER);
        tv = (TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title);
        tv.setSingleLine(false);
        tv.setGravity(Gravity.CENTER);
        tv = (TextView) tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title);
        tv.setSingleLine(false);
        tv.setGravity(Gravity.CENTER);
        
    	// Deteccion de cambio tab
    	tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
    		@Override
			public void onTabChanged(String tabId) {
				Log.i("AndroidTabsDemo", "Pulsada pesta\ufffda: " + tabId);
			}
		});
 
    	//----------------------------- Lógica pestaña 2 -------------------------
        colorTextureGroup = (RadioGroup)findViewById(ResourceIds.ViewIds.radioGroupSelectColorOrTextureWrap);
        colorPicker = (ColorPickerView)findViewById(ResourceIds.ViewIds.pickerViewColorWrap);
        selectTextureButton = (Button)findViewById(ResourceIds.ViewIds.buttonSelectTextureWrap);
        textureScaleSeekBar = (SeekBar)findViewById(ResourceIds.ViewIds.seekBarTextureWrapScale);
        textureScaleLabel = (TextView)findViewById(InteractionModes.ViewIds.textViewTextureWrapScale);
        texturePreview = (ImageView)findViewById(ResourceIds.ViewIds.imageViewTextureWrapPrev);
        
    	textureScaleAddButton = (Button)findViewById(ResourceIds.ViewIds.ButtonTextureWrapAddScale);
   		textureScaleSubButton = (Button)findViewById(ResourceIds.ViewIds.ButtonTextureWrapSubScale);
    	// Listener para incrementar el valor de la textura
    	textureScaleAddButton.setOnClickListener(new Button.OnClickListener() {

			// Add button
			@Override
			public void onClick(View v) {
				// Texture scale stays within 1..99. setProgress fires the seek bar listener, which
				// updates the label and writes the value back to textureScale.
				if (textureScale < 99 ) textureScale++;
				textureScaleSeekBar.setProgress(textureScale);
			}
		});
    	// Listener para decrementar el valor de la textura
    	textureScaleSubButton.setOnClickListener(new Button.OnClickListener() {

			// Sub button
			@Override
			public void onClick(View v) {
				if (textureScale > 1 ) textureScale--;
				textureScaleSeekBar.setProgress(textureScale);
			}
		});
    	
    	// Listener para el selector de color
		colorPicker.setmListener(new ColorPickerView.ColorListener() {
			
			@Override
			public void onColorSelected(int color) {
				Log.i("Modelan3d", "### Seleccionado color en activity="+color);
				selectedColor = color;

				// Actualizo boton de color seleccionado
				selectedColorButton.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
				selectedColorButton.invalidate();
			}
		});
		
		colorTextureGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			// Listener para los botones de selección de modo textura o color
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == ResourceIds.ViewIds.radioColor) {
					selectTextureButton.setEnabled(false);
					textureScaleSeekBar.setEnabled(false);
				} else if (checkedId == ResourceIds.ViewIds.radioTexture) {
					selectTextureButton.setEnabled(true);
					textureScaleSeekBar.setEnabled(true);
				}
			}
		});
		
		// Definición valor incial
		selectTextureButton.setEnabled(false);
		
    	// Listener para el botón selección de la textura externa
		selectTextureButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddNewObject3.this, SelectTextureActivity.class);
				// Request code 1002 is matched in onActivityResult to read the chosen bitmap.
				startActivityForResult(intent, 1002);
			}
		});
		
    	// Listener para el slider que indica la escala de la textura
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
				textureScaleLabel.setText(""+progress);
				textureScale = progress;
				
			}
		});

		// -----------------------Lógica pestaña 1 ----------------------------------
        // El botón de ADD TEXT
        createObjectButton = (Button)findViewById(ResourceIds.ViewIds.buttonNewObject3CreateObject);
        createObjectButton.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Comprobamos si se ha introducido texto para crear el objeto de texto
				if (shapeEdit.getText() == null || shapeEdit.getText().length() == 0) {
					// Cambio a la pestaña de la forma
					tabHost.setCurrentTab(0);
					showMessage(ResourceIds.Drawable.mustEnterTextToCreateObject3, "", Toast.LENGTH_LONG);
					return;
				}
				// When an interstitial is ready, createObject is not called in this branch.
				if (interstitialAd.isLoaded()) {
					// Mostrando Ad Interstitial
					interstitialAd.show();
				} else {
					// Hay que crear el objeto
					createObject();
				}
				
			}
			
		});
        
        // El spinner para seleccionar el plano 
        planeSpinner = (Spinner)findViewById(InteractionModes.ViewIds.spinnerNewObject3SelectPlane);
        // The spinner position is passed unchanged to the builders as the plane index. Position 1
        // is the default.
        planeSpinner.setSelection(1);
        
        // Listeners para gestionar los valores de la escala de la forma.... 
       	shapeScaleAddButton = (Button)findViewById(ResourceIds.ViewIds.ButtonNewObject3AddScale);
    	// Listener para incrementar el valor de la escala de la forma
       	shapeScaleAddButton.setOnClickListener(new Button.OnClickListener() {

			// Add button
			@Override
			public void onClick(View v) {
				if (shapeScale <= 99 ) shapeScale++;
				shapeScaleSeekBar.setProgress(shapeScale);
			}
		});
      
       	shapeScaleSubButton = (Button)findViewById(ResourceIds.ViewIds.ButtonNewObject3SubScale);
    	// Listener para decrementar el valor de la escala de la forma
       	shapeScaleSubButton.setOnClickListener(new Button.OnClickListener() {

			// Sub button
			@Override
			public void onClick(View v) {
				// Shape scale never goes below 1 from this button.
				if (shapeScale > 1 ) shapeScale--;
				shapeScaleSeekBar.setProgress(shapeScale);
			}
		});
       	
		// Gestionamos el slider de la escala
       	shapeScaleLabel = (TextView)findViewById(ResourceIds.ViewIds.TextViewNewObject3ShapeScale);
    	// The label is set by hand because this setProgress runs before the listener is attached
    	// and so does not update it.
    	shapeScaleLabel.setText(""+shapeScale);
		shapeScaleSeekBar = (SeekBar)findViewById(ResourceIds.ViewIds.SeekBarNewObject3ShapeScale);
		shapeScaleSeekBar.setProgress(shapeScale);
		shapeScaleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				shapeScaleLabel.setText(""+progress);
				shapeScale = progress;
				
			}
		});
		
		//Forma (texto) 
		shapeEdit = (EditText)findViewById(ResourceIds.ViewIds.editTextNewObject3Shape);

		// Añadimos listener para detectar cuando se cambia el texto y poder asi actualizar
		// la marca de la pestaña en el tabHost
		shapeEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					setTabMarker(0, 2);
				} else {
					setTabMarker(0, 0);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});

		// Gestionamos el botón para seleccionar el color
		selectColorButton = (Button)findViewById(ResourceIds.ViewIds.buttonSelectColorWrapManualy);
		selectColorButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddNewObject3.this, ColorPickerActivity.class);
				// Request code 1005 is matched in onActivityResult to read the picked color.
				startActivityForResult(intent, 1005);
			}
		});
		
		// Botón mostrando el color seleccionado
		selectedColorButton = (Button)findViewById(ResourceIds.ViewIds.buttonSelectedColorWrap);
		// Spinner para seleccionar el alfabeto
        alfSpinner = (Spinner)findViewById(ResourceIds.ViewIds.spinnerAlfSelectNewObject3);
        // Obtenemos los nombres de los alfabetos
        String[] alfNames = ModelAN3D_App.getInstance().getProjectStorage().listAlphabet();                
        // Creación de un Adapter para el spinner con los valores leidos
        ArrayAdapter<String> spinnerArrayAdapter1 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, alfNames);
        alfSpinner.setAdapter(spinnerArrayAdapter1);
        
        //Listener para el cambio de alfabeto (path para cargar los ficheros correspondientes)
        alfSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                            int pos, long id) {
                    Object item = parent.getItemAtPosition(pos);
                    // Seleccionado un fichero alfabeto
                    alfPath = "alf/"+item.toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        
        // Definimos los radiobuttons para seleccionar el tipo de "agrupación" del texto
        createGroupRadio = (RadioButton)findViewById(ResourceIds.ViewIds.radioButtonCreateTextObjectGroup);;
        createIndividualRadio  = (RadioButton)findViewById(ResourceIds.ViewIds.radioButtonCreateTextObjectIndividual);;

        //---------------------- Lógica pestaña 4 -------------------
        
        miniObjectCheckBox = (CheckBox)findViewById(ResourceIds.ViewIds.checkBoxNewObject3MiniObj);
        // No se habilitan los mini objetos si no hay objeto o si es un grupo.
        GuiManager gui = ModelAN3D_App.getInstance().guiManager;
        // Mini objects are placed relative to a single selected object, so the option stays
        // disabled with no selection or with a group.
        if (gui.world.selectedObject == null || gui.world.selectedObject instanceof GroupGlObject) {
	        miniObjectCheckBox.setEnabled(false);
        }
        
        miniIncValueEdit = (EditText)findViewById(ResourceIds.ViewIds.editTextNewObject3MiniIncValue);
        miniIncValueEdit.addTextChangedListener(new TextWatcher() {

    		@Override
    		public void afterTextChanged(Editable s) {
    			try {
    				// On a parse failure, including an empty field, miniIncValue keeps its
    				// previous value and only the toast is shown.
    				miniIncValue = Float.parseFloat(miniIncValueEdit.getText().toString());
    			} catch (java.lang.NumberFormatException nfe) {
    				Toast.makeText(AddNewObject3.this, "Must be NUMBER", Toast.LENGTH_SHORT).show();
    			}
    			
    		}

    		@Override
    		public void beforeTextChanged(CharSequence s, int start, int count,
    				int after) {
    		}

    		@Override
    		public void onTextChanged(CharSequence s, int start, int before,
    				int count) {	
    		}
        });

        miniIncAddButton = (Button)findViewById(ResourceIds.ViewIds.buttonNewObject3MiniIncValueAdd);
        miniIncAddButton.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// setText triggers afterTextChanged, which reparses the formatted text into
				// miniIncValue. For example, 1.0 + 0.10 gives 1.1.
				miniIncValue += 0.10f;
				// Se formatea el valor con sólo un decimal
				miniIncValueEdit.setText(FormatUtils.formatFloat(miniIncValue));
			}
		});
        
        miniIncSubButton = (Button)findViewById(ResourceIds.ViewIds.buttonNewObject3MiniIncValueSub);  
        miniIncSubButton.setOnClickListener(new Button.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				miniIncValue -= 0.10f;
				// Se formatea el valor con sólo un decimal
				miniIncValueEdit.setText(FormatUtils.formatFloat(miniIncValue));
			}
		});
        
        rotateFollowRadio = (RadioButton)findViewById(ResourceIds.ViewIds.radioNewObject3MiniRotateFollow);
        rotateNoneRadio = (RadioButton)findViewById(ResourceIds.ViewIds.radioNewObject3MiniRotateNone);
        rotateRandomRadio = (RadioButton)findViewById(ResourceIds.ViewIds.radioNewObject3MiniRotateRandom);
        rotationOffsetSpinner = (Spinner)findViewById(InteractionModes.ViewIds.spinnerNewObject3MiniRotationOffset);
        incAxisSpinner = (Spinner)findViewById(InteractionModes.ViewIds.spinnerNewObject3MiniIncAxis);
     
	}
	
    //--------------------------------------------------------------------------------------
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Obtengo el mapa bits de la textura seleccionada
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1002:
			if (resultCode == RESULT_OK) {
				// With RESULT_OK, data is expected to carry the bitmap under "ReturnFromTexture".
				textureBitmap = (Bitmap)data.getParcelableExtra("ReturnFromTexture");
				texturePreview.setImageBitmap(textureBitmap);
				texturePreview.invalidate();
			} else if (resultCode == RESULT_CANCELED) {
				// A canceled selection leaves textureBitmap and the preview unchanged.
				Toast.makeText(AddNewObject3.this,getResources().getString(ResourceIds.Drawable.messageSelectRectBounds) , Toast.LENGTH_LONG).show();
			}
			break;

		case 1005:
			if (resultCode == RESULT_OK) {
				// A missing "color" extra yields 0.
				selectedColor =  data.getIntExtra("color", 0);
				selectedColorButton.getBackground().mutate().setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
			}
			break;
			
		default:
		}
	}
	
	//---------------------------------------------------------------------------------------
	/**
	 * Método para mostrar un mensaje "toast" en la activity. Se puede llamar desde un 
	 * hilo secundario ya que el mensaje se muestra en el hilo principal
	 * @param messageId
	 * @param message
	 */
	private void showMessage(final int messageId, final String message, final int howMuch) {
		// Posting to the UI thread lets this be called from the background task.
		runOnUiThread(new Runnable() {
			public void run() {
				Toast toast = Toast.makeText(AddNewObject3.this, 
						getResources().getString(messageId) + message, howMuch);
				toast.show();
			}
		});
	}
	
	//--------------------------------------------------------------------------------------
	/**
	 * Método para llamar a la creación del objeto a traves del hilo secundario
	 * 
	 */	
	@Override
	protected void createObject() {  
		// updateProgress and finishCreation use the dialog that onPreExecute stores in the
		// activity field. That field is set after this call, when the task starts.
		CreateObjectTask clobT = new CreateObjectTask();
		clobT.setProgressDialog(progressDialog);
		// buildObject ignores its parameters; the single empty string only fills the array.
		clobT.execute(new String[]{""});
	}

    //---------------------------------------------------------------------------------------
	/**
	 * Tarea para crear el objeto 3D en background
	 *
	 */
    public class CreateObjectTask extends ProgressTask {
    	    	
    	@Override
		public Object doInBackground(Object... params) {
    		// The cast holds because createObject passes a String[].
    		return buildObject((String[])params);
    	}
    	
    	@Override
		protected void onPostExecute(Object result) {
			// The result is the Integer from buildObject: 1 for success, 0 for failure.
			finishCreation((Integer)result);
		}
    	
    	@Override
		protected void onProgressUpdate(Object... values) {
			updateProgress((Integer[]) values);
			
		}
    	
    	@Override
		protected void onPreExecute() {
			AddNewObject3.this.progressDialog = new ProgressDialog(AddNewObject3.this);
			AddNewObject3.this.progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
			AddNewObject3.this.progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.createObjectProgressMessage));
			AddNewObject3.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			AddNewObject3.this.progressDialog.setCancelable(false);
			AddNewObject3.this.progressDialog.setProgress(0);
			AddNewObject3.this.progressDialog.setMax(100);
			AddNewObject3.this.progressDialog.show();
			
		}
    	
		public Integer buildObject(String ...params) {

        	// Actualizamos la progress bar 
        	publishProgress(new Integer[]{0});
        	
			// 1 means success; each failing path below sets it to 0.
			int retorno = 1;
			
			if (miniObjectCheckBox.isChecked()) {
				
				// 2: sigue la trayectoria, 1: aleatoria, 0: sin rotación
				int rotationStrategy1 = 0;
				if (rotateFollowRadio.isChecked()) rotationStrategy1 = 2;
				else if (rotateRandomRadio.isChecked()) rotationStrategy1 = 1;
				else rotationStrategy1 = 0;
				
				int rotationStrategy2 = 0;
				// Spinner position maps to an offset in degrees: 1 → 90, 2 → 180, 3 → 270.
				// Position 0 and any other value give 0.
				switch (rotationOffsetSpinner.getSelectedItemPosition()) {
				case 1:
					rotationStrategy2 = 90;
					break;
				case 2:
					rotationStrategy2 = 180;
					break;
				case 3:
					rotationStrategy2 = 270;
					break;
				default:
					rotationStrategy2 = 0;
				}
				
				// Eje de avance
				int rotationStrategy3 = 0;
				// Positions 0 and 1 both give 1. Any other position leaves 0.
				switch (incAxisSpinner.getSelectedItemPosition()) {
				case 0:
				case 1:
					rotationStrategy3 = 1;
					break;
				}
				
				// A null result from the builder counts as failure. The task is passed along so
				// the builder can report through it.
				if (PathTextBuilder.buildTextOnPath(shapeEdit.getText().toString(), alfPath, miniIncValue, rotationStrategy1, rotationStrategy2, rotationStrategy3, this) == null) {
					// Algo ha ido mal
					retorno = 0;
				}
				
			} else {
				if (createGroupRadio.isChecked()) {
					if (TextBuilder.buildTextGroup(
							shapeEdit.getText().toString(), 
							alfPath, 
							selectTextureButton.isEnabled() ? textureBitmap : null, 
							selectedColor, 
							shapeScale, 
							textureScale,
							planeSpinner.getSelectedItemPosition(),
							this, 
							new Vector3(pointX, pointY, pointZ)) == null) {
						// Algo ha ido mal
						retorno = 0;
					}
				} else if (createIndividualRadio.isChecked()) {
					// This builder returns the status code directly, so it must use the same 1/0
					// convention that finishCreation checks.
					retorno = TextBuilder.drawTextInline(
							shapeEdit.getText().toString(), 
							alfPath, 
							selectTextureButton.isEnabled() ? textureBitmap : null, 
							selectedColor, 
							shapeScale, 
							textureScale,
							planeSpinner.getSelectedItemPosition(),
							this, 
							new Vector3(pointX, pointY, pointZ));
				} else retorno = 0;
			}
			
	    	return retorno;
		}
		
    	/**
    	 * Método progress bar update 
    	 * @param values
    	 */
   	 	protected void updateProgress(Integer ...values) {
   	 		// values[0] is a percentage for a dialog whose max is 100. An optional values[1] is a
   	 		// character index into the shape text and must be below its length.
   	 		AddNewObject3.this.progressDialog.setProgress(values[0]);
   	 		if (values.length > 1) {
   	 			AddNewObject3.this.progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.creatingObjectLetter) +" " + shapeEdit.getText().charAt(values[1]));
   	 		}
		}

		/**
		 * Método para procesar el resultado de la creación del objeto
		 * @param res
		 */
		protected void finishCreation(Integer res) {
			// Update progress bar
   	    	AddNewObject3.this.progressDialog.setProgress(100);
   	    	// The dialog is dismissed before finish() so it does not outlive the activity.
   	    	AddNewObject3.this.progressDialog.dismiss();
   	    	
			// Only 1 ends the activity with RESULT_OK. Any other value logs and keeps the screen
			// open.
			if (res == 1) {
				// Indicamos que ha ido bien
				Intent intent = new Intent();
				setResult(RESULT_OK, intent);
				// Nos piramos de aquí
				finish();
				// Liberamos la imagen de la textura
				texturePreview.setImageBitmap(null);
			} else {
				Log.e("Modelan3d", "Problemas con la creaci\u00f3n del objeto");
			}
		}

    }




}
