package com.app.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UrlActivityTest {

    /**
     * link is static; resetting it keeps these three entries out of later tests.
     */
    @After
    public void emptyTheConfig() {
        FirstActivity.link = new ArrayList<>();
    }

    @Test
    public void configLinksAreListedAndATappedOneOpensInTheBrowser() {
        // the links as FirstActivity reads them from the config: every key the app reads is hidden ("")
        FirstActivity.link = new Gson().fromJson("[{\"\":\"link one\"},{\"\":\"link two\"},{\"\":\"link three\"}]",
                new TypeToken<ArrayList<java.util.HashMap<String, Object>>>() {
                }.getType());
        // ToolFragment's links tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UrlActivity.class);
        try (ActivityController<UrlActivity> controller = Robolectric.buildActivity(UrlActivity.class, intent).setup()) {
            UrlActivity activity = controller.get();
            // Lets the list be filled before its entries are counted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            RecyclerView rv = activity.binding.rv;
            assertEquals(3, rv.getAdapter().getItemCount());

            // Taps the middle entry, so the extra checked below can only come from the tapped row.
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
            // The tapped entry's one value goes to the browser under the hidden extra key.
            assertEquals("link two", started.getStringExtra(""));
        }
    }
}
