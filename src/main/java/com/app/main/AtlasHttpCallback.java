/*
 * Handles the HttpRequest response for AtlasActivity. When the body contains a marker, it slides
 * the list and button into view and cuts a section out with Utils.JieQu. Each piece split from
 * that section becomes a StringTaskRunnable, which requests the item's details on a background
 * pool and answers with AtlasHttpItemCallback. The button's ClickRouterThird walks the activity's
 * listmap, queues one Aria download per entry and opens DownActivity.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.databinding.ActivityAtlasBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.UrlUtil;
import com.app.xkrjk18.utils.Utils;
import com.arialyy.aria.core.Aria;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import okhttp3.Call;
import http.HttpRequest;

import callback.DialogActionListener;

class AtlasHttpCallback extends DialogActionListener {
	/**
	 * The listener, the runnables and the item callbacks all reach the screen through this
	 * reference.
	 */
	final AtlasActivity activity;
	public AtlasHttpCallback (AtlasActivity activity) {
		this.activity = activity;
	}
			/**
			 * Errors are ignored, so the list and button stay hidden.
			 */
			@Override
			public void onError (Call request, Exception error, int errcode) {
			}

			@SuppressLint("SimpleDateFormat")
			@Override
			public void onResponse (String result, int errcode) {
				try {
		// Without the marker, nothing is shown and no item requests start.
		if (result.contains(stringDecrypt("", 54))) {
			TransitionManager.beginDelayedTransition(((ActivityAtlasBinding) activity.binding).getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));
			((ActivityAtlasBinding) activity.binding).rv.setVisibility(View.VISIBLE);
			((ActivityAtlasBinding) activity.binding).fab.setVisibility(View.VISIBLE);
			// Each split piece, including any empty one, becomes one item request.
			for (String _data : Utils.JieQu(activity.context, result, stringDecrypt("", 54), "").split(stringDecrypt("", 54))) {
				StringTaskRunnable rn = new StringTaskRunnable(_data);
				// A new cached pool per item runs the requests concurrently, so rows can be added
				// in a different order from the split.
				Executors.newCachedThreadPool().execute(rn);
			}
			((ActivityAtlasBinding) activity.binding).fab.setOnClickListener(new ClickRouterThird(0));
		}
	} catch (Exception e) {
					e.printStackTrace();
	}
			}

	public static void onImageClick(AtlasHttpCallback callback, View view) {
		callback.new ClickRouterThird(0).onClick(view);
	}

	public static void onDetailDataLoaded(AtlasHttpCallback callback, String url) {
		// Calls run directly, so the request is started on the caller's thread rather than a pool.
		callback.new StringTaskRunnable(url).run();
	}

	class ClickRouterThird implements View.OnClickListener {
		int hold;
		public ClickRouterThird (int posit) {
			hold = posit;
		}

		// Queues every loaded item for download, then opens the download list.
		@Override
		public void onClick (View view) {
			for (int i = 0; i < AtlasActivity.getListmap(activity).size(); i++) {
				// The path joins the storage dir, the app name, a timestamp from this moment and
				// i. Appending i keeps names distinct when every file in one tap gets the same
				// timestamp.
				Aria.download(activity.context).load(String.valueOf(((HashMap) AtlasActivity.getListmap(activity).get(i)).get(stringDecrypt("", 54)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasActivity.getListmap(activity).get(i)).get(stringDecrypt("", 54)))).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 54) + activity.getString(R.string.app_name) + stringDecrypt("", 54) + new SimpleDateFormat(stringDecrypt("", 54)).format(new Date()) + i + stringDecrypt("", 54)).create();
			}
			// Opens the download list straight after queuing, without waiting for downloads to
			// start.
			activity.startActivity(new Intent(activity.context, DownActivity.class));
		}

	} class StringTaskRunnable implements Runnable {
						/**
						 * Keeps the raw piece, which is passed unchanged to the item callback as
						 * well as rewritten for the request.
						 */
						String url;

		public StringTaskRunnable (String url_String) {
			url = url_String;
		}
		@Override
		public void run () {
			HttpRequest request = new HttpRequest();
			request.url = UrlUtil.getUrl(stringDecrypt("", 54) + url.replace(stringDecrypt("", 54), ""));
			// AtlasHttpCallback.this is the enclosing callback, which gives the item callback its
			// path to the activity.
			request.build().execute(new AtlasHttpItemCallback(AtlasHttpCallback.this, url));
		}
	}

	// Decodes a hex string whose bytes are XOR-chained with the given key.
	public static String stringDecrypt(String str, int key) {
		try {
			byte[] bs = new byte[str.length() / 2];
			char[] cs = str.toCharArray();
			for (int i = 0; i < bs.length; i++)
				bs[i] = (byte) ("".indexOf(cs[2 * i]) << 4 | "".indexOf(cs[2 * i + 1]));
			// For key 54, 54 ^ 0x6f = 0x59.
			byte k = (byte) (key ^ 0x6f);
			bs[0] = (byte) (bs[0] ^ 0x4f);
			for (int i = 1; i < bs.length; i++)
				bs[i] = (byte) (bs[i] ^ bs[i - 1] ^ k);
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
