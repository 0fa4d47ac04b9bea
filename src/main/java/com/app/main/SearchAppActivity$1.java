package com.app.main;

import android.webkit.WebSettings;

import com.app.xkrjk18.utils.Utils;

import request.FormRequest;

import callback.DialogActionListener;

import okhttp3.Call;

class SearchAppActivity$1 extends DialogActionListener {
     final SearchAppActivity activity;
    
public SearchAppActivity$1(SearchAppActivity activity) {
this.activity=activity;
}
    @Override
    public void onError(Call call, Exception e, int id) {
        activity.runOnUiThread(() -> Utils.loadDialog.dismiss());
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            String key = Utils.JieQu(activity.context, response, stringDecrypt("", 4), stringDecrypt("", 4));
            SearchAppActivity.assignType(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignFileId(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignUserId(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignPage(activity, Utils.JieQu(activity.context, response, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignReply(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignTitle(activity, Utils.JieQu(activity.context, response, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignKey(activity, Utils.JieQu(activity.context, response, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4), stringDecrypt("", 4)));
            SearchAppActivity.assignUpPath(activity, Utils.JieQu(activity.context, key, stringDecrypt("", 4), stringDecrypt("", 4)));
            FormRequest formRequest = new FormRequest();
            formRequest.url = stringDecrypt("", 4) + Utils.JieQu(activity.context, String.valueOf(FirstActivity.config.get(stringDecrypt("", 4))), stringDecrypt("", 4), stringDecrypt("", 4)) + stringDecrypt("", 4);
            formRequest.addHeader(stringDecrypt("", 4), WebSettings.getDefaultUserAgent(activity.context));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.typeOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.fileIdOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.userIdOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.pageOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.replyOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.titleOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.keyOf(activity));
            formRequest.addParam(stringDecrypt("", 4), SearchAppActivity.upPathOf(activity));
            formRequest.build().enqueue(new SearchAppActivity$1$1(this));
        } catch (Exception e) {
            e.printStackTrace();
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
            byte mask = (byte) (key ^ 0x12);
            byte current = (byte) (bytes[0] ^ 0x5e);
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
