package com.app.media.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;

import com.app.xkrjk18.tool.adapter.HomeTwoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ToolActivityTest {

    @Test
    public void categoryCardsCannotBeShownBecauseTheirHiddenKeysLeaveTextWhereTheIconIsRead() {
        // opened as ToolFragment opens it, with no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolActivity.class);
        ActivityController<ToolActivity> controller = Robolectric.buildActivity(ToolActivity.class, intent);

        // Each card's title, subtitle, icon and chip list go into its map under the same hidden key "", so the map
        // keeps only the last value, the text "". HomeTwoAdapter reads the icon under that key and casts it to a
        // Drawable, so the first card fails to bind when the screen is laid out, before any chip is made.
        ClassCastException e = assertThrows(ClassCastException.class, controller::setup);
        // The top frame must be HomeTwoAdapter.onBindView, so a ClassCastException thrown
        // elsewhere does not pass.
        assertEquals(HomeTwoAdapter.class.getName(), e.getStackTrace()[0].getClassName());
        assertEquals("onBindView", e.getStackTrace()[0].getMethodName());
        // The activity stays reachable after the throw, and its adapter holds all seven cards
        // though none could be bound.
        assertEquals(7, controller.get().binding.rv.getAdapter().getItemCount());
    }
}
