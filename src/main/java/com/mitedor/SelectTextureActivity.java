package com.mitedor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.mitedor.views.ImageViewTexture;

import java.io.FileNotFoundException;
import java.io.InputStream;

import unnamed.AppConstants;
import unnamed.ProjectStorage;
import unnamed.LoadListener;
import unnamed.PhotoItem;
import unnamed.ProgressTask;
import unnamed.InteractionModes;
import unnamed.ResourceIds;
import unnamed.UriBitmapLoader;
import unnamed.WorldLoader;
import unnamed.World3;

/**
 * Screen where the user picks an image, frames a rectangle over it, and returns the resulting
 * bitmap as the "ReturnFromTexture" extra. As a LoadListener, it can resume image loading after
 * the world has been reloaded.
 */
public class SelectTextureActivity  extends Activity implements LoadListener {
	private ImageViewTexture imageView;

	Uri selectedImageUri;
	// A recent texture picked while the world was being reloaded.
	PhotoItem recentPhoto;
	
	private Spinner sizeSpinner;
	
	private ProgressDialog progressDialog;
	/*
	 * Botones para ajustar los offset de la textura a aplicar
	 */
	Button sizePlusButton, sizeMinusButton, posLeftButton, posRightButton, posUpButton, posDownButton;
	
	private Button okButton;

	@Override
	/**
	 * Lanzado al crear la actividad
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutIds.select_texture);
		
		this.imageView = (ImageViewTexture) findViewById(ResourceIds.ViewIds.imageViewTexture1);
		
		Button b = (Button) findViewById(ResourceIds.ViewIds.buttonSearchTextureOpenGallery);
		b.setOnClickListener(new View.OnClickListener() {
				@Override
              public void onClick(View view) {
                      Intent intent = new Intent();
                      intent.setType("image/*");
                      intent.setAction(Intent.ACTION_GET_CONTENT);
                      intent.addCategory(Intent.CATEGORY_OPENABLE);
                      // Request code 1 must match case 1 in onActivityResult, which loads the
                      // picked URI into the image view.
                      startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1);
              }
      });
		
		Button bRecentes = (Button) findViewById(ResourceIds.ViewIds.buttonRecentTextureOpenGallery);
		bRecentes.setOnClickListener(new View.OnClickListener() {
				@Override
              public void onClick(View view) {
                      Intent intent = new Intent(SelectTextureActivity.this, PreviewImageActivity.class);
                      // Request code 2 must match case 2. That result carries a PhotoItem and a
                      // Bitmap under "returnFromTextureImage" and "returnFromTextureImageBitmap".
                      startActivityForResult(intent, 2);
              }
      });
		
		okButton = (Button) findViewById(ResourceIds.ViewIds.buttonSelectTextureOK);
		okButton.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				// With no rectangle there is nothing to cut, so only a hint is shown and the
				// activity stays open.
				if (!imageView.hasSelection()) {
					Toast.makeText(SelectTextureActivity.this, getResources().getString(ResourceIds.Drawable.messageSelectRectBounds ), Toast.LENGTH_LONG).show();
				} else { //Lanzar tarea asincrona para realizar el escalado de la imagen y no bloquear la interfaz
					// A null PhotoItem makes the task cut the texture from the image view's
					// selection.
					LoadTextureTask load=new LoadTextureTask(null);
					// The field can still be null on the first press. onPreExecute assigns a new
					// dialog to this same field, and the task's progress methods read that field.
					load.setProgressDialog(progressDialog);
					load.execute(new String[]{""});
				}	
			}
		});

		sizeSpinner = (Spinner) findViewById(InteractionModes.ViewIds.spinnerTextureSize);
		sizeSpinner.setSelection(2);
		
		sizePlusButton = (Button) findViewById (ResourceIds.ViewIds.buttonSelectTextureSizePlus);
		sizePlusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.expandSelection();
			}
		});
		
		sizeMinusButton = (Button) findViewById (ResourceIds.ViewIds.buttonSelectTextureSizeMinus);
		sizeMinusButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.shrinkSelection();
			}
		});
		
		posRightButton = (Button) findViewById (ResourceIds.ViewIds.buttonSelectTexturePosRight);
		posRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.moveSelectionRight();
			}
		});
		
		posLeftButton = (Button) findViewById (ResourceIds.ViewIds.buttonSelectTexturePosLeft);
		posLeftButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.moveSelectionLeft();
			}
		});
		
		posUpButton = (Button) findViewById (ResourceIds.ViewIds.buttonSelectTexturePosUp);
		posUpButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.moveSelectionUp();
			}
		});
		
		posDownButton = (Button) findViewById (ResourceIds.ViewIds.buttonSelectTexturePosDown);
		posDownButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				imageView.moveSelectionDown();
			}
		});
		
    }
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
	    switch(requestCode) { 
	    
	    case 1:
	        if(resultCode == RESULT_OK){  
	            selectedImageUri = imageReturnedIntent.getData();
	            
	            // A null current world on return from the picker is taken as the process having
	            // been killed meanwhile. The world is reloaded from the last project name before
	            // the image is shown.
	            if (ModelAN3D_App.getInstance().world == null) { //Detectada posible situacion de "kill"
	            	Log.w(AppConstants.TAG, "#### DETECTADO KILL A LA APP!!!!!");
	            	if (ModelAN3D_App.getInstance().lastProjectName != null) {
	            		String proyectoActual = ModelAN3D_App.getInstance().lastProjectName;
	            		Log.i(AppConstants.TAG, "#### DETECTADO nombre último proyecto="+proyectoActual);
	            		WorldLoader wl = new WorldLoader();
	            		wl.onLoadRequest(proyectoActual, proyectoActual, ModelAN3D_App.getInstance().fileManager, this, null, this);
	            		// The load is deferred to onLoaded. Falling through as well
	            		// would load the image twice.
	            		return; //La carga del World llamara a loadSelectedImage() al finalizar
	            	} else {
	            		// With no saved project name, execution falls through and the image is
	            		// loaded without a world.
	            		Log.e(AppConstants.TAG, "### No existía nombre de proyecto guardado!!!!");
	            	}
	            }
	            
	            loadSelectedImage();
	        }
	        break;
	        
	    case 2:
	    	if(resultCode == RESULT_OK){
	    	// The bitmap arrives inside the result intent. It replaces the thumbnail so the task
	    	// can return it as is.
	    	PhotoItem returnedPhoto = imageReturnedIntent.getParcelableExtra("returnFromTextureImage");
	    	Bitmap texturePhoto = imageReturnedIntent.getParcelableExtra("returnFromTextureImageBitmap");
	    	Log.i(AppConstants.TAG, "### Info Bitmap="+texturePhoto.getConfig());
	    	Log.i(AppConstants.TAG, "Recuperado imagen recent textures="+returnedPhoto.imagePath);
	    	//Asignar a la imagen del tipo PhotoItem como thumbnail el nuevo Bitmap ya cargado en memoria
	    	returnedPhoto.thumbnail = texturePhoto;
	    	
	    	// As in case 1, a null world after a kill is reloaded first; onLoaded then starts the
	    	// task for this photo.
	    	if (ModelAN3D_App.getInstance().world == null && ModelAN3D_App.getInstance().lastProjectName != null) {
	    		recentPhoto = returnedPhoto;
	    		String proyectoActual = ModelAN3D_App.getInstance().lastProjectName;
	    		new WorldLoader().onLoadRequest(proyectoActual, proyectoActual, ModelAN3D_App.getInstance().fileManager, this, null, this);
	    		return;
	    	}
	    	loadRecentTexture(returnedPhoto);
	    	}
	    	break;
	    }
	}

	/** Runs LoadTextureTask for a recent photo, which copies it as the next bf_ texture and returns its bitmap. */
	private void loadRecentTexture(PhotoItem photo) {
		LoadTextureTask load=new LoadTextureTask(photo);
		load.setProgressDialog(progressDialog);
		load.execute(new String[]{""});
	}

