/*
 * Handles the first-page response for AvatarTwoActivity: it closes the loading dialog, parses the
 * rows into the activity's list, and installs a fresh adapter on a two-column grid. Tapping a row
 * opens a three-button dialog. The positive button queues an Aria download, the negative one opens
 * BrowserActivity, and the neutral one copies a value to the clipboard. Button listeners are
 * attached in the dialog's show listener, and each dialog action dismisses the dialog itself.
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
import com.app.media.tool.Utils;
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

class AvatarTwoInitCallback extends DialogActionListener {

	private final AvatarTwoActivity activity;

	public AvatarTwoInitCallback(AvatarTwoActivity instance) {
		this.activity = instance;
	}

	@Override
	public void onError(Call call, Exception exception, int requestId) {
		// Only the loading dialog is closed; no adapter is installed, so the list stays empty
		// until a refresh succeeds.
		Utils.loadDialog.dismiss();
	}

	@SuppressLint("SimpleDateFormat")
	@Override
	public void onResponse(String response, int requestId) {
		Utils.loadDialog.dismiss();

		try {
			// The whole body is parsed first; the next two steps read a nested value under the
			// same key, first as an object and then, from that object, as the row list.
			AvatarTwoActivity.setMap(activity, JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
			}.getType()));

			AvatarTwoActivity.setMap(activity, JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarTwoActivity.getMap(activity).get(stringDecrypt("", 114))), new TypeToken<HashMap<String, Object>>() {
			}.getType()));
			// A missing key gives a null list through the JSON round trip, and the size call below
			// then throws a NullPointerException that the catch swallows, with map already
			// replaced.
			AvatarTwoActivity.setListmap(activity, JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarTwoActivity.getMap(activity).get(stringDecrypt("", 114))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
			}.getType()));
			// 刷新数据
			activity.binding.rv.setItemViewCacheSize(AvatarTwoActivity.getListmap(activity).size());
			// Animates the grid change caused by the adapter swap below.
			TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
			AvatarTwoAdapter adapter2 = new AvatarTwoAdapter(AvatarTwoActivity.getListmap(activity));
			adapter2.setOnItemClickListener((view, item, position) -> showDetailDialog(this, view, item, position));

			// A new layout manager and adapter on each success replace whatever the grid showed
			// before.
			activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 2));
			activity.binding.rv.setAdapter(adapter2);
		} catch (JsonParseException | NullPointerException e) {
			e.printStackTrace();
		}
	}

	// 还原加密的字符串
	public static String stringDecrypt(String input, int key) {
		try {
			// Decodes character pairs into bytes and undoes a chained XOR, out[i] = out[i-1] ^
			// in[i] ^ mask, with mask key ^ 0x66 and 0x6a XORed into the first byte; failures
			// return the empty string.
			int length = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] big = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "".indexOf(chars[pos]) << 4;
				big[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			byte mask = (byte) (key ^ 0x66);
			byte keyc = (byte) (big[0] ^ 0x6a);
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
	 * The buttons exist only once the dialog is shown, so this runs from the show listener.
	 * Setting click listeners directly on the buttons replaces the dialog's own dismiss-on-click,
	 * so each handler dismisses the dialog explicitly.
	 */
	private void setupDialogButtons(AlertDialog dialog, HashMap ipa, DialogInterface dialogInterface) {
		Button button1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		Button button2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		Button button3 = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
		button1.setOnClickListener(view -> startDownload(dialog, ipa, view));
		button2.setOnClickListener(view -> openInBrowser(dialog, ipa, view));
		button3.setOnClickListener(view -> {
			dialog.dismiss();
			ClipboardManager clipboardManager = (ClipboardManager) activity.context.getSystemService(stringDecrypt("", 114));
			ClipData clipData = ClipData.newPlainText(stringDecrypt("", 114), String.valueOf(ipa.get(stringDecrypt("", 114))));
			clipboardManager.setPrimaryClip(clipData);
			Toast.makeText(activity.context, stringDecrypt("", 114), Toast.LENGTH_SHORT).show();
		});
	}

	private void startDownload(AlertDialog dialog, HashMap ipa, View view) {
		dialog.dismiss();
		// The download is created with the item's value as both source and extended field,
		// ignoring permission checks and an already occupied path.
		HttpBuilderTarget target = Aria.download(activity.context)//
				.load(String.valueOf(ipa.get(stringDecrypt("", 114)))).ignoreCheckPermissions().ignoreFilePathOccupy()//
				.setExtendField(String.valueOf(ipa.get(stringDecrypt("", 114))));
		// Target path: the external storage directory, then a separator piece, the app name,
		// another piece, the current time formatted by SimpleDateFormat, and a final piece.
		StringBuilder path = new StringBuilder().append(FileUtil.getExternalStorageDir());
		path.append(stringDecrypt("", 114)).append(activity.getString(R.string.app_name));
		path.append(stringDecrypt("", 114)).append(new SimpleDateFormat(stringDecrypt("", 114)).format(new Date()));
		target.setFilePath(path.append(stringDecrypt("", 114)).toString()).create();

		// The snackbar action opens DownActivity.
		Snackbar snack = Snackbar.make(activity.binding.getRoot(), stringDecrypt("", 114), Snackbar.LENGTH_LONG);
		snack.setAction(stringDecrypt("", 114), v -> openDownloads(v));
		snack.show();
	}

	private void openInBrowser(AlertDialog dialog, HashMap ipa, View view) {
		dialog.dismiss();
		activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 114), String.valueOf(ipa.get(stringDecrypt("", 114)))));
	}

	private void openDownloads(View view) {
		activity.startActivity(new Intent(activity.context, DownActivity.class));
	}

	/**
	 * Builds the dialog with null button listeners so that the buttons exist, then sets the title
	 * and the message, which comes from the tapped row.
	 */
	public static void showDetailDialog(AvatarTwoInitCallback cb, View view, HashMap item, int position) {
		final HashMap<String, Object> finalipa = (HashMap<String, Object>) item;
		MaterialAlertDialogBuilder ipaBuilder = new MaterialAlertDialogBuilder(cb.activity.context)//
				.setNeutralButton(stringDecrypt("", 114), null)//
				.setNegativeButton(stringDecrypt("", 114), null)//
				.setPositiveButton(stringDecrypt("", 114), null);
		AlertDialog ipaAlert = ipaBuilder.create();
		ipaAlert.setTitle(stringDecrypt("", 114));
		ipaAlert.setMessage(String.valueOf(finalipa.get(stringDecrypt("", 114))));
		ipaAlert.setOnShowListener(dialog -> cb.setupDialogButtons(ipaAlert, finalipa, dialog));
		ipaAlert.show();
	}

	/**
	 * Static bridges that let callers reach the private dialog helpers through an explicit
	 * callback instance.
	 */
	public static void setupDialogButtons(AvatarTwoInitCallback cb, AlertDialog dialog, HashMap ipa, DialogInterface dialogInterface) {
		cb.setupDialogButtons(dialog, ipa, dialogInterface);
	}

	public static void downloadFile(AvatarTwoInitCallback cb, AlertDialog dialog, HashMap ipa, View view) {
		cb.startDownload(dialog, ipa, view);
	}

	public static void openInBrowser(AvatarTwoInitCallback cb, AlertDialog dialog, HashMap ipa, View view) {
		cb.openInBrowser(dialog, ipa, view);
	}

	public static void openDownloads(AvatarTwoInitCallback cb, View view) {
		cb.openDownloads(view);
	}

}
