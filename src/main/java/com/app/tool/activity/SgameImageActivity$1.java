package com.app.tool.activity;

import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.SgameQueryAdapter;
import callback.DialogActionListener;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class SgameImageActivity$1 extends DialogActionListener {
    final SgameImageActivity this$0;

    public SgameImageActivity$1(SgameImageActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Utils.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        Utils.loadDialog.dismiss();
        try {
            ArrayList<HashMap<String, Object>> listmap = (ArrayList<HashMap<String, Object>>) JsonHelper.getInstance().fromJson(response, new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(this.this$0.binding.rv, new AutoTransition());
            SgameQueryAdapter adapter = new SgameQueryAdapter(listmap);
            adapter.setOnItemClickListener((view, data, position) -> action(view, data, position));
            this.this$0.binding.rv.setItemViewCacheSize(listmap.size());
            this.this$0.binding.rv.setAdapter(adapter);
            SgameImageActivity activity = this.this$0;
            StringBuilder sb = new StringBuilder();
            activity.getImage(sb.append(stringDecrypt("", 12)).append(String.valueOf(listmap.get((int)(0)).get(stringDecrypt("", 12))).replace(stringDecrypt("", 12), "")).append(stringDecrypt("", 12)).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void action(View view, HashMap data, int position) {
        SgameImageActivity activity = this.this$0;
        StringBuilder sb = new StringBuilder();
        activity.getImage(sb.append(stringDecrypt("", 12)).append(String.valueOf(data.get(stringDecrypt("", 12))).replace(stringDecrypt("", 12), "")).append(stringDecrypt("", 12)).toString());
    }

    // Decodes a hex-encoded string that is XOR-chained with the given key.
    public static String stringDecrypt(String s, int k) {
        try {
            int n = s.length();
            int len = n / 2;
            char[] data = s.toCharArray();
            byte[] out = new byte[len];
            int i = 0;
            while (i < len) {
                String t = "";
                out[(int)(i)] = (byte) ((t.indexOf(data[i * 2]) << 4) | t.indexOf(data[i * 2 + 1]));
                i++;
            }

            byte localK = (byte) (k ^ 0x66);
            out[0] = (byte) (out[0] ^ 0x30);
            i = 1;
            while (i < len) {
                out[(int)(i)] = (byte) (out[i] ^ out[i - 1] ^ localK);
                i++;
            }

            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void onItemClick(SgameImageActivity$1 cb, View view, HashMap data, int position) {
        cb.action(view, data, position);
    }
}
