/*
 * Lets the user edit a texture image shown in a CustomTexture4GridView and return it to the caller
 * as a 256x256 bitmap. The user can clear, shift, scale and rotate it, stamp text labels, and draw
 * a vector shape picked in PreviewVectorActivity. The delete, move, scale, rotate and text buttons
 * each first copy the view's bitmap into backupBitmap, so the undo button can return to the state
 * before the latest of those edits. A colour picked in the colour dialog comes back through
 * onColorSelected and sets both the view's colour and the text Paint's colour. The chosen vector
 * comes back through onActivityResult under request code 1006.
 */
package com.belbetia.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mitedor.ModelAN3D_App;
import com.belbetia.PreviewVectorActivity;
import com.belbetia.R;
import com.belbetia.views.CustomTexture4GridView;

import unnamed.AppConstants;
import unnamed.ColorDialogBuilder;
import unnamed.ColorPickerListener;
import unnamed.ColorResources;
import unnamed.IconDrawableBuilder;
import unnamed.PathShape;

public class CreateTextureForGridActivity extends AppCompatActivity implements ColorPickerListener {
	EditText textInput;
	Button createTextButton;
	Spinner fontTypeSpinner;
	EditText fontSizeInput;
	Spinner fontStyleSpinner;
	CustomTexture4GridView textureView;
	ImageButton deleteButton;
	ImageButton moveUpButton;
	ImageButton moveDownButton;
	ImageButton moveLeftButton;
	ImageButton moveRightButton;
	ImageButton scaleUpButton;
	ImageButton scaleDownButton;
	ImageButton rotateLeftButton;
	ImageButton rotateRightButton;
	ImageButton loadSvgButton;
	ImageButton redoButton;
	EditText lineStrengthInput;
	Spinner lineTypeSpinner;
	Button colorButton;
	Button okButton;
	Typeface fontType;
	int fontStyle;
	int lineType;
	/**
	 * Shared by every text click, so the text size, typeface and colour last set stay in effect
	 * for the next label. onColorSelected changes its colour even when no text is being drawn.
	 */
	Paint paint = new Paint();
	/**
	 * Created at the end of onCreate at 255x255. The delete button erases it to black, and
	 * restoreBackup replaces it with a fresh copy of the backup, which is then handed to the view.
	 */
	Bitmap editBitmap;
    /**
     * The same amount goes to every shift and scale call. Changing it changes the size of every
     * move and zoom step together.
     */
    private int stepSize=10;

    /**
     * Holds a single snapshot that each saveBackup overwrites, so undo goes back one edit only. It
     * stays null until the first edit, which restoreBackup checks for.
     */
    Bitmap backupBitmap;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
	    setContentView(R.layout.texture_for_grid);

