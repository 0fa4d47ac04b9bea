/*
 * Shows a grid of wallpapers fetched from a paged HTTP endpoint, with sort and orientation
 * toggles, pull-to-refresh and load-more. Each request is built in the activity from intent
 * extras, the page offset and the sort value, then handed to one of five nested callbacks.
 * Depending on the orientation flag, the callback replaces or extends the activity's shared list
 * fields and recycler adapter. Tapping an item opens a three-button dialog that downloads the file
 * with Aria, opens it in BrowserActivity or copies a value to the clipboard. Network work is
 * skipped while Utils reports a VPN connection.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityWallpaperTwoBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.WallpaperThreeAdapter;
import com.app.xkrjk18.tool.adapter.WallpaperTwoAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The toolbar, collapsing title, recycler (rv), refresh layout (srl) and two toggle groups come
 * from the generated view binding that BaseActivity exposes as binding.
 */
public class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {
	
	/**
	 * Holds the most recently parsed response object. Each callback overwrites it twice: first
	 * with the top-level object, then with one nested field of it.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Backing list for the grid. Refresh and initial callbacks replace it and build a new adapter
	 * from it, while load-more callbacks append to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the last page fetched by a load-more callback, so its size gives the count of
	 * rows just appended.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	/**
	 * Offset sent to the server. It is set to 0 on refresh and raised by 30 per load-more, and a
	 * failed load-more lowers it again by 30. For example, 30 becomes 60 for the request, then
	 * falls back to 30 if that request fails.
	 */
	private int page = 0;
    /**
     * True selects the three-column path (RefreshCallback, LoadMoreCallback); false selects the
     * two-column path, which also sends two extra request parameters.
     */
    private boolean vertical = true;
    /**
     * Sort value appended to every request URL; onSortChanged replaces it and triggers a refresh.
     */
    private String sort = stringDecrypt("", 79);
    
    /**
     * Sets up the bars and title, fires the first page request and wires the refresh, load-more
     * and toggle listeners. Listeners are registered even when the first request is skipped, so a
     * later pull can still load data.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        
        // Makes the status bar transparent and pads the toolbar beneath it; init() must come last
        // so the earlier settings take effect.
        var immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // dark system bar icons unless the night ui mode is active
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        setSupportActionBar(binding.toolbar);
        // The collapsing toolbar title is an intent extra joined with a fixed suffix; a missing
        // extra yields the text "null" through string concatenation.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 79)) + stringDecrypt("", 79));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        
        // Adds bottom padding to the recycler through Utils so the last grid row is not hidden.
        Utils.setBottomViewPadding(binding.rv, 10);
        
        // The initial load runs only when no VPN is reported. Otherwise no loading dialog is shown
        // and the grid stays empty until a refresh is allowed.
        if (!Utils.isVPNConnected(this)) {
            Utils.LoadingDialog(context);
            var request = new HttpRequest();
            // Request URL: fixed parts around an intent extra, the current page (0 here) and the
            // sort value. refreshData and loadMoreData build it in the same shape.
            request.url = stringDecrypt("", 79) + getIntent().getStringExtra(stringDecrypt("", 79)) + stringDecrypt("", 79) + page + stringDecrypt("", 79) + sort;
            
            // InitialLoadCallback dismisses the loading dialog opened just above in both its
            // success and error paths.
            request.build().execute(new InitialLoadCallback(WallpaperTwoActivity.this));
        }
        // Both refresh listeners receive the RefreshLayout but only pass it along. Completion is
        // signalled later by the callbacks through binding.srl.
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
        // Toggle changes do not fetch data themselves; they update sort or vertical and call
        // autoRefresh, which routes through refreshData.
        binding.toggle.addOnButtonCheckedListener(this::onSortChanged);
        binding.toggle2.addOnButtonCheckedListener(this::onTypeChanged);
        
    }
    
    /**
     * Toolbar navigation simply goes back like the system back button.
     */
    private void onBackClick(View v) {
        onBackPressed();
    }
    
