package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Native graphics so bitmaps keep real pixels through setPixel, PNG save and decode, which the
 * colour checks below read back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarMakeActivityTest {

    @Test
    public void madeAvatarIsThePhotoCutSquareWithTheListedFrameOverIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a 100x100 frame: a 10 px red border around a clear middle, unpacked where the screen looks for frames
        Bitmap frame = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.RED);
        // Columns and rows 10..89 are cleared, leaving exactly a 10 px red ring around an 80x80
        // clear middle.
        for (int x = 10; x < 90; x++) {
            for (int y = 10; y < 90; y++) {
                frame.setPixel(x, y, Color.TRANSPARENT);
            }
        }
        File frames = frameFolder(app);
        // mkdirs returns false when the folder already exists, for example from an earlier test,
        // so isDirectory accepts that case.
        assertTrue(frames.mkdirs() || frames.isDirectory());
        save(frame, new File(frames, "frame.png"));
        // a 300x200 photo: blue left edge, yellow right edge, green middle square
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // Cut to a centred 200x200 square, the kept columns are 50..249, all green; the
                // blue 0..49 and yellow 250..299 fall outside.
                photo.setPixel(x, y, x < 50 ? Color.BLUE : x >= 250 ? Color.YELLOW : Color.GREEN);
            }
        }
        File photoFile = new File(app.getCacheDir(), "photo.png");
        save(photo, photoFile);

        Intent intent = new Intent(app, AvatarMakeActivity.class).putExtra("", "tool");
        try (ActivityController<AvatarMakeActivity> controller = Robolectric.buildActivity(AvatarMakeActivity.class, intent).setup()) {
            AvatarMakeActivity activity = controller.get();
            // Lets the posted frame listing run before the list is counted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, activity.binding.rv.getAdapter().getItemCount());
            activity.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertNotNull(activity.binding.image2.getDrawable());

            activity.binding.button1.performClick();
            // button1 starts a picker; its result is handed back as if photoFile had been chosen.
            Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
            Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photoFile)));
            assertNotNull(activity.binding.image1.getDrawable());
            activity.binding.button2.performClick();
            assertTrue(Utils.loadDialog.isShowing());
            // The save finishes off the main thread. This polls up to 150 × 20 ms = 3 s, idling
            // the main looper each time so the posted close can run.
            for (int i = 0; i < 150 && Utils.loadDialog.isShowing(); i++) {
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(Utils.loadDialog.isShowing());

            // the toast names the saved file under the storage folder
            Bitmap made = BitmapFactory.decodeFile(FileUtil.getExternalStorageDir() + ShadowToast.getTextOfLatestToast());
            // The made image has the square's 200 px side, so the 100 px frame is drawn twice as
            // large: its border spans 0..19 and 180..199.
            assertEquals(200, made.getWidth());
            assertEquals(200, made.getHeight());
            assertEquals(Color.RED, made.getPixel(5, 100));
            assertEquals(Color.RED, made.getPixel(100, 195));
            // only the photo's green middle is inside the square
            assertEquals(Color.GREEN, made.getPixel(30, 100));
            assertEquals(Color.GREEN, made.getPixel(100, 100));
            assertEquals(Color.GREEN, made.getPixel(170, 100));
        }
    }

    /**
     * The frame folder is emptied first so the screen finds no frames, whichever test ran before
     * in this process.
     */
    @Test
    public void withoutFramesThePackDownloadDialogOpensAndItsFailedDownloadListsNoFrame() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File frames = frameFolder(app);
        File[] old = frames.listFiles();
        if (old != null) {
            for (File file : old) {
                assertTrue(file.delete());
            }
        }
        // the downloader's provider, which the system starts with the app from the manifest
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Intent intent = new Intent(app, AvatarMakeActivity.class).putExtra("", "tool");
        try (ActivityController<AvatarMakeActivity> controller = Robolectric.buildActivity(AvatarMakeActivity.class, intent).setup()) {
            AvatarMakeActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Dialog download = ShadowDialog.getLatestDialog();
            assertTrue(download.isShowing());
            LinearProgressIndicator progress = download.findViewById(R.id.jdt);
            download.findViewById(R.id.button2).performClick();
            // Tapping button2 starts the download; the bar stays indeterminate until progress is
            // reported.
            assertEquals(View.VISIBLE, progress.getVisibility());
            assertTrue(progress.isIndeterminate());
            // the pack's address is hidden (""), so the download ends without progress and nothing is unpacked
            for (int i = 0; i < 50; i++) {
                // A fixed 1 s wait (50 × 20 ms), since no dialog closes here to poll for; the
                // checks below need the failure delivered.
                Thread.sleep(20);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue(download.isShowing());
            assertTrue(progress.isIndeterminate());
            // No adapter is set while no frames exist.
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    // Where the screen looks for unpacked frames (its separators are hidden, i.e. "").
    private static File frameFolder(Context app) {
        return new File(FileUtil.getExternalStorageDir() + "" + app.getString(R.string.app_name) + "");
    }

    /**
     * PNG is lossless whatever the quality, so the exact colours survive the round trip;
     * try-with-resources closes the stream.
     */
    private static void save(Bitmap bitmap, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
