package com.app.tool.activity;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** What the picture tools' tests share: a real PNG in the app's files dir, handed back by the picker, and a bounded wait. */
final class PickedPicture {

    private PickedPicture() {
    }

    /** Writes the picture as a PNG under the app's files dir and returns its file Uri. */
    static Uri write(String name, Bitmap picture) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the decoded pixels match the
            // bitmap that was written.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Writes a file that is not a picture under the app's files dir and returns its file Uri. */
    static Uri notAPicture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // These bytes cannot be decoded as an image, for tests of a pick that is not a
            // picture.
            out.write("not a picture".getBytes());
        }
        return Uri.fromFile(file);
    }

    /** Taps the screen's pick button, then answers the picker it started with the picture. */
    static void pick(Activity activity, View pickButton, Uri picture) {
        pickButton.performClick();
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivity();
        // receiveResult matches the result to the intent the button started, so the screen
        // receives it with its own request code.
        Shadows.shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture));
        // Idling runs whatever the result handler posted to the main thread.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the screens work on their own threads), for at most 20 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 1000 rounds with a 20 ms sleep give the 20 s bound. The condition is checked after each
        // idle, so work that finishes early returns at once.
        for (int i = 0; i < 1000; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("the screen did not finish its work in time");
    }
}
