package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.URLUtil;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.app.main.DownActivity;
import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityExpressBinding;
import com.app.xkrjk18.tool.adapter.ExpressAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.TypeCallback;
import com.app.xkrjk18.utils.UrlUtil;
import com.arialyy.aria.core.Aria;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/*
    Pasted link → the links it resolves to, listed; a tap downloads one
 */
public class ExpressActivity extends BaseActivity<ActivityExpressBinding> {

    /**
     * The adapter is built on this same list, so rows added through it land here.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ExpressAdapter adapter;

    @Override
    @SuppressLint("RestrictedApi")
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
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        Utils.setBottomViewPadding(binding.rv, 10);
        // The button's bottom margin follows the system bar inset, so it is not hidden behind the
        // navigation bar.
        ViewUtils.doOnApplyWindowInsets(binding.fab, new ResultAndClickRouter(1, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the empty-input error.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputLayout.setEndIconOnClickListener(view -> pasteFromClipboard(view));
        adapter = new ExpressAdapter(listmap);
        adapter.setOnItemClickListener((view, item, position) -> downloadItem(view, item));
        binding.rv.setAdapter(adapter);
        binding.fab.setOnClickListener(view -> onParseClicked(view));
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void pasteFromClipboard(View view) {
        binding.textInputEditText.setText(Utils.paste(context));
    }

    @SuppressLint("RestrictedApi")
    private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return insets;
    }

    private void onParseClicked(View view) {
        // An empty field only shows an error, and no request is sent.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("");
        } else if (!Utils.isVPNConnected(context)) {
            Utils.LoadingDialog(context);
            // Earlier results are cleared before the new query fills the list.
            adapter.removeDataAll();
            HttpRequest request = new HttpRequest();
            request.url = "" + UrlUtil.getUrl(String.valueOf(binding.textInputEditText.getText()));
            request.build().execute(new QueryCallback(this));
        }
    }

    private void downloadItem(View view, HashMap<String, Object> item) {
        String url = String.valueOf(item.get(""));
        // The file is saved under the app's folder with the name guessed from the URL. The URL is
        // also stored as the task's extend field.
        Aria.download(context)
                .load(url)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(url)
                .setFilePath(FileUtil.getExternalStorageDir() + File.separator + getString(R.string.app_name) + File.separator + URLUtil.guessFileName(url, null, null))
                .create();
        Snackbar snackbar = Snackbar.make(binding.getRoot(), "", Snackbar.LENGTH_LONG);
        // The snackbar is anchored to the button so it appears above it instead of covering it.
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction("", actionView -> openDownloads(actionView));
        snackbar.show();
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /** The answer to the parse request: each link it names is followed and sniffed off the main thread. */
    public static class QueryCallback extends DialogActionListener {

        private final ExpressActivity activity;

        QueryCallback(ExpressActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            Utils.loadDialog.dismiss();
        }

        @Override
        public void onResponse(String response, int id) {
            Utils.loadDialog.dismiss();
            try {
                HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                // A missing list makes items null. The loop's NullPointerException is then caught,
                // and nothing is listed.
                ArrayList<HashMap<String, Object>> items = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                // Each link is checked on its own thread, so rows may arrive in a different order
                // from the response.
                for (HashMap<String, Object> item : items) {
                    String url = String.valueOf(item.get(""));
                    new Thread(() -> requestVideoInfo(url)).start();
                }
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Blocks on the redirect: runs off the main thread
        private void requestVideoInfo(String url) {
            // The redirect is followed first, so the name and content type come from the final
            // URL.
            String target = UrlUtil.getRedirectUrl(url);
            HttpRequest request = new HttpRequest();
            request.url = target;
            request.build().execute(new DetailCallback(activity, target));
        }

        public static void requestVideoInfo(QueryCallback callback, String url) {
            callback.requestVideoInfo(url);
        }
    }

    /** What one link serves (its content type); the link is listed under the name it would be saved as. */
    static class DetailCallback extends TypeCallback {

        private final ExpressActivity activity;
        private final String url;

        DetailCallback(ExpressActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String[] result, int id) {
            HashMap<String, Object> map = new HashMap<>();
            // The content type helps guessFileName choose the extension.
            map.put("", URLUtil.guessFileName(url, null, result[0]));
            map.put("", url);
            activity.adapter.addData(map);
        }
    }

    public static void pasteFromClipboard(ExpressActivity act, View view) {
        act.pasteFromClipboard(view);
    }

    public static void onParseClicked(ExpressActivity act, View view) {
        act.onParseClicked(view);
    }

    public static void navigateBack(ExpressActivity act, View view) {
        act.navigateBack(view);
    }

    public static WindowInsetsCompat applyFabInsets(ExpressActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return act.applyFabInsets(view, insets, initialPadding);
    }

    public static void openDownloads(ExpressActivity act, View view) {
        act.openDownloads(view);
    }
}
