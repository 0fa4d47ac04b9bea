package com.app.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.GameBrowserActivity;
import com.app.xkrjk18.adapter.GameAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;

import callback.DialogActionListener;

class GameFragment$1 extends DialogActionListener {
    final GameFragment fragment;
    final FragmentMovieBinding binding;
    final ExecutorService singleThreadExecutor;

    public GameFragment$1(GameFragment fragment, FragmentMovieBinding binding, ExecutorService singleThreadExecutor) {
        super();
        this.fragment = fragment;
        this.binding = binding;
        this.singleThreadExecutor = singleThreadExecutor;
    }

    private void openGame(View view, HashMap map, int i) {
        Intent intent = new Intent();
        intent.putExtra(stringDecrypt("", 117), stringDecrypt("", 117)
                + ((HashMap) GameFragment.getGameList(fragment).get(i)).get(stringDecrypt("", 117)));
        intent.setClass(fragment.context, GameBrowserActivity.class);
        fragment.startActivity(intent);
    }

    private void showList(FragmentMovieBinding binding) {
        GameAdapter baseAdapter = new GameAdapter(GameFragment.getGameList(fragment));
        baseAdapter.setOnItemClickListener((view, map, i) -> openGame(view, map, i));
        TransitionManager.beginDelayedTransition(binding.rv,
                new AutoTransition());
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
        binding.rv.setAdapter(baseAdapter);
    }

    private void parseResponse(String str, FragmentMovieBinding binding) {
        try {
            GameFragment.getGameList(fragment).clear();
            for (String str2 : Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str, stringDecrypt("", 117), stringDecrypt("", 117)), stringDecrypt("", 117), stringDecrypt("", 117)).split(stringDecrypt("", 117))) {
                HashMap map = new HashMap();
                map.put(stringDecrypt("", 117), Utils.JieQu(fragment.context, str2, stringDecrypt("", 117), stringDecrypt("", 117)));
                map.put(stringDecrypt("", 117), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 117), stringDecrypt("", 117)), stringDecrypt("", 117), stringDecrypt("", 117)).replace(stringDecrypt("", 117), stringDecrypt("", 117)));
                map.put(stringDecrypt("", 117), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 117), stringDecrypt("", 117)), stringDecrypt("", 117), stringDecrypt("", 117)));
                GameFragment.getGameList(fragment).add(map);
            }
            fragment.context.runOnUiThread(() -> {
                this.showList(binding);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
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
            byte mask = (byte) (key ^ 0x66);
            byte value = (byte) (bytes[0] ^ 0xf);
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

    public static void callOpenGame(GameFragment$1 callback, View view, HashMap map, int i) {
        callback.openGame(view, map, i);
    }

    @Override
    public void onError(Call netCall, Exception exc, int i) {
        binding.srl.finishRefresh(false);
    }

    @Override
    public void onResponse(String str, int i) {
        binding.srl.finishRefresh(true);
        singleThreadExecutor.execute(() -> {
            this.parseResponse(str, binding);
        });
    }

}
