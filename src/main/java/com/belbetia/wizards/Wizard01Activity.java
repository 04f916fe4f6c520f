package com.belbetia.wizards;

import unnamed.TextureLoadException;

import com.mitedor.ModelAN3D_v01;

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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.mitedor.ColorPickerActivity;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.anim.AnimableAtomRotationType1;
import com.mitedor.opengl.objects.anim.AnimableManager;
import com.mitedor.opengl.objects.anim.Vector3FromRotate;
import com.belbetia.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractRenderableObject;
import unnamed.AlphabetData;
import unnamed.AlphabetLoader;
import unnamed.BitmapUtils;
import unnamed.Camera2;
import unnamed.MeshGenerator;
import unnamed.PaddedTexture;
import unnamed.PhotoFrameFactory;
import unnamed.ProgressTask;
import unnamed.RecordingGuiManager;
import unnamed.VertexBuffer;
import unnamed.World3;

/**
 * Texto volando alrededor de una Foto.
 * 
 */
public class Wizard01Activity extends Activity 
{
	/** Factor applied to the computed radius of the letters circle. */
	private static float radiusScale = 1.1f;

	private ProgressDialog progressDialog;

	/** Total photo image width. */
	int imageWidth;
	/** Total photo image height. */
	int imageHeight;

	Button				selectPhotoButton;
	Button				createSceneButton;

	EditText			textEdit;
	Button				selectColorButton;
	Spinner				alphabetSpinner;
	private Uri			imageUri		= null;
	
	/** Color seleccionado por el usuario para el texto. */
	int color = Color.RED;
	
	String					alphabetPath	= AlphabetLoader.fontPath;	// By default, load the provided text font.


	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Fija la orientación a vertical.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Regenera el contenido del main layout.
		setContentView(R.layout.wizard_01_pro);

		selectPhotoButton = (Button) findViewById(R.id.button_wizard01_select_photo);
		createSceneButton = (Button) findViewById(R.id.button_wizard01_create_scene);
		// Stays disabled until LoadImageTask reports success.
		createSceneButton.setEnabled(false);

		selectPhotoButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				// Display image chooser:
				final Intent intent = new Intent();
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				// Request code 1004 must match the photo case in onActivityResult.
				startActivityForResult(Intent.createChooser(intent,	"Select Picture"), 1004);
			}
		});

		selectColorButton = (Button)findViewById(R.id.button_wizard01_select_color);
		selectColorButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
		        final Intent i = new Intent(Wizard01Activity.this, ColorPickerActivity.class);
	            // Request code 1005 must match the color case in onActivityResult.
	            startActivityForResult(i, 1005);
			}
		});
		
		
		createSceneButton.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(final View v)
			{
				final CreateSceneTask createSceneTask = new CreateSceneTask();
				// This hands over the dialog from a previous task, or null if no task has run yet.
				// onPreExecute then replaces the field with a new dialog.
				createSceneTask.setProgressDialog(progressDialog);
				createSceneTask.execute(new String[] { "" }); // Invoke the asynchronous task.
			}
		});

		textEdit = (EditText) findViewById(R.id.editTextWizard01Texto);

		alphabetSpinner = (Spinner) findViewById(R.id.spinnerAlfSelectWizard);
		String[] items = ModelAN3D_App.getInstance().getProjectStorage().listAlphabet();
        ArrayAdapter<String> adapter =new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items);
        alphabetSpinner.setAdapter(adapter);
        alphabetSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() 
        {
        	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
        	{
        		Object item = parent.getItemAtPosition(position);
                // Spinner also reports its initial selection, so the default fontPath is usually
                // replaced by the first listed alphabet.
                alphabetPath ="alf/" + item.toString();
        	}
        	public void onNothingSelected(AdapterView<?> parent) {}
        });
        
	}
	
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
		{
			case 1004:
				if (resultCode == RESULT_OK)
				{
					imageUri = data.getData();
					LoadImageTask task = new LoadImageTask();
					task.setProgressDialog(progressDialog);
					task.execute(new String[] { "" }); // Invoke the asynchronous task.
				}
				break;
			
			case 1005:
				if (resultCode == RESULT_OK)
				{
					// A missing extra gives 0, a fully transparent color. The letters then get a
					// diffuse opacity of 0.
					color = data.getIntExtra("color", 0);
					if (selectColorButton != null)
					{
						// mutate() keeps the color filter from reaching other views that share the
						// same background drawable.
						selectColorButton.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
					}
				}
				break;

			default:
				break;
		}
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// Se deshabilita el code input...
		textEdit.clearFocus();
		selectPhotoButton.requestFocus();
	}
	@Override
	public void onStart()
	{
		super.onStart();
		ModelAN3D_App.analytics.reportActivityStart(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		ModelAN3D_App.analytics.reportActivityStop(this);
	}

	
	public class LoadImageTask extends ProgressTask
	{
		Bitmap bitmap	= null;

		@Override
		public Object doInBackground(final Object[] params)
		{
			return runTask((String[]) params);
		}

		@Override
		protected void onPostExecute(final Object result)
		{
			showLoadResult((Integer) result);
		}

		@Override
		protected void onProgressUpdate(final Object[] values)
		{
			updateProgress((Integer[]) values);
		}

		@Override
		protected void onPreExecute()
		{
			progressDialog = new ProgressDialog(Wizard01Activity.this);
			progressDialog.setMessage(getResources().getString(R.string.processingPhoto));
			progressDialog.setTitle(getResources().getString(R.string.creatingObjectMessage));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
		}

		/** Carga el tamaño de la imagen seleccionada. */
		@Override
		public Integer runTask(final String... dataToLoad)
		{
			publishProgress(new Integer[] { 0 });
			
			RecordingGuiManager guiManager = new RecordingGuiManager(null);	// Creates a not Activity GuiManager.
			// The GUI manager is installed before any loading, so code that uses the singleton
			// finds a non-Activity manager.
			ModelAN3D_App.getInstance().guiManager = guiManager;	// Fixes the necessary GuiManager singleton.
			
			publishProgress(new Integer[] { 10 });

			// Photos are loaded with a size limit of 512. imageWidth and imageHeight are set only
			// on success, and only then is the create button enabled, so CreateSceneTask always
			// runs after a photo has been measured.
			final Point photoSize = BitmapUtils.loadPhotoIntoCache(Wizard01Activity.this, this, imageUri, 512);
			if (photoSize != null)
			{
				imageWidth = photoSize.x;
				imageHeight = photoSize.y;
				return 1; // OK.
			}
			return 0;
		}

		protected void updateProgress(final Integer... progress)
		{
			progressDialog.setProgress(progress[0]);
		}

		protected void showLoadResult(final Integer result)
		{
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			if (result == 1)
			{
				createSceneButton.setEnabled(true);
			}
			else
			{
				Toast.makeText(Wizard01Activity.this, getResources().getString(R.string.openImageWithAppNotWork), Toast.LENGTH_LONG).show();
			}

		}
	}
	public class CreateSceneTask extends ProgressTask
	{
		@Override
		public Object doInBackground(final Object[] params)
		{
			return runTask((String[]) params);
		}

		@Override
		protected void onPostExecute(final Object result)
		{
			openResultActivity((Integer) result);
		}

		@Override
		protected void onProgressUpdate(final Object[] value)
		{
			updateProgress((Integer[]) value);
		}

		@Override
		protected void onPreExecute()
		{
			progressDialog = new ProgressDialog(Wizard01Activity.this);
			progressDialog.setMessage(getResources().getString(R.string.processingPhoto));	// Fixes the initial message...
			progressDialog.setTitle(getResources().getString(R.string.wizard_creating_text));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
		}

		/**
		 * Crea los objetos a partir del texto y del alfabeto y prepara
		 * la foto como base de la escena.
		 */
		@Override
		public Integer runTask(final String... dataToCreate)
		{
			publishProgress(new Integer[] { 0 });

			// An empty text is refused before anything is built.
			if (textEdit.getText().length() == 0)
			{
				return 2;
			}

			// Values of 0 or less are message codes, not percentages. -1 and -2 change the dialog
			// text, and 0 matches no case, so it leaves the dialog unchanged.
			publishProgress(new Integer[] { -1 });
			
			////////////////////////////////////////////////////////////////////////////////////
			// Fija el fondo negro, la cámara y la luz.
			
			World3 world = ModelAN3D_App.getInstance().world;

			world.light.lightPosition[0] = 0;
			world.light.lightPosition[1] = 100;
			world.light.lightPosition[2] = 40;

			world.camera = new Camera2(75f, 1f, 5f, 10000f);	// Creates a new camera instead of assigning GUI camera.
			world.camera.reset();
			world.camera.target.set(0f, 0f, 0f);
			world.camera.position.set(0f, 50f, 100f);

			// Turn OFF the light and axis (note the naming...) to avoid render them.
			world.globalAxis.setVisible(false);
			////////////////////////////////////////////////////////////////////////////////////

			// Prepares the texture.
			final PaddedTexture texture;
			try
			{
				// On failure 0 is returned, and openResultActivity shows an error instead of the viewer.
				texture = new PaddedTexture(world.objectCount, color, false);
			}
			catch (final TextureLoadException e1)
			{
				Log.e("Modelan3d", "Error generando textura!!!" + e1.getMessage());
				return 0;
			}

			
			publishProgress(new Integer[] { 10 });

			

			// Photo frame.
			final float photoScale = 50f / (imageWidth * 0.1f);	// Scale to fix the frame size, if must be changed the size here is the code.
			// photoScale is 500 / imageWidth, so the photo is about 50 units wide: width 1000
			// gives 0.5, and 1000 * 0.5 * 0.1 = 50.
			final VertexBuffer photoFrame = PhotoFrameFactory.buildPhotoFrame(5, photoScale, imageWidth, imageHeight, 1.5f, this, getResources());
			final Material material = new Material();
			final Vector3 position = new Vector3(0, 0, 5);	// Z if the margin is 5 meters...
			// Raises the frame by half of the photo height plus two 5-unit borders. With height
			// 800 and scale 0.5: (40 + 0.5) / 2 = 20.25.
			position.y += ((imageHeight * photoScale * 0.1f) + (photoScale * 5 * 0.1f * 2f)) / 2f;
			final AbstractRenderableObject newObject = world.getHelper().addObject(4, material, texture, photoFrame, position);
			world.addObject(newObject, true);

			publishProgress(new Integer[] { 20 });
			
			////////////////////////////////////////////////////////////////////////////////////
			// Process the text
			publishProgress(new Integer[] { -2 });
			
			final int totalText = textEdit.getText().length();

			// Letters...
			float progress = 0;

			// Calcula el ancho y fija la posición inicial.
			int allWidth=0;
			
			final List<VertexBuffer> vbs = new ArrayList<VertexBuffer>();
			float widthAux = 0;
			final float lengthPercent = 2f;

			for (int f = 0; f < totalText; f++)
			{
				final String letter = "" + textEdit.getText().charAt(f);

				// Process space...
				if ((letter == null) || letter.equals(" "))
				{
					// A space adds the width of the previous glyph, or 0 if none came before. The
					// null entry keeps its angular slot so the gap shows on the circle.
					allWidth+=widthAux;
					vbs.add(null);
					continue;
				}

				progress = f / (1f * totalText);
				// The second value is the character index; updateProgress reads it to name the
				// letter in the dialog.
				publishProgress(new Integer[] { (int) (progress * 100), f });

				// Glyphs are looked up upper-cased. A letter with no glyph data adds no width and
				// no slot.
				final AlphabetData glyphData = AlphabetLoader.loadAlphabet(alphabetPath, letter.toUpperCase());
				if (glyphData == null)
				{
					continue;
				}

				// Proyecta el alfabeto...
				final VertexBuffer vb = MeshGenerator.buildOutlineMesh(glyphData, 2f, 1f, 1f);
				vbs.add(vb);
				
				// Calcula el total del ancho hasta esta letra.
				if (f == 0)
				{
					// allWidth is an int, so each compound += truncates the float sum; 10 + 3.7
					// stores 13. Only the glyph at character index 0 adds half its width, so text
					// that starts with a space adds a full width plus 2 for its first glyph.
					allWidth += vb.getBoundingBox().getWidth() / 2f;
				}
				else
				{
					// Every later glyph adds its width plus a fixed gap of 2 units.
					allWidth += (vb.getBoundingBox().getWidth() + lengthPercent);	// Le suma los espacios laterales...
				}
				
				widthAux = vb.getBoundingBox().getWidth();
			} // f...


			// Calcula el radio óptimo (el texto ocupa 3/4 de la circunferencia: 3 PI / 2).
			final float fullExternalRadius = Math.max(25f, (float) (allWidth / 4.71238898038469));	// At least 25 meters.
			
			// Reparte las letras alrededor. El ángulo será 270º / #letras * índice letra.
			int indexText=0;
			
			// Integer division: seven slots give 270 / 7 = 38 degrees, not 38.57, so the letters
			// span slightly less than 270 degrees. Spaces hold a null slot and count here, but
			// glyphs missing from the alphabet have no slot. An empty list gives a step of 0.
			final float stepPercent = vbs.isEmpty() ? 0 : 270 / vbs.size();	// Fixes a 270 degrees distance between the elemnt: 3 of a 4 part of the circle.
			
			Log.i("Modelan3d", "Radio total para cálculos=" + fullExternalRadius);
			
			for (final VertexBuffer vb : vbs)
			{
				if (vb == null)
				{
					indexText++;
					continue;
				}
				
				// new object...
				final Material material2 = new Material();
				final int red = Color.red(color);
				final int green = Color.green(color);
				final int blue = Color.blue(color);
				final float opacity = Color.alpha(color) / 255f;
				material2.setAmbient(0.2f, 0.2f, 0.2f, 1f);
				material2.setDiffuse(red / 255f, green / 255f, blue / 255f, opacity);
				material2.setSpecular(1f, 1f, 1f, 1f);


				// Place the new letter in an initial position.
				Vector3 newPosition = new Vector3();
				
				// Creates the animation to move the object into the final place in the MOTION attribute.
				AnimableManager animableManager = new AnimableManager(true);
				// Negated minX, so a glyph with minX -3 gets an offset of 3.
				final float offsetLeftX = vb.getBoundingBox().minX * -1;
				// Starting 360 degrees past the final angle makes each letter fly one full turn
				// before settling. For example, index 2 with step 38 goes from 436 to 76 degrees.
				final float initialX = indexText*stepPercent + 360;
				final Vector3FromRotate initialPoint = new Vector3FromRotate(0, offsetLeftX, 0, fullExternalRadius*radiusScale, initialX, 0);	// Start at the same position than "newPosition"!
				final Vector3FromRotate endPoint = new Vector3FromRotate(0, offsetLeftX, 0, fullExternalRadius*radiusScale, indexText*stepPercent, 0);
				final int animationTime = 20000; // 20 sg.
				final AnimableAtomRotationType1 animation = new AnimableAtomRotationType1(initialPoint, endPoint, 0, animationTime, 0);
				animableManager.addAnimableAtom(animation, false);

				// Adds the object to the scene with the animation manager to affect...
				final AbstractRenderableObject object = world.getHelper().addObject(3, material2, null, vb, newPosition);
				// The letter is created at the origin; its animation moves it along the circle.
				object.animableManager = animableManager;
				world.addObject(object, true);

				// Increase the index to render next texture.
				indexText++;
			}

			return 1; // OK
		}

		protected void updateProgress(final Integer... progress)
		{
			// Print the progress information.
			if (progress[0] > 0)
			{
				progressDialog.setProgress(progress[0]); // If > 0 progress...
			}
			else
			{
				switch (progress[0])
				{
				case -2:
					progressDialog.setMessage(getResources().getString(R.string.wizard_creating_letters));
					break;
					
				case -1:
					progressDialog.setMessage(getResources().getString(R.string.wizard_creating_photo_object));
					break;
				}
			}

			if (progress.length > 1)
			{
				progressDialog.setMessage(getResources().getString(R.string.creatingObjectLetter) + " " + textEdit.getText().charAt(progress[1]));
			}

		}

		/** Abre el activity de resultado. */
		protected void openResultActivity(final Integer result)
		{
			// Finish the activity to recreate it and reload all data.
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			if (result == 2)
			{
				Toast.makeText(Wizard01Activity.this, getResources().getString(R.string.IntroduceTextShape), Toast.LENGTH_LONG).show();
				return;
			}
			if (result == 0)
			{
				Toast.makeText(Wizard01Activity.this, getResources().getString(R.string.openImageWithAppNotWork), Toast.LENGTH_LONG).show();
				return;
			}
			// Finishing first means a back press from the viewer does not return to this wizard.
			Wizard01Activity.this.finish();

			// Open the new activity to see the model.
			final Intent intent = new Intent(Wizard01Activity.this, ModelAN3D_v01.class);
			startActivity(intent);
		}
	}

}
