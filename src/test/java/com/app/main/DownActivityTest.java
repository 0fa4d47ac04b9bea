package com.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.arialyy.aria.core.Aria;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

    @Test
    public void deleteAllEmptiesTheListAndAlsoDeletesTheFilesSinceBothHiddenChoicesMatch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File[] files = {new File(app.getFilesDir(), "one.apk"), new File(app.getFilesDir(), "two.apk")};
        for (int i = 0; i < files.length; i++) {
            try (FileOutputStream out = new FileOutputStream(files[i])) {
                out.write(new byte[]{1, 2, 3});
            }
            // two downloads in the manager, added as the download listeners add them; a .invalid host never resolves,
            // and add() does not start them
            Aria.download(app).load("https://downloads.invalid/" + files[i].getName()).ignoreCheckPermissions()
                    .ignoreFilePathOccupy().setFilePath(files[i].getPath()).add();
        }
        try (ActivityController<DownActivity> controller = Robolectric.buildActivity(DownActivity.class,
                new Intent(app, DownActivity.class)).setup()) {
            DownActivity activity = controller.get();
            assertEquals(2, activity.binding.rv.getAdapter().getItemCount());

            activity.binding.iconCard.performClick();
            assertEquals(View.VISIBLE, activity.binding.switchLayout.getVisibility());
            assertEquals(2, activity.binding.switchRv.getAdapter().getItemCount());
            // the first entry ("delete the tasks"): its label and the other's are both hidden (""), so both branches run
            activity.binding.switchRv.findViewHolderForAdapterPosition(0).itemView.performClick();

            assertEquals(View.INVISIBLE, activity.binding.switchLayout.getVisibility());
            assertEquals(0, activity.binding.rv.getAdapter().getItemCount());
            MainScreen.idleUntil("the downloaded files are deleted", () -> !files[0].exists() && !files[1].exists());
            assertTrue(Aria.download(app).getTotalTaskList() == null || Aria.download(app).getTotalTaskList().isEmpty());
            assertFalse(files[1].exists());
        }
    }
}
