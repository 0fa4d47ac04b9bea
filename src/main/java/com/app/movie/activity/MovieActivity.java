package com.app.movie.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.main.FirstActivity;
import com.app.main.R;
import com.app.movie.adapter.MovieHotAdapter;
import com.app.movie.fragment.MovieFragment;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMovieBinding;
import com.app.xkrjk18.databinding.DialogEditBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The film catalogue: the hot categories of FirstActivity.movies on top, and one MovieFragment tab
 * for each address of FirstActivity.movies_api. The button opens a search sheet whose term goes to
 * MovieSearchActivity.
 */
public class MovieActivity extends BaseActivity<ActivityMovieBinding> {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private DialogEditBinding editBinding;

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
        binding.moviesRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.moviesRv.setAdapter(new MovieHotAdapter(FirstActivity.movies));
        for (HashMap<String, Object> item : FirstActivity.movies_api) {
            titles.add(String.valueOf(item.get("")));
            MovieFragment fragment = new MovieFragment();
            Bundle args = new Bundle();
            args.putString("url", String.valueOf(item.get("")));
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        binding.viewpager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.viewpager, new HttpRequest(0, this)).attach();
        binding.fab.setOnClickListener(new RefreshLayout(0, this));
    }

    private void showEditSheet(View view) {
        editBinding = DialogEditBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        dialog.setContentView(editBinding.getRoot());
        dialog.show();
        Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);
        Utils.CardViewShape(context, editBinding.getRoot(), 24, 24, 0, 0);
        editBinding.title.setText("");
        editBinding.button1.setOnClickListener(new ResponseCallback(this, editBinding, dialog, 0));
        editBinding.button2.setOnClickListener(new MultiClickListener(0, dialog));
        editBinding.textInputEditText.postDelayed(new ActionRunnable(0, this), 300);
    }

    private void confirmEdit(DialogEditBinding editBinding, BottomSheetDialog dialog, View view) {
        String name = String.valueOf(editBinding.textInputEditText.getText());
        if (TextUtils.isEmpty(name)) {
            editBinding.textInputLayout.setErrorEnabled(true);
            editBinding.textInputLayout.setError("");
            return;
        }
        dialog.dismiss();
        binding.getRoot().post(new WebCallback(0, this));
        startActivity(new Intent(context, MovieSearchActivity.class).putExtra("name", name));
    }

    // Focuses the search sheet's field and opens the keyboard once the sheet is up.
    private void showKeyboard() {
        editBinding.textInputEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editBinding.textInputEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    // Closes the keyboard after the sheet is gone.
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
    }

    public static void onActionClick(MovieActivity act, View view) {
        act.showEditSheet(view);
    }

    public static void onEditConfirmClick(MovieActivity act, DialogEditBinding editBinding, BottomSheetDialog dialog, View view) {
        act.confirmEdit(editBinding, dialog, view);
    }

    public static void onSheetDismissClick(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onScheduledTask(MovieActivity act) {
        act.showKeyboard();
    }

    public static void onPostedTask(MovieActivity act) {
        act.hideKeyboard();
    }

    public static void configureTab(MovieActivity act, TabLayout.Tab tab, int position) {
        tab.setText(act.titles.get(position));
    }
}
