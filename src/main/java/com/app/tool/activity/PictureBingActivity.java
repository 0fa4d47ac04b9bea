package com.app.tool.activity;

import android.os.Bundle;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureBingBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.google.gson.reflect.TypeToken;
import android.view.View;

public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	private int pageNumber = 1;
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0x21));
		immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0x21));
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 10));
		binding.ctl.setSubtitle(stringDecrypt("", 10));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		Utils.setBottomViewPadding(binding.rv, 10);
		binding.rv.setItemViewCacheSize(999);
		Utils.LoadingDialog(context);
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 10) + pageNumber + stringDecrypt("", 10);
		request.build().execute(new PictureBingActivity$1(this));
		// 下滑刷新
		binding.srl.setOnRefreshListener(new RefreshCallbackRouter(this));
		binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
	}

	private void loadNextPage(RefreshLayout refreshLayout) {
		pageNumber ++;
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 10) + pageNumber + stringDecrypt("", 10);
		request.build().execute(new DialogActionListener() {
			// this callback decodes its strings with its own key
			public static String stringDecrypt(String src, int strKey) {
				try {
					int n = 0;
					int key = (byte) (strKey ^ 2);
					char[] X = src.toCharArray();
					byte[] C = new byte[(X.length / 2)];
					byte[] E = new byte[C.length];
					for (int i = 0; i < E.length; i++) {
						int y = i * 2;
						E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
					}
					C[0] = (byte) (E[0] ^ 126);
					while (n + 1 < E.length) {
						C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
						n++;
					}
					return new String(C, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				binding.srl.finishLoadMore(false);
				pageNumber--;
			}
			
			@Override
			public void onResponse(String response, int id) {
				binding.srl.finishLoadMore(true);
				try {
					HashMap<String, Object> listHmap = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
					HashMap<String, Object> responseHmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(listHmap.get(stringDecrypt("", 29))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
					listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(responseHmap.get(stringDecrypt("", 29))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
					listmap.addAll(listmap1);
					binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
				} catch (JsonParseException | NullPointerException e) { e.printStackTrace(); }
			}
		});
	}

	private void reloadFirstPage(RefreshLayout refreshLayout) {
		pageNumber = 1;
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 10) + pageNumber + stringDecrypt("", 10);
		request.build().execute(new PictureBingActivity$2(this));
	}

    public static String stringDecrypt(String src, int strKey) {
        try {
            int n = 0;
            int key = (byte) (strKey ^ 121);
            char[] X = src.toCharArray();
            byte[] C = new byte[(X.length / 2)];
            byte[] E = new byte[C.length];
            for (int i = 0; i < E.length; i++) {
                int y = i * 2;
                E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
            }
            C[0] = (byte) (E[0] ^ 44);
            while (n + 1 < E.length) {
                C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
                n++;
            }
            return new String(C, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
	
	public static ArrayList getListmap(PictureBingActivity a) { return a.listmap; }
	public static void setListmap(PictureBingActivity a, ArrayList arr) { a.listmap = arr; }
	public static ArrayList getListmap1(PictureBingActivity a) { return a.listmap1; }
	public static void setListmap1(PictureBingActivity a, ArrayList arr) { a.listmap1 = arr; }

	public static void onToolbarBackClick(PictureBingActivity act, View v) {
		act.onBackPressed();
	}

	public static void loadNextPage(PictureBingActivity act, RefreshLayout refreshLayout) {
		act.loadNextPage(refreshLayout);
	}

	public static void reloadFirstPage(PictureBingActivity act, RefreshLayout refreshLayout) {
		act.reloadFirstPage(refreshLayout);
	}
}
