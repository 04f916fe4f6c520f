/*
 * Imports a 3D model from the Google Poly asset API into the app's shared world. Work happens in
 * two user-driven stages. First, the metadata button turns the typed URI into an asset ID and
 * requests it through the worker handler; parseAssetResponse shows the name, author and license,
 * then remembers the first OBJ format in currentFormat. Second, the import button, enabled only
 * once that format is found, downloads the OBJ, MTL and image files. importDownloadedFiles then
 * parses them, rescales the mesh, builds the texture, bounding box and material, adds the object
 * and closes the activity. View updates from callbacks always go through runOnUiThread, either
 * directly or via showStatus.
 */
package com.belbetia.bussiness.importObj.googlePoly;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.gl.Material;
import com.belbetia.R;

import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.AssetDownloader;
import unnamed.AssetRequester;
import unnamed.BitmapTexture;
import unnamed.BoundingBox;
import unnamed.Http;
import unnamed.MeshBuilder;
import unnamed.MtlParser;
import unnamed.ObjParser;
import unnamed.VertexBuffer;
import unnamed.World3;

public class GooglePolyImportActivity extends Activity {
    /**
     * Background thread whose looper backs workerHandler; it is started in onCreate and quit in
     * onDestroy.
     */
    private HandlerThread workerThread;
    private Handler workerHandler;

