/*
 * Finds a file's type string by matching the lowercased end of its name against a static
 * two-column table. Each table cell, the default type and the separator come from stringDecrypt
 * with key 30. stringDecrypt turns pairs of characters into bytes, chains them together with XOR
 * and builds the text. The table is filled once when the class loads, and getMIMEtype only reads
 * it.
 */
package com.app.xkrjk18.utils;

public class AndroidFileUtil {
    /**
     * Rows are {suffix, type}. Column 0 must hold the suffix exactly as getMIMEtype cuts it:
     * starting with the separator and in lower case, or the row never matches. The static
     * initializer fills each cell when the class loads.
     */
    private static final String[][] MIME_MapTable = {
            //{后缀名，MIME类型}
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},
            {stringDecrypt("", 30), stringDecrypt("", 30)},

            {"", stringDecrypt("", 30)}
    };

    public static String getMIMEtype(String fileName) {
        String type = stringDecrypt("", 30);
        // lastIndexOf picks the final separator, so a name with several is judged only by its last
        // part. fileName must not be null.
        int index = fileName.lastIndexOf(stringDecrypt("", 30));
        if (index < 0) return type;
        // The cut starts at the separator itself, so the compared key includes it. toLowerCase
        // makes the match ignore the case of the name.
        String end = fileName.substring(index, fileName.length()).toLowerCase();
        if (end == null || "".equals(end)) return type;
        // The scan never breaks, so when two rows share a suffix, the later row's type is
        // returned.
        for (int i = 0; i < MIME_MapTable.length; i++) { // MIME_MapTable是全局变量
            if (end.equals(MIME_MapTable[i][0])) type = MIME_MapTable[i][1];

        }
        return type;
    }

    /**
     * Each pair of characters becomes one byte: the first character's position in the lookup
     * string gives the high four bits, and the second's gives the low four. An odd trailing
     * character is dropped by the integer halving.
     */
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
            // The chaining key is 0x11 XOR the low byte of key; for key 30 that is 0x11 ^ 0x1E =
            // 0x0F.
            byte k = (byte) 0x11;
            k ^= (byte) key;
            b[0] ^= 0x4f;
            // Byte 0 is XORed with 0x4f only. Each later byte is XORed with the already
            // transformed previous byte and then with k, so the order is left to right.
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
