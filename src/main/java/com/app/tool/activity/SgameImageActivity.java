package com.app.tool.activity;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySgameImageBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;
import http.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import android.view.View;

public class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    String[] skin_name;
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar ms = ImmersionBar.with(this);
        ms.transparentStatusBar();
        ms.titleBar(binding.toolbar);
        ms.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 33));
        ms.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 33));
        ms.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        Utils.setBottomViewPadding(binding.rv, 10);
        Utils.setBottomViewPadding(binding.rv1, 10);
        if (!Utils.isVPNConnected(this)) {
            Utils.LoadingDialog(context);
            HttpRequest httpReq = new HttpRequest();
            httpReq.url = stringDecrypt("", 66);
            httpReq.addHeader(stringDecrypt("", 66), WebSettings.getDefaultUserAgent(context));
            httpReq.build().enqueue(new SgameImageActivity$1(this));
        }
    }

    void getImage(String wb) {
        binding.srl.setOnRefreshListener(_refreshLayout -> {
            if (!Utils.isVPNConnected(this)) {
                HttpRequest httpReq = new HttpRequest();
                httpReq.url = wb;
                httpReq.addHeader(stringDecrypt("", 66), WebSettings.getDefaultUserAgent(context));
                httpReq.build().enqueue(new SgameImageActivity$2(this, wb));
            }
        });
        binding.srl.autoRefresh(0);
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

            byte localK = (byte) (k ^ 0x5a);
            out[0] = (byte) (out[0] ^ 0x25);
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

    public static void handleNavigationClick(SgameImageActivity act, View v) {
        act.onBackPressed();
    }
}
