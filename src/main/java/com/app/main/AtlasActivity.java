/*
 * Shows a list of images fetched from a remote API. initActivity styles the system bars and card
 * corners, attaches a ShortVideoAdapter built over listmap to the RecyclerView, and then calls
 * initData. initData picks an entry of FirstActivity.atlas_api by an intent index and passes its
 * fields to getVideoUrl. getVideoUrl sends an HttpRequest or a FormRequest whose callback holds
 * this activity and fills the adapter later. Those callback classes reach listmap and the adapter
 * through the static accessors, so both are state shared with them.
 */
package com.app.main;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.xkrjk18.adapter.ShortVideoAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAtlasBinding;
import com.app.xkrjk18.utils.UrlUtil;
import com.app.xkrjk18.utils.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import request.FormRequest;
import http.HttpRequest;

public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {

	private ShortVideoAdapter shortVideoAdapter;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentBar();
		immersionBar.statusBarColor(R.color.blue);
		immersionBar.fitsSystemWindows(true);
		immersionBar.statusBarDarkFont(false);
		// The value 33 is UI_MODE_TYPE_NORMAL combined with UI_MODE_NIGHT_YES, and only that exact
		// value turns dark navigation icons off; any other mode value is treated as day.
		boolean isMODE_NIGHT = getResources().getConfiguration().uiMode != 33;
		immersionBar.navigationBarDarkIcon(isMODE_NIGHT);
		immersionBar.init();
		binding.back.setOnClickListener(new IndexedClickListener(0, this));
		Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
		Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
		// With 9999 cached views, rows that scroll out stay bound instead of being rebound on
		// return.
		binding.rv.setItemViewCacheSize(9999);
		// The adapter is created and attached before initData runs, so item callbacks never find
		// it null when they call addData.
		shortVideoAdapter = new ShortVideoAdapter(listmap);
		shortVideoAdapter.setOnItemClickListener(
				(view, map, position) -> {
				});
		// Each map that an item callback adds slides in from the bottom over 200 ms.
		RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
		animator.setAddDuration(200);
		binding.rv.setItemAnimator(animator);
		binding.rv.setAdapter(shortVideoAdapter);
		// Runs last because its responses write into the RecyclerView and adapter set up above.
		initData();
	}


	private void initData () {
		// A missing extra yields index 0, the first atlas_api entry; an index past the end throws
		// from get.
		int i = getIntent().getIntExtra(stringDecrypt("", 75), 0);
		// All arguments come from the same atlas_api entry. The JSON body has a placeholder
		// replaced with UrlUtil.getUrl of a host extra before Gson parses it into a string map.
		// The raw host extra goes last.
		getVideoUrl(String.valueOf(FirstActivity.atlas_api.get(i).get(stringDecrypt("", 75))), String.valueOf(FirstActivity.atlas_api.get(i).get(stringDecrypt("", 75))), (HashMap<String, String>) new com.google.gson.Gson().fromJson(String.valueOf(FirstActivity.atlas_api.get(i).get(stringDecrypt("", 75))), new com.google.gson.reflect.TypeToken<HashMap<String, String>>(){}.getType()), (HashMap<String, String>) new com.google.gson.Gson().fromJson(String.valueOf(FirstActivity.atlas_api.get(i).get(stringDecrypt("", 75))).replace(stringDecrypt("", 75), UrlUtil.getUrl(getIntent().getStringExtra(stringDecrypt("", 75)))), new com.google.gson.reflect.TypeToken<HashMap<String, String>>(){}.getType()), getIntent().getStringExtra(stringDecrypt("", 75)));

	}
	/**
	 * _b selects the request type; a value matching neither test sends nothing, so the list stays
	 * hidden.
	 */
	private void getVideoUrl (final String url, final String _b, HashMap<String, String> head, HashMap<String, String> body, String host) {
		if (_b.equals(stringDecrypt("", 75))) {
			HttpRequest request = new HttpRequest();
			request.headers = head;
			request.params = body;
			// Only the HttpRequest path appends UrlUtil.getUrl(host) to the base url; the form
			// path uses url unchanged.
			request.url = url + UrlUtil.getUrl(host);
			request.build().execute(new AtlasHttpCallback(this));
		}
		if (_b.equals(stringDecrypt("", 75))) {
			FormRequest request = new FormRequest();
			request.headers = head;
			request.params = body;
			request.url = url;
			request.build().execute(new AtlasFormCallback(this));
		}
	}

	/**
	 * Target of the back button's listener; it simply closes the screen.
	 */
	public static void onAtlasViewClick(AtlasActivity act, View v) {
		act.onBackPressed();
	}

	// the image list's item listener: a tap does nothing
	public static void onItemClick(View view, HashMap map, int position) {
	}

	/**
	 * Gives the callback classes the same list the adapter was built over, for the download loop.
	 */
	public static ArrayList getListmap(AtlasActivity activity) {
		return activity.listmap;
	}

	/**
	 * Lets item callbacks append rows to this activity's adapter.
	 */
	public static ShortVideoAdapter getShortVideoAdapter(AtlasActivity activity) {
		return activity.shortVideoAdapter;
	}

	// Decodes a hex string whose bytes are XOR-chained with the given key.
	public static String stringDecrypt(String str, int key) {
		try {
			// Two hex characters make one byte, so an odd trailing character is ignored.
			byte[] bs = new byte[str.length() / 2];
			char[] cs = str.toCharArray();
			for (int i = 0; i < bs.length; i++)
				bs[i] = (byte) ("".indexOf(cs[2 * i]) << 4 | "".indexOf(cs[2 * i + 1]));
			// For key 75, 75 ^ 0x42 = 0x09, and that value is mixed into every byte after the
			// first.
			byte k = (byte) (key ^ 0x42);
			bs[0] = (byte) (bs[0] ^ 0x3a);
			for (int i = 1; i < bs.length; i++)
				bs[i] = (byte) (bs[i] ^ bs[i - 1] ^ k);
			return new String(bs, "");
		} catch (Exception e) {
			// Any parse or charset failure is printed and swallowed, so callers get a string
			// rather than an exception.
			e.printStackTrace();
			return "";
		}
	}


}
