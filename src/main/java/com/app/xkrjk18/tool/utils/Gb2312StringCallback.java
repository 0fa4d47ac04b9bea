/*
 * Parses an OkHttp response into a string. The whole body is buffered and the source is closed on
 * both the success and the failure path. The byte count is checked against Content-Length when
 * that header is known. The bytes are then decoded with a charset name produced by stringDecrypt.
 */
package com.app.xkrjk18.tool.utils;

import java.io.IOException;

import kotlin.io.CloseableKt;

import okhttp3.Response;
import okhttp3.ResponseBody;

import network.NetRequestFactory;

import okio.BufferedSource;

/**
 * 把服务器返回的字节按指定编码解析成字符串的回调.
 **/
public abstract class Gb2312StringCallback extends NetRequestFactory<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        ResponseBody body = response.body();
        long contentLength = body.contentLength();
        // A larger body could not fit in a single byte array.
        if (contentLength > Integer.MAX_VALUE) {
            throw new IOException("Cannot buffer entire body for content length: " + contentLength);
        }
        BufferedSource source = body.source();
        // In some rare cases, contentLength maybe -1, means not sure of length.
        byte[] bytes;
        try {
            bytes = source.readByteArray();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(source, e);
            }
        }
        // A null cause on the success path means a close failure propagates on its own.
        CloseableKt.closeFinally(source, null);
        // 把读取到的字节流按指定编码转换成string
        int size = bytes.length;
        // A length of -1 is skipped; a header of 100 with 80 bytes read throws.
        if (contentLength != -1 && contentLength != size) {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + size + ") disagree");
        }

        // An unsupported charset name throws UnsupportedEncodingException, which is an
        // IOException.
        return new String(bytes, stringDecrypt("", 110));
    }

    /**
     * Same decoding scheme with its own constants, always producing UTF-8 text; for key 110, k =
     * 0x6E ^ 0x20 = 0x4E.
     */
    public static String stringDecrypt(String input, int key) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
           byte[] decrypted = new byte[length];
            // 转换十六进制字符串为字节数组
            for (int i = 0; i < length; i++) {
                char high = chars[i * 2];
                char low = chars[i * 2 + 1];
                decrypted[i] = (byte) ((("".indexOf(high)<<4) | "".indexOf(low)));
            }

            // 链式异或解密
            byte k = (byte) (key ^ 0x20);
            // The first byte has no predecessor, so it is XORed only with a fixed constant.
            byte prev = (byte) (decrypted[0] ^ 0x2A);
            decrypted[0] = prev;

            for (int i = 1; i < length; i++) {
                prev = (byte) (prev ^ decrypted[i] ^ k);
                decrypted[i] = prev;
            }

            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
