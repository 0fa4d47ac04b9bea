package com.app.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityWallpaperOneBinding;
import com.app.xkrjk18.tool.adapter.WallpaperOneAdapter;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/**
 * Wallpaper categories: each one opens WallpaperTwoActivity with the category under the extra that screen reads.
 */
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {

    /**
     * Replaced as a whole by each answer.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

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
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickRouter(this, 9));
        Utils.setBottomViewPadding(binding.rv, 10);
        // Two tiles per row.
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
        // With a VPN connected no request is sent and the grid stays empty.
        if (!Utils.isVPNConnected(context)) {
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = "";
            request.build().execute(new CategoryCallback(this));
        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    public static void goBack(WallpaperOneActivity act, View view) {
        act.goBack(view);
    }

    /**
     * The category list: shown as tiles, each opening its wallpapers.
     */
    static class CategoryCallback extends DialogActionListener {
        /**
         * The screen whose list and grid the answer fills.
         */
        final WallpaperOneActivity activity;

        CategoryCallback(WallpaperOneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            Utils.loadDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            // Dismissed before parsing, so a bad answer still closes the dialog.
            Utils.loadDialog.dismiss();
            try {
                HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // Serialised and parsed again so the nested value becomes a list of HashMaps
                // rather than the map type the first parse produced.
                activity.listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // A cache as large as the list keeps every tile's view once it is made.
                activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                WallpaperOneAdapter adapter = new WallpaperOneAdapter(activity.listmap);
                adapter.setOnItemClickListener(new ActivityResultListener(0, this));
                activity.binding.rv.setAdapter(adapter);
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        private void openCategory(HashMap<String, Object> category) {
            // A category without the value is passed as the text "null".
            activity.startActivity(new Intent(activity.context, WallpaperTwoActivity.class)
                    .putExtra("", String.valueOf(category.get(""))));
        }

        /**
         * Reached with a raw HashMap, the item that was clicked.
         */
        public static void onItemClick(CategoryCallback callback, View view, HashMap category, int position) {
            callback.openCategory(category);
        }
    }
}
