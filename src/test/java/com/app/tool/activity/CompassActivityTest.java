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
public class CompassActivityTest {

    // the phone lies flat: gravity along its z axis, the magnetic field dips into the ground
    private static final float[] FLAT = {0f, 0f, 9.81f};
    /**
     * With the phone flat, heading follows the field's x and y. A field of (-30, 0) means north
     * lies to the left, so the top faces east: 90.
     */
    private static final float[] NORTH_TO_THE_LEFT = {-30f, 0f, -40f}; // the top of the phone points east
    private static final float[] NORTH_TO_THE_RIGHT = {30f, 0f, -40f}; // the top of the phone points west
    private static final float[] NORTH_AHEAD = {0f, 30f, -40f}; // the top of the phone points north

    /**
     * Sensors are added after create, when the manager exists, and before start and resume, so
     * they are in place whenever the screen registers for them.
     */
    private ActivityController<CompassActivity> open(Sensor accelerometer, Sensor magnetic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompassActivity.class).putExtra("", "tool");
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class, intent).create();
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetic);
        return controller.start().resume().visible();
    }

    private static void feed(CompassActivity activity, Sensor sensor, float[] values) {
        // The values are cloned so the shared constant arrays stay unchanged whatever the screen
        // does with the event.
        Shadows.shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE))
                .sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values.clone()).build());
    }

    @Test
    public void headingEastTurnsTheDialAndShows90() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        try (ActivityController<CompassActivity> controller = open(accelerometer, magnetic)) {
            CompassActivity activity = controller.get();
            feed(activity, accelerometer, FLAT);
            feed(activity, magnetic, NORTH_TO_THE_LEFT);

            assertEquals("90", activity.binding.direction.getText().toString());
            // The dial turns against the heading so its north keeps pointing north: a heading of
            // 90 gives -90, within 0.5.
            assertEquals(-90f, activity.binding.compass.getRotation(), 0.5f);
        }
    }

    @Test
    public void westIsShownAs270AndASuddenTurnIsSteadied() {
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        try (ActivityController<CompassActivity> controller = open(accelerometer, magnetic)) {
            CompassActivity activity = controller.get();
            feed(activity, accelerometer, FLAT);
            feed(activity, magnetic, NORTH_TO_THE_RIGHT);
            // kept within 0..359, not shown as -90
            assertEquals("270", activity.binding.direction.getText().toString());

            // the phone is turned to face north at once: the next reading moves only a fifth of the way,
            // to the field (24, 6, -40), i.e. a heading of 360 - atan(24 / 6) = 284 degrees
            feed(activity, magnetic, NORTH_AHEAD);
            // Worked: x = 30 + 0.2 × (0 - 30) = 24 and y = 0 + 0.2 × 30 = 6. Moving straight to 0
            // degrees would fail this.
            assertEquals("284", activity.binding.direction.getText().toString());
        }
    }
}
