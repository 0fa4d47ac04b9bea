package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LanzouFolderActivityTest {

    @Test
    public void failedFolderPageLeavesTheListEmptyAndTheRefreshRunning() {
        // as the app list writes it for a folder: its address, then the category's position, under the same hidden
        // key, so only the position arrives and the folder address read back is missing
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanzouFolderActivity.class)
                .putExtra("", "" + "" + "" + "folder").putExtra("", 0);
        try (ActivityController<LanzouFolderActivity> controller =
                     Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup()) {
            LanzouFolderActivity activity = controller.get();
            // If the state is not Refreshing within 500 steps (5 s of looper time), idleUntil
            // fails with this message.
            MainScreen.idleUntil("the folder page is requested", () -> activity.binding.srl.getState() == RefreshState.Refreshing);
            // the request fails at once (no address); give its callback time to arrive
            MainScreen.settle();
            // the folder page's error handler is empty: the list stays unset and the refresh never finishes
            assertNull(activity.binding.rv.getAdapter());
            // The refresh is still running even after settle's two seconds.
            assertEquals(RefreshState.Refreshing, activity.binding.srl.getState());
        }
    }
}
