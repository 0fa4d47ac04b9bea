/*
 * Keeps a floating view on screen that shows the current time and refreshes it continuously.
 * onCreate builds the view through the shared FloatBallView instance and pushes a first time
 * string. It then starts a Runnable that rebuilds the string with getTime and reposts itself every
 * delaytime milliseconds on a Handler bound to the thread that constructed the service. onDestroy
 * cancels pending runs before removing the view. Every literal piece of text comes from
 * stringDecrypt.
 */
package com.app.xkrjk18.tool.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.app.xkrjk18.tool.view.FloatBallView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class FloatingTimeService extends Service {
    /**
     * Refresh interval in milliseconds for postDelayed; at 10 the text is rebuilt up to about 100
     * times a second.
     */
    int delaytime = 10;
    private final Handler handler = new Handler();

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat timeFormater = new SimpleDateFormat(stringDecrypt("", 111));

    private final Runnable task = new Runnable() {

        @Override
        public void run() {
            FloatBallView.getInstance(FloatingTimeService.this).updatatest(getTime());
            // Each run schedules exactly one more, so the loop continues until removeCallbacks in
            // onDestroy.
            handler.postDelayed(this, delaytime);
        }
    };


    /**
     * Pads each Calendar field with a decoded prefix and joins the fields with decoded separators;
     * millisecond 7 takes the first branch, 42 the second, and 123 gets no prefix.
     */
    public String getTime() {
        Calendar c = Calendar.getInstance();
        // If the decoded id is not recognized, TimeZone.getTimeZone falls back to GMT.
        c.setTimeZone(TimeZone.getTimeZone(stringDecrypt("", 111)));
        String mHour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
        if (c.get(Calendar.HOUR_OF_DAY) < 10) {
            mHour = stringDecrypt("", 111) + mHour;
        }
        String mMinuts = String.valueOf(c.get(Calendar.MINUTE));
        if (c.get(Calendar.MINUTE) < 10) {
            mMinuts = stringDecrypt("", 111) + mMinuts;
        }
        String mSecond = String.valueOf(c.get(Calendar.SECOND));
        if (c.get(Calendar.SECOND) < 10) {
            mSecond = stringDecrypt("", 111) + mSecond;
        }
        String mMillisecond = String.valueOf(c.get(Calendar.MILLISECOND));
        if (c.get(Calendar.MILLISECOND) < 10) {
            mMillisecond = stringDecrypt("", 111) + mMillisecond;
        } else if (c.get(Calendar.MILLISECOND) < 100) {
            mMillisecond = stringDecrypt("", 111) + mMillisecond;
        }
        return mHour + stringDecrypt("", 111) + mMinuts + stringDecrypt("", 111) + mSecond + stringDecrypt("", 111) + mMillisecond;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound, so no binder is returned.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createFloatView();
        // Scheduled only after the view exists, because the task updates that same instance.
        handler.postDelayed(task, delaytime);
    }

    private void createFloatView() {
        FloatBallView.getInstance(this).createFloatView();
        FloatBallView.getInstance(this).updatatest(getTime());

    }

    private void removeFloatView() {
        FloatBallView.getInstance(this).removeFloatView();
    }

    @Override
    public void onDestroy() {
        // 停止定时刷新任务
        handler.removeCallbacks(task);
        // Callbacks are removed first so that no pending run updates a view that is already
        // removed.
        removeFloatView();
        super.onDestroy();
    }
    /**
     * Reads the input as character pairs and maps each character by its index in a lookup string
     * to a 4-bit value, forming one byte per pair. It then undoes a chained XOR: for key 111, k =
     * 0x6F ^ 0x5F = 0x30. Any exception prints its stack trace and returns "".
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] result = new byte[length];
            // 转换十六进制字符串为字节数组
            for (int i = 0; i < length; i++) {
                char high = chars[i * 2];
                char low = chars[i * 2 + 1];
                result[i] = (byte) ((("".indexOf(high) << 4) | "".indexOf(low)));
            }

            // 链式异或解密
            byte k = (byte) (key ^ 0x5F);
            byte prev = (byte) (result[0] ^ 0x06);
            result[0] = prev;

            for (int i = 1; i < length; i++) {
                // Each output byte depends on the previous output byte, so the bytes must be
                // processed strictly in order.
                prev = (byte) (prev ^ result[i] ^ k);
                result[i] = prev;
            }

            // 转换为字符串
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
