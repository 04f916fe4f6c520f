package com.mitedor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import unnamed.AppConstants;
import unnamed.GuiManager;
import unnamed.MemoryHelper;
import unnamed.ModelController;
import unnamed.Real3dActivator;
import unnamed.RenderList;
import unnamed.StringPairListener;
import unnamed.ToolButton;

/** 
 * Main activity.
 * Starts the GL surface and other GUI requirements
 *
 */
public abstract class ModelAN3DActivityAbs extends Activity implements StringPairListener {
		
			
	/**
	 * Subclasses must assign glSurfaceView, controller and input before onResume, because
	 * onResume dereferences all three without checks.
	 */
	protected GLSurfaceView glSurfaceView;
	
	/**
	 * Acquired in onResume and released in onPause, so every acquire has exactly one release.
	 */
	protected PowerManager.WakeLock wakeLock;
	
	private MemoryHelper memoryHelper = new MemoryHelper();
	
	protected Map <String, TextView> textViewsByKey = new HashMap<String,TextView>();
	
	// Activador de realidad aumentada
	/** Modo seleccionado */
	public int selectedMode = Integer.MIN_VALUE;
	// Para LG Real 3d
	/** Indicador de soporte de LG-Real-3d */
	public boolean lgReal3dSupported = false;
	// Para HTC Sense 3d
	/** Indicador de soporte de HTC-Sense-3d */
	public boolean htcSense3dSupported = false;
	// Para Sharp 3d
	/** Indicador de Soporte de Sharp-3d */ 
	public boolean sharp3dSupported = false;
	// fin de Activador de realidad aumentada
	
	/** 
	 * Main GUI controller 
	 */
	public GuiManager controller;
	/** 
	 * Main scene model 
	 */
	public RenderList input;
	/**
	 * Descriptores de los botones para cargar modelos
	 */
	protected List<ToolButton> toolButtons = new ArrayList<ToolButton>();
	
	/**
	 * When set, it is reset and marked uninitialised on every pause.
	 */
	public ModelController toolView;
	// Etiqueta de estado en pantalla
	public TextView statusText;
	// Etiqueta de nombre modelo en pantalla
	public TextView infoText;
	// Shows a string resource, followed by suffix, in infoText
	public abstract void showInfoText(int messageId, String suffix);
	
	// Conmutadores de la interfaz
	public ToggleButton firstToggle;
	public ToggleButton secondToggle;
	public ToggleButton thirdToggle;
	
	/**
	 * Makes the button the controller's active tool.
	 */
	public void setActiveTool(ToolButton button) {
		controller.setActiveTool(button);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {  
	    super.onCreate(savedInstanceState);  
	    Log.i("Modelan3d","Entrando en m\ufffdtodo onCreate de" + this.getClass().toString());
	    // requestWindowFeature must run before any content view is set, so subclasses set their
	    // layout after calling super.onCreate.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);  
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
	    // FULL_WAKE_LOCK keeps the screen on while this activity is in front.
	    wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "GLGame");
	    getMemoryHelper().init(getBaseContext());
	    getMemoryHelper().start();
	
		  try {
			  // Each vendor 3D mode is detected by loading one of its classes. A missing class
			  // leaves its flag false.
			  Class.forName("com.lge.real3d.Real3D"); 
			  if (getPackageManager().hasSystemFeature("lge.hardware.real3d.barrier.landscape")) {
				  lgReal3dSupported = true;
				  Log.i("Modelan3d","Activando modo LG-Real-3d");
			  } else {
				  lgReal3dSupported = false;
				  Log.i("Modelan3d","No compatible modo LG-Real-3d NO SYSTEM FEATURE");  
			  }
		  } catch ( ClassNotFoundException e) {
			  lgReal3dSupported = false;
			  Log.i("Modelan3d","No compatible modo LG-Real-3d" + e.getMessage() + " exception=" + e);
		  }
		  
		  try {
			  // Any exception, not only ClassNotFoundException, counts as unsupported here.
			  Class.forName("com.htc.view.DisplaySetting"); 
			  htcSense3dSupported = true;
			  Log.i("Modelan3d","Activando modo HTC-Sense-3d");
		  } catch ( Exception e) {
			  htcSense3dSupported = false;
			  Log.i("Modelan3d","No compatible modo HTC-Sense=" + e.getMessage() + " exception=" +
					  e);
		  }
		  
		  try {
			  Class.forName("jp.co.sharp.android.stereo3dlcd.SurfaceController"); 
			  sharp3dSupported = true;
			  Log.i("Modelan3d","Activando modo Sharp-3d");
		  } catch ( Exception e) {
			  sharp3dSupported = false;
			  Log.i("Modelan3d","No compatible modo Sharp=" + e.getMessage() + " exception=" +
					  e);
		  }
		  
		  // Verificación de memoria
		  double heapMbytes = ((double)Runtime.getRuntime().maxMemory())/1000000d;
		  // The heap limit is divided by 1,000,000, not 1,048,576. A 16,777,216-byte heap reads as
		  // 16.78, below 20, so textureSizeLimit drops to 800. A 24 MiB heap reads as 25.17 and
		  // leaves textureSizeLimit unchanged.
		  Log.i("Modelan3d","Heap size Mbytes=" + heapMbytes );
		  // Verificación del tamaño máximo de memoria en Mb
		  if (heapMbytes < 20) {
			  AppConstants.textureSizeLimit = 800;
		  }

	}  

