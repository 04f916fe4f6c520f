package unnamed;

import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.mitedor.ModelAN3DActivityAbs;
import com.mitedor.ModelAN3D_App;
import com.mitedor.gameframework.math.Vector3;
import com.mitedor.opengl.objects.group.GroupGlObject;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Abstract GLSurfaceView renderer that owns the per-frame clock, the camera chosen by renderMode,
 * touch dispatch to the active and overlay tools, and queued GL work. All GL calls here are
 * expected to run on the GL thread.
 */
public abstract class GuiManager implements GLSurfaceView.Renderer {

    private int width;
    private int height;
    private long touchDownTime;

    /** OpenGL graphics */
    public GL11 gl;

    /** The Activity using this GuiManagerAbs. */
    public ModelAN3DActivityAbs activity;


    /** Reference to the current World of the 3D environment. */
    public World3 world;

    /**
     * Keyed by the button of incoming items. Emptied whenever setInput is called.
     */
    public SparseArray<EventSource> subTools = new SparseArray<EventSource>();

    /**
     * Guarded by lock. Filled from any thread and drained on the GL thread in dispatchEvents.
     */
    public List<GlCommand> pendingActions = new ArrayList<GlCommand>();

    public Object lock = new Object();

    private Vector3 nearPoint = new Vector3();
    private Vector3 eyePoint = new Vector3();
    private Vector3 rayDirection = new Vector3();

    public boolean pinchInProgress = false;

    // Parametros usados para calcular los FPS y el tiempo transcurrido
    public float density = 0.0f;
    /**
     * Exponential moving average of the frame time, in seconds. The FPS shown is its inverse.
     */
    public float smoothedFrameTime = 0.0f;
    /**
     * Milliseconds since the last FPS text update. Reset once it passes 500.
     */
    public int frameMillis = 0;
    /**
     * Animation clock passed to onTick and drawScene. It only advances while animating is true.
     */
    public int elapsedMillis = 0;

    public boolean animating = true;

    /** Modo de vista; determina el tipo de camara usada */
    public int renderMode = 1;

    private ToolButton activeTool;

    private ToolButton overlayTool;

    /** Listens to input events and feeds them to the GuiManagerAbs so they are processed on the GL
     * thread. */
    RenderList input;

    /** Implementado para que internamente se hagan todos lo calculos referidos al ray del
     * picking */
    Segment3D pickRay = new Segment3D();

    /** Matrices y vectores auxiliares usados en el metodo screenToRay */
    float[] invViewProjection = new float[16];
    float[] invModelView = new float[16];
    float[] viewProjection = new float[16];
    float[] ndcPoint = new float[4];
    float[] origin = new float[] { 0.0f, 0.0f, 0.0f, 1.0f };
    float[] nearPt = new float[4];
    float[] eyePt = new float[4];

    float[] modelViewMatrix = new float[16];
    float[] projectionMatrix = new float[16];

    /**
     * Milliseconds. A release sooner than this after the last type 0 item counts as a tap.
     */
    private long tapTimeout = 200;

    boolean paused = false;

    long lastFrameNanos = System.nanoTime();
    /**
     * Only counts up to 2. The first two frames just reset lastFrameNanos, so the time spent
     * starting up is not added to the clock.
     */
    int frameCount = 0;

    public int displayRotation = 0;

    /**
     * Instantiates a new Gui manager.
     *
     * @param input Listens to input events and feeds them to the GuiManagerAbs so they are processed
     *              on the GL thread.
     */
    public GuiManager(RenderList input) {
        // Creates a fresh world and registers it, together with this manager, on the app
        // singleton.
        Log.i(AppConstants.TAG, "### Contructor GuiManagerAbs(Input input)");
        this.input = input;
        world = new World3();
        world.name = AppConstants.currentProject;
        ModelAN3D_App.getInstance().world = world;
        ModelAN3D_App.getInstance().guiManager = this;
    }

