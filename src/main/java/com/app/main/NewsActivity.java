package com.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.adapter.InformListAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityNewsBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/** The news list, loaded on opening and on the refresh button; a tapped item opens in BrowserActivity. */
public class NewsActivity extends BaseActivity<ActivityNewsBinding> {

    private final ArrayList<HashMap<String, Object>> newsList = new ArrayList<>();
    private InformListAdapter adapter;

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
        binding.toolbar.setNavigationOnClickListener(new ClickRouterSecond(1, this));
        adapter = new InformListAdapter(newsList);
        adapter.setOnItemClickListener((view, item, position) -> openNews(item));
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        binding.fab.setOnClickListener(new ClickRouter(2, this));
        // The list loads once on opening; after that it reloads only from the refresh button.
        loadNews();
    }

    private void loadNews() {
        Utils.LoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = "";
        request.build().execute(new DialogActionListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading dialog is closed on both paths. On error the current list stays, and
                // only the snackbar tells the user.
                Utils.loadDialog.dismiss();
                Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Utils.loadDialog.dismiss();
                try {
                    HashMap<String, Object> result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // An empty reply parses to null, so news is null and the list is cleared.
                    ArrayList<HashMap<String, Object>> news = result == null ? null : JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(result.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // New items replace the old ones, so a refresh never duplicates entries.
                    newsList.clear();
                    if (news != null) {
                        newsList.addAll(news);
                    }
                    // The whole list may have changed, so every row is rebound.
                    adapter.notifyDataSetChanged();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void openNews(HashMap<String, Object> item) {
        Intent intent = new Intent(context, BrowserActivity.class);
        // String.valueOf turns a missing entry into the text "null" rather than a null extra.
        intent.putExtra("", String.valueOf(item.get("")));
        startActivity(intent);
    }

    /**
     * The refresh button runs the same load as opening, with the same loading dialog.
     */
    private void onRefreshClick(View view) {
        loadNews();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void onRefreshClick(NewsActivity act, View view) {
        act.onRefreshClick(view);
    }

    public static void onBackClick(NewsActivity act, View view) {
        act.onBackClick(view);
    }
}
