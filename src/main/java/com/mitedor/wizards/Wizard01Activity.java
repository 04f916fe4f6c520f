/*
 * Lets the user pick a photo and a color, type a text, and then builds a 3D scene from them in the
 * shared world held by ModelAN3D_App. Choosing a photo returns through onActivityResult and runs
 * LoadPhotoTask, which caches the image, stores its size and enables the create button. Choosing a
 * color stores it and tints the color button. The create button runs CreateSceneTask, which adds a
 * framed photo object and one animated mesh per letter placed around a circle, then finishes and
 * opens ModelAN3D_v01. Both tasks share the progressDialog field.
 */
package com.mitedor.wizards;

import unnamed.TextureLoadException;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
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
import unnamed.ResourceIds;
import unnamed.VertexBuffer;
import unnamed.World3;

public class Wizard01Activity extends Activity {

    /**
     * Multiplies radius3D in both rotation points of every letter, so the minimum radius of 25
     * becomes 27.5.
     */
    private static float scaleFactor = 1.1f; // % de separar las letras de la foto
    Button selectPhotoButton, createSceneButton;
    EditText textInput;
    Button selectColorButton;
    /**
     * Set only by a successful gallery result (request 1004), then read by LoadPhotoTask.
     */
    private Uri photoUri = null;
    /**
     * Stay 0 until LoadPhotoTask succeeds. CreateSceneTask divides by photoWidth, so the create
     * button stays disabled until then.
     */
    int photoWidth, photoHeight;
    /**
     * Replaced by the color picker result. It colors the padded texture and the diffuse material
     * of every letter.
     */
    int selectedColor = Color.RED;
    boolean hasPhoto = false;
    /**
     * Each task's onPreExecute builds a new dialog into this field, and their progress and result
     * methods update and dismiss whatever it holds at that moment.
     */
    private ProgressDialog progressDialog;

    /**
     * Called with the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Force to protrait orientation
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(ResourceIds.LayoutIds.wizard_01);

        selectPhotoButton = (Button) findViewById(ResourceIds.ViewIds.button_wizard01_select_photo);
        createSceneButton = (Button) findViewById(ResourceIds.ViewIds.button_wizard01_create_scene);
        // Enabled only in LoadPhotoTask.showResult after a photo's size is known.
        createSceneButton.setEnabled(false);

        selectPhotoButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enable access to gallery to retrieve the image
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Request code 1004 routes the picked image back to onActivityResult.
                startActivityForResult(Intent.createChooser(intent, "Select Picture"),
                        1004);
            }
        });

        selectColorButton = (Button) findViewById(ResourceIds.ViewIds.button_wizard01_select_color);
        selectColorButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_ = new Intent(Wizard01Activity.this, ColorPickerActivity.class);
                // Request code 1005 marks the color picker result.
                startActivityForResult(intent_, 1005);
            }
        });

        createSceneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateSceneTask createSceneTask = new CreateSceneTask();
                createSceneTask.setProgressDialog(progressDialog);
                createSceneTask.execute(new String[]{""});
            }
        });
        textInput = (EditText) findViewById(ResourceIds.ViewIds.editTextWizard01Texto);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1004:
                if (resultCode == RESULT_OK) {
                    // The picked content URI is kept for LoadPhotoTask, which loads it off the UI
                    // thread.
                    photoUri = data.getData();
                    // We have a URI. Lets load the image from an AsynchTask
                    LoadPhotoTask loadPhotoTask = new LoadPhotoTask();
                    loadPhotoTask.setProgressDialog(progressDialog);
                    loadPhotoTask.execute(new String[]{""});
                }
                break;
            case 1005:
                if (resultCode == RESULT_OK) {
                    // Reads the "color" extra, and falls back to 0 if it is absent.
                    selectedColor = data.getIntExtra("color", 0);
                    if (selectColorButton != null) {
                        Drawable buttonDrawable = selectColorButton.getBackground();
                        // mutate gives this button its own drawable state, so the tint does not
                        // spread to other views that share the background.
                        buttonDrawable = buttonDrawable.mutate();
                        buttonDrawable
                                .setColorFilter(selectedColor, PorterDuff.Mode.SRC_ATOP);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the scene building in the background and returns 0 (texture error), 1 (scene built) or
     * 2 (no usable text) to showResult.
     */
    public class CreateSceneTask extends ProgressTask {
        @Override
        public Object doInBackground(final Object... params) {
            return runTask((String[]) params);
        }