    /**
     * Reloads from offset 0 for the current orientation. With a VPN reported it returns early
     * without calling finishRefresh, so the refresh indicator is not closed by this path.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        if (vertical) {
            if (Utils.isVPNConnected(this)) {
                return;
            } else {
                // Resetting the offset before building the URL makes a later load-more continue
                // from 30.
                page = 0;
                var request = new HttpRequest();
                request.url = stringDecrypt("", 79) + getIntent().getStringExtra(stringDecrypt("", 79)) + stringDecrypt("", 79) + page + stringDecrypt("", 79) + sort;
                
                request.build().execute(new RefreshCallback(WallpaperTwoActivity.this));
            }
        } else {
            if (Utils.isVPNConnected(this)) {
                return;
            } else {
                page = 0;
                var request = new HttpRequest();
                request.url = stringDecrypt("", 79) + getIntent().getStringExtra(stringDecrypt("", 79)) + stringDecrypt("", 79) + page + stringDecrypt("", 79) + sort;
                // Only the two-column path adds these two parameters; both requests otherwise
                // share the same URL.
                request.addParam(stringDecrypt("", 79), stringDecrypt("", 79));
                request.addParam(stringDecrypt("", 79), stringDecrypt("", 79));
                request.build().execute(new RefreshCallback2(WallpaperTwoActivity.this));
            }
        }
    }
    
    /**
     * Raises the offset by 30 and requests the next page for the current orientation. With a VPN
     * reported it returns early without finishing the load-more indicator.
     */
    private void loadMoreData(RefreshLayout refreshLayout) {
        if (vertical) {
            if (Utils.isVPNConnected(context)) {
                return;
            } else {
                // The offset rises before the request is sent, so the error callbacks subtract 30
                // to restore it. Three successful load-mores give offsets 30, 60 and 90.
                page += 30;
                var request = new HttpRequest();
                request.url = stringDecrypt("", 79) + getIntent().getStringExtra(stringDecrypt("", 79)) + stringDecrypt("", 79) + page + stringDecrypt("", 79) + sort;
                
                request.build().execute(new LoadMoreCallback(WallpaperTwoActivity.this));
            }
        } else {
            if (Utils.isVPNConnected(context)) {
                return;
            } else {
                page += 30;
                var request = new HttpRequest();
                request.url = stringDecrypt("", 79) + getIntent().getStringExtra(stringDecrypt("", 79)) + stringDecrypt("", 79) + page + stringDecrypt("", 79) + sort;
                request.addParam(stringDecrypt("", 79), stringDecrypt("", 79));
                request.addParam(stringDecrypt("", 79), stringDecrypt("", 79));
                request.build().execute(new LoadMoreCallback2(WallpaperTwoActivity.this));
            }
        }
    }
    
    /**
     * The toggle group reports both the checked and the unchecked button on a change. The
     * isChecked guard ensures only the newly checked button sets sort and refreshes once.
     */
    private void onSortChanged(MaterialButtonToggleGroup group, @IdRes int checkedId, boolean isChecked) {
        // autoRefresh(0) starts the refresh animation without delay and fires the refresh
        // listener, which calls refreshData with the new sort.
        if (checkedId == R.id.b1 && isChecked) {
            sort = stringDecrypt("", 79);
            binding.srl.autoRefresh(0);
            
        }
        if (checkedId == R.id.b2 && isChecked) {
            sort = stringDecrypt("", 79);
            binding.srl.autoRefresh(0);
            
        }
    }
    
    /**
     * Switching orientation only flips the flag and refreshes; refreshData then picks the matching
     * callback, which installs a new adapter and column count.
     */
    private void onTypeChanged(MaterialButtonToggleGroup group, @IdRes int checkedId, boolean isChecked) {
        if (checkedId == R.id.b3 && isChecked) {
            vertical = true;
            binding.srl.autoRefresh(0);
        }
        if (checkedId == R.id.b4 && isChecked) {
            vertical = false;
            binding.srl.autoRefresh(0);
        }
    }
    
    /**
     * Handles the two-column refresh response. It replaces listmap, installs a
     * WallpaperThreeAdapter in a two-column grid and owns the item dialog for that grid.
     */
    static class RefreshCallback2 extends DialogActionListener {
        final WallpaperTwoActivity activity;
        
        RefreshCallback2(WallpaperTwoActivity activity) {
            this.activity = activity;
        }
        
