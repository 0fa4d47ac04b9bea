package com.app.main;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

    @Test
    public void deleteAllEmptiesTheListAndRemovesTheTasks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Aria keeps one task store for the whole run: count what other tests left in it
        int before = count(Aria.download(app).getTotalTaskList());
        for (String name : new String[]{"one.apk", "two.apk"}) {
            // two downloads in the manager, added as the download listeners add them; a .invalid host never resolves,
            // and add() does not start them
            Aria.download(app).load("https://downloads.invalid/" + name).ignoreCheckPermissions()
                    .ignoreFilePathOccupy().setFilePath(new File(app.getFilesDir(), name).getPath()).add();
        }
        try (ActivityController<DownActivity> controller = Robolectric.buildActivity(DownActivity.class,
                new Intent(app, DownActivity.class)).setup()) {
            DownActivity activity = controller.get();
            // The list shows every task in the store, so leftovers from earlier tests count too.
            assertEquals(before + 2, activity.binding.rv.getAdapter().getItemCount());

            // The icon card shows the switch layout with its two choices.
            activity.binding.iconCard.performClick();
            assertEquals(View.VISIBLE, activity.binding.switchLayout.getVisibility());
            assertEquals(2, activity.binding.switchRv.getAdapter().getItemCount());
            // Aria ignores a command that comes within 500 ms of the one before; a person taps later than that
            Thread.sleep(600);
            // the first entry; its label and the other's are both hidden (""), so both branches run: the tasks are
            // removed without their files, then with them (that second command falls within Aria's 500 ms, so
            // whether it runs is down to the timing of Aria's threads)
            activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();

            // INVISIBLE, not GONE: the layout keeps its space.
            assertEquals(View.INVISIBLE, activity.binding.switchLayout.getVisibility());
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
            // Removal runs on Aria's threads, so the main looper is idled until the store empties.
            MainScreen.idleUntil("the tasks are removed", () -> count(Aria.download(app).getTotalTaskList()) == 0);
        }
    }

    private static int count(List<AbsEntity> tasks) {
        // A null list from Aria counts as no tasks.
        return tasks == null ? 0 : tasks.size();
    }
}