	@Override
	public void onResume() {
		Log.i("Modelan3d","Entrando en RESUME de " + this.getClass().toString());  
		super.onResume();
	    glSurfaceView.onResume();
	    wakeLock.acquire();
	    // The controller is pointed back at this activity and its scene on every resume.
	    controller.refreshSelection();
	    controller.activity = this;
	    controller.replaceInput(input);
	    Log.d("Modelan3dMemory", getMemoryHelper().getStats().getSummary());
	    Log.d("Modelan3dMemory", getMemoryHelper().getStats().getDetails());
	}
	
	
	

	@Override
	public void onPause() {
		  Log.i("Modelan3d","Entrando en ONPAUSE de " + this.getClass().toString());
		  // The wake lock is released first, then the GL view and the controller pause, and only
		  // then does the superclass pause.
		  wakeLock.release();
		  glSurfaceView.onPause();
		  controller.onPause();
		  super.onPause();
		  // Obtener cada objeto y setear buffersBuilt a false
		  ToolButton currentObject;
		  // Every loaded object and each of its direct children get buffersBuilt set to false so
		  // their buffers are built again. Grandchildren are not visited.
		  Iterator<ToolButton> iterator = toolButtons.iterator();
		  while (iterator.hasNext()) {
			  currentObject = iterator.next();
			  currentObject.buffersBuilt = false;
			  // Si tiene hijos también....
			  if ((currentObject.children != null) && (currentObject.children.size() > 0)) {
				ToolButton currentChild;
				Iterator<ToolButton> iterator2 =  currentObject.children.iterator();
					while (iterator2.hasNext()) {
						currentChild = iterator2.next();
						currentChild.buffersBuilt = false;
					}  
			  }
		  }
		  // Activador de inicializadores
		  if (toolView != null) {
			  toolView.reset();
			  toolView.setInit(false);
		  }
		  // Activador de realidad aumentada
		  if (controller.renderMode == 3) {
			  // renderMode 3, 2 and 5 go with the HTC, LG and Sharp activators. The one in use is
			  // switched off on pause.
			  Real3dActivator.activateHtcSense3d(glSurfaceView.getHolder(), false);
		  }
		  
		  if (controller.renderMode == 2) {
			  Real3dActivator.activateLgReal3d(glSurfaceView.getHolder(), false);
		  }
		  
		  if (controller.renderMode == 5) {
			  Real3dActivator.activateSharp3d(glSurfaceView, false);
		  }
		  // Fin de activador de realidad aumentada
		  Log.i("Modelan3d","Saliendo de ONPAUSE de " + this.getClass().toString());
	}

	@Override
	public void onDestroy() {
		Log.i("Modelan3d","Entrando en ONDESTROY de " + this.getClass().toString());
		super.onDestroy();
	}
	
	@Override
	public void onBackPressed() {
			Log.i("Modelan3d","Detectado onBackPressed " + this.getClass().toString());
			super.onBackPressed();
	}
	
