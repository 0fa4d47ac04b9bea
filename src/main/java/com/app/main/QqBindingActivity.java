package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.movie.activity.RefreshLayout;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityQqBindingBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/** Looks up what a QQ number is bound to and shows the answer, which can be copied. */
public class QqBindingActivity extends BaseActivity<ActivityQqBindingBinding> {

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
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.button1.setOnClickListener(new ActivityClickListener(this, 1));
        binding.button2.setOnClickListener(new BaseActivityClickRouter(this, 1));
        binding.copy.setOnClickListener(new RefreshLayout(2, this));
    }

    /** Clears the number and the answer. */
    private void onBindingViewClick(View view) {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void onBindClick(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }
        Utils.LoadingDialog(context);
        HttpRequest request = new HttpRequest();
        request.url = "";
        request.addParam("", String.valueOf(binding.textInputEditText.getText()));
        request.build().execute(new DialogActionListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Utils.loadDialog.dismiss();
                Utils.CopyDialog(context, "", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Utils.loadDialog.dismiss();
                try {
                    HashMap<String, Object> result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                    binding.textview.setText(result == null ? "" : String.valueOf(result.get("")));
                } catch (JsonParseException e) {
                    Utils.CopyDialog(context, "", e.toString());
                }
            }
        });
    }

    private void copyText(View view) {
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("", binding.textview.getText()));
    }

    public static void onBindingViewClick(QqBindingActivity act, View view) {
        act.onBindingViewClick(view);
    }

    public static void onBindClick(QqBindingActivity act, View view) {
        act.onBindClick(view);
    }

    public static void copyText(QqBindingActivity act, View view) {
        act.copyText(view);
    }
}
