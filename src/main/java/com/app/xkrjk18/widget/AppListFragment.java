/*
 * Shows one paged list of app entries in a two-column staggered grid, drawn from whichever source
 * URL in str is selected. A refresh runs makeHttpRequest: it fetches the source page and pulls out
 * form fields and folder entries with Utils.JieQu, then posts those fields to a second URL and
 * appends the JSON result. Load-more reuses the saved fields with the page number raised by one.
 * The fields, listmap and strposition are shared by the refresh path, the load-more path and the
 * item click handler, so a refresh must finish before load-more or a click reads them.
 */
package com.app.xkrjk18.widget;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.main.AppDetailsActivity;
import com.app.main.LanzouFolderActivity;
import com.app.main.R;
import com.app.xkrjk18.adapter.AppListAdapter;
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

import com.google.gson.JsonParseException;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

/**
 * The list backing the adapter is rebuilt on every refresh in this order: app_top first, then
 * folder entries, then the JSON page. Load-more appends to the end of that list.
 */
public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * Index into str of the source in use. It advances cyclically after a failed refresh and is
     * set directly from the picker dialog.
     */
    private int strposition = 0;
    /**
     * Set true when a refresh starts and false once the new adapter is installed or the form
     * request fails. The click handler reads it to decide whether to open the details page.
     */
    private boolean isLoading = true;
    /**
     * Form parameters taken from the last refreshed page. loadMoreData posts them again, and only
     * page changes between requests.
     */
    private String type, fileId, uid, page, reply, title, key, upPath;
    /**
     * Parsed JSON objects: map holds the refresh reply and map1 holds the load-more reply.
     */
    private HashMap<String, Object> map = new HashMap<>(), map1 = new HashMap<>();
    /**
     * listmap backs the adapter, folder holds the scraped folder rows, list holds the last
     * refresh's JSON page, listmap1 holds the last load-more page, and app_top holds the pinned
     * rows placed first.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>(), folder = new ArrayList<>(), list = new ArrayList<>(), listmap1 = new ArrayList<>(), app_top = new ArrayList<>();
    /**
     * Source URLs to choose from; it is restored from the arguments Bundle in onInitView.
     */
    private ArrayList<String> str;
    /**
     * Passed unchanged as an extra to every activity opened from this list.
     */
    private int position;

    /**
     * Static entry point that forwards to the private load-more path on the given fragment.
     */
    public static void loadAppList(AppListFragment fragment, FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        fragment.loadMoreData(binding, refreshLayout);
    }

    /**
     * The refresh listener's layout argument is ignored; the request always targets the source at
     * strposition.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        makeHttpRequest(str.get(strposition));
    }

    /**
     * Raises page before sending so the form asks for the next page, and rolls it back in the
     * onError callbacks. If page is still null or is not numeric, parseInt throws
     * NumberFormatException, and the outer catch reports the load-more as failed without sending
     * anything.
     */
    private void loadMoreData(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        try {
            page = String.valueOf(Integer.parseInt(page) + 1);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = str.get(strposition);
            // Inside this listener the call resolves to the listener's own stringDecrypt, not the
            // fragment's, because Java binds a method name to the innermost class that declares
            // it.
            httpRequest.addHeader(stringDecrypt("", 59), WebSettings.getDefaultUserAgent(requireContext()));
            // Calls made inside this anonymous listener use its own stringDecrypt, whose constants
            // differ from the fragment-level one.
            httpRequest.build().enqueue(new DialogActionListener() {
                @SuppressLint("NewApi")
                @Override
                public void onResponse(String response, int dialogId) {
                    try {
                        Utils.JieQu(requireContext(), response, stringDecrypt("", 75), stringDecrypt("", 75));
                        FormRequest formRequest = new FormRequest();
                        // The form URL is assembled from a fixed prefix, a piece cut from the
                        // current source URL, and a fixed suffix. It has the same shape as the
                        // refresh form in makeHttpRequest.
                        formRequest.url = stringDecrypt("", 75) + Utils.JieQu(context, str.get(strposition), stringDecrypt("", 75), stringDecrypt("", 75)) + stringDecrypt("", 75);
                        formRequest.addHeader(stringDecrypt("", 75), WebSettings.getDefaultUserAgent(context));
                        formRequest.addParam(stringDecrypt("", 75), type);
                        formRequest.addParam(stringDecrypt("", 75), fileId);
                        formRequest.addParam(stringDecrypt("", 75), uid);
                        formRequest.addParam(stringDecrypt("", 75), page);
                        formRequest.addParam(stringDecrypt("", 75), reply);
                        formRequest.addParam(stringDecrypt("", 75), title);
                        formRequest.addParam(stringDecrypt("", 75), key);
                        formRequest.addParam(stringDecrypt("", 75), upPath);
                        // This nested listener declares yet another stringDecrypt, so every key
                        // decoded in its body uses that nested version.
                        formRequest.build().enqueue(new DialogActionListener() {
                            @Override
                            public void onResponse(String response, int dialogId) {
                                try {
                                    // The load-more indicator is closed as successful before
                                    // parsing, and the catch below switches it to failed if
                                    // parsing throws.
                                    binding.srl.finishLoadMore(true);
                                    map1 = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                                    // The list inside the reply is converted back to JSON and
                                    // parsed again, turning Gson's generic value into a typed list
                                    // of maps.
                                    listmap1 = new Gson().fromJson(new Gson().toJson(map1.get(stringDecrypt("", 23))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                    }.getType());
                                    // Starting the transition before the data change makes the
                                    // rows inserted next slide in from the bottom over 400 ms.
                                    TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                                    listmap.addAll(listmap1);
                                    // The start index is the old size. For example, with 20 rows
                                    // and 10 new ones, listmap grows to 30 and the range inserted
                                    // is positions 20 to 29.
                                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                                } catch (JsonParseException | NullPointerException e) {
                                    e.printStackTrace();
                                    binding.srl.finishLoadMore(false);
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int dialogId) {
                                binding.srl.finishLoadMore(false);
                                // Undoes the increment made before the request, so the next
                                // load-more asks for the same page again.
                                page = String.valueOf(Integer.parseInt(page) - 1);
                            }

                            // A copy of the fragment's decoder with different constants: key is
                            // number XOR 0x77 and the first byte is XORed with 4. It shadows the
                            // other versions for calls inside this nested listener.
                            public static String stringDecrypt(String encrypted, int number) {
                                try {
                                    // Two input characters make one output byte, so any odd
                                    // trailing character is dropped.
                                    int len = encrypted.length() / 2;
                                    char[] data = encrypted.toCharArray();
                                    byte[] num = new byte[len];
                                    for (int i = 0; i < len; i++) {
                                        // The position of the first character in the lookup string
                                        // gives the high four bits and the position of the second
                                        // gives the low four.
                                        num[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
                                    }
                                    // Only the low eight bits of number XOR the constant survive
                                    // the byte cast.
                                    byte key = (byte) (number ^ 0x77);
                                    byte currentByte = (byte) (num[0] ^ 4);
                                    num[0] = currentByte;
                                    // 每个字节与前一个解密结果及密钥异或
                                    for (int i = 1; i < len; i++) {
                                        // Each output byte depends on all bytes before it. For raw
                                        // bytes a, b, c the results are a^4, then (a^4)^b^key,
                                        // then that value ^c^key.
                                        currentByte = (byte) (currentByte ^ num[i] ^ key);
                                        num[i] = currentByte;
                                    }
                                    String decrypted = new String(num, "");
                                    return decrypted;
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

                @Override
                public void onError(Call call, Exception e, int dialogId) {
                    // Runs when the first GET fails, so the second request was never sent.
                    binding.srl.finishLoadMore(false);
                    // Restores the page counter raised at the start of loadMoreData.
                    page = String.valueOf(Integer.parseInt(page) - 1);
                }

                // The decoder used in this listener's body. It has the same steps as the
                // fragment's version, with key = number ^ 0x21 and the first byte XORed with 0x15.
                public static String stringDecrypt(String encrypted, int number) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] data = encrypted.toCharArray();
                        byte[] num = new byte[len];
                        for (int i = 0; i < len; i++) {
                            num[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
                        }
                        byte key = (byte) (number ^ 0x21);
                        byte currentByte = (byte) (num[0] ^ 0x15);
                        num[0] = currentByte;
                        // 每个字节与前一个解密结果及密钥异或
                        for (int i = 1; i < len; i++) {
                            currentByte = (byte) (currentByte ^ num[i] ^ key);
                            num[i] = currentByte;
                        }
                        String decrypted = new String(num, "");
                        return decrypted;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
            // Closes the load-more spinner when page could not be parsed, because no callback will
            // ever run to do it.
            binding.srl.finishLoadMore(false);
        }
    }

    // the system recreates the page through this constructor and hands back the arguments below
    public AppListFragment() {
    }

    /**
     * Stores the values both in fields and in the arguments Bundle. onInitView reads them back
     * from the Bundle, so they survive when the system recreates the fragment through the empty
     * constructor.
     */
    public AppListFragment(ArrayList<String> str, int position, ArrayList<HashMap<String, Object>> top) {
        this.str = str;
        this.position = position;
        this.app_top = top;
        // The arguments must be set here, before the fragment is attached, for requireArguments to
        // return them later.
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("str", str);
        arguments.putInt("position", position);
        arguments.putSerializable("app_top", top);
        setArguments(arguments);
    }

    /**
     * Static entry point that forwards a click to the private source-picker handler.
     */
    public static void onFragmentClick(AppListFragment fragment, View v) {
        fragment.onSelectClick(v);
    }

    /**
     * The clicked view is not used; the picker always opens with the current source checked.
     */
    private void onSelectClick(View v) {
        xuan(strposition);
    }

    /**
     * Shows a single-choice dialog with one numbered row per source URL and switches to the chosen
     * source when the user confirms.
     */
    private void xuan(int strposition) {
        String[] items = new String[str.size()];
        String[] items1 = new String[str.size()];
        for (int i = 0; i < str.size(); i++) {
            // Labels are numbered from 1: with three sources the rows read prefix+1, prefix+2 and
            // prefix+3.
            items[i] = stringDecrypt("", 59) + (i + 1);
            items1[i] = str.get(i);
        }
        // 显示单选对话框
        final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 59), (dialog12, id) -> {
                    // getCheckedItemPosition returns -1 when no row is checked, and that case
                    // leaves everything unchanged.
                    int w = ((AlertDialog) dialog12).getListView().getCheckedItemPosition();
                    if (w != -1) {
                        binding.layout.setVisibility(View.GONE);
                        binding.srl.autoRefresh();
                        // The new index is stored before autoRefresh(0), so the refresh it fires
                        // reads the chosen source through refreshData.
                        AppListFragment.this.strposition = w;
                        binding.srl.autoRefresh(0);
                    }
                }).setNegativeButton(stringDecrypt("", 59), (dialog1, id) -> dialog1.dismiss())
                .setSingleChoiceItems(items, strposition, null)
                .setCancelable(false).create();
        // The title is decoded by the fragment-level stringDecrypt, because this code sits outside
        // any listener.
        dialog.setTitle(stringDecrypt("", 59));
        dialog.show();
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer division happens first: a 1080 px screen gives 1080/10*9 = 972 px, and a 1085 px
        // screen also gives 972.
        lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(lp);
        // Width and animation are changed after show(), because the window's attributes are in
        // place once the dialog is displayed.
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * The first fill of the list goes through autoRefresh, which fires the refresh listener set up
     * in onInitView.
     */
    @Override
    public void lazyLoad() {
        binding.srl.autoRefresh();
    }

    /**
     * Turns a hex-like string into text. Each character pair becomes a byte, the first byte is
     * XORed with 0x31, and every later byte is XORed with the previous result and a key from
     * number. The bytes are then decoded with a named charset. Any exception is printed and an
     * empty string is returned.
     */
    public static String stringDecrypt(String encrypted, int number) {
        try {
            // The output length is half the input length, rounded down.
            int len = encrypted.length() / 2;
            char[] data = encrypted.toCharArray();
            byte[] num = new byte[len];
            for (int i = 0; i < len; i++) {
                num[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
            }
            // The number argument picks the key: for example, 59 gives 0x3B ^ 0x75 = 0x4E.
            byte key = (byte) (number ^ 0x75);
            byte currentByte = (byte) (num[0] ^ 0x31);
            num[0] = currentByte;
            // 每个字节与前一个解密结果及密钥异或
            for (int i = 1; i < len; i++) {
                // The chain runs forward, so changing one input byte changes that output byte and
                // every byte after it.
                currentByte = (byte) (currentByte ^ num[i] ^ key);
                num[i] = currentByte;
            }
            String decrypted = new String(num, "");
            return decrypted;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs a full refresh against url: it resets the lists, scrapes the page, posts the form, and
     * installs a new adapter on the UI thread. On failure it shows the empty layout and moves
     * strposition to the next source.
     */
    public void makeHttpRequest(String url) {
        // The setup runs on a new single-thread executor, and the network results arrive in
        // callbacks, which is why the UI updates inside them go through runOnUiThread.
        Executors.newSingleThreadExecutor().execute(() -> {
            // Raised first, so taps on the old list are turned away while the new data is being
            // built.
            isLoading = true;
            // a new list: the one on screen stays whole until the new adapter replaces it
            listmap = new ArrayList<>();
            // list and folder are cleared so a failed parse does not carry rows over from the last
            // refresh into the new listmap.
            list.clear();
            folder.clear();
            // Pinned entries are always placed at the top of every refreshed list.
            listmap.addAll(app_top);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = url;
            // Decoded by the enclosing fragment's stringDecrypt, because the listener below is not
            // yet in scope at this call.
            httpRequest.addHeader(stringDecrypt("", 59), WebSettings.getDefaultUserAgent(requireContext()));
            httpRequest.build().enqueue(new DialogActionListener() {
                // The decoder for calls in this listener's onResponse, with key = number ^ 0x46
                // and the first byte XORed with 8.
                public static String stringDecrypt(String encrypted, int number) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] data = encrypted.toCharArray();
                        byte[] num = new byte[len];
                        for (int i = 0; i < len; i++) {
                            num[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
                        }
                        byte key = (byte) (number ^ 0x46);
                        byte currentByte = (byte) (num[0] ^ 8);
                        num[0] = currentByte;
                        // 每个字节与前一个解密结果及密钥异或
                        for (int i = 1; i < len; i++) {
                            currentByte = (byte) (currentByte ^ num[i] ^ key);
                            num[i] = currentByte;
                        }
                        String decrypted = new String(num, "");
                        return decrypted;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onResponse(String response, int dialogId) {
                    try {
                        // section is cut from the response once, and most form fields below are
                        // cut from it rather than from the whole page.
                        String section = Utils.JieQu(requireContext(), response, stringDecrypt("", 3), stringDecrypt("", 3));
                        type = Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3));
                        fileId = Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3));
                        uid = Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3));
                        // page, title and key are cut from the whole response, using a start
                        // marker that is itself cut from section and then extended with a fixed
                        // string.
                        page = Utils.JieQu(requireContext(), response, Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3)) + stringDecrypt("", 3), stringDecrypt("", 3));
                        reply = Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3));
                        title = Utils.JieQu(requireContext(), response, Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3)) + stringDecrypt("", 3), stringDecrypt("", 3));
                        key = Utils.JieQu(requireContext(), response, Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3)) + stringDecrypt("", 3), stringDecrypt("", 3));
                        upPath = Utils.JieQu(requireContext(), section, stringDecrypt("", 3), stringDecrypt("", 3));
                        // Folder scraping has its own try, so a failure there still lets the form
                        // request go ahead, only without folder rows.
                        try {
                            if (response.contains(stringDecrypt("", 3))) {
                                // The response is cut from a marker to the end and split, and each
                                // piece becomes one folder row.
                                String[] s = Utils.JieQu(context, response, stringDecrypt("", 3), "").split(stringDecrypt("", 3));
                                if (s.length != 0) {
                                    for (String value : s) {
                                        // Each folder row has three scraped values and one fixed
                                        // value. The click handler tests the fixed value to tell
                                        // folders from apps.
                                        HashMap<String, Object> temp = new HashMap<>();
                                        temp.put(stringDecrypt("", 3), Utils.JieQu(context, value, stringDecrypt("", 3), stringDecrypt("", 3)));
                                        temp.put(stringDecrypt("", 3), Utils.JieQu(context, value, stringDecrypt("", 3), stringDecrypt("", 3)));
                                        temp.put(stringDecrypt("", 3), Utils.JieQu(context, value, stringDecrypt("", 3), stringDecrypt("", 3)));
                                        temp.put(stringDecrypt("", 3), stringDecrypt("", 3));
                                        folder.add(temp);
                                    }
                                    // Folder rows go in after app_top and before the JSON page.
                                    listmap.addAll(folder);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The form repeats the fields just scraped, and loadMoreData later posts
                        // the same set with a higher page.
                        FormRequest formRequest = new FormRequest();
                        formRequest.url = stringDecrypt("", 3) + Utils.JieQu(context, url, stringDecrypt("", 3), stringDecrypt("", 3)) + stringDecrypt("", 3);
                        formRequest.addHeader(stringDecrypt("", 3), WebSettings.getDefaultUserAgent(context));
                        formRequest.addParam(stringDecrypt("", 3), type);
                        formRequest.addParam(stringDecrypt("", 3), fileId);
                        formRequest.addParam(stringDecrypt("", 3), uid);
                        formRequest.addParam(stringDecrypt("", 3), page);
                        formRequest.addParam(stringDecrypt("", 3), reply);
                        formRequest.addParam(stringDecrypt("", 3), title);
                        formRequest.addParam(stringDecrypt("", 3), key);
                        formRequest.addParam(stringDecrypt("", 3), upPath);
                        // This nested listener declares its own stringDecrypt, so every decode in
                        // its body, the click handler included, uses that version.
                        formRequest.build().enqueue(new DialogActionListener() {
                            @Override
                            public void onResponse(String response, int dialogId) {
                                try {
                                    // The refresh is marked successful as soon as a reply arrives,
                                    // even if the JSON that follows fails to parse.
                                    binding.srl.finishRefresh(true);
                                    binding.layout.setVisibility(View.GONE);
                                    binding.rv.setVisibility(View.VISIBLE);
                                    // A parse failure skips the addAll below, and the adapter is
                                    // then built from app_top and folder rows only.
                                    map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                    }.getType());
                                    // The list value is converted back to JSON and parsed again,
                                    // which types it as a list of maps.
                                    list = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 33))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                    }.getType());
                                    listmap.addAll(list);
                                } catch (JsonParseException | NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // The adapter is replaced on the UI thread, because this callback
                                // is not assumed to run there.
                                context.runOnUiThread(() -> {
                                    // A fresh adapter holds the new listmap, so the previous list
                                    // is no longer displayed.
                                    AppListAdapter adapter = new AppListAdapter(listmap);
                                    // u is the clicked row's map and po is its position in
                                    // listmap. Rows are routed by their fields to a VIEW-style
                                    // intent, the folder screen, or the details screen.
                                    adapter.setOnItemClickListener((v, u, po) -> {
                                        // The first branch needs a field to equal one value and
                                        // not contain another. Such rows are handed to the system
                                        // as a URI intent, and a launch failure is only printed.
                                        if (String.valueOf(u.get(stringDecrypt("", 33))).equals(stringDecrypt("", 33)) && !(String.valueOf(u.get(stringDecrypt("", 33))).contains(stringDecrypt("", 33)))) {
                                            try {
                                                Intent i = new Intent();
                                                i.setAction(stringDecrypt("", 33));
                                                i.setData(Uri.parse(String.valueOf(u.get(stringDecrypt("", 33)))));
                                                startActivity(i);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (String.valueOf(u.get(stringDecrypt("", 33))).contains(stringDecrypt("", 33))) {
                                            // Folder rows open LanzouFolderActivity with a link
                                            // built from part of the source url and the row's id.
                                            Intent i = new Intent(requireContext(), LanzouFolderActivity.class);
                                            i.putExtra(stringDecrypt("", 33), stringDecrypt("", 33) + Utils.JieQu(context, url, stringDecrypt("", 33), stringDecrypt("", 33)) + stringDecrypt("", 33) + u.get(stringDecrypt("", 33)));
                                            i.putExtra(stringDecrypt("", 33), position);
                                            startActivity(i);
                                        } else {
                                            // Details open only after the refresh has finished.
                                            // While isLoading is true, listmap may be the new,
                                            // partly filled list, and po could point to the wrong
                                            // row.
                                            if (!isLoading) {
                                                Intent i = new Intent(requireContext(), AppDetailsActivity.class);
                                                i.putExtra(stringDecrypt("", 33), String.valueOf(u.get(stringDecrypt("", 33))).replace(stringDecrypt("", 33), ""));
                                                i.putExtra(stringDecrypt("", 33), String.valueOf(u.get(stringDecrypt("", 33))));
                                                i.putExtra(stringDecrypt("", 33), String.valueOf(u.get(stringDecrypt("", 33))));
                                                i.putExtra(stringDecrypt("", 33), stringDecrypt("", 33) + u.get(stringDecrypt("", 33)));
                                                // Reads the row through listmap.get(po), which is
                                                // the same map as u while this adapter is the
                                                // current one.
                                                i.putExtra(stringDecrypt("", 33), stringDecrypt("", 33) + Utils.JieQu(context, url, stringDecrypt("", 33), stringDecrypt("", 33)) + stringDecrypt("", 33) + listmap.get(po).get(stringDecrypt("", 33)));
                                                // Passes only the JSON page from the last refresh,
                                                // without pinned, folder or load-more rows.
                                                i.putExtra(stringDecrypt("", 33), new Gson().toJson(list));
                                                i.putExtra(stringDecrypt("", 33), position);
                                                startActivity(i);
                                            } else {
                                                // Shown when a details tap arrives before the
                                                // current refresh has installed its adapter.
                                                Toast.makeText(context, stringDecrypt("", 33), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                                    // Two columns with GAP_HANDLING_NONE, so the grid does not
                                    // move items between spans to close gaps.
                                    StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
                                    layoutManager1.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                                    binding.rv.setLayoutManager(layoutManager1);
                                    binding.rv.setAdapter(adapter);
                                    // Cleared only after the adapter is in place, which allows
                                    // detail clicks again.
                                    isLoading = false;
                                });
                            }

                            // The decoder for this nested listener: key = number ^ 0x10 and the
                            // first byte is XORed with 0x4a.
                            public static String stringDecrypt(String encrypted, int number) {
                                try {
                                    int len = encrypted.length() / 2;
                                    char[] data = encrypted.toCharArray();
                                    byte[] num = new byte[len];
                                    for (int i = 0; i < len; i++) {
                                        num[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
                                    }
                                    // Only the constants differ from the other copies; the pair
                                    // decoding and the forward XOR chain are the same.
                                    byte key = (byte) (number ^ 0x10);
                                    byte currentByte = (byte) (num[0] ^ 0x4a);
                                    num[0] = currentByte;
                                    // 每个字节与前一个解密结果及密钥异或
                                    for (int i = 1; i < len; i++) {
                                        currentByte = (byte) (currentByte ^ num[i] ^ key);
                                        num[i] = currentByte;
                                    }
                                    String decrypted = new String(num, "");
                                    return decrypted;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return "";
                                }
                            }

                            // The scrape succeeded but the form request failed.
                            @Override
                            public void onError(Call call, Exception e, int dialogId) {
                                // The empty layout replaces the list on failure, so the user sees
                                // the sx control on that layout to pick a source.
                                context.runOnUiThread(() -> {
                                    binding.srl.finishRefresh(false);
                                    binding.layout.setVisibility(View.VISIBLE);
                                    binding.rv.setVisibility(View.INVISIBLE);
                                    isLoading = false;
                                    // Moves to the next source in a cycle: with three sources,
                                    // index 2 becomes 3 and is wrapped back to 0.
                                    AppListFragment.this.strposition = AppListFragment.this.strposition + 1;
                                    if (AppListFragment.this.strposition >= str.size()) {
                                        AppListFragment.this.strposition = 0;
                                    }
                                });
                            }
                        });
                    } catch (Exception e) {
                        // Any exception while scraping or building the form lands here. The
                        // refresh is ended as failed and the source index advances in the same way
                        // as in onError.
                        e.printStackTrace();
                        binding.srl.finishRefresh(false);
                        binding.layout.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.INVISIBLE);
                        isLoading = false;
                        AppListFragment.this.strposition = AppListFragment.this.strposition + 1;
                        if (AppListFragment.this.strposition >= str.size()) {
                            AppListFragment.this.strposition = 0;
                        }
                    }
                }

                // The first GET failed, so nothing was scraped.
                @Override
                public void onError(Call call, Exception e, int dialogId) {
                    // Unlike the form failure, this path does not clear isLoading.
                    context.runOnUiThread(() -> {
                        binding.srl.finishRefresh(false);
                        binding.layout.setVisibility(View.VISIBLE);
                        binding.rv.setVisibility(View.INVISIBLE);
                        // Advances cyclically to the next source so the next refresh tries a
                        // different URL.
                        AppListFragment.this.strposition = AppListFragment.this.strposition + 1;
                        if (AppListFragment.this.strposition >= str.size()) {
                            AppListFragment.this.strposition = 0;
                        }
                    });
                }
            });
        });
    }

    /**
     * Called with the inflated binding. It restores the state held in the arguments and wires up
     * the refresh, load-more and picker controls.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding1, FragmentActivity mContext) {
        // Taken from the arguments rather than from the fields, so a fragment rebuilt through the
        // empty constructor still has its sources.
        str = requireArguments().getStringArrayList("str");
        position = requireArguments().getInt("position");
        // The unchecked cast matches the ArrayList of HashMap stored by the three-argument
        // constructor.
        app_top = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
        // A cache of 9999 views keeps almost every bound row alive instead of rebinding it on
        // scroll.
        binding1.rv.setItemViewCacheSize(9999);
        // Pull-to-refresh and autoRefresh both land in refreshData, which loads the source at
        // strposition.
        binding1.srl.setOnRefreshListener(this::refreshData);
        // The lambda captures binding1, which loadMoreData uses for every spinner update.
        binding1.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding1, refreshLayout));
        binding1.sx.setOnClickListener(this::onSelectClick);
    }
}
