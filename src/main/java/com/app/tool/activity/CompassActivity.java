package com.app.tool.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityCompassBinding;
import com.gyf.immersionbar.ImmersionBar;

/** A compass: the dial turns so that its north mark points north, and the heading shows in degrees. */
public class CompassActivity extends BaseActivity<ActivityCompassBinding> implements SensorEventListener {

    private SensorManager sensorManager;
    /**
     * These arrays are reused for every sensor event instead of being allocated each time.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    /**
     * No heading is computed until both sensors have reported at least once.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // On a device without either sensor nothing is registered, and the dial never moves.
        if (accelerometer != null && magnetic != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            sensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A single call removes both registrations, so the sensors are idle while the screen is
        // hidden.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            hasGravity = smooth(gravity, event.values, hasGravity);
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            hasGeomagnetic = smooth(geomagnetic, event.values, hasGeomagnetic);
        }
        // getRotationMatrix returns false for unusable readings, such as free fall, and the dial
        // then keeps its last position.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            // The azimuth from getOrientation is in radians from -π to π. It is mapped here to
            // 0–360 degrees, so -90 becomes 270.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            // The dial turns against the heading, which keeps its north mark pointing north.
            binding.compass.setRotation(-azimuth);
            // The % 360 is needed because 359.6 rounds to 360, which is shown as 0.
            binding.direction.setText(String.valueOf(Math.round(azimuth) % 360));
        }
    }

    /** A low-pass filter that steadies the dial; the first reading is taken as it is. */
    private static boolean smooth(float[] kept, float[] values, boolean started) {
        for (int i = 0; i < 3; i++) {
            // Each reading moves the kept value 20% of the way toward the new one. For example, a
            // kept value of 10 and a reading of 20 give 12.
            kept[i] = started ? kept[i] + 0.2f * (values[i] - kept[i]) : values[i];
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
