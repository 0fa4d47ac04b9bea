/*
 * Lets the user type a value, sends it to a web endpoint by appending it to a decoded URL, and
 * shows fields of the JSON reply in a text view that can be copied to the clipboard. initActivity
 * styles the system bars, sets the toolbar titles and wires three buttons to static handlers,
 * which receive the activity and reach its binding and context through it. Labels, JSON keys, the
 * URL and the clipboard service name are all produced at run time by stringDecrypt from an encoded
 * argument and a key. The query handler shows a loading dialog before the request, and both
 * response callbacks dismiss it.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPhoneAttributionBinding;
import com.app.media.tool.Utils;

import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {
	@Override
	public void initActivity(Bundle _savedInstanceState) {
		com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Only a uiMode of exactly 33 gives light status-bar font, and the same test then sets the
		// navigation-bar icons; every other value gives dark ones.
		if(getResources().getConfiguration().uiMode == 33) {
			immersionBar.statusBarDarkFont(false);
		}
		else {
			immersionBar.statusBarDarkFont(true);
		}
		if(getResources().getConfiguration().uiMode == 33) {
			immersionBar.navigationBarDarkIcon(false);
		}
		else {
			immersionBar.navigationBarDarkIcon(true);
		}
		// init applies the settings chained above, so it has to come after all of them.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 97));
		binding.ctl.setSubtitle(stringDecrypt("", 97));
		binding.toolbar.setNavigationOnClickListener(_v -> onBackPressed());
		Utils.setBottomViewPadding(binding.linear, 10);
		// Each handler is static and is passed this activity so it can use its binding and
		// context.
		binding.button1.setOnClickListener(_view -> onSearchClick(this, _view));
		binding.button2.setOnClickListener(_view -> onQueryClick(this, _view));
		binding.copy.setOnClickListener(_view -> handleClick(this, _view));
	}
	// decodes a hex string whose bytes are chained with XOR
	public static String stringDecrypt(String string, int key) {
		byte[] hexString = null;
		try {
			// Two input characters make one byte, so an odd trailing character is dropped.
			hexString = new byte[string.length() / 2];
			char[] charArray = string.toCharArray();
			for (int i = 0; i < hexString.length; i++) {
				int j = i * 2;
				// The positions of a pair of characters in the lookup alphabet become the high and
				// low four bits of one byte.
				hexString[i] = (byte) ((("").indexOf(charArray[j]) << 4) | ("").indexOf(charArray[j + 1]));
			}
			// With key 97 the chaining mask is 97 ^ 0x1d = 124.
			byte k = (byte) (key ^ 0x1d);
			hexString[0] = (byte) (byte) (hexString[0] ^ '_');
			for (int i = 1; i < hexString.length; i++) {
				// hexString[i - 1] was already decoded on the previous pass, so each byte depends
				// on the decoded byte before it and decoding has to run left to right.
				hexString[i] = (byte) (hexString[i] ^ hexString[i - 1] ^ k);
			}
			return new String(hexString, "");
		} 
		catch (Exception e) {
			// Any failure, such as an indexing error or an unsupported charset name, is printed
			// and an empty string is returned instead of throwing.
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Clears both the input field and the result text, animated by the delayed transition, rather
	 * than searching.
	 */
	public static void onSearchClick(PhoneAttributionActivity act, View _view) {
		TransitionManager.beginDelayedTransition((ViewGroup) act.binding.getRoot());
		act.binding.textInputEditText.setText("");
		act.binding.textview.setText("");
	}

	public static void handleClick(PhoneAttributionActivity act, View _view) {
		// The cast holds only if the decoded name is the clipboard service.
		ClipboardManager cm = (ClipboardManager) act.context.getSystemService(stringDecrypt("", 97));
		ClipData clipData = ClipData.newPlainText(stringDecrypt("", 97), act.binding.textview.getText().toString());
		// Copies whatever the result view currently shows, even if it is empty.
		cm.setPrimaryClip(clipData);
		Toast.makeText(act.context, stringDecrypt("", 97), Toast.LENGTH_SHORT).show();
	}

	public static void onQueryClick(PhoneAttributionActivity act, View _view) {
		// An empty input only shows a toast and sends no request.
		if (TextUtils.isEmpty(act.binding.textInputEditText.getText())) {
			Toast.makeText(act.context, stringDecrypt("", 97), Toast.LENGTH_SHORT).show();
		} else {
			Utils.LoadingDialog(act.context);
			HttpRequest mc = new HttpRequest();
			// The typed text is appended directly to the decoded base URL.
			mc.url = stringDecrypt("", 97) + act.binding.textInputEditText.getText();
			mc.build().enqueue(new DialogActionListener() {
				@Override
				@SuppressLint("")
				public void onResponse(String _response, int _code) {
					Utils.loadDialog.dismiss();
					try {
						HashMap<String, Object> rsp;
						rsp = JsonHelper.getInstance().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
						// the nested object is serialized again so it can be read as a map
						HashMap<String, Object> dt;
						dt = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(rsp.get(stringDecrypt("", 45))), new TypeToken<HashMap<String, Object>>(){}.getType());
						TransitionManager.beginDelayedTransition((ViewGroup) act.binding.getRoot());
						// A key missing from dt is concatenated as the text null rather than
						// failing.
						act.binding.textview.setText(stringDecrypt("", 45) + dt.get(stringDecrypt("", 45)) + dt.get(stringDecrypt("", 45)) + stringDecrypt("", 45) + dt.get(stringDecrypt("", 45))+stringDecrypt("", 45) + dt.get(stringDecrypt("", 45)) + stringDecrypt("", 45) + dt.get(stringDecrypt("", 45)));
					} catch (JsonParseException | NullPointerException e) {
						e.printStackTrace();
					}
				}
				// decodes a hex string whose bytes are chained with XOR
				public static String stringDecrypt(String string, int key) {
					byte[] hexString = null;
					try {
						hexString = new byte[string.length() / 2];
						char[] charArray = string.toCharArray();
						for (int i = 0; i < hexString.length; i++) {
							int j = i * 2;
							hexString[i] = (byte) ((("").indexOf(charArray[j]) << 4) | ("").indexOf(charArray[j + 1]));
						}
						// Here key 45 gives the mask 45 ^ '$' = 9, and the first byte is XORed
						// with '[' rather than '_', so this copy decodes differently from the
						// outer one.
						byte k = (byte) (key ^ '$');
						hexString[0] = (byte) (byte) (hexString[0] ^ '[');
						for (int i = 1; i < hexString.length; i++) {
							hexString[i] = (byte) (hexString[i] ^ hexString[i - 1] ^ k);
						}
						return new String(hexString, "");
					} 
					catch (Exception e) {
						e.printStackTrace();
					}
					return "";
				}
				@Override
				public void onError(Call _call, Exception _e, int _code) {
					// The loading dialog is dismissed on failure too, before the exception text is
					// shown through Utils.CopyDialog.
					Utils.loadDialog.dismiss();
					Utils.CopyDialog(act.context, "", _e.toString());
				}
			});
		}
	}
}
