/*
 * Handles the FormRequest response for AtlasActivity. When the body contains a marker, it slides
 * the list and button into view and cuts a section out with Utils.JieQu. It splits that section
 * into item paths and starts one HttpRequest per path on a background executor, and
 * AtlasFormItemCallback answers each one. The button's ClickRouterFourth later walks the
 * activity's listmap, queues one Aria download per entry and opens DownActivity.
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

class AtlasFormCallback extends DialogActionListener {
	/**
	 * The nested listener and the item callbacks all reach the screen through this reference.
	 */
	final AtlasActivity activity;
	public AtlasFormCallback (AtlasActivity activity) {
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
					if (result.contains(stringDecrypt("", 58))) {
						TransitionManager.beginDelayedTransition(((ActivityAtlasBinding) activity.binding).getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));
						((ActivityAtlasBinding) activity.binding).rv.setVisibility(View.VISIBLE);
						((ActivityAtlasBinding) activity.binding).fab.setVisibility(View.VISIBLE);
						// Each split piece becomes one request, including empty pieces produced by
						// adjacent separators.
						for (String _data : Utils.JieQu(activity.context, result, stringDecrypt("", 58), "").split(stringDecrypt("", 58))) {
							// Inside the lambda, this is the enclosing AtlasFormCallback, which
							// the item callback keeps as its parent.
							Runnable runnable = () -> {
								HttpRequest request = new HttpRequest();
								request.url = UrlUtil.getUrl(stringDecrypt("", 58) + _data.replace(stringDecrypt("", 58), ""));
								request.build().execute(new AtlasFormItemCallback(this, _data));
							};
							// A new cached pool per item runs the requests concurrently, so rows
							// can be added in a different order from the split.
							Executors.newCachedThreadPool().execute(runnable);
						}
						((ActivityAtlasBinding) activity.binding).fab.setOnClickListener(new ClickRouterFourth(0));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

	public static void onImageClick(AtlasFormCallback callback, View view) {
		// Builds a fresh router, since its position argument is just stored.
		callback.new ClickRouterFourth(0).onClick(view);
	}

	class ClickRouterFourth implements View.OnClickListener {
		int hold;
		public ClickRouterFourth (int posit) {
			hold = posit;
		}

		// Queues every loaded item for download, then opens the download list.
		@Override
		public void onClick (View view) {
			for (int i = 0; i < AtlasActivity.getListmap(activity).size(); i++) {
				// The path joins the storage dir, the app name, a timestamp from this moment and
				// i. Appending i keeps names distinct when every file in one tap gets the same
				// timestamp.
				Aria.download(activity.context).load(String.valueOf(((HashMap) AtlasActivity.getListmap(activity).get(i)).get(stringDecrypt("", 58)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(((HashMap) AtlasActivity.getListmap(activity).get(i)).get(stringDecrypt("", 58)))).setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("", 58) + activity.getString(R.string.app_name) + stringDecrypt("", 58) + new SimpleDateFormat(stringDecrypt("", 58)).format(new Date()) + i + stringDecrypt("", 58)).create();
			}
			// Opens the download list straight after queuing, without waiting for downloads to
			// start.
			activity.startActivity(new Intent(activity.context, DownActivity.class));
		}

	}

	// Decodes a hex string whose bytes are XOR-chained with the given key.
	public static String stringDecrypt(String str, int key) {
		try {
			byte[] bs = new byte[str.length() / 2];
			char[] cs = str.toCharArray();
			for (int i = 0; i < bs.length; i++)
				bs[i] = (byte) ("".indexOf(cs[2 * i]) << 4 | "".indexOf(cs[2 * i + 1]));
			// For key 58, 58 ^ 0x4d = 0x77.
			byte k = (byte) (key ^ 0x4d);
			bs[0] = (byte) (bs[0] ^ 0x39);
			for (int i = 1; i < bs.length; i++)
				bs[i] = (byte) (bs[i] ^ bs[i - 1] ^ k);
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}
