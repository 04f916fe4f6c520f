/*
 * Draws a box in OpenGL ES 1.0 that is rotated from rotation vector sensor readings, next to a
 * fixed AxisLines model. The activity forwards onResume and onPause to three things: the
 * renderer's sensor registration, the GL view and a full wake lock. All three are therefore active
 * only between those calls. SceneRenderer writes each reading into a lock-guarded 4x4 matrix, and
 * the GL thread multiplies it in before drawing CubeMesh.
 */
package com.mitedor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.os.Bundle;
import android.os.PowerManager;

import com.mitedor.gameframework.gl.Material;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.AxisLines;
import unnamed.Camera2;

public class RotationVectorActivity extends Activity {

	private SceneRenderer renderer;
	private SensorManager sensorManager;
	private GLSurfaceView glView;
	private Material material;
	PowerManager.WakeLock wakeLock;
	private float[] rotationValues = new float[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

		PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "SensorActivity");
		renderer = new SceneRenderer();

		glView = new GLSurfaceView(this);
		glView.setRenderer(renderer);
		setContentView(glView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		renderer.startSensor();
		glView.onResume();
		wakeLock.acquire();

	}

	@Override
	protected void onPause() {
		super.onPause();
		renderer.stopSensor();
		glView.onPause();
		wakeLock.release();

	}

	class SceneRenderer implements SensorEventListener, GLSurfaceView.Renderer {

		Camera2 camera;
		private final float[] rotationMatrix = new float[16];
		AxisLines model = new AxisLines();

		private CubeMesh cube;
		private Sensor rotationSensor;

		public SceneRenderer() {
			rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
			cube = new CubeMesh();

			// Setting the diagonal of the 4x4 array to 1 makes it the identity. Frames drawn
			// before the first sensor event therefore show the box unrotated.
			rotationMatrix[0] = rotationMatrix[5] = rotationMatrix[10] = rotationMatrix[15] = 1;
		}

		public void startSensor() {
			// The last argument is a sampling period in microseconds, so 10000 asks for events
			// about every 10 ms.
			sensorManager.registerListener(this, rotationSensor, 10000);

		}

		public void stopSensor() {
			sensorManager.unregisterListener(this);
		}

