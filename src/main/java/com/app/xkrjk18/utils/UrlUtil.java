package com.app.xkrjk18.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Link helpers for pasted share texts: the first http(s) address in a text, and where that address redirects to.
 */
public class UrlUtil {

    private static final Pattern URL_PATTERN =
            Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");

    /** The first http(s) address in the text, or "" when it has none. */
    public static String getUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Opens the first address in the text without following redirects and returns the address it redirects to
     * (its Location), or the address itself when it does not redirect or cannot be reached. Blocks: call it off the
     * main thread.
     */
    public static String getRedirectUrl(String text) {
        String url = getUrl(text);
        HttpURLConnection connection = null;
        try {
            // With no address in the text, the empty string fails here as malformed, and "" is
            // returned.
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Only the first hop is read; a chain of redirects is not followed to its end.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.connect();
            String location = connection.getHeaderField("Location");
            if (location != null) {
                return new URL(new URL(url), location).toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return url;
    }
}
