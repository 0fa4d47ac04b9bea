package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class IconSearchActivityTest {

    private static Intent opening() {
        return new Intent(RuntimeEnvironment.getApplication(), IconSearchActivity.class).putExtra("", "tool");
    }

    @Test
    public void emptyKeywordShowsTheFieldErrorAndAFailedSearchClosesTheLoadingDialogWithNoIcons() {
        try (ActivityController<IconSearchActivity> controller = Robolectric.buildActivity(IconSearchActivity.class, opening()).setup()) {
            IconSearchActivity activity = controller.get();
            // The search starts from the keyboard's search action, not from a button.
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());

            activity.binding.textInputEditText.setText("home");
            activity.binding.textInputEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The loading dialog opens before the request, so it is showing at once.
            assertTrue(Utils.loadDialog.isShowing());
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertFalse(Utils.loadDialog.isShowing());
            // A failed search sets no adapter on the result list.
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void tappedIconOpensTheIconMakerShowingThatIcon() {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" viewBox=\"0 0 24 24\"><path d=\"M10 20v-6h4v6h5v-8h3L12 3 2 12h3v8z\"/></svg>";
        HashMap<String, Object> icon = new HashMap<>();
        // The row carries only the SVG under "", which is all the handler hands on.
        icon.put("", svg); // a result row as the parser builds it, its fields under the hidden key ""
        try (ActivityController<IconSearchActivity> controller = Robolectric.buildActivity(IconSearchActivity.class, opening()).setup()) {
            IconSearchActivity activity = controller.get();
            // the handler the result list's item listener calls
            IconSearchActivity.onItemClick(activity, activity.binding.rv, icon, 0);
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(IconMakerActivity.class.getName(), next.getComponent().getClassName());
            // The SVG is passed on unchanged under the same hidden key.
            assertEquals(svg, next.getStringExtra(""));

            // Building the maker from the captured intent checks that the hand-off holds enough
            // for it to draw the icon.
            try (ActivityController<IconMakerActivity> maker = Robolectric.buildActivity(IconMakerActivity.class, next).setup()) {
                assertNotNull(maker.get().binding.img.getDrawable());
            }
        }
    }
}
