/*
 * Shows a list fetched over HTTP and opens a browser page for a tapped entry. initActivity styles
 * the status bar, navigation bar and toolbar. Then, only when no VPN is reported, it shows a
 * loading dialog and enqueues a request. The request's callback parses the JSON body into a list
 * of maps and hands it to SgameQueryAdapter. A tap on an item goes to onSelected, which builds an
 * Intent extra from one numeric field of that item. The titles, the URL and the extra's key and
 * parts all come from stringDecrypt.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivitySgameQueryBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.SgameQueryAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import com.google.gson.JsonParseException;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;

public class SgameInfoActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        // Dark status and navigation icons are used for every uiMode value except exactly 33.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 52));
        binding.ctl.setSubtitle(stringDecrypt("", 52));
        binding.toolbar.setNavigationOnClickListener(SgameInfoActivity.this::onBackClick);
        Utils.setBottomViewPadding(binding.rv, 10);
        // Keeps up to 999 off-screen item views cached, so scrolling back to them does not rebind
        // them.
        binding.rv.setItemViewCacheSize(999);
        // With a VPN reported, no request is made and the list is left without an adapter.
        if (!Utils.isVPNConnected(this)) {
            Utils.LoadingDialog(context);
            HttpRequest req = new HttpRequest();
            req.url = stringDecrypt("", 52);
            req.build().enqueue(new DialogActionListener() {
                // Decodes a hex string and undoes the chained XOR applied to it.
                public String stringDecrypt(String str, int key) {
                    // This copy, declared inside the listener, shadows the outer static
                    // stringDecrypt for calls made from the callback and uses its own constants:
                    // key 52 gives keyByte 52 ^ 0x28 = 0x1C, and the first byte is XORed with 0x10
                    // instead of 0x53.
                    try {
                        char[] inputChars = str.toCharArray();
                        byte[] decoded = new byte[str.length() / 2];
                        for (int i = 0; i < decoded.length; i++) {
                            decoded[i] = (byte) (("".indexOf(inputChars[i * 2]) << 4) | "".indexOf(inputChars[(i * 2) + 1]));
                        }
                        byte keyByte = (byte) (key ^ 0x28);
                        byte decrypted = (byte) (decoded[0] ^ 0x10);
                        decoded[0] = decrypted;
                        byte[] result = decoded;
                        for (int j = 1; j < result.length; j++) {
                            decrypted = (byte) (decrypted ^ decoded[j] ^ keyByte);
                            decoded[j] = decrypted;
                        }
                        return new String(decoded, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onResponse(String r, int id) {
                    // The dialog is dismissed before parsing, so a body that fails to parse still
                    // clears it; parse or null errors are only printed and leave the list without
                    // an adapter.
                    Utils.loadDialog.dismiss();
                    try {
                        ArrayList<HashMap<String, Object>> list = JsonHelper.getInstance().fromJson(r, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Animates the RecyclerView change caused by setting the new adapter
                        // below.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        SgameQueryAdapter adapter = new SgameQueryAdapter(list);
                        adapter.setOnItemClickListener((v, it, pos) -> {
                            onSelected(SgameInfoActivity.this, v, it, pos);
                        });
                        binding.rv.setAdapter(adapter);
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }
            });
        }
    }


    private void onBackClick(View _view) {
        onBackPressed();
    }

    // Decodes a hex string and undoes the chained XOR applied to it.
    public static String stringDecrypt(String str, int key) {
        try {
            char[] inputChars = str.toCharArray();
            byte[] decoded = new byte[str.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                // Each pair of input characters yields one byte: the first character's position in
                // the lookup string becomes the high nibble and the second's the low nibble; an
                // odd trailing character is dropped.
                decoded[i] = (byte) (("".indexOf(inputChars[i * 2]) << 4) | "".indexOf(inputChars[(i * 2) + 1]));
            }
            // For key 27, keyByte is 0x1B ^ 0x70 = 0x6B; for key 52, it is 0x34 ^ 0x70 = 0x44.
            byte keyByte = (byte) (key ^ 0x70);
            byte decrypted = (byte) (decoded[0] ^ 0x53);
            decoded[0] = decrypted;
            byte[] result = decoded;
            // Each output byte is the previous output XOR the current input XOR keyByte. Bytes
            // must therefore be handled left to right, and decoded[j] is overwritten only after it
            // has been read.
            for (int j = 1; j < result.length; j++) {
                decrypted = (byte) (decrypted ^ decoded[j] ^ keyByte);
                decoded[j] = decrypted;
            }
            return new String(decoded, "");
        } catch (Exception e) {
            // Any exception, such as input too short to yield a first byte or an unsupported
            // charset name, is printed and turned into an empty string.
            e.printStackTrace();
            return "";
        }
    }

    public static void onSelected(SgameInfoActivity act, View v, HashMap it, int pos) {
        // The item field is parsed as a double and rounded, so a Gson number such as 12.0 becomes
        // 12 before it is placed between two decoded strings to form the browser extra.
        act.startActivity(new Intent(act.context, BrowserActivity.class)
                .putExtra(stringDecrypt("", 27), stringDecrypt("", 27) + (int) Math.round(Double.parseDouble(String.valueOf(it.get(stringDecrypt("", 27))))) + stringDecrypt("", 27)));
    }

    public static void handleNavigationClick(SgameInfoActivity act, View _view) {
        // Static entry that lets callers holding an activity reference trigger its private back
        // handler.
        act.onBackClick(_view);
    }
}
