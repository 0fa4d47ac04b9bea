package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.xkrjk18.tool.utils.PinyinComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IptvActivityTest {

    @Test
    public void hiddenChannelListGivesNoChannelSoTheFilterFindsNoneAndClearingItThrows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IptvActivity.class).putExtra("", "tool");
        try (ActivityController<IptvActivity> controller = Robolectric.buildActivity(IptvActivity.class, intent).setup()) {
            IptvActivity activity = controller.get();
            // the built-in list is hidden (""): its one empty line has no first letter, so parsing stops
            // before the channel grid gets its adapter
            assertNull(activity.binding.rv.getAdapter());
            activity.binding.textInputEditText.setText("cctv");
            assertNull(activity.binding.rv.getAdapter());
            // emptying the filter hands the full list to the adapter that was never made
            assertThrows(NullPointerException.class, () -> activity.binding.textInputEditText.setText(""));
        }
    }

    @Test
    public void entriesThatBothSortLastCompareEqual() {
        // the letter that sorts last is hidden (""), as is the key it is kept under
        HashMap<String, Object> last = new HashMap<>(Map.of("", ""));
        HashMap<String, Object> letter = new HashMap<>(Map.of("", "A"));
        PinyinComparator comparator = new PinyinComparator();
        assertTrue(comparator.compare(letter, last) < 0);
        assertTrue(comparator.compare(last, letter) > 0);
        assertEquals(0, comparator.compare(last, new HashMap<>(last)));
    }
}
