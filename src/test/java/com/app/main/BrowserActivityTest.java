package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    // a wallpaper's page as the wallpaper and image screens write it: one extra, the address, under the hidden key
    private static final String PAGE = "https://example.com/wallpaper/1.html";

    private static Intent fromAWallpaper() {
        return new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("", PAGE);
    }

    @Test
    public void pageLoadsTheAddressItsCallerWritesAndShowsItAsTheTitle() {
        try (ActivityController<BrowserActivity> controller =
                     Robolectric.buildActivity(BrowserActivity.class, fromAWallpaper()).setup()) {
            BrowserActivity activity = controller.get();
            WebView page = activity.mAgentWeb.getWebCreator().getWebView();
            assertEquals(PAGE, Shadows.shadowOf(page).getLastLoadedUrl());
            // title and address are read under the same hidden key
            assertEquals(PAGE, activity.binding.title.getText().toString());
            // back with no page behind closes the browser
            activity.binding.back.performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void downloadFromThePageWithoutStoragePermissionAsksForItFirst() {
        try (ActivityController<BrowserActivity> controller =
                     Robolectric.buildActivity(BrowserActivity.class, fromAWallpaper()).setup()) {
            BrowserActivity activity = controller.get();
            WebView page = activity.mAgentWeb.getWebCreator().getWebView();
            // the dialog's animation name is hidden text: Lottie fails, as in MainActivity
            MainScreen.runUntilHiddenAnimationFails(() -> Shadows.shadowOf(page).getDownloadListener()
                    .onDownloadStart(PAGE.replace(".html", ".jpg"), "", "", "image/jpeg", 3));
            Dialog asked = ShadowDialog.getLatestDialog();
            assertTrue(asked.isShowing());
            assertNotNull(asked.findViewById(R.id.lottie));
            // the download list is not opened: no download was added
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void aFileNamedWithABarePercentSignIsDownloadedUnderThatName() throws InterruptedException {
        // the storage permission, asked for under its hidden name, was granted
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        try (ActivityController<BrowserActivity> controller =
                     Robolectric.buildActivity(BrowserActivity.class, fromAWallpaper()).setup()) {
            BrowserActivity activity = controller.get();
            WebView page = activity.mAgentWeb.getWebCreator().getWebView();
            Shadows.shadowOf(page).getDownloadListener().onDownloadStart("https://downloads.invalid/file", "",
                    "attachment; filename=\"100%.apk\"", "application/vnd.android.package-archive", 3);
            MainScreen.idle();
            AlertDialog asked = (AlertDialog) ShadowDialog.getLatestDialog();
            asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // the download is added under the name as it stands (after the hidden folder), and the download list opened
            assertTrue(Aria.download(activity).getFirstDownloadEntity("https://downloads.invalid/file").getFilePath().endsWith("100%.apk"));
            assertEquals(DownActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

            // the download runs for real: it is taken out of Aria's store, which outlives this test, once Aria takes
            // a command again (it ignores one within 500 ms of the one before)
            Thread.sleep(600);
            Aria.download(activity).removeAllTask(true);
            MainScreen.idleUntil("the download is removed", () -> !Aria.download(activity).taskExists("https://downloads.invalid/file"));
        }
    }
}
