package com.app.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.movie.activity.FetchTask;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BuyerWelfareActivityTest {

    @Test
    public void openingAndSavingStopInTheLoadingDialogWhoseHiddenColourCannotBeRead() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerWelfareActivity.class);
        // Built but not set up, so get() still returns the activity after setup throws.
        ActivityController<BuyerWelfareActivity> controller = Robolectric.buildActivity(BuyerWelfareActivity.class, intent);
        // the loading dialog's background colour is hidden text: Color.parseColor("") throws before the image request
        assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
        BuyerWelfareActivity activity = controller.get();
        // Utils.loadDialog is static; it stays showing because the code after it never ran.
        assertTrue(Utils.loadDialog.isShowing());
        // The image request never started, so the view has no drawable.
        assertNull(activity.binding.img.getDrawable());
        // initActivity stopped before it wired the buttons
        assertFalse(activity.binding.button2.hasOnClickListeners());

        // the save it wires to button2 (FetchTask kind 1 -> onSaveClick) opens the same dialog before its saving thread
        assertThrows(StringIndexOutOfBoundsException.class, () -> new FetchTask(activity, 1).onClick(activity.binding.button2));
        // The app-named folder does not exist: the saving thread never started.
        assertFalse(new File(FileUtil.getExternalStorageDir() + activity.getString(R.string.app_name)).exists());
    }
}
