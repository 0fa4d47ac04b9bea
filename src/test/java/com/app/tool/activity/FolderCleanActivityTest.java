package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FolderCleanActivityTest {

    /**
     * The cleaner skips every folder whose path ends with one of two hidden suffixes. Hidden, they are "",
     * and every path ends with "", so the walk stops at the top and no folder, empty or not, is deleted;
     * the log gets only its closing entry and the count of cleaned folders shows 0.
     */
    @Test
    public void hiddenSkippedSuffixesMatchEveryPathSoNoEmptyFolderIsDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File empty = new File(root, "Empty");
        File emptyInside = new File(root, "Photos/Empty");
        File photo = new File(root, "Photos/a.jpg");
        File emptyChain = new File(root, "Old/Older");
        // mkdirs returns false for a folder that already exists, so leftovers fail the test here.
        // The three cases are an empty top folder, an empty folder beside a file, and a chain of
        // empty folders.
        assertTrue(empty.mkdirs() && emptyInside.mkdirs() && emptyChain.mkdirs());
        // The one-byte file keeps Photos from being empty.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(1);
        }

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCleanActivity.class).putExtra("", "tool");
        try (ActivityController<FolderCleanActivity> controller = Robolectric.buildActivity(FolderCleanActivity.class, intent).setup()) {
            FolderCleanActivity activity = controller.get();
            activity.binding.button1.performClick();
            // Up to 500 rounds of 10 ms, about five seconds; button1 stays disabled while the walk
            // runs.
            for (int i = 0; i < 500 && !activity.binding.button1.isEnabled(); i++) {
                Thread.sleep(10); // the walk runs on its own thread and posts to the main looper
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.binding.button1.isEnabled()); // the walk is over

            assertTrue(empty.isDirectory());
            assertTrue(emptyInside.isDirectory());
            assertTrue(emptyChain.isDirectory());
            assertTrue(photo.isFile());
            // now shows the count of cleaned folders.
            assertEquals("0", activity.binding.now.getText().toString());
            // The log holds only its closing entry.
            assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        }
    }
}
