/*
 * Converts dp and sp values to pixels using the display metrics of the system Resources; the Int
 * variants truncate instead of rounding.
 */
package com.app.xkrjk18.tool.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * 尺寸单位转换类
 */
public class DimenUtils {
    private static final Resources sResource = Resources.getSystem();

    public static float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, sResource.getDisplayMetrics());
    }

    /**
     * At density 1.5, 3dp gives 4.5f, which truncates to 4.
     */
    public static int dp2pxInt(float dp) {
        return (int) dp2px(dp); //如果需要四舍五入 我们可以使用Math.round 这里我们选择不四舍五入
    }

    public static float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, sResource.getDisplayMetrics());
    }

    public static int sp2pxInt(float sp) {
        return (int) sp2px(sp); //如果需要四舍五入 我们可以使用Math.round 这里我们选择不四舍五入
    }
}
