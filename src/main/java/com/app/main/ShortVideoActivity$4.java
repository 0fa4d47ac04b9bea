package com.app.main;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.utils.UrlUtil;
import com.app.xkrjk18.utils.Utils;

import http.HttpRequest;

import callback.DialogActionListener;

class ShortVideoActivity$4 extends DialogActionListener {

	final ShortVideoActivity activity;

	public ShortVideoActivity$4(ShortVideoActivity activity) {
		super();
		this.activity = activity;
	}

	// Hex-decodes the input, then undoes a chained XOR with the given key.
	public static String stringDecrypt(String str, int key) {
		try {
			String mappingTable = "";
			String encryptedString = str;
			int keyValue = key;
			int messageLength = encryptedString.length();
			byte[] decodedBytes = new byte[messageLength / 2];
			char[] inputChars = encryptedString.toCharArray();
			
			for (int i = 0; i < decodedBytes.length; i++) {
				int idx = i * 2;
				int val0 = mappingTable.indexOf(inputChars[idx]) << 4;
				int val1 = mappingTable.indexOf(inputChars[idx + 1]);
				decodedBytes[i] = (byte) (val0 | val1);
			}

			byte previousByte = (byte) (keyValue ^ 29);
			decodedBytes[0] = (byte) (decodedBytes[0] ^ 83);

			for (int i = 1; i < messageLength / 2; i++) {
				decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
			}

			return new String(decodedBytes, mappingTable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public void onError(okhttp3.Call call, Exception exception, int id) {
		Utils.loadDialog.dismiss();

	}


	public static void onVideoResponse(ShortVideoActivity$4 callback, String url) {
		callback.loadVideoDetail(url);
	}

	private void loadVideoDetail(String url) {

		HttpRequest request = new HttpRequest();
		request.url = UrlUtil.getUrl(stringDecrypt("", 85) + url.replace(stringDecrypt("", 85), ""));
		request.build().execute(new ShortVideoActivity$4$1(this, url));

	}

	@Override
	@SuppressLint("SimpleDateFormat")
	public void onResponse(String str, int id) {
		Utils.loadDialog.dismiss();
		boolean isLinkFound = false;
		try {
			if (str.contains(stringDecrypt("", 85))) {
				for (String url : Utils.JieQu(activity.context, str, stringDecrypt("", 85), "").split(stringDecrypt("", 85))) {
						new Thread(() -> loadVideoDetail(url)).start();
						}
					isLinkFound = true;
				}
			if (!isLinkFound) {
				TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
				activity.binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(activity.context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
				}
		} catch (Exception e) {
			e.printStackTrace();
			TransitionManager.beginDelayedTransition(activity.binding.getRoot());
			activity.binding.linear.setVisibility(View.INVISIBLE);
			Toast.makeText(activity.context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
		}
	}
}
