package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;


import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.TypeCallback;
import com.app.xkrjk18.utils.UrlUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Date;

class ShortVideoActivity$4$1 extends TypeCallback {

	final ShortVideoActivity$4 parent;
	final String url;

	public ShortVideoActivity$4$1(ShortVideoActivity$4 parent, String url) {
		super();
		this.parent = parent;
		this.url = url;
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

			byte previousByte = (byte) (keyValue ^ 42);
			decodedBytes[0] = (byte) (decodedBytes[0] ^ 43);

			for (int i = 1; i < messageLength / 2; i++) {
				decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
			}

			return new String(decodedBytes, mappingTable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void onPlayClick(ShortVideoActivity$4$1 callback, View v1) {
		ActivityOptions.makeSceneTransitionAnimation((Activity) callback.parent.activity.context, v1, stringDecrypt("", 55));
		callback.parent.activity.startActivity(new Intent(callback.parent.activity.context, DownActivity.class));
	}

	@Override
	public void onError(okhttp3.Call call, Exception exception, int id) {

	}

	@Override
	@SuppressLint("")
	public void onResponse(String[] str, int id) {
		((Activity)parent.activity.context).runOnUiThread(() -> {
				if (str[0].contains(stringDecrypt("", 55))) {
					androidx.transition.TransitionManager.beginDelayedTransition(parent.activity.binding.getRoot());
					parent.activity.binding.linear.setVisibility(View.VISIBLE);
					Toast.makeText(parent.activity.context, stringDecrypt("", 55), Toast.LENGTH_SHORT).show();
					parent.activity.binding.videoview.setUrl(UrlUtil.getUrl(stringDecrypt("", 55) + url.replace(stringDecrypt("", 55), "")));
					parent.activity.binding.videoview.start();
					parent.activity.binding.button1.setOnClickListener(v -> {
							try {
								((ClipboardManager)v.getContext().getSystemService(stringDecrypt("", 55))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 55), UrlUtil.getUrl(stringDecrypt("", 55) + url)));
								Toast.makeText(parent.activity.context, stringDecrypt("", 55), Toast.LENGTH_SHORT).show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						});
					parent.activity.binding.button2.setOnClickListener(v -> {
							HttpBuilderTarget builder = Aria.download(parent.activity.context)
							    .load(UrlUtil.getUrl(stringDecrypt("", 55) + url.replace(stringDecrypt("", 55), "")))
								.ignoreCheckPermissions()
								.ignoreFilePathOccupy()
								.setExtendField(stringDecrypt("", 55));
							builder.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 55)).append(parent.activity.getString(R.string.app_name)).append(stringDecrypt("", 55)).append(new SimpleDateFormat(stringDecrypt("", 55)).format(new Date())).append(stringDecrypt("", 55)).toString()).create();
							Snackbar snackbar = Snackbar.make(parent.activity.binding.getRoot(), stringDecrypt("", 55), Snackbar.LENGTH_LONG);
							snackbar.setAction(stringDecrypt("", 55), new ClickRouterEighth(0, this));
							snackbar.show();
						});
				}
			});
	}
}
