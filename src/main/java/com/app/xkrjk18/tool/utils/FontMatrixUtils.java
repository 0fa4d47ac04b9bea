/*
 * Provides Paint font-metric helpers for placing text vertically, plus a private string decoder.
 * The constructor throws, so the class is used only through its static methods.
 */
package com.app.xkrjk18.tool.utils;

import android.graphics.Paint;

public class FontMatrixUtils {
    private FontMatrixUtils() {
        // Throwing here also blocks instantiation through reflection, not just through ordinary
        // calls.
        throw new UnsupportedOperationException(stringDecrypt("", 9));
    }

    /**
     * 计算一段文字在画布上垂直居中时需要的Y
     * *
     *
     * @param textPaint 画笔
     * @return 返回的结果即是垂直的Y
     */
    public static float calcTextCenterVerticalBaselineY(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // With text size 40, descent 10 and bottom minus top 50, the result is 20 − 10 + 25 = 35.
        return textPaint.getTextSize() / 2f - fm.descent + (fm.bottom - fm.top) / 2f;
    }


    /**
     * 计算文字高度的一半 文字不论内容多少都只基于传入的画笔大小而决定
     * *
     *
     * @param textPaint 画笔
     * @return 文字高度的一半
     */
    public static float calcTextHalfHeightPoint(Paint textPaint) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Depends only on the paint's font metrics, never on the text being drawn.
        return (fm.bottom - fm.top) / 2f;
    }

    /**
     * Uses the same pair-to-byte and chained-XOR scheme as the service's decoder, with its own
     * constants; for key 9, k = 0x09 ^ 0x14 = 0x1D.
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
            byte k = (byte) (key ^ 0x14);
            byte prev = (byte) (result[0] ^ 0x3C);
            result[0] = prev;

            for (int i = 1; i < length; i++) {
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