	/**
	 * Hides all three cameras. When subTools has a non-null first entry, it also clears the three
	 * toggles and returns selectedMode to Integer.MIN_VALUE, its initial value.
	 */
	public void resetViewState () {
		// Ocultar las cámaras
		controller.world.planeX.setVisible(false);
		controller.world.planeY.setVisible(false);  
		controller.world.planeZ.setVisible(false);
	    if (controller.subTools.get(0) != null) {
	    	// Desactivar botones de conmutadores en la interfaz
	    	firstToggle.setChecked(false); 	
	    	secondToggle.setChecked(false); 
	    	thirdToggle.setChecked(false);
	    	selectedMode = Integer.MIN_VALUE; 
	    }
	}
	
	public GuiManager getController() {
        return controller;
	}

	/**
	 * @return the memoryHelper
	 */
	public MemoryHelper getMemoryHelper() {
		return memoryHelper;
	}

	/**
	 * Filter a list of ToolButton and delete all unsuitable with the current android SDK Version.
	 * @param toolButtons list of buttons
	 */
	public void filterBySdkVersion(List<ToolButton> toolButtons) {
		// Unsuitable buttons are collected first and removed after the loop, because removing
		// inside the for-each would throw ConcurrentModificationException. The list passed in is
		// changed in place.
		List<ToolButton> unsuitables = new ArrayList<ToolButton>();
		for (ToolButton button: toolButtons) {
			// A button is kept only when category <= SDK_INT <= sortOrder, with both ends
			// inclusive. With SDK_INT 19, a button with category 14 and sortOrder 18 is removed;
			// one with sortOrder 19 is kept.
			if ((Build.VERSION.SDK_INT < button.minSdk) || (Build.VERSION.SDK_INT > button.maxSdk)) {
				// Not suitable SDK version
				Log.w("Modelan3d","Versi\ufffdn del SDK no compatible=" + Build.VERSION.SDK_INT);
				unsuitables.add(button);
			}
		} 
		toolButtons.removeAll(unsuitables);
	}
	
	public GLSurfaceView getGlSurfaceView() {
		return glSurfaceView;
	}

	/**
	 * Coming back from any other activity leaves the same state resetViewState produces.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Este método es sobreescrito para procesar los resultados de
		// otros activity...
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("Modeland3d", "### Entrando en onActivityResult de v01 rq=" + requestCode);
		
			// Se quita la visibilidad de todas las cámaras
			controller.world.planeX.setVisible(false);
			controller.world.planeY.setVisible(false);  
			controller.world.planeZ.setVisible(false);
			
		    if (controller.subTools.get(0) != null) {
		    	// Desactivar botones de conmutadores en la interfaz
		    	firstToggle.setChecked(false); 	
		    	secondToggle.setChecked(false); 
		    	thirdToggle.setChecked(false); 
		    	selectedMode = Integer.MIN_VALUE;
		    }
	}
	
	/**
	 * An unknown key is ignored. The view is looked up on the calling thread and the text is set
	 * on the UI thread, so this can be called from any thread.
	 */
	public void setTextViewText(String key, final String caption) {
		final TextView textView = textViewsByKey.get(key);
		if (textView == null) return;
		runOnUiThread(new Runnable() {
			public void run() {
				textView.setText(caption);
			}
		});

	}
	
	/**
	 * Works like setTextViewText. The string resource is resolved when the runnable runs on the UI
	 * thread.
	 */
	public void setTextViewResource(String key, final int resourceId) {
		final TextView textView = textViewsByKey.get(key);
		if (textView == null) return;
		runOnUiThread(new Runnable() {
			public void run() {
				textView.setText(getResources().getString(resourceId));
			}
		});

	}
		
	// Implementación de interfaz StringPairListener
	@Override
	public void onPair(String key, final String caption) {
		// Works the same way as setTextViewText.
		final TextView textView = textViewsByKey.get(key);
		if (textView == null) return;
		   runOnUiThread(new Runnable() {
			   public void run() {
			       textView.setText(caption);
			    }
			 });
	}

