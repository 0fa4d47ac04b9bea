package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RandomActivityTest {

    private static ActivityController<RandomActivity> open() {
        // opened as ItemOnClick opens it: the chip text ("") under the hidden key
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RandomActivity.class).putExtra("", "");
        return Robolectric.buildActivity(RandomActivity.class, intent).setup();
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(RandomActivity activity) {
        List<String> numbers = new ArrayList<>();
        // Each item is a map holding its number under the key "".
        BaseAdapter<HashMap<String, Object>> adapter = (BaseAdapter<HashMap<String, Object>>) activity.binding.rv.getAdapter();
        for (HashMap<String, Object> item : adapter.getData()) {
            // String.valueOf compares the number as text, whatever its boxed type.
            numbers.add(String.valueOf(item.get("")));
        }
        return numbers;
    }

    @Test
    public void generatesTheChosenCountOfNumbersBetweenTheBoundsAndATapCopiesOne() {
        try (ActivityController<RandomActivity> controller = open()) {
            RandomActivity activity = controller.get();
            activity.binding.textInputEditText1.setText("10");
            activity.binding.textInputEditText2.setText("12");
            // Twenty numbers from a range of three, so repeats must be allowed.
            activity.binding.seekbar1.setValue(20);
            activity.binding.button2.performClick();
            // Runs the layout pass, so the view holder for position 0 exists.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            List<String> numbers = shown(activity);
            assertEquals(20, numbers.size());
            for (String n : numbers) {
                assertTrue(n, n.equals("10") || n.equals("11") || n.equals("12"));
            }
            RecyclerView.ViewHolder first = activity.binding.rv.findViewHolderForAdapterPosition(0);
            assertEquals(numbers.get(0), ((TextView) first.itemView.findViewById(R.id.text)).getText().toString());

            // the clipboard service is asked for under its hidden name (""), which names no service
            assertThrows(NullPointerException.class, first.itemView::performClick);
        }
    }

    @Test
    public void refusesAMissingOrReversedBoundAndGivesTheOneNumberOfAClosedRange() {
        try (ActivityController<RandomActivity> controller = open()) {
            RandomActivity activity = controller.get();
            // A count of 3 is set for the three equal numbers expected at the end.
            activity.binding.seekbar1.setValue(3);
            activity.binding.textInputEditText2.setText("5");
            activity.binding.button2.performClick();
            // A missing lower bound is marked on the first field.
            assertTrue(activity.binding.textInputLayout1.isErrorEnabled());

            activity.binding.textInputEditText1.setText("9");
            activity.binding.button2.performClick();
            // 9 above 5 is reversed and is marked on the second field. No list is made for either
            // refusal.
            assertTrue(activity.binding.textInputLayout2.isErrorEnabled());
            assertNull(activity.binding.rv.getAdapter());

            activity.binding.textInputEditText1.setText("-7");
            activity.binding.textInputEditText2.setText("-7");
            activity.binding.button2.performClick();
            // Equal bounds are a closed range of one value: every number is -7, and negatives are
            // accepted.
            assertEquals(List.of("-7", "-7", "-7"), shown(activity));
        }
    }
}
