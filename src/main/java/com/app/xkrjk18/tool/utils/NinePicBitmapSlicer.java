/*
 * Overrides BitmapSlicer's horizontal and vertical picture counts so both return 3.
 */
package com.app.xkrjk18.tool.utils;

/**
 *
 * 用于将Bitmap图片分割为基于3x3等分的不同区域的九张图片
 */

public class NinePicBitmapSlicer extends BitmapSlicer {

    @Override
    public int getHorizontalPicNumber() {
        return 3;
    }

    @Override
    public int getVerticalPicNumber() {
        return 3;
    }
}