        /**
         * Turns each pair of characters into one byte: the first character's index in the lookup
         * string is shifted into the high nibble and OR-ed with the second's index. The bytes are
         * then unchained with XOR. Any exception is printed and an empty string is returned.
         */
        public static String stringDecrypt(String s, int i) {
            try {
                int i1 = s.length() / 2;
                char[] cs = s.toCharArray();
                byte[] bs = new byte[i1];
                for (int i2 = 0; i2 < i1; i2++) {
                    int i3 = i2 * 2;
                    // A shift by 4 puts the first character's index in the high four bits; an
                    // index of 3 becomes 0x30 before the OR.
                    int i4 = "".indexOf(cs[i3]) << 4;
                    bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
                }
                // The per-call key is the argument XOR-ed with a class-specific constant; for
                // argument 90 that is 90 ^ 0x62 = 0x38.
                byte b = (byte) (i ^ 0x62);
                byte b1 = (byte) (bs[0] ^ 0x38);
                bs[0] = b1;
                for (int i2 = 1; i2 < i1; i2++) {
                    // Each output byte depends on the previously decoded byte, the raw byte and
                    // the key, so bytes must be processed strictly in order.
                    b1 = (byte) (b1 ^ bs[i2] ^ b);
                    bs[i2] = b1;
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        
        /**
         * The annotation only silences the lint warning about SimpleDateFormat used in this
         * class's download path.
         */
        @Override
        @SuppressLint("SimpleDateFormat")
        public void onResponse(final String response, int id) {
            // The refresh indicator is closed as successful before parsing, so it also stops when
            // the body cannot be parsed.
            activity.binding.srl.finishRefresh(true);
            try {
                // Parses the body into a generic map. Nested values arrive as Gson trees, so each
                // level is turned back into JSON and parsed again with the needed type.
                activity.map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The top-level map is replaced by one nested object of the response; the item
                // list is read from a field of that object next.
                activity.map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 90))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // listmap is replaced, not cleared, so a refresh discards rows appended by earlier
                // load-mores.
                activity.listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 90))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // The view cache is sized to the whole list, so no row views are recycled while
                // scrolling.
                activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                // The delayed transition animates the swap to the new layout manager and adapter
                // set below.
                TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                WallpaperThreeAdapter wallpaperThreeAdapter = new WallpaperThreeAdapter(activity.listmap);
                wallpaperThreeAdapter.setOnItemClickListener(this::showItemDialog);
                // A new two-column layout manager is set on each refresh; the three-column paths
                // set three.
                activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
                activity.binding.rv.setAdapter(wallpaperThreeAdapter);
            } catch (JsonParseException | NullPointerException e) {
                // Malformed JSON or an absent field lands here. The exception is only printed and
                // no new adapter is installed for this response.
                e.printStackTrace();
            }
        }
        
