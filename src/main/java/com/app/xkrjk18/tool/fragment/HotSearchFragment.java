/*
 * Shows a pull-to-refresh list of entries read from a JSON response at the url given in the
 * fragment arguments. Clicking an entry opens its link through an intent. Each refresh fetches the
 * url, pulls one array out of the top-level object and installs a new adapter for it; there is no
 * paging. A connected VPN ends the refresh at once as failed, without sending anything.
 */
package com.app.xkrjk18.tool.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentHotSearchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.HotSearchAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import callback.DialogActionListener;

import com.google.gson.JsonParseException;

import http.HttpRequest;

import json.JsonHelper;

import com.google.gson.reflect.TypeToken;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

    private String url;
    // the system recreates the page through this constructor and hands back the arguments below
    public HotSearchFragment() {
    }
    public HotSearchFragment(String url) {
        this.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding b, FragmentActivity activity) {
        url = requireArguments().getString("url");
        // A very large view cache keeps nearly every created row bound.
        b.rv.setItemViewCacheSize(9999);
        Utils.setBottomViewPadding(b.rv,10);
        // The refresher receives this fragment and its binding, the same pair that refreshList
        // accepts.
        b.srl.setOnRefreshListener(new com.app.main.fragment.HotSearchBindingRefresher(this, b));
        // Refreshes with no delay as soon as the view is built.
        b.srl.autoRefresh(0);
    }
    @Override
    public void lazyLoad() {
    }

    /**
     * Static entry point that forwards to the private refresh.
     */
    public static void refreshList(HotSearchFragment fragment, FragmentHotSearchBinding b, RefreshLayout layout) {
        fragment.runRefresh(b, layout);
    }

    private void runRefresh(FragmentHotSearchBinding b, RefreshLayout layout) {
        if (!Utils.isVPNConnected(context)) {
            HttpRequest r=new HttpRequest();
            r.url = url;
            r.build().execute(new DialogActionListener() {
                // Decodes the string constants used in this listener with its own key and mask:
                // two characters per byte, with each later byte XOR-chained to the previous
                // result.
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
                        byte b = (byte) (i ^ 0x75);
                        byte b1 = (byte) (bs[0] ^ 0x59);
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
                   // Finished before parsing, so the spinner stops even if the JSON is bad.
                   b.srl.finishRefresh(true);
                    try {
                        HashMap<String, Object> m=JsonHelper.getInstance().fromJson(content,new TypeToken<HashMap<String,Object>>(){}.getType());
                        // Round-trips the chosen value through JSON text to turn the untyped
                        // object into a list of maps.
                        ArrayList<HashMap<String, Object>> items=JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(m.get(stringDecrypt("",40))),new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
                        TransitionManager.beginDelayedTransition(b.rv,new AutoTransition());
                        BaseAdapter adapter=new HotSearchAdapter(items);
                        // Opens the row's link with a fixed action and the parsed URI as data; any
                        // failure, such as no app able to handle the intent, is logged instead of
                        // crashing.
                        adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (v,i,p)->{
                            try {
                                Uri uri=Uri.parse(String.valueOf(i.get(stringDecrypt("",40))));
                                Intent inten=new Intent();
                                inten.setAction(stringDecrypt("",40));
                                inten.setData(uri);
                                context.startActivity(inten);
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                        });
                        b.rv.setAdapter(adapter);
                    } catch (JsonParseException e){
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // Ends the refresh as failed, so the spinner does not keep running when nothing was
            // sent.
            b.srl.finishRefresh(false);
        }
    }
}
