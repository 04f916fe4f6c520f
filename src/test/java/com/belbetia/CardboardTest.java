/*
 * Robolectric tests of the editor's Cardboard viewing, each starting from the editor after it has
 * been handed a Select3dViewMode result of 6. With a gyroscope feature and a rotation-vector
 * sensor, ModelAN3D_PureCardboard opens and rotation events turn its split-stereo camera. Without
 * them it finishes and ModelAN3D_Cardboard follows, whose settings dialog must be confirmed before
 * the camera orbits, while an empty radius brings the dialog back.
 */
package com.belbetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;

import com.mitedor.ModelAN3D_v01;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import unnamed.Camera2;
import unnamed.EditorRun;
import unnamed.GuiManager;
import unnamed.SplitStereoCamera;

@RunWith(RobolectricTestRunner.class)
public class CardboardTest {

    /** The editor with the Cardboard result of Select3dViewMode handed back, as its onActivityResult gets it. */
    private ModelAN3D_v01 editorAfterCardboardChoice() {
        ActivityController<ModelAN3D_v01> editor = new EditorRun().screen;
        // Paused first, as an activity is while another one covers it before returning a result.
        editor.pause();
        // The 6 passed here is the value withoutGyroscopeTheCameraOrbits later expects in
        // gui.renderMode.
        editor.get().onActivityResult(3000, android.app.Activity.RESULT_OK, new Intent().putExtra("RETURN_FROM_SELECT3DVIEWMODE", 6));
        return editor.get();
    }

    @Test
    public void headTrackingTurnsTheCameraWithRotationVectorEvents() {
        Context app = RuntimeEnvironment.getApplication();
        // The gyroscope feature and the rotation-vector sensor are declared only in this test; the
        // other tests run without them.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE, true);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(rotation);

        ModelAN3D_v01 editor = editorAfterCardboardChoice();
        ModelAN3D_PureCardboard cardboard = EditorRun.next(editor, ModelAN3D_PureCardboard.class).get();
        EditorRun.frames(cardboard, 1);
        GuiManager gui = cardboard.controller;
        assertTrue(gui.world.camera instanceof SplitStereoCamera);

        // Phone upright in landscape (rolled -90 degrees): the camera looks ahead.
        look(sensors, rotation, cardboard, 0);
        assertEquals(0f, gui.world.camera.pitch, 0.01f);
        // Recorded so that the turn can be shown to move the target by more than 1 unit.
        float x = gui.world.camera.target.x;
        // Head turned 0.5 rad: the camera turns with it.
        look(sensors, rotation, cardboard, 0.5);
        assertEquals(0.5f, gui.world.camera.yaw, 0.01f);
        assertNotEquals(x, gui.world.camera.target.x, 1f);
    }

    /** A rotation-vector event for the phone rolled -90 degrees and turned by heading, then a poll and a frame. */
    private void look(SensorManager sensors, Sensor rotation, ModelAN3D_PureCardboard cardboard, double heading) {
        // Half angles build the vector part of a quaternion for a -90 degree roll combined with
        // the heading; heading 0 gives (0, -0.707, 0), and 0.5 gives about (0.175, -0.685, 0.175).
        double h = heading / 2, r = -Math.PI / 4;
        float[] q = {(float) (-Math.sin(h) * Math.sin(r)), (float) (Math.cos(h) * Math.sin(r)), (float) (Math.sin(h) * Math.cos(r))};
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation).setValues(q).setTimestamp(1).build());
        // Advances the main looper 60 ms so that work scheduled on it by the sensor event runs
        // before the frame is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        EditorRun.frames(cardboard, 1);
    }

    @Test
    public void withoutGyroscopeTheCameraOrbits() {
        ModelAN3D_v01 editor = editorAfterCardboardChoice();
        // Built from the intent the editor started, with no gyroscope feature declared in this
        // test.
        ModelAN3D_PureCardboard pure = Robolectric.buildActivity(ModelAN3D_PureCardboard.class,
                shadowOf(editor).getNextStartedActivity()).create().get();
        // Creating it is enough for it to finish, handing over to ModelAN3D_Cardboard, which the
        // next line picks up.
        assertTrue(pure.isFinishing());
        ModelAN3D_Cardboard cardboard = EditorRun.next(pure, ModelAN3D_Cardboard.class).get();
        EditorRun.frames(cardboard, 1);
        // The first frame shows the settings dialog; confirming it with the default values is what
        // starts the orbit.
        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EditorRun.frames(cardboard, 1);
        GuiManager gui = cardboard.controller;
        assertEquals(6, gui.renderMode);
        Camera2 camera = gui.world.camera;
        // Only x and z are compared because the orbit is horizontal; the height is checked
        // separately and must stay at 50.
        float x = camera.position.x, z = camera.position.z;
        EditorRun.frames(cardboard, 5);
        // Five frames must move the camera more than 0.5 in summed x and z distance.
        assertTrue(Math.abs(x - camera.position.x) + Math.abs(z - camera.position.z) > 0.5f);
        assertEquals(50f, camera.position.y, 0.001f);
    }

    @Test
    public void emptyRadiusAsksAgain() {
        ModelAN3D_v01 editor = editorAfterCardboardChoice();
        ModelAN3D_PureCardboard pure = Robolectric.buildActivity(ModelAN3D_PureCardboard.class,
                shadowOf(editor).getNextStartedActivity()).create().get();
        ModelAN3D_Cardboard cardboard = EditorRun.next(pure, ModelAN3D_Cardboard.class).get();
        EditorRun.frames(cardboard, 1);
        AlertDialog settings = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) settings.findViewById(R.id.editTextCardboardCameraRadius)).setText("");
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EditorRun.frames(cardboard, 1);
        // With an empty radius the activity must stay open, and a new dialog, not the confirmed
        // one, must be showing.
        assertFalse(cardboard.isFinishing());
        assertNotSame(settings, ShadowAlertDialog.getLatestDialog());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
