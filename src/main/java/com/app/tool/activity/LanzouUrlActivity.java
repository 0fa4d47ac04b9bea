/*
 * Turns a pasted share link into a direct download address shown to the user. On the keyboard
 * search action, the typed link is rewritten by a string replacement and fetched over HTTP with
 * the WebView's default user agent. The response body is cut with Utils.JieQu into a URL that the
 * embedded WebView loads, and the WebView keeps every navigation inside itself. When a page starts
 * a download, the download URL is written into the text view and the loading dialog opened at
 * request time is closed. The copy button then puts that text on the clipboard.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityLanzouUrlBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import http.HttpRequest;

public class LanzouUrlActivity extends BaseActivity<ActivityLanzouUrlBinding> {

    private void onCopyClick(View view) {
        // The service name, clip label and toast text all come from stringDecrypt; the clip holds
        // whatever the text view shows at tap time, which is the last URL caught by
        // onDownloadStart once one has arrived.
        ClipboardManager manager = (ClipboardManager) context.getSystemService(stringDecrypt("", 20));
        manager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 20), String.valueOf(binding.textview.getText())));
        Toast.makeText(context, stringDecrypt("", 20), Toast.LENGTH_SHORT).show();
    }

    /**
     * Only the search action is acted on and consumed by returning true; any other action returns
     * false so the system handles it as usual.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty field shows an error on the input layout instead of sending; the
            // TextWatcher set in initActivity turns it off again on the next edit.
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                // When Utils.isVPNConnected reports a VPN, nothing is sent and no message is
                // shown, yet the action is still consumed.
                if (!Utils.isVPNConnected(context)) {
                    // The dialog opened here is closed by onError or by onDownloadStart, not by
                    // onResponse, so it stays up while the WebView follows the page toward a
                    // download.
                    Utils.LoadingDialog(context);
                    HttpRequest request = new HttpRequest();
                    // The request URL is the typed text with one substring replaced by another,
                    // both produced by stringDecrypt.
                    request.url = String.valueOf(binding.textInputEditText.getText()).replace(stringDecrypt("", 20), stringDecrypt("", 20));
                    // The header carries the same user agent string the WebView itself sends.
                    request.addHeader(stringDecrypt("", 20), WebSettings.getDefaultUserAgent(context));
                    request.build().enqueue(new callback.DialogActionListener() {
                        // Decodes a hex-encoded, xor-chained string.
                        public static String stringDecrypt(String str, int key) {
                            // This copy shadows the outer stringDecrypt, so every stringDecrypt
                            // call inside the callback uses its constants: the mask is key ^ 0x29
                            // (for key 53, 0x35 ^ 0x29 = 0x1C) and the first byte is xored with
                            // 0x32.
                            try {
                                // Two input characters make one byte, so an odd trailing character
                                // is ignored; each character's position in the lookup string gives
                                // a nibble, high nibble first.
                                int length = str.length() / 2;
                                char[] chars = str.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int index = 0; index < length; index++) {
                                    int pos = index * 2;
                                    int high = "".indexOf(chars[pos]) << 4;
                                    bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                }
                                byte mask = (byte) (key ^ 0x29);
                                byte current = (byte) (bytes[0] ^ 0x32);
                                bytes[0] = current;
                                // Each byte is xored with the previous decoded byte and the mask:
                                // raw bytes r0, r1 give d0 = r0 ^ 0x32 and d1 = d0 ^ r1 ^ mask, so
                                // one changed raw byte alters every byte after it.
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
                        public void onError(okhttp3.Call netCall, Exception exc, int i) {
                            // A failed request only closes the loading dialog; the user sees no
                            // message and can search again.
                            Utils.loadDialog.dismiss();
                        }

                        @Override
                        @SuppressLint("")
                        public void onResponse(String str, int i) {
                            try {
                                // Two pieces cut from the response body by Utils.JieQu, each with
                                // its own pair of decoded arguments, are joined and loaded; an
                                // exception here is only printed and leaves the loading dialog
                                // open.
                                binding.webview.loadUrl(Utils.JieQu(context, str, stringDecrypt("", 53), stringDecrypt("", 53)) + Utils.JieQu(context, str, stringDecrypt("", 53), stringDecrypt("", 53)));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                binding.textInputLayout.setErrorEnabled(true);
                binding.textInputLayout.setError(stringDecrypt("", 20));
            }
            return true;
        }
        return false;
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    // Decodes a hex-encoded, xor-chained string.
    public static String stringDecrypt(String str, int key) {
        // The activity-level decoder has the same steps as the copy in the callback, but its mask
        // is key ^ 6, so the key 20 used throughout this class gives 0x14 ^ 0x06 = 0x12, and its
        // first byte is xored with 0x26.
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 6);
            byte current = (byte) (bytes[0] ^ 0x26);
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
     * Static forwarders to the private handlers; dispatchCopyClick and onCopyClick,
     * dispatchEditorAction and handleEditorAction, and dispatchBackClick and onNavigationClick
     * each reach the same method.
     */
    public static void dispatchCopyClick(LanzouUrlActivity activity, View view) {
        activity.onCopyClick(view);
    }

    public static boolean dispatchEditorAction(LanzouUrlActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.onEditorAction(view, actionId, event);
    }

    public static void dispatchBackClick(LanzouUrlActivity activity, View view) {
        activity.navigateBack(view);
    }

    @Override // com.app.xkrjk18.base.BaseActivity
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01); only that exact
        // value gives light bar icons, so any other combination, night mode on another UI type
        // included, keeps dark ones.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 20));
        binding.ctl.setSubtitle(stringDecrypt("", 20));
        binding.toolbar.setNavigationOnClickListener(new ClickRouterTwo(6, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error set for an empty search.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputEditText.setOnEditorActionListener(new EditorActionListener(this, 1));
        // A download started by any page the WebView reaches ends the flow in onDownloadStart.
        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimeType, contentLength));
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                webView.loadUrl(str);
                return true;
            }
        });
        binding.copy.setOnClickListener(new ToolEntryClickListener(5, this));
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            // Utils.loadDialog is shared static state; the try keeps a failure while closing it
            // from stopping the URL from being shown.
            Utils.loadDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Animates the layout change as the text view receives the URL that the copy button later
        // reads.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textview.setText(url);
    }

    public static void onCopyClick(LanzouUrlActivity act, View view) {
        act.onCopyClick(view);
    }

    public static void onNavigationClick(LanzouUrlActivity act, View view) {
        act.navigateBack(view);
    }

    public static boolean handleEditorAction(LanzouUrlActivity act, TextView v, int actionId, KeyEvent event) {
        return act.onEditorAction(v, actionId, event);
    }
}
