package com.app.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityVideoParseBrowserBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.HashMap;
import java.util.function.Consumer;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/**
 * A video site's page (the intent's data) in a web view; the parse button sends the page the user is on to the
 * parse interface chosen in VideoParseActivity (the extra) and plays the address it answers in the same view.
 */
public class VideoParseBrowserActivity extends BaseActivity<ActivityVideoParseBrowserBinding> {

    private AgentWeb mAgentWeb;

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            binding.title.setText(title);
        }
    };

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarColor(R.color.blue)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.back.setOnClickListener(new ClickRouterSeventh(4, this));
        binding.fab.setOnClickListener(new ClickRouter(4, this));
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(getResources().getColor(R.color.color_primary)).setWebChromeClient(mWebChromeClient).setWebViewClient(new WebViewClient()).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT).interceptUnkownUrl().createAgentWeb().ready().go(getIntent().getDataString());
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private void onParseClick(View view) {
        WebView webView = mAgentWeb.getWebCreator().getWebView();
        new ParseRequest(this, getIntent().getStringExtra(""), String.valueOf(webView.getUrl()), webView::loadUrl).send();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            finish();
        }
    }

    public static void onParseClick(VideoParseBrowserActivity act, View view) {
        act.onParseClick(view);
    }

    public static void onBackClick(VideoParseBrowserActivity act, View view) {
        act.onBackClick(view);
    }

    /**
     * One request to a parse interface for a video page's address; hands the playable address it answers on, and
     * when it fails offers to send it again.
     */
    public static class ParseRequest {
        private final BaseActivity<?> host;
        private final String api;
        private final String pageUrl;
        private final Consumer<String> onAddress;

        public ParseRequest(BaseActivity<?> host, String api, String pageUrl, Consumer<String> onAddress) {
            this.host = host;
            this.api = api;
            this.pageUrl = pageUrl;
            this.onAddress = onAddress;
        }

        public void send() {
            send(new DialogActionListener() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                    // a tap on the bar sends the request again
                    Snackbar snackbar = Snackbar.make(host.binding.getRoot(), "", Snackbar.LENGTH_LONG);
                    snackbar.getView().setOnClickListener(new DialogClickRouter2(0, ParseRequest.this, this));
                    snackbar.show();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        HashMap<String, Object> result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        onAddress.accept(result == null ? "" : String.valueOf(result.get("")));
                    } catch (JsonParseException e) {
                        onError(null, e, id);
                    }
                }
            });
        }

        private void send(DialogActionListener callback) {
            Utils.LoadingDialog(host);
            HttpRequest request = new HttpRequest();
            request.url = api;
            request.addParam("", pageUrl);
            request.build().execute(callback);
        }

        private void onRetryClick(DialogActionListener callback, View view) {
            send(callback);
        }

        public static void onRetryClick(ParseRequest request, DialogActionListener callback, View view) {
            request.onRetryClick(callback, view);
        }
    }
}
