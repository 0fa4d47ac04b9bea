/*
 * Shows a list of rows for a string supplied through refresh, fetched over the network into a
 * pull-to-refresh RecyclerView. A call to refresh stores the string and starts the layout's
 * refresh. doRefresh then sends the first request and replaces both the list and the adapter.
 * doLoadMore sends the next request and appends to the same list. The two paths share the string,
 * the list and the position counter, so load-more depends on a refresh having set an adapter
 * first. Each response is unwrapped two levels deep by turning nested values back into JSON and
 * parsing them again.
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
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.PanTwoAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.MediaType;

import okhttp3.Call;

import http.HttpRequest;

import callback.DialogActionListener;

import json.JsonHelper;

import com.google.gson.reflect.TypeToken;

import com.google.gson.JsonParseException;

/**
 * Request state lives in fields because the refresh and load-more callbacks run later and must
 * read and update the same list and counter.
 */
public class PanFourFragment extends BaseFragment<FragmentPanBinding> {

    /**
     * Rows behind the adapter; replaced wholesale on each successful refresh and appended to on
     * load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Set only by refresh and sent in every request, so it stays null until refresh is first
     * called.
     */
    private String string;
    /**
     * Holds only the latest load-more batch, so its size gives the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Position value sent in each request: reset to 1 on refresh and raised by 20 per load-more,
     * so it runs 1, 21, 41.
     */
    private int ye = 1;