        /**
         * On a network error the refresh indicator closes as failed, and the list, adapter and
         * page stay as they were.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            activity.binding.srl.finishRefresh(false);
        }
        
        
        /**
         * Builds the per-item dialog. The buttons get null listeners here because their real
         * handlers are attached once the dialog is shown.
         */
        private void showItemDialog(View view, HashMap<String, Object> map, int position) {
            // Buttons given a listener through the builder close the dialog on any click. Leaving
            // them null and setting View listeners later lets each handler decide, and each one
            // calls dismiss itself.
            var builder = new MaterialAlertDialogBuilder(activity.context)
                    .setNeutralButton(stringDecrypt("", 90), null)
                    .setNegativeButton(stringDecrypt("", 90), null)
                    .setPositiveButton(stringDecrypt("", 90), null);
            var dialog = builder.create();
            dialog.setTitle(stringDecrypt("", 90));
            dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 90))));
            // getButton returns the buttons only after the dialog is shown, hence the wiring
            // happens in the show listener.
            dialog.setOnShowListener(d -> onDialogShow(dialog, map, d));
            dialog.show();
            
        }
        
        /**
         * Two-column mapping: negative downloads, positive opens the browser, neutral copies the
         * value to the clipboard.
         */
        private void onDialogShow(AlertDialog dialog, HashMap<String, Object> map, DialogInterface dialogInterface) {
            Button button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button button2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button3 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            button.setOnClickListener(v -> downloadFile(dialog, map, v));
            button2.setOnClickListener(v -> onDialogButtonClick(this, dialog, map, v));
            button3.setOnClickListener(v -> copyLink(dialog, map, v));
        }
        
        /**
         * Closes the dialog, queues an Aria download of one item field with another field stored
         * as extra data, then offers a snackbar shortcut to DownActivity.
         */
        private void downloadFile(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            // Aria's permission and occupied-path checks are skipped here, so the caller needs
            // storage access in place and a distinct path per task.
            var url = Aria.download(activity.context).load(String.valueOf(map.get(stringDecrypt("", 90)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(stringDecrypt("", 90))));
            // The target path is external storage, fixed segments, the app name and the current
            // time formatted by SimpleDateFormat. Two downloads in the same formatted time unit
            // therefore get the same path.
            url.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 90)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 90)).append(new SimpleDateFormat(stringDecrypt("", 90)).format(new Date())).append(stringDecrypt("", 90)).toString()).create();
            // The snackbar attaches to the binding root so it shows over the grid even after the
            // dialog is gone.
            var snackbar = Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 90), Snackbar.LENGTH_LONG);
            snackbar.setAction(stringDecrypt("", 90), l -> onWallpaperClick(this, l));
            snackbar.show();
        }
        
        /**
         * Closes the dialog, puts one item field on the clipboard as plain text and confirms with
         * a short toast.
         */
        private void copyLink(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            // The system-service name is passed as a string and the result is cast, so a name that
            // does not resolve to the clipboard service fails here.
            var clipBoard = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 90));
            clipBoard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 90), String.valueOf(map.get(stringDecrypt("", 90)))));
            Toast.makeText(activity.context, stringDecrypt("", 90), Toast.LENGTH_SHORT).show();
        }

        /**
         * Static entry point used by the positive button: it dismisses the dialog and opens
         * BrowserActivity with one item field as an extra.
         */
        public static void onDialogButtonClick(RefreshCallback2 cb, AlertDialog dialog, HashMap map, View v) {
            dialog.dismiss();
            cb.activity.startActivity((new Intent(cb.activity.context, BrowserActivity.class)).putExtra(stringDecrypt("", 90), String.valueOf(map.get(stringDecrypt("", 90)))));
        }

        /**
         * Static forwarders take the callback as their first argument and delegate to its private
         * instance methods.
         */
        public static void onDialogShow(RefreshCallback2 cb, AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
            cb.onDialogShow(dialog, map, dialogInterface);
        }

        /**
         * Despite its name, it only opens the item dialog through showItemDialog.
         */
        public static void downloadItem(RefreshCallback2 cb, View view, HashMap map, int position) {
            cb.showItemDialog(view, map, position);
        }

        /**
         * Ignores the view and opens DownActivity; it is the snackbar action after a download is
         * queued.
         */
        public static void onWallpaperClick(RefreshCallback2 cb, View l) {
            cb.activity.startActivity((new Intent(cb.activity.context, DownActivity.class)));
        }
    }
    
    /**
     * Handles the three-column refresh response. It mirrors RefreshCallback2 but installs a
     * WallpaperTwoAdapter in a three-column grid with its own button mapping.
     */
    static class RefreshCallback extends DialogActionListener {
        final WallpaperTwoActivity activity;
        
        RefreshCallback(WallpaperTwoActivity activity) {
            this.activity = activity;
        }
        
        /**
         * Same decoding scheme as the other copies, with different key constants (0x11 and 0x43).
         */
        public static String stringDecrypt(String s, int i) {
            try {
                int i1 = s.length() / 2;
                char[] cs = s.toCharArray();
                byte[] bs = new byte[i1];
                for (int i2 = 0; i2 < i1; i2++) {
                    int i3 = i2 * 2;
                    int i4 = "".indexOf(cs[i3]) << 4;
                    bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
                }
                // For argument 45 the key is 45 ^ 0x11 = 0x3c.
                byte b = (byte) (i ^ 0x11);
                byte b1 = (byte) (bs[0] ^ 0x43);
                bs[0] = b1;
                for (int i2 = 1; i2 < i1; i2++) {
                    b1 = (byte) (b1 ^ bs[i2] ^ b);
                    bs[i2] = b1;
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        
        @Override
        @SuppressLint("SimpleDateFormat")
        public void onResponse(final String response, int id) {
            // As in the two-column path, the indicator is marked successful before parsing starts.
            activity.binding.srl.finishRefresh(true);
            try {
                activity.map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                activity.map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 45))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // Replacing listmap here also restarts the sequence that later load-mores append
                // to.
                activity.listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 45))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                // WallpaperTwoAdapter is the adapter LoadMoreCallback later notifies, so load-more
                // only behaves correctly after this or InitialLoadCallback has set it.
                WallpaperTwoAdapter wallpaperTwoAdapter = new WallpaperTwoAdapter(activity.listmap);
                wallpaperTwoAdapter.setOnItemClickListener(this::showItemDialog);
                // Three columns for the vertical layout, the same count InitialLoadCallback uses.
                activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
                activity.binding.rv.setAdapter(wallpaperTwoAdapter);
                
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        
        /**
         * A failed refresh leaves the existing grid and page offset untouched.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            activity.binding.srl.finishRefresh(false);
        }
        
        /**
         * The show listener is a DialogShowListener3 built with this callback, the dialog, the
         * item and 1; the same null-listener buttons as the other dialogs are rewired once it
         * runs.
         */
        private void showItemDialog(View view, HashMap<String, Object> map, int position) {
            var builder = new MaterialAlertDialogBuilder(activity.context)
                    .setNeutralButton(stringDecrypt("", 45), null)
                    .setNegativeButton(stringDecrypt("", 45), null)
                    .setPositiveButton(stringDecrypt("", 45), null);
            var dialog = builder.create();
            dialog.setTitle(stringDecrypt("", 45));
            dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 45))));
            // The button wiring depends on that listener running after show, when getButton can
            // return the buttons.
            dialog.setOnShowListener(new DialogShowListener3(this, dialog, map, 1));
            dialog.show();
            
        }
        
        /**
         * Three-column mapping: positive opens the browser, negative downloads, neutral copies.
         * Positive and negative are swapped relative to the other callbacks' local variables, but
         * the actions match.
         */
        private void onDialogShow(AlertDialog dialog, HashMap<String, Object> map, DialogInterface dialogInterface) {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button button3 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            button.setOnClickListener(v -> openBrowser(dialog, map, v));
            button2.setOnClickListener(v -> downloadFile(dialog, map, v));
            button3.setOnClickListener(v -> copyLink(dialog, map, v));
        }
        
        /**
         * Dismisses first so the dialog is not left over the grid when the user returns from
         * BrowserActivity.
         */
        private void openBrowser(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            activity.startActivity((new Intent(activity.context, BrowserActivity.class)).putExtra(stringDecrypt("", 45), String.valueOf(map.get(stringDecrypt("", 45)))));
        }
        
        /**
         * Target of the download snackbar's action; the view argument is ignored.
         */
        private void openDownloads(View v) {
            activity.startActivity((new Intent(activity.context, DownActivity.class)));
        }
        
        /**
         * Same download routine as the other callbacks: Aria with permission and occupied-path
         * checks skipped, and a time-stamped path under external storage.
         */
        private void downloadFile(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            var url = Aria.download(activity.context).load(String.valueOf(map.get(stringDecrypt("", 45)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(stringDecrypt("", 45))));
            url.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 45)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 45)).append(new SimpleDateFormat(stringDecrypt("", 45)).format(new Date())).append(stringDecrypt("", 45)).toString()).create();
            var snackbar = Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 45), Snackbar.LENGTH_LONG);
            snackbar.setAction(stringDecrypt("", 45), this::openDownloads);
            snackbar.show();
        }
        
        /**
         * Copies one item field to the clipboard under a fixed label and confirms with a toast.
         */
        private void copyLink(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            var clipBoard = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 45));
            clipBoard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 45), String.valueOf(map.get(stringDecrypt("", 45)))));
            Toast.makeText(activity.context, stringDecrypt("", 45), Toast.LENGTH_SHORT).show();
        }

        /**
         * Static forwarders mirror the private instance methods so they can be called with an
         * explicit callback.
         */
        public static void handleClick(RefreshCallback cb, View v) {
            cb.openDownloads(v);
        }

        public static void onItemClick(RefreshCallback cb, View view, HashMap map, int position) {
            cb.showItemDialog(view, map, position);
        }

        /**
         * Despite its name, it forwards to copyLink.
         */
        public static void handleDialogButton(RefreshCallback cb, AlertDialog dialog, HashMap map, View v) {
            cb.copyLink(dialog, map, v);
        }

        public static void openBrowser(RefreshCallback cb, AlertDialog dialog, HashMap map, View v) {
            cb.openBrowser(dialog, map, v);
        }

        public static void onDialogShow(RefreshCallback cb, AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
            cb.onDialogShow(dialog, map, dialogInterface);
        }
        
    }
    
    /**
     * Handles a load-more response for the two-column layout by appending the new page to listmap
     * and notifying the adapter installed by RefreshCallback2.
     */
    static class LoadMoreCallback2 extends DialogActionListener {
        
        final WallpaperTwoActivity activity;
        
        LoadMoreCallback2(WallpaperTwoActivity activity) {
            this.activity = activity;
        }
        
        /**
         * Same decoding scheme with constants 0x62 and 0x72; for argument 3 the key is 3 ^ 0x62 =
         * 0x61.
         */
        public static String stringDecrypt(String s, int i) {
            try {
                int i1 = s.length() / 2;
                char[] cs = s.toCharArray();
                byte[] bs = new byte[i1];
                for (int i2 = 0; i2 < i1; i2++) {
                    int i3 = i2 * 2;
                    int i4 = "".indexOf(cs[i3]) << 4;
                    bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
                }
                byte b = (byte) (i ^ 0x62);
                byte b1 = (byte) (bs[0] ^ 0x72);
                bs[0] = b1;
                for (int i2 = 1; i2 < i1; i2++) {
                    b1 = (byte) (b1 ^ bs[i2] ^ b);
                    bs[i2] = b1;
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        
        @Override
        public void onResponse(String response, int id) {
            // finishLoadMore(true) runs before parsing, so the footer stops even when the body is
            // unusable.
            activity.binding.srl.finishLoadMore(true);
            try {
                activity.map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                activity.map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 3))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // The new page goes into listmap1 first so its size is known for the insert
                // notification.
                activity.listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 3))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                // Appending keeps earlier rows in place; only the new range is reported to the
                // adapter below.
                activity.listmap.addAll(activity.listmap1);
                activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                // The start index is the list size after appending minus the page size. With 30
                // rows and 30 new ones, rows 30 to 59 are inserted. requireNonNull throws if no
                // adapter was ever set, and the catch prints it.
                Objects.requireNonNull(activity.binding.rv.getAdapter()).notifyItemRangeInserted(activity.listmap.size() - activity.listmap1.size(), activity.listmap1.size());
                
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        
        /**
         * Resets the footer as failed; the shown list keeps its previous rows.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            activity.binding.srl.finishLoadMore(false);
            // Undoes the load-more's increment, so a failed page is not skipped.
            activity.page -= 30;
        }
    }
    
    /**
     * Handles a load-more response for the three-column layout. It matches LoadMoreCallback2 apart
     * from its decoding keys.
     */
    static class LoadMoreCallback extends DialogActionListener {
        
        final WallpaperTwoActivity activity;
        
        LoadMoreCallback(WallpaperTwoActivity activity) {
            this.activity = activity;
        }
        
        /**
         * Same decoding scheme with constants 0x56 and 0x2a; for argument 42 the key is 42 ^ 0x56
         * = 0x7c.
         */
        public static String stringDecrypt(String s, int i) {
            try {
                int i1 = s.length() / 2;
                char[] cs = s.toCharArray();
                byte[] bs = new byte[i1];
                for (int i2 = 0; i2 < i1; i2++) {
                    int i3 = i2 * 2;
                    int i4 = "".indexOf(cs[i3]) << 4;
                    bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
                }
                byte b = (byte) (i ^ 0x56);
                byte b1 = (byte) (bs[0] ^ 0x2a);
                bs[0] = b1;
                for (int i2 = 1; i2 < i1; i2++) {
                    b1 = (byte) (b1 ^ bs[i2] ^ b);
                    bs[i2] = b1;
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        
        /**
         * Only the page is parsed here; no adapter or layout manager is created, so it relies on
         * the adapter built by an earlier refresh or initial load.
         */
        @Override
        public void onResponse(String response, int id) {
            activity.binding.srl.finishLoadMore(true);
            try {
                activity.map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                activity.map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 42))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                activity.listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 42))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                activity.listmap.addAll(activity.listmap1);
                activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                // Only the appended range is announced, so existing rows are not rebound. A page
                // of 0 items inserts nothing at index equal to the list size.
                Objects.requireNonNull(activity.binding.rv.getAdapter()).notifyItemRangeInserted(activity.listmap.size() - activity.listmap1.size(), activity.listmap1.size());
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        
        /**
         * Failure closes the footer as unsuccessful and rolls back the offset raised in
         * loadMoreData.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            activity.binding.srl.finishLoadMore(false);
            // Undoes the load-more's increment, so a failed page is not skipped.
            activity.page -= 30;
        }
        
    }
    
    /**
     * Handles the first page request made in initActivity. It closes the shared loading dialog,
     * builds the three-column grid and owns the item dialog until the first refresh replaces the
     * adapter.
     */
    static class InitialLoadCallback extends DialogActionListener {
        final WallpaperTwoActivity activity;
        
        InitialLoadCallback(WallpaperTwoActivity activity) {
            this.activity = activity;
        }
        
        /**
         * Same decoding scheme with constants 0xd and 0x71; for argument 88 the key is 88 ^ 0xd =
         * 0x55.
         */
        public static String stringDecrypt(String s, int i) {
            try {
                int i1 = s.length() / 2;
                char[] cs = s.toCharArray();
                byte[] bs = new byte[i1];
                for (int i2 = 0; i2 < i1; i2++) {
                    int i3 = i2 * 2;
                    int i4 = "".indexOf(cs[i3]) << 4;
                    bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
                }
                byte b = (byte) (i ^ 0xd);
                byte b1 = (byte) (bs[0] ^ 0x71);
                bs[0] = b1;
                for (int i2 = 1; i2 < i1; i2++) {
                    b1 = (byte) (b1 ^ bs[i2] ^ b);
                    bs[i2] = b1;
                }
                return new String(bs, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        
        @Override
        @SuppressLint("SimpleDateFormat")
        public void onResponse(final String response, int id) {
            // The loading dialog is a static field in Utils opened by Utils.LoadingDialog, so it
            // is dismissed here before parsing and in onError, whatever the outcome.
            Utils.loadDialog.dismiss();
            try {
                activity.map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                activity.map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 88))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                activity.listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(activity.map.get(stringDecrypt("", 88))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                // The first adapter is the three-column one because vertical starts as true;
                // LoadMoreCallback then appends to this grid.
                WallpaperTwoAdapter adapter = new WallpaperTwoAdapter(activity.listmap);
                adapter.setOnItemClickListener(this::showItemDialog);
                activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
                activity.binding.rv.setAdapter(adapter);
                
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
            
        }
        
        /**
         * On a network error only the loading dialog closes; the grid stays empty until the user
         * pulls to refresh.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            Utils.loadDialog.dismiss();
        }
        
        /**
         * Same dialog build as the refresh callbacks: buttons start with null listeners and are
         * wired in onDialogShow after show.
         */
        private void showItemDialog(View view, HashMap<String, Object> map, int position) {
            var builder = new MaterialAlertDialogBuilder(activity.context)
                    .setNeutralButton(stringDecrypt("", 88), null)
                    .setNegativeButton(stringDecrypt("", 88), null)
                    .setPositiveButton(stringDecrypt("", 88), null);
            var dialog = builder.create();
            dialog.setTitle(stringDecrypt("", 88));
            dialog.setMessage(String.valueOf(map.get(stringDecrypt("", 88))));
            dialog.setOnShowListener(d -> onDialogShow(dialog, map, d));
            dialog.show();
            
        }
        
        /**
         * Mapping: negative downloads, neutral copies, and positive goes to an
         * ActionDialogClickListener built with this callback, the dialog, the item and 0.
         */
        private void onDialogShow(AlertDialog dialog, HashMap<String, Object> map, DialogInterface dialogInterface) {
            Button button = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button button2 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button button3 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            button.setOnClickListener(v -> downloadFile(dialog, map, v));
            // The last argument 0 is passed on to ActionDialogClickListener unchanged.
            button2.setOnClickListener(new ActionDialogClickListener(this, dialog, map, 0));
            button3.setOnClickListener(v -> copyLink(dialog, map, v));
        }
        
        /**
         * Queues the Aria download to a time-stamped external-storage path and offers a snackbar
         * that opens DownActivity.
         */
        private void downloadFile(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            var url = Aria.download(activity.context).load(String.valueOf(map.get(stringDecrypt("", 88)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(stringDecrypt("", 88))));
            url.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 88)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 88)).append(new SimpleDateFormat(stringDecrypt("", 88)).format(new Date())).append(stringDecrypt("", 88)).toString()).create();
            var snackbar = Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 88), Snackbar.LENGTH_LONG);
            snackbar.setAction(stringDecrypt("", 88), l -> {
                activity.startActivity((new Intent(activity.context, DownActivity.class)));
            });
            snackbar.show();
        }
        
        /**
         * Dismisses the dialog, places one item field on the clipboard and shows a confirmation
         * toast.
         */
        private void copyLink(AlertDialog dialog, HashMap<String, Object> map, View v) {
            dialog.dismiss();
            var clipBoard = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 88));
            clipBoard.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 88), String.valueOf(map.get(stringDecrypt("", 88)))));
            Toast.makeText(activity.context, stringDecrypt("", 88), Toast.LENGTH_SHORT).show();
        }

        /**
         * Static forwarders take the callback explicitly and delegate to its private members or
         * repeat the same intent launches.
         */
        public static void copyToClipboard(InitialLoadCallback cb, AlertDialog dialog, HashMap map, View v) {
            cb.copyLink(dialog, map, v);
        }

        public static void downloadFile(InitialLoadCallback cb, AlertDialog dialog, HashMap map, View v) {
            cb.downloadFile(dialog, map, v);
        }

        /**
         * The view is ignored; it opens DownActivity like the snackbar action.
         */
        public static void handleClick(InitialLoadCallback cb, View l) {
            cb.activity.startActivity((new Intent(cb.activity.context, DownActivity.class)));
        }

        /**
         * Dismisses, then opens BrowserActivity with one item field as an extra, as the refresh
         * callbacks' browser action does.
         */
        public static void onDialogButtonClick(InitialLoadCallback cb, AlertDialog dialog, HashMap map, View v) {
            dialog.dismiss();
            cb.activity.startActivity((new Intent(cb.activity.context, BrowserActivity.class)).putExtra(stringDecrypt("", 88), String.valueOf(map.get(stringDecrypt("", 88)))));
        }

        /**
         * Despite its name, it only opens the item dialog through showItemDialog.
         */
        public static void showDetailDialog(InitialLoadCallback cb, View view, HashMap map, int position) {
            cb.showItemDialog(view, map, position);
        }

        public static void onDialogShow(InitialLoadCallback cb, AlertDialog dialog, HashMap map, DialogInterface dialogInterface) {
            cb.onDialogShow(dialog, map, dialogInterface);
        }
    }
    
    // Decodes an encoded string constant with a chained XOR.
    public static String stringDecrypt(String s, int i) {
        // Any exception during decoding, such as an index outside the array or an unknown charset
        // name, is printed and turns into an empty string instead of propagating.
        try {
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            // The key depends on the argument; the call sites in this class pass 79, giving 79 ^ 3
            // = 0x4c.
            byte b = (byte) (i ^ 3);
            // The first byte has a fixed mask and no predecessor; every later byte chains from the
            // one decoded before it.
            byte b1 = (byte) (bs[0] ^ 0x1a);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

	/**
	 * Static forwarders take the activity explicitly and call its private refresh, load-more and
	 * back handlers.
	 */
	public static void onRefresh(WallpaperTwoActivity act, RefreshLayout refreshLayout) {
		act.refreshData(refreshLayout);
	}

	/**
	 * Calls loadMoreData, so the same VPN guard and offset increment of 30 apply.
	 */
	public static void loadMore(WallpaperTwoActivity act, RefreshLayout refreshLayout) {
		act.loadMoreData(refreshLayout);
	}

	/**
	 * Forwards to onBackClick, which behaves like the system back button.
	 */
	public static void onActionClick(WallpaperTwoActivity act, View v) {
		act.onBackClick(v);
	}
}
