package com.app.movie.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.main.FirstActivity;
import com.app.movie.fragment.MovieSearchFragment;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMovieSearchBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Film search: one MovieSearchFragment tab for each source of FirstActivity.movies_api, all searching
 * the term typed in the field (or handed in under "name").
 */
public class MovieSearchActivity extends BaseActivity<ActivityMovieSearchBinding> {
    private final List<MovieSearchFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            binding.textInputEditText.setText(name);
        }
        // Titles and fragments are filled in the same order, so a tab position indexes both lists.
        for (HashMap<String, Object> item : FirstActivity.movies_api) {
            titles.add(String.valueOf(item.get("")));
            MovieSearchFragment fragment = new MovieSearchFragment();
            Bundle args = new Bundle();
            args.putString("url", String.valueOf(item.get("")));
            // Reads the field after the "name" extra was put in it, so every page starts with the
            // handed-in term.
            args.putString("string", String.valueOf(binding.textInputEditText.getText()));
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // Keeps every source's page alive so one search reaches all of them. ViewPager2 rejects
        // limits below 1, so with no sources the limit is still 1, not 0.
        binding.viewpager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        // The copy widens List<MovieSearchFragment> to List<Fragment>, which Java generics won't
        // do by assignment.
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, new ArrayList<Fragment>(fragments)));
        new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any typing clears the error that an empty search put up.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(new ClickRouter(0, this));
    }

    private void search(View view) {
        String name = String.valueOf(binding.textInputEditText.getText());
        // With an empty term only the error shows; no page is asked to search.
        if (TextUtils.isEmpty(name)) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("");
            return;
        }
        for (MovieSearchFragment fragment : fragments) {
            // A page not built yet reads the new term from its arguments when it is.
            fragment.requireArguments().putString("string", name);
            // A page that is already built reloads at once.
            if (fragment.getView() != null) {
                fragment.refresh(name);
            }
        }
    }

    // A picked title becomes the search term.
    private void searchResult(View view, HashMap map, int position) {
        // Setting the text also clears any error through the watcher, before the search runs.
        binding.textInputEditText.setText(String.valueOf(map.get("title")));
        search(view);
    }

    /**
     * These static entry points let other classes reach the private search methods.
     */
    public static void onSearchClick(MovieSearchActivity act, View view) {
        act.search(view);
    }

    public static void onResultItemClick(MovieSearchActivity act, View view, HashMap map, int position) {
        act.searchResult(view, map, position);
    }
}
