/*
 * Shows a paged list fetched from a remote JSON endpoint inside a pull-to-refresh layout, and lets
 * a tapped row open in BrowserActivity after a dialog. refresh stores the query text and triggers
 * the layout's refresh, whose listener runs refreshData, while the load-more gesture runs
 * loadMoreData. Both send the same JSON body built from the query and the offset ye, then parse a
 * nested object in the reply into a list of maps. refreshData replaces listmap and builds a new
 * adapter over it, and loadMoreData appends to listmap and notifies the adapter the last
 * successful refresh created.
 */
package com.app.xkrjk18.tool.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.PanTwoAdapter;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.MediaType;
import okhttp3.Call;

import http.HttpRequest;

import callback.DialogActionListener;

import json.JsonHelper;

public class PanTwoFragment extends BaseFragment<FragmentPanBinding> {
	/**
	 * Rows behind the adapter; a refresh replaces this reference with the parsed list, and
	 * load-more appends into it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the latest load-more page, used to work out where the new rows start.
	 */
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
	/**
	 * Query text set by refresh and sent by both requests; null until refresh is first called.
	 */
	private String string;
	/**
	 * Offset sent with each request: 1 after a refresh, then 21, 41 and so on as pages load, and
	 * stepped back by 20 when a load fails.
	 */
	private int ye = 1;

	@Override
	public void lazyLoad() {

	}

	@Override
	public void onInitView(Bundle savedInstanceState, FragmentPanBinding binding, FragmentActivity activity) {
		binding.rv.setItemViewCacheSize(9999);
		Utils.setBottomViewPadding(binding.rv, 10);
		// These listeners are what autoRefresh and the load-more gesture reach, so onInitView must
		// run before refresh is called.
		binding.srl.setOnRefreshListener(srlSmartRefreshLayout -> refreshData(binding, srlSmartRefreshLayout));
		binding.srl.setOnLoadMoreListener(srlSmartRefreshLayout -> loadMoreData(binding, srlSmartRefreshLayout));
	}

	/**
	 * The query is stored before autoRefresh so the request fired through the refresh listener
	 * carries it; 0 means no delay.
	 */
	public void refresh(String string) {
		this.string = string;
		binding.srl.autoRefresh(0);
	}

	/**
	 * Static entry for callers holding the fragment and binding separately; it forwards to the
	 * private refreshData.
	 */
	public static void refreshList(PanTwoFragment fragment, FragmentPanBinding binding, RefreshLayout refreshState) {
		fragment.refreshData(binding, refreshState);
	}

