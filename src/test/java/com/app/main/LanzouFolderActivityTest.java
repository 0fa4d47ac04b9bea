package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LanzouFolderActivityTest {

    @Test
    public void failedFolderPageLeavesTheListEmptyAndFinishesTheRefresh() {
        // as the app list writes it for a folder: its address, then the category's position, under the same hidden
        // key, so only the position arrives and the folder address read back is missing
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanzouFolderActivity.class)
                .putExtra("", "" + "" + "" + "folder").putExtra("", 0);
        try (ActivityController<LanzouFolderActivity> controller =
                     Robolectric.buildActivity(LanzouFolderActivity.class, intent).setup()) {
            LanzouFolderActivity activity = controller.get();
            List<RefreshState> states = new ArrayList<>();
            activity.binding.srl.setOnMultiListener(new SimpleMultiListener() {
                @Override
                public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                    states.add(newState);
                }
            });
            MainScreen.idleUntil("the folder page is requested", () -> states.contains(RefreshState.Refreshing));
            // the request fails at once (no address): the list stays unset and the refresh spinner goes away
            MainScreen.settle();
            assertNull(activity.binding.rv.getAdapter());
            assertEquals(RefreshState.None, activity.binding.srl.getState());
        }
    }
}
