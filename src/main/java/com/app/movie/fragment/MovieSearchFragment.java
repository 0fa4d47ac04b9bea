/*
 * Runs a paged search and shows the results in a two-column grid, opening a details screen for a
 * tapped result. onInitView reads the base url and the query string from the arguments, sets a
 * lambda for refresh and a SearchDispatcher for load-more, then starts a refresh. doRefresh resets
 * the page number ye to 1 and rebuilds the adapter from the response's "list" array; doLoadMore
 * requests the next page, appends its "list" to listmap and notifies the adapter doRefresh
 * created. refresh(String) swaps the query and reruns the cycle from page 1.
 */
package com.app.movie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieDetailsActivity;
import com.app.movie.adapter.MovieOneAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Base address; the query parameters are appended to it.
     */
    private String url;
    /**
     * Search term, inserted as the wd parameter exactly as given.
     */
    private String string;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * 1-based page number sent as pg: 1 after a refresh, then 2, 3 and so on.
     */
    private int ye = 1;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity context) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString("url");
            string = getArguments().getString("string");
        }
        // Refresh goes straight to doRefresh, while load-more goes through SearchDispatcher with
        // kind 0.
        binding.srl.setOnRefreshListener(refreshLayout -> doRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(new SearchDispatcher(0, this, binding));
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    // Entry points used by the shared listener classes.
    public static void reloadFirstPage(MovieSearchFragment fragment, FragmentMovieBinding binding, SmartRefreshLayout layout) {
        fragment.doRefresh(binding, layout);
    }

    public static void loadNextPage(MovieSearchFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.doLoadMore(binding, refreshLayout);
    }

    private void doRefresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        ye = 1;
        HttpRequest request = new HttpRequest();
        // With url "X", string "abc" and ye 1 the request address is "X?ac=detail&wd=abc&pg=1".
        request.url = url + "?ac=detail&wd=" + string + "&pg=" + ye;
        request.build().enqueue(new DialogActionListener() {
                    @Override
                    public void onResponse(String result, int resultCode) {
                        // Finished before parsing so the indicator stops even when the body is
                        // bad.
                        binding.getRoot().finishRefresh(true);
                        try {
                            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // The "list" value is serialized and parsed again to read it as a list
                            // of maps.
                            listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // A new two-column layout manager and adapter are installed on every
                            // successful refresh; the delayed transition animates the change.
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                            MovieOneAdapter adapter = new MovieOneAdapter(listmap);
                            // Each extra is read with String.valueOf, so absent fields arrive as
                            // the text "null"; the "pubdate" extra carries the item's type_name.
                            adapter.setOnItemClickListener((view, item, position) -> {
                                Intent intent = new Intent(requireContext(), MovieDetailsActivity.class);
                                intent.putExtra("name", String.valueOf(item.get("vod_name")));
                                intent.putExtra("content", String.valueOf(item.get("vod_content")));
                                intent.putExtra("image", String.valueOf(item.get("vod_pic")));
                                intent.putExtra("remarks", String.valueOf(item.get("vod_remarks")));
                                intent.putExtra("pubdate", String.valueOf(item.get("type_name")));
                                // The play address is passed through Utils.JieQu with "$$$" and an
                                // empty string before it is sent.
                                intent.putExtra("playurl", Utils.JieQu(context, String.valueOf(item.get("vod_play_url")), "$$$", ""));
                                startActivity(intent);
                            });
                            binding.rv.setAdapter(adapter);
                        } catch (JsonParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int resultCode) {
                        // A failed refresh keeps the previous results on screen.
                        binding.getRoot().finishRefresh(false);
                    }
                });
    }

    private void doLoadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // The page advances before the request; onError steps it back so a failed page is asked
        // for again on the next attempt.
        ye++;
        HttpRequest request = new HttpRequest();
        request.url = url + "?ac=detail&wd=" + string + "&pg=" + ye;
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DialogActionListener() {
                    @Override
                    public void onResponse(String result, int resultCode) {
                        binding.getRoot().finishLoadMore(true);
                        try {
                            // Clearing the previous batch leaves listmap intact because addAll
                            // copied its elements.
                            morelistmap.clear();
                            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            morelistmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("list")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            listmap.addAll(morelistmap);
                            // Items are announced from the old size onward: with 20 rows and a
                            // 20-row page, positions 20 to 39. requireNonNull throws if no refresh
                            // has built an adapter, and the catch absorbs it.
                            Objects.requireNonNull(binding.rv
                                    .getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                        } catch (JsonParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int resultCode) {
                        binding.getRoot().finishLoadMore(false);
                        ye--;
                    }
                });
    }

    /**
     * Replaces the search term and triggers a refresh, which resets ye to 1 and replaces the
     * adapter, so results for the old term are dropped.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh(0);
    }
}
