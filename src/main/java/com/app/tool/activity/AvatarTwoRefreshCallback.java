/*
 * Handles a pull-to-refresh response for AvatarTwoActivity: it ends the refresh animation,
 * replaces the activity's rows with the first page, and installs a fresh adapter on a two-column
 * grid. Tapping a row opens a three-button dialog whose show listener is a DialogShowListener3.
 * The positive button queues an Aria download, the negative one opens BrowserActivity, and the
 * neutral one copies a value to the clipboard. Each dialog action dismisses the dialog before
 * acting.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.tool.adapter.AvatarTwoAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;

class AvatarTwoRefreshCallback extends DialogActionListener {
	private final AvatarTwoActivity activity;

	public AvatarTwoRefreshCallback(AvatarTwoActivity instance) {
		this.activity = instance;
	}

	@Override
	public void onError(Call call, Exception reason, int code) {
		// Only the refresh indicator is stopped; the rows and adapter stay as they were, while
		// refreshData has already reset the page offset to 0.
		activity.binding.srl.finishRefresh(false);
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onResponse(String payload, int statusCode) {
		// The indicator is marked successful before parsing, so a malformed body still ends the
		// refresh as a success.
		activity.binding.srl.finishRefresh(true);

		try {
			// Same two-step unwrap as the first-page callback: the nested value under one key is
			// read as an object, then the value under that key inside it is read as the row list.
			AvatarTwoActivity.setMap(activity, JsonHelper.getInstance().fromJson(payload, new TypeToken<HashMap<String, Object>>() {
			}.getType()));
			AvatarTwoActivity.setMap(activity, JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarTwoActivity.getMap(activity).get(stringDecrypt("", 60))), new TypeToken<HashMap<String, Object>>() {
			}.getType()));
			// This replaces the list reference, so rows appended by earlier load-more calls drop
			// out and later pages append to this list.
			AvatarTwoActivity.setListmap(activity, JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarTwoActivity.getMap(activity).get(stringDecrypt("", 60))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
			}.getType()));
			activity.binding.rv.setItemViewCacheSize(AvatarTwoActivity.getListmap(activity).size());
			TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());

			// A new adapter and layout manager are built on every successful refresh rather than
			// updating the old adapter.
			AvatarTwoAdapter recyclerAdapter = new AvatarTwoAdapter(AvatarTwoActivity.getListmap(activity));
			recyclerAdapter.setOnItemClickListener((view, item, position) -> showDetailDialog(this, view, item, position));

			activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
			activity.binding.rv.setAdapter(recyclerAdapter);
		}
		catch (JsonParseException | NullPointerException parseError) {
			parseError.printStackTrace();
		}
	}

	// 还原加密的字符串
	public static String stringDecrypt(String input, int key) {
		try {
			// Pairs of characters map to the high and low four bits of one byte; then out[i] =
			// out[i-1] ^ in[i] ^ mask, with mask key ^ 9 and 0x2f XORed into the first byte. Any
			// exception returns the empty string.
			int length = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] big = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "".indexOf(chars[pos]) << 4;
				big[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			byte mask = (byte) (key ^ 9);
			byte keyc = (byte) (big[0] ^ 0x2f);
			big[0] = keyc;
			for (int i = 1; i < length; i++) {
				keyc = (byte) (keyc ^ big[i] ^ mask);
				big[i] = keyc;
			}
			return new String(big, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Runs from the show listener, once the buttons exist; direct listeners replace the built-in
	 * dismiss, so each handler dismisses the dialog itself. By the code, the positive button
	 * downloads and the neutral one copies.
	 */
	private void setupDialogButtons(AlertDialog alert, HashMap ipa, DialogInterface dialogInterface) {
		Button btnCopylink = alert.getButton(AlertDialog.BUTTON_POSITIVE);
		Button btnOpenBrowser = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
		Button btnDownipa = alert.getButton(AlertDialog.BUTTON_NEUTRAL);

		btnCopylink.setOnClickListener(eb -> startDownload(alert, ipa, eb));
		btnOpenBrowser.setOnClickListener(eb -> launchBrowser(alert, ipa, eb));
		btnDownipa.setOnClickListener(eb -> copyUrl(alert, ipa, eb));
	}

	private void startDownload(AlertDialog alert, HashMap ipa, View v) {
		alert.dismiss();
		// Queues the download with the item value as both source and extended field, skipping the
		// permission and occupied-path checks.
		HttpBuilderTarget dtarget = Aria.download(activity.context)//
				.load(String.valueOf(ipa.get(stringDecrypt("", 60)))).ignoreCheckPermissions().ignoreFilePathOccupy()//
				.setExtendField(String.valueOf(ipa.get(stringDecrypt("", 60))));
		// Path: the external storage directory, a separator piece, the app name, another piece, a
		// SimpleDateFormat timestamp of the current time, and a closing piece.
		StringBuilder ipapath = new StringBuilder().append(FileUtil.getExternalStorageDir());
		ipapath.append(stringDecrypt("", 60)).append(activity.getString(R.string.app_name));
		ipapath.append(stringDecrypt("", 60)).append(new SimpleDateFormat(stringDecrypt("", 60)).format(new Date()));
		dtarget.setFilePath(ipapath.append(stringDecrypt("", 60)).toString()).create();
		// The long snackbar offers an action that opens DownActivity.
		Snackbar dipoSnack = Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 60), Snackbar.LENGTH_LONG);
		dipoSnack.setAction(stringDecrypt("", 60), btnsnack -> launchDownloads(btnsnack));
		dipoSnack.show();
	}

	private void copyUrl(AlertDialog alert, HashMap ipa, View v) {
		alert.dismiss();
		// The system service name, clip label, clip value and toast text all come from
		// stringDecrypt.
		ClipboardManager clipboardManager = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 60));
		ClipData clipData = ClipData.newPlainText(stringDecrypt("", 60), String.valueOf(ipa.get(stringDecrypt("", 60))));
		clipboardManager.setPrimaryClip(clipData);
		Toast.makeText(activity.context, stringDecrypt("", 60), Toast.LENGTH_SHORT).show();
	}

	private void launchBrowser(AlertDialog alert, HashMap ipa, View v) {
		alert.dismiss();
		// BrowserActivity receives the item value as a single string extra.
		activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 60), String.valueOf(ipa.get(stringDecrypt("", 60)))));
	}

	private void launchDownloads(View option) {
		activity.startActivity(new Intent(activity.context, DownActivity.class));
	}

	/**
	 * The buttons get null listeners here so that they exist; their real handlers are attached
	 * once the dialog is shown.
	 */
	public static void showDetailDialog(AvatarTwoRefreshCallback cb, View view, HashMap item, int position) {
		final HashMap<String, Object> ipa = (HashMap<String, Object>) item;
		MaterialAlertDialogBuilder alertBuilder = new MaterialAlertDialogBuilder(cb.activity.context)//
				.setNeutralButton(stringDecrypt("", 60), null)//
				.setNegativeButton(stringDecrypt("", 60), null)//
				.setPositiveButton(stringDecrypt("", 60), null);
		AlertDialog essayAlibt = alertBuilder.create();
		essayAlibt.setTitle(stringDecrypt("", 60));
		essayAlibt.setMessage(String.valueOf(ipa.get(stringDecrypt("", 60))));
		// The show listener receives this callback, the dialog and the row.
		essayAlibt.setOnShowListener(new DialogShowListener3(cb, essayAlibt, ipa, 0));
		essayAlibt.show();
	}

	/**
	 * Static bridges to the private dialog helpers for callers that hold a callback instance.
	 */
	public static void setupDialogButtons(AvatarTwoRefreshCallback cb, AlertDialog alert, HashMap ipa, DialogInterface dialogInterface) {
		cb.setupDialogButtons(alert, ipa, dialogInterface);
	}

	public static void downloadFile(AvatarTwoRefreshCallback cb, AlertDialog alert, HashMap ipa, View v) {
		cb.startDownload(alert, ipa, v);
	}

	public static void openInBrowser(AvatarTwoRefreshCallback cb, AlertDialog alert, HashMap ipa, View v) {
		cb.launchBrowser(alert, ipa, v);
	}

	public static void copyToClipboard(AvatarTwoRefreshCallback cb, AlertDialog alert, HashMap ipa, View v) {
		cb.copyUrl(alert, ipa, v);
	}

	public static void openDownloads(AvatarTwoRefreshCallback cb, View option) {
		cb.launchDownloads(option);
	}
}
