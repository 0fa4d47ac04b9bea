package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.os.Looper;

import com.app.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BeautyVideoActivityTest {

    @Test
    public void sourceToggleRefillsTheFeedWith99VideosOfTheChosenSource() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeautyVideoActivity.class).putExtra("", "tool");
        try (ActivityController<BeautyVideoActivity> controller = Robolectric.buildActivity(BeautyVideoActivity.class, intent).setup()) {
            BeautyVideoActivity activity = controller.get();
            // Lets the feed fill before it is counted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(99, activity.binding.rv.getAdapter().getItemCount());
            // the first page plays: the player sits in the first page's container
            assertNotNull(BeautyVideoActivity.getVideoView(activity).getParent());
            // Kept to show that the toggle rebuilds the entries rather than only refreshing the
            // view.
            Object before = BeautyVideoActivity.getListmap(activity).get(0);

            // b2 picks the other source; the idle lets the refill run.
            activity.binding.b2.performClick();
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals(R.id.b2, activity.binding.toggle.getCheckedButtonId());
            assertEquals(99, activity.binding.rv.getAdapter().getItemCount());
            Object after = BeautyVideoActivity.getListmap(activity).get(0);
            // assertNotSame compares identity, so a new first entry proves the list was rebuilt.
            assertNotSame(before, after);
            // each entry is the chosen source's address, which is hidden text
            assertEquals("", ((HashMap<?, ?>) after).get(""));
        }
    }
}
