/*
 * Abstract sensor listener that turns accelerometer, magnetic-field and gyroscope or gravity
 * readings into orientation. Each reading is copied into its array and optionally run through its
 * own low-pass filter. An accelerometer event recomputes the rotation matrix and angles from the
 * latest accelerometer and magnetic values. A gyroscope or gravity event stores its values and
 * timestamp, then calls the subclass hook onOrientationChanged. start() reloads the settings,
 * rebuilds the filters and registers at the fastest rate; stop() unregisters every sensor.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.preference.PreferenceManager;

public abstract class OrientationTracker implements SensorEventListener, OrientationSource
{
	private static final String TAG = "vj";
	private Context context;
	private boolean useGyroscope = true;
	protected boolean smoothingEnabled = false;
	/**
	 * Becomes true after the first successful rotation-matrix computation and stays true.
	 */
	protected boolean hasOrientation = false;
	protected float zeroOffset=0;
	/**
	 * Used by the constructor's filters; start() replaces it with getFilterAlpha's value before
	 * rebuilding them.
	 */
	protected float filterAlpha = 0.2f;
	protected SensorManager sensorManager;
	/**
	 * Holds gravity readings instead when the gravity sensor is registered.
	 */
	protected float[] gyroValues = new float[3];
	protected float[] magneticValues = new float[3];
	protected float[] accelValues = new float[3];
	protected float[] rotationMatrix = new float[9];
	protected float[] orientationAngles = new float[3];
	protected long gyroTimestamp = 0;
	protected long lastTimestamp = 0;

	private LowPassFilter accelFilter;
	private LowPassFilter magnetFilter;
	private LowPassFilter gyroFilter;

	public OrientationTracker(Context context)
	{
		this.context = context;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		initFilters();
	}

    /**
     * Accuracy changes are ignored.
     */
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER)
		{
		    // Three values are copied for every sensor type. Only accelerometer events refresh the
		    // angles, so orientation updates at the accelerometer's rate using the most recent
		    // magnetic reading.
		    System.arraycopy(event.values, 0, accelValues, 0, gyroValues.length); 
		    if(smoothingEnabled)
		    {
		    	accelValues = accelFilter.filter(accelValues);
		    }
			updateOrientation();
		}
		if(event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
		{
		    System.arraycopy(event.values, 0, magneticValues, 0, gyroValues.length); 
		    if(smoothingEnabled)
		    {
		    	magneticValues = magnetFilter.filter(magneticValues);
		    }
		}
		if(event.sensor.getType() == Sensor.TYPE_GYROSCOPE)
		{
		    System.arraycopy(event.values, 0, gyroValues, 0, gyroValues.length);
		    if(smoothingEnabled)
		    {
		    	gyroValues = gyroFilter.filter(gyroValues);
		    }
		    // Event timestamp in nanoseconds, kept for subclasses.
		    gyroTimestamp = event.timestamp;
			onOrientationChanged();
		}
		// The gravity sensor stands in for the gyroscope when the latter is not used
		if(event.sensor.getType() == Sensor.TYPE_GRAVITY)
		{
		    System.arraycopy(event.values, 0, gyroValues, 0, gyroValues.length);
		    if(smoothingEnabled)
		    {
		    	gyroValues = gyroFilter.filter(gyroValues);
		    }
		    gyroTimestamp = event.timestamp;
			onOrientationChanged();
		}
	}
	
	/**
	 * Called after every gyroscope or gravity reading.
	 */
	protected abstract void onOrientationChanged();

	public void stop()
	{
		sensorManager.unregisterListener(this);
	}
	public void start()
	{
		// Settings are read before initFilters so the filters get the new alpha. Rebuilding them
		// also discards earlier filter state.
		useGyroscope = isGyroscopeEnabled();
		smoothingEnabled = isSmoothingEnabled();
		filterAlpha = getFilterAlpha();
		initFilters();
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_FASTEST);
		if(useGyroscope)
		{
			sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_FASTEST);
		}
		else
		{
			// With the gyroscope off, the gravity sensor is registered only on SDK 18 or later;
			// below that no third sensor is registered.
			if(Build.VERSION.SDK_INT >= 18)
			{
				sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_FASTEST);
			}
		}
	}

	protected void updateOrientation()
	{
		// When getRotationMatrix returns false, the previous angles are kept. getOrientation fills
		// azimuth, pitch and roll in radians.
		if (SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magneticValues))
		{
			SensorManager.getOrientation(rotationMatrix, orientationAngles);
			hasOrientation = true;
		}
	}
	/**
	 * Returns a fixed true; the preferences are fetched but not read.
	 */
	private boolean isGyroscopeEnabled()
	{
		PreferenceManager.getDefaultSharedPreferences(context);
		return true;
	}
	/**
	 * Returns a fixed true; the preferences are fetched but not read.
	 */
	private boolean isSmoothingEnabled()
	{
		PreferenceManager.getDefaultSharedPreferences(context);
		return true;
	}
	/**
	 * Returns a fixed 0.5; the preferences are fetched but not read.
	 */
	private float getFilterAlpha()
	{
		PreferenceManager.getDefaultSharedPreferences(context);
		return 0.5f;
	}
	/**
	 * Each sensor stream gets its own filter, so their smoothing states never mix.
	 */
	private void initFilters()
	{
		accelFilter = new LowPassFilter();
		accelFilter.setAlpha(filterAlpha);
		magnetFilter = new LowPassFilter();
		magnetFilter.setAlpha(filterAlpha);
		gyroFilter = new LowPassFilter();
		gyroFilter.setAlpha(filterAlpha);
	}
}