	private void refreshData(FragmentPanBinding binding, RefreshLayout refreshState) {
		// A refresh always restarts from the first offset, dropping any load-more progress.
		ye = 1;
		HashMap<String, Object> _param = new HashMap<>();
		// Every key and fixed value here comes from the fragment's stringDecrypt with key 34; the
		// 20 matches the step loadMoreData adds to ye.
		_param.put(stringDecrypt("", 34), string);
		_param.put(stringDecrypt("", 34), ye);
		_param.put(stringDecrypt("", 34), 20);
		_param.put(stringDecrypt("", 34), stringDecrypt("", 34));
		_param.put(stringDecrypt("", 34), stringDecrypt("", 34));
		_param.put(stringDecrypt("", 34), false);
		final HttpRequest internet = new HttpRequest();
		internet.url = stringDecrypt("", 34);
		internet.content = JsonHelper.getInstance().toJson(_param);
		internet.mediaType = MediaType.parse(stringDecrypt("", 34));
		// Sends the WebView default user agent for this context as a header.
		internet.addHeader(stringDecrypt("", 34), WebSettings.getDefaultUserAgent(context));
		internet.build().enqueue(new DialogActionListener() {
			// Turns each pair of characters into one byte, then undoes a chained XOR over the bytes.
			public static String stringDecrypt(String encoded, int key) {
				// Unqualified calls inside this listener, such as those for the reply's keys,
				// resolve to this nested method and its constants rather than the fragment's, so
				// moving a call out of the callback changes its result.
				try {
					int length = encoded.length() / 2;
					char[] chars = encoded.toCharArray();
					byte[] bytes = new byte[length];
					for (int index = 0; index < length; index++) {
						int pos = index * 2;
						int high = "".indexOf(chars[pos]) << 4;
						bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
					}
					// With key 2 the mask is 0x02 ^ 0x23 = 0x21; each output byte is the previous
					// output XOR the raw byte XOR the mask, so raw 0x40, 0x41 give 0x55, then 0x55
					// ^ 0x41 ^ 0x21 = 0x35.
					byte mask = (byte) (key ^ 0x23);
					byte current = (byte) (bytes[0] ^ 0x15);
					bytes[0] = current;
					for (int index = 1; index < length; index++) {
						current = (byte) (current ^ bytes[index] ^ mask);
						bytes[index] = current;
					}
					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onResponse(String _response, int responseCode) {
				// The refresh is marked successful before parsing, so a malformed reply still
				// stops the spinner.
				binding.getRoot().finishRefresh(true);
				try {
					listmap.clear();
					// the shown list is emptied with it
					if (binding.rv.getAdapter() != null) binding.rv.getAdapter().notifyDataSetChanged();
					// The reply is read as a map, one nested value is re-serialized and read as a
					// map, and a value in that is read as a list of maps.
					HashMap<String, Object> _map = JsonHelper.getInstance().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
					}.getType());
					HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(_map.get(stringDecrypt("", 2))), new TypeToken<HashMap<String, Object>>() {
					}.getType());
					listmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 2))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
					}.getType());
					// Animates the list's layout change when the new adapter is set below.
					TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
					BaseAdapter adapter = new PanTwoAdapter(listmap);
					adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (view, item, position) -> {
						// Buttons get null listeners here and real ones once shown, because
						// getButton only returns them then; a listener set on the button view
						// skips the automatic dismiss, so each handler dismisses explicitly.
						AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
								.setNeutralButton(stringDecrypt("", 2), null)
								.setPositiveButton(stringDecrypt("", 2), null)
								.create();
						alertDialog.setTitle(HtmlCompat.fromHtml(String.valueOf(item.get(stringDecrypt("", 2))), 63));
						alertDialog.setMessage(String.valueOf(item.get(stringDecrypt("", 2))));
						alertDialog.setOnShowListener(dialogInterface -> {
							View positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
							View neutralButton = alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
							positiveButton.setOnClickListener(v -> {
								alertDialog.dismiss();
								startActivity(new Intent(context, BrowserActivity.class)
										.putExtra(stringDecrypt("", 2), String.valueOf(item.get(stringDecrypt("", 2)))));
							});
							neutralButton.setOnClickListener(v -> alertDialog.dismiss());
						});
						alertDialog.show();
					});
					binding.rv.setAdapter(adapter);
				} catch (JsonParseException | NullPointerException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Call call, Exception error, int responseCode) {
				// The list is left as it was; only the refresh is reported as failed.
				binding.getRoot().finishRefresh(false);
			}
		});
	}


	public static void loadMore(PanTwoFragment fragment, FragmentPanBinding binding, RefreshLayout refreshState) {
		fragment.loadMoreData(binding, refreshState);
	}

	private void loadMoreData(FragmentPanBinding binding, RefreshLayout refreshState) {
		// The offset advances before sending; onError undoes this so a retry asks for the same
		// offset.
		ye+=20;
		HashMap<String, Object> _param = new HashMap<>();
		_param.put(stringDecrypt("", 34), string);
		_param.put(stringDecrypt("", 34), ye);
		_param.put(stringDecrypt("", 34), 20);
		_param.put(stringDecrypt("", 34), stringDecrypt("", 34));
		_param.put(stringDecrypt("", 34), stringDecrypt("", 34));
		_param.put(stringDecrypt("", 34), false);
		final HttpRequest internet = new HttpRequest();
		internet.url = stringDecrypt("", 34);
		internet.content = JsonHelper.getInstance().toJson(_param);
		internet.mediaType = MediaType.parse(stringDecrypt("", 34));
		internet.addHeader(stringDecrypt("", 34), WebSettings.getDefaultUserAgent(context));
		internet.build().enqueue(new DialogActionListener() {
			// Turns each pair of characters into one byte, then undoes a chained XOR over the bytes.
			public static String stringDecrypt(String encoded, int key) {
				try {
					int length = encoded.length() / 2;
					char[] chars = encoded.toCharArray();
					byte[] bytes = new byte[length];
					for (int index = 0; index < length; index++) {
						int pos = index * 2;
						int high = "".indexOf(chars[pos]) << 4;
						bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
					}
					// With key 60 the mask is 0x3C ^ 0x2A = 0x16, so these keys decode differently
					// from the refresh listener's.
					byte mask = (byte) (key ^ 0x2a);
					byte current = (byte) (bytes[0] ^ 0x6b);
					bytes[0] = current;
					for (int index = 1; index < length; index++) {
						current = (byte) (current ^ bytes[index] ^ mask);
						bytes[index] = current;
					}
					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onResponse(String _response, int responseCode) {
				// Load-more is marked successful before parsing, as refreshData does for refresh.
				binding.getRoot().finishLoadMore(true);
				try {
					morelistmap.clear();
					HashMap<String, Object> _map = JsonHelper.getInstance().fromJson(_response, new TypeToken<HashMap<String, Object>>() {
					}.getType());
					HashMap<String, Object> data = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(_map.get(stringDecrypt("", 60))), new TypeToken<HashMap<String, Object>>() {
					}.getType());
					morelistmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 60))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
					}.getType());
					// Appends into the list the adapter was built over by the last successful
					// refresh.
					listmap.addAll(morelistmap);
					// The inserted range starts at the old size: 20 rows plus a 20-row page give
					// start 40 - 20 = 20 and count 20; with no adapter, requireNonNull throws
					// after the rows were appended, and the catch absorbs it.
					Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
				} catch (JsonParseException | NullPointerException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(Call call, Exception error, int responseCode) {
				binding.getRoot().finishLoadMore(false);
				// the page failed, so step the offset back for the next attempt
				ye-=20;
			}
		});
	}

	// Turns each pair of characters into one byte, then undoes a chained XOR over the bytes.
	public static String stringDecrypt(String encoded, int key) {
		try {
			// An odd trailing character is ignored; empty input makes bytes[0] below throw, which
			// the catch turns into an empty string.
			int length = encoded.length() / 2;
			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[length];
			for (int index = 0; index < length; index++) {
				int pos = index * 2;
				int high = "".indexOf(chars[pos]) << 4;
				bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
			}
			// Called throughout with key 34, giving mask 0x22 ^ 0x29 = 0x0B, while the first byte
			// is only XORed with 0xB.
			byte mask = (byte) (key ^ 0x29);
			byte current = (byte) (bytes[0] ^ 0xb);
			bytes[0] = current;
			for (int index = 1; index < length; index++) {
				current = (byte) (current ^ bytes[index] ^ mask);
				bytes[index] = current;
			}
			// Any failure, including the charset lookup, is printed and yields an empty string.
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
