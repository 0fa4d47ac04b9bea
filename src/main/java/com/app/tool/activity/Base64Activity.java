/*
 * Base64-encodes or decodes the text typed into the input field, shows the result in the text view
 * below it, and can copy that result to the clipboard. The listeners set up in initActivity reach
 * the private actions through the static on...Click helpers. Both conversions first check for
 * empty input, then animate the layout change and show either the converted text or fallback text
 * if an exception occurs. Every string shown, plus the charset and clipboard service names, comes
 * from stringDecrypt, which turns hex digit pairs into bytes and undoes a XOR chain.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityBase64Binding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;

public class Base64Activity extends BaseActivity<ActivityBase64Binding> {

	private void decodeText(View view) {
		// Empty input only shows a toast and leaves the previous result on screen.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
		} else {
			// The transition starts before setText so that the result view's change in size is
			// animated.
			TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
			try {
				binding.textview.setText(base64Decode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 38)));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(stringDecrypt("", 38));
			}
		}
	}

	private void encodeText(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
		} else {
			TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
			try {
				binding.textview.setText(base64Encode(String.valueOf(binding.textInputEditText.getText()), stringDecrypt("", 38)));
			} catch (Exception e) {
				e.printStackTrace();
				binding.textview.setText(stringDecrypt("", 38));
			}
		}
	}

	private String base64Decode(String str, String charset) {
		if (TextUtils.isEmpty(charset)) {
			charset = stringDecrypt("", 38);
		}
		// The DEFAULT flags are used for decoding, and the bytes are then read in the given
		// charset.
		byte[] decode = Base64.decode(str, Base64.DEFAULT);
		try {
			return new String(decode, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// An unknown charset name gives an empty result rather than an exception.
			return "";
		}
	}

	private String base64Encode(String str, String charset) {
		if (TextUtils.isEmpty(charset)) {
			charset = stringDecrypt("", 38);
		}
		try {
			// With DEFAULT flags, Android wraps the output every 76 characters and ends it with a
			// newline.
			return Base64.encodeToString(str.getBytes(charset), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}

	private void goBack(View view) {
		onBackPressed();
	}

	private void copyText(View view) {
		// getSystemService returns Object, so it is cast to ClipboardManager. The text copied is
		// the current result, not the input.
		ClipboardManager cm = (ClipboardManager) context.getSystemService(stringDecrypt("", 38));
		cm.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 38), binding.textview.getText().toString()));
		Toast.makeText(context, stringDecrypt("", 38), Toast.LENGTH_SHORT).show();
	}

	// 解码十六进制字符串并还原异或链
	public static String stringDecrypt(String hexString, int keyInt) {
		try {
			// Two hex characters make one byte, and an odd trailing character is ignored.
			int len = hexString.length() / 2;
			char[] hexArray = hexString.toCharArray();
			byte[] dataBytes = new byte[len];
			for (int i = 0; i < len; i++) {
				// A digit's value is its index in the lookup string. The high digit is shifted
				// into the upper four bits.
				int high = "".indexOf(hexArray[i * 2]);
				high = high << 4;
				int low = "".indexOf(hexArray[i * 2 + 1]);
				dataBytes[i] = (byte) (high | low);
			}
			// Worked example with keyInt 38: 38 ^ 2 gives key 0x24. The bytes 0x79, 0x4D become
			// 0x79 ^ 0x31 = 0x48, then 0x48 ^ 0x4D ^ 0x24 = 0x21.
			keyInt = keyInt ^ 2;
			byte key = (byte) keyInt;
			byte origin = 0x31;
			dataBytes[0] = (byte) (dataBytes[0] ^ origin);
			origin = dataBytes[0];
			for (int i = 1; i < len; i++) {
				// Each output byte depends on the previous output byte, so the bytes must be
				// processed in order from index 0.
				origin = (byte) (origin ^ dataBytes[i] ^ key);
				dataBytes[i] = origin;
			}
			return new String(dataBytes, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * These static helpers let the external listener classes call the private action methods.
	 */
	public static void onDecodeClick(Base64Activity act, View v) {
		act.decodeText(v);
	}

	public static void onCopyClick(Base64Activity act, View v) {
		act.copyText(v);
	}

	public static void onEncodeClick(Base64Activity act, View v) {
		act.encodeText(v);
	}

	public static void onBackClick(Base64Activity act, View v) {
		act.goBack(v);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// The value 33 is UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES. Any other uiMode value counts
		// as light, which gives dark status and navigation icons.
		boolean isLight = getResources().getConfiguration().uiMode != 33;
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(isLight);
		immersionBar.navigationBarDarkIcon(isLight);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 38));
		binding.ctl.setSubtitle(stringDecrypt("", 38));

		binding.toolbar.setNavigationOnClickListener(new ToolClickListener(3, this));
		Utils.setBottomViewPadding(binding.linear, 10);
		binding.button1.setOnClickListener(new ViewClickListener(2, this));
		binding.button2.setOnClickListener(new BaseActivityClickRouter(this, 0));
		binding.copy.setOnClickListener(new ClickRouterA(1, this));
	}
}
