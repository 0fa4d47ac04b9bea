/*
 * Shows one tab's list of downloadable apps, taken from one of several source pages whose URLs
 * arrive as arguments, and lets the user open an entry or switch to another source. A refresh
 * works in two requests: a background task fetches the source page and cuts out a set of form
 * values and folder entries, then a form request with those values returns JSON rows that fill the
 * list below the pinned app_top entries and the folders. Loading more repeats the form request
 * with the stored values and only the page number raised, and appends the rows to the same list.
 * When a refresh fails, the next refresh uses the next source URL, and the choice dialog can set
 * the source directly.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.main.AppDetailsActivity;
import com.app.main.FirstActivity;
import com.app.main.LanzouFolderActivity;
import com.app.main.R;
import com.app.xkrjk18.adapter.AppListAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentAppListBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import request.FormRequest;
import http.HttpRequest;

import callback.DialogActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * Source page URLs. strposition indexes into this list, and both refreshData and loadNextPage
     * read it.
     */
    private ArrayList<String> str;
    /**
     * Tab index given by the creator; it is passed unchanged as an extra to the folder and detail
     * screens.
     */
    private int position;
    /**
     * Index into str of the source currently in use. It moves forward after each failed refresh,
     * wrapping to 0, and showChoiceDialog sets it to the chosen entry.
     */
    private int strposition = 0;
    private String category;
    private String folderId;
    private String uid;
    /**
     * Page number kept as text. It is first read from the source page and then raised or rolled
     * back by loadNextPage, so it must stay a base-10 integer for load-more to work.
     */
    private String page;
    private String reply;
    private String token;
    private String key;
    private String uploader;
    /**
     * Parsed JSON object of the last refresh; its array becomes list.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list of the adapter on screen, in this order: app_top, then folder entries, then
     * fetched rows, then rows appended by load-more. Click indexes refer to positions in this
     * list.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Folder entries parsed from the source page during the current refresh.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    /**
     * Rows of the first page only; their JSON is sent to the detail screen.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Entries pinned at the top of every refreshed list.
     */
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    /**
     * Scratch object and array for one load-more response, kept apart from map and list so that
     * paging never overwrites the first page's rows.
     */
    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // the system recreates the page through this constructor and hands back the arguments below
    public AppListFragment() {
    }

    /**
     * Besides setting the fields, the values go into the arguments bundle, because a page the
     * system recreates through the empty constructor only gets them back in onInitView.
     */
    public AppListFragment(ArrayList<String> str, int position, ArrayList<HashMap<String, Object>> app_top) {
        this.str = str;
        this.position = position;
        this.app_top = app_top;
        // The list of maps is stored as Serializable; ArrayList and HashMap are both serializable,
        // so this works as long as the values in each map are too.
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("str", str);
        arguments.putInt("position", position);
        arguments.putSerializable("app_top", app_top);
        setArguments(arguments);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity context) {
        // The arguments are read back even on a fresh start, so the fields end up the same
        // whichever constructor created the page.
        str = requireArguments().getStringArrayList("str");
        position = requireArguments().getInt("position");
        app_top = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
        // A very large cache keeps item views built, so scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(9999);
        // String.valueOf turns a missing config entry into the text "null" instead of throwing.
        binding.gdtz.setContent(String.valueOf(FirstActivity.config.get(stringDecrypt("", 95))));
        // Pulling to refresh, and any autoRefresh call, lead here; refreshData fetches the current
        // source again.
        binding.srl.setOnRefreshListener((layout) -> {
            refreshData(layout);
        });
        // The binding is passed in so that the nested listeners in loadNextPage can reach the
        // views.
        binding.srl.setOnLoadMoreListener((layout) ->
                loadNextPage(binding, layout));
        binding.sx.setOnClickListener(new BottomSheetClickListener(1, this));
        binding.sxs.setOnClickListener((__) ->
                onRefreshClick(binding));
        // Starts the first load by firing the refresh listener above, so no separate initial
        // request is needed.
        binding.srl.autoRefresh();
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
     * 根据URL加载数据
     */
    public void makeHttpRequest(String url) {
        // Each call starts a new single-thread executor, so requestUrl and its blocking header
        // lookup run off the main thread.
        Executors.newSingleThreadExecutor()
                .execute(() -> requestUrl(url));
    }

    private void requestUrl(String url) {
        // a new list: the one on screen stays whole until the new adapter replaces it
        listmap = new ArrayList<>();
        // list and folder are cleared rather than replaced, so rows from a previous refresh do not
        // pile up in them.
        list.clear();
        folder.clear();
        // Pinned entries go in first so they stay at the top, ahead of folders and fetched rows.
        listmap.addAll(app_top);
        HttpRequest request = new HttpRequest();
        request.url = url;
        // The header value is the device's WebView default user agent.
        request.addHeader(stringDecrypt("", 95), WebSettings.getDefaultUserAgent(requireContext()));
        request.build().execute(new DialogActionListener() {
            // A failed page fetch shows the error layout, hides the list and moves to the next
            // source for the next refresh. For example, with three URLs and strposition 2, the
            // index becomes 3 and wraps to 0.
            @Override
            public void onError(Call netCall, Exception exception, int id) {
                context.runOnUiThread(new Runnable() {
                    public void run() {
                        binding.srl.finishRefresh(false);
                        binding.layout.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.INVISIBLE);
                        strposition++;
                        if (strposition >= str.size()) {
                            strposition = 0;
                        }
                    }
                });
            }

            // Inside this listener, every unqualified stringDecrypt call resolves to the copy
            // declared in this anonymous class, not to the fragment's own method.
            @Override
            public void onResponse(String response, int id) {
                try {
                    // key0 is a section cut from the page. Most of the form values below are cut
                    // from key0, while page, token and key are cut from the whole response.
                    String key0 = Utils.JieQu(requireContext(), response, stringDecrypt("", 27), stringDecrypt("", 27));
                    category = Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27));
                    folderId = Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27));
                    uid = Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27));
                    // Two-step lookup: a marker is first read from key0, then joined with a fixed
                    // suffix to locate the value in the full response. token and key below work
                    // the same way.
                    page = Utils.JieQu(requireContext(), response,
                            Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27)) + stringDecrypt("", 27), stringDecrypt("", 27));
                    reply = Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27));
                    token = Utils.JieQu(requireContext(), response,
                            Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27)) + stringDecrypt("", 27), stringDecrypt("", 27));
                    key = Utils.JieQu(requireContext(), response,
                            Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27)) + stringDecrypt("", 27), stringDecrypt("", 27));
                    uploader = Utils.JieQu(requireContext(), key0, stringDecrypt("", 27), stringDecrypt("", 27));
                    // Folder parsing has its own try, so a malformed folder section is printed and
                    // skipped while the form request still runs.
                    try {
                        if (response.contains(stringDecrypt("", 27))) {
                            // Each piece of the split section becomes one map holding three values
                            // cut from that piece and one constant value.
                            String[] mds = Utils.JieQu(context, response, stringDecrypt("", 27), "").split(stringDecrypt("", 27));
                            if (mds.length != 0) {
                                for (String value : mds) {
                                    HashMap<String, Object> item = new HashMap<>();
                                    item.put(stringDecrypt("", 27), Utils.JieQu(context, value, stringDecrypt("", 27), stringDecrypt("", 27)));
                                    item.put(stringDecrypt("", 27), Utils.JieQu(context, value, stringDecrypt("", 27), stringDecrypt("", 27)));
                                    item.put(stringDecrypt("", 27), Utils.JieQu(context, value, stringDecrypt("", 27), stringDecrypt("", 27)));
                                    item.put(stringDecrypt("", 27), stringDecrypt("", 27));
                                    folder.add(item);
                                }
                                // Folders are appended only when the split gave at least one
                                // piece, which places them right after app_top.
                                listmap.addAll(folder);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FormRequest request = new FormRequest();
                    // The form URL is built from a prefix, a part cut from the source URL and a
                    // suffix, so it follows whichever source is selected.
                    request.url = stringDecrypt("", 27) + Utils.JieQu(context, url, stringDecrypt("", 27), stringDecrypt("", 27)) + stringDecrypt("", 27);
                    request.addHeader(stringDecrypt("", 27), WebSettings.getDefaultUserAgent(context));
                    request.addParam(stringDecrypt("", 27), category);
                    request.addParam(stringDecrypt("", 27), folderId);
                    request.addParam(stringDecrypt("", 27), uid);
                    request.addParam(stringDecrypt("", 27), page);
                    request.addParam(stringDecrypt("", 27), reply);
                    request.addParam(stringDecrypt("", 27), token);
                    request.addParam(stringDecrypt("", 27), key);
                    request.addParam(stringDecrypt("", 27), uploader);
                    // Calls in this nested listener resolve stringDecrypt to its own copy,
                    // declared below.
                    request.build().execute(new DialogActionListener() {
                        @Override
                        public void onError(Call netCall, Exception exception, int id) {
                            context.runOnUiThread(new Runnable() {
                                public void run() {
                                    binding.srl.finishRefresh(false);
                                    binding.layout.setVisibility(View.VISIBLE);
                                    binding.rv.setVisibility(View.INVISIBLE);
                                    strposition++;
                                    if (strposition >= str.size()) {
                                        strposition = 0;
                                    }
                                }
                            });
                        }

                        // finishRefresh(true) runs before parsing, so a JSON error still ends the
                        // refresh as a success. The adapter is then built with whatever listmap
                        // holds, at least app_top and any folders.
                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                binding.srl.finishRefresh(true);
                                binding.layout.setVisibility(View.GONE);
                                binding.rv.setVisibility(View.VISIBLE);
                                map = new Gson()
                                        .fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                // The array is found through the parsed map, written back to JSON
                                // and parsed again with a list type token, which gives a typed
                                // list of maps. A missing key ends as a NullPointerException or
                                // parse error, and the catch below only prints it.
                                list = new Gson()
                                        .fromJson(new Gson().toJson(map.get(stringDecrypt("", 43))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                        }.getType());
                                listmap.addAll(list);

                            } catch (JsonParseException | NullPointerException jsonException) {
                                jsonException.printStackTrace();
                            }
                            // The new adapter replaces the old one on the UI thread. Since listmap
                            // is a fresh list, the old adapter never saw it change.
                            context.runOnUiThread(new Runnable() {
                                public void run() {
                                    AppListAdapter adapter = new AppListAdapter(listmap);
                                    // The current source URL is captured so that onItemClick can
                                    // build folder and detail links from the same source.
                                    adapter.setOnItemClickListener((view, item, index) -> onItemClick(AppListFragment.this, url, view, item, index));
                                    binding.rv.setAdapter(adapter);
                                }
                            });
                        }

                        // 解码本类中加密的字符串常量
                        public static String stringDecrypt(String str, int keyStr) {
                            // Same decoding as the fragment-level stringDecrypt, except that the
                            // key is keyStr ^ 0x15 and the first byte is XORed with 0x2C. The
                            // value 43 used in this listener gives a key of 0x3E.
                            try {
                                int len = str.length() / 2;
                                char[] ch = str.toCharArray();
                                byte[] data = new byte[len];
                                for (int i = 0; i < len; i++) {
                                    int k = i * 2;
                                    int high = "".indexOf(ch[k]) << 4;
                                    data[i] = (byte) ("".indexOf(ch[k + 1]) | high);
                                }
                                byte key = (byte) (keyStr ^ 0x15);
                                byte mask = (byte) (data[0] ^ 0x2c);
                                data[0] = mask;
                                for (int j = 1; j < len; j++) {
                                    mask = (byte) (mask ^ data[j] ^ key);
                                    data[j] = mask;
                                }
                                return new String(data, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure anywhere in the first response handling resets the views and moves
                    // to the next source, just as a network error does.
                    binding.srl.finishRefresh(false);
                    binding.layout.setVisibility(View.VISIBLE);
                    binding.rv.setVisibility(View.INVISIBLE);
                    strposition++;
                    if (strposition >= str.size()) {
                        strposition = 0;
                    }
                }
            }

            // 解码本类中加密的字符串常量
            public static String stringDecrypt(String str, int keyStr) {
                // This copy serves the outer page listener. Its key is keyStr ^ 0x5D, so the 27
                // used there gives 0x46, and its first-byte constant is 0x6D.
                try {
                    int len = str.length() / 2;
                    char[] ch = str.toCharArray();
                    byte[] data = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int k = i * 2;
                        int high = "".indexOf(ch[k]) << 4;
                        data[i] = (byte) ("".indexOf(ch[k + 1]) | high);
                    }
                    byte key = (byte) (keyStr ^ 0x5d);
                    byte mask = (byte) (data[0] ^ 0x6d);
                    data[0] = mask;
                    for (int j = 1; j < len; j++) {
                        mask = (byte) (mask ^ data[j] ^ key);
                        data[j] = mask;
                    }
                    return new String(data, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    private void refreshData(RefreshLayout layout) {
        // Always fetches the selected source from the start; page is reset by the value read from
        // that page.
        makeHttpRequest(str.get(strposition));
    }

    /**
     * Static so that the adapter lambda can call it with the fragment passed in. index is a
     * position in f.listmap, which includes app_top and folder rows ahead of the fetched ones.
     */
    public static void onItemClick(AppListFragment f, String url, View view, HashMap item, int index) {
        // First branch: an entry whose field equals a fixed value and whose other field lacks a
        // marker is opened through an Intent with an action and a URI. A failed start, such as no
        // activity to handle it, is only printed.
        if (String.valueOf(item.get(stringDecrypt("", 43))).equals(stringDecrypt("", 43)) && !String.valueOf(item.get(stringDecrypt("", 43))).contains(stringDecrypt("", 43))) {
            try {
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 43));
                intent.setData(Uri.parse(String.valueOf(item.get(stringDecrypt("", 43)))));
                f.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (String.valueOf(item.get(stringDecrypt("", 43))).contains(stringDecrypt("", 43))) {
            // Entries whose field contains the marker open the folder screen, with a link built
            // from the source URL plus the entry's own value.
            Intent intent = new Intent(f.requireContext(), LanzouFolderActivity.class);
            intent.putExtra(stringDecrypt("", 43), stringDecrypt("", 43) + Utils.JieQu(f.context, url, stringDecrypt("", 43), stringDecrypt("", 43)) + stringDecrypt("", 43) + item.get(stringDecrypt("", 43)));
            intent.putExtra(stringDecrypt("", 43), f.position);
            f.startActivity(intent);
        } else {
            // Every other entry opens the detail screen with several of its fields, a link built
            // from the same source part, the first page's rows as JSON and the tab index.
            Intent intent = new Intent(f.requireContext(), AppDetailsActivity.class);
            intent.putExtra(stringDecrypt("", 43), String.valueOf(item.get(stringDecrypt("", 43))).replace(stringDecrypt("", 43), ""));
            intent.putExtra(stringDecrypt("", 43), String.valueOf(item.get(stringDecrypt("", 43))));
            intent.putExtra(stringDecrypt("", 43), String.valueOf(item.get(stringDecrypt("", 43))));
            intent.putExtra(stringDecrypt("", 43), stringDecrypt("", 43) + item.get(stringDecrypt("", 43)));
            // This reads f.listmap at index, the same position the adapter reported, so it matches
            // the clicked row even with pinned and folder rows above it.
            intent.putExtra(stringDecrypt("", 43), stringDecrypt("", 43) + Utils.JieQu(f.context, url, stringDecrypt("", 43), stringDecrypt("", 43)) + stringDecrypt("", 43) + f.listmap.get(index).get(stringDecrypt("", 43)));
            intent.putExtra(stringDecrypt("", 43), new Gson().toJson(f.list));
            intent.putExtra(stringDecrypt("", 43), f.position);
            f.startActivity(intent);
        }
    }

    /**
     * Static entry points that forward to the private handlers, so callers only need the fragment
     * or its binding.
     */
    public static void onSelectClick(AppListFragment fragment, View view) {
        fragment.onSelectClick(view);
    }

    public static void onRefreshClick(FragmentAppListBinding binding, View view) {
        onRefreshClick(binding);
    }

    private void onSelectClick(View view) {
        showChoiceDialog(strposition);
    }

    /**
     * autoRefresh fires the refresh listener, so this has the same effect as a pull.
     */
    private static void onRefreshClick(FragmentAppListBinding binding) {
        binding.srl.autoRefresh();
    }

    /**
     * Only the page number changes between load-more calls. category, folderId, uid, reply, token,
     * key and uploader keep the values read in the last refresh.
     */
    private void loadNextPage(FragmentAppListBinding binding, RefreshLayout layout) {
        try {
            // A null or non-numeric page, for example before any refresh has succeeded, throws
            // NumberFormatException. The catch below then ends load-more as failed without sending
            // a request.
            page = String.valueOf(Integer.parseInt(page) + 1);
            HttpRequest request = new HttpRequest();
            request.url = str.get(strposition);
            request.addHeader(stringDecrypt("", 95), WebSettings.getDefaultUserAgent(requireContext()));
            request.build().execute(new DialogActionListener() {
                @Override
                public void onError(Call netCall, Exception exception, int id) {
                    // Either failure rolls page back, so the next attempt asks for the same page
                    // again; for example "2" goes to "3" and back to "2".
                    binding.srl.finishLoadMore(false);
                    page = String.valueOf(Integer.parseInt(page) - 1);
                }

                @Override
                @SuppressLint("NewApi")
                public void onResponse(String response, int id) {
                    try {
                        // The source page is fetched again, but the value cut out here is
                        // discarded; only the follow-up form request uses stored state.
                        Utils.JieQu(requireContext(), response, stringDecrypt("", 10), stringDecrypt("", 10));
                        FormRequest request = new FormRequest();
                        request.url = stringDecrypt("", 10) + Utils.JieQu(context, str.get(strposition), stringDecrypt("", 10), stringDecrypt("", 10)) + stringDecrypt("", 10);
                        request.addHeader(stringDecrypt("", 10), WebSettings.getDefaultUserAgent(context));
                        request.addParam(stringDecrypt("", 10), category);
                        request.addParam(stringDecrypt("", 10), folderId);
                        request.addParam(stringDecrypt("", 10), uid);
                        // page already holds the raised number from the start of loadNextPage.
                        request.addParam(stringDecrypt("", 10), page);
                        request.addParam(stringDecrypt("", 10), reply);
                        request.addParam(stringDecrypt("", 10), token);
                        request.addParam(stringDecrypt("", 10), key);
                        request.addParam(stringDecrypt("", 10), uploader);
                        request.build().execute(new DialogActionListener() {
                            @Override
                            public void onError(Call netCall, Exception exception, int id) {
                                binding.srl.finishLoadMore(false);
                                page = String.valueOf(Integer.parseInt(page) - 1);
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    // Calls here resolve stringDecrypt to the copy declared in
                                    // this listener, with key keyStr ^ 0x40, so 25 gives 0x59.
                                    binding.srl.finishLoadMore(true);
                                    map1 = new Gson()
                                            .fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                            }.getType());
                                    listmap1 = new Gson()
                                            .fromJson(new Gson().toJson(map1.get(stringDecrypt("", 25))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                            }.getType());
                                    // The slide transition has to begin before the data change so
                                    // that the inserted rows animate in.
                                    TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                                    listmap.addAll(listmap1);
                                    // The inserted range starts at the old size, found as the new
                                    // size minus the added count. For example, 20 rows plus 10 new
                                    // ones gives size 30, so the range starts at 20 with length
                                    // 10.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                                } catch (JsonParseException | NullPointerException jsonException) {
                                    jsonException.printStackTrace();
                                    // A bad response marks load-more as failed but leaves page
                                    // raised, unlike the network-error path.
                                    binding.srl.finishLoadMore(false);
                                }
                            }

                            // 解码本类中加密的字符串常量
                            public static String stringDecrypt(String str, int keyStr) {
                                try {
                                    int len = str.length() / 2;
                                    char[] ch = str.toCharArray();
                                    byte[] data = new byte[len];
                                    for (int i = 0; i < len; i++) {
                                        int k = i * 2;
                                        int high = "".indexOf(ch[k]) << 4;
                                        data[i] = (byte) ("".indexOf(ch[k + 1]) | high);
                                    }
                                    byte key = (byte) (keyStr ^ 0x40);
                                    byte mask = (byte) (data[0] ^ 0x70);
                                    data[0] = mask;
                                    for (int j = 1; j < len; j++) {
                                        mask = (byte) (mask ^ data[j] ^ key);
                                        data[j] = mask;
                                    }
                                    return new String(data, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // 解码本类中加密的字符串常量
                public static String stringDecrypt(String str, int keyStr) {
                    // Copy used by the source-page listener of loadNextPage, with key keyStr ^
                    // 0x12, so the 10 used there gives 0x18, and first-byte constant 0x14.
                    try {
                        int len = str.length() / 2;
                        char[] ch = str.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            int k = i * 2;
                            int high = "".indexOf(ch[k]) << 4;
                            data[i] = (byte) ("".indexOf(ch[k + 1]) | high);
                        }
                        byte key = (byte) (keyStr ^ 0x12);
                        byte mask = (byte) (data[0] ^ 0x14);
                        data[0] = mask;
                        for (int j = 1; j < len; j++) {
                            mask = (byte) (mask ^ data[j] ^ key);
                            data[j] = mask;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
            binding.srl.finishLoadMore(false);
        }
    }

    /**
     * 显示地址选择对话框
     */
    private void showChoiceDialog(int position) {
        // Labels are numbered from 1 while the dialog's checked positions start at 0, so position
        // i maps straight to str.get(i).
        String[] listAry = new String[str.size()];
        String[] urlAry = new String[str.size()];
        for (int i = 0; i < str.size(); i++) {
            listAry[i] = stringDecrypt("", 95) + (i + 1);
            urlAry[i] = str.get(i);
        }
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context);

        builder.setPositiveButton(stringDecrypt("", 95), (dialog, which) -> {
            // 取出选中项的位置
            AlertDialog dialog1 = (AlertDialog) dialog;
            // A checked position of -1 means nothing is selected, and the dialog then changes
            // nothing.
            int sn = dialog1.getListView().getCheckedItemPosition();
            if (sn != -1) {
                binding.layout.setVisibility(View.GONE);
                binding.srl.autoRefresh();
                // The chosen index is stored before the last autoRefresh, so that refresh fetches
                // the newly chosen source.
                strposition = sn;
                binding.srl.autoRefresh(0);
            }
        });
        builder.setNegativeButton(stringDecrypt("", 95), (dialog, which) -> dialog.dismiss());
        // The current source is preselected, and the null listener means a choice only takes
        // effect on the positive button.
        builder.setSingleChoiceItems(listAry, position, null);
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.setTitle(stringDecrypt("", 95));
        dialog.show();
        WindowManager.LayoutParams attributes = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Width is 90% of the screen in whole pixels: integer division first, so 1080 gives 108 *
        // 9 = 972, and 1085 gives the same 972.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    // 解码本类中加密的字符串常量
    public static String stringDecrypt(String str, int keyStr) {
        try {
            // Each pair of characters becomes one byte: the first character's position in a lookup
            // alphabet gives the high four bits and the second's the low four, and an odd trailing
            // character is ignored. The first byte is XORed with 0x1A, and each later byte with
            // the previous result and the key keyStr ^ 0x3B (95 gives 0x64). For bytes 0x1A, 0x64,
            // 0x01, this gives 0x00, then 0x00 ^ 0x64 ^ 0x64 = 0x00, then 0x00 ^ 0x01 ^ 0x64 =
            // 0x65. Any exception is printed and the result is an empty string.
            int len = str.length() / 2;
            char[] ch = str.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                int k = i * 2;
                int high = "".indexOf(ch[k]) << 4;
                data[i] = (byte) ("".indexOf(ch[k + 1]) | high);
            }
            byte key = (byte) (keyStr ^ 0x3b);
            byte mask = (byte) (data[0] ^ 0x1a);
            data[0] = mask;
            for (int j = 1; j < len; j++) {
                mask = (byte) (mask ^ data[j] ^ key);
                data[j] = mask;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
