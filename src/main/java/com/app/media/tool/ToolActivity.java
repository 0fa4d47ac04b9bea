/*
 * Builds the tool screen by styling the system bars, then filling a vertical RecyclerView with
 * seven rows. Each row is a map of four entries, one holding a drawable icon, and the maps are
 * handed to HomeTwoAdapter in insertion order. All map keys and text values come from
 * stringDecrypt, which hex-decodes its input and reverses a chained XOR before making a String.
 */
package com.app.media.tool;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityToolBinding;
import com.app.xkrjk18.tool.adapter.HomeTwoAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class ToolActivity extends BaseActivity<ActivityToolBinding> {

    /**
     * Backs the adapter, so rows appear in the order they are added below.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle bundle) {
        // Each setting stays pending until init() is called at the end.
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentBar();
        with.statusBarColor(R.color.blue);
        with.fitsSystemWindows(true);
        with.statusBarDarkFont(false);
        // 33 is UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        boolean night = (getResources().getConfiguration().uiMode == 33);
        // Dark navigation icons are used by day, light ones at night.
        with.navigationBarDarkIcon(!night);
        with.init();
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put(stringDecrypt("",25), stringDecrypt("",25));
        map1.put(stringDecrypt("",25), stringDecrypt("",25));
        map1.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_wb_sunny_24));
        map1.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(stringDecrypt("",25), stringDecrypt("",25));
        map2.put(stringDecrypt("",25), stringDecrypt("",25));
        map2.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_security_24));
        map2.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map2);
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put(stringDecrypt("",25), stringDecrypt("",25));
        map3.put(stringDecrypt("",25), stringDecrypt("",25));
        map3.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_image_24));
        map3.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map3);
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put(stringDecrypt("",25), stringDecrypt("",25));
        map4.put(stringDecrypt("",25), stringDecrypt("",25));
        map4.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_screen_search_desktop_24));
        map4.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map4);
        HashMap<String, Object> map5 = new HashMap<>();
        map5.put(stringDecrypt("",25), stringDecrypt("",25));
        map5.put(stringDecrypt("",25), stringDecrypt("",25));
        map5.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_unarchive_24));
        map5.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map5);
        HashMap<String, Object> map6 = new HashMap<>();
        map6.put(stringDecrypt("",25), stringDecrypt("",25));
        map6.put(stringDecrypt("",25), stringDecrypt("",25));
        map6.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_article_24));
        map6.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map6);
        HashMap<String, Object> map7 = new HashMap<>();
        map7.put(stringDecrypt("",25), stringDecrypt("",25));
        map7.put(stringDecrypt("",25), stringDecrypt("",25));
        map7.put(stringDecrypt("",25), ContextCompat.getDrawable(context, R.drawable.twotone_pending_24));
        map7.put(stringDecrypt("",25), stringDecrypt("",25));
        listmap.add(map7);
        HomeTwoAdapter adapter = new HomeTwoAdapter(listmap);
        // A cache of 999 off-screen views exceeds the seven rows, so rows scrolled back into view
        // are not rebound.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        binding.rv.setLayoutManager(manager);
    }

    // Decodes a hex string, then undoes the chained XOR derived from the key
    public static String stringDecrypt(String hexString, int keyByte) {

        try {
            // Two hex characters make one byte, so an odd trailing character is ignored: length 7
            // gives 3 bytes.
            byte[] bytes = new byte[hexString.length() / 2];
            char[] hexChars = hexString.toCharArray();
            int i;

            for (i = 0; i < bytes.length; i++) {
                // Each character's index in the lookup string is one nibble, with the first
                // shifted into the high four bits.
                bytes[i] = (byte) (("".indexOf(hexChars[i * 2])) << 4 | ("".indexOf(hexChars[i * 2 + 1])));
            }
            // With keyByte 25 (0x19), the key is 0x19 ^ 0x77 = 0x6E.
            byte key = (byte) (keyByte ^ 0x77);
            // The first byte uses only the fixed mask: 0x20 becomes 0x20 ^ 0x1C = 0x3C.
            byte prev = (byte) (bytes[0] ^ 0x1c);
            bytes[0] = prev;
            for (i = 1; i < bytes.length; i++) {
                // Each output byte mixes the previous output, the input byte and the key, so one
                // bad byte corrupts every later one: with prev 0x3C, input 0x30 and key 0x6E, the
                // result is 0x62.
                prev = (byte) (prev ^ bytes[i] ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
