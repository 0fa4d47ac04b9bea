package com.app.tool.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.app.main.ActivityDialogClickListener;
import com.app.main.PermissionRequest;
import com.app.main.ServantHostAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityDecibelBinding;
import com.app.xkrjk18.databinding.DialogPermissionBinding;
import com.app.xkrjk18.tool.utils.sound.MyMediaRecorder;
import com.app.xkrjk18.tool.utils.sound.World;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A sound-level meter: once the microphone may be used, its loudest level every tenth of a second,
 * in decibels, moves the dial. It measures while the screen is in front.
 */
public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {

    /**
     * This is the time between readings, in milliseconds.
     */
    private static final long INTERVAL = 100;

    // the screen in front; the dial's start callback has nothing else to reach it by
    private static DecibelActivity showing;

    private final MyMediaRecorder mRecorder = new MyMediaRecorder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable measure = new Runnable() {
        @Override
        public void run() {
            float volume = mRecorder.getMaxAmplitude();
            // Zero and absurdly large amplitudes are skipped, because log10 of 0 is negative
            // infinity.
            if (volume > 0 && volume < 1000000) {
                // Decibels are computed as 20·log10(amplitude). For example, 1000 gives 60, and
                // 32767 gives about 90.3.
                World.setDbCount(20 * (float) Math.log10(volume));
                binding.compassServant.setDecibel(World.dbCount);
            }
            // The runnable schedules itself again. Only stopMeasure ends the loop.
            handler.postDelayed(this, INTERVAL);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // If the microphone is already allowed, no dialog is shown, and measuring starts when the
        // dial calls openDecibel.
        if (!PermissionRequest.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).setCancelable(false).create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The dialog is 80% of the screen width, with the division done first. A width of 1085
        // gives 108·8 = 864.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(layoutParams);
        dialogBinding.title.setText("");
        dialogBinding.subTitle.setText("");
        dialogBinding.button1.setText("");
        dialogBinding.button2.setText("");
        dialogBinding.button2.setOnClickListener(new ActivityDialogClickListener(this, dialog, 1));
        // Declining closes the screen, since nothing can be measured without the microphone.
        dialogBinding.button1.setOnClickListener(view -> {
            dialog.dismiss();
            supportFinishAfterTransition();
        });
    }

    private void requestMicrophone(AlertDialog dialog, View view) {
        dialog.dismiss();
        PermissionRequest request = new PermissionRequest(this);
        request.addPermission(Manifest.permission.RECORD_AUDIO);
        request.request(new PermissionItemCallback(0, this));
    }

    private void onPermissionResult(List<String> permissions, boolean allGranted) {
        // A refusal leaves the meter idle; it does not ask again.
        if (allGranted) {
            startMeasure();
        }
    }

    /** Starts the recorder and the readings while the screen is in front, the microphone may be used and they are not running yet. */
    private void startMeasure() {
        // This guard keeps it to one recorder, started only for the screen in front. It also
        // covers a permission answer that arrives after the screen was paused.
        if (showing != this || mRecorder.isRecording || !PermissionRequest.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            return;
        }
        // Each start records to a new cache file named by the current time in milliseconds.
        mRecorder.setRecAudioFile(new File(getCacheDir(), String.valueOf(System.currentTimeMillis())));
        // Readings are only scheduled once the recorder has actually started.
        if (mRecorder.startRecorder()) {
            handler.postDelayed(measure, INTERVAL);
        }
    }

    private void stopMeasure() {
        // The pending reading is removed before the recorder is deleted, so no tick reads a
        // deleted recorder.
        handler.removeCallbacks(measure);
        mRecorder.delete();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // showing is set before the dial listener, because the dial may call back at once and must
        // find this screen.
        showing = this;
        // the dial calls back at once if it is laid out, else when it is
        binding.compassServant.setServantListener(new ServantHostAdapter(0));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // showing is cleared only if it is still this screen. Another screen's onResume may
        // already have replaced it.
        if (showing == this) {
            showing = null;
        }
        stopMeasure();
    }

    public static void openDecibel() {
        if (showing != null) {
            showing.startMeasure();
        }
    }

    public static void onPermissionResult(DecibelActivity act, ArrayList<String> permissions, boolean allGranted) {
        act.onPermissionResult(permissions, allGranted);
    }

    public static void onDialogButtonClick(DecibelActivity act, AlertDialog dialog, View view) {
        act.requestMicrophone(dialog, view);
    }
}
