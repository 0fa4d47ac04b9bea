/*
 * Shows a paged list of search results fetched over HTTP and lets the user open an entry in
 * BrowserActivity. refresh stores the query and starts a pull-to-refresh. loadFirstPage then posts
 * the query with offset 1 and replaces the list and adapter. loadNextPage posts the next offset
 * and appends the rows to the same list. Both requests are asynchronous, and their callbacks end
 * the refresh or load-more spinner on the binding's root view, not on the RefreshLayout passed in.
 */
package com.app.xkrjk18.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.PanTwoAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;
import okhttp3.MediaType;

import http.HttpRequest;

import callback.DialogActionListener;

import json.JsonHelper;

public class PanThreeFragment extends BaseFragment<FragmentPanBinding> {
    /**
     * Query text sent with every page request; set by refresh before the refresh starts.
     */
    private String string;
    /**
     * Rows currently shown; replaced on each first-page load and extended by each later page.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    /**
     * Rows of the latest extra page only, kept so its size gives the insert range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Start offset of the last page requested, beginning at 1 and stepping by the page size of 20.
     */
    private int offset=1;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly every row's view built instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        Utils.setBottomViewPadding(binding.rv,10);
        // Pull-to-refresh is handled by PanThreeListener, which gets this fragment and the
        // binding.
        binding.srl.setOnRefreshListener(new PanThreeListener(0, this, binding));
        // Load-more goes straight to loadNextPage.
        binding.srl.setOnLoadMoreListener(it -> loadNextPage(binding, it));
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Sets the query before autoRefresh so the refresh it fires sends the new text.
     */
    public void refresh(String str) {
        string = str;
        binding.srl.autoRefresh(0);
    }

    /**
     * Static entry point that lets code outside the class start a first-page load.
     */
    public static void refreshPage(PanThreeFragment fragment, FragmentPanBinding binding, RefreshLayout it) {
        fragment.loadFirstPage(binding, it);
    }

