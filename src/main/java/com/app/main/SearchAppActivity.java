/*
 * Runs a text search and shows the hits in a RecyclerView through AppListAdapter. Pressing the
 * keyboard's search action takes one of two paths. If the query equals a FirstActivity.config
 * value, a loading dialog opens and an ActivityTaskRunnable runs on a new single-thread executor.
 * Otherwise the user picks a FirstActivity.lanzou entry, and a page fetch followed by a form post
 * fills listmap. loadSearchResults runs a similar two-request chain through the nested
 * SearchPageCallback and SearchResultCallback, which read and write the activity's fields through
 * static accessors. Tapping a hit starts another screen or Intent, chosen by the item's fields.
 */
package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.AppListAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivitySearchAppBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import request.FormRequest;
import http.HttpRequest;

import callback.DialogActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Call;

import com.google.gson.reflect.TypeToken;

/**
 * binding and context are used throughout but not declared here, so they come from BaseActivity
 * with the generated view binding type.
 */
public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {

    /**
     * key, reply, page, title, type, userId, fileId and upPath are written only by
     * SearchPageCallback. Each is read back once, as one parameter of the follow-up form request.
     */
    private String key;
    private String reply;
    /**
     * Set when the user confirms a lanzou entry and read later for the form URL and the click
     * extras, so it always holds the last confirmed choice.
     */
    private String url;
    private String page, title, type, userId, fileId, upPath;
    /**
     * Replaced as a whole by each Gson parse rather than changed in place.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * listmap backs the adapter. The lanzou path replaces it with a fresh parse, while
     * loadSearchResults clears it and SearchResultCallback later appends list to it.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>(), listmap = new ArrayList<>();

    /**
     * Sets up a transparent immersive bar tinted blue with light status icons, wires the back
     * button, shapes the two cards, and only then installs the search listener through initData.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.statusBarColor(R.color.blue);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(false);
        // Navigation icons are dark whenever the configuration's whole uiMode value is anything
        // other than 33; the comparison uses the full field, not a masked bit.
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.back.setOnClickListener(view -> onBackClick(SearchAppActivity.this, view));
        // cardOne gets 18 for two of its four values and 0 for the other two, while cardTwo gets
        // 24 for all four; Utils.CardViewShape decides what each position means.
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }

    private void initData() {
        // Returns true for the search action, so the event is consumed even when the box is empty.
        // It returns false for any other action so the default handling still runs.
        binding.searchText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    // Hides the soft keyboard, but only when the input method reports itself
                    // active, before either search path starts.
                    InputMethodManager imm =
                            (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 20));
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // A query equal to this config entry skips the chooser. A loading dialog opens
                    // and an ActivityTaskRunnable built with 1 and this activity runs on an
                    // executor that is created anew for each search.
                    if (String.valueOf(binding.searchText.getText()).equals(String.valueOf(FirstActivity.config.get(stringDecrypt("", 20))))) {
                        Utils.LoadingDialog(context);
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(new ActivityTaskRunnable(1,this));
                    } else {
                        // Labels follow the order of FirstActivity.lanzou, so a checked row
                        // position indexes straight back into that list.
                        String[] Choose = new String[FirstActivity.lanzou.size()];
                        for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                            Choose[i] = String.valueOf(FirstActivity.lanzou.get(i).get(stringDecrypt("", 20)));
                        }
                        AlertDialog dialog2 = new MaterialAlertDialogBuilder(context)
                                .setPositiveButton(stringDecrypt("", 20), (dialog, which) -> {
                                    int selected = ((AlertDialog)
                                            dialog).getListView().
                                            getCheckedItemPosition();
                                    // Row 0 is preselected by setSingleChoiceItems; if no row is
                                    // checked the confirm does nothing.
                                    if (selected != -1) {
                                        // Stores the chosen entry's URL in the field so the nested
                                        // callbacks and item clicks build their links from it.
                                        url = String.valueOf(FirstActivity.lanzou.get(selected).get(stringDecrypt("", 20)));
                                        Utils.LoadingDialog(context);
                                        HttpRequest httpRequest = new HttpRequest();
                                        httpRequest.url = url;
                                        // The page fetch carries the system WebView default user
                                        // agent as a header.
                                        httpRequest.addHeader(stringDecrypt("", 20), WebSettings.getDefaultUserAgent(context));
                                        httpRequest.build().enqueue(new DialogActionListener() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                Utils.loadDialog.dismiss();
                                            }
                                            @Override
                                            public void onResponse(String response, int id) {
                                                // Any exception while building the follow-up request
                                                // is caught and only printed.
                                                try {
                                                    // This local key shadows the key field and never
                                                    // writes it; it holds a slice of the fetched page
                                                    // that the form parameter is cut from.
                                                    String key = Utils.JieQu(context, response, stringDecrypt("", 25), stringDecrypt("", 25));
                                                    FormRequest formRequest = new FormRequest();
                                                    // The form URL puts a Utils.JieQu slice of the
                                                    // chosen entry's URL between two literals.
                                                    formRequest.url = stringDecrypt("", 25) + Utils.JieQu(context, url, stringDecrypt("", 25), stringDecrypt("", 25)) + stringDecrypt("", 25);
                                                    formRequest.addParam(stringDecrypt("", 25), Utils.JieQu(context, key, stringDecrypt("", 25), stringDecrypt("", 25)));
                                                    // The raw query text goes in as the second form
                                                    // parameter.
                                                    formRequest.addParam(stringDecrypt("", 25), String.valueOf(binding.searchText.getText()));
                                                    formRequest.build().enqueue(new DialogActionListener() {
                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            Utils.loadDialog.dismiss();
                                                        }
                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            // The loading dialog closes before parsing, so it is
                                                            // gone even when the reply cannot be parsed.
                                                            Utils.loadDialog.dismiss();
                                                            try {
                                                                // Gson parses into an untyped map in which JSON
                                                                // numbers come back as Double inside the Object
                                                                // values; that is why fields are read through
                                                                // String.valueOf.
                                                                map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                                                }.getType());
                                                                // Serialises one entry again and parses it with a
                                                                // typed token, turning Gson's generic nested
                                                                // structure into a list of maps the adapter can
                                                                // take.
                                                                String str = new Gson().toJson(map.get(stringDecrypt("", 20)));
                                                                listmap = new Gson().fromJson(str, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                                                }.getType());
                                                                // Starting the transition before setAdapter makes
                                                                // the new rows slide in from the bottom over 400 ms.
                                                                TransitionManager.beginDelayedTransition(binding.rv, new Slide(Gravity.BOTTOM).setDuration(400));
                                                                BaseAdapter adapter = new AppListAdapter(listmap);
                                                                adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (view2, item, position2) -> {
                                                                    // Items whose field contains a given literal open
                                                                    // LanzouFolderActivity; all other items open
                                                                    // AppDetailsActivity.
                                                                    if (String.valueOf(item.get(stringDecrypt("", 20))).contains(stringDecrypt("", 20))) {
                                                                        Intent intent = new Intent(context, LanzouFolderActivity.class);
                                                                        intent.putExtra(stringDecrypt("", 20), stringDecrypt("", 20) + Utils.JieQu(context, url, stringDecrypt("", 20), stringDecrypt("", 20)) + stringDecrypt("", 20) + item.get(stringDecrypt("", 20)));
                                                                        // The chosen lanzou index travels with the Intent as
                                                                        // an extra; the other click path passes 0 in its
                                                                        // place.
                                                                        intent.putExtra(stringDecrypt("", 20), selected);
                                                                        startActivity(intent);
                                                                    } else {
                                                                        Intent intent = new Intent(context, AppDetailsActivity.class);
                                                                        intent.putExtra(stringDecrypt("", 20), String.valueOf(item.get(stringDecrypt("", 20))).replace(stringDecrypt("", 20), ""));
                                                                        intent.putExtra(stringDecrypt("", 20), String.valueOf(item.get(stringDecrypt("", 20))));
                                                                        intent.putExtra(stringDecrypt("", 20), String.valueOf(item.get(stringDecrypt("", 20))));
                                                                        intent.putExtra(stringDecrypt("", 20), stringDecrypt("", 20) + item.get(stringDecrypt("", 20)));
                                                                        // This value is read from listmap at the clicked
                                                                        // position rather than from item.
                                                                        intent.putExtra(stringDecrypt("", 20), stringDecrypt("", 20) + Utils.JieQu(context, url, stringDecrypt("", 20), stringDecrypt("", 20)) + stringDecrypt("", 20) + listmap.get(position2).get(stringDecrypt("", 20)));
                                                                        intent.putExtra(stringDecrypt("", 20), selected);
                                                                        startActivity(intent);
                                                                    }
                                                                });
                                                                binding.rv.setAdapter(adapter);
                                                            } catch (JsonParseException | NullPointerException e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        // Decodes an obfuscated string literal.
                                                        public static String stringDecrypt(String encoded, int key) {
                                                            try {
                                                                // Two input characters make one byte, so an odd
                                                                // trailing character is ignored.
                                                                int length = encoded.length() / 2;
                                                                char[] chars = encoded.toCharArray();
                                                                byte[] bytes = new byte[length];
                                                                for (int index = 0; index < length; index++) {
                                                                    int charIndex = index * 2;
                                                                    // The first character's position in the lookup
                                                                    // string gives the high four bits, and the second
                                                                    // character's position gives the low four.
                                                                    int high = "".indexOf(chars[charIndex]) << 4;
                                                                    bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                                                                }
                                                                // Mask for this copy is key XOR 0x18; for key 20
                                                                // that is 0x14 ^ 0x18 = 0x0C.
                                                                byte mask = (byte) (key ^ 0x18);
                                                                byte current = (byte) (bytes[0] ^ 7);
                                                                bytes[0] = current;
                                                                // Chained XOR: each output byte is the previous
                                                                // output XOR the input byte XOR the mask, so byte i
                                                                // depends on every byte before it. For inputs b0 and
                                                                // b1 the outputs are b0^7 and (b0^7)^b1^0x0C.
                                                                for (int index = 1; index < length; index++) {
                                                                    current = (byte) (current ^ bytes[index] ^ mask);
                                                                    bytes[index] = current;
                                                                }
                                                                // The charset for the final String is named by the
                                                                // literal passed to the constructor.
                                                                return new String(bytes, "");
                                                            } catch (Exception e) {
                                                                // Any failure, such as an unknown charset name or an
                                                                // input too short to have a first byte, yields an
                                                                // empty string instead of an exception.
                                                                e.printStackTrace();
                                                                return "";
                                                            }
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Decodes an obfuscated string literal.
                                            public static String stringDecrypt(String encoded, int key) {
                                                try {
                                                    // Same pair-to-byte and chained-XOR scheme as the
                                                    // other copies, but with its own constants.
                                                    int length = encoded.length() / 2;
                                                    char[] chars = encoded.toCharArray();
                                                    byte[] bytes = new byte[length];
                                                    for (int index = 0; index < length; index++) {
                                                        int charIndex = index * 2;
                                                        int high = "".indexOf(chars[charIndex]) << 4;
                                                        bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                                                    }
                                                    // Here the mask is key XOR 0x5d (0x49 for key 20)
                                                    // and the first byte is XORed with 0x6d.
                                                    byte mask = (byte) (key ^ 0x5d);
                                                    byte current = (byte) (bytes[0] ^ 0x6d);
                                                    bytes[0] = current;
                                                    for (int index = 1; index < length; index++) {
                                                        current = (byte) (current ^ bytes[index] ^ mask);
                                                        bytes[index] = current;
                                                    }
                                                    return new String(bytes, "");
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    return "";
                                                }
                                            }
                                        });
                                    }
                                }).setNegativeButton(stringDecrypt("", 20), null)
                                .setSingleChoiceItems(Choose, 0, null)
                                .create();
                        dialog2.setTitle(stringDecrypt("", 20));
                        dialog2.show();
                        // The width can only be set after show(), once the window exists. 9 *
                        // (widthPixels / 10) divides first, so 1080 px gives 108 * 9 = 972, and
                        // 1085 px also gives 972.
                        WindowManager.LayoutParams params = dialog2.getWindow().getAttributes();
                        DisplayMetrics dm = context.getResources().getDisplayMetrics();
                        params.width = 9 * (dm.widthPixels / 10);
                        dialog2.getWindow().setAttributes(params);
                        // Replaces the window's enter and exit animations with the MyDialogScale
                        // style.
                        dialog2.getWindow().setWindowAnimations(R.style.MyDialogScale);
                    }
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Clears listmap first because SearchResultCallback appends to it; without the clear, each run
     * would add to the previous hits. It then fetches a configured page with the WebView user
     * agent and hands the reply to SearchPageCallback.
     */
    private void loadSearchResults() {
        listmap.clear();
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = String.valueOf(FirstActivity.config.get(stringDecrypt("", 20)));
        httpRequest.addHeader(stringDecrypt("", 20), WebSettings.getDefaultUserAgent(context));
        httpRequest.build().enqueue(new SearchPageCallback(this));
    }

    // Decodes an obfuscated string literal.
    public static String stringDecrypt(String encoded, int key) {
        // The activity-level copy is used by initData and loadSearchResults outside the anonymous
        // listeners.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            // Mask is key XOR 0x19, which gives 0x0D for key 20; the first byte is XORed with 0x3d
            // before the chain starts.
            byte mask = (byte) (key ^ 0x19);
            byte current = (byte) (bytes[0] ^ 0x3d);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static accessors used by the listener classes.
    public static String titleOf(SearchAppActivity activity) {
        return activity.title;
    }

    /**
     * Setters assign without any check, so a failed extraction stores whatever Utils.JieQu
     * returned.
     */
    public static void assignPage(SearchAppActivity activity, String page) {
        activity.page = page;
    }

    public static void assignReply(SearchAppActivity activity, String reply) {
        activity.reply = reply;
    }

    public static void assignListmap(SearchAppActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static String replyOf(SearchAppActivity activity) {
        return activity.reply;
    }

    public static void assignUserId(SearchAppActivity activity, String userId) {
        activity.userId = userId;
    }

    public static void runSearch(SearchAppActivity activity) {
        // runSearch and runPendingTask both start loadSearchResults on the instance they are
        // given.
        activity.loadSearchResults();
    }

    public static String keyOf(SearchAppActivity activity) {
        return activity.key;
    }

    public static void assignTitle(SearchAppActivity activity, String title) {
        activity.title = title;
    }

    public static String upPathOf(SearchAppActivity activity) {
        return activity.upPath;
    }

    public static void assignMap(SearchAppActivity activity, HashMap map) {
        activity.map = map;
    }

    public static String fileIdOf(SearchAppActivity activity) {
        return activity.fileId;
    }

    public static void assignUpPath(SearchAppActivity activity, String upPath) {
        activity.upPath = upPath;
    }

    public static String urlOf(SearchAppActivity activity) {
        return activity.url;
    }

    public static void assignFileId(SearchAppActivity activity, String fileId) {
        activity.fileId = fileId;
    }

    public static ArrayList listOf(SearchAppActivity activity) {
        return activity.list;
    }

    public static String typeOf(SearchAppActivity activity) {
        return activity.type;
    }

    public static void assignType(SearchAppActivity activity, String type) {
        activity.type = type;
    }

    public static void assignList(SearchAppActivity activity, ArrayList list) {
        activity.list = list;
    }

    public static HashMap mapOf(SearchAppActivity activity) {
        return activity.map;
    }

    public static String userIdOf(SearchAppActivity activity) {
        return activity.userId;
    }

    public static String pageOf(SearchAppActivity activity) {
        return activity.page;
    }

    public static void assignKey(SearchAppActivity activity, String key) {
        activity.key = key;
    }

    public static ArrayList listmapOf(SearchAppActivity activity) {
        return activity.listmap;
    }

    public static void onBackClick(SearchAppActivity activity, View view) {
        // onBackClick and onSearchClick both end in goBack.
        activity.goBack(view);
    }

    public static void onSearchClick(SearchAppActivity activity, View view) {
        activity.goBack(view);
    }
    public static void runPendingTask(SearchAppActivity activity) {
        activity.loadSearchResults();
    }
    private void goBack(View view) {
        // The View argument is not used; closing is left to onBackPressed.
        onBackPressed();
    }

    /**
     * First stage of loadSearchResults. It cuts several values out of the fetched page, stores
     * them on the activity, and posts them as a form whose reply goes to SearchResultCallback.
     */
    static class SearchPageCallback extends DialogActionListener {
         /**
          * Keeps a strong reference to the activity for as long as the request lives.
          */
         final SearchAppActivity activity;
        
    public SearchPageCallback(SearchAppActivity activity) {
    this.activity=activity;
    }
        @Override
        public void onError(Call call, Exception e, int id) {
            // Dismissing the dialog is posted through runOnUiThread.
            activity.runOnUiThread(() -> Utils.loadDialog.dismiss());
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                // The local key is a slice of the page. type, fileId, userId, reply and upPath are
                // cut from this slice. page, title and key are cut from the full response, using a
                // start marker made of a slice of it plus a literal.
                String key = Utils.JieQu(activity.context, response, stringDecrypt("", 4), stringDecrypt("", 4));
                SearchAppActivity.assignType(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignFileId(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignUserId(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignPage(activity, Utils.JieQu(activity.context, response, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignReply(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignTitle(activity, Utils.JieQu(activity.context, response, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignKey(activity, Utils.JieQu(activity.context, response, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4), stringDecrypt("", 4)));
                SearchAppActivity.assignUpPath(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
                // Each parameter is read back through its accessor right after being assigned, so
                // the fields and the form carry the same values.
                FormRequest formRequest = new FormRequest();
                // The form URL puts a slice of the configured URL between two literals.
                formRequest.url = stringDecrypt("", 4) + Utils.JieQu(activity.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 4))), stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4);
                formRequest.addHeader(stringDecrypt("", 4), WebSettings.getDefaultUserAgent(activity.context));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.typeOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.fileIdOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.userIdOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.pageOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.replyOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.titleOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.keyOf(activity));
                formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.upPathOf(activity));
                // The second stage gets this callback so it can reach the activity through
                // parent.activity.
                formRequest.build().enqueue(new SearchResultCallback(this));
            } catch (Exception e) {
                // If extraction or request setup throws, the exception is printed and the form is
                // not sent.
                e.printStackTrace();
            }
        }

        // Decodes an obfuscated string literal.
        public static String stringDecrypt(String encoded, int key) {
            try {
                // Same scheme again; in this copy the mask is key XOR 0x12 (0x16 for key 4) and
                // the first byte is XORed with 0x5e.
                int length = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int charIndex = index * 2;
                    int high = "".indexOf(chars[charIndex]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                }
                byte mask = (byte) (key ^ 0x12);
                byte current = (byte) (bytes[0] ^ 0x5e);
                bytes[0] = current;
                for (int index = 1; index < length; index++) {
                    current = (byte) (current ^ bytes[index] ^ mask);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Second stage: parses the form reply, appends its list to listmap and rebuilds the
         * adapter.
         */
        static class SearchResultCallback extends DialogActionListener {
             final SearchPageCallback parent;
            
        public SearchResultCallback(SearchPageCallback parent) {
        this.parent=parent;
        }
            @Override
            public void onError(Call call, Exception e, int id) {
                // Dismissing the dialog is posted through runOnUiThread.
                parent.activity.runOnUiThread(() -> Utils.loadDialog.dismiss());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // The loading dialog is dismissed inside the try, before any parsing.
                    Utils.loadDialog.dismiss();
                    // MapType and MapListType carry the generic types Gson needs, which a plain
                    // class literal would lose to erasure.
                    SearchAppActivity.assignMap(parent.activity,
                            (HashMap) new Gson().fromJson(response, new MapType(this).getType()));
                    SearchAppActivity.assignList(parent.activity,
                            (ArrayList) new Gson().fromJson(new Gson().toJson(SearchAppActivity.mapOf(parent.activity).get(stringDecrypt("", 91))),
                            new MapListType(this).getType()));
                    // Appends rather than replaces, which is why loadSearchResults clears listmap
                    // first. If the entry is missing, Gson turns it into JSON null and back into a
                    // null list, so addAll throws NullPointerException, which the catch absorbs.
                    SearchAppActivity.listmapOf(parent.activity).addAll(SearchAppActivity.listOf(parent.activity));
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                // Placed outside the try, so the adapter is rebuilt even when parsing failed,
                // showing whatever listmap holds at that point.
                parent.activity.runOnUiThread(this::setupAdapter);
            }

            /**
             * Each reply gets a fresh AppListAdapter over listmap; clicks go through a
             * TabClickHolder that wraps this callback.
             */
            private void setupAdapter() {
                AppListAdapter adapter = new AppListAdapter(SearchAppActivity.listmapOf(parent.activity));
                adapter.setOnItemClickListener(new TabClickHolder(this));
                parent.activity.binding.rv.setAdapter(adapter);
            }

            /**
             * Static entry point that lets code outside this class reach the private onItemClick.
             */
            public static void handleItemClick(SearchResultCallback listener, View view, HashMap item, int position) {
                listener.onItemClick(view, item, position);
            }

            /**
             * Three cases, checked in order. An item whose field equals one literal while another
             * field lacks a marker starts an Intent with a literal action and the item's value as
             * data URI. An item containing the marker opens LanzouFolderActivity. Everything else
             * opens AppDetailsActivity.
             */
            private void onItemClick(View v, HashMap<String, Object> item, int position) {
                if (String.valueOf(item.get(stringDecrypt("", 91))).equals(stringDecrypt("", 91)) && !String.valueOf(item.get(stringDecrypt("", 91))).contains(stringDecrypt("", 91))) {
                    // startActivity throws ActivityNotFoundException when nothing handles the
                    // Intent; the try turns that into a printed trace.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(stringDecrypt("", 91));
                        intent.setData(Uri.parse(String.valueOf(item.get(stringDecrypt("", 91)))));
                        parent.activity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (String.valueOf(item.get(stringDecrypt("", 91))).contains(stringDecrypt("", 91))) {
                    Intent intent = new Intent(parent.activity.context, LanzouFolderActivity.class);
                    intent.putExtra(stringDecrypt("", 91), stringDecrypt("", 91) + Utils.JieQu(parent.activity.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 91))), stringDecrypt("", 91), stringDecrypt("", 91)) + stringDecrypt("", 91) + item.get(stringDecrypt("", 91)));
                    // Index 0 goes where the chooser path passes the selected lanzou position.
                    intent.putExtra(stringDecrypt("", 91), 0);
                    parent.activity.startActivity(intent);
                } else {
                    Intent intent = new Intent(parent.activity.context, AppDetailsActivity.class);
                    intent.putExtra(stringDecrypt("", 91), String.valueOf(item.get(stringDecrypt("", 91))).replace(stringDecrypt("", 91), ""));
                    intent.putExtra(stringDecrypt("", 91), String.valueOf(item.get(stringDecrypt("", 91))));
                    intent.putExtra(stringDecrypt("", 91), String.valueOf(item.get(stringDecrypt("", 91))));
                    intent.putExtra(stringDecrypt("", 91), stringDecrypt("", 91) + item.get(stringDecrypt("", 91)));
                    // This value is read from listmap at the clicked position rather than from
                    // item.
                    intent.putExtra(stringDecrypt("", 91), stringDecrypt("", 91) + Utils.JieQu(parent.activity.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 91))), stringDecrypt("", 91), stringDecrypt("", 91)) + stringDecrypt("", 91)
                            + ((HashMap) SearchAppActivity.listmapOf(parent.activity).get(position)).get(stringDecrypt("", 91)));
                    // The whole current result list is sent as JSON, so this extra grows with the
                    // number of hits.
                    intent.putExtra(stringDecrypt("", 91), new Gson().toJson(SearchAppActivity.listmapOf(parent.activity)));
                    intent.putExtra(stringDecrypt("", 91), 0);
                    parent.activity.startActivity(intent);
                }
            }

            // Decodes an obfuscated string literal.
            public static String stringDecrypt(String encoded, int key) {
                try {
                    // Same scheme once more; here the mask is key XOR 0xd (0x56 for key 91) and
                    // the first byte is XORed with 0x50.
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int charIndex = index * 2;
                        int high = "".indexOf(chars[charIndex]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
                    }
                    byte mask = (byte) (key ^ 0xd);
                    byte current = (byte) (bytes[0] ^ 0x50);
                    bytes[0] = current;
                    for (int index = 1; index < length; index++) {
                        current = (byte) (current ^ bytes[index] ^ mask);
                        bytes[index] = current;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            /**
             * Creating an instance captures HashMap<String, Object> as the target type for Gson.
             */
            static class MapType extends TypeToken<HashMap<String, Object>> {
                 final SearchResultCallback parent;
                
            public MapType(SearchResultCallback parent) {
            super();
            this.parent=parent;
            }
            }

            /**
             * Creating an instance captures ArrayList<HashMap<String, Object>> so Gson builds a
             * list of maps.
             */
            static class MapListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
                 final SearchResultCallback parent;
                
            public MapListType(SearchResultCallback parent) {
            super();
            this.parent=parent;
            }
            }
        }
    }
}
