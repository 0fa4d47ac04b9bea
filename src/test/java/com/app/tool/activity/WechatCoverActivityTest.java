package com.app.tool.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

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
public class WechatCoverActivityTest {

    @Test
    public void emptyLinkIsRefusedAndAFailedFetchClosesTheLoadingDialogAndShowsNoCover() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatCoverActivity.class).putExtra("", "tool");
        try (ActivityController<WechatCoverActivity> controller = Robolectric.buildActivity(WechatCoverActivity.class, intent).setup()) {
            WechatCoverActivity activity = controller.get();
            activity.binding.button1.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            // Null means no dialog was shown at all, so the empty link started no loading.
            assertNull(ShadowDialog.getLatestDialog());

            // a link without its scheme: the request fails here, reaching no server
            activity.binding.textInputEditText.setText("mp.weixin.qq.com/s/cover");
            assertFalse(activity.binding.textInputLayout.isErrorEnabled());
            activity.binding.button1.performClick();
            // Runs the failed request's callback on the main thread.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            Dialog loading = ShadowDialog.getLatestDialog();
            // The latest dialog must be the shared loading dialog, so the dismissal checked is its
            // own.
            assertSame(Utils.loadDialog, loading);
            assertTrue(Shadows.shadowOf(loading).hasBeenDismissed());
            // No drawable: the failure sets no cover.
            assertNull(activity.binding.img.getDrawable());
        }
    }
}