	    // Obtenemos las referencias a los botones, ImageView, etc
	    textureView=(CustomTexture4GridView)findViewById(R.id.imageViewTexture4Grid);
	    deleteButton=(ImageButton)findViewById(R.id.buttonTexture4GridDel);
	    deleteButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_trash).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				// The view's own bitmap is cleared separately on the next line, so erasing
				// editBitmap alone would not change what is shown.
				editBitmap.eraseColor(Color.BLACK);
				textureView.clearBitmap();
	            textureView.invalidate();
			}
	    });
	    moveUpButton=(ImageButton)findViewById(R.id.buttonTexture4GridMoveUp);
	    moveUpButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_angle_double_up).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    moveUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.shiftUp(stepSize);
	            textureView.invalidate();
			}
	    });
	    moveDownButton=(ImageButton)findViewById(R.id.buttonTexture4GridMoveDown);
	    moveDownButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_angle_double_down).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    moveDownButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.shiftDown(stepSize);
	            textureView.invalidate();
			}
	    });
	    moveLeftButton=(ImageButton)findViewById(R.id.buttonTexture4GridMoveLeft);
	    moveLeftButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_angle_double_left).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    moveLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.shiftLeft(stepSize);
	            textureView.invalidate();
			}
	    });
	    moveRightButton=(ImageButton)findViewById(R.id.buttonTexture4GridMoveRight);
	    moveRightButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_angle_double_right).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    moveRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.shiftRight(stepSize);
	            textureView.invalidate();
			}
	    });
	    redoButton=(ImageButton)findViewById(R.id.buttonTexture4GridRedo);
	    redoButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_undo).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    redoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Restauramos el backup del bitmap
				restoreBackup();
			}
	    });
	    scaleUpButton=(ImageButton)findViewById(R.id.buttonTexture4GridScaleUp);
	    scaleUpButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_expand).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    scaleUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.scaleIn(stepSize);
	            textureView.invalidate();
			}
	    });
	    scaleDownButton=(ImageButton)findViewById(R.id.buttonTexture4GridScaleDown);
	    scaleDownButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_compress).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    scaleDownButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.scaleOut(stepSize);
	            textureView.invalidate();
			}
	    });
	    rotateLeftButton=(ImageButton)findViewById(R.id.buttonTexture4GridRotateLeft);
	    rotateLeftButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_angle_left).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    rotateLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				// The left button passes +5 and the right button passes -5, so the sign convention
				// inside rotateBitmap decides which way each one turns.
				textureView.rotateBitmap(5);
	            textureView.invalidate();
			}
	    });
	    rotateRightButton=(ImageButton)findViewById(R.id.buttonTexture4GridRotateRight);
	    rotateRightButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_angle_right).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    rotateRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				textureView.rotateBitmap(-5);
	            textureView.invalidate();
			}
	    });
	    loadSvgButton=(ImageButton)findViewById(R.id.buttonTexture4GridLoadSVG);
	    loadSvgButton.setImageDrawable(new IconDrawableBuilder(this).icon(
	    		FontAwesome.Icon.faw_file_code_o).color(-1).backgroundColor(ColorResources.getColor(this, R.color.gris)));
	    // No backup is saved here. An undo after a vector is drawn therefore returns to the
	    // snapshot taken before the last earlier edit.
	    loadSvgButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Llamamos a la Activity para seleccionar el vector a pintar
				Intent intent = new Intent(CreateTextureForGridActivity.this, PreviewVectorActivity.class);
				// El resultado se capturará en onActivityResult y ahí meteremos el vector
				startActivityForResult(intent, 1006);
			}
	    });
	    
	    fontStyleSpinner=(Spinner)findViewById(R.id.spinnerTexture4GridFontStyle);
	    fontStyleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// El orden del spinner no coincide con las constantes de Typeface
				switch (position) {
				// Positions outside 0 to 3 leave fontStyle unchanged. Position 2 is BOLD_ITALIC,
				// and ITALIC comes last at position 3.
				case 0:
					fontStyle=Typeface.NORMAL;
					break;
				case 1:
					fontStyle=Typeface.BOLD;
					break;
				case 2:
					fontStyle=Typeface.BOLD_ITALIC;
					break;
				case 3:
					fontStyle=Typeface.ITALIC;
					break;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {	
			}
	    });
	    fontTypeSpinner=(Spinner)findViewById(R.id.spinnerTexture4GridFontType);
	    fontTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Only a base face is stored here. It is combined with fontStyle through
				// Typeface.create when the text button is pressed, so changing either spinner
				// takes effect on the next label.
				switch (position) {
				case 0:
					fontType=Typeface.DEFAULT;
					break;
				case 1:
					fontType=Typeface.DEFAULT_BOLD;
					break;
				case 2:
					fontType=Typeface.MONOSPACE;
					break;
				case 3:
					fontType=Typeface.SANS_SERIF;
					break;
				case 4:
					fontType=Typeface.SERIF;
					break;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
	    });
	    fontSizeInput=(EditText)findViewById(R.id.editTextTexture4GridFontSize);
	    textInput=(EditText)findViewById(R.id.editTextTexture4GridText);
	    createTextButton=(Button)findViewById(R.id.buttonTexture4GridCreateText);

        paint.setColor(Color.WHITE); // el color del texto es el mismo de la línea
        paint.setAntiAlias(true);
	    // This parse has no catch, so the field's initial text from the layout must be a valid
	    // float. Otherwise onCreate throws before any listener below is registered.
	    paint.setTextSize(Float.parseFloat(fontSizeInput.getText().toString()));
	    // These defaults cover the state before either spinner reports a selection, so the first
	    // label always has a typeface and style.
	    fontStyle=Typeface.NORMAL;
	    fontType=Typeface.create(Typeface.DEFAULT, fontStyle);
	    createTextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Creamos el backup del bitmap para poder restaurarlo
				saveBackup(textureView.getBitmap());
				// Obtenemos un canvas a partir del bitmap que mostramos en la imagen
				Canvas canvas=new Canvas(editBitmap);
				// La pintamos
				try {
					// For example, "24" sets the size to 24 before drawing. Text such as "abc" or
					// an empty field throws here, and the label is drawn with the size left from
					// the last valid entry.
					float fontSize=Float.parseFloat(fontSizeInput.getText().toString());
					paint.setTextSize(fontSize);
				} catch (NumberFormatException e) {
					// Without a valid size, the previous text size is kept
				}
				// The style is applied at draw time on top of the chosen face. For example, SERIF
				// with BOLD gives a bold serif label.
				paint.setTypeface(Typeface.create(fontType, fontStyle));
				textureView.drawLabel(textInput.getText().toString(), paint);
			}
	    });
	    
	    lineStrengthInput=(EditText)findViewById(R.id.editTextTexture4GridLineStrenght);
	    lineStrengthInput.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text is skipped so that clearing the field before typing a new width does
				// not reach parseInt; text that is not a whole number, such as "-" or "2.", is
				// skipped too.
				if(s!=null&&s.length()>0){
					try {
						// For example, typing "3" sets a stroke width of 3 at once, on every
						// keystroke. Intermediate text like "-" fails the parse and leaves the
						// previous width in place.
						int strenght=Integer.parseInt(s.toString());
						textureView.setStrokeWidth(strenght);
					} catch (NumberFormatException e) {
					}
				}
			}
	    });

	    lineTypeSpinner=(Spinner)findViewById(R.id.spinnerTexture4GridLineType);
	    lineTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The spinner position is stored as the same number. Positions outside 0 to 3 keep
				// the previous lineType.
				switch (position) {
				case 0:
					lineType=0;
					break;
				case 1:
					lineType=1;
					break;
				case 2:
					lineType=2;
					break;
				case 3:
					lineType=3;
					break;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
	    });

	    // Pide el color de la línea y el texto
	    colorButton=(Button)findViewById(R.id.buttonTexture4GridColor);
	    colorButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog opens with id 0, starting at black, with presets and an alpha slider.
				// The chosen colour arrives later in onColorSelected rather than being returned
				// here.
				ColorDialogBuilder.newBuilder()
		        .setDialogType(0)
		        .setAllowPresets(true)
		        .setDialogId(0)
		        .setColor(Color.BLACK)  
		        .setShowAlphaSlider(true)
		        .setPresets(getResources().getIntArray(R.array.preset_colors))
		        .show(CreateTextureForGridActivity.this);
			}
	    });
	    // onColorSelected se ejecuta tras seleccionar el color del diálogo
	    
	    okButton=(Button)findViewById(R.id.buttonTexture4GridOK);
	    okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Devolvemos el bitmap para pegarlo como textura. 256x256	
				Bitmap resizedBitmap = Bitmap.createScaledBitmap(textureView.getBitmap(), 256, 256, true);
				// Retornamos senyal de volver
				Intent intent = new Intent();
			    // Ponemos extras en el intent
				intent.putExtra("ReturnFromTexture", resizedBitmap);
			    // Llamamos al metodo para volver
			    setResult(RESULT_OK, intent);
			    finish();
			}
	    });

	    editBitmap=Bitmap.createBitmap(255, 255, Bitmap.Config.ARGB_8888);
	}

	// Guarda una copia del bitmap para poder deshacer
	private void saveBackup(Bitmap ref) {
		// The copy is mutable and keeps the source config, so later edits to the view's bitmap do
		// not reach the snapshot.
		backupBitmap = ref.copy(ref.getConfig(), true);
	}

	private void restoreBackup() {
		// Sin backup todavía no hay nada que deshacer
		if(backupBitmap==null) {
			return;
		}
		// The backup is copied again rather than handed over, so it stays intact and pressing undo
		// twice restores the same state both times.
		editBitmap=backupBitmap.copy(backupBitmap.getConfig(), true);
		textureView.setBitmap(editBitmap);
		textureView.invalidate();
	}
	
	@Override
	public void onColorDialogDismissed(int dialogId) {
	}
	@Override
	public void onColorSelected(int dialogId, int color) {
		// Pintamos el botón del color
		if(colorButton!=null){
			// mutate() gives this button its own drawable state, so the tint does not spread to
			// other views that share the background. SRC_ATOP keeps the button's shape and only
			// recolours its painted pixels.
			colorButton.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		}
		// Pintamos el label del texto con el color seleccionado.
		textureView.setColor(color);
		paint.setColor(color);
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the vector request is handled here. A cancelled picker, or any result other than
        // RESULT_OK, leaves the texture untouched.
        if (requestCode == 1006) {
            if (resultCode == RESULT_OK) {
                // Recuperamos el extra con el vector.
                PathShape extraShape = (PathShape) data.getParcelableExtra("ReturnFromSelectShapeVector");
                // getName is called on the extra straight away, so the picker must always return a
                // PathShape under "ReturnFromSelectShapeVector" when it reports RESULT_OK.
                Log.i(AppConstants.TAG,"###Recuperado vector="+extraShape.getName());
                textureView.drawShape(extraShape);
                textureView.invalidate();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Analytics is optional and may be null. Start and stop are reported in pairs from the
        // matching lifecycle callbacks, each behind the same null check.
        if (ModelAN3D_App.analytics != null) {
            ModelAN3D_App.analytics.reportActivityStart(this);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        if (ModelAN3D_App.analytics != null) {
            ModelAN3D_App.analytics.reportActivityStop(this);
        }
    }

}
