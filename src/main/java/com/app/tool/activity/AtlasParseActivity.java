package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityAtlasParseBinding;
import com.app.xkrjk18.tool.adapter.AtlasParseAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.UrlUtil;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import request.FormRequest;

/**
 * Image-set link parser: the pasted link is resolved, sent to one of two parse sources, and the images it finds are
 * shown in a grid, each one to open, copy or download, or all of them to download.
 */
public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {

    /**
     * The adapter's own data, passed at construction, so it must be changed in place and never
     * replaced. Each entry is a one-key map holding an image address, read back through url().
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private AtlasParseAdapter adapter;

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
        binding.toolbar.setNavigationOnClickListener(new ToolClickListener(1, this));
        Utils.setBottomViewPadding(binding.rv, 10);
        // Both buttons are moved up by the bottom system inset so they clear the navigation bar.
        ViewUtils.doOnApplyWindowInsets(binding.fab, new TabResultCallbackRouter(this));
        ViewUtils.doOnApplyWindowInsets(binding.down, new ResultClickListener(0, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error set by onParseClick.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputLayout.setEndIconOnClickListener(new ActionClickListener2(2, this));
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the grid does not shift items between columns to close gaps while
        // scrolling.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        binding.rv.setLayoutManager(manager);
        adapter = new AtlasParseAdapter(listmap);
        binding.rv.setAdapter(adapter);
        // Stays hidden until a parse succeeds; showImages shows it.
        binding.down.setVisibility(View.GONE);
        binding.fab.setOnClickListener(new ViewClickListener(1, this));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void pasteFromClipboard(View view) {
        binding.textInputEditText.setText(Utils.paste(context));
    }

    // Asks which of the two sources parses the link.
    private void onParseClick(View view) {
        // Empty input shows the error and opens no dialog.
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("");
            return;
        }
        // The choice list has no listener, so picking a source only checks it; the positive button
        // reads the checked position.
        new MaterialAlertDialogBuilder(context)
                .setTitle("")
                .setSingleChoiceItems(new String[]{"", ""}, 0, null)
                .setPositiveButton("", new DialogOptionClickListener(this, 0))
                .setNegativeButton("", null)
                .show();
    }

    // The link is resolved off the main thread, then sent to the chosen source.
    private void onSourceChosen(DialogInterface dialog, int which) {
        int source = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // -1 means nothing is checked; the earlier results are left as they are.
        if (source == -1) {
            return;
        }
        String text = String.valueOf(binding.textInputEditText.getText());
        Utils.LoadingDialog(context);
        // The old images are cleared before the request, so a failed parse leaves an empty grid
        // and no download-all button.
        adapter.removeDataAll();
        binding.down.setVisibility(View.GONE);
        new Thread(() -> {
            // Resolving the redirect uses the network, so it runs off the main thread; the request
            // is then started from the main thread.
            String link = UrlUtil.getRedirectUrl(text);
            runOnUiThread(() -> parse(source, link));
        }).start();
    }

    private void parse(int source, String link) {
        // Source 0 goes to ParseCallback; any other index goes to the form POST and FormCallback.
        if (source == 0) {
            HttpRequest request = new HttpRequest();
            request.url = "";
            request.addParam("", link);
            request.build().execute(new ParseCallback(this));
        } else {
            FormRequest request = new FormRequest();
            request.url = "";
            request.addParam("", link);
            request.build().execute(new FormCallback(this));
        }
    }

    @SuppressLint("RestrictedApi")
    private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        // dpToPx returns a float and the cast truncates. At density 3 the margin is 60px; with a
        // 126px bottom inset the bottom margin is 186px.
        int margin = (int) ViewUtils.dpToPx(context, 20);
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(margin, margin, margin, margin + insets.getSystemWindowInsetBottom());
        return insets;
    }

    // The download-all button sits above the parse button.
    @SuppressLint("RestrictedApi")
    private WindowInsetsCompat applyDownInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int margin = (int) ViewUtils.dpToPx(context, 20);
        ((CoordinatorLayout.LayoutParams) binding.down.getLayoutParams()).setMargins(margin, margin, margin, (int) ViewUtils.dpToPx(context, 92) + insets.getSystemWindowInsetBottom());
        return insets;
    }

    public static void handleClick(AtlasParseActivity act, View view) {
        act.goBack(view);
    }

    public static void onParseClick(AtlasParseActivity act, View view) {
        act.onParseClick(view);
    }

    public static void onActionClick(AtlasParseActivity act, View view) {
        act.pasteFromClipboard(view);
    }

    public static void handleDialogOption(AtlasParseActivity act, DialogInterface dialog, int which) {
        act.onSourceChosen(dialog, which);
    }

    public static WindowInsetsCompat applyInsets(AtlasParseActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return act.applyFabInsets(view, insets, padding);
    }

    public static WindowInsetsCompat applyWindowInsets(AtlasParseActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return act.applyDownInsets(view, insets, padding);
    }

    /**
     * What both parse sources do with the images they find: put them in the grid, and open, copy or download them.
     */
    abstract static class ImageAdapter extends DialogActionListener {
        final AtlasParseActivity activity;

        ImageAdapter(AtlasParseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a failed request only the loading dialog is closed; the grid stays as
            // onSourceChosen cleared it.
            Utils.loadDialog.dismiss();
        }

        void showImages(ArrayList<String> urls, BaseAdapter.OnItemClickListener onItemClick, View.OnClickListener onDownClick) {
            // Appends to the list; results do not pile up only because onSourceChosen clears it
            // before every request.
            for (String url : urls) {
                HashMap<String, Object> image = new HashMap<>();
                image.put("", url);
                activity.listmap.add(image);
            }
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            // The cache is as large as the list, so off-screen image views are kept once bound and
            // are not rebound when scrolling back.
            activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
            activity.adapter.setOnItemClickListener(onItemClick);
            activity.adapter.notifyDataSetChanged();
            // Replaced on every parse, so download-all always follows the source of the latest
            // result.
            activity.binding.down.setOnClickListener(onDownClick);
            activity.binding.down.setVisibility(View.VISIBLE);
        }

        AlertDialog imageDialog(HashMap<String, Object> image) {
            // The buttons get null listeners here and are wired in the show listener, because
            // getButton returns null until the dialog is shown. Listeners set straight on a button
            // do not close the dialog, so copying leaves it open.
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                    .setPositiveButton("", null)
                    .setNegativeButton("", null)
                    .setNeutralButton("", null)
                    .create();
            // guessFileName is given no disposition or MIME type, so the name comes from the
            // address alone.
            dialog.setTitle(URLUtil.guessFileName(url(image), null, null));
            dialog.setMessage(url(image));
            return dialog;
        }

        void openImage(AlertDialog dialog, HashMap<String, Object> image) {
            dialog.dismiss();
            activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra("", url(image)));
        }

        void copyLink(AlertDialog dialog, HashMap<String, Object> image, View view) {
            Utils.copyTextToClipboard(dialog, activity.context, url(image), view);
        }

        void downloadImage(AlertDialog dialog, HashMap<String, Object> image, View.OnClickListener onOpenDownloads) {
            dialog.dismiss();
            download(url(image), URLUtil.guessFileName(url(image), null, null));
            showQueued(onOpenDownloads);
        }

        void downloadAll(View.OnClickListener onOpenDownloads) {
            for (int i = 0; i < activity.listmap.size(); i++) {
                String url = url(activity.listmap.get(i));
                // The index prefix keeps names apart within one set: two images named a.jpg are
                // saved as 0a.jpg and 1a.jpg.
                download(url, i + URLUtil.guessFileName(url, null, null));
            }
            showQueued(onOpenDownloads);
        }

        void openDownloads() {
            activity.startActivity(new Intent(activity.context, DownActivity.class));
        }

        private void download(String url, String name) {
            // Files go to a folder named after the app under the external storage directory.
            File folder = new File(FileUtil.getExternalStorageDir(), activity.getString(R.string.app_name));
            Aria.download(activity.context)
                    .load(url)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setFilePath(new File(folder, name).getPath())
                    .create();
        }

        private void showQueued(View.OnClickListener onOpenDownloads) {
            Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "", Snackbar.LENGTH_LONG);
            // Anchored to the parse button, so the snackbar shows above it instead of covering it.
            snackbar.setAnchorView(activity.binding.fab);
            snackbar.setAction("", onOpenDownloads);
            snackbar.show();
        }

        static String url(HashMap<String, Object> image) {
            // A missing key gives the string "null", not null.
            return String.valueOf(image.get(""));
        }

        public static void onCopyClicked(ImageAdapter source, AlertDialog dialog, HashMap map, View view) {
            source.copyLink(dialog, map, view);
        }
    }

    /**
     * One image in its dialog: the dialog's button that opens it, and copying its link.
     */
    static class Holder {
        final ImageAdapter source;
        final AlertDialog dialog;
        final HashMap<String, Object> image;

        Holder(ImageAdapter source, AlertDialog dialog, HashMap<String, Object> image) {
            this.source = source;
            this.dialog = dialog;
            this.image = image;
        }

        public static void handleItemClick(Holder holder, View view) {
            holder.source.openImage(holder.dialog, holder.image);
        }

        public static void handleCopyClick(Holder holder, View view) {
            holder.source.copyLink(holder.dialog, holder.image, view);
        }
    }

    /**
     * The first source (a GET of the link): its answer holds the image addresses as a list. Each image's dialog
     * downloads it, copies its link or opens it; the download-all button queues them all.
     */
    static class ParseCallback extends ImageAdapter {

        ParseCallback(AtlasParseActivity activity) {
            super(activity);
        }

        @Override
        public void onResponse(String response, int id) {
            Utils.loadDialog.dismiss();
            try {
                HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The field is turned back into JSON and parsed again to get a typed list. If the
                // field is missing, this parses to null and showImages fails on it, which lands in
                // the same catch and toast.
                ArrayList<String> urls = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("")), new TypeToken<ArrayList<String>>() {
                }.getType());
                showImages(urls, new TabAndClickRouter(1, this), new ClickRouterB(0, this));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
            }
        }

        private void showImageDialog(HashMap<String, Object> image) {
            AlertDialog dialog = imageDialog(image);
            // The dialog's buttons exist only once it is shown, so they are wired in the show
            // listener.
            dialog.setOnShowListener(new DialogShowListener2(this, dialog, image, 0));
            dialog.show();
        }

        private void setButtons(AlertDialog dialog, HashMap<String, Object> image) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogHashClickRouter(this, dialog, image, 0));
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogSerializableClick(this, dialog, image, 0));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ItemClickDispatchListener(0, new Holder(this, dialog, image)));
        }

        public static void handleItemClick(ParseCallback callback, View view, HashMap map, int position) {
            callback.showImageDialog(map);
        }

        public static void onDialogShow(ParseCallback callback, AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
            callback.setButtons(dialog, map);
        }

        public static void handleDownloadClick(ParseCallback callback, AlertDialog dialog, HashMap map, View view) {
            callback.downloadImage(dialog, map, new ClickRouterA(0, callback));
        }

        public static void handleCopyClick(ParseCallback callback, AlertDialog dialog, HashMap map, View view) {
            callback.copyLink(dialog, map, view);
        }

        // The download-all button.
        public static void handleActionClick(ParseCallback callback, View view) {
            callback.downloadAll(new DialogRouter(0, callback));
        }

        // The snackbar action after one image was queued.
        public static void handleViewClick(ParseCallback callback, View view) {
            callback.openDownloads();
        }

        // The snackbar action after the whole set was queued.
        public static void onParseClick(ParseCallback callback, View view) {
            callback.openDownloads();
        }
    }

    /**
     * The second source (a form POST of the link): its answer holds the images as a list of entries. Each image's
     * dialog opens it, downloads it or copies its link; the download-all button queues them all.
     */
    static class FormCallback extends ImageAdapter {

        FormCallback(AtlasParseActivity activity) {
            super(activity);
        }

        @Override
        public void onResponse(String response, int id) {
            Utils.loadDialog.dismiss();
            try {
                HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The same round trip as in ParseCallback, but each entry is a map; an entry
                // without the key adds the string "null".
                ArrayList<HashMap<String, Object>> entries = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get("")), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                ArrayList<String> urls = new ArrayList<>();
                for (HashMap<String, Object> entry : entries) {
                    urls.add(String.valueOf(entry.get("")));
                }
                // Download-all here builds its own lambda, so it queues whatever listmap holds
                // when it is tapped.
                showImages(urls, new ItemRefreshListener(0, this), view -> downloadAll(new ToolbarClickListener(0, this)));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
            }
        }

        private void showImageDialog(HashMap<String, Object> image) {
            AlertDialog dialog = imageDialog(image);
            // The dialog's buttons exist only once it is shown, so they are wired in the show
            // listener.
            dialog.setOnShowListener(new DialogShowListener6(this, dialog, image, 0));
            dialog.show();
        }

        private void setButtons(AlertDialog dialog, HashMap<String, Object> image) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogClickRouter(this, dialog, image, 0));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new DialogButtonClickListener3(this, dialog, image, 1));
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new DialogClickRouter2(this, dialog, image, 0));
        }

        public static void handleItemClick(FormCallback callback, View view, HashMap map, int position) {
            callback.showImageDialog(map);
        }

        public static void onDialogShow(FormCallback callback, AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
            callback.setButtons(dialog, map);
        }

        public static void openInBrowser(FormCallback callback, AlertDialog dialog, HashMap map, View view) {
            callback.openImage(dialog, map);
        }

        public static void downloadFile(FormCallback callback, AlertDialog dialog, HashMap map, View view) {
            callback.downloadImage(dialog, map, new ToolbarClickListener(0, callback));
        }

        public static void handleActionClick(FormCallback callback, AlertDialog dialog, HashMap map, View view) {
            callback.copyLink(dialog, map, view);
        }

        // The snackbar action after images were queued.
        public static void handleClick(FormCallback callback, View view) {
            callback.openDownloads();
        }
    }
}
