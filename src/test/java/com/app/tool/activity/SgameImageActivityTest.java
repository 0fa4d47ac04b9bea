package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.app.media.tool.Utils;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SgameImageActivityTest {

    /**
     * Opening the activity requests the hero list at once; the failure must leave both lists empty
     * and the refresh idle.
     */
    @Test
    public void failedHeroListRequestClosesTheLoadingDialogAndLoadsNoSkins() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SgameImageActivity.class).putExtra("", "tool");
        try (ActivityController<SgameImageActivity> controller = Robolectric.buildActivity(SgameImageActivity.class, intent).setup()) {
            SgameImageActivity activity = controller.get();
            // the hero list's address is hidden (""), so OkHttp refuses it and no hero's skins are asked for
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            // Checking both shown-at-some-point and closed-now tells a dismissed dialog apart from
            // one that never opened.
            assertTrue(ShadowDialog.getShownDialogs().contains(Utils.loadDialog));
            assertFalse(Utils.loadDialog.isShowing());
            assertNull(activity.binding.rv.getAdapter());
            assertNull(activity.binding.rv1.getAdapter());
            // The pull-to-refresh layout must not be left refreshing after the failure.
            assertEquals(RefreshState.None, activity.binding.srl.getState());
        }
    }
}
