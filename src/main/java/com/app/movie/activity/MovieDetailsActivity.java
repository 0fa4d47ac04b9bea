package com.app.movie.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.movie.adapter.MovieButtonAdapter;
import com.app.tool.activity.IptvActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMovieDetailsBinding;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * One film from a MovieSearchFragment result: its cover, remarks, type and synopsis, and the
 * episodes of its play list ("name$address" entries joined by "#"). The button plays the picked
 * episode in PlayerActivity.
 */
public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {
    private final ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
    private MovieButtonAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.ctl.setTitle(getIntent().getStringExtra("name"));
        binding.ctl.setSubtitle("");
        setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new FetchTask(this, 0));
        Glide.with(context).load(getIntent().getStringExtra("image")).centerCrop().into(binding.image);
        binding.remarks.setText(getIntent().getStringExtra("remarks"));
        binding.pubdate.setText(getIntent().getStringExtra("pubdate"));
        binding.content.setText(getIntent().getStringExtra("content"));
        // A missing extra becomes the text "null" here, not a null reference, so the split below
        // has a string to work on.
        String playurl = String.valueOf(getIntent().getStringExtra("playurl"));
        // Each "#"-separated entry yields a name and an address, taken from either side of its
        // "$".
        for (String episode : playurl.split("#")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("name", Utils.JieQu(context, episode, "", "$"));
            map.put("url", Utils.JieQu(context, episode, "$", ""));
            episodes.add(map);
        }
        adapter = new MovieButtonAdapter(episodes);
        // A tap moves the highlight and points the button at the tapped episode.
        adapter.setOnItemClickListener((view, map, position) -> selectEpisode(map, position));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
        binding.rv.setAdapter(adapter);
        // Selects the first episode at start so the button plays something before any tap. This
        // needs at least one entry in episodes.
        selectEpisode(episodes.get(0), 0);
    }

    // The button plays the episode picked last.
    private void selectEpisode(HashMap<String, Object> map, int position) {
        adapter.setSelection(position);
        // The listener holds this episode's map, so it is replaced on every pick rather than
        // reading a shared field.
        binding.fab.setOnClickListener(new ActivityClickListener(this, map, 0));
    }

    private void play(HashMap map, View view) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(IptvActivity.stringDecrypt("", 100), String.valueOf(map.get("url")));
        intent.putExtra(IptvActivity.stringDecrypt("", 100), String.valueOf(map.get("name")));
        intent.putExtra(IptvActivity.stringDecrypt("", 100), false);
        startActivity(intent);
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * These static entry points let other classes reach the private play and goBack.
     */
    public static void onDetailsClick(MovieDetailsActivity act, HashMap map, View view) {
        act.play(map, view);
    }

    public static void onBackClick(MovieDetailsActivity act, View view) {
        act.goBack(view);
    }
}
