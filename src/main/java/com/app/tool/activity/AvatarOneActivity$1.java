package com.app.tool.activity;

import android.content.Intent;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.AvatarOneAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityAvatarOneBinding;
import com.app.media.tool.Utils;
import okhttp3.Call;
import json.JsonHelper;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;

class AvatarOneActivity$1
extends callback.DialogActionListener {
    final AvatarOneActivity activity;

    public AvatarOneActivity$1(AvatarOneActivity activity) {
        this.activity = activity;
    }

    private void openAvatarTwo(View view, HashMap hashMap, int position) {
        Intent intent = new Intent();
        intent.setClass(this.activity.context, AvatarTwoActivity.class);
        intent.putExtra(AvatarOneActivity$1.stringDecrypt("", 4), String.valueOf(hashMap.get(AvatarOneActivity$1.stringDecrypt("", 4))));
        intent.putExtra(AvatarOneActivity$1.stringDecrypt("", 4), String.valueOf(hashMap.get(AvatarOneActivity$1.stringDecrypt("", 4))));
        this.activity.startActivity(intent);
    }

    // Decodes an encoded string constant with a rolling XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int index;
            int length = encoded.length();
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length /= 2];
            for (int i = 0; i < length; ++i) {
                index = 2 * i;
                bytes[i] = (byte)("".indexOf(chars[index]) << 4 | "".indexOf(chars[index + 1]));
            }
            byte mask = (byte)(key ^ 0x25);
            byte last;
            bytes[0] = last = (byte)(bytes[0] ^ 0x10);
            for (int i = 1; i < length; ++i) {
                bytes[i] = last = (byte)(last ^ bytes[i] ^ mask);
            }
            return new String(bytes, "");
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    public static void handleItemClick(AvatarOneActivity$1 callback, View view, HashMap hashMap, int position) {
        callback.openAvatarTwo(view, hashMap, position);
    }

    @Override
    public void onError(Call netCall, Exception exception, int id) {
        Utils.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        Utils.loadDialog.dismiss();
        try {
            AvatarOneActivity.setMap(this.activity, (HashMap)JsonHelper.getInstance().fromJson(response, new AvatarOneActivity$1$1(this).getType()));
            AvatarOneActivity.setMap(this.activity, (HashMap)JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarOneActivity.getMap(this.activity).get(AvatarOneActivity$1.stringDecrypt("", 4))), new AvatarOneActivity$1$2(this).getType()));
            AvatarOneActivity.setListmap(this.activity, (ArrayList)JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(AvatarOneActivity.getMap(this.activity).get(AvatarOneActivity$1.stringDecrypt("", 4))), new AvatarOneActivity$1$3(this).getType()));
            TransitionManager.beginDelayedTransition(((ActivityAvatarOneBinding)this.activity.binding).rv, new AutoTransition());
            AvatarOneAdapter baseAdapter = new AvatarOneAdapter(AvatarOneActivity.getListmap(this.activity));
            baseAdapter.setOnItemClickListener((view, map, position) -> handleItemClick(this, view, map, position));
            ((ActivityAvatarOneBinding)this.activity.binding).rv.setAdapter(baseAdapter);
        }
        catch (JsonParseException | NullPointerException throwable) {
            throwable.printStackTrace();
        }
    }

    public static void onItemClick(AvatarOneActivity$1 callback, View view, HashMap hashMap, int position) {
        callback.openAvatarTwo(view, hashMap, position);
    }
}
