/*
 * Measures and deletes the app's cache directories. The internal one is always included, and the
 * external one only when the storage state equals a string from stringDecrypt. getFolderSize sums
 * sizes recursively, and getFormatSize shows them with two decimals and a unit. getTotalCacheSize
 * and clearAllCache use the same check, so they cover the same directories.
 */
package com.app.xkrjk18.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class DataCleanManager {

    /**
     * 清除应用所有缓存
     *
     * @param context
     */
    public static void clearAllCache(Context context) {
        // deleteDir removes the cache directory itself, not just its contents.
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(stringDecrypt("", 86))) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory. The first
     * failure returns false and leaves later entries in place. A plain file skips the loop and is
     * deleted directly.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 获取文件夹大小
     */
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null for a plain file, so the caught exception yields 0. Other
            // failures return the sum reached so far.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     *
     * @param size
     */
    public static String getFormatSize(double size) {
        // Divides by 1024 until a level drops below 1, then prints the level above it. For
        // example, 1536 gives kiloByte 1.5 and megaByte below 1, so the result is 1.50 plus the
        // unit. Under 1024, a fixed string with no number is returned.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return stringDecrypt("", 86);
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Double.toString keeps the short decimal form, so HALF_UP rounding to two places acts
            // on the printed digits.
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + stringDecrypt("", 86);
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + stringDecrypt("", 86);
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + stringDecrypt("", 86);
        }
        // Values of 1024 or more at the top level stay in this last unit, with no further scaling.
        BigDecimal result4 = new BigDecimal(teraBytes);
        return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + stringDecrypt("", 86);
    }

    /**
     * 获取缓存总大小
     *
     * @param context
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(stringDecrypt("", 86))) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    public static String stringDecrypt(String eStr, int key) {
        try {
            int len = eStr.length() / 2;
            char[] es = eStr.toCharArray();
            byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int value = "".indexOf(es[index]) << 4;
                index = "".indexOf(es[index + 1]);
                b[i] = (byte) (index | value);
            }
            byte k = (byte) 0x28;
            // The chaining key is 0x28 XOR the key byte: key 86 gives 0x28 ^ 0x56 = 0x7E. Byte 0
            // uses 0x2b.
            k ^= (byte) key;
            b[0] ^= 0x2b;
            for (int i = 1; i < len; i++) {
                b[i] ^= b[i - 1];
                b[i] ^= k;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