    private void loadFirstPage(FragmentPanBinding binding, RefreshLayout it) {
        // Resets paging so a refresh always starts again from the first offset.
        offset =1;
        HashMap<String,Object> data = new HashMap<>();
        data.put(stringDecrypt("", 103),string);
        data.put(stringDecrypt("", 103), offset);
        data.put(stringDecrypt("", 103),20);
        data.put(stringDecrypt("", 103),stringDecrypt("", 103));
        data.put(stringDecrypt("", 103),stringDecrypt("", 103));
        data.put(stringDecrypt("", 103),false);
        // The JSON body carries the query, the offset, the page size 20 and a false flag, and the
        // default WebView user agent is sent as a header.
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 103);
        request.content = JsonHelper.getInstance().toJson(data);
        request.mediaType = MediaType.parse(stringDecrypt("", 103));
        request.addHeader(stringDecrypt("", 103), WebSettings.getDefaultUserAgent(context));
        // Calls to stringDecrypt inside this callback resolve to the callback's own static method,
        // not the outer one, so they use its different constants.
        request.build().enqueue(new DialogActionListener() {
            // Decodes an obfuscated string constant.
            public static String stringDecrypt(String encrypted, int key) {
                try {
                    // Each pair of input characters yields one byte, the first giving the high
                    // four bits through its index in the lookup string and the second the low
                    // four.
                    int length = encrypted.length() / 2;
                    char[] chars = encrypted.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // With key 117 the mask is 0x75 ^ 0x03 = 0x76.
                    byte mask = (byte) (key ^ 3);
                    byte last = (byte) (bytes[0] ^ 5);
                    bytes[0] = last;
                    // Chained decoding: each output byte is the previous output byte XOR the raw
                    // byte XOR the mask, so one bad byte corrupts all that follow.
                    for (int index = 1; index < length; index++) {
                        last = (byte) (last ^ bytes[index] ^ mask);
                        bytes[index] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // The spinner stops before parsing, so it ends even when the response cannot be
                // read.
                binding.getRoot().finishRefresh(true);
                try {
                    listmap.clear();
                    // the shown list is emptied with it
                    if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
                    // The response is read as a map, one nested value is re-serialised and read as
                    // a map, and one value of that is read as a list of row maps. The
                    // toJson/fromJson round trip turns Gson's untyped values into the requested
                    // types.
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                    map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 117))), new TypeToken<HashMap<String, Object>>() {}.getType());
                    listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 117))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // Animates the change from the old rows to the new ones.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A fresh adapter on each first page. Later pages append to the listmap field
                    // passed here.
                    BaseAdapter adapter = new PanTwoAdapter(listmap);
                    adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (view, map3, i) -> {
                        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                                .setNeutralButton(stringDecrypt("", 117), null)
                                .setPositiveButton(stringDecrypt("", 117), null)
                                .create();
                        dialog.setTitle(HtmlCompat.fromHtml(String.valueOf(map3.get(stringDecrypt("", 117)))
                                , HtmlCompat.FROM_HTML_MODE_COMPACT));
                        dialog.setMessage(String.valueOf(map3.get(stringDecrypt("", 117))));
                        // The buttons exist only once the dialog is shown, so their listeners are
                        // set here. Listeners set directly on the buttons do not dismiss the
                        // dialog by themselves, hence the explicit dismiss calls.
                        dialog.setOnShowListener(di -> {
                            View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            View neu = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                            ok.setOnClickListener(v -> {
                                dialog.dismiss();
                                // Opens the browser screen, passing one field of the clicked row
                                // as an extra.
                                startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 117),
                                        String.valueOf(map3.get(stringDecrypt("", 117)))));
                            });
                            neu.setOnClickListener(v -> dialog.dismiss());
                        });
                        dialog.show();
                    });
                    binding.rv.setAdapter(adapter);
                }  catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the spinner is reset. The offset is already 1, so nothing needs undoing.
                binding.getRoot().finishRefresh(false);
            }
        });
    }

    private void loadNextPage(FragmentPanBinding binding, RefreshLayout it) {
        // Advances by the page size: 1, then 21, 41 and so on.
        offset += 20;
        HashMap<String,Object> data = new HashMap<>();
        data.put(stringDecrypt("", 103),string);
        data.put(stringDecrypt("", 103), offset);
        data.put(stringDecrypt("", 103),20);
        data.put(stringDecrypt("", 103),stringDecrypt("", 103));
        data.put(stringDecrypt("", 103),stringDecrypt("", 103));
        data.put(stringDecrypt("", 103),false);
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 103);
        request.content = JsonHelper.getInstance().toJson(data);
        request.mediaType = MediaType.parse(stringDecrypt("", 103));
        request.addHeader(stringDecrypt("", 103), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DialogActionListener() {
            // Decodes an obfuscated string constant.
            public static String stringDecrypt(String encrypted, int key) {
                try {
                    int length = encrypted.length() / 2;
                    char[] chars = encrypted.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // With key 6 the mask is 0x06 ^ 0x6b = 0x6d.
                    byte mask = (byte) (key ^ 0x6b);
                    byte last = (byte) (bytes[0] ^ 0x5b);
                    bytes[0] = last;
                    for (int index = 1; index < length; index++) {
                        last = (byte) (last ^ bytes[index] ^ mask);
                        bytes[index] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onResponse(String response, int id) {
                binding.getRoot().finishLoadMore(true);
                try {
                    // Cleared so that a parse failure does not leave the previous page's rows in
                    // this field.
                    morelistmap.clear();
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                    map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 6))), new TypeToken<HashMap<String, Object>>() {}.getType());
                    morelistmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 6))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // Appends to the list the adapter was built with.
                    listmap.addAll(morelistmap);
                    // The insert range starts after the old rows. With 20 shown and 20 new, the
                    // list holds 40, the start is 40 - 20 = 20 and the count is 20. Without an
                    // adapter, requireNonNull throws a NullPointerException that the catch below
                    // logs.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                }  catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                binding.getRoot().finishLoadMore(false);
                // Rolls the offset back so the next load-more asks for the same page again. For
                // example, a failed request at 41 returns the offset to 21, and the retry asks for
                // 41.
                offset -=20;
            }
        });

    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Outside the callbacks, key 103 gives a mask of 0x67 ^ 0x27 = 0x40.
            byte mask = (byte) (key ^ 0x27);
            // The first byte has no predecessor, so it is XORed with a fixed constant instead of
            // being chained.
            byte last = (byte) (bytes[0] ^ 0x45);
            bytes[0] = last;
            for (int index = 1; index < length; index++) {
                last = (byte) (last ^ bytes[index] ^ mask);
                bytes[index] = last;
            }
            // The byte array is turned into text using the charset name passed here.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
