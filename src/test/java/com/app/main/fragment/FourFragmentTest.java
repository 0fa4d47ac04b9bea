package com.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.FirstActivity;
import com.app.main.MainActivity;
import com.app.main.MainScreen;
import com.app.main.R;
import com.app.xkrjk18.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class FourFragmentTest {

    @After
    public void clearConfig() {
        // fourItem is static, and the test appends to it, so it is cleared after each test.
        FirstActivity.fourItem.clear();
    }

    private static FourFragment openMine() {
        MainActivity activity = MainScreen.open();
        // The about tab shows the page this test reads.
        activity.binding.navigation.findViewById(R.id.about).performClick();
        MainScreen.idle();
        return MainScreen.page(activity, FourFragment.class);
    }

    @Test
    public void linksOpenInAppPagesInTheBrowserOtherLinksOutsideAndTheDownloads() {
        // the four config links; every key is hidden (""), so each holds one value, shown as its name and content
        for (int i = 0; i < 4; i++) {
            HashMap<String, Object> item = new HashMap<>();
            // The first item gets the empty value; the others get distinct values, so each view's
            // text shows which item filled it.
            item.put("", i == 0 ? "" : "config-link-" + (i + 1));
            FirstActivity.fourItem.add(item);
        }
        FourFragment mine = openMine();
        assertEquals("config-link-2", mine.binding.twoName.getText().toString());
        assertEquals("config-link-4", mine.binding.fourContent.getText().toString());

        // The first item, with the empty value, opens in BrowserActivity, while the second opens
        // outside with its link as the data.
        mine.binding.itemOne.performClick();
        Intent browser = Shadows.shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        mine.binding.itemTwo.performClick();
        Intent outside = Shadows.shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(Uri.parse("config-link-2"), outside.getData());
        mine.binding.one.performClick();
        Intent downloads = Shadows.shadowOf(mine.requireActivity()).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), downloads.getComponent().getClassName());
    }

    @Test
    public void clearCacheStopsInTheLoadingDialogWhoseColourIsHiddenTextAndKeepsTheCache() throws Exception {
        FourFragment mine = openMine();
        // A 1 KiB cache file, so the test can see whether clearing ran.
        File cached = new File(mine.requireContext().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[1024]);
        }
        // The failure is caught as any RuntimeException and matched by its stack trace, so the
        // test holds whether it arrives bare or wrapped.
        RuntimeException stop = assertThrows(RuntimeException.class, () -> mine.binding.three.performClick());
        StringWriter trace = new StringWriter();
        stop.printStackTrace(new PrintWriter(trace));
        // Color.parseColor("") reads the first character of the hidden colour
        assertTrue(trace.toString().contains("StringIndexOutOfBoundsException"));
        assertTrue(trace.toString().contains("android.graphics.Color.parseColor"));
        assertTrue(Utils.loadDialog.isShowing());
        // Pending work runs, and the file still exists because clearing never ran.
        MainScreen.settle();
        assertTrue(cached.exists());
    }
}