    @Override
    public void lazyLoad() {}

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentPanBinding v, FragmentActivity m) {
        // A cache this large keeps nearly every bound row view alive instead of recycling it.
        v.rv.setItemViewCacheSize(9999);
        Utils.setBottomViewPadding(v.rv, 10);
        // Pull and load-more gestures go to separate listener objects, each given this fragment
        // and its binding.
        v.srl.setOnRefreshListener(new com.app.movie.fragment.FragmentRefreshAdapter(2, this, v));
        v.srl.setOnLoadMoreListener(new com.app.movie.fragment.ReloadDispatcher(1, this, v));
    }

    public void refresh(String string) {
        this.string = string;
        // A zero delay starts the refresh at once, which fires the refresh listener.
        binding.srl.autoRefresh(0);
    }

    /**
     * Static entry point that takes the fragment explicitly and forwards to the private instance
     * method.
     */
    public static void refreshData(PanFourFragment fragment, FragmentPanBinding v, RefreshLayout refreshLayout) {
        fragment.doRefresh(v, refreshLayout);
    }

    private void doRefresh(FragmentPanBinding v, RefreshLayout refreshLayout) {
        // Resetting here means any refresh drops the progress of earlier load-more calls.
        ye = 1;
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 56), string);
        map.put(stringDecrypt("", 56), ye);
        map.put(stringDecrypt("", 56), 20);
        map.put(stringDecrypt("", 56), stringDecrypt("", 56));
        map.put(stringDecrypt("", 56), stringDecrypt("", 56));
        map.put(stringDecrypt("", 56), false);

        // The request is queued asynchronously; the callback below runs when a response or error
        // arrives, so nothing after enqueue sees new data.
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 56);
        request.content = JsonHelper.getInstance().toJson(map);
        request.mediaType = MediaType.parse(stringDecrypt("", 56));
        // Sends the WebView default user agent, which needs context to be set.
        request.addHeader(stringDecrypt("", 56), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DialogActionListener() {
            // Decodes an obfuscated string literal.
            public static String stringDecrypt(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte mask = (byte) (key ^ 0x33);
                    byte current = (byte) (bytes[0] ^ 0x1f);
                    bytes[0] = current;
                    for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Stops the spinner before parsing, so it ends even when the body cannot be
                // parsed.
                v.getRoot().finishRefresh(true);
                try {
                    listmap.clear();
                    // the shown list is emptied with it
                    if (v.rv.getAdapter() != null) v.rv.getAdapter().notifyDataSetChanged();
                    // Each nested value is serialized again and reparsed with a TypeToken, turning
                    // the generic object from the first parse into a typed map or list.
                    HashMap<String, Object> info = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                    HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(info.get(stringDecrypt("", 30))), new TypeToken<HashMap<String, Object>>() {}.getType());
                    listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 30))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // Animates the change from the emptied list to the new rows.
                    TransitionManager.beginDelayedTransition(v.rv, new AutoTransition());
                    // A new adapter is built on every refresh, and later load-more notifications
                    // go to it.
                    PanTwoAdapter mAdapter = new PanTwoAdapter(listmap);
                    mAdapter.setOnItemClickListener((itemView, map1, position) -> {
                        // Buttons are created with null listeners and wired in the show listener
                        // below, because a dialog's buttons exist only once it is shown.
                        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setNeutralButton(stringDecrypt("", 30), null).setPositiveButton(stringDecrypt("", 30), null).create();
                        // The title is rendered as compact HTML, while the message stays plain
                        // text.
                        dialog.setTitle(HtmlCompat.fromHtml(String.valueOf(map1.get(stringDecrypt("", 30))), HtmlCompat.FROM_HTML_MODE_COMPACT));
                        dialog.setMessage(String.valueOf(map1.get(stringDecrypt("", 30))));
                        dialog.setOnShowListener(dialogInterface -> {
                            View Button_YES = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            View Button_NO = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                            Button_YES.setOnClickListener(p1 -> {
                                dialog.dismiss();
                                startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 30), String.valueOf(map1.get(stringDecrypt("", 30)))));
                            });
                            Button_NO.setOnClickListener(v -> dialog.dismiss());
                        });
                        dialog.show();
                    });
                    v.rv.setAdapter(mAdapter);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the old rows remain, since they are cleared only when a response
                // arrives.
                v.getRoot().finishRefresh(false);
            }
        });
    }

    /**
     * Static forwarder that mirrors refreshData for the load-more path.
     */
    public static void loadMore(PanFourFragment fragment, FragmentPanBinding v, RefreshLayout refreshLayout) {
        fragment.doLoadMore(v, refreshLayout);
    }

    private void doLoadMore(FragmentPanBinding v, RefreshLayout refreshLayout) {
        // Advanced before the request; onError below undoes it, but a response that fails to parse
        // keeps the new value.
        ye += 20;
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 56), string);
        map.put(stringDecrypt("", 56), ye);
        map.put(stringDecrypt("", 56), 20);
        map.put(stringDecrypt("", 56), stringDecrypt("", 56));
        map.put(stringDecrypt("", 56), stringDecrypt("", 56));
        map.put(stringDecrypt("", 56), false);
        
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 56);
        request.content = JsonHelper.getInstance().toJson(map);
        request.mediaType = MediaType.parse(stringDecrypt("", 56));
        request.addHeader(stringDecrypt("", 56), WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new DialogActionListener() {
            // Decodes an obfuscated string literal.
            public static String stringDecrypt(String encoded, int key) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte mask = (byte) (key ^ 0x1e);
                    byte current = (byte) (bytes[0] ^ 0x1f);
                    bytes[0] = current;
                    for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Counted as a success once any response arrives, whether or not its body parses.
                v.getRoot().finishLoadMore(true);
                try {
                    morelistmap.clear();
                    HashMap<String, Object> res = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                    HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(res.get(stringDecrypt("", 31))), new TypeToken<HashMap<String, Object>>() {}.getType());
                    // Same two-level unwrap as the refresh path, with its own key argument.
                    morelistmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 31))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    listmap.addAll(morelistmap);
                    // The range starts at the old size: with 20 rows and 20 new ones, listmap
                    // grows to 40 and rows 20 to 39 are announced. requireNonNull turns a missing
                    // adapter, which happens before any refresh succeeds, into a
                    // NullPointerException that is caught below.
                    Objects.requireNonNull(v.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                v.getRoot().finishLoadMore(false);
                // Rolls the counter back so the next load-more asks for the same position, e.g. 21
                // back to 1.
                ye -= 20;
            }
        });
    }

    // Decodes an obfuscated string literal.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x1d);
            byte current = (byte) (bytes[0] ^ 0x6e);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
