package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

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

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoParseActivityTest {

    /**
     * config is static and read by the activity at creation, so it is filled before open() and
     * reset after each test.
     */
    @Before
    public void fillTheConfig() {
        // the config as FirstActivity reads it: every key the app reads is hidden (""), so the parse interfaces and
        // the video sites are the one list under "", each entry's name and address the one value under ""
        FirstActivity.config = new Gson().fromJson("{\"\":[{\"\":\"entry one\"},{\"\":\"entry two\"}]}",
                new TypeToken<HashMap<String, Object>>() {
                }.getType());
    }

    @After
    public void emptyTheConfig() {
        FirstActivity.config = new HashMap<>();
    }

    private static ActivityController<VideoParseActivity> open() {
        // ToolFragment's video-parse tile
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoParseActivity.class);
        return Robolectric.buildActivity(VideoParseActivity.class, intent).setup();
    }

    @Test
    public void copiedLinkIsPastedAndParsedAndAFailedParseClosesTheLoadingDialogWithABar() {
        try (ActivityController<VideoParseActivity> controller = open()) {
            VideoParseActivity activity = controller.get();
            // button1 pastes the copied link into the field and starts the parse.
            activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", "https://example.org/v/1"));
            activity.binding.button1.performClick();
            // Lets the parse request fail and its callback run on the main looper.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            assertEquals("https://example.org/v/1", activity.binding.textInputEditText.getText().toString());
            // One loading dialog was shown and closed by the failure, and one bar reports it.
            assertEquals(1, ShadowDialog.getShownDialogs().size());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(1, snackbars(activity.getWindow().getDecorView()));
        }
    }

    @Test
    public void emptyLinkIsRefusedAndTheApiChosenFromTheConfigGoesWithATappedSite() {
        try (ActivityController<VideoParseActivity> controller = open()) {
            VideoParseActivity activity = controller.get();
            // With the field empty, button2 sets the error and starts no activity.
            activity.binding.button2.performClick();
            assertTrue(activity.binding.textInputLayout.isErrorEnabled());
            assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

            // Menu item 0 opens the interface choice; since interfaces and sites share the one
            // list, both entries are offered.
            Shadows.shadowOf(activity).clickMenuItem(0);
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            ListView apis = choice.getListView();
            assertEquals(2, apis.getAdapter().getCount());
            assertEquals("entry two", String.valueOf(apis.getAdapter().getItem(1)));
            apis.performItemClick(null, 1, 1);
            // A single row tap both chooses and closes the dialog; there is no confirm button.
            assertFalse(choice.isShowing());

            Shadows.shadowOf(Looper.getMainLooper()).idle();
            RecyclerView sites = activity.binding.rv;
            assertEquals(2, sites.getAdapter().getItemCount());
            // The grid needs a size before its rows are bound and can be tapped.
            sites.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            sites.layout(0, 0, 480, 800); // the grid sits below the player, out of the test screen
            sites.findViewHolderForAdapterPosition(0).itemView.performClick();
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(VideoParseBrowserActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("entry one", started.getDataString()); // the site
            assertEquals("entry two", started.getStringExtra("")); // the chosen parse interface
        }
    }

    @Test
    public void theParsedHlsAddressIsPlayedThroughExoPlayersHlsModule() throws Exception {
        // a parse API and the video it answers with, on this machine's loopback
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            asked.add(path);
            // The parse answer carries the playlist address under the hidden key, and the playlist
            // names one segment, whose text body the player cannot play.
            String body = path.equals("/parse") ? "{\"\":\"" + base + "/video.m3u8\"}"
                    : path.equals("/video.m3u8") ? "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsegment0.ts\n#EXT-X-ENDLIST\n"
                    : "not real video";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        List<Throwable> died = Collections.synchronizedList(new ArrayList<>());
        // Player threads die off the test thread, so their errors are collected here and the old
        // handler is restored in finally.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> died.add(e));
        // A single parse interface, pointing at this server's /parse.
        FirstActivity.config = new Gson().fromJson("{\"\":[{\"\":\"" + base + "/parse\"}]}",
                new TypeToken<HashMap<String, Object>>() {
                }.getType());
        try (ActivityController<VideoParseActivity> controller = open()) {
            VideoParseActivity activity = controller.get();
            activity.binding.textInputEditText.setText("https://example.org/v/1");
            activity.binding.fab.performClick();
            // until the player gives up on the segment's bytes, which are not video, or a thread dies
            for (int i = 0; i < 300 && activity.binding.videoview.getCurrentPlayState() != VideoView.STATE_ERROR && died.isEmpty(); i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // Only the first three requests are compared, in order; Math.min keeps subList in
            // range when fewer came.
            assertEquals(List.of("/parse", "/video.m3u8", "/segment0.ts"), asked.subList(0, Math.min(3, asked.size())));
            // A class absent at run time, such as one from the HLS module, shows up as
            // NoClassDefFoundError on a player thread.
            assertTrue(died.toString(), died.stream().noneMatch(e -> e instanceof NoClassDefFoundError));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }

    /**
     * Counts snackbar layouts anywhere in the view tree, depth first.
     */
    private static int snackbars(View view) {
        int found = view instanceof Snackbar.SnackbarLayout ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += snackbars(((ViewGroup) view).getChildAt(i));
            }
        }
        return found;
    }
}
