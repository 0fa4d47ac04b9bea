package com.app.tool.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLevelBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Locale;

/** A spirit level: the phone's tilt from the accelerometer moves the bubble and shows as two angles in degrees. */
public class LevelActivity extends BaseActivity<ActivityLevelBinding> implements SensorEventListener {

    private SensorManager sensorManager;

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
        // The listener is registered here and removed in onPause, so the sensor never runs in the
        // background. Without an accelerometer, nothing on screen moves.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // atan2 takes the angle of gravity in the x-z and y-z planes. Lying flat (x = 0, z = 9.81)
        // gives 0°, and x = z gives 45°. atan2 also copes with z = 0, which a division would not.
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // tilt about the long side, then about the short side
        double horizontal = Math.toDegrees(Math.atan2(x, z));
        double vertical = Math.toDegrees(Math.atan2(y, z));
        binding.levelView.setAngle(horizontal, vertical);
        // Only the size of the tilt is shown, to one decimal, not its direction.
        binding.tvvHorz.setText(String.format(Locale.getDefault(), "%.1f", Math.abs(horizontal)));
        binding.tvvVertical.setText(String.format(Locale.getDefault(), "%.1f", Math.abs(vertical)));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
