/*
 * Shows a paged, three-column grid of movies fetched as JSON, with pull-to-refresh and load-more
 * driving the requests. onInitView reads the url argument, wires the refresh layout's listeners
 * and starts a refresh at once; the listeners come back through the static entry points into
 * doRefresh or doLoadMore. Both requests put the offset ye in place of the placeholder in url and
 * send the WebView default User-Agent. doRefresh resets ye, replaces listmap and builds a fresh
 * adapter over it; doLoadMore appends the next "subjects" array to listmap and notifies that
 * adapter, so a refresh must succeed before load-more can show anything.
 */
package com.app.movie.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.MovieSearchActivity;
import com.app.movie.adapter.MovieItemAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMovieBinding;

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

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Template address from the "url" argument; it must be set before the first refresh because
     * both requests call replace on it, swapping every occurrence of the placeholder text for the
     * current offset.
     */
    private String url;
    /**
     * Rows currently shown; replaced by each refresh and grown by each load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the last load-more response only, used to work out where they were inserted.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Item offset sent to the server, not a page index: 0 after a refresh, then 30, 60 and so on
     * per load-more.
     */
    private int ye = 0;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity context) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString("url");
        }
        // Listeners are set before autoRefresh so the refresh it triggers reaches doRefresh;
        // ReloadDispatcher kind 0 selects this fragment for load-more.
        binding.srl.setOnRefreshListener(new FragmentRefreshAdapter(0, this, binding));
        binding.srl.setOnLoadMoreListener(new ReloadDispatcher(0, this, binding));
        // Starts the first load with no delay, through the refresh listener.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    // Entry points used by the shared listener classes.
    public static void loadNextPage(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.doLoadMore(binding, refreshLayout);
    }

    public static void refreshFirstPage(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout layout) {
        fragment.doRefresh(binding, layout);
    }

    private void doRefresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // A refresh always restarts from offset 0, discarding any load-more progress.
        ye = 0;
        HttpRequest request = new HttpRequest();
        request.url = url.replace("页数", String.valueOf(ye));
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DialogActionListener() {
                    @Override
                    public void onResponse(String result, int resultCode) {
                        // The refresh animation is finished before parsing, so it stops even when
                        // the body fails to parse.
                        binding.srl.finishRefresh(true);
                        try {
                            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // The "subjects" value is serialized back to JSON and parsed again to
                            // read it as a list of maps.
                            listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("subjects")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            // Each successful refresh installs a new layout manager and adapter
                            // rather than updating the old ones; the delayed transition animates
                            // that swap.
                            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                            MovieItemAdapter adapter = new MovieItemAdapter(listmap);
                            // Tapping a movie opens MovieSearchActivity with its title as "name";
                            // String.valueOf turns a missing title into the text "null".
                            adapter.setOnItemClickListener((view, item, position) -> context.startActivity(new Intent(context, MovieSearchActivity.class).putExtra("name", String.valueOf(item.get("title")))));
                            binding.rv.setAdapter(adapter);
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int resultCode) {
                        // On failure the current rows and adapter stay as they were.
                        binding.srl.finishRefresh(false);
                    }
                });
    }

    private void doLoadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        // The offset advances before the request, and onError rolls it back, so a failed page is
        // requested again on the next attempt.
        ye += 30;
        HttpRequest request = new HttpRequest();
        request.url = url.replace("页数", String.valueOf(ye));
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DialogActionListener() {
                    @Override
                    public void onResponse(String result, int resultCode) {
                        binding.getRoot().finishLoadMore(true);
                        try {
                            // Clearing the previous batch does not touch listmap, since addAll
                            // copied its elements earlier.
                            morelistmap.clear();
                            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(result, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            morelistmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("subjects")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            listmap.addAll(morelistmap);
                            // The start index is the old size: with 30 rows and 30 new ones,
                            // listmap becomes 60 and positions 30 to 59 are announced.
                            // requireNonNull throws when no refresh has set an adapter yet, and
                            // the catch below absorbs that.
                            Objects.requireNonNull(binding.rv
                                    .getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                        } catch (JsonParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int resultCode) {
                        ye -= 30;
                        binding.getRoot().finishLoadMore(false);
                    }
                });
    }
}
