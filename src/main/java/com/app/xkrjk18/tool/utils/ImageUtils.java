/*
 * Builds pixelated copies of a bitmap. getBlockBitmap paints each blockSize square with the
 * average colour of the source pixels under it. getTextBitmap instead draws one character of a
 * repeating text per square, in that colour, over a background colour. Both walk the source in
 * rows of blocks from the top left and pass each block through getPixels and then getAverage. They
 * draw onto a new ARGB_8888 bitmap whose sides are cut down to whole multiples of blockSize.
 */
package com.app.xkrjk18.tool.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class ImageUtils {

	/**
	 * Sums each channel separately and divides by the array length, ignoring input alpha and
	 * returning an opaque colour; for example 0xFF102030 and 0xFF305070 average to argb(255, 32,
	 * 56, 80).
	 */
	private static int getAverage(int[] pixels) {
		int r, g, b;
		r = g = b = 0;
		for (int color : pixels) {
			r += (color & 0xff0000) >> 16;
			g += (color & 0xff00) >> 8;
			b += color & 0xff;
		}
		float length = pixels.length;
		r = Math.round(r / length);
		g = Math.round(g / length);
		b = Math.round(b / length);
		return Color.argb(255, r, g, b);
	}

	public static Bitmap getBlockBitmap(Bitmap bitmap, int blockSize) {
		if (bitmap == null) {
			throw new IllegalArgumentException(stringDecrypt("", 71));
		}
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// A side that is not a multiple of blockSize is rounded down, so a 105x64 source with
		// blockSize 10 gives a 100x60 result; a blockSize of 0 throws ArithmeticException at the
		// modulus.
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth() % blockSize == 0 ? bitmap.getWidth() : bitmap.getWidth() / blockSize * blockSize, bitmap.getHeight() % blockSize == 0 ? bitmap.getHeight() : bitmap.getHeight() / blockSize * blockSize, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap2);
		canvas.drawColor(0xfff);
		for (int i = 0; i < h; i += blockSize) {
			for (int j = 0; j < w; j += blockSize) {
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(getAverage(getPixels(bitmap, j, i, blockSize, blockSize)));
				paint.setStyle(Paint.Style.FILL);
				canvas.drawRect(j, i, j + blockSize, i + blockSize, paint);
			}
		}
		return bitmap2;
	}

	/**
	 * Copies the x by y window whose top-left is (cx, cy), stopping at the bitmap's right and
	 * bottom edges; the array always has x*y slots, so a clipped window leaves trailing zeros that
	 * getAverage counts as black.
	 */
	private static int[] getPixels(Bitmap b, int cx, int cy, int x, int y) {
		int[] pixels = new int[x * y];
		int index = 0;
		for (int i = cy; i < y + cy && i < b.getHeight(); i++) {
			for (int j = cx; j < x + cx && j < b.getWidth(); j++) {
				pixels[index++] = b.getPixel(j, i);
			}
		}
		return pixels;
	}

	public static Bitmap getTextBitmap(Bitmap bitmap, int bg, String text, int blockSize) {
		if (bitmap == null) {
			throw new IllegalArgumentException(stringDecrypt("", 71));
		}
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		Bitmap bitmap2 = Bitmap.createBitmap(bitmap.getWidth() % blockSize == 0 ? bitmap.getWidth() : bitmap.getWidth() / blockSize * blockSize, bitmap.getHeight() % blockSize == 0 ? bitmap.getHeight() : bitmap.getHeight() / blockSize * blockSize, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap2);
		canvas.drawColor(bg);
		int index = 0;
		for (int i = 0; i < h; i += blockSize) {
			for (int j = 0; j < w; j += blockSize) {
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setColor(getAverage(getPixels(bitmap, j, i, blockSize, blockSize)));
				paint.setTextSize(blockSize);
				// The ascent is negative, so on the first row the baseline falls at -ascent and
				// glyph tops meet y=0; later rows subtract the (ascent + blockSize) gap twice.
				float dy = (paint.getFontMetrics().ascent + blockSize) * (i != 0 ? 2 : 1);
				// Takes one character per block and wraps back to the start of text; an empty text
				// throws at charAt.
				canvas.drawText(String.valueOf(text.charAt(index++)), j, i + blockSize - dy, paint);
				if (index == text.length()) {
					index = 0;
				}
			}
		}
		return bitmap2;
	}

	private static void log(String str) {
		System.out.println(stringDecrypt("", 71) + str);
	}

	// Decodes hex digit pairs, then undoes a chained XOR keyed by the given number
	public static String  stringDecrypt(String string, int key){
		try{
			int length = string.length() / 2;
			char[] charArray = string.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; ++i) {
				bytes[i] = (byte)("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
			}
			byte mask = (byte)(key ^ 's');
			bytes[0] = (byte)('n' ^ bytes[0]);
			for (int i = 1; i < length; ++i) {
				bytes[i] = (byte)(bytes[i - 1] ^ bytes[i] ^ mask);
			}
			return new String(bytes, "");
		}catch(Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}
