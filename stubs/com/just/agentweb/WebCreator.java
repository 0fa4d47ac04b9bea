package com.just.agentweb;

import android.webkit.WebView;

/** Stand-in for AgentWeb's web creator (the library is not served here): holds the page's WebView. */
public class WebCreator {

    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
