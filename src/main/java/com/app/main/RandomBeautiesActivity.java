/*
 * Shows a video whose address comes from the JSON reply to an HTTP request, and lets the user
 * fetch another one, queue a download of the current one, or open DownActivity. initActivity
 * styles the bars and toolbar, builds an ExoPlayer-backed player with a standard controller, then
 * calls getVideo. The asynchronous reply stores the address in url and starts playback, and
 * startDownloadTask later reads that same field, so url is the state shared between loading and
 * saving. The lifecycle overrides pause, resume and release the player, and visible strings pass
 * through stringDecrypt.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityRandomBeautiesBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import colors.ColorResolver;
import http.HttpRequest;
import okhttp3.Call;
import json.JsonHelper;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class RandomBeautiesActivity extends BaseActivity<ActivityRandomBeautiesBinding> {
    private StandardVideoController controller;
    /**
     * Stays null until the first successful response, and afterwards holds the most recently
     * loaded address, so a download saves the video that was loaded last.
     */
    private String url;

    @SuppressLint({"ResourceAsColor", "SimpleDateFormat"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // In Android, 33 is UI_MODE_TYPE_NORMAL (1) combined with UI_MODE_NIGHT_YES (0x20), so
        // dark status and navigation icons are used in every other mode.
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        binding.toolbar.setTitle(stringDecrypt("", 115));
        binding.toolbar.setSubtitle(stringDecrypt("", 115));
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(3, this));
        Utils.setShape(context, binding.bottom, ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background), 0, 3, 0, 0, 0, 0, 0);
        Utils.setBottomViewPadding(binding.bottom, 10);
        // The player factory has to be set before any URL is given to the view, which happens
        // inside getVideo at the end of this method.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new VodControlView(this));
        controller.addControlComponent(new GestureView(this));
        binding.videoview.setVideoController(controller);
        // Loading starts only after the controller is attached, so the first video already has its
        // controls.
        getVideo();
        binding.button1.setOnClickListener(this::refreshVideo);
        binding.button2.setOnClickListener(new PasswordToggleClickListener(1, this));
    }

    private void getVideo() {
        // Nothing is loaded while a VPN connection is active
        if (!Utils.isVPNConnected(this)) {
            // Releasing first stops the current video, so a refresh never plays two streams at
            // once.
            binding.videoview.release();
            // Both callbacks dismiss Utils.loadDialog, so they depend on this call having created
            // it before the request is sent.
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 115);
            request.build().execute(new DialogActionListener() {
                // Same decoding as the outer method, with different key constants
                public static String stringDecrypt(String encryptedHex, int key) {
                    try {
                        int length = encryptedHex.length() / 2;
                        char[] chars = encryptedHex.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int i = 0; i < length; i++) {
                            bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                        }
                        // With key 117 the mask is 0x75 ^ 0x09 = 0x7C; the seed 0x7E and this mask
                        // differ from the outer method, so strings encoded for one method do not
                        // decode correctly with the other.
                        int mask = key ^ 9;
                        int previous = bytes[0] ^ 0x7E;
                        bytes[0] = (byte) previous;
                        for (int i = 1; i < length; i++) {
                            bytes[i] = (byte) (bytes[i] ^ previous ^ mask);
                            previous = bytes[i];
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call netCall, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        // If parsing returns null, the get below throws NullPointerException,
                        // which is caught, so the old video stays released and nothing plays.
                        HashMap<String, Object> datas = JsonHelper.getInstance().fromJson(response, new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // String.valueOf turns a missing key into the text "null", so url can hold
                        // that text rather than a Java null.
                        RandomBeautiesActivity.this.url = String.valueOf(datas.get(stringDecrypt("", 117)));
                        binding.videoview.setUrl(String.valueOf(datas.get(stringDecrypt("", 117))));
                        // start runs on the callback, after the reply arrives, not in getVideo
                        // itself.
                        binding.videoview.start();
                    } catch (com.google.gson.JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoview.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume keep playback in step with visibility, and onDestroy releases the
        // player once the activity is gone.
        binding.videoview.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoview.resume();
    }

    /**
     * Static wrappers give an object that holds only an activity reference access to the private
     * click handlers; each one just forwards the View.
     */
    public static void openDownloadPage(RandomBeautiesActivity act, View v) {
        act.launchDownActivity(v);
    }

    public static void onRefreshClick(RandomBeautiesActivity act, View v) {
        act.refreshVideo(v);
    }

    public static void onSaveClick(RandomBeautiesActivity act, View v) {
        act.startDownloadTask(v);
    }

    public static void onBeautiesViewClick(RandomBeautiesActivity act, View v) {
        act.finishActivity(v);
    }

    private void launchDownActivity(View v) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void refreshVideo(View v) {
        getVideo();
    }

    private void startDownloadTask(View v) {
        // The download is queued for whatever url holds right now. The file path joins the
        // external storage directory, the app name and the current time formatted by
        // SimpleDateFormat. Aria's permission check and its occupied-path check are both skipped.
        Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 115)).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 115) + getString(R.string.app_name) + stringDecrypt("", 115) + new SimpleDateFormat(stringDecrypt("", 115)).format(new Date()) + stringDecrypt("", 115)).create();
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 115), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.bottom);
        // The Snackbar action reuses launchDownActivity, so it opens the same screen as
        // openDownloadPage.
        snackbar.setAction(stringDecrypt("", 115), this::launchDownActivity);
        snackbar.show();
    }

    private void finishActivity(View v) {
        finish();
    }

    // Decodes a hex string and reverses its chained XOR encoding
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            // Each pair of characters becomes one byte: the index of the first character is
            // shifted left four bits and ORed with the index of the second. An odd final character
            // is dropped.
            int length = encryptedHex.length() / 2;
            char[] chars = encryptedHex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // With key 115 the mask is 0x73 ^ 0x4C = 0x3F.
            int mask = key ^ 0x4C;
            int previous = bytes[0] ^ 0x2D;
            bytes[0] = (byte) previous;
            for (int i = 1; i < length; i++) {
                // Each output byte depends on the previous decoded byte. For example, input bytes
                // 0x10 and 0x20 with mask 0x3F give 0x10 ^ 0x2D = 0x3D, then 0x20 ^ 0x3D ^ 0x3F =
                // 0x22. Because of this chain, the bytes must be decoded strictly in order.
                bytes[i] = (byte) (bytes[i] ^ previous ^ mask);
                previous = bytes[i];
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
