/*
 * Helps the user grant one permission, then starts an activity through an intent that carries
 * CameraWallpaperService's ComponentName. A card, qxCard, asks for the permission; it is hidden at
 * startup if the permission is already held, and hidden later once a request grants it.
 * openWallpaperService checks the permission again before launching, so a revoked permission
 * produces a toast instead of the intent. The permission name, intent strings and texts all come
 * from stringDecrypt.
 */
package com.app.tool.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityCameraWallBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.service.CameraWallpaperService;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.app.main.PermissionCallback;
import com.app.main.PermissionRequest;

public class CameraWallActivity extends BaseActivity<ActivityCameraWallBinding> {

    private void requestPermissions(View view) {
        // PermissionRequest collects the permissions added before request and reports the outcome
        // through the callback.
        PermissionRequest permissionRequestor = new PermissionRequest(this);
        permissionRequestor.addPermission(stringDecrypt("", 44));
        permissionRequestor.request(new PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // The card is hidden only when every requested permission was granted, and
                // TransitionManager animates the layout change on the root view.
                if (allGranted) {
                    TransitionManager.beginDelayedTransition(binding.getRoot());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // Only a permanent denial sends the user to settings through PermissionRequest; an
                // ordinary denial leaves the card in place for another try.
                if (doNotAskAgain) {
                    PermissionRequest.openSettings(CameraWallActivity.this, permissions);
                }
            }
        });
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void openWallpaperService(View view) {
        // Checked again here rather than relying on startup, because the permission can change
        // while the screen is open.
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 44))) {
            try {
                Intent intent1 = new Intent(stringDecrypt("", 44));
                // The extra passes this app's CameraWallpaperService as a ComponentName to the
                // activity being started.
                intent1.putExtra(stringDecrypt("", 44), new ComponentName(context, CameraWallpaperService.class));
                startActivity(intent1);
            } catch (Exception e) {
                // If no activity handles the intent, startActivity throws; the error is logged and
                // the tap does nothing more.
                e.printStackTrace();
            }
        } else {
            // Without the permission, only a toast is shown.
            Toast.makeText(context, stringDecrypt("", 44), Toast.LENGTH_SHORT).show();
        }
    }

    // Decodes the string literals used in this activity.
    public static String stringDecrypt(String input, int key) {
        try {
            int hexLength = input.length() / 2;
            char[] hexChars = input.toCharArray();
            byte[] bytes = new byte[hexLength];
            for (int i = 0; i < hexLength; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // Uses the same decoding scheme as the other activities, with its own constants.
            byte currentKey = (byte) (key ^ 'L');
            byte prevByte = (byte) (bytes[0] ^ '>');
            bytes[0] = prevByte;
            for (int i = 1; i < hexLength; i++) {
                prevByte = (byte) (prevByte ^ bytes[i] ^ currentKey);
                bytes[i] = prevByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry points used by the shared listener classes.
    public static void callGoBack(CameraWallActivity activity, View view) {
        activity.goBack(view);
    }

    public static void callOpenWallpaperService(CameraWallActivity activity, View view) {
        activity.openWallpaperService(view);
    }

    public static void callRequestPermissions(CameraWallActivity activity, View view) {
        activity.requestPermissions(view);
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 44));
        binding.ctl.setSubtitle(stringDecrypt("", 44));
        binding.toolbar.setNavigationOnClickListener(new ClickRouterThree(2, this));
        Utils.setBottomViewPadding(binding.linear, 10);

        // The card stays visible only while the permission is missing.
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 44))) {
            binding.qxCard.setVisibility(View.GONE);
        }
        binding.qx.setOnClickListener(new ToolEntryClickListener(2, this));
        binding.button1.setOnClickListener(new ActionClickListener2(3, this));
    }

    public static void openWallpaperService(CameraWallActivity act, View view) {
        act.openWallpaperService(view);
    }

    public static void goBack(CameraWallActivity act, View view) {
        act.goBack(view);
    }

    public static void requestPermissions(CameraWallActivity act, View view) {
        act.requestPermissions(view);
    }
}
