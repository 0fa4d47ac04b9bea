package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySgameQueryBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class SgameQueryActivity extends BaseActivity<ActivitySgameQueryBinding> {
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String[] skin_name;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        setSupportActionBar(binding.toolbar);
        
        binding.ctl.setTitle(stringDecrypt("", 83));
        binding.ctl.setSubtitle(stringDecrypt("", 83));
        binding.toolbar.setNavigationOnClickListener(new BaseActivityClickRouter(SgameQueryActivity.this, 7));
        Utils.setBottomViewPadding(binding.rv, 10);
        binding.rv.setItemViewCacheSize(999);
        if (!Utils.isVPNConnected(this)){
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 83);
            request.build().execute(new SgameQueryActivity$1(this));
        }
    }
    
    private void goBack(View view) {
        onBackPressed();
    }

    // Decodes a hex-encoded string and undoes its chained XOR.
    public static String stringDecrypt(String input, int key) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x12);
            byte value = (byte) (bytes[0] ^ 0x17);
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

    public static void dispatchGoBack(SgameQueryActivity activity, View view) {
        activity.goBack(view);
    }
    

    public static void navigateBack(SgameQueryActivity act, View view) {
        act.goBack(view);
    }
}
