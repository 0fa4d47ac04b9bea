/*
 * A wallpaper search screen. Pressing the keyboard's search action with non-empty text opens a
 * dialog offering two modes. Confirming resets the paging offset, shows a loading dialog and
 * enqueues a request whose URL embeds the query and offset. The reply goes to
 * VerticalResultCallback or HorizontalResultCallback, which store results through the static
 * setters and install the adapter. Pulling for more, through the load-more listener on the refresh
 * layout and the static loadMore entry, advances the offset by 30 and appends rows to the same
 * list. Load-more therefore expects a search to have installed an adapter first.
 */
package com.app.tool.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityWallpaperSearchBinding;
import com.app.media.tool.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import json.JsonHelper;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import okhttp3.Call;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import http.HttpRequest;

public class WallpaperSearchActivity extends BaseActivity<ActivityWallpaperSearchBinding> {

    /**
     * The latest parsed response. Each search or load-more reply replaces it, and after the nested
     * parse it holds the inner object rather than the whole body.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown in the grid; a search reply replaces the list, while load-more appends to it in
     * place.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the most recent load-more page; its size gives the range reported as inserted.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    /**
     * Paging position placed in the URL: reset to 0 by each search, raised by 30 before each
     * load-more and lowered by 30 when that request fails. Example: search at 0, pulls at 30 then
     * 60; if 60 fails it returns to 30 and the next pull asks for 60 again.
     */
    private int offset = 0;
    /**
     * Mode chosen in the search dialog. true means the first, preselected choice and routes
     * replies to VerticalResultCallback; false routes them to HorizontalResultCallback. Load-more
     * picks its branch from the same flag.
     */
    private boolean vertical = true;

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String encrypted, int key) {
        // Pairs of characters map through a lookup string to high and low four-bit halves of each
        // byte. Key 114 gives a chain key of 0x72 ^ 0x2F = 0x5D, and the first byte is XORed with
        // 0x70 alone. Each later byte is XORed with the decoded byte before it and the chain key.
        // Any exception, such as input under two characters, returns an empty string.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int hi = "".indexOf(chars[i * 2]);
                int lo = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) ((hi << 4) | lo);
            }
            byte key1 = (byte) (key ^ 0x2f);
            byte xor = 0x70;
            bytes[0] = (byte) (bytes[0] ^ xor);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key1);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static entry so the toolbar's navigation lambda and other package classes can reach
     * onBackClick.
     */
    public static void goBack(WallpaperSearchActivity activity, View view) {
        activity.onBackClick(view);
    }

    /**
     * The accessors below hand out or replace the private fields directly, with no copy. A caller
     * holding a returned list sees later appends to it.
     */
    public static ArrayList getMoreItems(WallpaperSearchActivity activity) {
        return activity.listmap1;
    }

    public static ArrayList getItems(WallpaperSearchActivity activity) {
        return activity.listmap;
    }

    public static HashMap getResponse(WallpaperSearchActivity activity) {
        return activity.map;
    }

    /**
     * Only IME_ACTION_SEARCH is handled, and returning true consumes it so the keyboard runs no
     * default action. Every other action returns false.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // String.valueOf on null text gives "null", which is not empty, so only a genuinely
            // empty field shows the error.
            if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                binding.textInputLayout.setErrorEnabled(true);
                // The inline error stays until the TextWatcher clears it on the next edit.
                binding.textInputLayout.setError(stringDecrypt("", 114));
            } else {
                // Two choices for a single-choice list, with index 0 preselected. Picking one only
                // moves the check; nothing happens until the positive button is pressed.
                final String[] names = {stringDecrypt("", 114),
                                        stringDecrypt("", 114)};
                // The negative button has no listener, so it just closes the dialog without
                // searching.
                AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                        .setPositiveButton(stringDecrypt("", 114), (dialog, i1) -> onSearchModeSelected(dialog, i1))
                        .setNegativeButton(stringDecrypt("", 114), null)
                        .setSingleChoiceItems(names, 0, null).create();
                alertDialog.setTitle(stringDecrypt("", 114));
                alertDialog.show();
            }
            return true;
        }
        return false;
    }

    public static void loadMore(WallpaperSearchActivity activity, RefreshLayout refreshContainer) {
        activity.onLoadMore(refreshContainer);
    }

    public static void setMoreItems(WallpaperSearchActivity activity, ArrayList list) {
        activity.listmap1 = list;
    }

    public static void setResponse(WallpaperSearchActivity activity, HashMap response) {
        activity.map = response;
    }

    public static void setItems(WallpaperSearchActivity activity, ArrayList list) {
        activity.listmap = list;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless uiMode equals exactly 33. The
        // whole value, type bits included, is compared.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 114));
        binding.ctl.setSubtitle(stringDecrypt("", 114));
        binding.toolbar.setNavigationOnClickListener(view -> goBack(this, view));
        Utils.setBottomViewPadding(binding.rv, 10);
        // Up to 9999 off-screen item views are kept in the cache instead of being rebound when
        // scrolled back.
        binding.rv.setItemViewCacheSize(9999);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears the empty-query error set in onEditorAction.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
        // The refresh layout's load-more listener is a ListItemListener built with 5 and this
        // activity.
        binding.srl.setOnLoadMoreListener(new ListItemListener(5, this));
    }

    /**
     * The which argument is ignored, since it only says the positive button was pressed. The mode
     * is read from the list's checked position instead, and -1 means nothing is checked and
     * nothing happens.
     */
    private void onSearchModeSelected(DialogInterface dialog, int which) {
        int selectedId = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        if (selectedId != -1) {
            if (selectedId == 0) vertical = true;
            if (selectedId == 1) vertical = false;
            if (vertical) {
                // When Utils.isVPNConnected reports true, the method returns before the loading
                // dialog appears or the offset changes, so no request is sent.
                if (Utils.isVPNConnected(context)) return;
                Utils.LoadingDialog(context);
                // Starting each new search at offset 0 discards paging left over from an earlier
                // query.
                offset = 0;
                HttpRequest builder = new HttpRequest();
                    // The URL is a decoded prefix, the query text exactly as typed, a decoded
                    // separator, the offset and a decoded suffix. The other branch builds its URL
                    // the same way.
                    builder.url = stringDecrypt("", 114) +
                            binding.textInputEditText.getText() +
                            stringDecrypt("", 114) +
                            offset +
                            stringDecrypt("", 114);
                    // A fresh callback per request holds this activity. It closes the loading
                    // dialog and replaces listmap and the adapter.
                    builder.build().enqueue(new VerticalResultCallback(this));
            } else {
                if (Utils.isVPNConnected(context)) return;
                Utils.LoadingDialog(context);
                offset = 0;
                HttpRequest builder = new HttpRequest();
                    builder.url = stringDecrypt("", 114) +
                            binding.textInputEditText.getText() +
                            stringDecrypt("", 114) +
                            offset +
                            stringDecrypt("", 114);
                    // Same request shape as above, but the reply goes to
                    // HorizontalResultCallback's two-column grid.
                    builder.build().enqueue(new HorizontalResultCallback(this));
            }
        }
    }

    /**
     * Branches on the mode of the last search. Both branches share the VPN check, the +30 step and
     * the append logic, and differ only in the keys used to unwrap the reply.
     */
    private void onLoadMore(RefreshLayout refreshContainer) {
        if (vertical) {
            if (Utils.isVPNConnected(context)) return;
            // Example: after a search at offset 0, the first pull requests offset 30.
            offset = (int)(offset + 30);
            HttpRequest builder2 = new HttpRequest();
            builder2.url = stringDecrypt("", 114) +
                    binding.textInputEditText.getText() +
                    stringDecrypt("", 114) +
                    offset +
                    stringDecrypt("", 114);
                    // Unlike the search callbacks, this one never touches Utils.loadDialog,
                    // because load-more shows none.
                    builder2.build().enqueue(new DialogActionListener() {
                        // Decodes a hex string whose bytes are XOR-chained with the given key.
                        public static String stringDecrypt(String encrypted, int key) {
                            try {
                                int length = encrypted.length() / 2;
                                char[] chars = encrypted.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int hi = "".indexOf(chars[i * 2]);
                                    int lo = "".indexOf(chars[i * 2 + 1]);
                                    bytes[i] = (byte) ((hi << 4) | lo);
                                }
                                // Same decoding scheme, here with chain key 24 ^ 0x31 = 0x29 and
                                // first-byte XOR 0x31.
                                byte key1 = (byte) (key ^ 0x31);
                                byte xor = 0x31;
                                bytes[0] = (byte) (bytes[0] ^ xor);
                                for (int i = 1; i < length; i++) {
                                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key1);
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Reports failure so the footer stops loading, and undoes the +30 so
                            // the next pull retries the same page.
                            binding.srl.finishLoadMore(false);
                            offset -= 30;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Success is reported before parsing, so the footer stops even if the
                            // reply cannot be read.
                            binding.srl.finishLoadMore(true);
                            try {
                                // The same three-stage parse as the search callbacks: body to map,
                                // nested value to map, inner list to rows. Here the fields are
                                // written directly.
                                map = JsonHelper.getInstance().fromJson(response,
                                        new TypeToken<HashMap<String, Object>>(){}.getType());
                                map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 24))),
                                        new TypeToken<HashMap<String, Object>>(){}.getType());
                                listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 24))),
                                        new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                // Appending in place keeps the rows already on screen and their
                                // positions.
                                listmap.addAll(listmap1);
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                // The insert range starts at the old size: with 30 rows and a
                                // 30-row page, the size becomes 60 and the insert starts at 60 -
                                // 30 = 30 with count 30. Without an adapter, requireNonNull throws
                                // after the rows were appended, and the catch below absorbs it.
                                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(
                                    (int)(listmap.size() - listmap1.size()),
                                    listmap1.size()
                                );
                            } catch (JsonParseException | NullPointerException e) {
                                // Failures are printed only. onError is not called, so the offset
                                // stays advanced by 30.
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Mirror of the branch above for the second mode, with its own decode constants and
            // reply keys.
            if (Utils.isVPNConnected(context)) return;
            offset = (int)(offset + 30);
            HttpRequest builder2 = new HttpRequest();
            builder2.url = stringDecrypt("", 114) +
                    binding.textInputEditText.getText() +
                    stringDecrypt("", 114) +
                    offset +
                    stringDecrypt("", 114);
                    builder2.build().enqueue(new DialogActionListener() {
                        // Decodes a hex string whose bytes are XOR-chained with the given key.
                        public static String stringDecrypt(String encrypted, int key) {
                            try {
                                int length = encrypted.length() / 2;
                                char[] chars = encrypted.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int hi = "".indexOf(chars[i * 2]);
                                    int lo = "".indexOf(chars[i * 2 + 1]);
                                    bytes[i] = (byte) ((hi << 4) | lo);
                                }
                                // Chain key 19 ^ 4 = 0x17 and first-byte XOR 0x17 for the keys
                                // decoded in this callback.
                                byte key1 = (byte) (key ^ 4);
                                byte xor = 0x17;
                                bytes[0] = (byte) (bytes[0] ^ xor);
                                for (int i = 1; i < length; i++) {
                                    bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key1);
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // As in the other branch: end the footer with failure and step the
                            // offset back by 30 for a retry.
                            binding.srl.finishLoadMore(false);
                            offset -= 30;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The footer is closed as successful before any parsing happens.
                            binding.srl.finishLoadMore(true);
                            try {
                                map = JsonHelper.getInstance().fromJson(response,
                                        new TypeToken<HashMap<String, Object>>(){}.getType());
                                map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 19))),
                                        new TypeToken<HashMap<String, Object>>(){}.getType());
                                listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 19))),
                                        new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                // The new page is added to the end of the shown list; the insert
                                // start is computed below as the total minus the page size.
                                listmap.addAll(listmap1);
                                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(
                                    (int)(listmap.size() - listmap1.size()),
                                    listmap1.size()
                                );
                            } catch (JsonParseException | NullPointerException e) {
                                // A parse or null failure is only printed, and the offset keeps
                                // its +30.
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * The toolbar's navigation button acts like the system back press.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
}
