package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchPictureActivityTest {

    /**
     * Depth-first search of the view tree that returns the first WebView, or null when the tree
     * holds none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void failedUploadOfThePickedPictureClosesTheLoadingDialogAndOpensNoResultPage() throws Exception {
        Bitmap picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPictureActivity.class).putExtra("", "tool");
        try (ActivityController<SearchPictureActivity> controller = Robolectric.buildActivity(SearchPictureActivity.class, intent).setup()) {
            SearchPictureActivity activity = controller.get();
            // The WebView is found by walking the layout rather than by id, so any WebView under
            // binding.linear will do.
            WebView web = findWebView(activity.binding.linear);
            // No page is loaded before the pick, so any URL seen afterwards could only come from
            // the upload.
            assertNull(Shadows.shadowOf(web).getLastLoadedUrl());

            // the upload address is hidden (""), so the request fails before it is sent
            PickedPicture.pick(activity, activity.binding.fab, PickedPicture.write("search.png", picture));

            // The newest dialog must be the shared loading dialog that was shown for the upload.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertSame(Utils.loadDialog, loading);
            // Dismissed rather than never shown, and no result page follows it.
            assertTrue(Shadows.shadowOf(loading).hasBeenDismissed());
            assertFalse(loading.isShowing());
            assertNull(Shadows.shadowOf(web).getLastLoadedUrl());
        }
    }
}
