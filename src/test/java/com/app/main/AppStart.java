package com.app.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.main.fragment.FourFragment;
import com.app.main.fragment.OneFragment;
import com.app.main.fragment.ThreeFragment;
import com.app.main.fragment.TwoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program in Robolectric, its host, the way a phone starts it: not a test (the plain test run skips it).
 * Run with {@code mvn -B test -Dtest=AppStart}. Prints the texts on each screen and writes screenshots under
 * target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        File out = new File("target/start");
        // mkdirs returns false when the folder already exists, which is fine here.
        out.mkdirs();

        // the launcher intent, resolved through the manifest as the phone's launcher resolves it
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The first match. An empty list throws here, so the manifest must declare a launcher.
        System.out.println("launcher: " + found.get(0).activityInfo.name);
        ActivityController<FirstActivity> first = Robolectric.buildActivity(FirstActivity.class, launcher);
        // setup() may throw part-way; the activity it created is still read below.
        try {
            first.setup();
            idle();
        } catch (RuntimeException e) {
            System.out.println("FirstActivity stops in its loading dialog: " + rootCause(e)
                    + " (the dialog's background colour is hidden text, which Color.parseColor cannot read;"
                    + " so the config request and the countdown that opens MainActivity never start)");
        }
        // first.get() returns the activity even when setup threw.
        show("FirstActivity", first.get().getWindow().getDecorView(), out);

        // what FirstActivity sends when its countdown or its button hands on
        Intent next = new Intent(first.get(), MainActivity.class);
        // Dialogs shown so far belong to FirstActivity; only later ones are MainActivity's.
        int shownBefore = ShadowDialog.getShownDialogs().size();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next);
        try {
            main.setup();
        } catch (RuntimeException e) {
            System.out.println("MainActivity's storage-permission dialog fails: " + rootCause(e)
                    + " (its animation is a Lottie asset whose name is hidden text); the screen behind it goes on");
        }
        // Runs what setup posted to the main looper, also after a failed setup.
        idle();
        MainActivity activity = main.get();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = shownBefore; i < dialogs.size(); i++) {
            Dialog dialog = dialogs.get(i);
            show("MainActivity dialog " + (i - shownBefore + 1) + " " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView(), out);
            // Dismissed so each is recorded once and does not stay over the tabs.
            dialog.dismiss();
        }
        // Parallel arrays: index i holds one tab's id, its label and its fragment class.
        int[] tabs = {R.id.home, R.id.tools, R.id.find, R.id.about};
        String[] names = {"home", "app library", "tools", "mine"};
        Class<?>[] pages = {OneFragment.class, TwoFragment.class, ThreeFragment.class, FourFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.binding.navigation.setSelectedItemId(tabs[i]);
            idle();
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // Earlier tabs' fragments stay in the manager; the exact class picks this tab's.
                if (page.getClass() == pages[i]) {
                    show("MainActivity tab " + (i + 1) + " (" + names[i] + ")", page.requireView(), out);
                }
            }
        }
        show("MainActivity window", activity.getWindow().getDecorView(), out);
    }

    /**
     * The innermost cause, which names what actually failed.
     */
    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(String title, View root, File out) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + title + ": " + texts.size() + " text views");
        for (String text : texts) {
            System.out.println("   " + text);
        }
        if (root.getWidth() == 0) {
            // a screen whose start stopped before its window was shown: lay it out at the screen's size
            int w = root.getResources().getDisplayMetrics().widthPixels;
            int h = root.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        // createBitmap refuses zero sizes.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // "MainActivity tab 1 (home)" becomes "mainactivity-tab-1-home-.png"; titles that differ
        // only in punctuation share a file.
        File file = new File(out, title.replaceAll("[^A-Za-z0-9]+", "-").toLowerCase() + ".png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            // PNG is lossless; the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + file);
    }

    private static void collect(View view, List<String> texts) {
        // Skips GONE and INVISIBLE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String name = "";
            try {
                name = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                // a view without an id, or with one made at run time
            }
            // The class name, the id's entry name if any, then the text in quotes.
            texts.add(view.getClass().getSimpleName() + (name.isEmpty() ? "" : " #" + name) + ": \""
                    + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
