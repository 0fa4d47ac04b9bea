package com.app.xkrjk18.tool.utils;

import android.icu.text.Transliterator;

/**
 * Spells Chinese text in pinyin for sorting and letter indexes: each Chinese character becomes its toneless pinyin
 * ("中国" -> "zhongguo"), every other character is kept as it is. Uses the platform's ICU transliterator (API 29+).
 */
public class CharacterParser {

    private static CharacterParser instance;

    /**
     * Latin-ASCII strips the tone marks Han-Latin writes, leaving plain ASCII letters.
     */
    private final Transliterator toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * text must not be null; empty text gives "".
     */
    public String getSelling(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            // Walks by code point so characters outside the BMP, stored as surrogate pairs, are
            // tested and copied whole.
            int codePoint = text.codePointAt(i);
            String character = new String(Character.toChars(codePoint));
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                // trim keeps syllables joined with no spaces, as in "zhongguo".
                builder.append(toPinyin.transliterate(character).trim());
            } else {
                builder.append(character);
            }
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }
}
