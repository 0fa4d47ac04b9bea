/*
 * Provides an idiom lookup screen. initActivity styles the bars, wires navigation, clears the
 * input error on each edit and gives the fab an ActivityClickRouter. query checks the input and
 * skips the request when Utils.isVPNConnected reports true. Otherwise it fetches a URL built from
 * a fixed prefix plus the input, sending the WebView default user agent as a header. The response
 * is cut down with Utils.JieQu, parsed by Gson into a map, and seven values fill seven text views.
 * Strings outside the callback use the activity's stringDecrypt with key 39, and those inside use
 * the callback's own decoder with key 11.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityIdiomBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import http.HttpRequest;

/*
    成语查询
 */
public class IdiomActivity extends BaseActivity<ActivityIdiomBinding>{
    @Override
    public void initActivity(Bundle savedInstanceState) {

        // As in the other tool screens, light bar icons are chosen only when uiMode is exactly 33
        // (night-yes plus normal type).
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();


        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 39));
        binding.ctl.setSubtitle(stringDecrypt("", 39));

        binding.toolbar.setNavigationOnClickListener(this::goBack);

        Utils.setBottomViewPadding(binding.linear, 10);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Any edit turns off the error set by query, so the message goes away as soon as
                // the user types.
                binding.textInputLayout.setErrorEnabled(false);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {}

        });

        // Click handling for the fab goes through an ActivityClickRouter built with 3 and this
        // activity.
        binding.fab.setOnClickListener(new ActivityClickRouter(3, this));

    }

    private void query(View v) {

        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {

            // Empty input shows an inline error on the layout instead of a toast, and no request
            // is sent.
            binding.textInputLayout.setError(stringDecrypt("", 39));
            binding.textInputLayout.setErrorEnabled(true);

        } else {

            // When a VPN is reported as connected, nothing happens: no dialog, no request and no
            // message.
            if (!Utils.isVPNConnected(context)) {

                Utils.LoadingDialog(context);
                HttpRequest request = new HttpRequest();
                request.url = stringDecrypt("", 39) + binding.textInputEditText.getText();
                // The header value is the platform's default WebView user agent for this context.
                request.addHeader(stringDecrypt("", 39), WebSettings.getDefaultUserAgent(context));

                request.build().enqueue(new callback.DialogActionListener() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors only close the dialog, and the result views stay as they were.
                        Utils.loadDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String result, int id) {

                        Utils.loadDialog.dismiss();

                        try {

                            // layout is made visible before parsing, so it shows even when parsing
                            // fails, with the text views keeping their earlier contents.
                            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                            binding.layout.setVisibility(View.VISIBLE);

                            // These stringDecrypt calls resolve to the anonymous callback's own
                            // static method, not the activity's, because the nearer scope wins. A
                            // fixed suffix is appended to JieQu's output before Gson parses it.
                            String json = Utils.JieQu(context, result, stringDecrypt("", 11), stringDecrypt("", 11)).concat(stringDecrypt("", 11));
                            HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>(){}.getType());

                            // If a key is absent from the map, String.valueOf returns the text
                            // "null", and that is what gets shown.
                            binding.textview1.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());
                            binding.textview2.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());
                            binding.textview3.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());
                            binding.textview4.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());
                            binding.textview5.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());
                            binding.textview6.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());
                            binding.textview7.setText(String.valueOf(map.get(stringDecrypt("", 11))).trim());

                        } catch (JsonParseException e) {
                            // Only JsonParseException is handled here; other exceptions leave the
                            // callback unhandled.
                            e.printStackTrace();
                        }

                    }

                    //字符串解密
                    public static String stringDecrypt(String hexString, int key) {
                        try {
                            String dBase = "";
                            int len = hexString.length() / 2;
                            char[] hexChars = hexString.toCharArray();
                            byte[] bytes = new byte[len];
                            for (int i = 0; i < len; i++) {
                                int pos = i * 2;
                                bytes[i] = (byte) (dBase.indexOf(hexChars[pos]) << 4 | dBase.indexOf(hexChars[pos + 1]));
                            }

                            // Same scheme as the activity's decoder but with constants 0x32 and
                            // 0x4E; key 11 (0x0B) gives 0x39.
                            byte decryptionKey = (byte) (key ^ 0x32);
                            bytes[0] ^= 0x4E;
                            for (int i = 1; i < bytes.length; i++) {
                                bytes[i] ^= bytes[i - 1] ^ decryptionKey;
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

    private void goBack(View v) {
        onBackPressed();
    }

    //字符串解密
    public static String stringDecrypt(String hexString, int key) {
        try {
            String dBase = "";
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (dBase.indexOf(hexChars[pos]) << 4 | dBase.indexOf(hexChars[pos + 1]));
            }

            // Key 39 (0x27) XOR 0x3D gives 0x1A; the first byte is XORed with 0x7B alone, and each
            // later byte with its decoded predecessor and 0x1A.
            byte decryptionKey = (byte) (key ^ 0x3D);
            bytes[0] ^= 0x7B;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= bytes[i - 1] ^ decryptionKey;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static forwarders let code outside the class, such as a click router, run the private
     * handlers on a given instance.
     */
    public static void query(IdiomActivity act, View v) {
        act.query(v);
    }

    public static void goBack(IdiomActivity act, View v) {
        act.goBack(v);
    }
}