	/**
	 * Asks EGL for a config with the given sizes. If nothing matches, it retries without
	 * multisampling, then without stencil.
	 */
	public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
        /**
         * controller and controller.world must exist when this runs. world.multisampling starts true here
         * and becomes false only if the multisampled request fails.
         */
        public EglConfigChooser(int r, int g, int b, int a, int depth, int stencil, int sampleBuffers, int samples) {
            red = r;
            green = g;
            blue = b;
            alpha = a;
            this.depth = depth;
            this.stencil = stencil;
            this.minSampleBuffers = sampleBuffers;
            this.minSamples = samples;
            // Se actualiza la configuración en el mundo del controlador
            controller.world.multisampling = true;
        }
        
        /**
         * Two passes: the first eglChooseConfig call only counts matches, and the second fills an
         * array of that size. Zero matches throws IllegalArgumentException, which chooseConfig
         * uses to fall back. A null from selectBestConfig is returned as is and does not trigger
         * the fallback.
         */
        private EGLConfig chooseConfigsWith(EGL10 egl, EGLDisplay display, int[] configSpec) {
        	EGLConfig configFound = null;
        	 // get the number of configurations that match the specified attribs
		    int[] value = new int[1];
		    Log.i("Modelan3d","### Llamada a eglChooseConfig ###");
		    egl.eglChooseConfig(display, configSpec, null, 0, value);
		    int numConfigs = value[0];
		    if (numConfigs <= 0) {
		    	Log.w("Modelan3d","### Ojo!, no existen configuraciones coincidentes!!!!");
		        throw new IllegalArgumentException("No matching EGL configs");
		    }

		    Log.i("Modelan3d","### Configuraciones posibles=" + numConfigs);
		    // get all the configurations that match the specified attribs
		    EGLConfig[] configs = new EGLConfig[numConfigs];
		    egl.eglChooseConfig(display, configSpec, configs, numConfigs, value);
            
        	logConfigs(egl, display, configs);
        	configFound = selectBestConfig(egl, display, configs);
             
            return configFound;
        }

