/*
 * Shows the contents of a shared folder, whose page address arrives in the launching Intent, as a
 * pull-to-refresh list. A refresh fetches that page with the device's default WebView user agent.
 * It reads form values, an optional description and folder entries out of the response, then posts
 * the values to a second address and appends the JSON file rows it gets back after the folder
 * rows. Loading more reuses the values kept in fields from the last refresh, with the page number
 * raised by one, so a refresh must have succeeded first. Taps on a row open a link, this activity
 * again for a subfolder, or AppDetailsActivity; the description card opens a bottom sheet that can
 * copy its text.
 */
package com.app.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.AppListAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLanzouFolderBinding;
import com.app.xkrjk18.databinding.DialogTextBinding;
import com.app.xkrjk18.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import okhttp3.Call;
import request.FormRequest;
import http.HttpRequest;

import callback.DialogActionListener;

import com.google.gson.JsonParseException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gets binding and context from BaseActivity, since neither is declared here; the network
 * callbacks below write their results into the shared fields of this class.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {

    /**
     * Page number kept as text. Refresh reads it from the page, each load-more raises it by one
     * before its request, and both load-more error paths lower it again so a retry asks for the
     * same page. Example: "2" is sent as "3" and goes back to "2" if that request fails.
     */
    private String page;
    /**
     * Form values read from the page during refresh and posted unchanged by every later load-more
     * request.
     */
    private String type, fileId, reply, userId, title, key, vip, text, upPath;

    /**
     * Top-level JSON object of the last refresh response; one of its entries is read into list.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Rows shown in the list: folder rows first, then the refresh rows, then each load-more batch
     * in order. Cleared at the start of every refresh.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * File rows from the refresh response only; they are serialised to JSON for
     * AppDetailsActivity, so load-more rows are not in that extra.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Folder rows parsed from the page text; they are copied into listmap before the POST is sent,
     * so they head the list.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    /**
     * Same roles as map and list, but for the latest load-more response; the size of listmap1 sets
     * the range reported as inserted.
     */
    private HashMap<String, Object> map1 = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    
    
    /**
     * Styles the status bar, rounds the two cards, starts the first load through initData and
     * sends taps on the description card to ClickRouterEighth with code 2.
     */
    @Override
    public void initActivity(Bundle _savedInstanceState) {
        ImmersionBar.with(this).transparentBar().statusBarColor(R.color.blue)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21)
                .init();
        binding.back.setOnClickListener(v -> onBackPressed());
        Utils.CardViewShape(context, binding.cardOne,18,18,0,0);
        Utils.CardViewShape(context, binding.cardTwo,24,24,24,24);
        // initData calls autoRefresh, which runs loadRefresh, so loading starts as soon as the
        // screen is set up.
        initData();
        binding.contentCard.setOnClickListener(new ClickRouterEighth(2, this));
    }

    // Decodes a hex-encoded, XOR-chained string constant.
    public static String stringDecrypt(String str, int flag) {
        // Each pair of characters becomes one byte: the first character's index in the lookup
        // string gives the high four bits and the second's gives the low four bits. A string of
        // length n therefore yields n/2 bytes, and an odd trailing character is ignored. Any
        // exception prints its trace and returns an empty string.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 0xFF);
            }
            // flag varies the key per call site. Example: flag 14 (0x0E) gives the key 0x0E ^ 0x78
            // = 0x76.
            byte key = (byte) (flag ^ 0x78);
            bytes[0] = (byte) (bytes[0] ^ 0x6E);
            // Each byte is combined with the key and with the byte before it, which has already
            // been transformed. The output is therefore built strictly left to right, and a change
            // in one byte carries into every later byte.
            for (int j = 1; j < length; j++) {
                bytes[j] = (byte) (key ^ (bytes[j] ^ bytes[j - 1]));
            }
            // The bytes become text in the charset named by the second argument.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void loadRefresh(RefreshLayout refreshLayout) {
        // All three lists are emptied first, so every refresh rebuilds the rows from scratch
        // instead of stacking duplicates.
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            // Fetch the folder page, then post its form fields to get the file list
            HttpRequest request = new HttpRequest();
            // The folder page address is taken from the launching Intent; these calls outside the
            // listeners use the activity-level stringDecrypt.
            request.url = getIntent().getStringExtra(stringDecrypt("", 14));
            request.addHeader(stringDecrypt("", 14), WebSettings.getDefaultUserAgent(context));
            // Inside this listener, unqualified stringDecrypt calls resolve to the listener's own
            // static copy declared below, which uses different constants from the activity's copy.
            request.build().execute(new DialogActionListener() {
                        @Override
                        public void onResponse(String data, int flag) {
                            try {
                                // section is a slice of the response that most form values are
                                // read from. page, title and key are read from the whole response
                                // instead, with a start argument built from a value read from
                                // section plus a fixed suffix.
                                String section = Utils.JieQu(context, data, stringDecrypt("", 86), stringDecrypt("", 86));
                                type = Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86));
                                fileId = Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86));
                                userId = Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86));
                                page = Utils.JieQu(context, data, Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86)) + stringDecrypt("", 86), stringDecrypt("", 86));
                                reply = Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86));
                                title = Utils.JieQu(context, data, Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86)) + stringDecrypt("", 86), stringDecrypt("", 86));
                                key = Utils.JieQu(context, data, Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86)) + stringDecrypt("", 86), stringDecrypt("", 86));
                                upPath = Utils.JieQu(context, section, stringDecrypt("", 86), stringDecrypt("", 86));
                                // The description card is shown with a 400 ms animated transition
                                // only when the response contains the marker. Otherwise it is
                                // hidden, so a description from an earlier refresh does not stay
                                // on screen.
                                if (data.contains(stringDecrypt("", 86))) {
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                                    binding.contentCard.setVisibility(View.VISIBLE);
                                    binding.content.setText(Utils.JieQu(context, data, stringDecrypt("", 86), stringDecrypt("", 86)));
                                } else {
                                    binding.contentCard.setVisibility(View.GONE);
                                }
                                // Folder parsing has its own try, so a malformed folder block
                                // loses only the folders and the POST below still runs.
                                try{
                                    if (data.contains(stringDecrypt("", 86))) {
                                        // The folder block is split into one chunk per entry. Each
                                        // chunk becomes a map with three values read from it and
                                        // one fixed value.
                                        String[] group = Utils.JieQu(context, data, stringDecrypt("", 86),"").split(stringDecrypt("", 86));
                                        if(group.length != 0) {
                                            for(String res : group) {
                                                HashMap<String, Object> map = new HashMap<>();
                                                map.put(stringDecrypt("", 86),Utils.JieQu(context, res, stringDecrypt("", 86), stringDecrypt("", 86)));
                                                map.put(stringDecrypt("", 86), Utils.JieQu(context, res, stringDecrypt("", 86), stringDecrypt("", 86)));
                                                map.put(stringDecrypt("", 86), Utils.JieQu(context, res, stringDecrypt("", 86), stringDecrypt("", 86)));
                                                map.put(stringDecrypt("", 86),stringDecrypt("", 86));
                                                folder.add(map);
                                            }
                                            // Folders are added before the POST is sent, so they
                                            // come before the file rows in listmap.
                                            listmap.addAll(folder);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                FormRequest form = new FormRequest();
                                // The POST address puts fixed parts around a value read from an
                                // Intent extra. requireNonNull throws if that extra is missing,
                                // and the enclosing catch logs the exception.
                                form.url = stringDecrypt("", 86) + Utils.JieQu(context, Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 86))), stringDecrypt("", 86), stringDecrypt("", 86)) + stringDecrypt("", 86);
                                form.addHeader(stringDecrypt("", 86), WebSettings.getDefaultUserAgent(context));
                                // The eight page values are posted in this order; loadMoreData
                                // posts the same values with only page changed.
                                form.addParam(stringDecrypt("", 86), type);
                                form.addParam(stringDecrypt("", 86), fileId);
                                form.addParam(stringDecrypt("", 86), userId);
                                form.addParam(stringDecrypt("", 86), page);
                                form.addParam(stringDecrypt("", 86), reply);
                                form.addParam(stringDecrypt("", 86), title);
                                form.addParam(stringDecrypt("", 86), key);
                                form.addParam(stringDecrypt("", 86), upPath);
                                form.build().execute(new DialogActionListener() {
                                            // This listener's own copy, with its own constants,
                                            // serves every stringDecrypt call in the JSON handler
                                            // and in the row click lambda below.
                                            public static String stringDecrypt(String str, int flag) {
                                                try {
                                                    int length = str.length() / 2;
                                                    char[] chars = str.toCharArray();
                                                    byte[] bytes = new byte[length];
                                                    for (int i = 0; i < length; i++) {
                                                        int pos = i * 2;
                                                        bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 0xFF);
                                                    }
                                                    // Example: flag 48 (0x30) gives the key 0x30 ^ 0x0C
                                                    // = 0x3C.
                                                    byte key = (byte) (flag ^ 0x0C);
                                                    bytes[0] = (byte) (bytes[0] ^ 0x45);
                                                    for (int j = 1; j < length; j++) {
                                                        bytes[j] = (byte) (key ^ (bytes[j] ^ bytes[j - 1]));
                                                    }
                                                    return new String(bytes, "");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    return "";
                                                }
                                            }

                                            @Override
                                            public void onResponse(String data, int flag) {
                                                try {
                                                    // The refresh is marked successful before parsing,
                                                    // so a parse failure still shows as a finished
                                                    // refresh.
                                                    binding.srl.finishRefresh(true);
                                                    // The body is read as a generic object map. One
                                                    // entry is serialised again and parsed a second time
                                                    // to get a typed list of row maps.
                                                    map = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>(){}.getType());
                                                    list = new Gson().fromJson(new Gson().toJson(map.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                                    listmap.addAll(list);
                                                } catch (JsonParseException | NullPointerException e) {
                                                    e.printStackTrace();
                                                }
                                                // A new adapter is made on every successful POST and
                                                // replaces the old one; load-more later notifies
                                                // whichever adapter was set last.
                                                var adapter = new AppListAdapter(listmap);
                                                adapter.setOnItemClickListener((view, item, position) -> {
                                                    // Rows are routed three ways by their fields. If one
                                                    // field equals a fixed value and another lacks a
                                                    // marker, the row's address goes to startActivity
                                                    // with an action from stringDecrypt. If that field
                                                    // contains the marker, this activity opens again for
                                                    // a subfolder. Any other row opens
                                                    // AppDetailsActivity.
                                                    if (String.valueOf(item.get(stringDecrypt("", 48))).equals(stringDecrypt("", 48)) && !String.valueOf(item.get(stringDecrypt("", 48))).contains(stringDecrypt("", 48))) {
                                                        try {
                                                            Intent sendIntent = new Intent();
                                                            sendIntent.setAction(stringDecrypt("", 48));
                                                            sendIntent.setData(Uri.parse(String.valueOf(item.get(stringDecrypt("", 48)))));
                                                            // Any failure to start, such as no app accepting the
                                                            // Intent, is caught and logged.
                                                            startActivity(sendIntent);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    } else if (String.valueOf(item.get(stringDecrypt("", 48))).contains(stringDecrypt("", 48))){
                                                        Intent intent = new Intent(context, LanzouFolderActivity.class);
                                                        // The subfolder address is built from a value read
                                                        // from the current address plus the row's value. The
                                                        // integer extra is passed on unchanged, with 0 as
                                                        // the default.
                                                        intent.putExtra(stringDecrypt("", 48), stringDecrypt("", 48) + Utils.JieQu(context, getIntent().getStringExtra(stringDecrypt("", 48)), stringDecrypt("", 48), stringDecrypt("", 48)) + stringDecrypt("", 48) + item.get(stringDecrypt("", 48)));
                                                        intent.putExtra(stringDecrypt("", 48), getIntent().getIntExtra(stringDecrypt("", 48), 0));
                                                        startActivity(intent);
                                                    } else {
                                                        Intent intent = new Intent(context, AppDetailsActivity.class);
                                                        intent.putExtra(stringDecrypt("", 48), String.valueOf(item.get(stringDecrypt("", 48))).replace(stringDecrypt("", 48), ""));
                                                        intent.putExtra(stringDecrypt("", 48), String.valueOf(item.get(stringDecrypt("", 48))));
                                                        intent.putExtra(stringDecrypt("", 48), String.valueOf(item.get(stringDecrypt("", 48))));
                                                        intent.putExtra(stringDecrypt("", 48), stringDecrypt("", 48) + item.get(stringDecrypt("", 48)));
                                                        // This extra reads its row from listmap at the
                                                        // clicked position rather than from item.
                                                        intent.putExtra(stringDecrypt("", 48), stringDecrypt("", 48) + Utils.JieQu(context, getIntent().getStringExtra(stringDecrypt("", 48)), stringDecrypt("", 48), stringDecrypt("", 48)) + stringDecrypt("", 48) + listmap.get(position).get(stringDecrypt("", 48)));
                                                        // Only the refresh response's rows are serialised
                                                        // here; load-more batches live in listmap1 and
                                                        // listmap.
                                                        intent.putExtra(stringDecrypt("", 48), new Gson().toJson(list));
                                                        intent.putExtra(stringDecrypt("", 48), getIntent().getIntExtra(stringDecrypt("", 48), 0));
                                                        startActivity(intent);
                                                    }
                                                });
                                                binding.rv.setAdapter(adapter);
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int flag) {
                                                // A failed POST ends the refresh as failed without
                                                // building a new adapter.
                                                binding.srl.finishRefresh(false);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Serves the unqualified stringDecrypt calls in this listener's
                        // onResponse, including the form field names and the POST address.
                        public static String stringDecrypt(String str, int flag) {
                            try {
                                int length = str.length() / 2;
                                char[] chars = str.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int pos = i * 2;
                                    bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 0xFF);
                                }
                                // Example: flag 86 (0x56) gives the key 0x56 ^ 0x1E = 0x48.
                                byte key = (byte) (flag ^ 0x1E);
                                bytes[0] = (byte) (bytes[0] ^ 0x21);
                                for (int j = 1; j < length; j++) {
                                    bytes[j] = (byte) (key ^ (bytes[j] ^ bytes[j - 1]));
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int flag) {
                            // A failed page fetch ends the refresh as failed, and no POST is sent.
                            binding.srl.finishRefresh(false);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    
    private void loadMoreData(RefreshLayout refreshLayout) {
        try{
            // Needs a prior refresh: while page is still null, Integer.parseInt throws
            // NumberFormatException, which the outer catch logs before any request is made.
            page = String.valueOf(Integer.parseInt(page)+1);
            HttpRequest request = new HttpRequest();
            request.url = getIntent().getStringExtra(stringDecrypt("", 14));
            request.addHeader(stringDecrypt("", 14), WebSettings.getDefaultUserAgent(context));
            // The folder page is fetched again, but the form values are not read from it again;
            // the POST reuses the values stored by the last refresh.
            request.build().execute(new DialogActionListener() {
                        @Override
                        public void onResponse(String data, int flag) {
                            try {
                                Utils.JieQu(context, data, stringDecrypt("", 64), stringDecrypt("", 64));
                                FormRequest form = new FormRequest();
                                // The address and the eight values are built as in loadRefresh;
                                // only page differs.
                                form.url = stringDecrypt("", 64) + Utils.JieQu(context, Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 64))), stringDecrypt("", 64), stringDecrypt("", 64)) + stringDecrypt("", 64);
                                form.addHeader(stringDecrypt("", 64), WebSettings.getDefaultUserAgent(context));
                                form.addParam(stringDecrypt("", 64), type);
                                form.addParam(stringDecrypt("", 64), fileId);
                                form.addParam(stringDecrypt("", 64), userId);
                                form.addParam(stringDecrypt("", 64), page);
                                form.addParam(stringDecrypt("", 64), reply);
                                form.addParam(stringDecrypt("", 64), title);
                                form.addParam(stringDecrypt("", 64), key);
                                form.addParam(stringDecrypt("", 64), upPath);
                                form.build().execute(new DialogActionListener() {
                                            // This listener's own copy, with its own constants, is
                                            // used by the JSON handler below.
                                            public static String stringDecrypt(String str, int flag) {
                                                try {
                                                    int length = str.length() / 2;
                                                    char[] chars = str.toCharArray();
                                                    byte[] bytes = new byte[length];
                                                    for (int i = 0; i < length; i++) {
                                                        int pos = i * 2;
                                                        bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 0xFF);
                                                    }
                                                    // Example: flag 0 gives the key 0 ^ 0x03 = 0x03.
                                                    byte key = (byte) (flag ^ 0x03);
                                                    bytes[0] = (byte) (bytes[0] ^ 0x1D);
                                                    for (int j = 1; j < length; j++) {
                                                        bytes[j] = (byte) (key ^ (bytes[j] ^ bytes[j - 1]));
                                                    }
                                                    return new String(bytes, "");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    return "";
                                                }
                                            }

                                            @Override
                                            public void onResponse(String data, int flag) {
                                                try {
                                                    // Load-more is marked successful before parsing. On
                                                    // a parse failure the catch marks it failed, but
                                                    // page is not lowered there.
                                                    binding.srl.finishLoadMore(true);
                                                    map1 = new Gson().fromJson(data, new TypeToken<HashMap<String, Object>>(){}.getType());
                                                    // Parsed the same way as the refresh response: one
                                                    // entry of the top-level object is serialised again
                                                    // into a list of row maps.
                                                    listmap1 = new Gson().fromJson(new Gson().toJson(map1.get(stringDecrypt("", 0))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
                                                    // The new rows slide in from the bottom over 400 ms.
                                                    TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                                                    listmap.addAll(listmap1);
                                                    // The inserted range starts at the old size.
                                                    // Example: 20 rows plus a batch of 10 gives a
                                                    // listmap size of 30, so positions 20 to 29 are
                                                    // reported. If no adapter has been set yet,
                                                    // getAdapter() returns null and the
                                                    // NullPointerException is caught below.
                                                    binding.rv.getAdapter().notifyItemRangeInserted((listmap.size() - listmap1.size()), listmap1.size());
                                                } catch (JsonParseException | NullPointerException e) {
                                                    e.printStackTrace();
                                                    binding.srl.finishLoadMore(false);
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int flag) {
                                                binding.srl.finishLoadMore(false);
                                                // Lowering page undoes the increment, so the next
                                                // load-more asks for the same page again.
                                                page = String.valueOf(Integer.parseInt(page)-1);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Serves the unqualified stringDecrypt calls in this listener's
                        // onResponse, including the form field names and the POST address.
                        public static String stringDecrypt(String str, int flag) {
                            try {
                                int length = str.length() / 2;
                                char[] chars = str.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int i = 0; i < length; i++) {
                                    int pos = i * 2;
                                    bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 0xFF);
                                }
                                // Example: flag 64 (0x40) gives the key 0x40 ^ 0x67 = 0x27.
                                byte key = (byte) (flag ^ 0x67);
                                bytes[0] = (byte) (bytes[0] ^ 0x44);
                                for (int j = 1; j < length; j++) {
                                    bytes[j] = (byte) (key ^ (bytes[j] ^ bytes[j - 1]));
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int flag) {
                            binding.srl.finishLoadMore(false);
                            // A failed page fetch also undoes the increment, as the POST error
                            // path does.
                            page = String.valueOf(Integer.parseInt(page)-1);
                        }
                    });
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    private void initData() {
        // Pull-down runs loadRefresh and pull-up runs loadMoreData; autoRefresh then starts a
        // refresh without any user gesture.
        binding.srl.setOnRefreshListener(refreshLayout -> loadRefresh(refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
        binding.srl.autoRefresh();
    }

    /**
     * Opens the dialog's sheet fully and ties the width of the handle line to the drag position.
     */
    private void setupBottomSheet(final BottomSheetDialog dialog, DialogTextBinding dialogView, DialogInterface dialogInterface) {
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        // requireNonNull fails at once if the sheet container is missing, instead of failing later
        // inside BottomSheetBehavior.from.
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior<FrameLayout> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {}

            @Override
            public void onSlide(@NonNull View view, float v) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogView.line.getLayoutParams();
                // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded. The line is therefore 0 dp hidden, 40 dp collapsed and 80 dp expanded.
                layoutParams.width = Utils.dp2px(context, 40f * (v + 1));
                dialogView.line.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Static forwarders let code that holds the activity reach its private handlers; each one
     * calls the matching instance method.
     */
    public static void onBackClick(LanzouFolderActivity act, View v) {
        act.onBackPressed();
    }

    public static void onOpenClick(LanzouFolderActivity act, View v) {
        act.openEditDialog(v);
    }

    public static void onFolderSheetClick(LanzouFolderActivity act, BottomSheetDialog dialog, View v) {
        act.copyText(dialog, v);
    }

    public static void onTextDialogShow(LanzouFolderActivity act, BottomSheetDialog dialog, DialogTextBinding dialogView, DialogInterface dialogInterface) {
        act.setupBottomSheet(dialog, dialogView, dialogInterface);
    }

    /**
     * Closes the sheet without copying anything.
     */
    private static void dismissSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Closes the sheet first, then copies the description card's current text to the clipboard as
     * plain text with a label, and confirms with a short toast.
     */
    private void copyText(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
        ((ClipboardManager) context.getSystemService(stringDecrypt("", 14))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 14),String.valueOf(binding.content.getText())));
        Toast.makeText(context, stringDecrypt("", 14), Toast.LENGTH_SHORT).show();
    }

    private void openEditDialog(View v) {
        // The sheet is built fresh on every open, so it always shows the current description text.
        DialogTextBinding dialogView = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
        dialog.setContentView(dialogView.getRoot());
        // setupBottomSheet runs only after the dialog is shown, so the sheet container exists when
        // it looks it up.
        dialog.setOnShowListener(dialog1 -> setupBottomSheet(dialog, dialogView, dialog1));
        dialog.show();
        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
        Utils.CardViewShape(context, dialogView.getRoot(),24,24,0,0);
        dialogView.subTitle.setText(String.valueOf(binding.content.getText()));
        // button1 only closes the sheet; button2 copies the text and closes it.
        dialogView.button1.setOnClickListener(v1 -> dismissSheet(dialog, v1));
        dialogView.button2.setOnClickListener(v1 -> copyText(dialog, v1));
    }


}
