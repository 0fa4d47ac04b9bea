package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.xkrjk18.SearchCallback;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicBangListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MusicKgActivityTest {

    private static ActivityController<MusicKgActivity> open() {
        // ToolFragment's KuGou tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicKgActivity.class);
        return Robolectric.buildActivity(MusicKgActivity.class, intent).setup();
    }

    @Test
    public void emptySearchIsRefusedAndASearchStopsAtTheLoadingDialogWhoseHiddenColourCannotBeParsed() {
        try (ActivityController<MusicKgActivity> controller = open()) {
            MusicKgActivity activity = controller.get();
            // An empty field only enables the error; no dialog is shown.
            activity.binding.fab.performClick();
            assertTrue(activity.binding.textInputLayout1.isErrorEnabled());
            assertEquals(0, ShadowDialog.getShownDialogs().size());

            activity.binding.textInputEditText1.setText("song");
            // the loading dialog is shown, then Color.parseColor("") throws: the search request is never sent
            assertThrows(StringIndexOutOfBoundsException.class, () -> activity.binding.fab.performClick());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(activity.binding.textInputLayout1.isErrorEnabled());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // There is no adapter, because no answer ever came.
            assertNull(activity.binding.rv.getAdapter());
        }
    }

    @Test
    public void answeredSearchListsTheSongsWhosePlayAndDownloadStopAtTheSameLoadingDialog() {
        try (ActivityController<MusicKgActivity> controller = open()) {
            MusicKgActivity activity = controller.get();
            activity.binding.textInputEditText1.setText("song");
            // This leaves the loading dialog showing, and the answer below must close it.
            assertThrows(StringIndexOutOfBoundsException.class, () -> activity.binding.fab.performClick());
            // a search answer, handed to the screen's search callback as the HTTP stand-in would (its keys hidden: "")
            new SearchCallback(activity).onResponse("{\"\":[{\"\":\"song one\"},{\"\":\"song two\"}]}", 0);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            RecyclerView rv = activity.binding.rv;
            // RecyclerView binds view holders only during layout. Measuring and laying it out at
            // 480×800 makes position 1 findable.
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            assertEquals(2, rv.getAdapter().getItemCount());
            // Items keep the answer's order, so position 1 is "song two".
            BaseAdapter.ViewHolder second = (BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(1);
            assertEquals("song two", ((ItemMusicBangListBinding) second.binding).name.getText().toString());

            // a tap (play) and the more button (download) open the loading dialog before their requests: both stop there,
            // so PlayCallback and DownloadCallback are never called
            assertThrows(StringIndexOutOfBoundsException.class, () -> second.itemView.performClick());
            // The count rises by one per click: 1 after the search, 2 after play, 3 after
            // download.
            assertEquals(2, ShadowDialog.getShownDialogs().size());
            assertThrows(StringIndexOutOfBoundsException.class, () -> ((ItemMusicBangListBinding) second.binding).more.performClick());
            assertEquals(3, ShadowDialog.getShownDialogs().size());
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // nameOne keeps its empty text, because PlayCallback never ran.
            assertEquals("", activity.binding.nameOne.getText().toString());
        }
    }
}