		public void onSensorChanged(SensorEvent event) {

			if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
				// The reading is remapped before conversion: values[1] becomes x, y is forced to 0
				// and values[0] becomes z. The third raw component is never used. Given a
				// 3-element vector, getRotationMatrixFromVector derives the scalar part itself.
				rotationValues[0] = event.values[1];
				rotationValues[1] = 0.0f;
				rotationValues[2] = event.values[0];
				// Sensor callbacks and onDrawFrame run on different threads. The write here and
				// the read in glMultMatrixf share this lock, so a frame never uses a half-written
				// matrix.
				synchronized (rotationMatrix) {
					SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationValues);
				}
			}
		}

		public void onDrawFrame(GL10 gl) {
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();

			// Order matters: the camera goes onto the identity first. AxisLines is drawn before
			// the rotation is multiplied in, so it stays fixed, and only CubeMesh is drawn under
			// the sensor rotation.
			camera.setMatrices(gl);

			model.draw(gl, false, false, false, false);

			synchronized (rotationMatrix) {
				gl.glMultMatrixf(rotationMatrix, 0);
			}

			gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
			cube.draw(gl);
			gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
			gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		}

		public void onSurfaceChanged(GL10 gl, int width, int height) {
			// The camera is created here rather than in the constructor because it needs the
			// surface size. GLSurfaceView calls onSurfaceChanged before the first onDrawFrame, so
			// camera is set when drawing starts.
			camera = new Camera2(67, (float)width / ((float)height * 1.0f), 10, 10000);
			camera.position.set(8, 8, 5);
			camera.target.set(0, 0, 0);

			float[] ambient = { 1.0f, 1.0f, 1.0f, 1.0f };
			float[] diffuse = { 1.0f, 1.0f, 1.0f, 1.0f };
			float[] specular = { 1.0f, 1.0f, 1.0f, 1.0f };
			float[] light0pos = { 0.0f, 30.0f, 20.0f, 1.0f }; // Light Position
			gl.glEnable(GL10.GL_LIGHTING);
			gl.glEnable(GL10.GL_LIGHT0);
			gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE, diffuse, 0);
			gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, ambient, 0);
			gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPECULAR, specular, 0);
			gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, light0pos, 0);
			gl.glLightModelfv(GL10.GL_LIGHT_MODEL_AMBIENT, new float[] { 0.4f, 0.4f, 0.4f, 1.0f }, 0);

			gl.glViewport(0, 0, width, height);

			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();

			GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 5.0f, 1000.0f);

			// CubeMesh.draw uses this material through the outer field, so it must exist before
			// the first frame, which the callback order above guarantees.
			material = new Material();
			material.setAmbient(0.4f, 0.4f, 0.4f, 1);
			material.setDiffuse(1, 0, 0, 1.0f);
			material.setSpecular(1, 1, 1, 1);

		}

		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			gl.glDisable(GL10.GL_DITHER);

			gl.glClearColor(1, 1, 1, 1);

		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}

		class CubeMesh {
			private FloatBuffer vertices;
			private FloatBuffer colors;
			private ByteBuffer indices;

			public CubeMesh() {
				// The eight corners of a box 2 units wide, 1 tall and 2 deep, centred on the
				// origin. The trailing numbers are the indices used in the index array.
				float[] vertices = { -1, -0.5f, -1, // 0
						1, -0.5f, -1, // 1
						1, 0.5f, -1, // 2
						-1, 0.5f, -1, // 3
						-1, -0.5f, 1, // 4
						1, -0.5f, 1, // 5
						1, 0.5f, 1, // 6
						-1, 0.5f, 1 // 7

				};

				float[] colors = { 0, 0, 0, 1, 1, 0, 0, 1, 1, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1 };

				// 36 indices, from 3 per triangle, 2 triangles per face and 6 faces. The count of
				// 36 passed to glDrawElements has to match this length.
				byte[] indices = { 0, 4, 5, 0, 5, 1, 1, 5, 6, 1, 6, 2, 2, 6, 7, 2, 7, 3, 3, 7, 4, 3, 4, 0, 4, 7, 6, 4, 6, 5, 3, 0, 1, 3, 1, 2

				};

				// GL reads these as direct buffers in native byte order, at 4 bytes per float.
				// position(0) rewinds each buffer after put so that GL reads from the first
				// element.
				ByteBuffer buffer = ByteBuffer.allocateDirect(vertices.length * 4);
				buffer.order(ByteOrder.nativeOrder());
				this.vertices = buffer.asFloatBuffer();
				this.vertices.put(vertices);
				this.vertices.position(0);

				buffer = ByteBuffer.allocateDirect(colors.length * 4);
				buffer.order(ByteOrder.nativeOrder());
				this.colors = buffer.asFloatBuffer();
				this.colors.put(colors);
				this.colors.position(0);

				this.indices = ByteBuffer.allocateDirect(indices.length);
				this.indices.put(indices);
				this.indices.position(0);
			}

			public void draw(GL10 gl) {
				gl.glEnable(GL10.GL_CULL_FACE);
				// With culling on, triangles whose corners run clockwise on screen count as front
				// faces, and the rest are discarded.
				gl.glFrontFace(GL10.GL_CW);
				gl.glShadeModel(GL10.GL_SMOOTH);
				material.enable(gl);
				gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertices);
				gl.glColorPointer(4, GL10.GL_FLOAT, 0, colors);
				gl.glDrawElements(GL10.GL_TRIANGLES, 36, GL10.GL_UNSIGNED_BYTE, indices);
			}
		}

	}
}
