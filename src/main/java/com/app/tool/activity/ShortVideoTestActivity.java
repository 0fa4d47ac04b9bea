/*
 * Turns a pasted share link into a list of downloadable results. A dialog offers two modes. Either
 * way, the link's redirect is resolved on a worker thread, a JSON request goes to a remote
 * service, and the reply fills the RecyclerView. The first mode resolves each returned entry in
 * its own request and shows the results in a linear ParseAdapter list. The second builds image
 * links into a two-column AtlasParseAdapter grid. Tapping a row opens a dialog that can open the
 * link in a browser, start an Aria download or copy the link. Both adapters are built over the
 * same listmap. Utils.loadDialog is shown before each request and dismissed in its callbacks. The
 * static methods at the end forward to the private instance methods.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityShortVideoTestBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.AtlasParseAdapter;
import com.app.xkrjk18.tool.adapter.ParseAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.TypeCallback;
import com.app.xkrjk18.utils.UrlUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import http.HttpRequest;
import callback.DialogActionListener;
import okhttp3.MediaType;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;
import json.JsonHelper;

/**
 * Screen built on BaseActivity, which supplies the view binding, a context field and initActivity
 * as the setup entry point; every view is reached through binding.
 */
public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {

    /**
     * Result rows, each a HashMap from decoded key strings to values; the same list reference is
     * passed to both the ParseAdapter and the AtlasParseAdapter constructors.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();

    /**
     * Linear-list adapter created once in initActivity; parseUrl puts it back on the RecyclerView
     * after atlas mode has swapped in a grid adapter.
     */
    private ParseAdapter adapter;

    @Override
    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    public void initActivity(Bundle savedInstanceState) {
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01). Dark bar
        // icons are used for any other value, so a night-mode phone gets light icons, but a
        // different UI type with night mode still gets dark icons.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // Title and subtitle go on the collapsing toolbar layout rather than on the toolbar
        // itself.
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener((view1)->{goBack(view1);;});
        // Pads the bottom of the list so its last rows are not hidden at the screen edge.
        Utils.setBottomViewPadding(binding.rv, 10);
        // Runs on every window-inset dispatch, so the FAB margin follows navigation bar changes
        // such as rotation.
        ViewUtils.doOnApplyWindowInsets(binding.fab, (view1, insets, initialPadding)->{return applyInsets(view1, insets, initialPadding);});
        // Any edit clears the error that showActionDialog sets on an empty field, so the message
        // goes away as soon as the user types or pastes.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() { 
            @Override
            public void afterTextChanged(Editable arg0) {}
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {}
            @Override
            public void onTextChanged(CharSequence charSequence, int arg1, int arg2, int arg3) {
            binding.textInputLayout.setErrorEnabled(false); }});
        // Returning true consumes only the IME search action, so pressing search does nothing
        // further; other editor actions return false and keep their default handling.
        binding.textInputEditText.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent)->{return i == EditorInfo.IME_ACTION_SEARCH;});
        // The end icon of the input layout works as a paste button.
        binding.textInputLayout.setEndIconOnClickListener((view1)->{pasteFromClipboard(view1);;});
        adapter = new ParseAdapter(listmap);
        // A row tap in list mode opens the per-file action dialog; atlas mode installs its own
        // click listener on its own adapter.
        adapter.setOnItemClickListener((view1, map, pos)->{showFileDialog(view1, map, pos);});
                binding.rv.setAdapter(adapter);
        // The FAB is the only entry to parsing; it validates the input first.
        binding.fab.setOnClickListener((view1)->{showActionDialog(view1);;});
    }

    /**
     * The toolbar navigation arrow acts like the system back press.
     */
    private void goBack(View view) {onBackPressed();
    }

    /**
     * Sets a 20dp margin on every side of the FAB and adds the bottom system inset to the bottom
     * margin. Example: at density 3.0, 20dp is 60px, so a 48px navigation bar gives a bottom
     * margin of 108px. The insets are returned unconsumed, so other views still receive them.
     */
    @SuppressLint("RestrictedApi")
    private WindowInsetsCompat applyInsets(final View initialView, WindowInsetsCompat insets, final ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int)ViewUtils.dpToPx(context, 20), (int)ViewUtils.dpToPx(context, 20), (int)ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom()+(int)ViewUtils.dpToPx(context, 20));
        return insets;
        }

    /**
     * Without input, an error is shown on the field instead of the dialog; otherwise the user
     * picks a mode and confirms with the positive button.
     */
    private void showActionDialog(View view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))){
            // Two single-choice entries; setSingleChoiceItems below preselects index 0, so the
            // first mode is chosen unless the user changes it.
            String[] items = {stringDecrypt("", 66), stringDecrypt("", 66)};
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 66), (DialogInterface d, int w)->{
                    // The choice is read from the dialog's ListView when the button is pressed; -1
                    // means nothing is checked and nothing happens.
                    int checkedItemPosition = ((AlertDialog) d).getListView().getCheckedItemPosition();
                    if (checkedItemPosition != -1) {
                        if (checkedItemPosition == 0) {
                            // Shows the shared loading dialog; the request callbacks' onError and
                            // onResponse dismiss it through Utils.loadDialog.
                            Utils.LoadingDialog(context);
                            // Clears earlier results before a new run, so rows from two parses are
                            // not mixed.
                            adapter.removeDataAll();
                            // The redirect is resolved off the main thread, the request is started on it
                            Executors.newCachedThreadPool().execute(()-> {
                                String redirectUrl = UrlUtil.getRedirectUrl(String.valueOf(binding.textInputEditText.getText()));
                                runOnUiThread(() -> parseUrl(redirectUrl));
                            });
                        }
                        // The second entry follows the same steps as the first but hands the
                        // resolved link to parseAtlas.
                        if (checkedItemPosition == 1) {
                            Utils.LoadingDialog(context);
                            adapter.removeDataAll();
                            Executors.newCachedThreadPool().execute(()-> {
                                String redirectUrl = UrlUtil.getRedirectUrl(String.valueOf(binding.textInputEditText.getText()));
                                runOnUiThread(() -> parseAtlas(redirectUrl));
                            });
                        }
                    }
                })
                .setNegativeButton(stringDecrypt("", 66), null)
                .setSingleChoiceItems(items, 0, null)
                .create();
            dialog.setTitle(stringDecrypt("", 66));
            dialog.show();
        }else {
            // The error stays until the text watcher set up in initActivity clears it on the next
            // edit.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 66));
        }
    }

    /**
     * Replaces the whole field with Utils.paste's result rather than inserting at the cursor; the
     * text watcher then clears any error.
     */
    private void pasteFromClipboard(View view) {binding.textInputEditText.setText(Utils.paste(context));
    }

    /**
     * Closes the action dialog first, then opens BrowserActivity with one string extra taken from
     * the row.
     */
    private void openBrowser(AlertDialog dialog, HashMap<String,Object> _data, View v) { 
        dialog.dismiss();
        startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 66), String.valueOf(_data.get(stringDecrypt("", 66))))); 
    }

    /**
     * Opens the download list screen; the snackbar action after a download uses it.
     */
    private void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    /**
     * Three independent substring checks on a row field. Each check that matches queues its own
     * Aria download, so one row can start more than one task. The file path is the external
     * storage dir, the app name and a timestamp from SimpleDateFormat, joined by decoded
     * separators and a suffix. The snackbar after the checks is shown whether or not any check
     * matched.
     */
    @SuppressLint("SimpleDateFormat")
    private void downloadMedia(AlertDialog dialog, HashMap<String,Object> _data,  View v) {
        dialog.dismiss();
        if (String.valueOf(_data.get(stringDecrypt("", 66))).contains(stringDecrypt("", 66))) {
            Aria.download(context)
                .load(String.valueOf(_data.get(stringDecrypt("", 66))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(String.valueOf(_data.get(stringDecrypt("", 66))))
                .setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 66) + getString(R.string.app_name) + stringDecrypt("", 66) + new SimpleDateFormat(stringDecrypt("", 66)).format(new Date()) + stringDecrypt("", 66))
                .create();
        }
        // Unlike the first branch, this one stores a fixed decoded string as the task's extend
        // field instead of a row value.
        if (String.valueOf(_data.get(stringDecrypt("", 66))).contains(stringDecrypt("", 66))) {
            Aria.download(context)
                .load(String.valueOf(_data.get(stringDecrypt("", 66))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(stringDecrypt("", 66))
                .setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 66) + getString(R.string.app_name) + stringDecrypt("", 66) + new SimpleDateFormat(stringDecrypt("", 66)).format(new Date()) + stringDecrypt("", 66))
                .create();
        }
        // Third branch, built like the second with its own condition, source field and constants.
        if (String.valueOf(_data.get(stringDecrypt("", 66))).contains(stringDecrypt("", 66))) {
            Aria.download(context)
                .load(String.valueOf(_data.get(stringDecrypt("", 66))))
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(stringDecrypt("", 66))
                .setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 66) + getString(R.string.app_name) + stringDecrypt("", 66) + new SimpleDateFormat(stringDecrypt("", 66)).format(new Date()) + stringDecrypt("", 66))
                .create();
        }
        // Anchored to the FAB so the snackbar appears above it; its action opens DownActivity.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 66), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 66), (view1)->{openDownloads(view1);;});
        snackbar.show();
     }

    /**
     * Looks up the clipboard service by a decoded name and copies one row field as plain text,
     * then confirms with a toast.
     */
    private void copyLink(AlertDialog dialog, HashMap<String,Object> _data, View v) { 
        dialog.dismiss();
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 66))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 66), String.valueOf(_data.get(stringDecrypt("", 66)))));
        Toast.makeText(context, stringDecrypt("", 66), Toast.LENGTH_SHORT).show();
     }

    /**
     * Looks up the dialog's three buttons, so it must run after the dialog has been shown; before
     * that getButton returns null and setting a listener throws. Listeners set directly on the
     * buttons replace AlertDialog's default handler, which would dismiss on every click, so each
     * handler dismisses the dialog itself.
     */
    private void setButtonListeners(AlertDialog dialog, final HashMap<String,Object> _data, final DialogInterface d) { View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener((v)->{openBrowser(dialog, _data, v);});
        negativeButton.setOnClickListener(new ActionDialogClickListener(this, dialog, _data, 2));
        neutralButton.setOnClickListener((v)->{copyLink(dialog, _data, v);}); }

    /**
     * The buttons are created with null listeners only so that they exist with their labels; their
     * behaviour is attached through the show listener.
     */
    private void showFileDialog(View view, HashMap<String,Object> _data, int pos) {
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
            .setNeutralButton(stringDecrypt("", 66), null)
            .setNegativeButton(stringDecrypt("", 66), null)
            .setPositiveButton(stringDecrypt("", 66), null)
            .create();
            dialog.setTitle(URLUtil.guessFileName(String.valueOf(_data.get(stringDecrypt("", 66))), null, null));
            dialog.setMessage(String.valueOf(_data.get(stringDecrypt("", 66))));
            dialog.setOnShowListener(new ActivityShowListener(this, dialog, _data, 1));
            dialog.show();
     }

    /**
     * Builds a request with four headers, one of them the resolved link, and a JSON body of two
     * fields. The first body field is what Utils.JieQu returns for the link and two decoded
     * arguments; the second is false. The response arrives in the anonymous DialogActionListener,
     * which builds the grid.
     */
    private void parseAtlas(String atlasLink){
        HashMap<String, String> params = new HashMap<>();
        params.put(stringDecrypt("", 66), stringDecrypt("", 66));
        params.put(stringDecrypt("", 66), stringDecrypt("", 66));
        params.put(stringDecrypt("", 66), atlasLink);
        params.put(stringDecrypt("", 66), stringDecrypt("", 66));
        HashMap<String, Object> body0 = new HashMap<>();
        body0.put(stringDecrypt("", 66), Utils.JieQu(context, atlasLink, stringDecrypt("", 66), stringDecrypt("", 66)));
        body0.put(stringDecrypt("", 66), false);
        // This catch only covers building and dispatching the request; errors while handling the
        // response are caught inside onResponse.
        try {   
            HttpRequest req = new HttpRequest();
            req.headers = params;
            req.content = JsonHelper.getInstance().toJson(body0);
            req.url = stringDecrypt("", 66);
            req.mediaType = MediaType.parse(stringDecrypt("", 66));
            req.build().execute(new DialogActionListener() { 

                // String decoder with this callback's own key
                public static String stringDecrypt(String ciphertext, int key){
                    // Uses the same pair-and-chain scheme as the activity's decoder, but the key
                    // is first XORed with 0x1d and the first byte with 0x27. Inside this callback
                    // an unqualified stringDecrypt call resolves to this nested method, because it
                    // hides the outer one. Example: key 58 is 0x3A, and 0x3A ^ 0x1D gives 0x27 as
                    // the chaining byte.
                    try {
                        int nameLoc = ciphertext.length() / 2;
                        char[] toDecode = ciphertext.toCharArray();
                        byte[] rawBytes = new byte[nameLoc];
                        for (int i = 0; i < nameLoc; i++)
                            rawBytes[i] = (byte) (("").indexOf(toDecode[i * 2]) << 4 |
                                    ("").indexOf(toDecode[i * 2 + 1]));
                        byte keyByte = (byte) key;
                        keyByte ^= (byte) 0x1d;
                        rawBytes[0] = (byte) (rawBytes[0] ^ 0x27);
                        for (int i = 1; i < nameLoc; i++) {
                            rawBytes[i] = (byte) (rawBytes[i] ^ rawBytes[i - 1] ^ keyByte);
                        }
                        return new String(rawBytes, "");
                    } catch (Exception e){
                        e.printStackTrace();
                    return "";
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure the loading dialog is closed and no message is shown.
                    Utils.loadDialog.dismiss();
                }

                @Override
                @SuppressLint("SimpleDateFormat")
                public void onResponse(String response, int id) {
                    // Dismissed before parsing, so the dialog closes even when the parse below
                    // throws.
                    Utils.loadDialog.dismiss();
                    try {
                        // The response is parsed into a map. The nested field is then serialized
                        // back to JSON and parsed again, which turns Gson's generic nested objects
                        // into the requested HashMap or ArrayList types.
                        HashMap<String, Object> map = (HashMap<String, Object>) JsonHelper.getInstance()
                                .fromJson(response, new TypeToken<HashMap<String, Object>>() { }.getType());
                        HashMap<String, Object> data = (HashMap<String, Object>) JsonHelper.getInstance()
                                .fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 58))),
                                new TypeToken<HashMap<String, Object>>() { }.getType());
                        // Only the first element of this list is used, as a prefix for every path;
                        // if the list is empty, get(0) throws and the catch shows the failure
                        // toast.
                        ArrayList<String> prefixes = (ArrayList<String>) JsonHelper.getInstance()
                                .fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 58))),
                                new TypeToken<ArrayList<String>>() { }.getType());
                        for (String path : (ArrayList<String>) JsonHelper.getInstance()
                                .fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 58))),
                                new TypeToken<ArrayList<String>>() { }.getType())) {
                            HashMap<String, Object> entry = new HashMap<>();
                            // Each row's link is a decoded constant, then the first prefix, then
                            // the path. The row is appended to the shared listmap.
                            entry.put(stringDecrypt("", 58), stringDecrypt("", 58) + prefixes.get(0) + path);
                            listmap.add(entry);
                        }
                        // Animates the switch from the linear list to the grid.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        AtlasParseAdapter atlasAdapter = new AtlasParseAdapter(listmap);
                        atlasAdapter.setOnItemClickListener(new ListItemListener(2, ShortVideoTestActivity.this));
                        // Keeps as many off-screen item views cached as there are rows, so
                        // scrolling back does not rebind them.
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving
                        // items around to fill gaps.
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        binding.rv.setLayoutManager(manager);
                        binding.rv.setItemAnimator(new DefaultItemAnimator());
                        // Replaces ParseAdapter on the RecyclerView; parseUrl puts it back the
                        // next time list mode runs.
                        binding.rv.setAdapter(atlasAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any parse failure, such as a missing field or a wrong type, ends in a
                        // toast and leaves the previous adapter in place.
                        Toast.makeText(context, stringDecrypt("", 58), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception err){
            err.printStackTrace();
        }
    
    }

    /**
     * Builds the same kind of request as parseAtlas, with the link as a header and a JSON body
     * from Utils.JieQu. The callback then resolves each returned entry separately and adds it to
     * the list as it completes.
     */
    private void parseUrl(String url){
        HashMap<String, String> params = new HashMap<>();
        params.put(stringDecrypt("", 66), stringDecrypt("", 66));
        params.put(stringDecrypt("", 66), stringDecrypt("", 66));
        params.put(stringDecrypt("", 66), url);
        params.put(stringDecrypt("", 66), stringDecrypt("", 66));
        HashMap<String, Object> body0 = new HashMap<>();
        body0.put(stringDecrypt("", 66), Utils.JieQu(context, url, stringDecrypt("", 66), stringDecrypt("", 66)));
        body0.put(stringDecrypt("", 66), false);
        try {
            HttpRequest req = new HttpRequest();
            req.headers = params;
            req.content = JsonHelper.getInstance().toJson(body0);
            req.url = stringDecrypt("", 66);
            req.mediaType = MediaType.parse(stringDecrypt("", 66));
            req.build().execute(new DialogActionListener() {

                // String decoder with this callback's own key
                public static String stringDecrypt(String ciphertext, int key){
                    // Same scheme again, with the key used unmodified and the first byte XORed
                    // with 0x29; key 91 chains with 0x5B. Unqualified calls inside this callback
                    // resolve to this method.
                    try {
                        int nameLoc = ciphertext.length() / 2;
                        char[] toDecode = ciphertext.toCharArray();
                        byte[] rawBytes = new byte[nameLoc];
                        for (int i = 0; i < nameLoc; i++)
                            rawBytes[i] = (byte) (("").indexOf(toDecode[i * 2]) << 4 |
                                    ("").indexOf(toDecode[i * 2 + 1]));
                        byte keyByte = (byte) key;
                        rawBytes[0] = (byte) (rawBytes[0] ^ 0x29);
                        for (int i = 1; i < nameLoc; i++) {
                            rawBytes[i] = (byte) (rawBytes[i] ^ rawBytes[i - 1] ^ keyByte);
                        }
                        return new String(rawBytes, "");
                    } catch (Exception e){
                        e.printStackTrace();
                    return "";
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                @SuppressLint("SimpleDateFormat")
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        // A reply without the decoded marker is treated as a failed parse and only
                        // shows a toast.
                        if (response.contains(stringDecrypt("", 91))) {
                            // Restores the linear layout and ParseAdapter in case the previous run
                            // left the atlas grid in place.
                            binding.rv.setLayoutManager(new LinearLayoutManager(context));
                            binding.rv.setAdapter(adapter);
                            // Utils.JieQu is applied twice, the outer call with an empty last
                            // argument, and the result is split on a decoded separator; each piece
                            // becomes one request.
                            for (String item : Utils.JieQu(context,
                                    Utils.JieQu(context, response, stringDecrypt("", 91), stringDecrypt("", 91)),
                                    stringDecrypt("", 91), "").split(stringDecrypt("", 91))) {
                                // Each entry is resolved on its own thread
                                new Thread(() -> {
                                    // The request URL is a decoded prefix plus the piece with a
                                    // decoded substring removed, passed through UrlUtil.getUrl.
                                    // The result arrives as a String array in TypeCallback.
                                    HttpRequest getRequest = new HttpRequest();
                                    getRequest.url = UrlUtil.getUrl(stringDecrypt("", 91) + item.replace(stringDecrypt("", 91), ""));
                                    getRequest.build().execute(new TypeCallback() {

                                        // String decoder with this callback's own key
                                        public static String stringDecrypt(String ciphertext, int key){
                                            // Third variant: the key is XORed with 0x1b and the
                                            // first byte with 0x4d, so key 116 (0x74) chains with
                                            // 0x6F. Calls with key 116 in this callback resolve
                                            // here.
                                            try {
                                                int nameLoc = ciphertext.length() / 2;
                                                char[] toDecode = ciphertext.toCharArray();
                                                byte[] rawBytes = new byte[nameLoc];
                                                for (int i = 0; i < nameLoc; i++)
                                                    rawBytes[i] = (byte) (("").indexOf(toDecode[i * 2]) << 4 |
                                                            ("").indexOf(toDecode[i * 2 + 1]));
                                                byte keyByte = (byte) key;
                                                keyByte ^= (byte) 0x1b;
                                                rawBytes[0] = (byte) (rawBytes[0] ^ 0x4d);
                                                for (int i = 1; i < nameLoc; i++) {
                                                    rawBytes[i] = (byte) (rawBytes[i] ^ rawBytes[i - 1] ^ keyByte);
                                                }
                                                return new String(rawBytes, "");
                                            } catch (Exception e){
                                                e.printStackTrace();
                                            return "";
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {}

                                        @Override
                                        @SuppressLint("")
                                        public void onResponse(String[] ss, int id) {
                                            ((Activity) context).runOnUiThread(() -> {
                                                // ss[0] must be non-empty and contain one of three
                                                // decoded substrings; ss must also hold at least two
                                                // elements for the row built below.
                                                if (!TextUtils.isEmpty(ss[0]) && (ss[0].contains(stringDecrypt("", 116))
                                                        || ss[0].contains(stringDecrypt("", 116))
                                                        || ss[0].contains(stringDecrypt("", 116)))) {
                                                    HashMap<String, Object> entry = new HashMap<>();
                                                    // Each row stores the rebuilt entry URL, ss[0] and
                                                    // ss[1] under three decoded keys, the same keys
                                                    // showFileDialog and downloadMedia read back.
                                                    entry.put(stringDecrypt("", 116), UrlUtil.getUrl(stringDecrypt("", 116) + item.replace(stringDecrypt("", 116), "")));
                                                    entry.put(stringDecrypt("", 116), ss[0]);
                                                    entry.put(stringDecrypt("", 116), ss[1]);
                                                    adapter.addData(entry);
                                                }
                                            });
                                        }
                                    });
                                }).start();
                            }
                        } else {
                            // Shown when the reply lacks the marker checked above.
                            Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, stringDecrypt("", 91), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }catch (Exception err){
            err.printStackTrace();
        }
    }

    // Decodes a string stored as pairs of alphabet indices, chained with XOR
    public static String stringDecrypt(String ciphertext, int key){
        // Each pair of characters becomes one byte: the first character's index in an alphabet
        // string gives the high four bits, the second's the low four, and an odd last character is
        // ignored. The key is XORed with 30 and the first byte with 7. Each later byte is XORed
        // with the already decoded byte before it and with the key byte, so one wrong byte spoils
        // all the ones after it. Example: key 66 is 0x42, and 0x42 ^ 0x1E gives 0x5C.
        try {
            int nameLoc = ciphertext.length() / 2;
            char[] toDecode = ciphertext.toCharArray();
            byte[] rawBytes = new byte[nameLoc];
            for (int i = 0; i < nameLoc; i++)
                rawBytes[i] = (byte) (("").indexOf(toDecode[i * 2]) << 4 |
                        ("").indexOf(toDecode[i * 2 + 1]));
            byte keyByte = (byte) key;
            keyByte ^= (byte) 30;
            rawBytes[0] = (byte) (rawBytes[0] ^ 7);
            for (int i = 1; i < nameLoc; i++) {
                rawBytes[i] = (byte) (rawBytes[i] ^ rawBytes[i - 1] ^ keyByte);
            }
            // Any exception while decoding is printed and turned into an empty string instead of
            // propagating to the caller.
            return new String(rawBytes, "");
        } catch (Exception e){
            e.printStackTrace();
        return "";
        }
    }

    /**
     * Action dialog for one atlas grid row. It mirrors showFileDialog and setButtonListeners, but
     * wires the buttons inline in its own show listener. Strings here use key 58 with the outer
     * decoder, not the atlas callback's.
     */
    public static void onItemClick(ShortVideoTestActivity act, View view, HashMap clicked, int position) {
        HashMap<String, Object> image = (HashMap<String, Object>) clicked;
        AlertDialog dialog = new MaterialAlertDialogBuilder(act.context)
            .setNeutralButton(stringDecrypt("", 58), null)
            .setNegativeButton(stringDecrypt("", 58), null)
            .setPositiveButton(stringDecrypt("", 58), null)
            .create();
        dialog.setTitle(stringDecrypt("", 58));
        dialog.setMessage(String.valueOf(image.get(stringDecrypt("", 58))));
        // Button handlers are set on show because the buttons do not exist earlier; direct
        // listeners also stop the automatic dismissal, so each handler calls dismiss itself.
        dialog.setOnShowListener((DialogInterface d) -> {
            View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            positiveButton.setOnClickListener((v) -> {
                dialog.dismiss();
                act.startActivity(new Intent(act.context, BrowserActivity.class).putExtra(stringDecrypt("", 58), String.valueOf(image.get(stringDecrypt("", 58)))));
            });
            negativeButton.setOnClickListener((v) -> {
                dialog.dismiss();
                // The image is queued in Aria with its own URL as the extend field; the path is
                // built the same way as in downloadMedia, with a timestamp.
                HttpBuilderTarget target = Aria.download(act.context)
                    .load(String.valueOf(image.get(stringDecrypt("", 58))))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(String.valueOf(image.get(stringDecrypt("", 58))));
                target.setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 58) + act.getString(R.string.app_name) + stringDecrypt("", 58) + new SimpleDateFormat(stringDecrypt("", 58)).format(new Date()) + stringDecrypt("", 58))
                    .create();
                Snackbar snackbar = Snackbar.make(act.binding.getRoot(), stringDecrypt("", 58), Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(act.binding.fab);
                // The snackbar action goes through onShortcutClick to open the download list.
                snackbar.setAction(stringDecrypt("", 58), (v1) -> onShortcutClick(act, v1));
                snackbar.show();
            });
            neutralButton.setOnClickListener((v) -> {
                dialog.dismiss();
                ((ClipboardManager) act.context.getSystemService(stringDecrypt("", 58))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 58), String.valueOf(image.get(stringDecrypt("", 58)))));
                Toast.makeText(act.context, stringDecrypt("", 58), Toast.LENGTH_SHORT).show();
            });
        });
        dialog.show();
    }

    /**
     * Entry point for the snackbar action in onItemClick; it does the same as openDownloads.
     */
    public static void onShortcutClick(ShortVideoTestActivity act, View v1) {
        act.startActivity(new Intent(act.context, DownActivity.class));
    }

    /**
     * This and the static methods below each just call the private instance method of the same
     * role on act, so code outside the instance can reach it.
     */
    public static void pasteFromClipboard(ShortVideoTestActivity act, View view) {
        act.pasteFromClipboard(view);
    }

    public static void downloadMedia(ShortVideoTestActivity act, AlertDialog dialog, HashMap<String,Object> _data, View v) {
        act.downloadMedia(dialog, _data, v);
    }

    public static void setButtonListeners(ShortVideoTestActivity act, AlertDialog dialog, HashMap<String,Object> _data, DialogInterface d) {
        act.setButtonListeners(dialog, _data, d);
    }

    public static void parseUrl(ShortVideoTestActivity act, String url) {
        act.parseUrl(url);
    }

    public static void showActionDialog(ShortVideoTestActivity act, View view) {
        act.showActionDialog(view);
    }

    public static void openDownloads(ShortVideoTestActivity act, View view) {
        act.openDownloads(view);
    }

    public static void openBrowser(ShortVideoTestActivity act, AlertDialog dialog, HashMap<String,Object> _data, View v) {
        act.openBrowser(dialog, _data, v);
    }

    public static void goBack(ShortVideoTestActivity act, View view) {
        act.goBack(view);
    }

    public static void showFileDialog(ShortVideoTestActivity act, View view, HashMap<String,Object> _data, int pos) {
        act.showFileDialog(view, _data, pos);
    }

    public static void parseAtlas(ShortVideoTestActivity act, String atlasLink) {
        act.parseAtlas(atlasLink);
    }

    /**
     * Forwards to copyLink, so it copies the row's field to the clipboard and starts no download.
     */
    public static void downloadFile(ShortVideoTestActivity act, AlertDialog dialog, HashMap<String,Object> _data, View v) {
        act.copyLink(dialog, _data, v);
    }

    /**
     * Returns whatever applyInsets returns, which is the unchanged insets.
     */
    public static WindowInsetsCompat applyInsets(ShortVideoTestActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        return act.applyInsets(view, insets, padding);
    }
}
