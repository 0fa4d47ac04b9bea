package com.app.movie.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMovieButtonBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.card.MaterialCardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MovieDetailsActivityTest {

    /** The intent MovieSearchFragment sends for a tapped result, with the result's play list. */
    private static Intent fromSearchResult(String vodPlayUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("name", "Film");
        intent.putExtra("content", "Synopsis");
        // An empty image leaves the header with no picture to load.
        intent.putExtra("image", "");
        intent.putExtra("remarks", "HD");
        intent.putExtra("pubdate", "Drama");
        // Passed through Utils.JieQu with "$$$", as the search screen sends it; the tests below
        // show that only the part after "$$$" is used.
        intent.putExtra("playurl", Utils.JieQu(RuntimeEnvironment.getApplication(), vodPlayUrl, "$$$", ""));
        return intent;
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A fixed 480x800 size makes the list lay out its holders so
        // findViewHolderForAdapterPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv;
    }

    @Test
    public void tappedEpisodeThenTheButtonOpensThePlayerButTheHiddenExtraKeyKeepsOnlyTheLiveFlag() {
        // Two sources with two episodes each, "name$address" joined by "#".
        Intent intent = fromSearchResult("1$https://example.org/a/1.m3u8#2$https://example.org/a/2.m3u8"
                + "$$$1$https://example.org/b/1.m3u8#2$https://example.org/b/2.m3u8");
        try (ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup()) {
            MovieDetailsActivity activity = controller.get();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Film", String.valueOf(activity.binding.ctl.getTitle()));
            assertEquals("HD", activity.binding.remarks.getText().toString());
            assertEquals("Drama", activity.binding.pubdate.getText().toString());
            assertEquals("Synopsis", activity.binding.content.getText().toString());

            // Picks the second episode before pressing the button.
            laidOut(activity.binding.rv).findViewHolderForAdapterPosition(1).itemView.performClick();
            activity.binding.fab.performClick();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
            // the address, the name and the live flag are all put under the hidden key (""): the flag, put last, is all
            // that reaches the player
            assertEquals(1, started.getExtras().size());
            assertEquals(false, started.getExtras().get(""));
        }
    }

    @Test
    public void playListSplitsIntoNamedEpisodesAndTheButtonPlaysThePickedEpisodesAddress() {
        // the second play source (after "$$$") is the one sent: episodes "name$address" joined by "#"
        Intent intent = fromSearchResult("第1集$https://example.org/a/1.m3u8$$$第1集$https://example.org/b/1.m3u8"
                + "#第2集$https://example.org/b/2.m3u8#第3集$https://example.org/b/3.m3u8");
        try (ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup()) {
            MovieDetailsActivity activity = controller.get();
            RecyclerView rv = laidOut(activity.binding.rv);
            // Three episodes from the second source; the first source's single episode is not
            // listed.
            assertEquals(3, rv.getAdapter().getItemCount());
            assertEquals("第1集", episodeName(rv, 0));
            assertEquals("第3集", episodeName(rv, 2));
            // before any tap the button plays the first episode
            assertEquals("https://example.org/b/1.m3u8", playedAddress(activity));

            rv.findViewHolderForAdapterPosition(2).itemView.performClick();
            // Tapping position 2 switches the button to the third episode's address.
            assertEquals("https://example.org/b/3.m3u8", playedAddress(activity));
        }
    }

    @Test
    public void theTappedEpisodeIsShownSelectedAndTheOthersAreNot() {
        // The first source is empty, so the whole list comes from the part after "$$$".
        Intent intent = fromSearchResult("$$$1$https://example.org/1.m3u8#2$https://example.org/2.m3u8#3$https://example.org/3.m3u8");
        try (ActivityController<MovieDetailsActivity> controller = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup()) {
            RecyclerView rv = laidOut(controller.get().binding.rv);
            rv.findViewHolderForAdapterPosition(2).itemView.performClick();
            // Lays out again so the rebound holders show the new selection.
            laidOut(rv);
            // Unpicked cards share one colour and the picked card's colour differs.
            assertEquals(cardColour(rv, 0), cardColour(rv, 1));
            assertNotEquals(cardColour(rv, 1), cardColour(rv, 2));
        }
    }

    private static int cardColour(RecyclerView rv, int position) {
        return ((MaterialCardView) rv.findViewHolderForAdapterPosition(position).itemView).getCardBackgroundColor().getDefaultColor();
    }

    private static String episodeName(RecyclerView rv, int position) {
        BaseAdapter.ViewHolder row = (BaseAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(position);
        return ((ItemMovieButtonBinding) row.binding).text.getText().toString();
    }

    /** The episode the button sends to the player (the intent cannot carry it, see the test above). */
    private static Object playedAddress(MovieDetailsActivity activity) {
        // The button's listener is an ActivityClickListener whose payload map holds the picked
        // episode's address under "url".
        ActivityClickListener play = (ActivityClickListener) Shadows.shadowOf(activity.binding.fab).getOnClickListener();
        return ((HashMap<?, ?>) play.payload).get("url");
    }
}
