package com.app.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.xkrjk18.adapter.HomeToolsAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLinkBinding;
import com.app.xkrjk18.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * The links the config holds (FirstActivity.link), shown as the home page shows its quick links; a tapped link
 * opens in BrowserActivity.
 */
public class UrlActivity extends BaseActivity<ActivityLinkBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.title.setText("");
        binding.subtitle.setText("");
        Utils.CardViewShape(context, binding.cardOne, 12, 12, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        HomeToolsAdapter adapter = new HomeToolsAdapter(FirstActivity.link);
        adapter.setOnItemClickListener((view, item, position) -> openLink(item));
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(adapter);
    }

    private void openLink(HashMap<String, Object> item) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("", String.valueOf(item.get("")));
        startActivity(intent);
    }
}
