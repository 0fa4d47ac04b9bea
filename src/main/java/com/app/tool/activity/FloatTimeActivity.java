/*
 * Shows a screen that starts and stops FloatingTimeService, but only while a permission checked
 * through PermissionRequest is held, and shows a toast in either case. initActivity styles the
 * system bars, sets the title texts, wires the click listeners and hides qxCard when the
 * permission is already held. requestOverlayPermission asks for the permission and hides the card
 * once it is granted. The private handlers can be reached from other classes only through the
 * static invoke forwarders at the end.
 */
package com.app.tool.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.transition.TransitionManager;

import com.app.movie.activity.SecondItemClickListener;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityFloatTimeBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.service.FloatingTimeService;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

import com.app.main.PermissionCallback;
import com.app.main.PermissionRequest;

public class FloatTimeActivity extends BaseActivity<ActivityFloatTimeBinding> {
    /**
     * Turns a string of character pairs into bytes and then into a String. Each pair gives one
     * byte: the high nibble is the first character's position in the lookup alphabet and the low
     * nibble is the second's. An odd trailing character is ignored. Any exception is printed, and
     * an empty string is returned instead.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            String stringBuilder = "" +
                    "";
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            // each pair of characters is looked up in the alphabet and packed into one byte
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                data[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // chained XOR: every decoded byte feeds into the next one
            byte mask = (byte) (key ^ 81);
            byte current = (byte) (data[0] ^ 116);
            data[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ data[index] ^ mask);
                data[index] = current;
            }
            return new String(data, stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32). Dark status-bar text
        // and dark navigation icons are used for every other value, including night mode on other
        // device types.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("",101));
        binding.ctl.setSubtitle(stringDecrypt("", 101));


        binding.toolbar.setNavigationOnClickListener(new ClickRouterB(3,this));


        Utils.setBottomViewPadding(binding.linear,10);

        // qxCard is hidden at start only when the permission is already held; otherwise it stays
        // until onGranted hides it.
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 101))){
            binding.qxCard.setVisibility(View.GONE);

        }

        binding.qx.setOnClickListener(new ActivityClickListener(this,2));

        binding.button1.setOnClickListener(new DialogRouter(5,this));

        binding.button2.setOnClickListener(new SecondItemClickListener(6,this));

    }

    private void requestOverlayPermission(View view) {
        PermissionRequest permissionRequest= new PermissionRequest(this);
        permissionRequest.addPermission(stringDecrypt("", 101));
        permissionRequest.request(new PermissionCallback() {

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {

                // Only a denial with doNotAskAgain set opens the settings screen for the denied
                // permissions. A plain denial does nothing, so the card stays visible and the user
                // can ask again.
                if (doNotAskAgain) {
                    PermissionRequest.openSettings(FloatTimeActivity.this, permissions);
                }
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // The card is hidden only when the callback's doNotAskAgain flag is true;
                // otherwise it stays visible.
                if (doNotAskAgain) {
                    // beginDelayedTransition must be called before the visibility change so that
                    // the removal is animated.
                    TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                    binding.qxCard.setVisibility(View.GONE);
                }
            }

        });
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void startFloatTimer(View view) {
        // The permission is checked again on every tap because it can change while the activity is
        // open. Without it the service is not started and only the second toast is shown.
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 101))) {
            startService(new Intent(this, FloatingTimeService.class));
            Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
        }
    }

    private void stopFloatTimer(View view) {
        if (PermissionRequest.hasPermission(this, stringDecrypt("", 101))) {
            // Builds an explicit intent for FloatingTimeService. stopService on a service that is
            // not running simply returns false.
            Intent intent= new Intent();
            intent.setClass(this, FloatingTimeService.class);
            stopService(intent);
            Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(context, stringDecrypt("", 101), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These static forwarders give outside classes access to the private handlers, passing the
     * clicked view through unchanged.
     */
    public static void invokeGoBack(FloatTimeActivity target,View view) {
        target.goBack( view);
    }
    public static void invokeStopFloatTimer(FloatTimeActivity target,View view) {
        target.stopFloatTimer( view);
    }
    public static void invokeStartFloatTimer(FloatTimeActivity target,View view) {
        target.startFloatTimer( view);
    }
    public static void invokeRequestOverlayPermission(FloatTimeActivity target,View view) {
        target.requestOverlayPermission( view);
    }

}
