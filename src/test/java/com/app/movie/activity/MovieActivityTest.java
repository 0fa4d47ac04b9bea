package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.main.FirstActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMovieHotBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MovieActivityTest {

    /**
     * MovieActivity reads these static lists when it is created, so they are filled before each
     * test.
     */
    @Before
    public void fillTheConfig() {
        // the film sources as FirstActivity reads them: MovieActivity reads a source's name and address under the
        // hidden key ("")
        FirstActivity.movies_api = new Gson().fromJson("[{\"\":\"source one\"},{\"\":\"source two\"}]",
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        // the hot categories: MovieHotAdapter reads "title" and "type" (plain in the first commit)
        FirstActivity.movies = new Gson().fromJson("[{\"title\":\"热门\",\"type\":\"电影\"},{\"title\":\"美剧\",\"type\":\"电视剧\"}]",
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
    }

    @After
    public void emptyTheConfig() {
        // Fresh empty lists, so later tests do not see these sources or categories.
        FirstActivity.movies_api = new ArrayList<>();
        FirstActivity.movies = new ArrayList<>();
    }

    @Test
    public void sourcesAreTabsHotCategoriesAreRowsAndTheSearchSheetOpensTheSearchWithItsTerm() {
        // ToolFragment's film tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class);
        // try-with-resources closes the controller, taking the activity down after the test.
        try (ActivityController<MovieActivity> controller = Robolectric.buildActivity(MovieActivity.class, intent).setup()) {
            MovieActivity activity = controller.get();
            // Lets the activity's posted main-thread work finish before the tabs and rows are
            // counted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, activity.binding.tab.getTabCount());
            // A tab's text is the source's value under "".
            assertEquals("source two", String.valueOf(activity.binding.tab.getTabAt(1).getText()));
            RecyclerView rows = activity.binding.moviesRv;
            assertEquals(2, rows.getAdapter().getItemCount());
            // "热门" and "电影" are joined, so "热门电影" shows because the type is 电影; 美剧's type 电视剧
            // leaves the title alone.
            assertEquals("热门电影", rowTitle(rows, 0)); // a film category shows its title and type
            assertEquals("美剧", rowTitle(rows, 1)); // a series category its title only

            activity.binding.fab.performClick();
            // The sheet opened by the button is the most recent dialog.
            Dialog sheet = ShadowDialog.getLatestDialog();
            // An empty term sets the error and starts nothing.
            sheet.findViewById(R.id.button1).performClick();
            assertTrue(((TextInputLayout) sheet.findViewById(R.id.textInputLayout)).isErrorEnabled());
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            ((TextView) sheet.findViewById(R.id.textInputEditText)).setText("星际");
            sheet.findViewById(R.id.button1).performClick();
            assertFalse(sheet.isShowing());
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(MovieSearchActivity.class.getName(), started.getComponent().getClassName());
            // The typed term goes to the search under the "name" extra.
            assertEquals("星际", started.getStringExtra("name"));
        }
    }

    /** The title of a row, scrolled into view (a row is as wide as the list). */
    private static String rowTitle(RecyclerView rows, int position) {
        // scrollToPosition only takes effect on the next layout, so the list is measured and laid
        // out straight after to create the row's holder.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        BaseAdapter.ViewHolder row = (BaseAdapter.ViewHolder) rows.findViewHolderForAdapterPosition(position);
        return ((ItemMovieHotBinding) row.binding).title.getText().toString();
    }
}
