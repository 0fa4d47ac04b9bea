/*
 * Shows a paged list of items cut out of a page whose address is built from the string argument
 * and a page number. lazyLoad triggers the refresh layout, whose refresh listener leads to
 * refreshFirstPage; that method fetches page 1 and installs a new adapter. Load-more fetches the
 * next page and appends to the same list. Both responses are parsed by cutting text between
 * markers with Utils.JieQu and splitting it into one map per item. listmap is the list handed to
 * the adapter, so appends are followed by a range-insert notification.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.VxatAppAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentVxatAppBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import callback.DialogActionListener;

import com.google.gson.JsonParseException;

import http.HttpRequest;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {
    /**
     * Passed to each new adapter. Refresh clears it in place; load-more appends to it.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the latest page. It is cleared before each parse and then copied onto listmap.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    private String string;
    /**
     * Page number of the last request, starting at 1. Refresh resets it to 1. Load-more raises it
     * before requesting and lowers it again on error, so a failed page is requested again next
     * time.
     */
    private int page = 1;

    // the system recreates the page through this constructor and hands back the arguments below
    public VxatAppFragment() {
    }

    /**
     * The value is also written to the arguments because onInitView reads it from there, not from
     * the field.
     */
    public VxatAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, final FragmentVxatAppBinding b, FragmentActivity Fa) {
        string = requireArguments().getString("string");
        // A cache this large keeps bound item views instead of recycling them; load-more later
        // sets it to the list size.
        b.rv.setItemViewCacheSize(9999);
        b.srl.setOnRefreshListener(new CallbackInvoker(0, this, b));
        // Load-more calls loadMorePage directly with this binding; the refresh listener above is a
        // separate helper built from this fragment and the binding.
        b.srl.setOnLoadMoreListener(refreshLayout -> loadMorePage(b, refreshLayout));
    }

    /**
     * Starts the first fetch by triggering a refresh on the layout, which fires its refresh
     * listener instead of calling refreshFirstPage directly.
     */
    @Override
    public void lazyLoad() {
        ((FragmentVxatAppBinding) binding).srl.autoRefresh();
    }

    public static void refreshList(VxatAppFragment fragment, FragmentVxatAppBinding b, RefreshLayout state) {
        fragment.refreshFirstPage(b, state);
    }

    public static void loadMore(VxatAppFragment fragment, FragmentVxatAppBinding b, RefreshLayout state) {
        fragment.loadMorePage(b, state);
    }

    private void refreshFirstPage(final FragmentVxatAppBinding b, RefreshLayout state) {
        // Resetting before the URL is built means a refresh always asks for page 1, however far
        // load-more has gone.
        page = 1;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 21) + string + stringDecrypt("", 21) + page;
        request.build().enqueue(new DialogActionListener() {
            // A copy of the decoder with its own constants. Inside this listener, calls to
            // stringDecrypt resolve to this copy and not the fragment's, so the same input decodes
            // differently here.
            public static String stringDecrypt(String str, int l) {
                try {
                    String s = "";
                    int len = str.length() / 2;
                    char[] bb = str.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        bytes[i] = (byte) ((s.indexOf(bb[pos]) << 4) | s.indexOf(bb[pos + 1]));
                    }
                    byte b = (byte) (l ^ 116);
                    bytes[0] = (byte) (bytes[0] ^ 53);
                    byte b2 = bytes[0];
                    for (int i2 = 1; i2 < len; i2++) {
                        b2 = (byte) (b2 ^ bytes[i2] ^ b);
                        bytes[i2] = b2;
                    }
                    return new String(bytes, s);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Call NetCall, Exception e, int i) {
                // Only the indicator is stopped, marked as failed; listmap and page stay as they
                // were.
                b.srl.finishRefresh(false);
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResponse(String response, int i) {
                // Success is reported before parsing, so the refresh animation ends even if
                // parsing then throws.
                b.srl.finishRefresh(true);
                try {
                    // Cleared in place rather than replaced, so the adapter built below gets the
                    // same list object.
                    listmap.clear();
                    String HtmlContent = Utils.JieQu(context, response, stringDecrypt("", 39), stringDecrypt("", 39));
                    String s = Utils.JieQu(context, HtmlContent, stringDecrypt("", 39), "");
                    String[] split = s.split(stringDecrypt("", 39));
                    if (split.length != 0) {
                        // Each part becomes one map filled from pieces cut out between decoded
                        // markers; the last value joins two pieces around a decoded string.
                        for (String aSplit : split) {
                            HashMap<String, Object> z = new HashMap<>();
                            z.put(stringDecrypt("", 39), Utils.JieQu(context, aSplit, stringDecrypt("", 39), stringDecrypt("", 39)));
                            z.put(stringDecrypt("", 39), Utils.JieQu(context, aSplit, stringDecrypt("", 39), stringDecrypt("", 39)));
                            z.put(stringDecrypt("", 39), Utils.JieQu(context, aSplit, stringDecrypt("", 39), stringDecrypt("", 39)));
                            z.put(stringDecrypt("", 39), Utils.JieQu(context, aSplit, stringDecrypt("", 39), stringDecrypt("", 39)) + stringDecrypt("", 39) + Utils.JieQu(context, aSplit, stringDecrypt("", 39), stringDecrypt("", 39)));
                            listmap.add(z);
                        }
                        TransitionManager.beginDelayedTransition(b.rv, new AutoTransition());
                        VxatAppAdapter adapter = new VxatAppAdapter(listmap);
                        // The click handler is empty, so tapping an item does nothing here.
                        adapter.setOnItemClickListener((view, map, position) -> {
                        });
                        b.rv.setAdapter(adapter);
                    }
                } catch (JsonParseException | NullPointerException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadMorePage(final FragmentVxatAppBinding b, RefreshLayout state) {
        // Raised before the request so the URL asks for the next page; onError undoes it.
        page++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 21) + string + stringDecrypt("", 21) + page;
        request.build().enqueue(new DialogActionListener() {
            // Another decoder copy with different constants, used by every decode call in this
            // listener.
            public static String stringDecrypt(String str, int l) {
                try {
                    String s = "";
                    int len = str.length() / 2;
                    char[] bb = str.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int pos = i * 2;
                        bytes[i] = (byte) ((s.indexOf(bb[pos]) << 4) | s.indexOf(bb[pos + 1]));
                    }
                    byte b = (byte) (l ^ 79);
                    bytes[0] = (byte) (bytes[0] ^ 112);
                    byte b2 = bytes[0];
                    for (int i2 = 1; i2 < len; i2++) {
                        b2 = (byte) (b2 ^ bytes[i2] ^ b);
                        bytes[i2] = b2;
                    }
                    return new String(bytes, s);
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Call NetCall, Exception e, int i) {
                b.srl.finishLoadMore(false);
                // Rolls back the increment so the next load-more requests the same page again.
                page--;
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResponse(String response, int responses) {
                // As in refresh, the indicator is finished before parsing starts.
                b.srl.finishLoadMore(true);
                try {
                    morelistmap.clear();
                    String HtmlContent = Utils.JieQu(context, response, stringDecrypt("", 10), stringDecrypt("", 10));
                    String s = Utils.JieQu(context, HtmlContent, stringDecrypt("", 10), "");
                    String[] split = s.split(stringDecrypt("", 10));
                    if (split.length != 0) {
                        for (String aSplit : split) {
                            HashMap<String, Object> z = new HashMap<>();
                            z.put(stringDecrypt("", 10), Utils.JieQu(context, aSplit, stringDecrypt("", 10), stringDecrypt("", 10)));
                            z.put(stringDecrypt("", 10), Utils.JieQu(context, aSplit, stringDecrypt("", 10), stringDecrypt("", 10)));
                            z.put(stringDecrypt("", 10), Utils.JieQu(context, aSplit, stringDecrypt("", 10), stringDecrypt("", 10)));
                            z.put(stringDecrypt("", 10), Utils.JieQu(context, aSplit, stringDecrypt("", 10), stringDecrypt("", 10)) + stringDecrypt("", 10) + Utils.JieQu(context, aSplit, stringDecrypt("", 10), stringDecrypt("", 10)));
                            morelistmap.add(z);
                        }
                        // Example: with 20 items shown and 10 parsed, listmap grows to 30 and the
                        // adapter is told that 10 items were inserted at 30 - 10 = 20.
                        listmap.addAll(morelistmap);
                        // Grows the view cache to the full list size, in line with the large cache
                        // set in onInitView.
                        b.rv.setItemViewCacheSize(listmap.size());
                        // requireNonNull throws a NullPointerException if no adapter is set yet.
                        // The catch below prints it, and the appended maps stay in listmap.
                        Objects.requireNonNull(b.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    }
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The fragment-level decoder, used for the URL pieces. It runs the same pair-to-byte step and
     * XOR chain as TwoFragment's, with its own constants.
     */
    public static String stringDecrypt(String str, int l) {
        try {
            String s = "";
            int len = str.length() / 2;
            char[] bb = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((s.indexOf(bb[pos]) << 4) | s.indexOf(bb[pos + 1]));
            }
            byte b = (byte) (l ^ 65);
            bytes[0] = (byte) (bytes[0] ^ 46);
            byte b2 = bytes[0];
            for (int i2 = 1; i2 < len; i2++) {
                b2 = (byte) (b2 ^ bytes[i2] ^ b);
                bytes[i2] = b2;
            }
            return new String(bytes, s);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
