package com.app.tool.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.media.tool.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AvatarOneActivityTest {

    /**
     * Both tests open the screen with the same "tool" extra.
     */
    private static Intent opening() {
        return new Intent(RuntimeEnvironment.getApplication(), AvatarOneActivity.class).putExtra("", "tool");
    }

    @Test
    public void failedListClosesTheLoadingDialogAndShowsNoSets() {
        // Kept so the check below proves setup made a new loading dialog rather than leaving the
        // earlier one.
        AlertDialog before = Utils.loadDialog;
        try (ActivityController<AvatarOneActivity> controller = Robolectric.buildActivity(AvatarOneActivity.class, opening()).setup()) {
            AvatarOneActivity activity = controller.get();
            // Runs the posted failure callback, which closes the dialog.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertNotSame(before, Utils.loadDialog);
            assertFalse(Utils.loadDialog.isShowing());
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void tappedSetOpensAvatarTwoUnderItsNameWhoseFailedLoadClosesTheLoadingDialog() {
        try (ActivityController<AvatarOneActivity> controller = Robolectric.buildActivity(AvatarOneActivity.class, opening()).setup()) {
            AvatarOneActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            // a response shaped as the list callback reads it: {key: {key: [set, …]}}, every key hidden as ""
            new AvatarOneActivity.SetListCallback(activity).onResponse("{\"\":{\"\":[{\"\":\"情侣\"},{\"\":\"动漫\"}]}}", 0);
            RecyclerView list = activity.binding.rv;
            // Without a measure and layout pass no view holders exist and
            // findViewHolderForAdapterPosition returns null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertEquals(2, list.getAdapter().getItemCount());
            // The second set is tapped; its name becomes AvatarTwo's title.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();

            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(AvatarTwoActivity.class.getName(), next.getComponent().getClassName());
            // The same before-and-after check as above, now for AvatarTwo's own loading dialog.
            AlertDialog before = Utils.loadDialog;
            try (ActivityController<AvatarTwoActivity> two = Robolectric.buildActivity(AvatarTwoActivity.class, next).setup()) {
                // Read before idling: the title comes from the intent during setup, not from the
                // load.
                assertEquals("动漫", two.get().binding.ctl.getTitle().toString());
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                assertNotSame(before, Utils.loadDialog);
                assertFalse(Utils.loadDialog.isShowing());
                assertNull(two.get().binding.rv.getAdapter());
            }
        }
    }
}
