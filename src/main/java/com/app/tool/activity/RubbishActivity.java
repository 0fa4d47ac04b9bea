/*
 * Runs a lookup screen: when the search action is pressed in the text field, the typed text is
 * appended to a fixed URL prefix and sent as an HTTP request, and two values from the JSON reply
 * are shown in a card. initActivity sets everything up in one pass: status and navigation bars
 * tinted by night mode, the toolbar with back navigation, a text watcher that clears errors, the
 * search handler and the paste icon. A loading dialog is shown while a request is out, and both
 * request callbacks dismiss it. The static dispatch methods let outside code call the private
 * click handlers.
 */
package com.app.tool.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityRubbishBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import callback.DialogActionListener;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class RubbishActivity extends BaseActivity<ActivityRubbishBinding> {


    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();


	
	@Override
	public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Bar text is dark unless uiMode equals exactly UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        // (0x20 | 0x01 = 0x21); any other value, including night mode with a different type bit,
        // gets dark text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 117));
        binding.ctl.setSubtitle(stringDecrypt("", 117));
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() { public void onTextChanged(CharSequence sq, int m, int i, int c) {
                // Any edit hides the error that an empty search sets, so the message lasts only
                // until the user types again.
                binding.textInputLayout.setErrorEnabled(false);
            }  public void beforeTextChanged(CharSequence sq, int m, int i, int c) {
                
            }  public void afterTextChanged(Editable sd) {
                
            } });
        // Returns true only for the search action, which consumes it; other editor actions return
        // false and keep their default handling.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
                    // With a VPN connected nothing is sent and no message is shown, but the search
                    // action is still consumed.
                    if (!Utils.isVPNConnected(context)) {
                        Utils.LoadingDialog(context);
                        HttpRequest request = new HttpRequest();
                        // The query text is appended to the prefix exactly as typed.
                        request.url = stringDecrypt("", 117) + binding.textInputEditText.getText();
                        request.build().enqueue(new DialogActionListener(){
                            // Static helper of the callback that shadows the activity's
                            // stringDecrypt, so lookups inside this listener use it: the key is
                            // seed ^ 63 and the first byte is XORed with 61, so seed 125 gives key
                            // 66.
                            public static String stringDecrypt(String encoded, int seed) {
                                try {
                                    int len = encoded.length() / 2;
                                    final char[] c = encoded.toCharArray();
                                    final byte[] b = new byte[len];
                                    for (int i = 0; i < len; i++) {
                                        byte t = (byte) ("".indexOf(c[i * 2]) << 4);
                                        b[i] = (byte) ("".indexOf(c[i * 2 + 1]) | t);
                                    }
                                    byte key = (byte) (seed ^ 63);
                                    byte pre = (byte) (b[0] ^ 61);
                                    b[0] = pre;
                                    for (int i = 1; i < len; i++) {
                                        pre = (byte) (b[i] ^ pre ^ key);
                                        b[i] = pre;
                                    }
                                    return new String(b, "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return "";
                            }

                            @Override
                            public void onError(Call call, Exception err, int doWhat) {
                                Utils.loadDialog.dismiss();
                            }
                            
                            @Override
                            public void onResponse(String response, int doWhat) {
                                Utils.loadDialog.dismiss();
                                try {
                                    // The reply is parsed into a top-level map; Gson returns
                                    // nested objects as generic maps, so the chosen entry is
                                    // written back to JSON and parsed again to get a HashMap.
                                    HashMap<String, Object> map = (HashMap<String, Object>) JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>(){
}.getType());
                                    HashMap<String, Object> data = (HashMap<String, Object>) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 125))), new TypeToken<HashMap<String, Object>>(){
}.getType());
                                    // Must run before the visibility change so that the card's
                                    // appearance is animated.
                                    TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                                    binding.cardview.setVisibility(View.VISIBLE);
                                    binding.textview1.setText((CharSequence) data.get(stringDecrypt("", 125)));
                                    binding.textview2.setText((CharSequence) data.get(stringDecrypt("", 125)));
                                } catch (JsonParseException | NullPointerException e) {
                                    // A malformed reply or a missing entry lands here; the stack
                                    // trace is printed and the remaining view updates are skipped.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } else {
                    // An empty query shows an error in the field instead of sending a request.
                    binding.textInputLayout.setErrorEnabled(true);
                    binding.textInputLayout.setError(stringDecrypt("", 117));
                }
                return true;
            }
            return false;
        });
        binding.textInputLayout.setEndIconOnClickListener(this::pasteFromClipboard);
	}

    private void navigateBack(View view) {
        onBackPressed();
    }


    private void pasteFromClipboard(View view) {
        binding.textInputEditText.setText(Utils.paste(context));
    }

    
/**
 * Turns each pair of characters into one byte, taking the high nibble from the first character and
 * the low nibble from the second, each nibble being the character's index in the lookup string; an
 * odd trailing character is dropped. The bytes are then unchained: the first is XORed with 70, and
 * each later one with the previous decoded byte and the key seed ^ 6 (seed 117 gives key 115). Any
 * exception is printed and an empty string is returned.
 */
public static String stringDecrypt(String encoded, int seed) {
        try {
            int len = encoded.length() / 2;
            final char[] c = encoded.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; i++) {
                byte t = (byte) ("".indexOf(c[i * 2]) << 4);
                b[i] = (byte) ("".indexOf(c[i * 2 + 1]) | t);
            }
            byte key = (byte) (seed ^ 6);
            byte pre = (byte) (b[0] ^ 70);
            b[0] = pre;
            for (int i = 1; i < len; i++) {
                pre = (byte) (b[i] ^ pre ^ key);
                b[i] = pre;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

	/**
	 * Static entry points that forward to the private click handlers, for callers that hold an
	 * activity instance.
	 */
	public static void dispatchNavigationClick(RubbishActivity act, View view) {
		act.navigateBack(view);
	}

	public static void dispatchPasteClick(RubbishActivity act, View view) {
		act.pasteFromClipboard(view);
	}
}
