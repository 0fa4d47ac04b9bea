package com.app.xkrjk18.tool.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * The device facts the device-info tool copies: maker, model, Android version, CPU ABIs, screen and language, one
 * "NAME: value" line each, named by the platform field they come from.
 */
public class DeviceInfoUtils {

    /**
     * Lines come in this fixed order; the result has no trailing newline.
     */
    public static String getDeviceAllInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        StringBuilder info = new StringBuilder();
        line(info, "MANUFACTURER", Build.MANUFACTURER);
        line(info, "BRAND", Build.BRAND);
        line(info, "MODEL", Build.MODEL);
        line(info, "DEVICE", Build.DEVICE);
        line(info, "PRODUCT", Build.PRODUCT);
        line(info, "BOARD", Build.BOARD);
        line(info, "HARDWARE", Build.HARDWARE);
        line(info, "VERSION.RELEASE", Build.VERSION.RELEASE);
        line(info, "VERSION.SDK_INT", String.valueOf(Build.VERSION.SDK_INT));
        line(info, "DISPLAY", Build.DISPLAY);
        line(info, "FINGERPRINT", Build.FINGERPRINT);
        line(info, "SUPPORTED_ABIS", TextUtils.join(", ", Build.SUPPORTED_ABIS));
        // Read from the app's resources, so width and height follow the current orientation.
        line(info, "widthPixels x heightPixels", metrics.widthPixels + " x " + metrics.heightPixels);
        line(info, "densityDpi", String.valueOf(metrics.densityDpi));
        line(info, "Locale", Locale.getDefault().toString());
        // trim drops the newline after the last line.
        return info.toString().trim();
    }

    /**
     * A null value is written as "null" by StringBuilder.append.
     */
    private static void line(StringBuilder info, String name, String value) {
        info.append(name).append(": ").append(value).append('\n');
    }
}
