/*
 * Shows a paged list fetched over HTTP and owns a MediaPlayer whose position drives a slider.
 * Pull-to-refresh resets the offset, fetches the first page and replaces both the list and its
 * adapter. Load-more raises the offset by 20, fetches the next page, appends it to the same list
 * and tells the adapter which range was inserted. Each response is parsed with Gson into a map,
 * and one entry of that map is turned into a list of maps. onInitView must run first, because the
 * refresh, load-more and teardown code all use the player, the query string and the binding it
 * sets up.
 */
package com.app.main.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.HlxAppAdapter;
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

import http.HttpRequest;

import callback.DialogActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

public class HlxAppFragment extends BaseFragment<FragmentMusicTwoBinding> {

    /**
     * Backs the adapter built on each refresh; load-more appends into this same object, so the
     * adapter sees new rows only while both share it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest page; its size gives the start and count of the inserted range.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Offset sent on load-more: reset to 0 by refresh, then 20, 40 and so on, and stepped back by
     * 20 when a request fails.
     */
    private int page = 0;

    private String string;

    // the system recreates the page through this constructor and hands back the arguments below
    public HlxAppFragment() {
    }

    /**
     * Stores the value in the arguments too, so onInitView can read it back after the system
     * recreates the page.
     */
    public HlxAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * When false, the runnable leaves the slider alone but keeps rescheduling itself.
     */
    private boolean trackProgress = true;

    /**
     * Bound to the looper of the thread that builds the fragment, so the runnable runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once posted, it reposts itself every 1000 ms whether or not the player is playing;
            // only onDestroyView removes it.
            if (mediaPlayer.isPlaying()) {
                // 更新SeekBar
                long currentPosition = mediaPlayer.getCurrentPosition();
                if (trackProgress) {
                    // The position in milliseconds becomes the slider value, so the slider range
                    // must also be in milliseconds.
                    seekBar.setValue((int) currentPosition);
                }
            }
            // 每秒更新一次
            handler.postDelayed(this, 1000);
        }
    };

    // Decodes a hex string with a chained XOR
    public static String stringDecrypt(String string, int key_int){
        // Each pair of characters becomes the high and low nibble of one byte. The first byte is
        // XORed with 0x52. Each later byte is XORed with the running value and with key_int ^ 0x21
        // (for key_int 67 that is 0x62), so every output byte depends on all bytes before it. Any
        // exception gives "".
        try{
            int string_len = string.length();
            int string_byte_length = string_len / 2;
            char[] string_char = string.toCharArray();
            byte[] string_bytes = new byte[string_byte_length];
            for(int i = 0; i < string_byte_length; i++){string_bytes[i] = (byte) ((("".indexOf(string_char[2 * i])) << 4) | ("".indexOf(string_char[2 * i + 1]))) ;}
            byte key_byte = (byte)(key_int ^ 0x21);
            int n = 0;
            string_bytes[n] = (byte)(string_bytes[n] ^ 0x52); n=n+1;
            byte bytes_num = string_bytes[0];
            while(n < string_byte_length){
                bytes_num = (byte) (bytes_num ^ (string_bytes[n] ^ key_byte));
                string_bytes[n] = bytes_num; n=n+1;
            }
            String decrypted_str = new String(string_bytes, "");
            return decrypted_str;
        } catch(Exception e){e.printStackTrace(); return "";}
    }

    /**
     * Static entry point used by the refresh listener set in onInitView.
     */
    public static void refreshData(HlxAppFragment fragment, FragmentMusicTwoBinding binding, RefreshLayout layout) {
        fragment.loadRefreshData(binding, layout);
    }

