package com.app.xkrjk18.utils;

/**
 * The decoder of the app's own hidden config (FirstActivity runs the downloaded config text through decry before
 * parsing it). The app's hidden text stays hidden in this build, so nothing is decoded here: decry hands on the
 * text it is given, unchanged, and ignores the two key arguments.
 */
public class QQ1602965165 {

    /**
     * The exception is only declared; nothing here throws it.
     */
    public static String decry(String text, String key, String iv) throws java.io.UnsupportedEncodingException {
        return text;
    }
}
