package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

/**
 * Head tracking for the cardboard view: azimuth, pitch and roll in radians. The rotation vector
 * sensor gives them directly; between readings, gyroscope rates are integrated over the time since
 * the last gyroscope event, and accelerometer plus magnetometer readings set them again.
 */
public class GyroOrientationTracker extends OrientationTracker {

	public GyroOrientationTracker(Context context) {
		super(context);
	}

	@Override
	public void start() {
		super.start();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_FASTEST);
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
			SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
			SensorManager.getOrientation(rotationMatrix, orientationAngles);
			hasOrientation = true;
		} else {
			super.onSensorChanged(event);
		}
	}

	@Override
	protected void onOrientationChanged() {
		if (lastTimestamp != 0) {
			// Timestamps are in nanoseconds; rates in radians per second about x, y and z.
			float dt = (gyroTimestamp - lastTimestamp) / 1000000000.0f;
			orientationAngles[0] -= gyroValues[2] * dt;
			orientationAngles[1] += gyroValues[0] * dt;
			orientationAngles[2] += gyroValues[1] * dt;
		}
		lastTimestamp = gyroTimestamp;
	}

	@Override
	public float[] getOrientation() {
		return orientationAngles.clone();
	}
}
