/*
 * Shows a paged list fetched over HTTP for the query text the fragment was created with. When
 * lazyLoad runs, the refresh layout fires onRefresh, which resets offset, requests the first page,
 * parses the JSON with Gson and installs a new HlxSqAppAdapter over listmap. Load-more requests
 * reach onLoadMore through the static loadMore bridge; it advances offset by 20, appends the next
 * page to the same listmap and tells the adapter which range was inserted. Each view also creates
 * a MediaPlayer, and onDestroyView releases it after removing the slider-updating runnable from
 * the handler.
 */
package com.app.main.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.HlxSqAppAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.google.android.material.slider.Slider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import callback.DialogActionListener;

import com.google.gson.Gson;

import com.google.gson.JsonParseException;

import http.HttpRequest;

import com.google.gson.reflect.TypeToken;

public class HlxSqAppFragment extends BaseFragment<FragmentMusicTwoBinding> {
    /**
     * Rows currently shown; the adapter is built over this exact list, so onLoadMore appends to it
     * in place instead of replacing it.
     */
    private ArrayList<HashMap<String, Object>> listmap=new ArrayList<>();
    /**
     * Holds only the page most recently loaded, so its size gives the count and start of the range
     * to notify.
     */
    private ArrayList<HashMap<String, Object>> morelistmap=new ArrayList<>();

    /**
     * Paging offset: 0 after a refresh, raised by 20 for each load-more, and lowered again when
     * that request fails.
     */
    private int offset=0;
    private String string;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    private boolean seekEnabled=true;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable posted here
     * runs on that thread.
     */
    private Handler handler=new Handler(Looper.myLooper());

    /**
     * The millis become a Date measured from the epoch, so SimpleDateFormat renders them in the
     * device's default time zone.
     */
    private String formatTime(int millis) {
        Date date = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("",73));
        return sdf.format(date);
    }

    // the system recreates the page through this constructor and hands back the arguments below
    public HlxSqAppFragment() {
    }

    /**
     * Putting the query into the arguments lets a page recreated through the no-arg constructor
     * get it back in onInitView.
     */
    public HlxSqAppFragment(String string) {
        this.string=string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * Reads s two characters at a time, using each character's position in a lookup string as the
     * high and low nibble of one byte. It XORs the first byte with a fixed constant and each later
     * byte with the previous result and a key taken from i. Any exception is printed and yields an
     * empty string.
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
            // For example, i = 73 gives a key of 0x49 ^ 0x19 = 0x50. Because each output byte
            // feeds into the next, the bytes have to be processed in order.
            byte b = (byte) (i ^ 0x19);
            byte b1 = (byte) (bs[0] ^ 0x68);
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
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // requireArguments throws if the fragment was built with the no-arg constructor and never
        // given arguments.
        string = requireArguments().getString("string");

        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();


        // The refresh listener calls onRefresh with this binding.
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(binding,refreshLayout));
        binding.srl.setOnLoadMoreListener(new com.app.movie.fragment.SearchDispatcher(1, this, binding));

    }

    /**
     * Runs every 1000 ms, whether or not anything is playing. It writes the slider only while the
     * player is playing and seekEnabled is true.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if(mediaPlayer.isPlaying()){
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (seekEnabled) {
                    seekBar.setValue((int) currentPosition);
                }


            }
            // 将 Runnable 重新执行一次
            handler.postDelayed(this, 1000);
        }
    };


    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener, so the first load also goes through onRefresh.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // each view makes its own player in onInitView
        handler.removeCallbacks(runnable);
        mediaPlayer.release();
    }
    private void onRefresh(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout){
        // Resetting here makes the next load-more ask for offset 20.
        offset=0;


        HttpRequest RequestCall = new HttpRequest();
        RequestCall.url = stringDecrypt("",73) + string;

        RequestCall.build().execute(new DialogActionListener() {
            // This static method shadows the outer stringDecrypt inside the listener, so the calls
            // in onResponse use the constants 0x18 and 0x5c.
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
                    byte b = (byte) (i ^ 0x18);
                    byte b1 = (byte) (bs[0] ^ 0x5c);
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
                // Only stops the spinner; the list and adapter stay as they were.
                binding.getRoot().finishRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // The spinner is stopped before parsing, so a parse failure still ends the
                // refresh.
                binding.getRoot().finishRefresh(true);

                try
                {
                    Gson gson = new Gson();
                    final HashMap<String, Object> hashMap = gson.fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());

                    // Turns the value under the key back into JSON and parses it again as a list
                    // of maps, because Gson first gave it back as an untyped object.
                    listmap=gson.fromJson(gson.toJson(hashMap.get(stringDecrypt("",48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());


                    TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
                    // Every successful refresh replaces the adapter, and later load-more
                    // notifications go to this adapter over this listmap.
                    HlxSqAppAdapter adapter = new HlxSqAppAdapter(listmap);
                    adapter.setOnItemClickListener((view, item, position) -> {
                    });
                    binding.rv.setAdapter(adapter);

                }
                catch (JsonParseException | NullPointerException e)
                {
                    e.printStackTrace();
                }

            }

        });

    }
    /**
     * Static bridge that lets an outside listener reach the private onLoadMore.
     */
    public static void loadMore(HlxSqAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        fragment.onLoadMore(binding, refreshLayout);
    }

    private void onLoadMore(FragmentMusicTwoBinding binding, RefreshLayout refreshLayout){
        // The offset is raised before the request. After a refresh the first load-more asks for 20
        // and the second for 40.
        offset+=20;

        HttpRequest RequestCall = new HttpRequest();
        // The URL is a prefix, then the offset, then a separator, then the query.
        RequestCall.url = stringDecrypt("",73) + offset + stringDecrypt("",73) + string;

        RequestCall.build().execute(new DialogActionListener() {
            // Shadows the outer method with the constants 0x3f and 0x77 for the calls in
            // onResponse.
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
                    byte b = (byte) (i ^ 0x3f);
                    byte b1 = (byte) (bs[0] ^ 0x77);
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
                binding.getRoot().finishLoadMore(false);
                // Rolling back lets the next attempt request the same page again.
                offset-=20;
            }

            @Override
            public void onResponse(String response, int id) {
                binding.getRoot().finishLoadMore(true);

                try
                {
                    Gson gson = new Gson();
                    final HashMap<String, Object> hashMap = gson.fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());

                    morelistmap=gson.fromJson(gson.toJson(hashMap.get(stringDecrypt("",8))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());


                    listmap.addAll(morelistmap);
                    binding.rv.setItemViewCacheSize(listmap.size());
                    // The insert starts at the new size minus the page size. With 20 rows and a
                    // page of 20, it notifies 20 items at position 20. If no adapter is set,
                    // requireNonNull throws, and the catch below handles it.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-morelistmap.size(),morelistmap.size());
                }
                catch (JsonParseException | NullPointerException e)
                {
                    e.printStackTrace();
                }

            }

        });

    }
}
