/*
 * Fetches a JSON list over HTTP, shows it in a RecyclerView, and lets the user request one entry's
 * details to show in a copy dialog. initActivity styles the bars and toolbar. Only when
 * Utils.isVPNConnected reports false, it opens the shared Utils.loadDialog and sends the list
 * request to a HeroListCallback. That callback dismisses the same dialog, parses the array and
 * installs a SgameQueryAdapter. Its openChoiceDialog sends one of two detail requests, each
 * answered by an anonymous listener that passes a nested object's fields to Utils.CopyDialog.
 * Every literal passes through a stringDecrypt whose XOR constants depend on the innermost class
 * declaring one, so the enclosing scope decides each decoded value.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySgameQueryBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.app.xkrjk18.tool.adapter.SgameQueryAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import okhttp3.Call;
import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import json.JsonHelper;
import com.google.gson.reflect.TypeToken;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The whole uiMode value is compared, so only the exact value 33 turns dark status-bar
        // text off; any other combination of mode bits keeps it on.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        // Registers the same toolbar that ImmersionBar padded above, so the action bar sits below
        // the transparent status bar.
        setSupportActionBar(binding.toolbar);
        
        binding.ctl.setTitle(stringDecrypt("", 83));
        binding.ctl.setSubtitle(stringDecrypt("", 83));
        // Navigation clicks go through BaseActivityClickRouter with code 7; the static
        // dispatchGoBack and navigateBack helpers below are the paths that reach the private
        // goBack.
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickRouter(SgameQueryActivity.this, 7));
        Utils.setBottomViewPadding(binding.rv, 10);
        // Keeps up to 999 off-screen item views cached instead of rebinding recycled ones, trading
        // memory for smoother scrolling on long lists.
        binding.rv.setItemViewCacheSize(999);
        // When a VPN is detected, no request is sent and no loading dialog opens, so the list
        // stays empty.
        if (!Utils.isVPNConnected(this)){
            // The loading dialog must be opened before the request, because both callbacks close
            // it through the shared Utils.loadDialog field.
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 83);
            // The callback holds this activity, which it uses to reach the binding and context
            // when the response arrives.
            request.build().execute(new HeroListCallback(this));
        }
    }
    
    private void goBack(View view) {
        onBackPressed();
    }

    // Decodes a hex-encoded string and undoes its chained XOR.
    public static String stringDecrypt(String input, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored; input shorter
            // than two characters leaves no bytes[0], and the exception falls through to the
            // empty-string return.
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                // Each character's index in the lookup string is its nibble value; the first
                // character of a pair gives the high four bits.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For key 83 the mask is 0x53 ^ 0x12 = 0x41. Every call in this class's own scope
            // passes 83, so every such call uses this mask.
            byte mask = (byte) (key ^ 0x12);
            // Only the first byte is XORed with a fixed constant; every later byte depends on the
            // byte decoded before it.
            byte value = (byte) (bytes[0] ^ 0x17);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                // Chained step: decoded = previous decoded ^ raw ^ mask. For example, with
                // previous 0x10, raw 0x20 and mask 0x41, the result is 0x71, which then feeds the
                // next byte.
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static entry point that takes the activity explicitly, letting code outside this class reach
     * the private goBack.
     */
    public static void dispatchGoBack(SgameQueryActivity activity, View view) {
        activity.goBack(view);
    }
    

    public static void navigateBack(SgameQueryActivity act, View view) {
        act.goBack(view);
    }

    /**
     * A static nested class, so it holds the activity only through the explicit field set in its
     * constructor. It receives the list response and builds the detail dialog.
     */
    static class HeroListCallback extends DialogActionListener {
        final SgameQueryActivity activity;
        
        /**
         * The view and fileType parameters are not read here. Only map, the clicked entry's data,
         * feeds the request URL.
         */
        private void openChoiceDialog(View view, HashMap map, int fileType) {
            // Calls here resolve to HeroListCallback.stringDecrypt, which shadows the activity's
            // method, so they use mask 83 ^ 0x4c = 0x1F.
            CharSequence[] items = new CharSequence[] {stringDecrypt("", 83), stringDecrypt("", 83)};
            AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setPositiveButton(stringDecrypt("", 83),(dialogInterface, i) -> {
                int select = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();//获得选中项的位置
                // -1 means nothing is checked. Item 0 is pre-checked by setSingleChoiceItems, so
                // this is normally 0 or 1.
                if (select != -1) {
                    if (select == 0) {
                        Utils.LoadingDialog(activity.context);
                        HttpRequest request = new HttpRequest();
                        // The URL is a decoded prefix, the entry's value under a decoded key, and
                        // a decoded suffix. A missing key is concatenated as the text null.
                        request.url = stringDecrypt("", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt("", 83);
                        request.build().execute(new DialogActionListener() {
                            // This instance method shadows both static versions for calls inside
                            // this listener. With key 17 its mask is 0x11 ^ 0x36 = 0x27.
                            public String stringDecrypt(String input, int key) {
                                try {
                                    int length = input.length() / 2;
                                    char[] chars = input.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                        int pos = index * 2;
                                        int high = "".indexOf(chars[pos]) << 4;
                                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    byte mask = (byte) (key ^ 0x36);
                                    byte value = (byte) (bytes[0] ^ 0x60);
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

                            @Override
                            public void onResponse(String json, int requestType) {
                                Utils.loadDialog.dismiss();
                                try {

                                    // Parses the whole response as one JSON object.
                                    final HashMap<String, Object> fileDetailObj = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                                    // Round-trips the nested value through JSON text so it becomes
                                    // a HashMap. If the key is absent, Gson gives null here and
                                    // the map.get below throws a NullPointerException, which is
                                    // caught.
                                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(fileDetailObj.get(stringDecrypt("", 17))), new TypeToken<HashMap<String, Object>>() {}.getType());
                                    // Copy text is the value of one field, and the shown text
                                    // alternates decoded labels with field values. A parse failure
                                    // or missing field skips the dialog silently.
                                    Utils.CopyDialog(activity.context, String.valueOf(map.get(stringDecrypt("", 17))), stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17) + map.get(stringDecrypt("", 17)) + stringDecrypt("", 17));
                                } catch (JsonParseException | NullPointerException e) {
                                    e.printStackTrace();
            
                                }
                            }
        
                            @Override
                            public void onError(Call call, Exception e, int requestType) {
                                // Errors only close the loading dialog; the user sees no message.
                                Utils.loadDialog.dismiss();
                            }
                        });
                    }
                    // The same request flow as item 0, but its listener decodes with different
                    // constants, so its keys and labels differ.
                    if (select == 1) {
                        Utils.LoadingDialog(activity.context);
                        HttpRequest request = new HttpRequest();
                        request.url = stringDecrypt("", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt("", 83);
                        request.build().execute(new DialogActionListener() {
                            public String stringDecrypt(String input, int key) {
                                try {
                                    int length = input.length() / 2;
                                    char[] chars = input.toCharArray();
                                    byte[] bytes = new byte[length];
                                    for (int index = 0; index < length; index++) {
                                        int pos = index * 2;
                                        int high = "".indexOf(chars[pos]) << 4;
                                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                    }
                                    // For key 83 this listener's mask is 0x53 ^ 0x06 = 0x55.
                                    byte mask = (byte) (key ^ 6);
                                    byte value = (byte) (bytes[0] ^ 3);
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

                            @Override
                            public void onResponse(String json, int requestType) {
                                Utils.loadDialog.dismiss();
                                try {
                                    final HashMap<String, Object> fileDetailObj = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {}.getType());
                                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(fileDetailObj.get(stringDecrypt("", 83))), new TypeToken<HashMap<String, Object>>() {}.getType());
                                    Utils.CopyDialog(activity.context, String.valueOf(map.get(stringDecrypt("", 83))), stringDecrypt("", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt(
                                            "", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt("", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt("", 83) + map.get(stringDecrypt(
                                            "", 83)) + stringDecrypt("", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt("", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt(
                                            "", 83) + map.get(stringDecrypt("", 83)) + stringDecrypt("", 83));
                                } catch (JsonParseException | NullPointerException e) {
                                    e.printStackTrace();
            
                                }
                            }
        
                            @Override
                            public void onError(Call call, Exception e, int requestType) {
                                // As with item 0, a failed request just closes the loading dialog.
                                Utils.loadDialog.dismiss();
            
                            }
                        });
                    }
                }
                
            }).setNegativeButton(stringDecrypt("", 83), null).setSingleChoiceItems(items, 0, null).create();
            // The dialog offers two single-choice items with a positive button that acts on the
            // checked one and a negative button that only closes.
            dialog.setTitle(stringDecrypt("", 83));
            dialog.show();
        }
        
        public HeroListCallback(SgameQueryActivity activity) {
            super();
            this.activity = activity;
        }
        
        // Decodes a hex-encoded string and undoes its chained XOR.
        public static String stringDecrypt(String input, int key) {
            try {
                int length = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] bytes = new byte[length];
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                // For key 83 the mask is 0x53 ^ 0x4c = 0x1F, and the first byte is XORed with
                // 0x6b. The rest of the method matches the activity's version.
                byte mask = (byte) (key ^ 0x4c);
                byte value = (byte) (bytes[0] ^ 0x6b);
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
        
        /**
         * Static bridge to the private openChoiceDialog that takes the callback explicitly.
         */
        public static void showChoiceDialog(HeroListCallback listener, View view, HashMap map, int fileType) {
            listener.openChoiceDialog(view, map, fileType);
        }
        
        @Override
        public void onError(Call call, Exception e, int requestType) {
            Utils.loadDialog.dismiss();
        }
        
        @Override
        public void onResponse(String json, int requestType) {
            Utils.loadDialog.dismiss();
            try {
                // Expects a top-level JSON array of objects. Malformed JSON, or a null result that
                // the adapter rejects, is caught below and leaves the list unchanged.
                final ArrayList<HashMap<String, Object>> fileListObj = JsonHelper.getInstance().fromJson(json, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                // Must run before the adapter is set so the transition records the old layout and
                // animates to the new one.
                TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                SgameQueryAdapter adapter = new SgameQueryAdapter(fileListObj);
                // Item clicks go through ResultAndItemClickRouter with code 0, which receives this
                // callback, the object that owns the private choice dialog.
                adapter.setOnItemClickListener(new ResultAndItemClickRouter(0, this));
                activity.binding.rv.setAdapter(adapter);
            } catch (JsonParseException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }
}
