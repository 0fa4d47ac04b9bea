/*
 * Shows a paged grid of game entries fetched over HTTP in a RecyclerView inside a pull-to-refresh
 * layout. onInitView reads the URL template from the arguments, installs refresh and load-more
 * listeners and starts a refresh. Refresh resets page to 1 and runs FetchPage on a new
 * single-thread executor; FirstPageCallback parses the reply on that executor and, on the main
 * thread, swaps in a new gameList and adapter. LoadMore advances page, and NextPageCallback fills
 * moreList, appends it to gameList and tells the adapter how many items were inserted. Both
 * callbacks reach page, gameList and moreList through the static accessors.
 */
package com.app.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.GameBrowserActivity;
import com.app.xkrjk18.adapter.GameAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.DialogActionListener;
import http.HttpRequest;
import okhttp3.Call;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Entries shown by the grid. A refresh replaces it with a new list, and load-more appends to
     * it, so the adapter built in showList is handed this list object.
     */
    private ArrayList<HashMap<String, Object>> gameList = new ArrayList<>();
    /**
     * 1-based page number put into the URL. Refresh sets it to 1, LoadMore increments it, and a
     * failed load-more decrements it again.
     */
    int page = 1;
    /**
     * URL template from the fragment arguments; a placeholder in it is replaced by the page
     * number. It must be read in onInitView before any fetch, because FetchPage calls replace on
     * it.
     */
    private String url;
    /**
     * Holds only the most recently loaded page; its size tells notifyMoreItems how many items were
     * added at the end of gameList.
     */
    private ArrayList<HashMap<String, Object>> moreList = new ArrayList<>();

    /**
     * The executor goes into the callback so that the first-page reply is parsed on that thread
     * rather than on the thread delivering the response.
     */
    private void FetchPage(FragmentMovieBinding binding, ExecutorService executorService) {
        HttpRequest builder = new HttpRequest();

        // The placeholder is replaced with the current page, so the same template serves every
        // page.
        builder.url = url.replace(stringDecrypt("", 40), String.valueOf(page));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.build().enqueue(new FirstPageCallback(this, binding, executorService));
    }

    /**
     * page is incremented before the request is built: with page 1 on screen the request asks for
     * page 2, and if it fails NextPageCallback.onError puts page back to 1.
     */
    private void LoadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        HttpRequest builder;
        page++;
        builder = new HttpRequest();
        builder.url = url.replace(stringDecrypt("", 40), String.valueOf(page));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.build().enqueue(new NextPageCallback(this, binding));
    }

    /**
     * page is reset before the fetch so a refresh always starts from the first page; a new
     * executor is made for each refresh.
     */
    private void Refresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        page = 1;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> FetchPage(binding, executorService));
    }

    // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Each pair of input characters becomes one byte, so an odd trailing character is
            // ignored by the integer division.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // The first character's position in the lookup string gives the high four bits,
                // and the second character's gives the low four.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The first byte is XORed with a fixed constant; each later byte is XORed with the
            // previous output byte and with a mask taken from key, so every output byte depends on
            // all those before it.
            byte mask = (byte) (key ^ 0x4c);
            byte value = (byte) (bytes[0] ^ 0x11);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure while building the bytes or the String is swallowed, and the method
            // returns an empty string instead of throwing.
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener and callback classes of this package.
    public static void refreshList(GameFragment fragment, FragmentMovieBinding binding, RefreshLayout layout) {
        fragment.Refresh(binding, layout);
    }

    /**
     * Returns the field itself, not a copy, so callers that add to it change what the fragment
     * holds.
     */
    public static ArrayList getGameList(GameFragment fragment) {
        return fragment.gameList;
    }

    public static ArrayList getMoreList(GameFragment fragment) {
        return fragment.moreList;
    }

    public static void loadMore(GameFragment fragment, FragmentMovieBinding binding,
            RefreshLayout refreshLayout) {
        fragment.LoadMore(binding, refreshLayout);
    }

    public static void callFetchPage(GameFragment fragment, FragmentMovieBinding binding, ExecutorService executorService) {
        fragment.FetchPage(binding, executorService);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle bundle, FragmentMovieBinding binding, FragmentActivity activity) {
        // A very large view cache keeps item views that have already been built instead of
        // rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            // Without arguments url stays unset.
            url = getArguments().getString(stringDecrypt("", 40));
        }
        binding.srl.setOnRefreshListener(new RefreshBindingInvoker(this, binding));
        binding.srl.setOnLoadMoreListener(new PanBindingRefresher(this, binding));
        // With zero delay the refresh layout begins refreshing at once, which calls the refresh
        // listener set above.
        binding.srl.autoRefresh(0);
    }

    /**
     * Handles the first-page reply: it ends the refresh, then parses on the fragment's
     * single-thread executor and builds a new adapter.
     */
    static class FirstPageCallback extends DialogActionListener {
        final GameFragment fragment;
        final FragmentMovieBinding binding;
        final ExecutorService singleThreadExecutor;

        public FirstPageCallback(GameFragment fragment, FragmentMovieBinding binding, ExecutorService singleThreadExecutor) {
            super();
            this.fragment = fragment;
            this.binding = binding;
            this.singleThreadExecutor = singleThreadExecutor;
        }

        /**
         * The extra is a fixed prefix joined to one field of the tapped entry. The entry is read
         * from the current gameList at position i, not from the map argument.
         */
        private void openGame(View view, HashMap map, int i) {
            Intent intent = new Intent();
            intent.putExtra(stringDecrypt("", 117), stringDecrypt("", 117)
                    + ((HashMap) GameFragment.getGameList(fragment).get(i)).get(stringDecrypt("", 117)));
            intent.setClass(fragment.context, GameBrowserActivity.class);
            fragment.startActivity(intent);
        }

        /**
         * Each call builds a new adapter over the current gameList. The layout has 3 spans, and
         * orientation 1 is StaggeredGridLayoutManager.VERTICAL.
         */
        private void showList(FragmentMovieBinding binding) {
            GameAdapter baseAdapter = new GameAdapter(GameFragment.getGameList(fragment));
            baseAdapter.setOnItemClickListener((view, map, i) -> openGame(view, map, i));
            TransitionManager.beginDelayedTransition(binding.rv,
                    new AutoTransition());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
            binding.rv.setAdapter(baseAdapter);
        }

        /**
         * Nested Utils.JieQu calls narrow the reply to one section, and splitting it gives one
         * string per entry. Each entry string then yields the three values stored in that entry's
         * map.
         */
        private void parseResponse(String str, FragmentMovieBinding binding) {
            try {
                // filled apart from the list on screen, and swapped in on the main thread
                ArrayList<HashMap<String, Object>> games = new ArrayList<>();
                for (String str2 : Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str, stringDecrypt("", 117), stringDecrypt("", 117)), stringDecrypt("", 117), stringDecrypt("", 117)).split(stringDecrypt("", 117))) {
                    HashMap map = new HashMap();
                    map.put(stringDecrypt("", 117), Utils.JieQu(fragment.context, str2, stringDecrypt("", 117), stringDecrypt("", 117)));
                    map.put(stringDecrypt("", 117), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 117), stringDecrypt("", 117)), stringDecrypt("", 117), stringDecrypt("", 117)).replace(stringDecrypt("", 117), stringDecrypt("", 117)));
                    map.put(stringDecrypt("", 117), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 117), stringDecrypt("", 117)), stringDecrypt("", 117), stringDecrypt("", 117)));
                    games.add(map);
                }
                // Both the list swap and the adapter change run on the main thread, so the
                // RecyclerView never sees a list that is still being filled.
                fragment.context.runOnUiThread(() -> {
                    fragment.gameList = games;
                    this.showList(binding);
                });
            } catch (Exception e) {
                // On a parse failure the old list and adapter stay, although the refresh has
                // already been reported as successful.
                e.printStackTrace();
            }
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
                // The mask and first-byte constants here differ from the outer class's, so strings
                // for this class must be decoded with this method.
                byte mask = (byte) (key ^ 0x66);
                byte value = (byte) (bytes[0] ^ 0xf);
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

        public static void callOpenGame(FirstPageCallback callback, View view, HashMap map, int i) {
            callback.openGame(view, map, i);
        }

        @Override
        public void onError(Call netCall, Exception exc, int i) {
            // A failed first page only ends the refresh as failed; gameList and the adapter are
            // left as they were.
            binding.srl.finishRefresh(false);
        }

        @Override
        public void onResponse(String str, int i) {
            // The refresh indicator is ended before parsing, so it stops even if parsing later
            // fails.
            binding.srl.finishRefresh(true);
            singleThreadExecutor.execute(() -> {
                this.parseResponse(str, binding);
            });
        }

    }

    /**
     * Handles a load-more reply by parsing the page into moreList, appending it to gameList and
     * notifying the adapter of the inserted range.
     */
    static class NextPageCallback extends DialogActionListener {
        final GameFragment fragment;
        final FragmentMovieBinding binding;

        public NextPageCallback(GameFragment fragment, FragmentMovieBinding binding) {
            super();
            this.fragment = fragment;
            this.binding = binding;
        }

        /**
         * Start is gameList size minus moreList size. Example: 30 shown and 15 loaded gives 45
         * minus 15, so 15 items are inserted at position 30. requireNonNull throws if no adapter
         * has been set yet.
         */
        private void notifyMoreItems(FragmentMovieBinding binding) {
            Objects.requireNonNull(binding.rv.getAdapter())
                    .notifyItemRangeInserted(GameFragment.getGameList(fragment).size() - GameFragment.getMoreList(fragment).size(),
                            GameFragment.getMoreList(fragment).size());
        }

        private static void onSnackbarAction(View view) {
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
                byte mask = (byte) (key ^ 0x15);
                byte value = (byte) (bytes[0] ^ 0x49);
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

        public static void callNotifyMoreItems(NextPageCallback callback, FragmentMovieBinding binding) {
            callback.notifyMoreItems(binding);
        }

        @Override
        public void onError(Call netCall, Exception exc, int i) {
            // The binding's root is used here as the refresh layout, so load-more is finished on
            // it.
            binding.getRoot().finishLoadMore(false);
            // Undoes the load-more's increment, so a failed page is not skipped.
            fragment.page--;
        }

        @Override
        public void onResponse(String str, int i) {
            binding.getRoot().finishLoadMore(true);
            try {
                // Cleared first so that moreList holds only this page and notifyMoreItems counts
                // the right number of new items.
                GameFragment.getMoreList(fragment).clear();
                for (String str2 : Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str, stringDecrypt("", 68), stringDecrypt("", 68)), stringDecrypt("", 68), stringDecrypt("", 68)).split(stringDecrypt("", 68))) {
                    HashMap map = new HashMap();
                    map.put(stringDecrypt("", 68), Utils.JieQu(fragment.context, str2, stringDecrypt("", 68), stringDecrypt("", 68)));
                    map.put(stringDecrypt("", 68), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 68), stringDecrypt("", 68)), stringDecrypt("", 68), stringDecrypt("", 68)).replace(stringDecrypt("", 68), stringDecrypt("", 68)));
                    map.put(stringDecrypt("", 68), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 68), stringDecrypt("", 68)), stringDecrypt("", 68), stringDecrypt("", 68)));
                    GameFragment.getMoreList(fragment).add(map);
                }
                // The new entries are appended to the shown list before the adapter is notified on
                // the main thread.
                GameFragment.getGameList(fragment).addAll(GameFragment.getMoreList(fragment));
                fragment.context.runOnUiThread(() -> notifyMoreItems(binding));
            } catch (Exception e) {
                e.printStackTrace();
                // On a parse error page stays advanced. The snackbar action does nothing itself,
                // so tapping it only dismisses the snackbar.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 68), Snackbar.LENGTH_LONG);
                snackbar.setAction(stringDecrypt("", 68), view -> onSnackbarAction(view));
                snackbar.show();
            }
        }
    }
}
