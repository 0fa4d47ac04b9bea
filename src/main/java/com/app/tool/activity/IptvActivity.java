/*
 * Builds a searchable grid of entries from one delimited source string and opens the player for a
 * tapped entry. Each piece of the source gets an uppercase pinyin spelling and its first letter,
 * the entries are sorted and also grouped into letter buckets, and the sorted list feeds a
 * two-column adapter. Typing in the search field swaps the adapter data between the full list and
 * a filtered copy. The listmap1 list is built once in initActivity and then shared, read-only, by
 * the search watcher and filter.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.movie.activity.PlayerActivity;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityIptvBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.ButtonAdapter;
import com.app.xkrjk18.tool.utils.CharacterParser;
import com.app.xkrjk18.tool.utils.PinyinComparator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class IptvActivity extends BaseActivity<ActivityIptvBinding> {

	private CharacterParser characterParser;
	private PinyinComparator pinyinComparator;
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
	/**
	 * One bucket per entry of titles; the loop in initActivity fills slots only up to
	 * titles.length, so titles must never hold more than 26 entries.
	 */
	private ArrayList<HashMap<String, Object>>[] datas = new ArrayList[26];

	private ArrayList<HashMap<String, Object>> arrayList;

	private ButtonAdapter adapter;

	String[] titles = {stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100),
			stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100),
			stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100),
			stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100),
			stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100),
			stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100),
			stringDecrypt("", 100), stringDecrypt("", 100), stringDecrypt("", 100)};

	@Override
	@SuppressLint("SimpleDateFormat")
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark status-bar text and navigation icons are chosen unless uiMode equals exactly 33.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 100));
		binding.ctl.setSubtitle(stringDecrypt("", 100));
		binding.toolbar.setNavigationOnClickListener(v -> backArrowClick(v));
		Utils.setBottomViewPadding(binding.rv, 10);
		// A very large cache keeps built item views instead of rebinding them while scrolling.
		binding.rv.setItemViewCacheSize(9999);
		for (int i = 0; i < titles.length; i++) {
			datas[i] = new ArrayList<>();
		}
		characterParser = CharacterParser.getInstance();
		pinyinComparator = new PinyinComparator();
		String source = stringDecrypt("", 100);
		try {
			list.clear();
			listmap.clear();
			String[] split = source.split(stringDecrypt("", 100));
			list = new ArrayList<>(Arrays.asList(split));
			for (int i = 0; i < list.size(); i++) {
				// The uppercased spelling lets its first character act as the bucket key compared
				// against titles below.
				String str = characterParser.getSelling(Utils.JieQu(context, list.get(i), "", stringDecrypt("", 100))).toUpperCase();
				HashMap<String, Object> item = new HashMap<>();
				// substring(0, 1) throws on an empty spelling; the outer catch then stops the
				// whole build, leaving the adapter unset.
				item.put(stringDecrypt("", 100), str.substring(0, 1));
				item.put(stringDecrypt("", 100), str);
				item.put(stringDecrypt("", 100), list.get(i));
				listmap1.add(item);
			}
			// List.sort exists only from API 24, so older devices keep the source order.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				listmap1.sort(pinyinComparator);
			}
			for (HashMap<String, Object> item : listmap1) {
				HashMap<String, Object> item1 = new HashMap<>();
				item1.put(stringDecrypt("", 100), String.valueOf(item.get(stringDecrypt("", 100))));
				for (int j = 0; j < titles.length; j++) {
					// The break puts an entry in the first bucket whose title matches; an entry
					// whose initial matches no title goes into no bucket.
					if (String.valueOf(item.get(stringDecrypt("", 100))).equals(titles[j])) {
						datas[j].add(item1);
						break;
					}
				}
			}
			// Only non-empty buckets become groups, so data keeps letter order but skips letters
			// with no entries.
			for (int i = 0; i < titles.length; i++) {
				if (datas[i].size() != 0) {
					HashMap<String, Object> item1 = new HashMap<>();
					item1.put(stringDecrypt("", 100), titles[i]);
					item1.put(stringDecrypt("", 100), datas[i]);
					data.add(item1);
				}
			}
			// arrayList starts as the full list until the first search replaces it.
			arrayList = listmap1;
			TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
			adapter = new ButtonAdapter(listmap1);
			adapter.setOnItemClickListener(new ListItemListener(3, this));
			binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
			binding.rv.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!TextUtils.isEmpty(s)) {
					filter(String.valueOf(s));
				} else {
					// empty input shows the full list again
					adapter.setData(listmap1);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	private void backArrowClick(View v) {
		onBackPressed();
	}

	private void playItem(View v, HashMap item, int position) {
		Intent intent = new Intent();
		// Both extras are cut from the same stored field with different delimiters, one taking the
		// part before and one the part after.
		intent.putExtra(stringDecrypt("", 100), Utils.JieQu(context, String.valueOf(item.get(stringDecrypt("", 100))), stringDecrypt("", 100), ""));
		intent.putExtra(stringDecrypt("", 100), Utils.JieQu(context, String.valueOf(item.get(stringDecrypt("", 100))), "", stringDecrypt("", 100)));
		intent.putExtra(stringDecrypt("", 100), true);
		intent.setClass(context, PlayerActivity.class);
		startActivity(intent);
	}

	/**
	 * 根据输入框中的值来过滤数据并更新到适配器
	 *
	 * @param filterStr 输入的过滤文本
	 */
	public void filter(String filterStr) {
		arrayList = new ArrayList<>();
		// Filtering runs only when every split piece produced an entry; if the build stopped
		// partway, the sizes differ and typing leaves the list unchanged.
		if (listmap1.size() == list.size()) {
			for (int i = 0; i < listmap1.size(); i++) {
				// Both sides are lowercased, so "ab" matches a field "xAbc".
				if (String.valueOf(listmap1.get(i).get(stringDecrypt("", 100))).toLowerCase().contains(filterStr.toLowerCase())) {
					arrayList.add(listmap1.get(i));
				}
			}
			adapter.setData(arrayList);
		}
	}

	public static String stringDecrypt(String str, int k) {
		try {
			byte[] message = new byte[str.length() / 2];
			char[] src = str.toCharArray();
			for (int i = 0; i < message.length; i++) {
				// Each pair of characters becomes one byte: the first character's index gives the
				// high four bits and the second's the low four bits.
				int high = "".indexOf(src[i * 2]);
				int low = "".indexOf(src[i * 2 + 1]);
				message[i] = (byte) (high << 4 | low);
			}
			// With k = 100 the key is 100 ^ 0x78 = 0x1C.
			byte key = (byte) (k ^ 0x78);
			message[0] ^= 0x43;
			// each byte is chained with the previous decoded byte and the key
			for (int i = 1; i < message.length; i++) {
				// message[i - 1] is already decoded here, so each byte depends on the decoded byte
				// before it, and the bytes must be processed in order from the start.
				message[i] ^= message[i - 1] ^ key;
			}
			return new String(message, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Static entry points let outside code reach the private click handlers with an explicit
	 * activity.
	 */
	public static void launchPlayer(IptvActivity act, View v, HashMap item, int position) {
		act.playItem(v, item, position);
	}

	public static void onBackArrowClick(IptvActivity act, View v) {
		act.backArrowClick(v);
	}
}
