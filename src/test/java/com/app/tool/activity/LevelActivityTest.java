package com.app.tool.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {

    @Test
    public void tiltedPhoneShowsItsTwoAnglesInDegrees() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LevelActivity.class).putExtra("", "tool");
        // Only create() runs first, so the accelerometer is added before the screen is started and
        // resumed.
        ActivityController<LevelActivity> controller = Robolectric.buildActivity(LevelActivity.class, intent).create();
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        try (ActivityController<LevelActivity> shown = controller.start().resume().visible()) {
            LevelActivity activity = shown.get();
            // tipped 30 degrees to the left and 45 degrees towards the user
            float g = 9.81f;
            // Worked values: x = -9.81·sin 30° ≈ -4.905 and z = 9.81·cos 30° ≈ 8.496. The event
            // sends (x, z, z), and its equal second and third values give the 45.0 below.
            float x = (float) (-g * Math.sin(Math.toRadians(30)));
            float z = (float) (g * Math.cos(Math.toRadians(30)));
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{x, z, z}).build());

            assertEquals("30.0", activity.binding.tvvHorz.getText().toString());
            assertEquals("45.0", activity.binding.tvvVertical.getText().toString());
        }
    }
}