        /**
         * Tries up to three requests in order. Each failure changes fields that later calls also
         * use: minSampleBuffers becomes Integer.MIN_VALUE, so sample counts are no longer checked, and
         * then stencil becomes 0, so any stencil size passes. Returns null when even colour and
         * depth alone match nothing.
         */
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
            int[] configSpecAttribs = {
            		EGL10.EGL_RED_SIZE, red,
                    EGL10.EGL_GREEN_SIZE, green,
                    EGL10.EGL_BLUE_SIZE, blue,
                    EGL10.EGL_STENCIL_SIZE, stencil,
                    EGL10.EGL_DEPTH_SIZE, depth,
                    EGL10.EGL_SAMPLE_BUFFERS, minSampleBuffers,
                    EGL10.EGL_SAMPLES, minSamples,
                    EGL10.EGL_NONE };
            try {
            	Log.i("Modelan3d","### Primera llamada a getMatchigConfig ###");
            	return chooseConfigsWith(egl, display, configSpecAttribs);
            } catch ( IllegalArgumentException e) {
            	Log.e("Modelan3d","Cuidado, no soporte o STENCIL o MultiSampling!!!!");
            	// No soporta SAMPLES o SAMPLE BUFFERS habilita anaglifo
            	controller.world.multisampling = false;
            	minSampleBuffers = Integer.MIN_VALUE;
                int[] configSpecAttribs2 = {
                		EGL10.EGL_RED_SIZE, red,
                        EGL10.EGL_GREEN_SIZE, green,
                        EGL10.EGL_BLUE_SIZE, blue,
                        EGL10.EGL_STENCIL_SIZE, stencil,
                        EGL10.EGL_DEPTH_SIZE, depth,
                        EGL10.EGL_NONE };
                try {
                	Log.i("Modelan3d","### Segunda llamada a getMatchigConfig ###");
                	return chooseConfigsWith(egl, display, configSpecAttribs2);
                } catch ( IllegalArgumentException ex) {
                	Log.e("Modelan3d","Cuidado, no soporte STENCIL!!!!");
                	// Stencil could not be obtained, so world.shadowsEnabled and world.reflectionsEnabled are cleared
                	// as well.
                	controller.world.shadowsEnabled = false;
                	controller.world.reflectionsEnabled = false;
                	stencil = 0;
                    int[] configSpecAttribs3 = {
                    		EGL10.EGL_RED_SIZE, red,
                            EGL10.EGL_GREEN_SIZE, green,
                            EGL10.EGL_BLUE_SIZE, blue,
                            EGL10.EGL_DEPTH_SIZE, depth,
                            EGL10.EGL_NONE };
                  
                    try {
                    	Log.i("Modelan3d","### Segunda llamada a getMatchigConfig ###");
                    	return chooseConfigsWith(egl, display, configSpecAttribs3);
                    } catch ( IllegalArgumentException exs) {
                    	Log.e("Modelan3d","#### SIN CONFIGURACIONES COINCIDENTES !!!!!");
                    	return null;
                    }
                    
            	}
            	
 
            }
        }
                

        /**
         * Returns the first config, in EGL's order, whose depth and stencil reach the requested
         * sizes. Unless minSampleBuffers is Integer.MIN_VALUE, its sample buffers must also reach
         * minSampleBuffers and its samples must reach minSamples. An exact RGB match is only
         * logged, not required. Returns null when no config qualifies.
         */
        public EGLConfig selectBestConfig(EGL10 egl, EGLDisplay display,
                EGLConfig[] configs) {
        	Log.i("modelan3d","### Llamada a chooseConfig ###");
            for(EGLConfig config : configs) {
            	int d = getConfigAttrib(egl, display, config,
                        EGL10.EGL_DEPTH_SIZE, 0);
                int s = getConfigAttrib(egl, display, config,
                        EGL10.EGL_STENCIL_SIZE, 0);
                int r = getConfigAttrib(egl, display, config,
                        EGL10.EGL_RED_SIZE, 0);
                int g = getConfigAttrib(egl, display, config,
                        EGL10.EGL_GREEN_SIZE, 0);
                int b = getConfigAttrib(egl, display, config,
                        EGL10.EGL_BLUE_SIZE, 0);
                int a = getConfigAttrib(egl, display, config,
                        EGL10.EGL_ALPHA_SIZE, 0); 
                int sampleBuffers = getConfigAttrib(egl, display, config,
                        EGL10.EGL_SAMPLE_BUFFERS, 0); 
                int samples = getConfigAttrib(egl, display, config,
                        EGL10.EGL_SAMPLES, 0);
                Log.i("Modelan3d","### chooseConfig r=" + r + " g=" + g + " b=" + b + " a=" + a + 
                		" sb=" + sampleBuffers + " samples" + samples);
                Log.i("Modelan3d","### chooseConfig d=" + d + " s=" + s );
                // Si el buffer de profundidad y el de stencil tienen tamaños suficientes
                // El MultiSampling puede estar o no
                // se selecciona esta configuración
                if ((d >= depth && s >= stencil) &&
                		((minSampleBuffers == Integer.MIN_VALUE) || 
                				((sampleBuffers >= minSampleBuffers) && (samples >= minSamples)))) {
                    if (r == red && g == green && b == blue) {
                         Log.i("Modelan3d","Encontrada config EGL=" + config.toString());
                    }
                    return config;
                }
							  
            }
            return null;
        }

        private int getConfigAttrib(EGL10 egl, EGLDisplay display,
                EGLConfig config, int attribute, int defaultValue) {

            // Reuses the one-element mValue buffer and returns its value immediately. A failed
            // query yields defaultValue.
            if (egl.eglGetConfigAttrib(display, config, attribute, mValue)) {
                return mValue[0];
            }
            return defaultValue;
        }

        private void logConfigs(EGL10 egl, EGLDisplay display, EGLConfig[] configs) {

            int count = configs.length;

            Log.w("Modelan3d", String.format("%d configurations", count));
            for (int i = 0; i < count; i++) {
                Log.w("Modelan3d", String.format("Configuration %d:\n", i));
                logConfigAttribs(egl, display, configs[i]);
            }
        }

        private void logConfigAttribs(EGL10 egl, EGLDisplay display, EGLConfig config) {

            int[] attributes = { EGL10.EGL_BUFFER_SIZE, EGL10.EGL_ALPHA_SIZE,
                    EGL10.EGL_BLUE_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_RED_SIZE,
                    EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE,
                    EGL10.EGL_CONFIG_CAVEAT, EGL10.EGL_CONFIG_ID, EGL10.EGL_LEVEL,
                    EGL10.EGL_MAX_PBUFFER_HEIGHT, EGL10.EGL_MAX_PBUFFER_PIXELS,
                    EGL10.EGL_MAX_PBUFFER_WIDTH, EGL10.EGL_NATIVE_RENDERABLE,
                    EGL10.EGL_NATIVE_VISUAL_ID, EGL10.EGL_NATIVE_VISUAL_TYPE,
                    0x3030, // EGL10.EGL_PRESERVED_RESOURCES,
                    EGL10.EGL_SAMPLES, EGL10.EGL_SAMPLE_BUFFERS, EGL10.EGL_SURFACE_TYPE,
                    EGL10.EGL_TRANSPARENT_TYPE, EGL10.EGL_TRANSPARENT_RED_VALUE,
                    EGL10.EGL_TRANSPARENT_GREEN_VALUE, EGL10.EGL_TRANSPARENT_BLUE_VALUE,
                    0x3039, // EGL10.EGL_BIND_TO_TEXTURE_RGB,
                    0x303A, // EGL10.EGL_BIND_TO_TEXTURE_RGBA,
                    0x303B, // EGL10.EGL_MIN_SWAP_INTERVAL,
                    0x303C, // EGL10.EGL_MAX_SWAP_INTERVAL,
                    EGL10.EGL_LUMINANCE_SIZE, EGL10.EGL_ALPHA_MASK_SIZE,
                    EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RENDERABLE_TYPE,
                    0x3042 // EGL10.EGL_CONFORMANT
            };
            // names must stay index-aligned with attributes, because each value is logged under
            // names[i].
            String[] names = { "EGL_BUFFER_SIZE", "EGL_ALPHA_SIZE", "EGL_BLUE_SIZE",
                    "EGL_GREEN_SIZE", "EGL_RED_SIZE", "EGL_DEPTH_SIZE", "EGL_STENCIL_SIZE",
                    "EGL_CONFIG_CAVEAT", "EGL_CONFIG_ID", "EGL_LEVEL",
                    "EGL_MAX_PBUFFER_HEIGHT", "EGL_MAX_PBUFFER_PIXELS",
                    "EGL_MAX_PBUFFER_WIDTH", "EGL_NATIVE_RENDERABLE", "EGL_NATIVE_VISUAL_ID",
                    "EGL_NATIVE_VISUAL_TYPE", "EGL_PRESERVED_RESOURCES", "EGL_SAMPLES",
                    "EGL_SAMPLE_BUFFERS", "EGL_SURFACE_TYPE", "EGL_TRANSPARENT_TYPE",
                    "EGL_TRANSPARENT_RED_VALUE", "EGL_TRANSPARENT_GREEN_VALUE",
                    "EGL_TRANSPARENT_BLUE_VALUE", "EGL_BIND_TO_TEXTURE_RGB",
                    "EGL_BIND_TO_TEXTURE_RGBA", "EGL_MIN_SWAP_INTERVAL",
                    "EGL_MAX_SWAP_INTERVAL", "EGL_LUMINANCE_SIZE", "EGL_ALPHA_MASK_SIZE",
                    "EGL_COLOR_BUFFER_TYPE", "EGL_RENDERABLE_TYPE", "EGL_CONFORMANT" };
            int[] value = new int[1];
            for (int i = 0; i < attributes.length; i++) {
                int attribute = attributes[i];
                String name = names[i];
                // After a failed query the EGL error queue is drained until EGL_SUCCESS, so the
                // failure is not reported by a later eglGetError.
                if (egl.eglGetConfigAttrib(display, config, attribute, value)) {
                    Log.w("ModelAN3D", String.format("  %s: %d\n", name, value[0]));
                } else {
                    // Vaciar la cola de errores de EGL
                    while (egl.eglGetError() != EGL10.EGL_SUCCESS)
                        ;
                }
            }
        }

        // Subclasses can adjust these values:
        protected int minSampleBuffers = Integer.MIN_VALUE;
        /**
         * While minSampleBuffers is Integer.MIN_VALUE, the sample check is skipped whatever this holds.
         */
        protected int minSamples = Integer.MIN_VALUE;
        protected int red;
        protected int green;
        protected int blue;
        protected int alpha;
        protected int depth;
        protected int stencil;
        private int[] mValue = new int[1];
    }
		
}
