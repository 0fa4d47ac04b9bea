package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.xkrjk18.adapter.DownAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemDownBinding;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

    @Test
    public void deleteAllEmptiesTheListAndRemovesTheTasks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Aria keeps one task store for the whole run: count what other tests left in it
        int before = count(Aria.download(app).getTotalTaskList());
        add(app, "one.apk", "two.apk");
        try (ActivityController<DownActivity> controller = Robolectric.buildActivity(DownActivity.class,
                new Intent(app, DownActivity.class)).setup()) {
            DownActivity activity = controller.get();
            assertEquals(before + 2, activity.binding.rv.getAdapter().getItemCount());

            activity.binding.iconCard.performClick();
            assertEquals(View.VISIBLE, activity.binding.switchLayout.getVisibility());
            assertEquals(2, activity.binding.switchRv.getAdapter().getItemCount());
            // Aria ignores a command that comes within 500 ms of the one before; a person taps later than that
            Thread.sleep(600);
            // the first entry; its label and the other's are both hidden (""), so both branches run: the tasks are
            // removed without their files, then with them (that second command falls within Aria's 500 ms, so
            // whether it runs is down to the timing of Aria's threads)
            activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();

            assertEquals(View.INVISIBLE, activity.binding.switchLayout.getVisibility());
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
            MainScreen.idleUntil("the tasks are removed", () -> count(Aria.download(app).getTotalTaskList()) == 0);
        }
    }

    @Test
    public void aRowRemovedByLongPressLeavesLaterProgressToTheRowOfItsOwnTask() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        add(app, "later.apk", "removed.apk");
        try (ActivityController<DownActivity> controller = Robolectric.buildActivity(DownActivity.class,
                new Intent(app, DownActivity.class)).setup()) {
            DownActivity activity = controller.get();
            DownAdapter adapter = (DownAdapter) activity.binding.rv.getAdapter();
            // the newest task is listed first
            AbsEntity removed = row(adapter, "removed.apk");
            AbsEntity later = row(adapter, "later.apk");
            activity.binding.rv.findViewHolderForAdapterPosition(adapter.getData().indexOf(removed)).itemView.performLongClick();
            MainScreen.idle();
            // the first button removes the task and keeps its file
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertEquals(-1, adapter.getData().indexOf(removed));

            // the other task reports its progress before Aria reports the cancel, in an entity of its own
            int position = adapter.getData().indexOf(later);
            DownloadEntity report = Aria.download(app).getFirstDownloadEntity(later.getKey());
            report.setFileSize(100);
            report.setCurrentProgress(40);
            adapter.setProgress(report);
            // it goes to the task's own row
            assertSame(report, adapter.getData().get(position));

            // Aria's store outlives this test: the task left is taken out once Aria takes a command again
            Thread.sleep(600);
            Aria.download(app).removeAllTask(true);
            MainScreen.idleUntil("the tasks are removed", () -> count(Aria.download(app).getTotalTaskList()) == 0);
        }
    }

    @Test
    public void aRowThatShowedAFinishedTaskShowsItsBarAgainOnceTheTaskRuns() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        add(app, "again.apk");
        try (ActivityController<DownActivity> controller = Robolectric.buildActivity(DownActivity.class,
                new Intent(app, DownActivity.class)).setup()) {
            DownActivity activity = controller.get();
            DownAdapter adapter = (DownAdapter) activity.binding.rv.getAdapter();
            AbsEntity task = row(adapter, "again.apk");
            int position = adapter.getData().indexOf(task);
            DownloadEntity report = Aria.download(app).getFirstDownloadEntity(task.getKey());
            report.setState(1); // finished: the row hides its bar
            adapter.setProgress(report);
            MainScreen.idle();
            ItemDownBinding item = (ItemDownBinding) ((BaseAdapter.ViewHolder) activity.binding.rv.findViewHolderForAdapterPosition(position)).binding;
            assertEquals(View.INVISIBLE, item.progressBar.getVisibility());

            // the same row is bound to the task running again
            report.setState(4);
            adapter.setProgress(report);
            MainScreen.idle();
            assertSame(item, ((BaseAdapter.ViewHolder) activity.binding.rv.findViewHolderForAdapterPosition(position)).binding);
            assertEquals(View.VISIBLE, item.progressBar.getVisibility());

            Thread.sleep(600);
            Aria.download(app).removeAllTask(true);
            MainScreen.idleUntil("the tasks are removed", () -> count(Aria.download(app).getTotalTaskList()) == 0);
        }
    }

    /**
     * Downloads in the manager, added as the download listeners add them; a .invalid host never resolves, and add()
     * does not start them.
     */
    private static void add(Application app, String... names) {
        for (String name : names) {
            Aria.download(app).load("https://downloads.invalid/" + name).ignoreCheckPermissions()
                    .ignoreFilePathOccupy().setFilePath(new File(app.getFilesDir(), name).getPath()).add();
        }
    }

    private static AbsEntity row(DownAdapter adapter, String name) {
        for (AbsEntity task : adapter.getData()) {
            if (task.getKey().endsWith(name)) {
                return task;
            }
        }
        throw new AssertionError(name);
    }

    private static int count(List<AbsEntity> tasks) {
        return tasks == null ? 0 : tasks.size();
    }
}
