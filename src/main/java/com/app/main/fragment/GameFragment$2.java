package com.app.main.fragment;

import android.view.View;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.Call;

import callback.DialogActionListener;

class GameFragment$2 extends DialogActionListener {
    final GameFragment fragment;
    final FragmentMovieBinding binding;

    public GameFragment$2(GameFragment fragment, FragmentMovieBinding binding) {
        super();
        this.fragment = fragment;
        this.binding = binding;
    }

    private void notifyMoreItems(FragmentMovieBinding binding) {
        Objects.requireNonNull(binding.rv.getAdapter())
                .notifyItemRangeInserted(GameFragment.getGameList(fragment).size() - GameFragment.getMoreList(fragment).size(),
                        GameFragment.getMoreList(fragment).size());
    }

    private static void onSnackbarAction(View view) {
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
            byte mask = (byte) (key ^ 0x15);
            byte value = (byte) (bytes[0] ^ 0x49);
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

    public static void callNotifyMoreItems(GameFragment$2 callback, FragmentMovieBinding binding) {
        callback.notifyMoreItems(binding);
    }

    @Override
    public void onError(Call netCall, Exception exc, int i) {
        binding.getRoot().finishLoadMore(false);
        // Undoes the load-more's increment, so a failed page is not skipped.
        fragment.page--;
    }

    @Override
    public void onResponse(String str, int i) {
        binding.getRoot().finishLoadMore(true);
        try {
            GameFragment.getMoreList(fragment).clear();
            for (String str2 : Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str, stringDecrypt("", 68), stringDecrypt("", 68)), stringDecrypt("", 68), stringDecrypt("", 68)).split(stringDecrypt("", 68))) {
                HashMap map = new HashMap();
                map.put(stringDecrypt("", 68), Utils.JieQu(fragment.context, str2, stringDecrypt("", 68), stringDecrypt("", 68)));
                map.put(stringDecrypt("", 68), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 68), stringDecrypt("", 68)), stringDecrypt("", 68), stringDecrypt("", 68)).replace(stringDecrypt("", 68), stringDecrypt("", 68)));
                map.put(stringDecrypt("", 68), Utils.JieQu(fragment.context, Utils.JieQu(fragment.context, str2, stringDecrypt("", 68), stringDecrypt("", 68)), stringDecrypt("", 68), stringDecrypt("", 68)));
                GameFragment.getMoreList(fragment).add(map);
            }
            GameFragment.getGameList(fragment).addAll(GameFragment.getMoreList(fragment));
            fragment.context.runOnUiThread(() -> notifyMoreItems(binding));
        } catch (Exception e) {
            e.printStackTrace();
            Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 68), Snackbar.LENGTH_LONG);
            snackbar.setAction(stringDecrypt("", 68), view -> onSnackbarAction(view));
            snackbar.show();
        }
    }
}