    /**
     * Instantiates a new Gui manager.
     *
     * @param input Listens to input events and feeds them to the GuiManagerAbs so they are processed
     *              on the GL thread.
     * @param world Reference to the current world of the 3D environment.
     */
    public GuiManager(RenderList input, World3 world) {
        // Copies the world's name into AppConstants.currentProject, the name onPause saves under.
        Log.i(AppConstants.TAG, "### Contructor GuiManagerAbs(Input input,WorldAbs world)");
        this.input = input;
        ModelAN3D_App.getInstance().world = world;
        this.world = world;
        AppConstants.currentProject = world.name;
        ModelAN3D_App.getInstance().guiManager = this;
    }

    /**
     * Per frame: advance the clocks, tick, clear, draw one or two views for renderMode, handle
     * input and queued actions, then draw visible tools on top.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        if (frameCount <= 1) {
            lastFrameNanos = System.nanoTime();
            frameCount++;
        }
        float deltaSeconds = (System.nanoTime() - lastFrameNanos) / 1000000000.0f;
        lastFrameNanos = System.nanoTime();

        // Truncates to whole milliseconds, and the fraction is dropped every frame. At 60 FPS,
        // 0.0167 s becomes 16 ms, so elapsedMillis runs slightly behind real time.
        final int deltaMillis = (int) (deltaSeconds * 1000.0f);
        frameMillis += deltaMillis;
        if (animating && frameCount > 1) {
            elapsedMillis += deltaMillis;
        }
        // Smoothing factor 0.1. From 0.016 with a 0.033 s frame: 0.9*0.016 + 0.1*0.033 = 0.0177 s.
        smoothedFrameTime = (float) ((1.0 - 0.1f) * smoothedFrameTime + (0.1f) * deltaSeconds);
        if (frameMillis > 500) {
            final float fps = 1.0f / smoothedFrameTime;
            final int triangles = world.triangleCount;
            frameMillis = 0;
            // Actualizar el texto de los fps
            if (activity.statusText != null) {
                // Views can only be touched on the UI thread. fps and triangles are captured now,
                // but elapsedMillis is read when the Runnable runs.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        activity.statusText.setText(
                                "FPS: " + FormatUtils.formatFloat(fps) + "   TR=" + triangles + " SG="
                                        + elapsedMillis / 1000);
                    }
                });
            }
        }

        onTick(elapsedMillis);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
        gl.glColorMask(true, true, true, true); // when the color mask is set to false, the color
        // buffer won't be modified
        gl.glLoadIdentity();

        // En funcion de la camara que se vaya a utilizar, se calcula la matriz de la modelview
        if (renderMode == 1) {
            // Calculo del modelviewMatrix para una vista basica
            world.camera.setMatrices(gl);
            // In this mode the camera animates after its matrices are set. In the two-view modes
            // it animates only after the second view is set up.
            world.camera.animate(elapsedMillis);
            // Cambio de posicion de la luz en cada drawFrame
            gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, world.light.lightPosition, 0);
            drawScene(gl, elapsedMillis, 0);
        } else if (renderMode == 2
                || renderMode == 3
                || renderMode == 5
                || renderMode == 6) {
            // The cast requires world.camera to be a SplitStereoCamera. onSurfaceChanged creates one
            // for these modes; a renderMode change alone does not.
            SplitStereoCamera cam = (SplitStereoCamera) world.camera;
            // Primera mitad de la pantalla
            cam.setLeftHalfView(gl, width, height);
            // Cambio de posicion de la luz en cada drawFrame
            gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, world.light.lightPosition, 0);
            drawScene(gl, elapsedMillis, 0);
            // Segunda mitad de la pantalla
            cam.setRightHalfView(gl, width, height);
            world.camera.animate(elapsedMillis);
            // Cambio de posicion de la luz en cada drawFrame
            gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, world.light.lightPosition, 0);
            drawScene(gl, elapsedMillis, 0);
        } else if (renderMode == 4) {
            // Requires a StereoCamera, created by onSurfaceChanged for mode 4.
            StereoCamera cam = (StereoCamera) world.camera;
            // Vista del ojo izquierdo
            cam.setLeftEyeView(gl, width, height);
            // Cambio de posicion de la luz en cada drawFrame
            gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, world.light.lightPosition, 0);
            // View 1 draws with only red writes enabled and view 2 with only green and blue. The
            // two eyes combine in one color buffer.
            drawScene(gl, elapsedMillis, 1);
            // Se limpian los buffers de profundidad y stencil antes del segundo ojo
            gl.glClear(GL10.GL_DEPTH_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
            // Vista del ojo derecho
            cam.setRightEyeView(gl, width, height);
            // Depth is cleared between the eyes so the right eye is not hidden by the left eye's
            // depth values.
            world.camera.animate(elapsedMillis);
            // Cambio de posicion de la luz en cada drawFrame
            gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, world.light.lightPosition, 0);
            drawScene(gl, elapsedMillis, 2);
        }

        // Procesado de los eventos de entrada y de las acciones pendientes en el hilo GL
        dispatchEvents((GL11) gl);
        // Las herramientas visibles se dibujan con una proyeccion ortogonal
        if ((activeTool != null && activeTool.drawsOverlay)
                || overlayTool != null && overlayTool.drawsOverlay) {
            // Tools are drawn in a pixel-space orthographic projection with the origin at the
            // bottom left. The projection is pushed and popped so the camera projection survives
            // for the next frame.
            gl.glMatrixMode(GL10.GL_MODELVIEW);
            gl.glLoadIdentity();
            gl.glMatrixMode(GL10.GL_PROJECTION);
            gl.glPushMatrix();
            gl.glLoadIdentity();
            gl.glOrthof(0, width, 0, height, -1.0f, 1.0f);
            if (activeTool != null) {
                activeTool.drawButtons((GL11) gl, deltaSeconds);
            }
            if (overlayTool != null) {
                overlayTool.drawButtons((GL11) gl, deltaSeconds);
            }
            gl.glPopMatrix();
        }
    }

    /**
     * Sets GL state for a new surface. It runs again whenever the context is recreated, so
     * anything set here must not be assumed to persist.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        Log.i(AppConstants.TAG,
              "### Metodo onSurfaceCreated de" + String.valueOf(this.getClass()));

        Log.i(AppConstants.TAG, "GL EXTENSIONS=" + gl.glGetString(GL10.GL_EXTENSIONS));
        // set clear color
        gl.glClearColor(world.clearColor[0], world.clearColor[1], world.clearColor[2],
                        world.clearColor[3]);
        // Sombreado suave de los poligonos
        gl.glShadeModel(GL10.GL_SMOOTH);
        // El z-buffer se limpia con 1.0f, el maximo valor de profundidad
        gl.glClearDepthf(1.0f);
        // Activa la opcion de uso del z-buffer
        // (buffer de profundidad)
        gl.glEnable(GL10.GL_DEPTH_TEST);
        // tipo de funcion de profundidad
        gl.glDepthFunc(GL10.GL_LEQUAL);
        // Enable really nice perspective calculations
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        // Activa la transparencia
        gl.glEnable(GL10.GL_BLEND);
        // Mezcla segun el alfa de origen
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
        // Reescalado de normales
        gl.glEnable(GL10.GL_RESCALE_NORMAL);
        // Solo se dibujan las caras frontales
        gl.glFrontFace(GL10.GL_CCW);
        gl.glEnable(GL10.GL_CULL_FACE);
        gl.glCullFace(GL10.GL_BACK);
        gl.glEnable(GL10.GL_SMOOTH);
        gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
        gl.glHint(GL10.GL_POINT_SMOOTH_HINT, GL10.GL_NICEST);
        // Multisampling
        if (world.multisampling) {
            gl.glEnable(GL10.GL_MULTISAMPLE);
        } else {
            gl.glDisable(GL10.GL_MULTISAMPLE);
        }
        // Fog
        if (world.fogEnabled) {
            gl.glEnable(GL10.GL_FOG);
            gl.glFogfv(GL10.GL_FOG_COLOR, world.clearColor, 0);       // Fog Color
            // Fog uses the clear color, so distant geometry fades into the background.
            gl.glFogf(GL10.GL_FOG_DENSITY, world.fogDensity);        // Fog Density

            gl.glHint(GL10.GL_FOG_HINT, GL10.GL_NICEST);
        } else {
            gl.glDisable(GL10.GL_FOG);
        }

        /* Build the extension registry */
        Log.i("Modelan3d", "Registrando extensiones......");
        // The extension registry and loader are rebuilt on every new surface, because another
        // context may report different extensions.
        AppConstants.glExtensions = new ExtensionRegistry(gl.glGetString(GL10.GL_EXTENSIONS));

