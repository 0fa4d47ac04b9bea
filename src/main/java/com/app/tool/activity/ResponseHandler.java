/*
 * Handles the reply to the search request sent by AbbreviationActivity. On success it closes the
 * loading dialog and empties the activity's shared result fields. It then parses the reply into a
 * list of strings, wraps each string in a single-entry map and shows the rows in a two-column
 * staggered grid. Tapping a row copies its string to the system clipboard and shows a short toast;
 * on error only the dialog is closed.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.AbbreviationAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;

class ResponseHandler extends DialogActionListener {
	final AbbreviationActivity activity;

	public ResponseHandler(AbbreviationActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onResponse(String response, int id) {
		Utils.loadDialog.dismiss();
		AbbreviationActivity.getMap(activity).clear();
		AbbreviationActivity.getListmap(activity).clear();
		try {
			// The reply's first and last characters are dropped before it is parsed as a JSON
			// object, so the reply must be at least two characters long; a shorter one makes
			// substring throw an exception that the catch below does not cover.
			HashMap<String, Object> characterInfoMap = JsonHelper.getInstance().fromJson(response.substring((int) 1, (int) (response.length() - 1)), new TypeToken<HashMap<String, Object>>(){}.getType());
			// The value under one key is serialized back to JSON and parsed again as a list of
			// strings, giving a typed list. A missing key parses to null, and toArray on it then
			// throws a NullPointerException, which is caught below.
			for(String item : ((ArrayList<String>) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(characterInfoMap.get(stringDecrypt("",117))), new TypeToken<ArrayList<String>>(){}.getType())).toArray(new String[0])) {
				// A new map per item keeps the rows separate; reusing one map would make every row
				// hold the last string.
				AbbreviationActivity.setMap(activity, new HashMap<>());
				AbbreviationActivity.getMap(activity).put(stringDecrypt("",117), item);
				AbbreviationActivity.getListmap(activity).add(AbbreviationActivity.getMap(activity));
			}
			// Animates the grid's change of layout and content.
			TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
			activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL));
			AbbreviationAdapter adapter = new AbbreviationAdapter(AbbreviationActivity.getListmap(activity));
			// Each click is passed to the private copy method below.
			adapter.setOnItemClickListener((view, item, position) -> copyItemToClipboard(view, item, position));
			activity.binding.rv.setAdapter(adapter);
		} catch (JsonParseException | NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		Utils.loadDialog.dismiss();
	}
	/**
	 * Uses the same decoding scheme as AbbreviationActivity.stringDecrypt, with different
	 * constants.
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
			byte k = (byte) (key ^ 28);
			byte prev = (byte) (112 ^ arr[0]);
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
	 * Static entry point that forwards to the instance method.
	 */
	public static void copyItemToClipboard(ResponseHandler handler, View view, HashMap item, int position) {
		handler.copyItemToClipboard(view, item, position);
	}

	/**
	 * Copies the row's string as plain text to the primary clip and confirms with a short toast;
	 * view and position are not used.
	 */
	private void copyItemToClipboard(View view, HashMap<String, Object> item, int position) {
		ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(stringDecrypt("",117));
		ClipData clip = ClipData.newPlainText(stringDecrypt("",117), String.valueOf(item.get(stringDecrypt("",117))));
		clipboard.setPrimaryClip(clip);
		Toast.makeText(activity.context, stringDecrypt("",117), Toast.LENGTH_SHORT).show();
	}
}
