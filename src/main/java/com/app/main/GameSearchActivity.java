package com.app.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.adapter.GameAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityGameSearchBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/** Searches games by name, as the user types or on the button, and opens a found game's page in GameBrowserActivity. */
public class GameSearchActivity extends BaseActivity<ActivityGameSearchBinding> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single runnable instance is used, so removeCallbacks can cancel the search still waiting
     * from an earlier keystroke.
     */
    private final CountdownRunnable pendingSearch = new CountdownRunnable(0, this);
    private final ArrayList<HashMap<String, Object>> gameList = new ArrayList<>();
    private GameAdapter adapter;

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
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter = new GameAdapter(gameList);
        adapter.setOnItemClickListener(new GameSearchItemListener(this));
        // There are three columns, scrolling vertically (1 is VERTICAL).
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        binding.rv.setAdapter(adapter);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The empty-field error is cleared as soon as the user types again.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a search runs once the user stops typing for a second
                handler.removeCallbacks(pendingSearch);
                // Emptying the field cancels the waiting search without scheduling another, so
                // deleting text never raises the empty-field error.
                if (s.length() > 0) {
                    handler.postDelayed(pendingSearch, 1000);
                }
            }
        });
        binding.fab.setOnClickListener(new ClickRouterFifth(0, this));
    }

    @Override
    protected void onDestroy() {
        // Without this, a search still waiting would run after the screen is gone and touch its
        // views.
        handler.removeCallbacks(pendingSearch);
        super.onDestroy();
    }

    private void search() {
        String keyword = String.valueOf(binding.textInputEditText.getText());
        if (TextUtils.isEmpty(keyword)) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("");
            return;
        }
        Utils.LoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = "";
        request.addParam("", keyword);
        request.build().execute(new DialogActionListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The loading dialog is closed on both paths; otherwise it would stay over the
                // screen.
                Utils.loadDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Utils.loadDialog.dismiss();
                // Parsing and the list update are posted to the main thread, where the adapter is
                // changed.
                runOnUiThread(new StringTaskRunnable(GameSearchActivity.this, response, 1));
            }
        });
    }

    private void onSearchClick(View view) {
        // The search waiting from typing is dropped, so one click sends one request, not two.
        handler.removeCallbacks(pendingSearch);
        search();
    }

    private void runPendingSearch() {
        search();
    }

    private void onSearchResult(String response) {
        try {
            HashMap<String, Object> result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // An empty reply parses to null, which leaves games null. The list is then cleared, so
            // the screen shows no games rather than the previous ones.
            ArrayList<HashMap<String, Object>> games = result == null ? null : JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(result.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // New results replace the old ones instead of being appended.
            gameList.clear();
            if (games != null) {
                gameList.addAll(games);
            }
            adapter.notifyDataSetChanged();
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }

    private void onItemClick(View view, HashMap item, int position) {
        Intent intent = new Intent(context, GameBrowserActivity.class);
        // String.valueOf turns a missing entry into the text "null" rather than a null extra.
        intent.putExtra("", String.valueOf(item.get("")));
        startActivity(intent);
    }

    public static void onSearchClick(GameSearchActivity act, View view) {
        act.onSearchClick(view);
    }

    public static void runPendingSearch(GameSearchActivity act) {
        act.runPendingSearch();
    }

    public static void onSearchResult(GameSearchActivity act, String response) {
        act.onSearchResult(response);
    }

    public static void onItemClick(GameSearchActivity act, View view, HashMap item, int position) {
        act.onItemClick(view, item, position);
    }
}
