/*
 * Shows a paged two-column list fetched over HTTP, with pull-to-refresh and load-more.
 * initActivity requests the first page for AvatarTwoInitCallback, refreshData reloads it for
 * AvatarTwoRefreshCallback, and loadMoreData appends the next page from an inline listener. All
 * three share map, listmap and pageOffset, which the callbacks reach through the static accessors
 * at the end of the class. No request is sent while Utils.isVPNConnected reports true.
 */
package com.app.tool.activity;

import android.content.res.Configuration;
import android.os.Bundle;


import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAvatarTwoBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.google.gson.reflect.TypeToken;
import android.view.View;

public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * Grid rows; the first-page and refresh callbacks replace this list, and load-more appends to
	 * it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	/**
	 * Row offset sent with each request, moved in steps of 30: 0, then 30, then 60.
	 */
	private int pageOffset = 0;
	private String sort = stringDecrypt("", 49);

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Status bar font and navigation icons are dark unless uiMode is exactly night plus normal
		// type.
		ImmersionBar.with(this)
				.transparentStatusBar()
				.titleBar(binding.toolbar)
				.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
				.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
				.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 49)));
		binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
		Utils.setBottomViewPadding(binding.rv, 10);

		if (!Utils.isVPNConnected(this)) {
			Utils.LoadingDialog(context);
			HttpRequest request = new HttpRequest();
			// The URL is fixed pieces plus an intent extra, the page offset and the sort value;
			// refreshData and loadMoreData repeat this layout, so change all three together.
			request.url = stringDecrypt("", 49) + getIntent().getStringExtra(stringDecrypt("", 49)) + stringDecrypt("", 49) + pageOffset + stringDecrypt("", 49) + sort;
			request.addHeader(stringDecrypt("", 49), stringDecrypt("", 49));
			request.addHeader(stringDecrypt("", 49), stringDecrypt("", 49));
			request.build().execute(new AvatarTwoInitCallback(this));
		}

		// 刷新和加载更多
		binding.srl.setOnRefreshListener(new ListItemListener(4, this));
		binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(refreshLayout));
	}

	private void refreshData(RefreshLayout srl) {
		if (!Utils.isVPNConnected(this)) {
			// Back to the first page; the refresh callback then replaces the whole list.
			pageOffset = 0;
			HttpRequest request = new HttpRequest();
			request.url = stringDecrypt("", 49) + getIntent().getStringExtra(stringDecrypt("", 49)) + stringDecrypt("", 49) + pageOffset + stringDecrypt("", 49) + sort;
			request.addHeader(stringDecrypt("", 49), stringDecrypt("", 49));
			request.addHeader(stringDecrypt("", 49), stringDecrypt("", 49));
			request.build().execute(new AvatarTwoRefreshCallback(this));
		}
	}

	private void loadMoreData(RefreshLayout srl) {
		if (!Utils.isVPNConnected(context)) {
			// Advanced before sending so the request asks for the next page, for example from 30
			// to 60.
			pageOffset += 30;
			HttpRequest request = new HttpRequest();
			request.url = stringDecrypt("", 49) + getIntent().getStringExtra(stringDecrypt("", 49)) + stringDecrypt("", 49) + pageOffset + stringDecrypt("", 49) + sort;
			request.addHeader(stringDecrypt("", 49), stringDecrypt("", 49));
			request.addHeader(stringDecrypt("", 49), stringDecrypt("", 49));
			// Inside this listener, stringDecrypt calls resolve to the inner method with its own
			// constants, while the URL and headers above were built with the activity's static
			// one.
			request.build().execute(new DialogActionListener() {
				// 还原加密的字符串
				public String stringDecrypt(String input, int key) {
					try {
						// Each pair of characters becomes one byte, with the high four bits from
						// the first character's alphabet index and the low four bits from the
						// second; an odd last character is dropped.
						int length = input.length() / 2;
						char[] chars = input.toCharArray();
						byte[] big = new byte[length];
						for (int i = 0; i < length; i++) {
							int pos = i * 2;
							int high = "".indexOf(chars[pos]) << 4;
							big[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
						}
						byte mask = (byte) (key ^ 0x1c);
						byte keyc = (byte) (big[0] ^ 0x3b);
						big[0] = keyc;
						// Chained XOR: out[i] = out[i-1] ^ in[i] ^ mask, so each byte depends on
						// all the bytes before it; any exception, such as an input under two
						// characters, returns the empty string.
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

				@Override
				public void onError(Call call, Exception exception, int requestId) {
					binding.srl.finishLoadMore(false);
					// Undoes the advance so the next attempt retries the same page: 30 goes back
					// to 0.
					pageOffset -= 30;
				}

				@Override
				public void onResponse(String response, int requestId) {
					binding.srl.finishLoadMore(true);
					try {
						map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
						}.getType());

						// Unwraps the body twice under the same key, first to a nested object,
						// then to the list inside that object.
						map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 4))), new TypeToken<HashMap<String, Object>>() {
						}.getType());
						listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(map.get(stringDecrypt("", 4))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
						listmap.addAll(listmap1);

						// 刷新数据
						binding.rv.setItemViewCacheSize(listmap.size());
						// The insert range starts at the size before the append: 30 rows plus a
						// 30-row page announces rows 30 to 59. Without an adapter, requireNonNull
						// throws a NullPointerException that the catch absorbs after the rows were
						// already appended.
						Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
					} catch (JsonParseException | NullPointerException e) {
						e.printStackTrace();
					}
				}
			});
		}
	}

	// 还原加密的字符串
	public static String stringDecrypt(String input, int key) {
		// Same decoding as the inner copy in loadMoreData, with mask key ^ 0x5b and 0x30 XORed
		// into the first byte.
		try {
			int length = input.length() / 2;
			char[] chars = input.toCharArray();
			byte[] big = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				int high = "".indexOf(chars[pos]) << 4;
				big[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			byte mask = (byte) (key ^ 0x5b);
			byte keyc = (byte) (big[0] ^ 0x30);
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
	 * Accessors for the callback classes; setListmap swaps the list reference, so later pages
	 * append to the list that was set last.
	 */
	public static HashMap<String, Object> getMap(AvatarTwoActivity activity) {
		return activity.map;
	}

	public static void setMap(AvatarTwoActivity activity, HashMap<String, Object> map) {
		activity.map = map;
	}

	public static ArrayList<HashMap<String, Object>> getListmap(AvatarTwoActivity activity) {
		return activity.listmap;
	}

	public static void setListmap(AvatarTwoActivity activity, ArrayList<HashMap<String, Object>> listmap) {
		activity.listmap = listmap;
	}

	/**
	 * Static bridges to the private loaders and to back navigation.
	 */
	public static void runRefreshLoad(AvatarTwoActivity act, RefreshLayout srl) {
		act.refreshData(srl);
	}

	public static void invokeLoadMore(AvatarTwoActivity act, RefreshLayout srl) {
		act.loadMoreData(srl);
	}

	public static void handleNavigationClick(AvatarTwoActivity act, View view) {
		act.onBackPressed();
	}
}
