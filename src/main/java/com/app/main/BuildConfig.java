package com.app.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 1800;
  public static final String VERSION_NAME = stringDecrypt("", 65);
  public static final String APPLICATION_ID = stringDecrypt("", 65);
  public static final String BUILD_TYPE = stringDecrypt("", 65);
  
  public static String stringDecrypt(String encryptedText, int key) {
    
      try {
        int len = encryptedText.length() / 2;
        char[] chars = encryptedText.toCharArray();
        byte[] bytes = new byte[len];

        for (int i = 0; i < len; i++) {
          bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
        }

        byte k = (byte) (key ^ 0x71);
        bytes[0] ^= (byte) 6; 

        byte prevByte = bytes[0];
        for (int i = 1; i < len; i++) {
          prevByte = (byte) (prevByte ^ bytes[i] ^ k);
          bytes[i] = prevByte;
        }

        return new String(bytes, "");
      } catch (Exception e) {
        e.printStackTrace();
        return "";
      }
    }
}
