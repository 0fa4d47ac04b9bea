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

class ShortVideoActivity$5$1 extends TypeCallback {

	final ShortVideoActivity$5	parent;

	final String url;

	public ShortVideoActivity$5$1(ShortVideoActivity$5 parent, String url) {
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

			byte previousByte = (byte) (keyValue ^ 122);
			decodedBytes[0] = (byte) (decodedBytes[0] ^ 63);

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

	}

	@Override
	@SuppressLint("")
	public void onResponse(String[] str, int id) {
		((Activity)parent.activity.context).runOnUiThread(() -> {
				if (str[0].contains(stringDecrypt("", 21))) {
					androidx.transition.TransitionManager.beginDelayedTransition(parent.activity.binding.getRoot());
					parent.activity.binding.linear.setVisibility(View.VISIBLE);
					Toast.makeText(parent.activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
					parent.activity.binding.videoview.setUrl(UrlUtil.getUrl(stringDecrypt("", 21) + url.replace(stringDecrypt("", 21), "")));
					parent.activity.binding.videoview.start();
					parent.activity.binding.button1.setOnClickListener(v -> copyVideo(url, v));
					parent.activity.binding.button2.setOnClickListener(v -> downloadVideoFile(url, v));
				}
			});
	}

	public static void onVideoItemClick(ShortVideoActivity$5$1 callback, String url, View view) {
		callback.copyVideo(url, view);
	}

	public static void onVideoItemAction(ShortVideoActivity$5$1 callback, String url, View view) {
		callback.downloadVideoFile(url, view);
	}

	public static void onDownloadClick(ShortVideoActivity$5$1 callback, View view) {
		callback.openDownloadsScreen(view);
	}

	private void downloadVideoFile(String url, View view) {
		HttpBuilderTarget builder = Aria.download(parent.activity.context)
										.load(UrlUtil.getUrl(stringDecrypt("", 21) + url.replace(stringDecrypt("", 21), "")))
										.ignoreCheckPermissions()
										.ignoreFilePathOccupy()
										.setExtendField(stringDecrypt("", 21));
		builder.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 21)).append(parent.activity.getString(R.string.app_name)).append(stringDecrypt("", 21)).append(new SimpleDateFormat(stringDecrypt("", 21)).format(new Date())).append(stringDecrypt("", 21)).toString()).create();
		Snackbar snackbar = Snackbar.make(parent.activity.binding.getRoot(), stringDecrypt("", 21), Snackbar.LENGTH_LONG);
		snackbar.setAction(stringDecrypt("", 21), v -> openDownloadsScreen(v));
		snackbar.show();
	}

	private void copyVideo(String url, View view) {
		try {
			((ClipboardManager)view.getContext().getSystemService(stringDecrypt("", 21))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 21), UrlUtil.getUrl(stringDecrypt("", 21) + url)));
			Toast.makeText(parent.activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openDownloadsScreen(View view) {
		android.app.ActivityOptions options = android.app.ActivityOptions.makeSceneTransitionAnimation((Activity)parent.activity.context, view, stringDecrypt("", 21));
		parent.activity.startActivity(new Intent(parent.activity.context, DownActivity.class));
	}
}
