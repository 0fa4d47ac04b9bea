/*
 * Shows a two-column grid of entries taken from HTML that a KWebView loads for the keyword given
 * to the constructor. On pull-to-refresh, page is reset to 1 and the web view loads a URL built
 * from fixed pieces, the keyword and the page. The HTML callback set on the web view is what ends
 * each load. handleHtml is the static entry into onHtmlLoaded, which ends the refresh, rebuilds
 * wallList and installs a new adapter and layout. lazyLoad starts that refresh.
 */
package com.app.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.HcWallAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentWallBinding;
import com.app.xkrjk18.utils.Utils;
import com.app.xkrjk18.widget.KWebView;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.JsonParseException;

public class HcWallFragment extends BaseFragment<FragmentWallBinding> {
    private ArrayList<HashMap<String, Object>> wallList = new ArrayList<>();
    /**
     * Keyword put into every page URL.
     */
    private String query;
    private KWebView webView;
    private int page = 1;
    private ArrayList<HashMap<String, Object>> moreList = new ArrayList<>();

    public HcWallFragment(String keyword) {
        query = keyword;
    }

    static void onItemClick(View view, HashMap<String, Object> data, int position) {
    }

    /**
     * Null or empty HTML ends the refresh as failed and leaves the grid unchanged. Both paths
     * return true.
     */
    private boolean onHtmlLoaded(FragmentWallBinding binding, String htmlStr) {
        if (TextUtils.isEmpty(htmlStr)) {
            binding.srl.finishRefresh(false);
            return true;
        }
        binding.srl.finishRefresh(true);
        try {
            // The same list object is cleared and refilled, and a new adapter is built over it
            // below.
            wallList.clear();
            String content = Utils.JieQu(context, htmlStr, stringDecrypt("", 32), "");
            String[] splitStr = content.split(stringDecrypt("", 32));
            // Each piece of the split section becomes one map with three values.
            if (splitStr.length != 0) {
                for (String splitStr2 : splitStr) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put(stringDecrypt("", 32), Utils.JieQu(context, splitStr2, stringDecrypt("", 32), stringDecrypt("", 32)));
                    hashMap.put(stringDecrypt("", 32), Utils.JieQu(context, splitStr2, stringDecrypt("", 32), stringDecrypt("", 32)));
                    hashMap.put(stringDecrypt("", 32), Utils.JieQu(context, splitStr2, stringDecrypt("", 32), stringDecrypt("", 32)));
                    wallList.add(hashMap);
                }
            }
            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
            HcWallAdapter baseAdapter = new HcWallAdapter(wallList);
            baseAdapter.setOnItemClickListener(new RatingStateCreator(0));
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            // With GAP_HANDLING_NONE the layout does not move items between columns to close gaps
            // while scrolling.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            binding.rv.setLayoutManager(staggeredGridLayoutManager);
            binding.rv.setItemAnimator(new DefaultItemAnimator());
            binding.rv.setAdapter(baseAdapter);
        } catch (NullPointerException | JsonParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained.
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
            // This class's own constants, so its strings decode only through this method.
            byte mask = (byte) (key ^ 0x4a);
            byte value = (byte) (bytes[0] ^ 0x6f);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes of this package.
    public static boolean handleHtml(HcWallFragment fragment, FragmentWallBinding binding, String htmlStr) {
        return fragment.onHtmlLoaded(binding, htmlStr);
    }

    public static void callOnItemClick(View view, HashMap map, int position) {
        onItemClick(view, map, position);
    }

    /**
     * autoRefresh makes the refresh layout call the listener set in onInitView, which starts the
     * web view load.
     */
    @Override
    public void lazyLoad() {
        ((FragmentWallBinding) binding).srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        // A new KWebView is created on each onInitView and kept only in this field; the refresh
        // listener and lazyLoad use it.
        webView = new KWebView(context);
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // page is reset before the URL is built so that each refresh loads the first page.
            page = 1;
            webView.loadUrl(stringDecrypt("", 32) + query + stringDecrypt("", 32) + page + stringDecrypt("", 32));
        });
        // This callback receives the loaded HTML, and it must be set before a load finishes for
        // the grid to be filled.
        webView.setHtmlCallback(new ForwardingListener(this, binding));
    }
}
