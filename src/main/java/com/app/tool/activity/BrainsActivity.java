/*
 * Shows a randomly numbered question from a remote service and lets the user reveal its answer.
 * get opens the loading dialog, picks currentNumber and starts a worker thread. requestQuestion
 * appends that number to a decoded URL and hands the response to ResultCallback, which closes the
 * dialog and fills the text fields. initActivity has to set random, min and max before its first
 * call to get.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityBrainsBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;

import http.HttpRequest;

public class BrainsActivity extends BaseActivity<ActivityBrainsBinding> {

    /**
     * The question number last chosen by get, which requestQuestion then reads.
     */
    private int currentNumber;
    private Random random;
    private int min;
    private int max;

    private void requestQuestion() {
        try {
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 32) + currentNumber;
            // The callback keeps this activity so it can reach the binding when the response
            // arrives.
            request.build().enqueue(new ResultCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void get() {
        Utils.LoadingDialog(context);
        // nextInt(max) yields 0 to max-1, so max itself is never drawn, and it throws if max is
        // not positive.
        int randomNumber = random.nextInt(max);
        // Folds the draw into the min..max range. With min 0 and max 3642 the modulus is 3643, so
        // a draw of 1000 stays 1000 and the reachable range is 0 to 3641.
        currentNumber = randomNumber % (max - min + 1) + min;
        new Thread(new ActivityStartRunnable(2, this)).start();
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void handleGetClick(View view) {
        get();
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
            // Uses the same decoding scheme as the other activities, with its own constants for
            // the key and the first byte.
            byte currentKey = (byte) (key ^ 0xe);
            byte prevByte = (byte) (bytes[0] ^ 0x1d);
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

    // Static entry points used by the shared listener and runnable classes.
    public static void callHandleGetClick(BrainsActivity activity, View view) {
        activity.handleGetClick(view);
    }

    public static void callGoBack(BrainsActivity activity, View view) {
        activity.goBack(view);
    }

    public static void callRequestQuestion(BrainsActivity activity) {
        activity.requestQuestion();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 32));
        binding.ctl.setSubtitle(stringDecrypt("", 32));
        binding.toolbar.setNavigationOnClickListener(new ViewClickListener2(3, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        random = new Random();
        min = 0;
        // Both bounds must be set before the get call below, because get reads them straight away.
        max = 3642;
        get();
        binding.button1.setOnClickListener(new ToolbarClickListener(1, this));
    }

    public static void requestQuestion(BrainsActivity act) {
        act.requestQuestion();
    }

    public static void handleGetClick(BrainsActivity act, View view) {
        act.handleGetClick(view);
    }

    public static void goBack(BrainsActivity act, View view) {
        act.goBack(view);
    }
}
