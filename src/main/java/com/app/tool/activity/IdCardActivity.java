/*
 * Provides an ID-card lookup screen. initActivity styles the system bars and wires the toolbar and
 * three buttons. query sends the entered text, appended to a fixed URL prefix, as an asynchronous
 * HTTP request and shows the raw response. clearInput empties the input and output views, and
 * copyResult puts the shown result on the clipboard. Labels, messages and the URL prefix all come
 * from stringDecrypt with key 100.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityIdCardBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import okhttp3.Call;
import http.HttpRequest;

/*
    身份证查询
 */
public class IdCardActivity extends BaseActivity<ActivityIdCardBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {

        // Dark status-bar text and navigation icons are used unless uiMode is exactly 33, which is
        // UI_MODE_NIGHT_YES (32) combined with UI_MODE_TYPE_NORMAL (1); night mode with another
        // type still gets the dark variant.
        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 100));
        binding.ctl.setSubtitle(stringDecrypt("", 100));

        binding.toolbar.setNavigationOnClickListener(this::goBack);

        Utils.setBottomViewPadding(binding.linear, 10);

        binding.button1.setOnClickListener(this::clearInput);
        binding.button2.setOnClickListener(this::query);
        binding.copy.setOnClickListener(this::copyResult);

    }

    private void clearInput(View v) {

        // Starting the delayed transition before both setText calls lets the resulting layout
        // change animate.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");

    }

    private void query(View v) {

        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {

            Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();

        } else {

            // Both callback paths below dismiss Utils.loadDialog, pairing with this call; enqueue
            // runs the request asynchronously.
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 100) + binding.textInputEditText.getText();
            request.build().enqueue(new callback.DialogActionListener() {

                @Override
                public void onError(Call call, Exception e, int id) {

                    Utils.loadDialog.dismiss();
                    // On failure the exception's toString text goes to Utils.CopyDialog, and the
                    // result view keeps its earlier contents.
                    Utils.CopyDialog(context, "", e.toString());

                }

                @Override
                public void onResponse(String result, int id) {

                    Utils.loadDialog.dismiss();

                    TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
                    binding.textview.setText(result);

                }

            });

        }

    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void copyResult(View v) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(String.valueOf(stringDecrypt("", 100)));
        cm.setPrimaryClip(ClipData.newPlainText(String.valueOf(stringDecrypt("", 100)), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 100), Toast.LENGTH_SHORT).show();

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
                // Each pair of characters becomes one byte: the position of the first in dBase
                // gives the high nibble and the second the low nibble; an odd trailing character
                // is dropped by the integer division.
                bytes[i] = (byte) (dBase.indexOf(hexChars[pos]) << 4 | dBase.indexOf(hexChars[pos + 1]));
            }

            // Key 100 (0x64) XOR 0x5A gives 0x3E; the first byte is XORed with 0x0D alone, and
            // each later byte with its already-decoded predecessor and 0x3E.
            byte decryptionKey = (byte) (key ^ 0x5A);
            bytes[0] ^= 0x0D;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= bytes[i - 1] ^ decryptionKey;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any decoding failure is printed and yields an empty string instead of propagating.
            return "";
        }
    }

    /**
     * Static forwarders let code outside the class run the private handlers on a given instance.
     */
    public static void copyResult(IdCardActivity act, View v) {
        act.copyResult(v);
    }

    public static void goBack(IdCardActivity act, View v) {
        act.goBack(v);
    }

    public static void clearInput(IdCardActivity act, View v) {
        act.clearInput(v);
    }

    public static void query(IdCardActivity act, View v) {
        act.query(v);
    }
}
