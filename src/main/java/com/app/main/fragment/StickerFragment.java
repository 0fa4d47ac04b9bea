/*
 * Shows a paged list fetched over HTTP as a two-column staggered grid, with pull-to-refresh and
 * load-more. A refresh sets the offset ye back to 0, parses the JSON reply into a new list and
 * installs a new adapter and layout manager. Load-more adds 100 to the offset first, appends the
 * parsed page to the same list and notifies only the inserted range, so the adapter made by the
 * last refresh must still be attached. Each request URL is made of decoded parts, the current
 * offset and the string passed at creation; lazyLoad starts the first refresh.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.StickerAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentWallBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import http.HttpRequest;

import callback.DialogActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {


    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The adapter's backing list: a refresh replaces it, and load-more appends to it in place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the page from the latest load-more, used to work out the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private String string;
    /**
     * Offset sent in the URL, moving in steps of 100; after two successful load-mores it is 200.
     */
    private int ye = 0;

    // the system recreates the page through this constructor and hands back the arguments below
    public StickerFragment() {
    }

    /**
     * Stores the value in the arguments bundle, which onInitView reads, so it survives recreation
     * through the no-argument constructor.
     */
    public StickerFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh runs the refresh listener set in onInitView, which calls doRefresh.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        string = requireArguments().getString("string");


        // Up to 9999 off-screen item views are kept in the cache instead of being recycled and
        // rebound.
        binding.rv.setItemViewCacheSize(9999);

        ((FragmentWallBinding) binding).srl.setOnRefreshListener(refreshLayout -> doRefresh(binding, refreshLayout));
        ((FragmentWallBinding) binding).srl.setOnLoadMoreListener(new HotSearchBindingRefresher(this, binding));
    }

    /**
     * A refresh always starts again from offset 0, e.g. prefix + "0" + middle part + string.
     */
    private void doRefresh(FragmentWallBinding binding, RefreshLayout refreshState) {
        ye = 0;

        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 81) + ye + stringDecrypt("", 81) + string;
        request.addParam(stringDecrypt("", 81), stringDecrypt("", 81));
        request.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                // A failed request only stops the refresh indicator, marked as failed; the shown
                // list is left as it was.
                binding.srl.finishRefresh(false);
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResponse(String value, int requestCode) {
                ((FragmentWallBinding) binding).srl.finishRefresh(true);
                try {
                    // Gson maps each JSON object to a HashMap, with JSON numbers read as Double; a
                    // malformed reply throws JsonParseException, which is caught below and leaves
                    // the old adapter in place.
                    listmap = new Gson().fromJson(value, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());

                    TransitionManager.beginDelayedTransition(((FragmentWallBinding) binding).rv, new AutoTransition());
                    StickerAdapter adapter = new StickerAdapter(listmap);

                    adapter.setOnItemClickListener((view, item, position) -> {

                    });

                    StaggeredGridLayoutManager layoutManager = new
                            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // With gap handling off, the layout manager won't move items to close column
                    // gaps by itself; the scroll listener below forces columns to be reassigned.
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    // 滚动状态变化时重新分配列
                    ((FragmentWallBinding) binding).rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            layoutManager.invalidateSpanAssignments();
                        }

                    });
                    ((FragmentWallBinding) binding).rv.setLayoutManager(layoutManager);

                    ((FragmentWallBinding) binding).rv.setItemAnimator(new DefaultItemAnimator());
                    ((FragmentWallBinding) binding).rv.setAdapter(adapter);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * A static entry point so an outside load-more listener that holds the fragment can run the
     * private doLoadMore.
     */
    public static void loadMore(StickerFragment fragment, FragmentWallBinding binding, RefreshLayout refreshState) {
        fragment.doLoadMore(binding, refreshState);
    }

    private void doLoadMore(FragmentWallBinding binding, RefreshLayout refreshState) {
        // The offset is moved forward before the request; if the request fails, onError moves it
        // back, so the next try asks for the same page, e.g. 100 fails and returns to 0.
        ye += 100;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 81) + ye + stringDecrypt("", 81) + string;
        request.addParam(stringDecrypt("", 81), stringDecrypt("", 81));
        request.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception e, int requestCode) {
                binding.srl.finishLoadMore(false);
                ye -= 100;
            }

            @Override
            public void onResponse(String value, int requestCode) {
                ((FragmentWallBinding) binding).srl.finishLoadMore(true);
                try {
                    listmap1 = new Gson().fromJson(value, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());

                    TransitionManager.beginDelayedTransition(((FragmentWallBinding) binding).rv, new AutoTransition());
                    // The new page is added to the list the adapter already holds, so no new
                    // adapter is needed.
                    listmap.addAll(listmap1);
                    // The start is the old size: with 100 rows present and 100 new, items 100 to
                    // 199 are reported as inserted; with no adapter yet, requireNonNull throws a
                    // NullPointerException that the catch below takes.
                    Objects.requireNonNull(((FragmentWallBinding) binding).rv.getAdapter()).notifyItemRangeInserted((listmap.size() - listmap1.size()), listmap1.size());

                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // 解码混淆字符串
    public static String stringDecrypt(String data, int seed) {
        // Decodes two characters per byte, each character's position in a lookup alphabet giving
        // one half of the byte, then undoes a chained XOR.
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int index = j * 2;
                int high = "".indexOf(chars[index]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
            }
            // With seed 81 (0x51) the key is 0x51 ^ 0x5f = 0x0e.
            byte key = (byte) (seed ^ 0x5f);
            // Only the first byte is unmasked with a fixed value; each later byte is XORed with
            // the previous result and the key.
            byte last = (byte) (bytes[0] ^ 0x72);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
