package com.app.xkrjk18.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.JsonReader;
import android.util.JsonToken;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.IOException;
import java.io.StringReader;

/**
 * A WebView that loads a page (running its scripts) and hands the page's HTML to its HtmlCallback
 * once the page has finished loading, or an empty string when the page could not be loaded. It
 * keeps handing back each finished page of the same load until the callback returns true.
 */
public class KWebView extends WebView {

    /** Gets the HTML of a loaded page; returns true when no further page of this load is wanted. */
    public interface HtmlCallback {
        boolean onHtmlGet(String html);
    }

    private HtmlCallback htmlCallback;
    /**
     * True from loadUrl until the callback returns true.
     */
    private boolean waiting;

    @SuppressLint("SetJavaScriptEnabled")
    public KWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (waiting) {
                    // The live DOM after scripts ran, not the page source as downloaded.
                    evaluateJavascript("document.documentElement.outerHTML", value -> deliver(readJsString(value)));
                }
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This callback reports only main-page failures. onPageFinished still follows, so
                // a callback that returns false here also gets the error page's HTML.
                deliver("");
            }
        });
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    @Override
    public void loadUrl(String url) {
        // Set before loading so the first finished page is caught.
        waiting = true;
        super.loadUrl(url);
    }

    private void deliver(String html) {
        if (waiting && htmlCallback != null) {
            // true from the callback ends delivery for this load; false waits for the next
            // finished page.
            waiting = !htmlCallback.onHtmlGet(html);
        }
    }

    /** evaluateJavascript hands back the value as JSON: a quoted, escaped string, or null. */
    private static String readJsString(String json) {
        if (json == null) {
            return "";
        }
        try (JsonReader reader = new JsonReader(new StringReader(json))) {
            reader.setLenient(true);
            // A null result or any other non-string JSON value gives "".
            return reader.peek() == JsonToken.STRING ? reader.nextString() : "";
        } catch (IOException e) {
            return "";
        }
    }
}
