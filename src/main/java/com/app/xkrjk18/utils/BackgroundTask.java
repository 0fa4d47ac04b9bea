/*
 * Runs doInBackground on a new thread, then posts onPostExecute to the activity's UI thread;
 * execute starts this asynchronously.
 */
package com.app.xkrjk18.utils;

import android.app.Activity;

public abstract class BackgroundTask {
    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    private void runTask() {
        doInBackground();
        activity.runOnUiThread(this::onPostExecute);
    }
    private void startBackground() {
        new Thread(this::runTask).start();
    }

    public void execute() {
        startBackground();
    }

    /**
     * Runs both steps on the caller's thread, blocking it until doInBackground returns.
     */
    public static void runBackgroundTask(BackgroundTask task) {
        task.runTask();
    }
}
