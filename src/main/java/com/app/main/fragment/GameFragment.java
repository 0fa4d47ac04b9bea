package com.app.main.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMovieBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GameFragment extends BaseFragment<FragmentMovieBinding> {
    private ArrayList<HashMap<String, Object>> gameList = new ArrayList<>();
    int page = 1;
    private String url;
    private ArrayList<HashMap<String, Object>> moreList = new ArrayList<>();

    private void FetchPage(FragmentMovieBinding binding, ExecutorService executorService) {
        HttpRequest builder = new HttpRequest();

        builder.url = url.replace(stringDecrypt("", 40), String.valueOf(page));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.build().enqueue(new GameFragment$1(this, binding, executorService));
    }

    private void LoadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        HttpRequest builder;
        page++;
        builder = new HttpRequest();
        builder.url = url.replace(stringDecrypt("", 40), String.valueOf(page));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.addParam(stringDecrypt("", 40), stringDecrypt("", 40));
        builder.build().enqueue(new GameFragment$2(this, binding));
    }

    private void Refresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        page = 1;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        executorService.execute(() -> FetchPage(binding, executorService));
    }

    // Decodes an obfuscated string: character pairs form bytes, which are then XOR-chained.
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
            byte mask = (byte) (key ^ 0x4c);
            byte value = (byte) (bytes[0] ^ 0x11);
            bytes[0] = value;
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ mask);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener and callback classes of this package.
    public static void refreshList(GameFragment fragment, FragmentMovieBinding binding, RefreshLayout layout) {
        fragment.Refresh(binding, layout);
    }

    public static ArrayList getGameList(GameFragment fragment) {
        return fragment.gameList;
    }

    public static ArrayList getMoreList(GameFragment fragment) {
        return fragment.moreList;
    }

    public static void loadMore(GameFragment fragment, FragmentMovieBinding binding,
            RefreshLayout refreshLayout) {
        fragment.LoadMore(binding, refreshLayout);
    }

    public static void callFetchPage(GameFragment fragment, FragmentMovieBinding binding, ExecutorService executorService) {
        fragment.FetchPage(binding, executorService);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle bundle, FragmentMovieBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            url = getArguments().getString(stringDecrypt("", 40));
        }
        binding.srl.setOnRefreshListener(new RefreshBindingInvoker(this, binding));
        binding.srl.setOnLoadMoreListener(new PanBindingRefresher(this, binding));
        binding.srl.autoRefresh(0);
    }
}
