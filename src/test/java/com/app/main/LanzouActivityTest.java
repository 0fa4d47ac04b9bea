package com.app.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.app.tool.activity.LanzouUrlActivity;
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
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LanzouActivityTest {

    /**
     * FirstActivity.lanzou is static and outlives each test. Resetting it keeps later tests in the
     * same JVM from seeing these two categories.
     */
    @After
    public void emptyTheConfig() {
        FirstActivity.lanzou = new ArrayList<>();
    }

    @Test
    public void eachConfigCategoryIsATabAndTheBottomCardOpensTheLinkParser() {
        // the categories as FirstActivity reads them from the config; with every key hidden (""), a category's name,
        // its addresses and its top apps are the one value under "", which only an empty list can be read as
        FirstActivity.lanzou = new Gson().fromJson("[{\"\":[]},{\"\":[]}]",
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        // nothing in the program starts this screen
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanzouActivity.class);
        try (ActivityController<LanzouActivity> controller = Robolectric.buildActivity(LanzouActivity.class, intent).setup()) {
            LanzouActivity activity = controller.get();
            // Posted work is run before the tabs are counted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, activity.binding.tabs.getTabCount());
            // A tab's title is its category's value, the empty list, which String.valueOf renders
            // as "[]".
            assertEquals("[]", String.valueOf(activity.binding.tabs.getTabAt(1).getText()));

            activity.binding.bottom.performClick();
            // The bottom card starts LanzouUrlActivity.
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(LanzouUrlActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
