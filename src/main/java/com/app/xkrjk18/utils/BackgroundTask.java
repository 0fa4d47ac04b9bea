package com.app.xkrjk18.utils;

import android.app.Activity;

import androidx.appcompat.app.ufeddu628u640u642_2;
import androidx.core.widget.ufeb5ufeb1ufeedu639_2;

public abstract class BackgroundTask {
    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    private void runTask() {
        doInBackground();
        activity.runOnUiThread(new ufeddu628u640u642_2(1, this));
    }
    private void startBackground() {
        new Thread(new ufeb5ufeb1ufeedu639_2(1, this)).start();
    }

    public void execute() {
        startBackground();
    }

    public static void runBackgroundTask(BackgroundTask task) {
        task.runTask();
    }
}
