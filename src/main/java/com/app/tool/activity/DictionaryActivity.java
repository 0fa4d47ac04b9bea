/*
 * Lets the user look up a typed word and shows the result as four rows in a RecyclerView.
 * initActivity wires the toolbar, the error-clearing text watcher and the FAB, which calls search.
 * When the field is not empty and no VPN is detected, search shows a loading dialog and queues an
 * HTTP request built from the text. The listener closes the dialog on either outcome, parses the
 * JSON reply into listmap1, copies fields of its first entry into listmap and hands listmap to a
 * new ExpressAdapter.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityDictionaryBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.ExpressAdapter;
import com.gyf.immersionbar.ImmersionBar;
import okhttp3.Call;
import callback.DialogActionListener;
import json.JsonHelper;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * BaseActivity supplies the generated `binding` and calls the overridden initActivity for setup.
 */
public class DictionaryActivity extends BaseActivity<ActivityDictionaryBinding> {
    /**
     * Holds the rows shown in the list; it is cleared and refilled on each successful reply.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds the array parsed from the reply; only element 0 is ever read.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    
    private void search(View _view){
         // An empty field only shows an error on the layout; the text watcher in initActivity
         // hides it again on the next edit.
         if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 30));
        } else {
            // With a VPN detected, nothing is sent and no dialog or message appears.
            if(!Utils.isVPNConnected(this)){
                // Both callbacks close this dialog through Utils.loadDialog, so it never stays
                // open after a reply or an error.
                Utils.LoadingDialog(context);
                HttpRequest req = new HttpRequest();
                // The typed text is placed between two fixed pieces to form the request URL.
                req.url = stringDecrypt("", 30) + binding.textInputEditText.getText() + stringDecrypt("", 30);

                final HttpRequest request = req;
                request.build().enqueue(new DialogActionListener(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only closes the dialog, and the previous rows stay on
                        // screen.
                        Utils.loadDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Utils.loadDialog.dismiss();
                        try {
                            HashMap<String, Object> maps = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                            // The nested value is written back to JSON and parsed again, which
                            // turns the untyped field into a typed list of maps.
                            listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(maps.get(stringDecrypt("", 56))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                            // Clearing comes after both parses, so a reply that fails to parse
                            // leaves the earlier rows in listmap untouched.
                            listmap.clear();
                            HashMap<String, Object> map1 = new HashMap<>();
                            map1.put(stringDecrypt("", 56), stringDecrypt("", 56));
                            // String.valueOf turns a missing field into the text "null" rather
                            // than throwing. If the array is empty, get(0) throws
                            // IndexOutOfBoundsException, which the catch below handles.
                            map1.put(stringDecrypt("", 56), String.valueOf(listmap1.get((int)(0)).get(stringDecrypt("", 56))));
                            listmap.add(map1);
                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put(stringDecrypt("", 56), stringDecrypt("", 56));
                            map2.put(stringDecrypt("", 56), String.valueOf(listmap1.get((int)(0)).get(stringDecrypt("", 56))));
                            listmap.add(map2);
                            HashMap<String, Object> map3 = new HashMap<>();
                            map3.put(stringDecrypt("", 56), stringDecrypt("", 56));
                            map3.put(stringDecrypt("", 56), String.valueOf(listmap1.get((int)(0)).get(stringDecrypt("", 56))));
                            listmap.add(map3);
                            HashMap<String, Object> map4 = new HashMap<>();
                            map4.put(stringDecrypt("", 56), stringDecrypt("", 56));
                            map4.put(stringDecrypt("", 56), String.valueOf(listmap1.get((int)(0)).get(stringDecrypt("", 56))));
                            listmap.add(map4);
                            // The transition is started before the adapter is replaced, so the
                            // change of rows is animated.
                            TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                            ExpressAdapter listViewAdapter = new ExpressAdapter(listmap);
                            // Item clicks are ignored
                            listViewAdapter.setOnItemClickListener(DictionaryActivity::handleItemClick);
                            binding.rv.setAdapter(listViewAdapter);
                        } catch (JsonParseException | NullPointerException | IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }

                    // Decodes an obfuscated string: two characters per byte, then a chained XOR with the key.
                    public String stringDecrypt(String encoded, int key) {
                        // Inside the listener, this method hides the activity's static one. Every
                        // unqualified stringDecrypt call in onResponse therefore uses mask
                        // key^0x72 and seed 0x39.
                        try {
                            // Each output byte uses two input characters, so with an odd length
                            // the last character is ignored.
                            int length = encoded.length() / 2;
                            char[] chars = encoded.toCharArray();
                            byte[] bytes = new byte[length];
                            for (int index = 0; index < length; index++) {
                                int pos = index * 2;
                                // The position of the first character in the alphabet string gives
                                // the high four bits, and the second character gives the low four.
                                int high = "".indexOf(chars[pos]) << 4;
                                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                            }
                            byte mask = (byte) (key ^ 0x72);
                            byte current = (byte) (bytes[0] ^ 0x39);
                            bytes[0] = current;
                            for (int index = 1; index < length; index++) {
                                // Each byte is combined with the byte decoded before it, so the
                                // bytes must be processed in order. For example, current 0x10,
                                // input 0x05 and mask 0x01 give 0x14.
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
        }
    }
    
    private void goBack(View _view){
        onBackPressed();
    }

    // Decodes an obfuscated string: two characters per byte, then a chained XOR with the key.
    public static String stringDecrypt(String encoded, int key) {
        // The URL prefix and suffix in search and the toolbar texts call this version, which uses
        // mask key^0x1a and seed 8.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x1a);
            byte current = (byte) (bytes[0] ^ 8);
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
    
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // A uiMode of exactly 33 is UI_MODE_NIGHT_YES (0x20) together with UI_MODE_TYPE_NORMAL
        // (0x01). Any other value, such as night mode on a television (0x24), still selects dark
        // status and navigation icons.
        ImmersionBar.with(this)
        .transparentStatusBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 30));
        binding.ctl.setSubtitle(stringDecrypt("", 30));
        binding.toolbar.setNavigationOnClickListener(new ActivityClickRouter(1, this));
                Utils.setBottomViewPadding(binding.rv,10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The error is hidden before every edit, so typing after an empty search removes
                // the message.
                binding.textInputLayout.setErrorEnabled(false);
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {}
            
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.fab.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View _view) {
                search(_view);
            }
        });
    }

    /**
     * These static wrappers let code outside the class call the private goBack and search on a
     * given instance.
     */
    public static void navigateBack(DictionaryActivity act, View v) {
        act.goBack(v);
    }

    public static void onSearchClick(DictionaryActivity act, View v) {
        act.search(v);
    }

    /** A tap on a looked-up word does nothing. */
    public static void handleItemClick(View view, HashMap item, int position) {
    }
}
