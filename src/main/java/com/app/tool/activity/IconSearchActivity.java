/*
 * Runs a keyword search against a remote service and shows the returned items in a three-column
 * grid, with pull-to-refresh and paged loading. A keyboard search and a pull-to-refresh both reset
 * page to 1 and build the same form request. On success, either one replaces listmap with the
 * parsed item list and attaches a fresh IconAdapter. Loading more increments page, appends the
 * parsed batch to listmap and tells the existing adapter which range was inserted, so it relies on
 * an adapter already set by one of the other two paths. Tapping an item opens IconMakerActivity
 * with two values copied from that item. Every key, header, parameter and text passes through a
 * stringDecrypt helper, and each request listener declares its own copy with different constants.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityIconSearchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.IconAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import json.JsonHelper;
import okhttp3.Call;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.google.gson.reflect.TypeToken;
import request.FormRequest;

public class IconSearchActivity extends BaseActivity<ActivityIconSearchBinding> {

    /**
     * Items currently in the grid. A search or refresh replaces this list with a newly parsed one,
     * while load-more grows it in place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * The batch most recently fetched by load-more. Its size gives the range reported to the
     * adapter after the batch is appended to listmap.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * One-based page number sent as a request parameter. Search and refresh reset it to 1,
     * load-more increments it before sending and decrements it again on a network error.
     */
    private int page = 1;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The value 33 is UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL, so status bar text
        // and navigation icons are dark unless the configuration matches that exact combination.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 72));
        binding.ctl.setSubtitle(stringDecrypt("", 72));
        binding.toolbar.setNavigationOnClickListener(e -> onBackClick(e));
        Utils.setBottomViewPadding(binding.rv, 10);
        // Keeps up to 9999 off-screen item views instead of recycling them, so scrolling back does
        // not rebind items.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the error that onEditorAction shows for an empty query, so the
                // message disappears as soon as the user types.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Delegates to the static onEditorAction, passing this activity so the handler can reach
        // binding, context and page.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(this, v, actionId, event));
        binding.srl.setOnRefreshListener(e -> refreshFirstPage(e));
        binding.srl.setOnLoadMoreListener(new InsetsAndClickRouter(2, this));
    }

    /**
     * Handles the keyboard search action only. It returns true for that action whether or not a
     * request was sent, and false for any other action so default handling continues.
     */
    public static boolean onEditorAction(IconSearchActivity act, TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty query sends nothing and shows an error on the input layout instead.
            if(!TextUtils.isEmpty(String.valueOf(act.binding.textInputEditText.getText()))) {
                Utils.LoadingDialog(act.context);
                // Resets paging so that a later load-more continues from page 2 of this new query.
                act.page = 1;
                FormRequest formRequest = new FormRequest();
                formRequest.url = stringDecrypt("", 72);
                formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
                // Sends the platform WebView default user agent as one header. The other header
                // and parameter values are fixed strings.
                formRequest.addHeader(stringDecrypt("", 72), WebSettings.getDefaultUserAgent(act.context));
                formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addParam(stringDecrypt("", 72), String.valueOf(act.binding.textInputEditText.getText()));
                formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
                // Carries the page number; a search always sends 1.
                formRequest.addParam(stringDecrypt("", 72), String.valueOf(act.page));
                formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
                formRequest.build().execute(new DialogActionListener() {

                    @Override
                    public void onResponse(String responseCode, int requestCode) {
                        // The dialog is dismissed before parsing, so it closes even when the
                        // response cannot be parsed.
                        Utils.loadDialog.dismiss();
                        try {
                            // Clears the old list first. If parsing then fails, listmap stays
                            // empty while the previous adapter stays attached.
                            act.listmap.clear();
                            HashMap<String, Object> response = JsonHelper.getInstance().fromJson(responseCode, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // Inside this listener, stringDecrypt resolves to the listener's own
                            // nested method, with key 119. Re-serializing the nested value and
                            // parsing it again gives it the declared HashMap type rather than
                            // whatever type the first parse produced.
                            HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(response.get(stringDecrypt("", 119))),
                                    new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                            // The item list sits two levels deep: a field of the response object,
                            // then a field of that nested object.
                            act.listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 119))),
                                    new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                    }.getType());
                            // Animates the grid from its old state to the new adapter's content.
                            TransitionManager.beginDelayedTransition(act.binding.rv, new AutoTransition());
                            IconAdapter iconAdapter = new IconAdapter(act.listmap);
                            iconAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HashMap<String, Object>>() {

                                public void onClick(View view, HashMap<String, Object> items, int pos) {
                                    // Items from a search open the editor through onItemClick.
                                    onItemClick(act, view, items, pos);
                                }
                            });
                            // A new three-column GridLayoutManager is set on every successful
                            // search, together with a new adapter.
                            act.binding.rv.setLayoutManager(new GridLayoutManager(act.context, 3));
                            act.binding.rv.setAdapter(iconAdapter);
                        } catch (JsonParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call request, Exception error, int requestCode) {
                        // On a network error only the dialog is closed. page has already been
                        // reset to 1 and listmap is untouched.
                        Utils.loadDialog.dismiss();
                    }

                    // Decodes a hex string whose bytes are XOR-chained with the given key.
                    public static String stringDecrypt(String codedString, int key) {
                        try {
                            // Each output byte uses two input characters, so with an odd length
                            // the last character is ignored.
                            final int length = codedString.length() / 2;
                            final char[] patternArray = codedString.toCharArray();
                            byte[] stringBytes = new byte[length];
                            for (int i = 0; i < length; i++) {
                                int high = "".indexOf(patternArray[i * 2]) << 4;
                                stringBytes[i] = (byte) ("".indexOf(patternArray[i * 2 + 1]) | high);
                            }
                            byte _key = (byte) (key ^ 0x3c);
                            byte value = (byte) (stringBytes[0] ^ 0x65);
                            stringBytes[0] = value;
                            for (int i = 1; i < length; i++) {
                                // value carries the previously decoded byte, so each byte depends
                                // on all bytes before it.
                                value = (byte) (value ^ stringBytes[i] ^ _key);
                                stringBytes[i] = value;
                            }
                            return new String(stringBytes, "");
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                });}
            else {
                act.binding.textInputLayout.setErrorEnabled(true);
                // The error stays visible until the TextWatcher disables it on the next edit.
                act.binding.textInputLayout.setError(stringDecrypt("", 72));
            }
            return true;
        }
        return false;
    }

    
    /**
     * Repeats the search request for the current text from page 1 and shows no loading dialog.
     * Instead it reports the result to the refresh layout through finishRefresh.
     */
    private void refreshFirstPage(RefreshLayout e) { 
        page = 1;
        FormRequest formRequest = new FormRequest();
        formRequest.url = stringDecrypt("", 72);
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), WebSettings.getDefaultUserAgent(context));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), String.valueOf(binding.textInputEditText.getText()));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), String.valueOf(page));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.build().execute(new DialogActionListener() {

            @Override
            public void onResponse(String responseCode, int requestCode) {
                // The refresh is marked successful as soon as any response arrives, before parsing
                // and even if parsing fails.
                binding.srl.finishRefresh(true);
                try {
                    listmap.clear();
                    HashMap<String, Object> response = JsonHelper.getInstance().fromJson(responseCode, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // These calls resolve to this listener's nested stringDecrypt, with key 13.
                    HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(response.get(stringDecrypt("", 13))),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 13))),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    IconAdapter iconAdapter = new IconAdapter(listmap);
                    iconAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HashMap<String, Object>>() {

                        public void onClick(View view, HashMap<String, Object> items, int pos) {
                            // Items loaded by refresh open the editor through onRefreshItemClick
                            // rather than onItemClick.
                            onRefreshItemClick(IconSearchActivity.this, view, items, pos);
                        }
                    });
                    binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                    binding.rv.setAdapter(iconAdapter);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call request, Exception error, int requestCode) {
                // A network error stops the refresh animation as failed and leaves the grid and
                // page as they were.
                binding.srl.finishRefresh(false);
            }

            // Decodes a hex string whose bytes are XOR-chained with the given key.
            public static String stringDecrypt(String codedString, int key) {
                try {
                    final int length = codedString.length() / 2;
                    final char[] patternArray = codedString.toCharArray();
                    byte[] stringBytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int high = "".indexOf(patternArray[i * 2]) << 4;
                        stringBytes[i] = (byte) ("".indexOf(patternArray[i * 2 + 1]) | high);
                    }
                    byte _key = (byte) (key ^ 7);
                    byte value = (byte) (stringBytes[0] ^ 0x69);
                    stringBytes[0] = value;
                    for (int i = 1; i < length; i++) {
                        value = (byte) (value ^ stringBytes[i] ^ _key);
                        stringBytes[i] = value;
                    }
                    return new String(stringBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }
    
    /**
     * Fetches the next page for the current text and appends it to the grid. page is advanced
     * before sending, so the request carries the new number.
     */
    private void loadNextPage(RefreshLayout e) { 
        page = page + 1;
        FormRequest formRequest = new FormRequest();
        formRequest.url = stringDecrypt("", 72);
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addHeader(stringDecrypt("", 72), WebSettings.getDefaultUserAgent(context));
        formRequest.addHeader(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), String.valueOf(binding.textInputEditText.getText()));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), String.valueOf(page));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.addParam(stringDecrypt("", 72), stringDecrypt("", 72));
        formRequest.build().execute(new DialogActionListener() {

            @Override
            public void onResponse(String responseCode, int requestCode) {
                // The load-more indicator is marked successful before parsing, whatever the
                // outcome of parsing.
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> response = JsonHelper.getInstance().fromJson(responseCode, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(response.get(stringDecrypt("", 46))),
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    // Fields are read through this listener's nested stringDecrypt, with key 46.
                    listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 46))),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                    listmap.addAll(listmap1);
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // The inserted range starts at the old size. If listmap had 30 items and 15
                    // arrive, size becomes 45 and the range is 45 - 15 = 30 with count 15. With no
                    // adapter set yet, requireNonNull throws, and the catch below logs it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call request, Exception error, int requestCode) {
                // Failed load-more stops the indicator as failed.
                binding.srl.finishLoadMore(false);
                // Rolls page back so the next attempt asks for the same page again. For example,
                // page 3 fails and returns to 2, so the next load-more requests 3. A parse failure
                // does not roll it back.
                page--;
            }

            // Decodes a hex string whose bytes are XOR-chained with the given key.
            public static String stringDecrypt(String codedString, int key) {
                try {
                    final int length = codedString.length() / 2;
                    final char[] patternArray = codedString.toCharArray();
                    byte[] stringBytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int high = "".indexOf(patternArray[i * 2]) << 4;
                        stringBytes[i] = (byte) ("".indexOf(patternArray[i * 2 + 1]) | high);
                    }
                    // For key 46 the derived key is 46 ^ 0x16 = 56. The first byte uses its own
                    // constant, 0x60.
                    byte _key = (byte) (key ^ 0x16);
                    byte value = (byte) (stringBytes[0] ^ 0x60);
                    stringBytes[0] = value;
                    for (int i = 1; i < length; i++) {
                        value = (byte) (value ^ stringBytes[i] ^ _key);
                        stringBytes[i] = value;
                    }
                    return new String(stringBytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }
    
    private void onBackClick(View e) { 
        // The toolbar navigation button behaves like the system back action.
        onBackPressed();
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String codedString, int key) {
        try {
            final int length = codedString.length() / 2;
            final char[] patternArray = codedString.toCharArray();

            // One byte per character pair; the high character supplies the upper four bits.
            byte[] stringBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(patternArray[i * 2]) << 4;
                stringBytes[i] = (byte) ("".indexOf(patternArray[i * 2 + 1]) | high);
            }

            // The key and the first-byte constant differ from each nested copy, so a coded string
            // only decodes correctly with the copy it was made for.
            byte _key = (byte) (key ^ 0x71);
            byte value = (byte) (stringBytes[0] ^ 0x54);
            stringBytes[0] = value;

            for (int i = 1; i < length; i++) {
                value = (byte) (value ^ stringBytes[i] ^ _key);
                stringBytes[i] = value;
            }

            return new String(stringBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Opens IconMakerActivity with two string extras read from the clicked item. String.valueOf
     * turns a missing field into the text "null" instead of throwing. This handler reads its keys
     * with key 119.
     */
    public static void onItemClick(IconSearchActivity act, View view, HashMap<String, Object> items, int pos) {
        act.startActivity(new Intent(act.context, IconMakerActivity.class)
                .putExtra(stringDecrypt("", 119), String.valueOf(items.get(stringDecrypt("", 119))))
                .putExtra(stringDecrypt("", 119), String.valueOf(items.get(stringDecrypt("", 119)))));
    }

    /**
     * Same as onItemClick but reads its keys with key 13. The refresh adapter uses this handler.
     */
    public static void onRefreshItemClick(IconSearchActivity act, View view, HashMap<String, Object> items, int pos) {
        act.startActivity(new Intent(act.context, IconMakerActivity.class)
                .putExtra(stringDecrypt("", 13), String.valueOf(items.get(stringDecrypt("", 13))))
                .putExtra(stringDecrypt("", 13), String.valueOf(items.get(stringDecrypt("", 13)))));
    }

    /**
     * Static forwarders to the private instance methods, each taking the activity as its first
     * argument.
     */
    public static void onBackClick(IconSearchActivity act, View e) {
        act.onBackClick(e);
    }

    public static void loadNextPage(IconSearchActivity act, RefreshLayout e) {
        act.loadNextPage(e);
    }

    public static void refreshFirstPage(IconSearchActivity act, RefreshLayout e) {
        act.refreshFirstPage(e);
    }
}
