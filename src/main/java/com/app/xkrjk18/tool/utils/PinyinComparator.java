/*
 * Orders maps by the text of one key's value in ascending String order, except that maps whose
 * value equals a marker string sort after all others. The key name and the marker both come from
 * stringDecrypt calls with the same arguments.
 */
package com.app.xkrjk18.tool.utils;

import java.util.Comparator;
import java.util.HashMap;

public class PinyinComparator implements Comparator<HashMap<String,Object>>{

	@Override
	public int compare(HashMap<String,Object> o1, HashMap<String,Object> o2) {
		//升序排列，特定值排在最后
		if(String.valueOf(o2.get(stringDecrypt("", 59))).equals(stringDecrypt("", 59) )){
			// Two marker maps tie at 0; otherwise o1 sorts first.
			return String.valueOf(o1.get(stringDecrypt("", 59))).equals(stringDecrypt("", 59)) ? 0 : -1;
		}
		if(String.valueOf(o1.get(stringDecrypt("", 59))).equals(stringDecrypt("", 59))){
			return 1;
		}
		// compareTo compares UTF-16 char values one by one.
		return String.valueOf(o1.get(stringDecrypt("", 59))).compareTo(String.valueOf(o2.get(stringDecrypt("", 59))));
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
			byte mask = (byte)(key ^ '+');
			bytes[0] = (byte)('\u001f' ^ bytes[0]);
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
