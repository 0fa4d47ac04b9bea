package com.app.media.tool;

import android.content.Context;
import android.content.Intent;

/**
 * Starts a tool screen with the tool's name as a String extra. The extra's key is the app's own hidden text
 * (encoded key plus its seed), which stays hidden in this build: nothing is decoded, the key is the text as given
 * and the seed is not used. The screens read the extra back under their own hidden key, which is the same text.
 */
public class IntentUtils {

    public static void startActivityWithExtra(String encodedKey, int seed, Intent intent, Object value, Context context) {
        intent.putExtra(encodedKey, String.valueOf(value));
        context.startActivity(intent);
    }
}
