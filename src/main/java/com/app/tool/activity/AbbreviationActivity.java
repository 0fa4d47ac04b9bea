/*
 * Shows a search screen: the user types a term and submits it from the keyboard's search action,
 * which posts the term as a form parameter and hands the reply to ResponseHandler. The results
 * live in two fields, listmap and map, which ResponseHandler reads and replaces through the static
 * accessors before binding them to the RecyclerView. The titles, the request URL, the parameter
 * name and the error text all come from stringDecrypt.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAbbreviationBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import request.FormRequest;
import android.view.View;

public class AbbreviationActivity extends BaseActivity<ActivityAbbreviationBinding> {

	/**
	 * Row being built; ResponseHandler gives it a fresh map for each result, so after a response
	 * it points at the last row added.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Result rows, one single-entry map per result string, emptied at the start of every response.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",105));
		binding.ctl.setSubtitle(stringDecrypt("",105));
		binding.toolbar.setNavigationOnClickListener(v -> {
			onBackPressed();
		});
		Utils.setBottomViewPadding(binding.rv, 10);
		binding.rv.setItemViewCacheSize(9999);
		// Any edit hides the error set by an empty search, so the message goes away as soon as the
		// user types again.
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Only the search action is consumed by returning true; other editor actions return false
		// and keep their default handling.
		binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				// An empty field shows an inline error instead of sending a request.
				if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
					// The request is sent only when Utils.isVPNConnected reports false; otherwise
					// the action is still consumed, but nothing is sent or shown.
					if (!Utils.isVPNConnected(context)) {
						Utils.LoadingDialog(context);
						FormRequest request = new FormRequest();
						request.url = stringDecrypt("",105);
						request.addParam(stringDecrypt("",105), String.valueOf(binding.textInputEditText.getText()));
						// ResponseHandler dismisses the loading dialog opened above on both
						// success and error.
						request.build().enqueue(new ResponseHandler(this));
					}
				} else {
					binding.textInputLayout.setErrorEnabled(true);
					binding.textInputLayout.setError(stringDecrypt("",105));
				}
				return true;
			}
			return false;
		});
	}
	/**
	 * Turns a string of character pairs back into bytes: each pair gives a high and a low nibble
	 * by the characters' positions in a lookup string. Each byte after the first is then XORed
	 * with the previous decoded byte and a byte derived from key. Any exception is printed and an
	 * empty string is returned.
	 */
	public static String stringDecrypt(String str,int key){
		try {
			// 1、获得字节数组的长度 长度是字符串长度的一半
			int arrLength = str.length() / 2;
			// 2、将字符串转换为char数组
			char chr[] = str.toCharArray();
			byte arr[] = new byte[arrLength];
			// 3、将字符串重新装换为原有的字节数组形式
			for (int i = 0; i < arrLength; i ++) {
			byte pbyte = (byte) ("".indexOf(chr[i * 2]) << 4 | "".indexOf(chr[i * 2 + 1]));
			arr[i] = pbyte;
			}
			// k affects only the bytes after the first; the first byte is XORed with a fixed
			// constant alone.
			byte k = (byte) (key ^ 22);
			byte prev = (byte) (23 ^ arr[0]);
			arr[0] = prev;
			// 4、将加密后的字节数组还原成未加密时的样子
			for (int i = 1; i < arrLength; i ++) {
			byte temp = (byte) (prev ^ arr[i] ^ k);
			prev = temp;
			arr[i] = temp;
			}
			return new String(arr, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
	/**
	 * These static accessors let ResponseHandler, in the same package, read and replace the
	 * private result fields.
	 */
	public static ArrayList<HashMap<String, Object>> getListmap(AbbreviationActivity activity) {
		return activity.listmap;
	}
	public static void setMap(AbbreviationActivity activity, HashMap<String, Object> map) {
		activity.map = map;
	}
	public static HashMap<String, Object> getMap(AbbreviationActivity activity) {
		return activity.map;
	}

	/**
	 * Routes a view click to the back action; the view argument is not read.
	 */
	public static void navigateBack(AbbreviationActivity act, View v) {
		act.onBackPressed();
	}
}
