/*
 * Lets the user type an address and, on the keyboard's search action, requests it through the
 * app's HttpRequest helper and shows the returned body as text. initActivity sets up the system
 * bars and toolbar, then wires a watcher that clears the field error on each edit and an
 * editor-action handler that either starts the request or shows an error for empty input. A shared
 * loading dialog from Utils is shown before the request and dismissed in both callbacks. Labels
 * and messages come from stringDecrypt, which turns an encoded string and an integer key into
 * text.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityWebCodeBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import callback.DialogActionListener;
import okhttp3.Call;
import http.HttpRequest;

public class WebCodeActivity extends BaseActivity<ActivityWebCodeBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    // Decodes a hex string and undoes its chained XOR.
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length();
            // Each output byte comes from two input characters, so an odd trailing character is
            // dropped; with fewer than two characters count is zero and the write to bytes[0]
            // below throws, landing in the catch.
            int count = length / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[count];
            for (int j = 0; j < count; j++) {
                int pos = j * 2;
                // The second character's position in the lookup string gives the low four bits and
                // the first's the high four; a character absent from it gives -1, and -1 ORed with
                // anything and masked with 255 is 255.
                bytes[j] = (byte) (("".indexOf(chars[pos + 1]) | ("".indexOf(chars[pos]) << 4)) & 255);
            }
            // The per-call key is the caller's integer XOR 93, e.g. i = 8 gives 85.
            byte key = (byte) (i ^ 93);
            bytes[0] = (byte) (bytes[0] ^ 67);
            // Each byte is unmixed with the already-decoded previous byte, so decoding must run
            // left to right and an error in one byte carries into every later one.
            for (int j = 1; j < count; j++) {
                bytes[j] = (byte) ((bytes[j] ^ bytes[j - 1]) ^ key);
            }
            // Any failure here, including an unsupported charset name, is printed and replaced by
            // the fallback return.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public static bridge to the private back handler, so code outside the class can trigger it
     * on a given activity.
     */
    public static void goBack(WebCodeActivity webCodeActivity, View view) {
        webCodeActivity.onBackClick(view);
    }

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityWebCodeBinding) this.binding).toolbar);
        boolean darkIcons = true;
        // Status-bar font and navigation-bar icons follow the same test: both go light only when
        // uiMode equals exactly 33, and any other value keeps them dark.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        if (getResources().getConfiguration().uiMode == 33) {
            darkIcons = false;
        }
        immersionBar.navigationBarDarkIcon(darkIcons);
        immersionBar.init();
        setSupportActionBar(((ActivityWebCodeBinding) this.binding).toolbar);
        ((ActivityWebCodeBinding) this.binding).ctl.setTitle(stringDecrypt("", 8));
        ((ActivityWebCodeBinding) this.binding).ctl.setSubtitle(stringDecrypt("", 8));
        ((ActivityWebCodeBinding) this.binding).toolbar.setNavigationOnClickListener(new ViewClickListener(9, this));
        Utils.setBottomViewPadding(((ActivityWebCodeBinding) this.binding).linear, 10);
        ((ActivityWebCodeBinding) this.binding).textInputEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            // Any edit removes a previously shown error, so the message stays only until the user
            // types again.
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                ((ActivityWebCodeBinding) WebCodeActivity.this.binding).textInputLayout.setErrorEnabled(false);
            }
        });
        ((ActivityWebCodeBinding) this.binding).textInputEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            // 3 is the IME search action
            if (i == 3) {
                // String.valueOf turns a null Editable into the text "null", which is not empty,
                // so only a zero-length field reaches the error branch.
                if (!TextUtils.isEmpty(String.valueOf(((ActivityWebCodeBinding) this.binding).textInputEditText.getText()))) {
                    // The shared dialog must be shown before enqueueing because both callbacks
                    // dismiss it through Utils.loadDialog.
                    Utils.LoadingDialog(context);
                    HttpRequest request = new HttpRequest();
                    request.url = String.valueOf(((ActivityWebCodeBinding) this.binding).textInputEditText.getText());
                    request.build().enqueue(new DialogActionListener() {
                        public void onError(Call netCall, Exception exc, int i) {
                            // Failure only closes the dialog; the previous output text stays on
                            // screen.
                            Utils.loadDialog.dismiss();
                        }

                        public void onResponse(String str, int i) {
                            Utils.loadDialog.dismiss();
                            // The transition is begun before setText so the layout change caused
                            // by the new text is animated.
                            TransitionManager.beginDelayedTransition((ViewGroup) ((ActivityWebCodeBinding) WebCodeActivity.this.binding).getRoot());
                            ((ActivityWebCodeBinding) WebCodeActivity.this.binding).text.setText(str);
                        }
                    });
                    // Returning true consumes the search action whether the request was sent or an
                    // error was shown.
                    return true;
                }
                ((ActivityWebCodeBinding) this.binding).textInputLayout.setErrorEnabled(true);
                ((ActivityWebCodeBinding) this.binding).textInputLayout.setError(stringDecrypt("", 8));
                return true;
            }
            // Other actions return false and fall through to the default editor handling.
            return false;
        });
    }
}