	/**
	 * Reads the image bounds first, then decodes it. Images with either side over 400 go through
	 * UriBitmapLoader with limit 400; smaller ones are decoded at full size.
	 */
	private void loadSelectedImage() {
        //Reducimos el tamaño en memoria de las imágenes seleccionadas para evitar el OutOfMemoryError
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth/outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        Bitmap bitmapSelectedImage = null;
        InputStream boundsStream = null;
        try {
			boundsStream = getContentResolver().openInputStream(selectedImageUri);
			BitmapFactory.decodeStream(boundsStream, null, options);
		} catch (FileNotFoundException e1) {
			Log.e("Modelan3d", "Error accediendo a imagen="+e1);
		} finally {
			ProjectStorage.closeQuietly(boundsStream);
		}
        // If the bounds pass failed, these are not above 400. The full-decode branch then runs,
        // and its failure lands in the outer catch.
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        try {
        	// Either side is enough: 401x10 is rescaled, while 400x400 is decoded directly.
        	if ( ((imageHeight > 400) ||(imageWidth > 400) ) ) {
            	//La imagen era muy grande debemos reescalar. Usar la clase UriBitmapLoader
            	Log.i("Modelan3d", "Detectada imagen muyy grande");
            	try {
            		UriBitmapLoader loader = new UriBitmapLoader(selectedImageUri, getContentResolver(), 400);
            		//La carga ya se habrá efectuado de forma síncrona. Solo nos quedamos con el objeto cargado
            		if (loader.getBitmap() != null) {
            			bitmapSelectedImage = loader.getBitmap();
                    }
            		
            	} catch (Exception e) {
            		Log.e("Modelan3d", "Error escalando Photo="+e.getMessage());
            	}
            }else {//Ninguna de las dimensiones − ancho ó alto − es mayor que 400 y decodificamos normal
                InputStream imageStream = getContentResolver().openInputStream(selectedImageUri);
                try {
                    bitmapSelectedImage = BitmapFactory.decodeStream(imageStream);
                } finally {
                    ProjectStorage.closeQuietly(imageStream);
                }
            }
        	
        	//Mostrar el bitmap final cargado en el componente ImageView
        	this.imageView.setImageBitmap(bitmapSelectedImage);
        	//Indicar la imagen original seleccionada (aunque ya no se usara aqui)
        	this.imageView.setOriginalImageURI(selectedImageUri);
        	
        } catch (Exception e) {
        	//Nunca debía fallar o saltar al catch aqui (los inputStreams no suelen dar problemas)
            Log.e("Modelan3d", "Error reescalando:"+e.getMessage());
        }
        
        // Runs even after a failure, so the selection hint is always shown.
        this.imageView.invalidate();  
        Toast.makeText(SelectTextureActivity.this, getResources().getString(ResourceIds.Drawable.messageSelectRectBounds ), Toast.LENGTH_LONG).show();
    }

	

