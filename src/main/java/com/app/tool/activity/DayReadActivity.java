package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityDayReadBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/*
    The day's reading, loaded when the screen opens
 */
public class DayReadActivity extends BaseActivity<ActivityDayReadBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
        Utils.setBottomViewPadding(binding.linear, 10);
        loadArticle();
    }

    private void loadArticle() {
        // When a VPN is connected nothing is requested, and the screen stays empty.
        if (!Utils.isVPNConnected(context)) {
            // Both callbacks dismiss this loading dialog, so it never stays up.
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = "";
            request.build().enqueue(new DialogActionListener() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                        // The inner object is round-tripped through JSON so it comes back as a
                        // HashMap rather than Gson's own nested map type.
                        HashMap<String, Object> article = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("")), new TypeToken<HashMap<String, Object>>() {}.getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.title.setText(String.valueOf(article.get("")));
                        binding.name.setText(String.valueOf(article.get("")));
                        // The body is HTML, and compact mode keeps the gaps between blocks small.
                        binding.content.setText(HtmlCompat.fromHtml(String.valueOf(article.get("")), HtmlCompat.FROM_HTML_MODE_COMPACT));
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void onActionClick(DayReadActivity act, View view) {
        act.goBack(view);
    }
}
