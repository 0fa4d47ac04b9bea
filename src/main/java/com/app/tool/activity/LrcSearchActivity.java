/*
 * Searches for lyrics by sending the typed text to a remote address and shows the returned text,
 * with buttons to clear and to copy it. initActivity styles the bars and wires the three buttons
 * to static helpers, which take the activity and read its binding. searchLyrics shows a loading
 * dialog, appends the input to a decoded base URL and runs the request asynchronously. Both the
 * success and error callbacks dismiss that dialog before updating the screen. copyText puts
 * whatever the result view shows on the clipboard.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLrcSearchBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import callback.DialogActionListener;
import http.HttpRequest;
import okhttp3.Call;
import android.view.View;

public class LrcSearchActivity extends BaseActivity<ActivityLrcSearchBinding> {
    // Decodes a hex string, then undoes the chained XOR with the given key.
    public static String stringDecrypt(String src, int key) {
        try {

            int len = src.length() / 2;
            char[] chars = src.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int h = 16 * ("".indexOf(chars[i << 1]));
                int l = "".indexOf(chars[(i << 1) + 1]);
                byte c = (byte) (h | l);
                bytes[i] = c;

            }

            // Same scheme as in LengthActivity, but with 0x28 mixed into the key and 0x29 applied
            // to the first byte.
            key ^= 0x28;
            byte mask = (byte) key;

            byte word = bytes[0];
            word ^= 0x29;
            bytes[0] = word;
            for (int i = 1; i < len; i++) {
                byte cd = bytes[i];
                cd = (byte) (word ^ cd
                        ^ mask);
                word = cd;
                bytes[i] = cd;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33: normal UI type in night mode
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // All user-visible labels and names in this class come from stringDecrypt with key 40.
        binding.ctl.setTitle(stringDecrypt("", 40));
        binding.ctl.setSubtitle(stringDecrypt("", 40));
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        Utils.setBottomViewPadding(binding.linear, 10);
        // Static helpers take the activity itself, so they reach the binding and context through
        // act.
        binding.button2.setOnClickListener(view -> searchLyrics(this, view));
        binding.button1.setOnClickListener(view -> clearInput(this, view));
        binding.copy.setOnClickListener(view -> copyText(this, view));

    }

    /**
     * Only calls onBackPressed; the view argument is not read.
     */
    public static void onDownloadLyric(LrcSearchActivity act, View view) {
        act.onBackPressed();
    }

    public static void clearInput(LrcSearchActivity act, View view) {
        // Animates the layout change as both the input and the result are emptied.
        TransitionManager.beginDelayedTransition((ViewGroup) act.binding.getRoot());
        act.binding.textInputEditText.setText("");
        act.binding.textview.setText("");
    }

    public static void searchLyrics(LrcSearchActivity act, View view) {
        // TextUtils.isEmpty covers both null and empty input; an empty query only shows a toast
        // and sends nothing.
        if (TextUtils.isEmpty(act.binding.textInputEditText.getText())) {
            Toast.makeText(act.context, stringDecrypt("", 40), Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(act.context);
            HttpRequest request = new HttpRequest();
            // The input text is appended, as typed, to the decoded prefix.
            request.url = stringDecrypt("", 40) + act.binding.textInputEditText.getText();
            request.build()
                    .execute(new DialogActionListener() {
                        @Override
                        public void onResponse(String response, int id) {

                            // The shared Utils.loadDialog is dismissed first in both callbacks, so
                            // the spinner started above goes away whatever the outcome.
                            Utils.loadDialog.dismiss();
                            TransitionManager.beginDelayedTransition((ViewGroup) act.binding.getRoot());
                            act.binding.textview.setText(response);
                        }

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            Utils.loadDialog.dismiss();
                            // Shows the exception's text through Utils.CopyDialog instead of the
                            // result view, which keeps its previous content.
                            Utils.CopyDialog(act.context, "", e.toString());
                        }
                    });
        }
    }

    public static void copyText(LrcSearchActivity act, View view) {
        // Looks up the system service by its decoded name and casts the result to
        // ClipboardManager.
        ClipboardManager cmb = (ClipboardManager) act.context.getSystemService(stringDecrypt("", 40));
        // Copies the result view's current text, which is empty after clearInput.
        ClipData clipData = ClipData.newPlainText(stringDecrypt("", 40), act.binding.textview.getText().toString());
        cmb.setPrimaryClip(clipData);
        Toast.makeText(act.context, stringDecrypt("", 40), Toast.LENGTH_SHORT).show();
    }
}
