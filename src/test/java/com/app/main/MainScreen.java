package com.app.main;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Opens MainActivity as FirstActivity hands on to it, for the tests of the main screen and its four tabs, and waits
 * out what the screens hand to other threads (Lottie, the HTTP stand-in, executors).
 */
public final class MainScreen {

    private MainScreen() {
    }

    /**
     * Starts MainActivity with the intent FirstActivity sends. Its storage-permission dialog names its Lottie
     * animation by hidden text (""), so Lottie's default failure listener throws from the main looper (see AppStart);
     * that failure, and only that one, is caught, and the start goes on through the remaining lifecycle steps.
     */
    public static MainActivity open() {
        Intent next = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next);
        Runnable[] steps = {controller::create, controller::start, () -> controller.postCreate(null), controller::resume,
                controller::visible};
        runUntilHiddenAnimationFails(steps);
        idle();
        return controller.get();
    }

    /**
     * Runs the steps, the last of which opens a permission dialog, then the main looper until the dialog's Lottie
     * animation, whose name is hidden text, has failed: the animation is read on Lottie's own thread and its default
     * failure listener throws on the main looper, or at once, from the step, where Lottie still holds the failed read
     * of an earlier screen.
     */
    public static void runUntilHiddenAnimationFails(Runnable... steps) {
        boolean failed = false;
        for (Runnable step : steps) {
            failed |= lottieFailureIn(step);
        }
        if (!failed) {
            awaitHiddenAnimationFailure();
        }
    }

    private static void awaitHiddenAnimationFailure() {
        for (int i = 0; i < 300; i++) {
            if (lottieFailureIn(MainScreen::idle)) {
                return;
            }
            sleep();
        }
        throw new AssertionError("the dialog's hidden animation name did not fail in Lottie");
    }

    /** The page of the given class among MainActivity's fragments. */
    public static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return type.cast(page);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " among MainActivity's pages");
    }

    /** The fragment a screen's pager shows at the position: ViewPager2's FragmentStateAdapter tags it "f" + its item id. */
    public static Fragment pagerPage(FragmentActivity activity, ViewPager2 pager, int position) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(position));
    }

    /**
     * Runs the main looper, its clock going on 10 ms a step, until the condition holds: for work that a screen hands
     * to another thread first (the HTTP stand-in, an executor) or that waits for an animation.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            sleep();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Lets work handed to other threads come back: two seconds of the main looper's clock, in real-time steps. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            sleep();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean lottieFailureIn(Runnable step) {
        try {
            step.run();
            return false;
        } catch (RuntimeException e) {
            if (fromLottie(e)) {
                return true;
            }
            throw e;
        }
    }

    private static boolean fromLottie(Throwable e) {
        for (Throwable t = e; t != null; t = t.getCause()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.getClassName().startsWith("com.airbnb.lottie.")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
