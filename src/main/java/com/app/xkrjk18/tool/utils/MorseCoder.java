/*
 * Converts text to and from Morse-style strings whose short mark, long mark and separator are
 * chosen per instance, defaulting to '.', '-' and '/'. A static table built once at class load
 * links characters to patterns and is shared by all instances. encode turns a pattern's '0' and
 * '1' into the instance's marks, and decode turns them back before lookup. Code points missing
 * from the table are written in binary, and decode reads any unknown token as a binary number.
 */
package com.app.xkrjk18.tool.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class MorseCoder {
	private final char dit, dah, split;
	/**
	 * alphabets maps a code point to its pattern and dictionaries maps the pattern back;
	 * registerMorse keeps the two in step.
	 */
	private static final Map<Integer, String> alphabets = new HashMap<Integer, String>();
	private static final Map<String, Integer> dictionaries = new HashMap<String, Integer>();

	public MorseCoder() {
		this('.', '-', '/');
	}

	public MorseCoder(char dit, char dah, char split) {
		this.dit = dit;
		this.dah = dah;
		this.split = split;
	}

	/**
	 * If two characters share a pattern, dictionaries keeps the one registered last, while
	 * alphabets still holds both.
	 */
	private static void registerMorse(Character character, String morse) {
		alphabets.put((int) character, morse);
		dictionaries.put(morse, (int) character);
	}

	static {
		registerMorse('A', stringDecrypt("", 25));// 用于往哈希表alphabets加入键值对
		registerMorse('B', stringDecrypt("", 25));
		registerMorse('C', stringDecrypt("", 25));
		registerMorse('D', stringDecrypt("", 25));
		registerMorse('E', stringDecrypt("", 25));
		registerMorse('F', stringDecrypt("", 25));
		registerMorse('G', stringDecrypt("", 25));
		registerMorse('H', stringDecrypt("", 25));
		registerMorse('I', stringDecrypt("", 25));
		registerMorse('J', stringDecrypt("", 25));
		registerMorse('K', stringDecrypt("", 25));
		registerMorse('L', stringDecrypt("", 25));
		registerMorse('M', stringDecrypt("", 25));
		registerMorse('N', stringDecrypt("", 25));
		registerMorse('O', stringDecrypt("", 25));
		registerMorse('P', stringDecrypt("", 25));
		registerMorse('Q', stringDecrypt("", 25));
		registerMorse('R', stringDecrypt("", 25));
		registerMorse('S', stringDecrypt("", 25));
		registerMorse('T', stringDecrypt("", 25));
		registerMorse('U', stringDecrypt("", 25));
		registerMorse('V', stringDecrypt("", 25));
		registerMorse('W', stringDecrypt("", 25));
		registerMorse('X', stringDecrypt("", 25));
		registerMorse('Y', stringDecrypt("", 25));
		registerMorse('Z', stringDecrypt("", 25));
		registerMorse('0', stringDecrypt("", 25));
		registerMorse('1', stringDecrypt("", 25));
		registerMorse('2', stringDecrypt("", 25));
		registerMorse('3', stringDecrypt("", 25));
		registerMorse('4', stringDecrypt("", 25));
		registerMorse('5', stringDecrypt("", 25));
		registerMorse('6', stringDecrypt("", 25));
		registerMorse('7', stringDecrypt("", 25));
		registerMorse('8', stringDecrypt("", 25));
		registerMorse('9', stringDecrypt("", 25));
		registerMorse('.', stringDecrypt("", 25));
		registerMorse(',', stringDecrypt("", 25));
		registerMorse('?', stringDecrypt("", 25));
		registerMorse('\'', stringDecrypt("", 25));
		registerMorse('!', stringDecrypt("", 25));
		registerMorse('/', stringDecrypt("", 25));
		registerMorse('(', stringDecrypt("", 25));
		registerMorse(')', stringDecrypt("", 25));
		registerMorse('&', stringDecrypt("", 25));
		registerMorse(':', stringDecrypt("", 25));
		registerMorse(';', stringDecrypt("", 25));
		registerMorse('=', stringDecrypt("", 25));
		registerMorse('+', stringDecrypt("", 25));
		registerMorse('-', stringDecrypt("", 25));
		registerMorse('_', stringDecrypt("", 25));
		registerMorse('"', stringDecrypt("", 25));
		registerMorse('$', stringDecrypt("", 25));
		registerMorse('@', stringDecrypt("", 25));
	}

	/**
	 * Decode morse string.
	 *
	 * @param morse morse
	 * @return text
	 * @throws IllegalArgumentException     morse is null
	 */
	public String decode(String morse) {
		if (morse == null) {
			throw new IllegalArgumentException(stringDecrypt("", 25));
		}
		StringBuilder res = new StringBuilder();
		// StringTokenizer drops empty tokens, so leading, trailing or doubled separators add
		// nothing.
		StringTokenizer tokenizer = new StringTokenizer(morse, String.valueOf(split));
		while (tokenizer.hasMoreTokens()) {
			// With the default marks, a token "-.." becomes "100" before lookup.
			String temp = tokenizer.nextToken().replace(dit, '0').replace(dah, '1');
			Integer code = dictionaries.get(temp);
			if (code == null) {
				// A token outside the table is read as binary: if "1100001" has no table entry it
				// becomes 97 and appends 'a'; any other character left in the token throws
				// NumberFormatException.
				code = Integer.valueOf(temp, 2);
			}
			res.appendCodePoint(code);
		}
		return res.toString();
	}

	/**
	 * Encode string to morse.
	 *
	 * @param text text
	 * @return morse
	 * @throws IllegalArgumentException     text is null
	 */
	public String encode(String text) {
		if (text == null) {
			throw new IllegalArgumentException(stringDecrypt("", 25));
		}
		StringBuilder res = new StringBuilder();
		// Upper-casing with the default locale lets lower-case letters reach the upper-case table
		// keys.
		text = text.toUpperCase();
		// Steps by code point, so a character outside the Basic Multilingual Plane becomes one
		// symbol; for example U+1F600 becomes the binary of 128512.
		for (int i = 0; i < text.codePointCount(0, text.length()); i++) {
			int index = text.offsetByCodePoints(0, i);
			int c = text.codePointAt(index);
			String morse = alphabets.get(c);
			if (morse == null) {
				morse = Integer.toBinaryString(c);
			}
			morse = morse.replace('0', dit).replace('1', dah);
			res.append(morse);
			// The separator follows every symbol, including the last, so output for non-empty text
			// always ends with split.
			res.append(split);
		}
		return res.toString();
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
			byte mask = (byte)(key ^ '0');
			bytes[0] = (byte)(8 ^ bytes[0]);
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
