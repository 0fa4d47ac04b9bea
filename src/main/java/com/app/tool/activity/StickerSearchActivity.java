/*
 * Runs a paged search against a remote endpoint using the typed query and shows the parsed results
 * in a two-column staggered grid, where a tap starts an Aria file download. The keyboard search
 * and pull-to-refresh both reset `page` to 1, clear `listmap` and install a new `StickerAdapter`
 * over it. Load-more bumps `page`, fills `listmap1`, appends it to `listmap` and notifies the
 * existing adapter, so it needs a prior search or refresh. Each response is cut apart with
 * `Utils.JieQu` into one map of two entries per result, and each callback carries its own
 * `stringDecrypt` variant.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.NumberPicker;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.adapter.StickerAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityStickerSearchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import okhttp3.Call;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.HttpRequest;

public class StickerSearchActivity extends BaseActivity<ActivityStickerSearchBinding> {

    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list for the grid: it is passed to each new `StickerAdapter`, and load-more appends
     * to it before notifying the current adapter of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more page; it is cleared when each load-more starts
     * and then appended to `listmap`.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Page number spliced into the request URL: 0 until the first query, set to 1 by search and
     * refresh, raised by load-more and lowered again on failure. For example, search gives 1,
     * load-more gives 2, and a failed load-more goes back to 1 so a retry asks for page 2 again.
     */
    private int page = 0;
    private String string;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless the configuration's `uiMode`
        // is exactly 33; any other value, including other flag combinations, keeps them dark.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",52));
        binding.ctl.setSubtitle(stringDecrypt("",52));
        binding.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        Utils.setBottomViewPadding(binding.rv, 10);
        // Lets the RecyclerView keep up to 9999 off-screen item views instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {

            }

            @Override
            public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
                // Clears the error set by the empty-query branch below as soon as the user edits
                // the text.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable _param1) {

            }
        });
        // Only the IME search action is consumed (returns true); any other action returns false so
        // the default editor handling still runs.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Search action from the soft keyboard
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // `String.valueOf` turns the `Editable` into a string first; a null `Editable`
                // would become the non-empty text "null" and pass this check.
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // The loading dialog opened here is closed through `Utils.loadDialog` in both
                    // the error and the response callback.
                    Utils.LoadingDialog(context);
                    page = 1;
                    listmap.clear();
                    // the shown list is emptied with it
                    if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
                    HttpRequest _request = new HttpRequest();
                    // URL layout shared with refresh and load-more: a fixed piece, then the page
                    // number, then a second fixed piece, then the raw query text last.
                    _request.url = stringDecrypt("",52)+page+stringDecrypt("",52) + binding.textInputEditText.getText();
                    _request.build().enqueue(new DialogActionListener() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // On failure only the dialog closes; `listmap` was already cleared and
                            // notified, so the grid stays empty.
                            Utils.loadDialog.dismiss();
                        }

                        @Override
                        @SuppressLint("SimpleDateFormat")
                        public void onResponse(String response, int responseCode) {
                            Utils.loadDialog.dismiss();
                            try {
                                // The response is cut once to one block, that block is cut again
                                // from a start marker with an empty end marker and split into one
                                // string per result, and each of those yields a map with two
                                // entries taken from it.
                                String content = Utils.JieQu(context, response, stringDecrypt("",8), stringDecrypt("",8));
                                for (String vString : (new ArrayList<>(Arrays.asList(Utils.JieQu(context, content, stringDecrypt("",8), "").split(stringDecrypt("",8)))))) {
                                    {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put(stringDecrypt("",8), Utils.JieQu(context, vString, stringDecrypt("",8), stringDecrypt("",8)));
                                        map.put(stringDecrypt("",8), Utils.JieQu(context, vString, stringDecrypt("",8), stringDecrypt("",8)));
                                        listmap.add(map);
                                    }
                                }
                                // A new adapter and layout manager are installed on every search,
                                // rather than notifying the old adapter; the gap strategy lets
                                // items move between the two spans to close gaps.
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                StickerAdapter adapter = new StickerAdapter(listmap);
                                adapter.setOnItemClickListener(new InsetsAndClickRouter(1, StickerSearchActivity.this));
                                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                                layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                                binding.rv.setLayoutManager(layoutManager);
                                binding.rv.setItemAnimator(new DefaultItemAnimator());
                                binding.rv.setAdapter(adapter);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Within this callback, this nested version shadows the class-level
                        // `stringDecrypt`, so the key-8 calls above use k = 36 ^ 8 = 44 and a
                        // first-byte mask of 21. Each pair of hex characters becomes one byte
                        // through `indexOf` lookups. The first byte is XORed with the fixed mask,
                        // and each later byte is XORed with the already-processed byte before it
                        // and with k, so every output byte depends on all earlier ones. Any
                        // exception is logged and returns "".
                        public static String stringDecrypt(String encryptedHex, int keyMod) {
                            try {
                                // An odd-length input drops its last character, because the byte
                                // count is the length divided by two.
                                byte[] encryptedData = new byte[encryptedHex.length() / 2];
                                char[] hexArray = encryptedHex.toCharArray();
                                for (int i = 0; i < encryptedData.length; i++) {
                                    encryptedData[i] = (byte) ((("".indexOf(hexArray[i * 2]) << 4) | "".indexOf(hexArray[i * 2 + 1])));
                                }
                                byte[] data = encryptedData;
                                byte k = (byte) (36 ^ keyMod);
                                data[0] ^= 21;
                                for (int i = 1; i < data.length; i++) {
                                    data[i] = (byte) (data[i] ^ data[i - 1] ^ k);
                                }
                                return new String(data, "");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                return "";
                            }
                        }
                    });
                }
                else {
                    // An empty query sends no request; it shows an error on the input layout
                    // instead.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("",52));
                }
                // Consumes the search action whether or not a request was sent.
                return true;
            }
            return false;
        });
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.srl.setOnLoadMoreListener(new RefreshCallbackRouter(this));
    }
    /**
     * Reruns the current query from page 1 on pull-to-refresh. Unlike the keyboard search it shows
     * no loading dialog and ends the refresh indicator instead, and item taps go to
     * `downloadRefreshItem`.
     */
    private void onRefresh(RefreshLayout refreshState) {
        page = 1;
        listmap.clear();
        // the shown list is emptied with it
        if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
        HttpRequest _request = new HttpRequest();
        _request.url = stringDecrypt("",52)+page+stringDecrypt("",52) + binding.textInputEditText.getText();
        _request.build().enqueue(new DialogActionListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed refresh leaves the list already cleared, so the grid stays empty.
                binding.srl.finishRefresh(false);
            }

            @Override
            @SuppressLint("SimpleDateFormat")
            public void onResponse(String response, int responseCode) {
                // The indicator is stopped before parsing, so a parse failure below still ends it.
                binding.srl.finishRefresh(true);
                try {
                    String content = Utils.JieQu(context, response, stringDecrypt("",14), stringDecrypt("",14));
                    for (String vString : (new ArrayList<>(Arrays.asList(Utils.JieQu(context, content, stringDecrypt("",14), "").split(stringDecrypt("",14)))))) {
                        {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(stringDecrypt("",14), Utils.JieQu(context, vString, stringDecrypt("",14), stringDecrypt("",14)));
                            map.put(stringDecrypt("",14), Utils.JieQu(context, vString, stringDecrypt("",14), stringDecrypt("",14)));
                            listmap.add(map);
                        }
                    }
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    StickerAdapter adapter = new StickerAdapter(listmap);
                    adapter.setOnItemClickListener((view, itemMap, position) -> downloadRefreshItem(StickerSearchActivity.this, view, itemMap, position));
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                    binding.rv.setLayoutManager(layoutManager);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // This callback's own variant: k = 31 ^ keyMod, and the first byte is XORed with 76.
            // With keyMod 14, k = 31 ^ 14 = 17.
            public static String stringDecrypt(String encryptedHex, int keyMod) {
                try {
                    byte[] encryptedData = new byte[encryptedHex.length() / 2];
                    char[] hexArray = encryptedHex.toCharArray();
                    for (int i = 0; i < encryptedData.length; i++) {
                        encryptedData[i] = (byte) ((("".indexOf(hexArray[i * 2]) << 4) | "".indexOf(hexArray[i * 2 + 1])));
                    }
                    byte[] data = encryptedData;
                    byte k = (byte) (31 ^ keyMod);
                    data[0] ^= 76;
                    for (int i = 1; i < data.length; i++) {
                        data[i] = (byte) (data[i] ^ data[i - 1] ^ k);
                    }
                    return new String(data, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }
        });
    }


    /**
     * Fetches the next page of the same query and appends it without replacing the adapter.
     */
    private void onLoadMore(RefreshLayout refreshState) {
        page++;
        // Cleared first so the range computed after parsing counts only this page's rows.
        listmap1.clear();
        HttpRequest _request = new HttpRequest();
        _request.url = stringDecrypt("",52)+page+stringDecrypt("",52) + binding.textInputEditText.getText();
        _request.build().enqueue(new DialogActionListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.srl.finishLoadMore(false);
                // Rolls the page back so the next load-more requests the same page again.
                page--;
            }

            @Override
            public void onResponse(String response, int responseCode) {
                binding.srl.finishLoadMore(true);
                try {
                    String content = Utils.JieQu(context, response, stringDecrypt("",50), stringDecrypt("",50));
                    for (String vString : (new ArrayList<>(Arrays.asList(Utils.JieQu(context, content, stringDecrypt("",50), "").split(stringDecrypt("",50)))))) {
                        {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put(stringDecrypt("",50), Utils.JieQu(context, vString, stringDecrypt("",50), stringDecrypt("",50)));
                            map.put(stringDecrypt("",50), Utils.JieQu(context, vString, stringDecrypt("",50), stringDecrypt("",50)));
                            listmap1.add(map);
                        }
                    }
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // Appending before notifying keeps positions consistent: with 20 rows and 10
                    // new ones, the size becomes 30 and the insert starts at 30 - 10 = 20 with a
                    // count of 10.
                    listmap.addAll(listmap1);
                    // If no adapter has been set yet, `requireNonNull` throws, and the catch below
                    // only logs it; the rows stay appended to `listmap` and `page` stays advanced.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Variant used by the load-more parsing: k = 64 ^ keyMod, and the first byte is XORed
            // with 15. With keyMod 50, k = 114.
            public static String stringDecrypt(String encryptedHex, int keyMod) {
                try {
                    byte[] encryptedData = new byte[encryptedHex.length() / 2];
                    char[] hexArray = encryptedHex.toCharArray();
                    for (int i = 0; i < encryptedData.length; i++) {
                        encryptedData[i] = (byte) ((("".indexOf(hexArray[i * 2]) << 4) | "".indexOf(hexArray[i * 2 + 1])));
                    }
                    byte[] data = encryptedData;
                    byte k = (byte) (64 ^ keyMod);
                    data[0] ^= 15;
                    for (int i = 1; i < data.length; i++) {
                        data[i] = (byte) (data[i] ^ data[i - 1] ^ k);
                    }
                    return new String(data, "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return "";
                }
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Uses reflection to find the first declared `NumberPicker` field whose name matches the
     * class-level key-52 string, makes it accessible, and stores a red `ColorDrawable` in it on
     * the given picker; it stops after that field, and a reflection failure is only logged.
     */
    private void setNumberPickerDividerColor(NumberPicker number) {
        java.lang.reflect.Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (java.lang.reflect.Field pf : pickerFields) {
            if (pf.getName().equals(stringDecrypt("",52))) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(Color.RED);
                    pf.set(number, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }


    private static String fileNamePart(CharSequence text) {
        // Replaces '/', '\\' and NUL with '_' so the text cannot add path segments to the download
        // path; null text becomes "null".
        return String.valueOf(text).replace('/', '_').replace('\\', '_').replace('\0', '_');
    }


    /**
     * String Decrypt function
     */
	public static String stringDecrypt (String encryptedHex, int keyMod) {
        try {
            byte[] encryptedData = new byte[encryptedHex.length() / 2];
            char[] hexArray = encryptedHex.toCharArray();
            for (int i = 0; i < encryptedData.length; i++) {
                encryptedData[i] = (byte) ((("".indexOf(hexArray[i * 2]) << 4) | "".indexOf(hexArray[i * 2 + 1])));
            }
            byte[] data = encryptedData;
            byte k = (byte)(104 ^ keyMod);
            data[0] ^= 72;
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte)(data[i] ^ data[i - 1] ^ k);
            }
            return new String(data, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
	}

	/**
	 * Static bridges like this one forward to the private instance methods, so listener objects
	 * can reach them through the activity reference.
	 */
	public static void onRefresh(StickerSearchActivity act, RefreshLayout refreshState) {
		act.onRefresh(refreshState);
	}

	/**
	 * Static, so its key-8 calls resolve to the class-level `stringDecrypt`, not the one nested in
	 * the search callback. It queues an Aria download of one item value, with the permission and
	 * occupied-path checks skipped. The file path is the external storage directory, the app name
	 * between two fixed pieces, one item value rendered from HTML to plain text, and a file name
	 * guessed from a URL value, with both of the last two sanitized. A long snackbar then offers
	 * an action that opens the downloads screen.
	 */
	public static void downloadItem(StickerSearchActivity act, View view, HashMap itemMap, int position) {
		Aria.download(act.context).load(String.valueOf(itemMap.get(stringDecrypt("",8)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(itemMap.get(stringDecrypt("",8)))).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("",8) + act.getString(R.string.app_name) + stringDecrypt("",8) + fileNamePart(HtmlCompat.fromHtml(String.valueOf(itemMap.get(stringDecrypt("",8))), HtmlCompat.FROM_HTML_MODE_COMPACT)) + fileNamePart(URLUtil.guessFileName(String.valueOf(itemMap.get(stringDecrypt("",8))), null, null))).create();
		Snackbar _snackBar = Snackbar.make(act.binding.getRoot(), stringDecrypt("",8), Snackbar.LENGTH_LONG);
		_snackBar.setAction(stringDecrypt("",8), actionView -> openDownloads(act, actionView));
		_snackBar.show();
	}

	/**
	 * Same download flow as `downloadItem`, but with the map keys and snackbar texts built from
	 * key 14; the adapter built by refresh routes its taps here.
	 */
	public static void downloadRefreshItem(StickerSearchActivity act, View view, HashMap itemMap, int position) {
		Aria.download(act.context).load(String.valueOf(itemMap.get(stringDecrypt("",14)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(itemMap.get(stringDecrypt("",14)))).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("",14) + act.getString(R.string.app_name) + stringDecrypt("",14) + fileNamePart(HtmlCompat.fromHtml(String.valueOf(itemMap.get(stringDecrypt("",14))), HtmlCompat.FROM_HTML_MODE_COMPACT)) + fileNamePart(URLUtil.guessFileName(String.valueOf(itemMap.get(stringDecrypt("",14))), null, null))).create();
		Snackbar _snackBar = Snackbar.make(act.binding.getRoot(), stringDecrypt("",14), Snackbar.LENGTH_LONG);
		_snackBar.setAction(stringDecrypt("",14), actionView -> openDownloads(act, actionView));
		_snackBar.show();
	}

	/**
	 * Opens `DownActivity` from the snackbar action; the activity reference supplies both the
	 * context and the launcher.
	 */
	public static void openDownloads(StickerSearchActivity act, View actionView) {
		act.startActivity(new Intent(act.context, DownActivity.class));
	}

	public static void onBackClick(StickerSearchActivity act, View view) {
		act.onBackClick(view);
	}

	public static void onLoadMore(StickerSearchActivity act, RefreshLayout refreshState) {
		act.onLoadMore(refreshState);
	}
}
