/*
 * Shows a paged grid of wall items fetched over HTTP inside a pull-to-refresh layout. When
 * lazyLoad triggers the refresh layout, onRefresh resets the page offset to 0, requests the first
 * page and installs a new adapter, and onLoadMore advances the offset by 30 and appends the next
 * page to the shared list. The boolean argument picks the layout (two columns with WallTwoAdapter
 * or three with WallOneAdapter) and which listener parses the reply, while the string argument is
 * spliced into the request URL. onInitView must run before any request, since it restores both
 * arguments and registers the refresh and load-more listeners.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.WallOneAdapter;
import com.app.xkrjk18.adapter.WallTwoAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import callback.DialogActionListener;

import com.google.gson.JsonParseException;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import http.HttpRequest;

/**
 * The binding and context used below are not declared here, so they come from BaseFragment.
 */
public class WallFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Holds the most recently parsed response object, overwritten by every reply.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows currently shown, replaced on each refresh and grown by each load-more.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows from the latest load-more page only, used to work out the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Offset sent to the server, stepping 0, 30, 60 as pages load.
     */
    private int page = 0;

    /**
     * Spliced into every request URL between decoded pieces.
     */
    private String string;
    /**
     * True selects the two-column grid with WallTwoAdapter, false the three-column grid with
     * WallOneAdapter.
     */
    private boolean is;

    // the system recreates the page through this constructor and hands back the arguments below
    public WallFragment() {
    }

    /**
     * Copies both values into the arguments Bundle as well as the fields, so onInitView can
     * restore them after the no-argument constructor recreates the page.
     */
    public WallFragment(String string, boolean is) {
        this.string = string;
        this.is = is;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        arguments.putBoolean("is", is);
        setArguments(arguments);
    }

    // Decodes a string stored as character pairs, unmasked with a chained XOR.
    public static String stringDecrypt(String data, int seed) {
        try {
            // Two characters make one byte, so 6 characters give 3 bytes and a trailing odd
            // character is ignored.
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character's position in the lookup string becomes the high nibble and
                // the second's the low nibble.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Derives the running key from the seed, for example seed 111 (0x6f) gives 0x6f ^ 0x0b
            // = 0x64.
            byte key = (byte) (seed ^ 0xb);
            // Only the first byte is unmasked with a fixed constant; each later byte is XORed with
            // the previous decoded byte and the key, so one wrong byte corrupts every byte after
            // it.
            byte current = (byte) (bytes[0] ^ 0x5b);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void onItemClick(View v, HashMap data, int position) {
    }

    /**
     * Static entry point that runs the same refresh as the pull gesture.
     */
    public static void refreshData(WallFragment fragment, FragmentWallBinding binding, RefreshLayout refreshLayout) {
        fragment.onRefresh(binding, refreshLayout);
    }

    private void onRefresh(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        if (is) {
            // A refresh always restarts from the first page, discarding the load-more position.
            page = 0;
            HttpRequest request = new HttpRequest();
            // Calls here resolve to the fragment's own stringDecrypt with seed 111, not to the
            // listener's nested copy.
            request.url = stringDecrypt("", 111) + string + stringDecrypt("", 111) + page + stringDecrypt("", 111);
            request.build().enqueue(new DialogActionListener() {
                // Inside this listener this nested copy shadows the fragment's method and uses
                // different constants; for seed 38 (0x26) the key is 0x26 ^ 0x39 = 0x1f.
                public static String stringDecrypt(String data, int seed) {
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) (seed ^ 0x39);
                        byte current = (byte) (bytes[0] ^ 0x3c);
                        bytes[0] = current;
                        for (int index = 1; index < length; index++) {
                            current = (byte) (current ^ bytes[index] ^ key);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call netCall, Exception e, int i) {
                    // A failed request only stops the indicator as failed; the grid and list stay
                    // as they were.
                    binding.srl.finishRefresh(false);
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onResponse(String s, int i) {
                    // Stops the indicator before parsing, so it ends even when parsing throws
                    // below.
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The value under the decoded key is turned back into JSON and parsed
                        // again as a map; if the key is missing, Gson parses the JSON null to null
                        // and the next line throws a NullPointerException.
                        map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 38))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The row list is read from the inner object under the same decoded key as
                        // the outer level.
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 38))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // A new adapter replaces the old one on each refresh, so earlier rows are
                        // dropped.
                        WallTwoAdapter adapter = new WallTwoAdapter(listmap);
                        adapter.setOnItemClickListener((v, data, position) -> {

                        });
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            page = 0;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 111) + string + stringDecrypt("", 111) + page + stringDecrypt("", 111);
            request.build().enqueue(new DialogActionListener() {
                // Same scheme with its own constants; for seed 31 (0x1f) the key is 0x1f ^ 0x18 =
                // 0x07.
                public static String stringDecrypt(String data, int seed) {
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) (seed ^ 0x18);
                        byte current = (byte) (bytes[0] ^ 4);
                        bytes[0] = current;
                        for (int index = 1; index < length; index++) {
                            current = (byte) (current ^ bytes[index] ^ key);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call netCall, Exception e, int i) {
                    // As in the other branch, an error leaves the current rows untouched.
                    binding.srl.finishRefresh(false);
                }

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onResponse(String s, int i) {
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Same two-level lookup as the two-column branch, using keys decoded with
                        // seed 31.
                        map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 31))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 31))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallOneAdapter adapter = new WallOneAdapter(listmap);
                        adapter.setOnItemClickListener((v, data, position) -> {

                        });
                        // Three columns in this branch against two in the other.
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(adapter);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void onLoadMore(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        if (is) {
            // The offset advances before the request is sent, so a failure has to undo it.
            page += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 111) + string + stringDecrypt("", 111) + page + stringDecrypt("", 111);
            request.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String data, int seed) {
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        // For seed 119 (0x77) the key here is 0x77 ^ 0x0f = 0x78.
                        byte key = (byte) (seed ^ 0xf);
                        byte current = (byte) (bytes[0] ^ 0x53);
                        bytes[0] = current;
                        for (int index = 1; index < length; index++) {
                            current = (byte) (current ^ bytes[index] ^ key);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call netCall, Exception e, int i) {
                    binding.srl.finishLoadMore(false);
                    // Rolls the offset back so the next load-more asks for the same page again.
                    page -= 30;
                }

                @Override
                public void onResponse(String s, int i) {
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 119))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Kept apart from listmap so its size gives the count of new rows.
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 119))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // New rows are appended after the rows already shown, never merged or
                        // deduplicated.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // The start is the old size: with 30 rows shown and 30 received, rows 30
                        // to 59 are reported as inserted. If no adapter is set yet, requireNonNull
                        // throws and the catch below swallows it.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            page += 30;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 111) + string + stringDecrypt("", 111) + page + stringDecrypt("", 111);
            request.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String data, int seed) {
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int pos = index * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        // For seed 12 (0x0c) the key here is 0x0c ^ 0x71 = 0x7d.
                        byte key = (byte) (seed ^ 0x71);
                        byte current = (byte) (bytes[0] ^ 0x36);
                        bytes[0] = current;
                        for (int index = 1; index < length; index++) {
                            current = (byte) (current ^ bytes[index] ^ key);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call netCall, Exception e, int i) {
                    // Same rollback as the two-column branch, keeping the offset on the last
                    // loaded page.
                    binding.srl.finishLoadMore(false);
                    page -= 30;
                }

                @Override
                public void onResponse(String s, int i) {
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Keys decoded with seed 12 choose the inner object and then its row list.
                        map = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 12))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 12))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        // Notifies only the appended range, so rows already bound are not rebound.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void lazyLoad() {
        // Starts the refresh animation, which fires the refresh listener set in onInitView and so
        // runs onRefresh.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle bundle, FragmentWallBinding binding, FragmentActivity activity) {
        // Reads the values back from the arguments, which is what keeps them after the page is
        // recreated without them.
        string = requireArguments().getString("string");
        is = requireArguments().getBoolean("is");
        // A very large cache keeps bound rows attached off-screen instead of rebinding them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // Both listeners capture this binding, so requests always update the views bound here.
        binding.srl.setOnRefreshListener(refreshLayout -> onRefresh(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> onLoadMore(binding, refreshLayout));
    }
}
