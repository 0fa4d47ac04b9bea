package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class AtlasActivityTest {

    @After
    public void clearConfig() {
        // atlas_api is static and outlives each test; clearing it keeps these sources out of other
        // tests.
        FirstActivity.atlas_api.clear();
    }

    @Test
    public void failedImageSetRequestsLeaveTheListEmpty() {
        // two image-set sources, as the config fills them: address, kind, headers and form all under the one hidden
        // key, whose value here is empty
        for (int i = 0; i < 2; i++) {
            HashMap<String, Object> source = new HashMap<>();
            source.put("", "");
            FirstActivity.atlas_api.add(source);
        }
        // nothing in the tree starts this screen: a caller writes the source's index and the shared text it reads,
        // both under the hidden key, so the text (written last) arrives and the index falls back to 0
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AtlasActivity.class)
                .putExtra("", 1).putExtra("", "看看这个图集");
        try (ActivityController<AtlasActivity> controller = Robolectric.buildActivity(AtlasActivity.class, intent).setup()) {
            AtlasActivity activity = controller.get();
            // the source's kind is "" and so matches both kinds: a GET and a form POST go out, with no address
            MainScreen.settle();
            // Neither request gave a set, so the list stays empty.
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
            // the download-all button only gets its action when a set arrives
            activity.binding.fab.performClick();
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        }
    }
}
