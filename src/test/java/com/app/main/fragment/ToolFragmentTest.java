package com.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ToolFragmentTest {

    /**
     * The tools tab's twelve tiles are in its adapter, but a tile cannot be shown: every key of a tile's map is
     * hidden text (""), so the map keeps only its icon, and binding the tile reads the icon's text as its two colours,
     * which Color.parseColor cannot read. (Its layout therefore gives the grid no layout manager, so that the main
     * screen around it stays up.)
     */
    @Test
    public void twelveTilesAreListedButATileFailsOnItsHiddenColours() {
        ToolFragment tools = new ToolFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its binding and adapter exist before they
        // are read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tools).commitNow();
        assertEquals(12, tools.binding.rv.getAdapter().getItemCount());

        // The layout gives the grid no layout manager, so one is set here; without it no tile is
        // ever bound and nothing fails.
        tools.binding.rv.setLayoutManager(new LinearLayoutManager(host));
        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> {
            // Measuring and laying out the grid binds the first tile, which is where the colour is
            // read.
            tools.binding.rv.measure(0, 0);
            tools.binding.rv.layout(0, 0, 480, 800);
            // Idling the main looper also runs any work the binding posted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        });
        assertTrue(failure.getMessage().contains("Unknown color"));
    }
}