    private EditText uriInput;
    private Button launchButton;
    private Button downloadMetadataButton;
    private TextView objNameView;
    private TextView objAuthorView;
    private TextView triCountView;
    private TextView licenseView;
    private Button importButton;
    private TextView statusView;
    /**
     * OBJ format object chosen by parseAssetResponse and read by the import button; it stays null
     * until a metadata response containing an OBJ format has been parsed.
     */
    JSONObject currentFormat;
    /**
     * Replaced by each downloadAssetFiles call, then read by index in importDownloadedFiles, so it
     * must hold the finished download when that method runs.
     */
    private AssetDownloader assetDownloader;
    /**
     * Reset to false before each scan of the formats array; it decides whether the import button
     * is disabled afterwards.
     */
    boolean objFormatFound;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.google_poly_import);
        uriInput = (EditText) findViewById(R.id.editTextGooglePolyUri);
        launchButton = (Button) findViewById(R.id.buttonGooglePolyLaunch);
        downloadMetadataButton = (Button) findViewById(R.id.buttonGooglePolyDownloadMetadata);
        objNameView = (TextView) findViewById(R.id.textViewGooglePolyObjName);
        objAuthorView = (TextView) findViewById(R.id.textViewGooglePolyObjAuthor);
        triCountView = (TextView) findViewById(R.id.textViewGooglePolyObjTriCount);
        licenseView = ( TextView) findViewById(R.id.textViewGooglePolyObjLicense);
        importButton = (Button) findViewById(R.id.buttonGooglePolyImport);
        // Importing needs currentFormat, so the button stays disabled until parseAssetResponse
        // finds an OBJ format.
        importButton.setEnabled(false);
        importButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A missing "root" or "resources" key in the stored format throws
                    // JSONException here and is reported as a parse failure.
                    downloadAssetFiles(currentFormat);
                } catch (JSONException e){
                    e.printStackTrace();
                    showStatus(getString(R.string.import_google_poly_obj_failed_parse_response));
                }
            }
        });
        statusView = (TextView) findViewById(R.id.textViewGooglePolyStatus);

        launchButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the site in a browser so the user can find an asset and copy its URI back
                // into uriInput.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://poly.google.com"));
                startActivity(browserIntent);
            }
        });

        downloadMetadataButton = (Button) findViewById(R.id.buttonGooglePolyDownloadMetadata);
        downloadMetadataButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                String enteredUri = uriInput.getText().toString();
                // A null ID means the input is too short, so no request is sent.
                String assetId = extractAssetId(enteredUri);
                if (assetId == null) {
                    return;
                }
                Log.d(AppConstants.TAG, "Requesting asset " + assetId);
                statusView.setText(getString(R.string.import_google_poly_obj_requesting));
                // The request gets workerHandler, so the response is parsed away from the UI
                // thread. A success first updates the views and then sets the status text.
                AssetRequester.request(assetId, workerHandler, new Http.Callback() {
                    @Override
                    public void onSuccess(byte[] answer) {
                        parseAssetResponse(answer);
                        showStatus(getString(R.string.import_google_poly_obj_requested));
                    }

                    @Override
                    public void onFailure(int errorCode, String statusMessage, Exception exception) {
                        onRequestFailed(errorCode, statusMessage, exception);
                    }

                    @Override
                    public void onProgress(int newProgress) {
                    }
                });
            }
        });

        // The handler is created after the listeners are registered, which is fine because clicks
        // can only arrive after onCreate returns.
        workerThread = new HandlerThread("Worker");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    @Override
    protected void onDestroy() {
        // Quitting the looper drops any tasks still queued on the worker thread, so a download
        // finishing after this point is not processed.
        workerThread.quit();
        super.onDestroy();
    }

    // Parses an asset response from the asset API and extracts the relevant fields.
    private void parseAssetResponse(byte[] answerData) {
        Log.d(AppConstants.TAG, "Got asset response (" + answerData.length + " bytes). Parsing.");
        // The body is decoded as UTF-8 before it is handed to the JSON parser.
        String rawJson = new String(answerData, Charset.forName("UTF-8"));
        Log.d(AppConstants.TAG, rawJson);
        JSONObject jroot = null;
        try {
            jroot = new JSONObject(rawJson);

            // jroot is assigned twice and so is not effectively final; this copy is what the
            // anonymous Runnable is allowed to capture.
            JSONObject root = jroot;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The three getString calls share one catch, so a missing "authorName"
                        // also leaves the license text unchanged.
                        objNameView.setText(root.getString("displayName"));
                        objAuthorView.setText(root.getString("authorName"));
                        licenseView.setText(root.getString("license"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            JSONArray formats = jroot.getJSONArray("formats");
            objFormatFound = false;
            // Formats are scanned in array order, and the loop ends at the first entry whose
            // formatType is exactly "OBJ".
            for (int i = 0; i < formats.length(); i++) {
                JSONObject format = formats.getJSONObject(i);
                if (!format.getString("formatType").equals("OBJ")) {
                    continue; // We can only import OBJ files.
                }

                // From here on, a later import click uses this format even if later metadata
                // requests fail before reaching this point.
                currentFormat = format;
                objFormatFound = true;
                // Retrieve triangle count and thumbnail URL.
                final int triangleCount = Integer.parseInt(currentFormat.getJSONObject("formatComplexity").getString("triangleCount"));
                final String thumbnailUrl = jroot.getJSONObject("thumbnail").getString("url");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        triCountView.setText("" + triangleCount);
                        importButton.setEnabled(true);
                    }
                });
                // Only the first OBJ format is used; any later ones are ignored.
                break;
            }
            if (!objFormatFound) {
                Log.e(AppConstants.TAG, "Could not find OBJ format in asset.");
                // This runs on the worker thread, and views may only be touched on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        importButton.setEnabled(false);
                    }
                });
            }
        } catch (JSONException e) {
            Log.e(AppConstants.TAG, "JSON parsing error while processing response: " + e);
            e.printStackTrace();
            showStatus(getString(R.string.import_google_poly_obj_failed_parse_response));
        }
    }

    /**
     * Registers the root OBJ first and then the filtered resources, and starts one download batch.
     * importDownloadedFiles runs only when the whole batch succeeds.
     */
    private void downloadAssetFiles(JSONObject format) throws JSONException {
        // Download all the files in the OBJ format package. This includes the OBJ file
        // itself (we sometimes call it "root", since that's how it's called in the JSON),
        // its MTL file, and the texture (a JPG or PNG file).
        assetDownloader = new AssetDownloader();
        JSONObject root = format.getJSONObject("root");
        // Adding the root first puts the main OBJ at index 0, so it is parsed before any other
        // .obj entry.
        assetDownloader.add(root.getString("relativePath"), root.getString("url"));

        // Add the relevant files to download the MTL and the texture.
        JSONArray resources = format.getJSONArray("resources");
        for (int i = 0; i < resources.length(); i++) {
            JSONObject res = resources.getJSONObject(i);
            String name = res.getString("relativePath");
            String url = res.getString("url");
            // The suffix test is case-insensitive, so "Tex.PNG" is kept while files with other
            // extensions are never downloaded. A resource ending in .obj is downloaded but later
            // skipped, because the root OBJ was already parsed.
            if (name.toLowerCase().endsWith(".obj") ||
                    name.toLowerCase().endsWith(".mtl") ||
                    name.toLowerCase().endsWith(".jpg") ||
                    name.toLowerCase().endsWith(".png")) {
                assetDownloader.add(name, url);
            }
        }

        Log.d(AppConstants.TAG, "Starting to download data files, # files: " + assetDownloader.size());

        assetDownloader.download(workerHandler, new AssetDownloader.Listener() {
            @Override
            public void onComplete(AssetDownloader downloader) {
                // A single failed file makes the whole import fail, and nothing is parsed.
                if (downloader.hasFailed()) {
                    Log.e(AppConstants.TAG, "Failed to download data files for asset.");
                    showStatus(getString(R.string.import_google_poly_obj_failed_download));
                    return;
                }
                showStatus(getString(R.string.import_google_poly_obj_download_ok));
                importDownloadedFiles();
            }

            @Override
            public void onProgress(String overallMessage, int percent) {
                showStatus(getString(R.string.import_google_poly_obj_downloading) + overallMessage + " " + percent + "%");
            }
        });
    }

    /**
     * Turns the downloaded entries into a world object. OBJ and MTL text is parsed, the position
     * of the image file is recorded, and the mesh is normalised so that its largest side is
     * maxDimension. Any failure is reported through the status view instead of closing the
     * activity.
     */
    private void importDownloadedFiles() {
        Log.d(AppConstants.TAG, "All data files downloaded.");
        MtlParser mtlParser = new MtlParser();
        ObjParser objParser = null;
        // Set when an image entry is seen; it later chooses between the downloaded image and
        // mtlParser.textureBitmap().
        boolean hasJpgorPng=false;
        // Each .jpg or .png overwrites this index, so the last image in download order becomes the
        // texture.
        int textureIndex=0;

        try {
            for (int i = 0; i < assetDownloader.size(); i++) {
                AssetDownloader.Entry entry = assetDownloader.get(i);
                Log.d(AppConstants.TAG, "Processing: " + entry.name + ", length:" + entry.data.length);
                if (entry.name.toLowerCase().endsWith(".obj")) {
                    // Because the root OBJ was added first, any later .obj entry hits this branch
                    // and is skipped.
                    if (objParser != null) {
                        Log.w(AppConstants.TAG, "Package had more than one OBJ file. Ignoring.");
                        continue;
                    }
                    // The entry bytes are decoded as UTF-8 text before parsing.
                    objParser = ObjParser.parse(new String(entry.data, Charset.forName("UTF-8")));
                } else if (entry.name.toLowerCase().endsWith(".mtl")) {
                    mtlParser.parse(new String(entry.data, Charset.forName("UTF-8")));
                } else if(entry.name.toLowerCase().endsWith(".jpg")) {
                    textureIndex=i;
                    hasJpgorPng=true;

                    Log.i(AppConstants.TAG,"### Detected texture JPG ="+entry.name);

                } else if(entry.name.toLowerCase().endsWith(".png")) {
                    textureIndex=i;
                    hasJpgorPng=true;

                    Log.i(AppConstants.TAG,"### Detected texture PNG ="+entry.name);

                }

            }

            if(hasJpgorPng){
                // A downloaded image is used only when the MTL parser reports itself valid;
                // otherwise the MTL-derived bitmap is used instead.
                if (!mtlParser.isValid()) {
                    hasJpgorPng = false;
                }
            }

            // Scale so that the widest dimension of the model is 25 units.
            float maxDimension = 25;
            // If no entry ended in .obj, objParser is still null here, and the exception is caught
            // by the general handler at the end.
            ObjParser.Vec3 min = objParser.getMin(), max = objParser.getMax();
            // Translating by -min moves the model's minimum corner to the origin. For example, an
            // extent of (10, 50, 5) gives a scale of 25 / 50 = 0.5.
            float scaleFactor = maxDimension / Math.max(max.x - min.x, Math.max(max.y - min.y, max.z - min.z));
            // Translation is applied before scaling, so the minimum corner maps to (0, 0, 0) and
            // the far corner to extent × scaleFactor.
            ObjParser.Vec3 translation = new ObjParser.Vec3(-min.x, -min.y, -min.z);

            Log.d(AppConstants.TAG, "Will apply translation: " + translation + " and scale " + scaleFactor);

            showStatus(getString(R.string.import_google_poly_obj_creating));

            // Generate the vertex buffer.
            VertexBuffer vb = MeshBuilder.build(objParser, mtlParser, translation, scaleFactor, hasJpgorPng);

            // Load the bitmap data.
            BitmapTexture bitmapTexture;
            if (hasJpgorPng) {
                // Decoding straight to RGB_565 uses two bytes per pixel and drops alpha.
                BitmapFactory.Options options=new BitmapFactory.Options();
                options.inPreferredConfig= Bitmap.Config.RGB_565;
                Bitmap bitmapA = BitmapFactory.decodeByteArray(assetDownloader.get(textureIndex).data, 0, assetDownloader.get(textureIndex).data.length, options);
                Matrix matrix = new Matrix();
                // A scale of (1, -1) mirrors the image vertically, so its top row becomes the
                // bottom row of the copy.
                matrix.postScale(1, -1);
                Bitmap bitmap = Bitmap.createBitmap ( bitmapA, 0, 0, bitmapA.getWidth (), bitmapA.getHeight (),  matrix, true );
                // The flipped copy is a new bitmap, so the decoded original can be freed here.
                bitmapA.recycle();
                // The flipped image is redrawn with bitmap filtering into a new RGB_565 bitmap of
                // the same size, and that bitmap is wrapped as the texture.
                Bitmap resultBmp = Bitmap.createBitmap(bitmap.getWidth(),bitmap.getHeight(),Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas();
                canvas.setBitmap(resultBmp);

                Paint paint = new Paint();
                paint.setFilterBitmap(true);

                canvas.drawBitmap(bitmap, 0.f, 0.f, paint);
                bitmap.recycle();

                bitmapTexture = new BitmapTexture(resultBmp, false, false);
            } else {
                Bitmap bitmap = mtlParser.textureBitmap();
                bitmapTexture = new BitmapTexture(bitmap, false, false);
            }

            // Generate the bounding box.
            BoundingBox bb = new BoundingBox();
            // The box spans from the origin to the scaled extent on each axis.
            // For example, an x extent of 50 with a scale of 0.5 gives x from 0 to 25.
            bb.extend(0f, 0f, 0f);
            // The box uses the scaled extent rather than min and max, which matches the translated
            // and scaled vertices.
            bb.extend((max.x - min.x) * scaleFactor, (max.y - min.y) * scaleFactor, (max.z - min.z) * scaleFactor);
            vb.setBoundingBox(bb);

            // Generate a material.
            Material material = new Material();
            // Fixed lighting terms: mid-grey specular, full white diffuse and dim ambient, each
            // with alpha 1.
            material.setAmbient(0.2f, 0.2f, 0.2f, 1.0f);
            material.setDiffuse(1.0f, 1.0f, 1.0f, 1.0f);
            material.setSpecular(0.5f, 0.5f, 0.5f, 1.0f);

            // The object goes into the world held by the app singleton, so it lives on after this
            // activity finishes.
            World3 world= ModelAN3D_App.getInstance().world;

            // A copy of pickedPoint is passed rather than the shared point, so later changes to
            // pickedPoint don't reach this call's argument.
            world.addObject(world.getHelper().addObject(7,material,bitmapTexture,vb,world.pickedPoint.cpy()),true);
            // finish is reached only after a successful add; every failure path stays on this
            // screen with a status message.
            finish();

        } catch (ObjParser.ParseException e) {
            Log.e(AppConstants.TAG, "Error parsing OBJ file.");
            e.printStackTrace();
            showStatus(getString(R.string.import_google_poly_obj_failed_parse_obj));
        } catch (MtlParser.ParseException e) {
            Log.e(AppConstants.TAG, "Error parsing MTL file.");
            e.printStackTrace();
            showStatus(getString(R.string.import_google_poly_obj_failed_parse_mtl));
        }  catch (Exception e) {
            Log.e(AppConstants.TAG, "Error parsing MTL file.");
            e.printStackTrace();
            showStatus(getString(R.string.import_google_poly_obj_general_exception));
        }

    }

    /**
     * Logs the code, message and optional exception, then shows a single generic failure status
     * whatever the cause.
     */
    private void onRequestFailed(int statusCode, String statusMessage, Exception exception) {
        Log.e(AppConstants.TAG, "Request failed. Status code " + statusCode + ", message: " + statusMessage +
                (exception != null ? ", exception: " + exception : ""));
        if (exception != null) exception.printStackTrace();
        showStatus(getString(R.string.import_google_poly_obj_request_failed));
    }

    /**
     * Callable from any thread, because the setText call is always posted to the UI thread.
     */
    private void showStatus(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusView.setText(message);
            }
        });
    }

    // Extracts the asset ID from an asset URI; a text without '/' is the ID itself.
    private String extractAssetId(String uri) {
        if (uri == null || uri.length() <= 1) return null;
        // Find last '/'.
        int pos = uri.lastIndexOf("/");
        if (pos == -1) return uri;
        // The text after the last '/' is returned, so "a/b/xyz" gives "xyz", and input ending in
        // '/' gives an empty ID.
        return uri.substring(pos + 1);
    }
}
