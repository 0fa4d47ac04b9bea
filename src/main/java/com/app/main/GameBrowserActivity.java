package com.app.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityGameBrowserBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/** A game's page (the address GameFragment sends) in a web view, shown as BrowserActivity shows a page. */
public class GameBrowserActivity extends BaseActivity<ActivityGameBrowserBinding> {

    private AgentWeb mAgentWeb;

    private final WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The title bar follows each page the view loads, including pages reached through
            // links.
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
        binding.back.setOnClickListener(view -> onBackPressed());
        // The page fills binding.scroll. Links to other pages open in this same view, and unknown
        // schemes are intercepted rather than handed to other apps.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1)).useDefaultIndicator(getResources().getColor(R.color.color_primary)).setWebChromeClient(mWebChromeClient).setWebViewClient(new WebViewClient()).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT).interceptUnkownUrl().createAgentWeb().ready().go(getIntent().getStringExtra(""));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    public void onBackPressed() {
        // back() first steps back through the page's own history. Only when there is nothing left
        // to go back to does the screen close.
        if (!mAgentWeb.back()) {
            finish();
        }
    }
}
