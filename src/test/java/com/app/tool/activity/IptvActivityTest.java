package com.app.tool.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IptvActivityTest {

    @Test
    public void hiddenChannelListGivesNoChannelSoTheFilterFindsNoneAndClearingItThrows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IptvActivity.class).putExtra("", "tool");
        // setup() runs onCreate, where the channel list is parsed and the grid would be given its
        // adapter.
        try (ActivityController<IptvActivity> controller = Robolectric.buildActivity(IptvActivity.class, intent).setup()) {
            IptvActivity activity = controller.get();
            // the built-in list is hidden (""): its one empty line has no first letter, so parsing stops
            // before the channel grid gets its adapter
            assertNull(activity.binding.rv.getAdapter());
            activity.binding.textInputEditText.setText("cctv");
            // A non-empty filter over no channels still leaves the grid without an adapter.
            assertNull(activity.binding.rv.getAdapter());
            // emptying the filter hands the full list to the adapter that was never made
            assertThrows(NullPointerException.class, () -> activity.binding.textInputEditText.setText(""));
        }
    }
}