        @Override
        protected void onPostExecute(final Object returnValue) {
            showResult((Integer) returnValue);
        }

        @Override
        protected void onProgressUpdate(Object[] parameters) {
            updateProgress((Integer[]) parameters);
        }

        @Override
        protected void onPreExecute() {
            // The range 0 to 100 matches the percentages from runTask. Negative values only change
            // the message.
            progressDialog = new ProgressDialog(Wizard01Activity.this);
            progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.processingPhoto));
            progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.wizard_creating_text));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.show();
        }

        /**
         * Generate the objects
         *
         * @return 0 if there is error
         * 1 - OK
         * 2 - The text is empty: Introduce the text to generate
         */
        @Override
        public Integer runTask(String... parameters) {
//			*********************************************************************************
//			************** DATA FOR THE OBJECT OF THE IMAGE
//			*********************************************************************************
            publishProgress(new Integer[]{0});
            // An empty text is refused before anything is added to the world.
            if (textInput.getText() == null || textInput.getText().length() == 0) {
                return 2;
            }
            // Negative codes tell updateProgress to switch the message instead of moving the bar.
            publishProgress(new Integer[]{-1});
            // Creamos una textura ad-hoc para recubrir los objetos
            World3 world = ModelAN3D_App.getInstance().world;
            PaddedTexture texture = null;
            try {
                texture = new PaddedTexture(world.objectCount, selectedColor, false);
            } catch (TextureLoadException e) {
                Log.e("Modelan3d", "Error generando textura!!!" + e.getMessage());
                // Returns before anything is added to the world. showResult only dismisses the
                // dialog for 0.
                return 0;
            }
            publishProgress(new Integer[]{10});

//		Create the frame, with front and back full with the photo
            float photoSizeFactor = 50.0f / (0.1f * photoWidth);

            VertexBuffer vBufferPhoto = PhotoFrameFactory.buildPhotoFrame(
                    5, photoSizeFactor, photoWidth, photoHeight,
                    1.5f, this, getResources());
            Material materialPhoto = new Material();

            // Position of left, top in 3D
            Vector3 initPositionModel = new Vector3(0.0f, 0.0f, 5.0f);
            // Raises the frame by half its scaled height plus two 5-unit borders. For height 384
            // with a factor of 0.977: (37.5 + 0.977) / 2 ≈ 19.24.
            initPositionModel.y = 0.f
                    + (photoHeight * photoSizeFactor * 0.1f + photoSizeFactor * 5.0f * 0.1f * 2.0f) / 2;

            // The photo object is created here but added to the world only at the later addObject
            // call, after at least one letter mesh exists.
            AbstractRenderableObject o = world.getHelper().addObject(4, materialPhoto,
                    texture, vBufferPhoto, initPositionModel);

            publishProgress(new Integer[]{20});


//			*********************************************************************************
//			************** DATA FOR LETTERS
//			*********************************************************************************

            publishProgress(new Integer[]{-2});
            int len = textInput.getText().length();

            String aux;
            List<VertexBuffer> vbAuxList = new ArrayList<VertexBuffer>();
            int accumulatedSize = 0;
            float lastLetterWidth = 0;

            // Calculate the radio on the form
            for (int i = 0; i < len; i++) {
                // Turns the character into a one-character string, so aux is never null here.
                aux = textInput.getText().charAt(i) + "";
                if (aux == null || aux.equals(" ")) {
                    // A space adds the previous letter's width as a gap and a null slot, so it
                    // still takes an angle on the circle. accumulatedSize is an int, so each +=
                    // truncates the float sum.
                    accumulatedSize += lastLetterWidth;
                    vbAuxList.add(null);
                } else {
                    // Sends the percentage and the index for the message. With 4 characters and i
                    // = 2 this gives 50.
                    publishProgress(new Integer[]{(int) (i / (1.f * len) * 100), i});
                    // A character with no alphabet data adds neither a slot nor any width, so it
                    // is dropped from the circle.
                    AlphabetData alphabetData = AlphabetLoader.loadAlphabet(null, aux.toUpperCase());
                    if (alphabetData != null) {
                        VertexBuffer vbAux = MeshGenerator.buildOutlineMesh(alphabetData, 2.0f,
                                1.0f, 1f);
                        vbAuxList.add(vbAux);
                        // Only a letter at index 0 counts half. Widths 10 and 8 give 5 + (8 + 2) =
                        // 15.
                        if (i == 0) {
                            // The first letter only counts half its width
                            accumulatedSize += vbAux.getBoundingBox().getWidth() / 2.f;
                        } else {
                            accumulatedSize += vbAux.getBoundingBox().getWidth() + 2.f; // Add a space between letters = 2
                        }
                        lastLetterWidth = vbAux.getBoundingBox().getWidth();
                    }
                }
            }
            // If there are no valid letter,return
            if (Collections.frequency(vbAuxList, null) == vbAuxList.size()) {
                return 2;
            }
            // The photo object joins the world only once a letter exists.
            world.addObject(o, true);
            // Radius of the circle: the text spans three quarters of its perimeter
            double textLength = accumulatedSize;
            double textLengthPerimeter = 4.71238898038469; // 0.75 * 2 * PI
            // The text spans three quarters of the circle. A total of 47 gives about 9.97, so r is
            // clamped to 25. A total of 200 gives about 42.4.
            float r = Math.max(25f, (float) (textLength / textLengthPerimeter));
            float radius3D = r;
            int angles = 360 - 90;
            // This is an integer division before the float conversion. 270 / 4 gives 67.0, not
            // 67.5.
            float angleBetweenLetters = angles / vbAuxList.size();
            Log.i("Modelan3d", "Radio total para cálculos=" + r);
            int i = 0;
            // For every vertexbuffer, create object
            for (VertexBuffer vb : vbAuxList) {
                // If there is no letter, skip its position
                if (vb == null) {
                    // The slot index still advances, so a space leaves an empty angle.
                    i++;
                    continue;
                }
                Material material = new Material();
                int r1 = Color.red(selectedColor);
                int g1 = Color.green(selectedColor);
                int b1 = Color.blue(selectedColor);
                // Color channels are scaled from 0–255 to 0–1 for the material.
                float alpha = Color.alpha(selectedColor) / (float) 0xFF;
                float ratio = 0.2f;
                // Dim gray ambient, the selected color as diffuse, and a white specular highlight.
                material.setAmbient(ratio, ratio, ratio, 1.f);
                material.setDiffuse(r1 / (float) 0xFF, g1 / (float) 0xFF,
                        b1 / (float) 0xFF, alpha);
                material.setSpecular(1.f, 1.f, 1.f, 1.f);
                Vector3 initPositionLetter = new Vector3();
                AnimableManager animableManager = new AnimableManager(true);

                // Each letter's rotation covers a full turn, starting at its slot angle.
                float angleIni = (i * angleBetweenLetters);
                float angleEnd = angleIni + 360;

                Vector3FromRotate pointRotationFromIni = new Vector3FromRotate(0.0f, 0.0f, 0.0f,
                        radius3D * scaleFactor, angleEnd, 0);
                Vector3FromRotate pointRotationFromEnd = new Vector3FromRotate(0.0f, 0.0f, 0.0f,
                        radius3D * scaleFactor, angleIni, 0);

                // Builds a rotation atom between the two points, with timing arguments 0 and
                // 20000, and attaches it to this letter's own manager.
                AnimableAtomRotationType1 animableAtom1 = new AnimableAtomRotationType1(pointRotationFromIni,
                        pointRotationFromEnd, 0, 20000, 0);
                animableManager.addAnimableAtom(animableAtom1, false);

                // Letters get no texture. Their look comes only from the material.
                o = world.getHelper().addObject(3,
                        material, null, vb, initPositionLetter);

                o.animableManager = animableManager;
                // Add it to the scene
                world.addObject(o, true);
                i++;
            }
            return 1;
        }

        protected void updateProgress(final Integer... parameters) {
            // A value of 0 falls into the switch, which has no case for it, so the bar does not
            // move.
            if (parameters[0] > 0) {
                progressDialog.setProgress(parameters[0]);
            } else {
                switch (parameters[0]) {
                    case -2:
                        progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.wizard_creating_letters));
                        break;
                    case -1:
                        progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.wizard_creating_photo_object));
                        break;
                }
            }
            // A second value is an index into the text. For a letter at i = 0, the message shows
            // that letter even though the bar stays put.
            if (parameters.length > 1) {
                progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.creatingObjectLetter) + " " + textInput.getText().charAt(parameters[1]));
            }
        }

        /**
         * View the result of the process to the user.
         *
         * @param result if 1, launch the main activity. If 2, a
         *               Toast asking for the text
         */
        protected void showResult(final Integer result) {
            progressDialog.setProgress(100);
            progressDialog.dismiss();
            // Result 1 closes this wizard and opens the viewer. Result 0 only dismisses the
            // dialog, with no message.
            if (result == 1) {
                Wizard01Activity.this.finish();
                Intent intent = new Intent(Wizard01Activity.this, ModelAN3D_v01.class);
                startActivity(intent);
            } else if (result == 2) {
                Toast.makeText(Wizard01Activity.this,
                        getResources().getString(ResourceIds.Drawable.IntroduceTextShape),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Loads the picked photo into a cache in the background and records its size for
     * CreateSceneTask.
     */
    public class LoadPhotoTask extends ProgressTask {

        Bitmap photoBitmap = null;

        @Override
        public Object doInBackground(final Object... params) {
            return runTask((String[]) params);
        }

        @Override
        protected void onPostExecute(final Object returnValue) {
            showResult((Integer) returnValue);
        }

        @Override
        protected void onProgressUpdate(Object[] parameters) {
            updateProgress((Integer[]) parameters);
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(Wizard01Activity.this);
            progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.processingPhoto));
            progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            progressDialog.show();
        }

        /**
         * Load the picture and keep its size
         *
         * @return 0 if there is error, 1 otherwise
         */
        @Override
        public Integer runTask(String... parameters) {
            publishProgress(new Integer[]{0});

            GuiManager01 guiManager = new GuiManager01(null);
            // Replaces the app-wide GUI manager with a new one before the photo is loaded.
            ModelAN3D_App.getInstance().guiManager = guiManager;

            // The task is passed along with the URI and 512. A null result means the image could
            // not be loaded.
            Point imageSize = BitmapUtils.loadPhotoIntoCache(
                    Wizard01Activity.this, this, photoUri,
                    512);
            if (imageSize != null) {
                photoWidth = imageSize.x;
                photoHeight = imageSize.y;
                hasPhoto = true;
                return 1;
            } else {
                return 0;
            }
        }

        protected void updateProgress(final Integer... parameters) {
            // Every published value goes straight to the bar, with no message codes.
            progressDialog.setProgress(parameters[0]);
        }

        protected void showResult(final Integer result) {
            progressDialog.setProgress(100);
            progressDialog.dismiss();
            if (result == 1) {
                // Only now can CreateSceneTask run, because photoWidth and photoHeight are set.
                createSceneButton.setEnabled(true);
            } else {
                Toast.makeText(Wizard01Activity.this,
                        getResources().getString(ResourceIds.Drawable.openImageWithAppNotWork),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start and stop of this activity to the app's analytics object.
        ModelAN3D_App.analytics.reportActivityStart(this);
    }

    @Override
    public void onStop() {
        Log.i("Modelan3d", "Entrando en ONSTOP de " + this.getClass().toString());
        super.onStop();
        ModelAN3D_App.analytics.reportActivityStop(this);
    }
}
