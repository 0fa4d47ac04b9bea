package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAvatarOneBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneActivity
extends BaseActivity<ActivityAvatarOneBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList();
    private HashMap<String, Object> map = new HashMap();

    private void navigateBack(View view) {
        this.onBackPressed();
    }

    public static void setListmap(AvatarOneActivity avatarOneActivity, ArrayList listmap) {
        avatarOneActivity.listmap = listmap;
    }

    public static void onNavigationClick(AvatarOneActivity avatarOneActivity, View view) {
        avatarOneActivity.navigateBack(view);
    }

    public static ArrayList getListmap(AvatarOneActivity avatarOneActivity) {
        return avatarOneActivity.listmap;
    }

    public static HashMap getMap(AvatarOneActivity avatarOneActivity) {
        return avatarOneActivity.map;
    }

    public static void setMap(AvatarOneActivity avatarOneActivity, HashMap map) {
        avatarOneActivity.map = map;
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
            byte mask = (byte)(key ^ 0x31);
            byte last;
            bytes[0] = last = (byte)(bytes[0] ^ 0x43);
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

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(((ActivityAvatarOneBinding)this.binding).toolbar);
        immersionBar.statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        this.setSupportActionBar(((ActivityAvatarOneBinding)this.binding).toolbar);
        ((ActivityAvatarOneBinding)this.binding).ctl.setTitle(stringDecrypt("", 52));
        ((ActivityAvatarOneBinding)this.binding).ctl.setSubtitle(stringDecrypt("", 52));
        ((ActivityAvatarOneBinding)this.binding).toolbar.setNavigationOnClickListener(new ActivityClickRouter(0, this));
        Utils.setBottomViewPadding(((ActivityAvatarOneBinding)this.binding).rv, 10);
        ((ActivityAvatarOneBinding)this.binding).rv.setItemViewCacheSize(999);
        if (!Utils.isVPNConnected(this)) {
            Utils.LoadingDialog(context);
            HttpRequest httpRequest = new HttpRequest();
            httpRequest.url = stringDecrypt("", 52);
            httpRequest.build().enqueue(new AvatarOneActivity$1(this));
        }
    }

}
