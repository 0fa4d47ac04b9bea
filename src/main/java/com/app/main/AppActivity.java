package com.app.main;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds a config text handed to the app from outside its own download: when isAppConfig is set, FirstActivity reads
 * AppConfig instead of the answer of its config address. Nothing in this app sets them.
 */
public class AppActivity extends AppCompatActivity {

    public static boolean isAppConfig;
    /**
     * It starts empty rather than null, so a read before any value is set never meets null.
     */
    public static String AppConfig = "";
}
