/*
 * Registers a rotation-vector sensor with the SensorManager shadow, starts RotationVectorActivity,
 * sends one event, draws one frame through ShadowGLSurfaceView and checks the renderer's
 * rotationMatrix field read through Gallery.field.
 */
package com.mitedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.mitedor.opengl.ShadowGLSurfaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** RotationVectorActivity, opened by Intent, turns its box with the rotation sensor. */
@RunWith(RobolectricTestRunner.class)
public class RotationVectorTest {
    @Test
    public void boxFollowsTheRotationSensor() {
        Context app = RuntimeEnvironment.getApplication();
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before the activity is built, so it already exists when the activity
        // sets up.
        shadowOf(sensors).addSensor(rotation);
        RotationVectorActivity screen = Robolectric.buildActivity(RotationVectorActivity.class,
                new Intent(app, RotationVectorActivity.class)).setup().get();
        Gallery.idle();

        // A quarter turn about the sensor's x axis becomes a quarter turn about the box's z axis.
        float s = (float) Math.sqrt(0.5);
        // Rotation-vector values are the x, y, z parts of a unit quaternion, the axis times
        // sin(θ/2). Here s = sqrt(0.5) = sin 45°, so θ = 90° about x.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {s, 0, 0}).setTimestamp(1).build());
        ((ShadowGLSurfaceView) Shadow.extract(Gallery.field(screen, "glView"))).drawFrames(1);

        float[] matrix = (float[]) Gallery.field(Gallery.field(screen, "renderer"), "rotationMatrix");
        // Entries 0, 1 and 4 hold cos 90° = 0 and the ±sin 90° pair of a turn about z. Entry 10
        // staying at 1 shows that the z axis itself is untouched.
        assertEquals(0, matrix[0], 0.001f);
        assertEquals(-1, matrix[1], 0.001f);
        assertEquals(1, matrix[4], 0.001f);
        assertEquals(1, matrix[10], 0.001f);
    }
}