	/**
	 * Runs off the UI thread. Without a PhotoItem it builds the texture from the view's selection.
	 * With one, it registers the photo in the texture store and returns its bitmap. The result is
	 * 1 on success, 0 otherwise.
	 */
	public class LoadTextureTask  extends ProgressTask {

		PhotoItem sourceTexture = null;
		Bitmap resultBitmap=null;
		public LoadTextureTask(PhotoItem photoItem) {
			sourceTexture = photoItem;
		}
		@Override
		protected void onPreExecute() {
			progressDialog = new ProgressDialog(SelectTextureActivity.this);
			progressDialog.setMessage(getResources().getString(ResourceIds.Drawable.processingPhoto));
			progressDialog.setTitle(getResources().getString(ResourceIds.Drawable.creatingObjectMessage));
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.setCancelable(false);
			progressDialog.setProgress(0);
			progressDialog.setMax(100);
			progressDialog.show();
		}

		@Override
		public Object doInBackground(Object[] params) {
			
			return (Integer) runTask((String[])params);
	    }
		
		@Override
		public Integer runTask(String... params) {
			publishProgress(new Integer[]{0});
			
			if (sourceTexture == null) {
				resultBitmap = imageView.createTexture(this, getResources());
			}else {
				World3 w = ModelAN3D_App.getInstance().world;
				// Incrementing before reading gives each added texture a fresh key: objectCount 4
				// becomes key "bf_5". This path needs the world to be non-null; case 2 reloads
				// it after a kill.
				w.objectCount++;
				int num = w.objectCount;
	            ModelAN3D_App.getInstance().fileManager.copyFile("bf_" + num, AppConstants.currentProject, sourceTexture.subtitle); //clave, proyecto, fichero origen
	            resultBitmap = sourceTexture.thumbnail;
			}
			
			return resultBitmap==null ? 0 : 1;
		}
		
		@Override
		protected void onProgressUpdate(Object[] progress) {
			updateProgress((Integer[])progress);
		}
		
		protected void updateProgress(Integer[] progress) {
			progressDialog.setProgress(progress[0]);
		}
		
		@Override
		protected void onPostExecute(Object result) {
			finishLoading((Integer) result);
		}
		
		protected void finishLoading(Integer result) { 
			progressDialog.setProgress(100);
			progressDialog.dismiss();
			// Success returns the bitmap with RESULT_OK, failure returns RESULT_CANCELED; the
			// activity finishes in both cases.
			if (result == 1) {
		        Intent retData=new Intent();
		        retData.putExtra("ReturnFromTexture", resultBitmap);
		        setResult(Activity.RESULT_OK,retData);	
			}else {
				Intent retData=new Intent();
		        setResult(Activity.RESULT_CANCELED,retData);
			}
			SelectTextureActivity.this.finish();
		}
	 }

	//Oyente de la interfaz LoadListener: se llama al terminar la carga del mundo
	@Override
	public void onLoaded() {
		Log.i(AppConstants.TAG, "### Finalizada la carga del mundo ####");
		if (recentPhoto != null) {
			loadRecentTexture(recentPhoto);
			return;
		}
		loadSelectedImage();
	}

}