        // Carga de las extensiones disponibles en el dispositivo
        ExtensionLoader.load(this.activity, gl.glGetString(GL10.GL_EXTENSIONS));

        // Obtencion del renderer del device
        AppConstants.glRenderer = gl.glGetString(GL10.GL_RENDERER);
    }

    /**
     * Stores gl and the size, makes sure world.camera matches renderMode, resets lighting and
     * viewport, and reloads textures.
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        Log.i(AppConstants.TAG, "### Metodo onSurfaceChanged de" + String.valueOf(this.getClass()) + " w=" + width + " h=" + height);
        this.gl = (GL11) gl;
        this.width = width;
        this.height = height;

        // Si la camara esta a nula aqui se crea segun el modo de vista
        if (world.camera == null) {
            Log.i("Modelan3d", "#### DETECTADO CAMARA NULL");
            if (renderMode == 1) {
                // 75 degree field of view, near plane 5, far plane 10000. The aspect is a float
                // division: 1920x1080 gives 1.78, and a height of 0 gives Infinity or NaN rather
                // than an exception.
                world.camera = new Camera2(75.0f,
                                         (float) width / height, 5.0f,
                                         10000.0f);
            } else if (renderMode == 2
                    || renderMode == 3
                    || renderMode == 5
                    || renderMode == 6) {
                world.camera = new SplitStereoCamera(75.0f,
                                                   (float) width / height, 5.0f,
                                                   10000.0f);
                ((SplitStereoCamera) world.camera).setEyeSeparation(world.eyeSeparation);
            } else if (renderMode == 4) {
                world.camera = new StereoCamera(75.0f,
                                              (float) width / height, 5.0f,
                                              10000.0f);
                ((StereoCamera) world.camera).setEyeSeparation(world.eyeSeparation);
            }
        } else {
            // Si ha cambiado el modo de vista se crea una camara del nuevo tipo;
            // si no, solo se actualiza el aspecto
            if (renderMode == 2
                    || renderMode == 3
                    || renderMode == 5
                    || renderMode == 6) {
                if (!(world.camera instanceof SplitStereoCamera)) {
                    Log.i("Modelan3d", "#### CAMBIANDO A CAMARA LG");
                    world.camera = new SplitStereoCamera(75.0f,
                                                       (float) width / height, 5.0f,
                                                       10000.0f);
                    ((SplitStereoCamera) world.camera).setEyeSeparation(world.eyeSeparation);
                }
            } else if (renderMode == 4) {
                if (!(world.camera instanceof StereoCamera)) {
                    Log.i("Modelan3d", "#### CAMBIANDO A CAMARA GLASSES");
                    world.camera = new StereoCamera(75.0f,
                                                  (float) width / height, 5.0f,
                                                  10000.0f);
                    ((StereoCamera) world.camera).setEyeSeparation(world.eyeSeparation);
                } else {
                    world.camera.aspect = (float) width / height;
                }
            } else if (renderMode == 1) {
                world.camera.aspect = (float) width / height;
            }
        }

        Log.i("wmg", "Tama\ufffdo de la pantalla OpenGl=" + width + "," + height);
        float[] mat_ambient = {1.0f, 1.0f, 1.0f, 1.0f};
        float[] mat_diffuse = {1.0f, 1.0f, 1.0f, 1.0f};
        float[] mat_specular = {1.0f, 1.0f, 1.0f, 1.0f};
        // LIGHT0 is white in all three terms, with a 0.4 global ambient. Its position is set again
        // every frame in onDrawFrame.
        gl.glEnable(GL10.GL_LIGHTING);
        gl.glEnable(GL10.GL_LIGHT0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE, mat_diffuse, 0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, mat_ambient, 0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPECULAR, mat_specular, 0);
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, world.light.lightPosition, 0);
        gl.glLightModelfv(GL10.GL_LIGHT_MODEL_AMBIENT,
                          new float[] { 0.4f, 0.4f, 0.4f, 1.0f }, 0);
        gl.glViewport(0, 0, width, height);
        // Inicializar modelview matrix
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // Multisampling
        if (world.multisampling) {
            gl.glEnable(GL10.GL_MULTISAMPLE);
        } else {
            gl.glDisable(GL10.GL_MULTISAMPLE);
        }
        // Se recargan las texturas de los objetos
        for (AbstractRenderableObject item : world.objects) {
            if (item.getTextureLoader() != null) {
                try {
                    item.getTextureLoader().upload(gl);
                } catch (TextureLoadException e) {
                    Log.e(AppConstants.TAG, "### Error cargando textura:" + e);
                }
            }
        }
    }

    /** Metodo implementado para cargar el modelview matrix y la projection matrix en las
     * variables de los gui managers, lo cual facilita los calculos del picking.
     *
     * @param matrixMode the matrix mode to read
     * @param matrix     the array that receives the matrix
     */
    private void loadMatrix(int matrixMode, float[] matrix) {
        // gl must be a GlWrapper, and it is only assigned in onSurfaceChanged. The current matrix
        // mode is left at matrixMode afterwards.
        GlWrapper glWrap = (GlWrapper) gl;
        glWrap.glMatrixMode(matrixMode);
        glWrap.loadMatrix(matrix, 0);
    }

    /**
     * Gets the model view matrix.
     *
     * @return The ModelView matrix in the gl environment
     */
    public float[] getModelViewMatrix() {
        // Returns the same shared array on every call, overwritten each time.
        loadMatrix(GL10.GL_MODELVIEW, modelViewMatrix);
        return modelViewMatrix;
    }

    /**
     * Gets the projection matrix.
     *
     * @return The Projection matrix in the gl environment
     */
    public float[] getProjectionMatrix() {
        loadMatrix(GL10.GL_PROJECTION, projectionMatrix);
        return projectionMatrix;
    }

    /**
     * Converts a point in screen space to a ray.
     *
     * @param sx The x parameter.
     * @param sy The y parameter.
     * @return The ray, or null if it can't be computed.
     */
    public Segment3D screenToRay(int sx, int sy) {
        // Returns the shared pickRay, whose start refers to the nearPoint and eyePoint fields. The
        // next call overwrites it.
        nearPoint.set(0, 0, 0);
        eyePoint.set(0, 0, 0);
        rayDirection.set(0, 0, 0);

        // Screen y grows downward and GL y grows upward, so y is flipped.
        int y = height - sy;

        // Coordenadas normalizadas [-1..1]
        ndcPoint[0] = (float) (sx * 2.0f / width - 1.0);
        // Maps pixels to the range -1 to 1. With width 1000, sx 250 gives 250*2/1000 - 1 = -0.5. A
        // z of -1 is the near plane.
        ndcPoint[1] = (float) (y * 2.0f / height - 1.0);
        ndcPoint[2] = -1.0f;
        ndcPoint[3] = 1.0f;

        Matrix.multiplyMM(viewProjection, 0, getProjectionMatrix(), 0, getModelViewMatrix(), 0);
        Matrix.invertM(invViewProjection, 0, viewProjection, 0);
        Matrix.invertM(invModelView, 0, getModelViewMatrix(), 0);

        // Punto del plano cercano en coordenadas del mundo
        Matrix.multiplyMV(nearPt, 0, invViewProjection, 0, ndcPoint, 0);
        // Posicion del ojo en coordenadas del mundo
        Matrix.multiplyMV(eyePt, 0, invModelView, 0, origin, 0);

        // A zero w would make the perspective divide meaningless, so no ray is returned.
        if (nearPt[3] == 0.0) {
            Log.e("World coords", "ERROR!");
            Log.i("gmm", "Error Coords=" + nearPt[0] + "," + nearPt[1] + "," + nearPt[2]);
            return null;
        }

        nearPoint.x = nearPt[0] / nearPt[3];
        nearPoint.y = nearPt[1] / nearPt[3];
        nearPoint.z = nearPt[2] / nearPt[3];

        eyePoint.x = eyePt[0] / eyePt[3];
        eyePoint.y = eyePt[1] / eyePt[3];
        eyePoint.z = eyePt[2] / eyePt[3];

        rayDirection.x = nearPoint.x - eyePoint.x;
        rayDirection.y = nearPoint.y - eyePoint.y;
        rayDirection.z = nearPoint.z - eyePoint.z;
        GeometryUtils.normalize(rayDirection);

        // start is the eye position, and end holds the normalized direction from the eye toward
        // the near-plane point, not an end point.
        pickRay.start = eyePoint;
        pickRay.end = rayDirection;

        return pickRay;
    }

    /**
     * Gets the total height of glView in pixels.
     *
     * @return The height
     */
    public int getHeight() {
        return height;
    }

    /**
     * Gets the total with of glView in pixels.
     *
     * @return The width
     */
    public int getWidth() {
        return width;
    }

    /**
     * Called when the activity pauses; resets the objects' GL state and saves the world.
     */
    public void onPause() {
        // Called on pause. Marks GL-backed data for rebuilding, settles the ground handler and
        // saves the world.
        Log.i(AppConstants.TAG, "### ONPAUSE DE GuiManagerAbs ###");
        Log.i(AppConstants.TAG, "Actualizando texturas.....");
        for (int i = 0; i < world.objects.size(); i++) {
            AbstractRenderableObject item = world.objects.get(i);
            // VBOs die with the context. Clearing vboReady makes the next draw rebuild them.
            item.onPause();
            // Si tenia un VBO buffer activo se desactiva para obligar a recargarlo en el siguiente
            // drawFrame
            if (item.getVertices3() instanceof VboVertexBuffer) {
                ((VboVertexBuffer) item.getVertices3()).vboReady = false;
            }
        }
        // Se actualiza el estado del handler de ground
        if (world.ground.handler != null) {
            // Finished handlers are dropped, active ones deactivated, and pending ones stopped and
            // deactivated.
            if (world.ground.handler.isFinished()) {
                world.ground.handler = null;
            } else if (world.ground.handler.isActive()) {
                world.ground.handler.setActive(false);
            } else if (world.ground.handler.isPending()) {
                world.ground.handler.stop();
                world.ground.handler.setActive(false);
            }
        }
        // Guardamos el mundo al pausar la aplicacion.
        ProjectSaver.saveProject(world, false, null);
        if (overlayTool != null) {
            // Forces the overlay tool to rebuild its buffers after resume.
            overlayTool.buffersBuilt = false;
        }
    }

    public abstract void showMessage(int messageId);

    public abstract void onTick(float elapsed);

    /**
     * The handle of input events.
     *
     * @param gl The OPenGl.
     */
    protected void dispatchEvents(GL11 gl) {
        // Runs on the GL thread once per frame, after the scene is drawn.
        if (input == null) {
            return;
        }

        List<RenderItem> events = input.drainEvents();
        int len = events.size();
        for (int i = 0; i < len; i++) {
            RenderItem re = events.get(i);
            if (re.type == 2) {
                if (re.multiTouch) {
                    // Se leen los datos del primer y del segundo puntero
                    int pointerAX = input.getPointerX(0);
                    // These values are passed through to onTouch unchanged.
                    int pointerAY = input.getPointerY(0);
                    int pointerBX = input.getPointerX(1);
                    int pointerBY = input.getPointerY(1);
                    if (activeTool != null) {
                        activeTool.onTouch(pointerAX, pointerAY, pointerBX, pointerBY, this);
                    }
                    if (overlayTool != null) {
                        overlayTool.onTouch(pointerAX, pointerAY, pointerBX, pointerBY,
                                            this);
                    }
                } else {
                    // pinchInProgress is used up by the first type 2 item that is not multiTouch.
                    // That item then becomes a touch-up instead of a move.
                    if (pinchInProgress) {
                        pinchInProgress = false;
                        if (activeTool != null) {
                            activeTool.onTouchUp(re.x, re.y, this);
                        }
                        if (overlayTool != null) {
                            overlayTool.onTouchUp(re.x, re.y, this);
                        }
                    } else {
                        if (activeTool != null) {
                            activeTool.onTouchMove(re.x, re.y, this);
                        }
                        if (overlayTool != null) {
                            overlayTool.onTouchMove(re.x, re.y, this);
                        }
                    }
                }
            } else if (re.type == 0) {
                touchDownTime = System.currentTimeMillis();
                if (activeTool != null) {
                    activeTool.onTouchDown(re.x, re.y, this);
                }
                if (overlayTool != null) {
                    overlayTool.onTouchDown(re.x, re.y, this);
                }
            } else if (re.type == 1) {
                // Example: a type 0 item at 1000 ms and this one at 1150 ms is 150 ms apart, below
                // 200, so it is a tap.
                long timeDifferenceInTouch = System.currentTimeMillis() - touchDownTime;
                // Un toque corto se trata como pulsacion
                if (timeDifferenceInTouch < tapTimeout) {
                    if (activeTool != null) {
                        activeTool.onTap(re.x, re.y, this);
                    }
                    if (overlayTool != null) {
                        overlayTool.onTap(re.x, re.y, this);
                    }
                } else {
                    if (activeTool != null) {
                        activeTool.onTouchUp(re.x, re.y, this);
                    }
                    if (overlayTool != null) {
                        overlayTool.onTouchUp(re.x, re.y, this);
                    }
                }
            } else if (re.type == 4
                    || re.type == 4 || re.type == 10) {
                Log.i("Modelan3d", "Detectado evento desde AuxTool");
                // Items whose button has no registered subtool are ignored.
                if (subTools.get(re.button) != null) {
                    subTools.get(re.button).notifyListener(re.state, re.type, this);
                }
            }
        }

        // Commands run while holding lock, so addPendingAction from other threads waits until they
        // finish. A command must not call addPendingAction, because the list is being iterated.
        synchronized (lock) {
            if (pendingActions.size() > 0) {
                for (GlCommand action : pendingActions) {
                    action.execute(gl);
                }
                pendingActions.clear();
            }
        }
    }

    /**
     * msg is a string resource id and str is appended to it. The toast is posted to the UI thread.
     */
    public void showToast(final int msg, final String str, final int duration) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // runs on UI thread
                Toast.makeText(activity, activity.getResources().getString(msg) + str, duration)
                        .show();
            }
        });
    }

    /**
     * Clears the overlay only when the select-object tool is active and nothing is selected.
     */
    public void refreshSelection() {
        if (activeTool != null && activeTool.parent != null
                && activeTool.parent.resourceId == ResourceIds.DrawableIds.select_object
                && world.selectedObject == null) {
            // Sin objeto seleccionado se limpia el overlay.
            activity.toolView.closeLevel();
        }
    }

    /**
     * Sets active tool.
     * @param activeTool The new activeTool
     */
    public void setActiveTool(ToolButton activeTool) {
        // Only subtools registered now receive the listener. Subtools added later need another
        // call.
        Log.i("Modelan3d", "Registrando Active Tool....");
        this.activeTool = activeTool;
        // Se pasa el active tool a subTools, para que
        // puedan notificarle los eventos que se produzcan en ellos.
        for (int i = 0; i < subTools.size(); i++) {
            subTools.valueAt(i).setListener(activeTool);
        }
    }

    /**
     * Clears the registered subtools and sets a new input.
     * @param input the new input
     */
    public void setInput(RenderList input) {
        // Registered subtools are dropped together with the old input.
        subTools.clear();
        this.input = input;
    }

    /**
     * Sets overlay tool.
     * @param overlayTool The new overlayTool
     */
    public void setOverlayTool(ToolButton overlayTool) {
        this.overlayTool = overlayTool;
    }

    /**
     * Sets animating.
     * @param animating The new value of animating
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /** Replaces current InputHandler with the new one.
     * @param newInput the new input
     */
    public synchronized void replaceInput(RenderList newInput) {
        // Synchronized on this, not on lock.
        this.input = newInput;
    }

    /**
     * Adds a pending action to be executed on the GL thread.
     *
     * @param glc the GL command
     **/

    public void addPendingAction(GlCommand glc) {
        // Safe to call from any thread. The command runs on the next frame, in dispatchEvents.
        synchronized (lock) {
            pendingActions.add(glc);
        }
    }

    /**
     * Draws scene.
     *
     * @param gl          The OPenGl.
     * @param msec        The mSec.
     * @param currentView 0 normal, 1 left eye, 2 right eye.
     */
    protected void drawScene(GL10 gl, int msec, int currentView) {
        // En pausa no se dibuja nada
        if (paused) {
            return;
        }

        // El ojo derecho no vuelve a dibujar los objetos con texturas
        if (currentView != 2) {
            // While paused nothing is drawn, but ticks, input and pending actions still run. The
            // right eye skips textured objects, which the left eye has already drawn.
            for (Drawable oga : world.textureObjects) {
                if (oga instanceof ReflectionShadowable) {
                    ((ReflectionShadowable) oga)
                            .drawReflectionsAndShadows(gl, world.objects, world.light.lightPosition,
                                                          world.shadowsEnabled, world.reflectionsEnabled, false);
                } else {
                    oga.draw(gl, false, false, false, false);
                }
            }
        }

        // La mascara del color para cada ojo
        if (currentView == 1) {
            gl.glColorMask(true, false, false, true);
        } else if (currentView == 2) {
            gl.glColorMask(false, true, true, true);
        }

        // Actualizacion y dibujado de los objetos
        for (AbstractRenderableObject oga : world.objects) {
            // update runs once per drawScene call, so twice per frame in the two-view modes.
            oga.update(msec);
            oga.draw(gl, false, false, false, false);
        }
        gl.glColorMask(true, true, true, true);

        // Drawn after the color mask is restored, so these objects use full color in both eye
        // views.
        for (Drawable oga : world.vertexObjects) {
            oga.draw(gl, false, false, false, false);
        }
    }

    /**
     * While paused the scene is not drawn.
     * @param pause if game is paused
     */
    public void setPaused(boolean pause) {
        paused = pause;
    }

    /**
     * A null obj restores every world object. Groups recurse into their children, and only leaf
     * objects run their restore operations and animation reset.
     */
    public void restoreObject(AbstractRenderableObject obj) {
        if (obj == null) {
            for (AbstractRenderableObject abs : world.objects) {
                restoreObject(abs);
            }
        } else {
            // Every call restarts the animation clock.
            elapsedMillis = 0;
            if (obj instanceof GroupGlObject) {
                for (AbstractRenderableObject abs : ((GroupGlObject) obj).getListObjects()) {
                    restoreObject(abs);
                }
            } else {
                // Operaciones de restauracion de todos los backup
                obj.restoreBackupOperations();
                // Reinicio de las animaciones
                if (obj.animableManager != null) {
                    obj.animableManager.reset();
                }
            }
        }
    }
}
