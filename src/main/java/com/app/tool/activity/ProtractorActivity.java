/*
 * Shows a live camera preview on a SurfaceView, but only once a camera-style runtime permission is
 * held; until then a dialog offers to request it or leave. initActivity hides the system bars,
 * sets up CameraManager and the on/off toggle, then checks the permission. startPreview either
 * opens the camera driver at once or registers this activity as the SurfaceHolder callback, so
 * that surfaceCreated opens it later; the shared hasSurface flag picks the path. onResume starts
 * the preview and onPause closes the driver, so the camera is held only while the screen is in the
 * foreground.
 */
package com.app.tool.activity;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityProtractorBinding;
import com.app.xkrjk18.tool.utils.camera.CameraManager;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.app.main.PermissionRequest;

public class ProtractorActivity extends BaseActivity<ActivityProtractorBinding> implements SurfaceHolder.Callback {
    /**
     * True only between surfaceCreated and surfaceDestroyed; startPreview reads it to decide
     * whether the camera can be opened now or must wait for the surface.
     */
    private boolean hasSurface;
    private int screenHeight;
    private int screenWidth;
    /**
     * Built once on first use and then reused, so repeated permission prompts share one dialog
     * instance.
     */
    private AlertDialog mAlertDialog;
    private Camera camera;

    @Override
    public void initActivity(Bundle bundle) {
        // Hides both status and navigation bars and goes full screen; nothing takes effect until
        // init() is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        initView();
        // With the permission already held, no dialog appears and the preview is left to onResume
        // and the toggle.
        if (!checkPermission()) {
            requestPermission();
        }
    }

    private void requestPermission() {
        if (mAlertDialog == null) {
            // The negative button dismisses the dialog and closes the activity, since the preview
            // cannot work without the permission; the positive button leads on to
            // handlePermissionRetry.
            mAlertDialog = new MaterialAlertDialogBuilder(ProtractorActivity.this).setTitle(stringDecrypt("",46)).setMessage(stringDecrypt("",46)).setPositiveButton(stringDecrypt("",46), new DialogOptionClickListener(ProtractorActivity.this, 2)).setNegativeButton(stringDecrypt("",46), (dialog, which) -> {
                        dialog.dismiss();
                        supportFinishAfterTransition();
                    }).create();
        }
        // Guard so that a second call while the dialog is up does not show it again.
        if (!mAlertDialog.isShowing()) {
            mAlertDialog.show();
        }
    }

    /**
     * Dismisses the prompt before the system permission request appears, then asks for the single
     * permission; the outcome is handed to a handler built with this activity.
     */
    private void handlePermissionRetry(DialogInterface dialog, int which) {
        dialog.dismiss();
        PermissionRequest permissionRequest = new PermissionRequest(ProtractorActivity.this);
        permissionRequest.addPermission(stringDecrypt("",46));
        permissionRequest.request(new MultiClickHandler(3, this));
    }

    /**
     * Only the first and only entry of the list is checked.
     */
    private boolean checkPermission() {
        List<String> mPermission = new ArrayList<>();
        mPermission.add(stringDecrypt("",46));
        return PermissionRequest.hasPermission(ProtractorActivity.this, mPermission.get(0));
    }

    /**
     * A denial shows a message and returns without touching the camera; a grant shows a message
     * and starts the preview straight away.
     */
    private void onPermissionResult(List<String> permissions, boolean isAllGranted) {
        if (!isAllGranted) {
            Toast.makeText(context, stringDecrypt("",46), Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(context, stringDecrypt("",46), Toast.LENGTH_SHORT).show();
        startPreview();
    }

    private void initView() {
        // CameraManager must be initialised here, before startPreview or stopPreview call
        // CameraManager.get().
        CameraManager.init(getApplication());
        // Starting with false makes the first startPreview wait for surfaceCreated rather than
        // open the camera on a surface that does not exist yet.
        hasSurface = false;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        binding.toggle.addOnButtonCheckedListener(new ToggleGroupRouter(ProtractorActivity.this, 1));
    }

    /**
     * Only checked events act: b1 shows the surface and starts the preview, b2 hides it and stops
     * the preview; uncheck events fall through both tests.
     */
    private void onToggleChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int id, boolean isChecked) {
        if (id == R.id.b1 && isChecked) {
            if (binding.surface != null) {
                binding.surface.setVisibility(View.VISIBLE);
            }
            startPreview();
        }
        if (id == R.id.b2 && isChecked) {
            if (binding.surface != null) {
                binding.surface.setVisibility(View.INVISIBLE);
            }
            stopPreview();
        }
    }

    private void startPreview() {
        SurfaceHolder surfaceHolder = binding.surface.getHolder();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            // Registering the callback is what later triggers surfaceCreated, which opens the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Failures while opening the camera are printed and swallowed, so the preview just stays
        // blank.
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void stopPreview() {
        // The preview is stopped before the driver is closed.
        CameraManager.get().stopPreview();
        CameraManager.get().closeDriver();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String s, int i) {
        try {
            String excluded = "";
            // Every two input characters become one byte: the high nibble is the first character's
            // index in the lookup string, the low nibble the second's.
            int n = s.length() / 2;
            char[] ss = s.toCharArray();
            byte[] bs = new byte[n];
            for (int j = 0; j < n; j++) {
                bs[j] = (byte) ((excluded.indexOf(ss[2 * j]) << 4) | (excluded.indexOf(ss[2 * j + 1])));
            }
            // The first byte is XORed with a fixed constant; each later byte is XORed with the
            // running value and the key, so every output byte depends on all earlier ones.
            byte key = (byte) (i ^ 0x50);
            byte b = (byte) (bs[0] ^ 0x56);
            bs[0] = b;
            for (int j = 1; j < n; j++) {
                b ^= bs[j] ^ key;
                bs[j] = b;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static entry points used by the listener classes.
    public static void dispatchPermissionRetry(ProtractorActivity activity, DialogInterface dialog, int which) {
        activity.handlePermissionRetry(dialog, which);
    }

    public static void dispatchPermissionResult(ProtractorActivity activity, ArrayList<String> permissions, boolean isAllGranted) {
        activity.onPermissionResult(permissions, isAllGranted);
    }

    public static void dispatchToggleChecked(ProtractorActivity activity, MaterialButtonToggleGroup group, int id, boolean isChecked) {
        activity.onToggleChecked(group, id, isChecked);
    }

    @Override
    public void onDestroy() {
        // Only stops the preview; the driver itself is closed in onPause, which runs before this.
        CameraManager.get().stopPreview();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Exceptions are caught so a camera failure cannot break the pause.
        try {
            stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first, whether or not the
        // permission has been granted.
        try {
            startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Opens the camera only on the first creation after hasSurface was cleared.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared so that the next startPreview registers the callback again and waits for a new
        // surface.
        hasSurface = false;
    }

    /**
     * Forwards like dispatchPermissionRetry, under the private handler's own name.
     */
    public static void handlePermissionRetry(ProtractorActivity act, DialogInterface dialog, int which) {
        act.handlePermissionRetry(dialog, which);
    }

    public static void onPermissionResult(ProtractorActivity act, List<String> permissions, boolean isAllGranted) {
        act.onPermissionResult(permissions, isAllGranted);
    }

    public static void onToggleChecked(ProtractorActivity act, MaterialButtonToggleGroup materialButtonToggleGroup, int id, boolean isChecked) {
        act.onToggleChecked(materialButtonToggleGroup, id, isChecked);
    }
}