    private void loadRefreshData(FragmentMusicTwoBinding binding, RefreshLayout layout) {
        // Resetting here makes the next load-more ask for offset 20.
        page = 0;
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("",67)+string;
        httpRequest.build().execute(new DialogActionListener() {
            // Decodes a hex string with a chained XOR
            public String stringDecrypt(String string, int key_int){
                try{
                    int string_len = string.length();
                    int string_byte_length = string_len / 2;
                    char[] string_char = string.toCharArray();
                    byte[] string_bytes = new byte[string_byte_length];
                    for(int i = 0; i < string_byte_length; i++){string_bytes[i] = (byte) ((("".indexOf(string_char[2 * i])) << 4) | ("".indexOf(string_char[2 * i + 1]))) ;}
                    byte key_byte = (byte)(key_int ^ 0x18);
                    int n = 0;
                    string_bytes[n] = (byte)(string_bytes[n] ^ 0x43); n=n+1;
                    byte bytes_num = string_bytes[0];
                    while(n < string_byte_length){
                        bytes_num = (byte) (bytes_num ^ (string_bytes[n] ^ key_byte));
                        string_bytes[n] = bytes_num; n=n+1;
                    }
                    String decrypted_str = new String(string_bytes, "");
                    return decrypted_str;
                } catch(Exception e){e.printStackTrace(); return "";}
            }
            @Override
            public void onError(Call where, Exception e, int id) {
                binding.getRoot().finishRefresh(false);
            }
            @Override
            public void onResponse(String response, int id) {
                // The refresh is finished before parsing, so a parse failure still stops the
                // indicator and leaves the old list on screen.
                binding.getRoot().finishRefresh(true);
                try {
                    HashMap<String, Object> hashMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                      // Serializing the entry back to JSON and parsing it again turns Gson's
                      // generic value into a typed list of maps.
                      listmap = new Gson().fromJson(new Gson().toJson(hashMap.get(((stringDecrypt("",110))))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    // A new adapter is built over the new list, so earlier rows and scroll state
                    // are dropped.
                    HlxAppAdapter adapter = new HlxAppAdapter(listmap);
                    adapter.setOnItemClickListener((view, bean, position) -> {
                    });
                    binding.rv.setAdapter(adapter);
                 } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    private String formatTime(int milliseconds) {
        // The int is read as milliseconds since the epoch and formatted in the default time zone.
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("",67));
        return sdf.format(date);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener, which reaches loadRefreshData through
        // refreshData.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // each view makes its own player in onInitView
        handler.removeCallbacks(runnable);
        // After release this player cannot be used again; onInitView creates a new one for the
        // next view.
        mediaPlayer.release();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity requireActivity) {
        // Reads the value back from the arguments because the constructor with no arguments leaves
        // the field unset.
        string = requireArguments().getString("string");
        // A very large cache keeps item views around instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(new com.app.movie.fragment.FragmentRefreshAdapter(1, this, binding));
        binding.srl.setOnLoadMoreListener(refreshLayout -> {
            // The offset is raised before the request; onError undoes it.
            page =   page+ 20;
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = stringDecrypt("",67)+page+stringDecrypt("",67)+string;
            httpRequest.build().execute(new DialogActionListener() {
                // Decodes a hex string with a chained XOR
                public String stringDecrypt(String string, int key_int){
                    try{
                        int string_len = string.length();
                        int string_byte_length = string_len / 2;
                        char[] string_char = string.toCharArray();
                        byte[] string_bytes = new byte[string_byte_length];
                        for(int i = 0; i < string_byte_length; i++){string_bytes[i] = (byte) ((("".indexOf(string_char[2 * i])) << 4) | ("".indexOf(string_char[2 * i + 1]))) ;}
                        byte key_byte = (byte)(key_int ^ 0x26);
                        int n = 0;
                        string_bytes[n] = (byte)(string_bytes[n] ^ 0x6c); n=n+1;
                        byte bytes_num = string_bytes[0];
                        while(n < string_byte_length){
                            bytes_num = (byte) (bytes_num ^ (string_bytes[n] ^ key_byte));
                            string_bytes[n] = bytes_num; n=n+1;
                        }
                        String decrypted_str = new String(string_bytes, "");
                        return decrypted_str;
                    } catch(Exception e){e.printStackTrace(); return "";}
                }
                @Override
                public void onError(Call where, Exception e, int id) {
                    binding.getRoot().finishLoadMore(false);
                    // Stepping back lets the next load-more ask for the same offset again.
                    page -= 20;
                }
                @Override
                public void onResponse(String response, int id) {
                    // Finished before parsing; a parse failure keeps the advanced offset with
                    // nothing added.
                    binding.getRoot().finishLoadMore(true);
                    try {
                        HashMap<String, Object> hashMap = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        morelistmap= new Gson().fromJson(new Gson().toJson(hashMap.get(((stringDecrypt("",40))))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Appends to the list the current adapter holds, so no new adapter is
                        // needed.
                        listmap.addAll(morelistmap);
                        // The cache grows with the list so appended rows are cached too.
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // With 20 rows shown and 20 arriving, the size becomes 40 and the inserted
                        // range starts at 40 - 20 = 20 and covers 20 rows.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        });
    }
}
