/*
 * Shows a paged, pull-to-refresh list of entries scraped from a web page whose address comes from
 * the fragment arguments. A refresh fetches the first page, cuts one text block per entry out of
 * the response, turns each block into a map and installs a fresh adapter whose clicks open a
 * details screen. A load-more asks for the next page number, appends its blocks to the same shared
 * list and announces only the inserted range. The page counter and the item list are shared by
 * both paths, so a load-more relies on a refresh having set the adapter first. Neither path sends
 * a request while a VPN is connected.
 */
package com.app.xkrjk18.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentAvatarBinding;
import com.app.media.tool.Utils;
import com.app.tool.activity.AvatarDetailsActivity;
import com.app.xkrjk18.tool.adapter.AvatarAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import callback.DialogActionListener;

import http.HttpRequest;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {
    /**
     * Backing rows for the adapter: a refresh replaces its contents and a load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> items=new ArrayList<>();
    /**
     * Holds only the latest load-more batch, so its size gives the number of rows to announce.
     */
    private ArrayList<HashMap<String, Object>> moreItems=new ArrayList<>();
    /**
     * Raw per-entry text blocks of the latest response, rebuilt on every parse.
     */
    private ArrayList<String> names= new ArrayList<>();
    /**
     * Last requested page; a refresh sets it to 1 and a load-more increments it before requesting,
     * so the first load-more asks for page 2.
     */
    private int pageIndex=0;
    private String url;
    // the system recreates the page through this constructor and hands back the arguments below
    public AvatarFragment() {
    }
    /**
     * onInitView overwrites the field from these arguments, so the argument copy is the value that
     * is actually used.
     */
    public AvatarFragment(String url) {
        this.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAvatarBinding b, FragmentActivity activity) {
        url = requireArguments().getString("url");
        // A very large cache keeps almost every created row view bound, so scrolling back does not
        // rebind rows.
        b.rv.setItemViewCacheSize(9999);
        Utils.setBottomViewPadding(b.rv,10);
        // Both listeners receive this fragment and its binding, the same pair that the static
        // loadPage and runLoadMore below accept.
        b.srl.setOnRefreshListener(new AvatarListener(0, this, b));
        b.srl.setOnLoadMoreListener(new com.app.main.fragment.MusicBindingCallback(1, this, b));
        // Starts a refresh with no delay, so the first page loads as soon as the view is built.
        b.srl.autoRefresh(0);
    }
    @Override
    public void lazyLoad() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // a page that the system restores after a rotation and lets go unseen ends the refresh it began
        binding.srl.finishRefresh(0);
    }

    /**
     * Static entry point that forwards to the private load-more with the same arguments.
     */
    public static void runLoadMore(AvatarFragment fragment, FragmentAvatarBinding b, RefreshLayout layout) {
        fragment.runLoadMore(b, layout);
    }

    private void runLoadMore(FragmentAvatarBinding b, RefreshLayout layout) {
        // With a VPN connected nothing is requested and the page counter stays put.
        if (!Utils.isVPNConnected(requireContext())) {
            // Advanced before the request; onError takes it back, so a failed page is requested
            // again next time.
            pageIndex++;
            HttpRequest r= new HttpRequest();
            // Splices the page url and page number between fixed pieces; these calls sit outside
            // the listener, so they resolve to the fragment's own stringDecrypt.
            r.url = stringDecrypt("",36)+url+stringDecrypt("",36)+pageIndex+stringDecrypt("",36);
            r.build().execute(new DialogActionListener() {
                // Inside this listener, this nested copy shadows the fragment's method, so every
                // stringDecrypt call in onError and onResponse uses its own key and mask. Each
                // pair of characters forms one byte from their positions in a lookup alphabet. The
                // first byte is XORed with a fixed mask, and each later byte with the previous
                // result and a key derived from i.
                public static String stringDecrypt(String s, int i) {
                    try {
                        // An odd-length input drops its last character.
                        int i1 = s.length() / 2;
                        char[] cs = s.toCharArray();
                        byte[] bs = new byte[i1];
                        for (int i2 = 0; i2 < i1; i2++) {
                            int i3 = i2 * 2;
                            int i4 = "".indexOf(cs[i3]) << 4;
                            bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
                        }
                        byte b = (byte) (i ^ 6);
                        byte b1 = (byte) (bs[0] ^ 0x65);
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
                public void onError(Call call, Exception e, int id) {
                    b.srl.finishLoadMore(false);
                    pageIndex--;
                }

                @Override
                public void onResponse(String content, int id) {
                    // Finished before parsing, so the indicator stops even when parsing throws.
                    b.srl.finishLoadMore(true);
                    try {
                        names.clear();
                        moreItems.clear();
                        // Narrows the text with two cuts around marker strings, then splits the
                        // remainder into one block per entry.
                        names=new ArrayList<String>(Arrays.asList(Utils.JieQu(getContext(), Utils.JieQu(getContext(),content,stringDecrypt("",61),stringDecrypt("",61)),  stringDecrypt("",61),"").split(stringDecrypt("",61))));
                        for (int i=0;i< names.size();i++){
                            HashMap<String,Object> item=new HashMap<>();
                            // Each block yields four map entries: two are given a fixed prefix and
                            // one is trimmed.
                            item.put(stringDecrypt("",61),stringDecrypt("",61)+Utils.JieQu(context, names.get(i),stringDecrypt("",61),stringDecrypt("",61)));
                            item.put(stringDecrypt("",61), Utils.JieQu(context, names.get(i),stringDecrypt("",61),stringDecrypt("",61)));
                            item.put(stringDecrypt("",61), Utils.JieQu(context, names.get(i),stringDecrypt("",61),stringDecrypt("",61)).trim());
                            item.put(stringDecrypt("",61),stringDecrypt("",61)+Utils.JieQu(context, names.get(i),stringDecrypt("",61),stringDecrypt("",61)));
                            moreItems.add(item);
                        }
                        items.addAll(moreItems);
                        TransitionManager.beginDelayedTransition(b.getRoot(),new AutoTransition());
                        // The start index is the old size. With 20 rows and a batch of 10, items
                        // grows to 30 and rows 20 to 29 are announced. If no adapter is set yet,
                        // requireNonNull throws and the catch below absorbs it.
                        Objects.requireNonNull(b.rv.getAdapter()).notifyItemRangeInserted(items.size()-moreItems.size(),moreItems.size());
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Static entry point that forwards to the private refresh.
     */
    public static void loadPage(AvatarFragment fragment, FragmentAvatarBinding b, RefreshLayout layout) {
        fragment.runRefresh(b, layout);
    }

    private void runRefresh(FragmentAvatarBinding b, RefreshLayout layout) {
        if (!Utils.isVPNConnected(requireContext())) {
            // Resets paging so the next load-more requests page 2.
            pageIndex=1;
            HttpRequest r=new HttpRequest();
            r.url = stringDecrypt("",36)+url;
            // Sends the device's default WebView user agent as a request header.
            r.addHeader(stringDecrypt("",36),WebSettings.getDefaultUserAgent(context));
            r.build().execute(new DialogActionListener() {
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
                        byte b = (byte) (i ^ 0x54);
                        byte b1 = (byte) (bs[0] ^ 0x23);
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
                public void onError(Call call, Exception e, int id) {
                    b.srl.finishRefresh(false);
                }

                @Override
                public void onResponse(String content, int id) {
                    // Hands the raw response text to Utils.CopyDialog before parsing it.
                    Utils.CopyDialog(context,"",content);
                    b.srl.finishRefresh(true);
                    try {
                        names.clear();
                        // Drops the previous rows; the new adapter is built on this same list,
                        // which load-more later appends to.
                        items.clear();
                        names=new ArrayList<String>(Arrays.asList(Utils.JieQu(getContext(), Utils.JieQu(getContext(),content,stringDecrypt("",48),stringDecrypt("",48)),  stringDecrypt("",48),"").split(stringDecrypt("",48))));
                        for (int i=0;i< names.size();i++){
                            HashMap<String,Object> item=new HashMap<>();
                            item.put(stringDecrypt("",48),stringDecrypt("",48)+Utils.JieQu(context, names.get(i),stringDecrypt("",48),stringDecrypt("",48)));
                            item.put(stringDecrypt("",48), Utils.JieQu(context, names.get(i),stringDecrypt("",48),stringDecrypt("",48)));
                            item.put(stringDecrypt("",48), Utils.JieQu(context, names.get(i),stringDecrypt("",48),stringDecrypt("",48)).trim());
                            item.put(stringDecrypt("",48),stringDecrypt("",48)+Utils.JieQu(context, names.get(i),stringDecrypt("",48),stringDecrypt("",48)));
                            items.add(item);
                        }
                        BaseAdapter adapter=new AvatarAdapter(items);
                        // A click copies four values from the row's map into intent extras and
                        // opens AvatarDetailsActivity; String.valueOf turns a missing value into
                        // "null" instead of failing.
                        adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (v,i,p)->{
                            Intent intent = new Intent(requireContext(), AvatarDetailsActivity.class);
                            intent.putExtra(stringDecrypt("",48),String.valueOf(i.get(stringDecrypt("",48))));
                            intent.putExtra(stringDecrypt("",48),String.valueOf(i.get(stringDecrypt("",48))));
                            intent.putExtra(stringDecrypt("",48), String.valueOf(i.get(stringDecrypt("",48))));
                            intent.putExtra(stringDecrypt("",48), String.valueOf(i.get(stringDecrypt("",48))));
                            startActivity(intent);
                        });
                        TransitionManager.beginDelayedTransition(b.getRoot(),new AutoTransition());
                        // Every refresh sets a new adapter, replacing the old one together with
                        // its click handler.
                        b.rv.setAdapter(adapter);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    // Decodes a hex-encoded, XOR-chained string constant.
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
            // This copy's key and first-byte mask differ from those of the two nested copies, so
            // the same input decodes differently depending on which copy a call resolves to.
            byte b = (byte) (i ^ 0x5b);
            byte b1 = (byte) (bs[0] ^ 0x6a);
            bs[0] = b1;
            // The chain feeds each output byte into the next, so changing one input byte alters
            // every byte after it.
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
}
