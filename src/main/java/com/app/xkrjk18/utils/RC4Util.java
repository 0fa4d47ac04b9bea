package com.app.xkrjk18.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * RC4 for the RC4 tool: the text (in the named charset) is run through RC4 with the key and shown as hex; decrypting
 * takes that hex back to the text. An empty charset name means the platform default (UTF-8 on Android).
 */
public class RC4Util {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /** RC4 of the text under the key, as lower-case hex. */
    public static String encryRC4String(String data, String key, String charsetName) throws UnsupportedEncodingException {
        // The key goes through the same charset as the text.
        return toHex(rc4(bytes(data, charsetName), bytes(key, charsetName)));
    }

    /** The text behind hex made by encryRC4String with the same key and charset. */
    public static String decryRC4(String data, String key, String charsetName) throws UnsupportedEncodingException {
        byte[] plain = rc4(fromHex(data), bytes(key, charsetName));
        // A wrong key gives garbled text, not an exception.
        return charsetName.isEmpty() ? new String(plain, Charset.defaultCharset()) : new String(plain, charsetName);
    }

    private static byte[] bytes(String text, String charsetName) throws UnsupportedEncodingException {
        return charsetName.isEmpty() ? text.getBytes(Charset.defaultCharset()) : text.getBytes(charsetName);
    }

    /** RC4: key scheduling, then the keystream XORed over the input. */
    private static byte[] rc4(byte[] input, byte[] key) {
        // A fresh state per call, so no calls share keystream.
        int[] s = new int[256];
        for (int i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (int i = 0, j = 0; i < 256; i++) {
            // An empty key divides by zero here and throws ArithmeticException. & 0xff turns
            // signed key bytes into 0..255.
            j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }
        byte[] output = new byte[input.length];
        // XOR with the same keystream, so one function both encrypts and decrypts.
        for (int n = 0, i = 0, j = 0; n < input.length; n++) {
            i = (i + 1) & 0xff;
            j = (j + s[i]) & 0xff;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            output[n] = (byte) (input[n] ^ s[(s[i] + s[j]) & 0xff]);
        }
        return output;
    }

    private static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The mask drops the sign extension of negative bytes: (byte) 0xA3 gives "a3".
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    /** Hex (either case) to bytes; throws IllegalArgumentException on anything else. */
    private static byte[] fromHex(String hex) {
        // Hex has two digits per byte, so an odd length cannot be decoded.
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd hex length");
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex");
            }
            // "a3" gives hi 10 and lo 3, which make 0xA3.
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
