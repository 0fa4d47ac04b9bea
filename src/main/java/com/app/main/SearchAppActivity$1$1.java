package com.app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.xkrjk18.adapter.AppListAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Call;

class SearchAppActivity$1$1 extends DialogActionListener {
     final SearchAppActivity$1 parent;
    
public SearchAppActivity$1$1(SearchAppActivity$1 parent) {
this.parent=parent;
}
    @Override
    public void onError(Call call, Exception e, int id) {
        parent.activity.runOnUiThread(() -> Utils.loadDialog.dismiss());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            Utils.loadDialog.dismiss();
            SearchAppActivity.assignMap(parent.activity,
                    (HashMap) new Gson().fromJson(response, new SearchAppActivity$1$1$1(this).getType()));
            SearchAppActivity.assignList(parent.activity,
                    (ArrayList) new Gson().fromJson(new Gson().toJson(SearchAppActivity.mapOf(parent.activity).get(stringDecrypt("", 91))),
                    new SearchAppActivity$1$1$2(this).getType()));
            SearchAppActivity.listmapOf(parent.activity).addAll(SearchAppActivity.listOf(parent.activity));
        } catch (JsonParseException | NullPointerException e) {
            e.printStackTrace();
        }
        parent.activity.runOnUiThread(this::setupAdapter);
    }

    private void setupAdapter() {
        AppListAdapter adapter = new AppListAdapter(SearchAppActivity.listmapOf(parent.activity));
        adapter.setOnItemClickListener(new TabClickHolder(this));
        parent.activity.binding.rv.setAdapter(adapter);
    }

    public static void handleItemClick(SearchAppActivity$1$1 listener, View view, HashMap item, int position) {
        listener.onItemClick(view, item, position);
    }

    private void onItemClick(View v, HashMap<String, Object> item, int position) {
        if (String.valueOf(item.get(stringDecrypt("", 91))).equals(stringDecrypt("", 91)) && !String.valueOf(item.get(stringDecrypt("", 91))).contains(stringDecrypt("", 91))) {
            try {
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 91));
                intent.setData(Uri.parse(String.valueOf(item.get(stringDecrypt("", 91)))));
                parent.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (String.valueOf(item.get(stringDecrypt("", 91))).contains(stringDecrypt("", 91))) {
            Intent intent = new Intent(parent.activity.context, LanzouFolderActivity.class);
            intent.putExtra(stringDecrypt("", 91), stringDecrypt("", 91) + Utils.JieQu(parent.activity.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 91))), stringDecrypt("", 91), stringDecrypt("", 91)) + stringDecrypt("", 91) + item.get(stringDecrypt("", 91)));
            intent.putExtra(stringDecrypt("", 91), 0);
            parent.activity.startActivity(intent);
        } else {
            Intent intent = new Intent(parent.activity.context, AppDetailsActivity.class);
            intent.putExtra(stringDecrypt("", 91), String.valueOf(item.get(stringDecrypt("", 91))).replace(stringDecrypt("", 91), ""));
            intent.putExtra(stringDecrypt("", 91), String.valueOf(item.get(stringDecrypt("", 91))));
            intent.putExtra(stringDecrypt("", 91), String.valueOf(item.get(stringDecrypt("", 91))));
            intent.putExtra(stringDecrypt("", 91), stringDecrypt("", 91) + item.get(stringDecrypt("", 91)));
            intent.putExtra(stringDecrypt("", 91), stringDecrypt("", 91) + Utils.JieQu(parent.activity.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 91))), stringDecrypt("", 91), stringDecrypt("", 91)) + stringDecrypt("", 91)
                    + ((HashMap) SearchAppActivity.listmapOf(parent.activity).get(position)).get(stringDecrypt("", 91)));
            intent.putExtra(stringDecrypt("", 91), new Gson().toJson(SearchAppActivity.listmapOf(parent.activity)));
            intent.putExtra(stringDecrypt("", 91), 0);
            parent.activity.startActivity(intent);
        }
    }

    // Decodes an obfuscated string literal.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0xd);
            byte current = (byte) (bytes[0] ^ 0x50);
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
}
