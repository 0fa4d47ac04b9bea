/*
 * Smooths successive decibel readings in shared static state, moving dbCount a fifth of the step
 * toward each new reading.
 */
package com.app.xkrjk18.tool.utils.sound;

public class World {

    public static float dbCount = 40;
    private static float lastDbCount = 40;
    private static float min = 0.5F;
    private static float value;

    public static float setDbCount(float now_dbcount) {
        if (now_dbcount > lastDbCount) {
            value = now_dbcount - lastDbCount > min ? now_dbcount - lastDbCount : min;
        } else {
            value = now_dbcount - lastDbCount < -min ? now_dbcount - lastDbCount : -min;
        }
        // The step is clamped to at least 0.5 in size: from 40, a reading of 50 gives 42, and a
        // reading of 40 gives a step of -0.5, so 39.9.
        dbCount = lastDbCount + value * 0.2F;
        lastDbCount = dbCount;
        return dbCount;
    }
}
