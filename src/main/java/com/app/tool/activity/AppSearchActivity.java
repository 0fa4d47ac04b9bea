/*
 * Runs an app search screen: a query typed into the text field is sent as an HTTP request from the
 * floating button, and the JSON reply fills a RecyclerView through HlxAppAdapter. Pulling up on
 * the refresh layout requests the next page of 20 with the same query and appends it to the shared
 * list. Tapping a result opens a dialog that can queue an Aria download into a folder under
 * external storage or copy a link to the clipboard. The fields string, listmap and ye carry the
 * current query, rows and offset from onSearchClick to loadMore, so a search must run before
 * paging.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.adapter.HlxAppAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityAppSearchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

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

public class AppSearchActivity extends BaseActivity<ActivityAppSearchBinding> {
    /**
     * Query text saved by onSearchClick and reused by loadMore so that every page asks for the
     * same search.
     */
    private String string;
    /**
     * All rows shown by the adapter: replaced by each new search and grown in place by each loaded
     * page.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the most recent page only, used to work out where the insert starts.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Paging offset, reset to 0 by a search and stepped by 20 per page.
     */
    private int ye = 0;

    /**
     * 初始化视图
     * 初始化数据
     *
     * @param bundle 页面参数
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle bundle) {
        // Lays the toolbar under a transparent status bar and picks the icon shade from the night
        // mode.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01), so icons go
        // light only for that exact value and stay dark for any other uiMode.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 109));
        binding.ctl.setSubtitle(stringDecrypt("", 109));
        binding.toolbar.setNavigationOnClickListener(
                tempView -> onBackClick(tempView)
        );
        // Keeps the last list rows clear of the bottom edge.
        Utils.setBottomViewPadding(binding.rv, 10);
        // The fab margins must be recomputed whenever window insets arrive, so applyInsets is
        // registered here rather than called once.
        com.google.android.material.internal.ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyInsets);
        // A large cache keeps item views from being recycled; loadMore later resizes it to the row
        // count.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the empty-query error set by onSearchClick.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.srl.setOnLoadMoreListener(
                tempView -> loadMore()
        );
        binding.fab.setOnClickListener(
                tempView -> onSearchClick(tempView)
        );
        
    }

    //上拉加载更多
    private void loadMore() {
        // The offset is advanced before the request, so the URL carries the new value; onError
        // steps it back. For example, after a search ye is 0, this makes it 20, and a failure
        // returns it to 0 so the same page is asked for again.
        ye += 20;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 109) + ye + stringDecrypt("", 109) + string;
        request.build().execute(new DialogActionListener() {
            // 字符串解密
            public static String stringDecrypt(String encrypted, int key) {
                try {
                    // Each output byte comes from two input characters, so an odd trailing
                    // character is ignored.
                    int len = encrypted.length() / 2;
                    char[] chars = encrypted.toCharArray();
                    byte[] result = new byte[len];
                    final String P1 = "";
                    for (int i = 0; i < len; i++) {
                        // The index of each character in P1 gives a nibble, with the first one
                        // shifted into the high half.
                        int p1 = P1.indexOf(chars[i * 2]) << 4;
                        result[i] = (byte) (p1 | P1.indexOf(chars[i * 2 + 1]));
                    }
                    // Every byte after the first is XORed with the previous already-processed byte
                    // and with this key-derived value, so bytes must be processed in order.
                    byte secondaryKey = (byte) (0x1a ^ key);
                    result[0] ^= (byte) 0x27;
                    for (int i = 1; i < len; i++) {
                        result[i] ^= result[i - 1] ^ secondaryKey;
                    }
                    return new String(result, "");
                } catch (Exception e) {
                    // Any failure is logged and an empty string is returned, so callers never get
                    // an exception from here.
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure ends the load-more animation and undoes the offset step so the next pull
                // retries the same page.
                binding.srl.finishLoadMore(false);
                ye -= 20;
            }

            @Override
            public void onResponse(String str, int id) {
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(str, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The list under the reply key is serialized and parsed again to get typed row
                    // maps; a missing key or bad JSON is caught below and leaves listmap
                    // unchanged.
                    morelistmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 5))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    listmap.addAll(morelistmap);
                    // The view cache grows with the list so appended rows are not recycled either.
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // New rows sit at the tail: with 20 old rows and 20 new, the list is 40 long
                    // and the insert covers positions 20 to 39.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void onSearchClick(View _view) {
        // An empty field shows an error on the layout instead of sending a request.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            string = String.valueOf(binding.textInputEditText.getText());
            // The request is only sent when Utils reports no VPN connection; otherwise nothing
            // happens.
            if (!Utils.isVPNConnected(context)) {
                // A new search restarts paging from offset 0.
                ye = 0;
                // The loading dialog is dismissed in both onError and onResponse.
                Utils.LoadingDialog(context);
                HttpRequest request = new HttpRequest();
                request.url = stringDecrypt("", 109) + string;
                request.build().execute(new DialogActionListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Utils.loadDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String str, int id) {
                        Utils.loadDialog.dismiss();
                        try {
                            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(str, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // The whole list is replaced and a fresh adapter is set, so rows from
                            // an earlier search and its pages are dropped.
                            listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 84))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                            // Animates the swap from the old list to the new one.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            HlxAppAdapter adapter = new HlxAppAdapter(listmap);
                            adapter.setOnItemClickListener(
                                    (itemView, data, position) -> showActionDialog(itemView, data, position)
                            );
                            binding.rv.setAdapter(adapter);
                        } catch (JsonParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    private void showActionDialog(View itemView, HashMap<String, Object> data, int position) {
                        // The nested object in the row is round-tripped through JSON to get a
                        // HashMap that the download and copy actions read from.
                        HashMap<String, Object> finalMap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 84))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The buttons get null listeners here because their real handlers are
                        // attached once the dialog is shown.
                        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                                .setNeutralButton(stringDecrypt("", 84), null)
                                .setPositiveButton(stringDecrypt("", 84), null)
                                .create();
                        dialog.setTitle(String.valueOf(data.get(stringDecrypt("", 84))));
                        dialog.setMessage(stringDecrypt("", 84) + finalMap.get(stringDecrypt("", 84)) + stringDecrypt("", 84) + HtmlCompat.fromHtml(String.valueOf(data.get(stringDecrypt("", 84))), HtmlCompat.FROM_HTML_MODE_COMPACT));
                        // Dialog buttons can only be fetched after show, so the handlers are set
                        // in this listener; they replace the default handling, so each one
                        // dismisses the dialog itself.
                        dialog.setOnShowListener(di -> {
                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            Button neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                            positiveButton.setOnClickListener(
                                    v -> {
                                        dialog.dismiss();
                                        // Queues the link from finalMap with Aria, skipping Aria's
                                        // permission and occupied-path checks, and stores a row
                                        // value as the extension field.
                                        HttpBuilderTarget target = Aria.download(context)
                                                .load(String.valueOf(finalMap.get(stringDecrypt("", 84))))
                                                .ignoreCheckPermissions()
                                                .ignoreFilePathOccupy()
                                                .setExtendField(String.valueOf(data.get(stringDecrypt("", 84))));//设置扩展字段
                                        // The path joins the storage root, the app name and two
                                        // row values run through fileNamePart, so slashes in the
                                        // data cannot add directory levels.
                                        target.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 84)).append(getString(R.string.app_name)).append(stringDecrypt("", 84)).append(fileNamePart(data.get(stringDecrypt("", 84)))).append(stringDecrypt("", 84)).append(fileNamePart(data.get(stringDecrypt("", 84)))).append(stringDecrypt("", 84)).toString()).create();
                                        // The snackbar sits above the fab and its action opens
                                        // DownActivity.
                                        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 84), Snackbar.LENGTH_LONG);
                                        snackbar.setAnchorView(binding.fab);
                                        snackbar.setAction(stringDecrypt("", 84), tempView -> openDownloads(AppSearchActivity.this, tempView));
                                        snackbar.show();
                                    }
                            );
                            neutralButton.setOnClickListener(
                                    v -> copyLink(dialog, finalMap, v)
                            );
                        });
                        dialog.show();
                    }

                    private void copyLink(AlertDialog dialog, HashMap map, View v) {
                        dialog.dismiss();
                        // Dismisses first, then puts the value from the nested map on the
                        // clipboard as plain text and confirms with a toast.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("", 84));
                        ClipData clip = ClipData.newPlainText(stringDecrypt("", 84), String.valueOf(map.get(stringDecrypt("", 84))));
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(context, stringDecrypt("", 84), Toast.LENGTH_SHORT).show();
                    }

                    // 字符串解密
                    public static String stringDecrypt(String encrypted, int key) {
                        try {
                            int len = encrypted.length() / 2;
                            char[] chars = encrypted.toCharArray();
                            byte[] result = new byte[len];
                            final String P1 = "";
                            for (int i = 0; i < len; i++) {
                                int p1 = P1.indexOf(chars[i * 2]) << 4;
                                result[i] = (byte) (p1 | P1.indexOf(chars[i * 2 + 1]));
                            }
                            // Same scheme as the other variants in this file, but with its own
                            // constants for the first byte and the secondary key.
                            byte secondaryKey = (byte) (0x2a ^ key);
                            result[0] ^= (byte) 9;
                            for (int i = 1; i < len; i++) {
                                result[i] ^= result[i - 1] ^ secondaryKey;
                            }
                            return new String(result, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                });
            }
        } else {
            // Shows the error that the text watcher clears on the next edit.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 109));
        }
    }

    private void onBackClick(View _view) {
        onBackPressed();
    }

    /**
     * Makes one path segment from a row value: "a/b" or "a\b" become "a_b", and "." or ".." become
     * "_" so the path cannot point at the current or parent directory.
     */
    private static String fileNamePart(Object value) {
        String name = String.valueOf(value).replace('/', '_').replace('\\', '_');
        return name.equals("..") || name.equals(".") ? "_" : name;
    }

    /**
     * Gives the fab a 20dp margin on every side and adds the bottom system inset to the bottom
     * margin, so it stays above the navigation bar; for example, a 48px inset gives a bottom
     * margin of dpToPx(20) plus 48.
     */
    private WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets, com.google.android.material.internal.ViewUtils.RelativePadding padding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20), ((int) com.google.android.material.internal.ViewUtils.dpToPx(context, 20)) + insets.getSystemWindowInsetBottom());
        return insets;
    }

    // 字符串解密
    public static String stringDecrypt(String encrypted, int key) {
        // The class-level variant, used by initActivity, loadMore's URL and the empty-query error;
        // it differs from the nested ones only in its two XOR constants.
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] result = new byte[len];
            final String P1 = "";
            for (int i = 0; i < len; i++) {
                int p1 = P1.indexOf(chars[i * 2]) << 4;
                result[i] = (byte) (p1 | P1.indexOf(chars[i * 2 + 1]));
            }
            byte secondaryKey = (byte) (0x1f ^ key);
            result[0] ^= (byte) 0x13;
            for (int i = 1; i < len; i++) {
                result[i] ^= result[i - 1] ^ secondaryKey;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static entry points that forward to the private instance methods of the given activity.
     */
    public static void onBackClick(AppSearchActivity act, View _view) {
        act.onBackClick(_view);
    }

    public static void onSearchClick(AppSearchActivity act, View _view) {
        act.onSearchClick(_view);
    }

    /**
     * The view argument is not used; this only starts DownActivity from the given activity's
     * context.
     */
    public static void openDownloads(AppSearchActivity act, View _view) {
        Intent one = new Intent(act.context, DownActivity.class);
        act.startActivity(one);
    }

    /**
     * refreshState is not used; the page offset comes from the activity's ye field.
     */
    public static void loadMore(AppSearchActivity act, RefreshLayout refreshState) {
        act.loadMore();
    }
}
