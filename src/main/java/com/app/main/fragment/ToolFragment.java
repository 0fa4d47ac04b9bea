/*
 * Builds a grid of twelve tool tiles and starts an activity when one is tapped. onInitView fills
 * one HashMap per tile with three decoded text fields and an icon drawable, then hands the list to
 * ToolAdapter. openToolActivity reads the tapped tile's name field and compares it against decoded
 * names to pick the activity. The putEntry chain and openToolActivity must decode the same key for
 * the name field. Otherwise no comparison can match and a tap does nothing.
 */
package com.app.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.movie.activity.MovieActivity;
import com.app.music.activity.MusicActivity;
import com.app.main.BuyerWelfareActivity;
import com.app.main.GameActivity;
import com.app.main.MusicKgActivity;
import com.app.main.NewsActivity;
import com.app.main.QqBindingActivity;
import com.app.main.R;
import com.app.main.RandomBeautiesActivity;
import com.app.main.ShortVideoActivity;
import com.app.main.UrlActivity;
import com.app.main.VideoParseActivity;
import com.app.xkrjk18.adapter.ToolAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentToolBinding;
import com.app.media.tool.ToolActivity;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ToolFragment extends BaseFragment<FragmentToolBinding> {

    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {
    }

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentToolBinding binding, FragmentActivity activity) {
        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        new HashMap<>();
        // the nested calls add the entry's text fields; the returned key holds the icon
        HashMap<String, Object> map = new HashMap<>();
        // Java evaluates arguments before the call, so the innermost putEntry runs first. It
        // stores the first text and returns the key for the middle call's field. Each call stores
        // the value passed to it and returns the next key. The outer map.put finally stores the
        // drawable under the key returned last. Each tile ends up with four entries; if two
        // decoded keys were equal, the later put would overwrite the earlier value.
        map.put(putEntry("", 78, map,
                putEntry("", 78, map,
                putEntry("", 78, map, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_folder));
        // The order of data.add calls is the grid order the adapter receives; positions 0 to 11
        // follow map to map11.
        data.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put(putEntry("", 78, map1,
                putEntry("", 78, map1,
                putEntry("", 78, map1, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_welfare));
        data.add(map1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(putEntry("", 78, map2,
                putEntry("", 78, map2,
                putEntry("", 78, map2, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_kw));
        data.add(map2);
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put(putEntry("", 78, map3,
                putEntry("", 78, map3,
                putEntry("", 78, map3, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_kg));
        data.add(map3);
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put(putEntry("", 78, map4,
                putEntry("", 78, map4,
                putEntry("", 78, map4, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_movie));
        data.add(map4);
        HashMap<String, Object> map5 = new HashMap<>();
        map5.put(putEntry("", 78, map5,
                putEntry("", 78, map5,
                putEntry("", 78, map5, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_short));
        data.add(map5);
        HashMap<String, Object> map6 = new HashMap<>();
        map6.put(putEntry("", 78, map6,
                putEntry("", 78, map6,
                putEntry("", 78, map6, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_video));
        data.add(map6);
        HashMap<String, Object> map7 = new HashMap<>();
        map7.put(putEntry("", 78, map7,
                putEntry("", 78, map7,
                putEntry("", 78, map7, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_news));
        data.add(map7);
        HashMap<String, Object> map8 = new HashMap<>();
        map8.put(putEntry("", 78, map8,
                putEntry("", 78, map8,
                putEntry("", 78, map8, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_game));
        data.add(map8);
        HashMap<String, Object> map9 = new HashMap<>();
        map9.put(putEntry("", 78, map9,
                putEntry("", 78, map9,
                putEntry("", 78, map9, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_qbcx));
        data.add(map9);
        HashMap<String, Object> map10 = new HashMap<>();
        map10.put(putEntry("", 78, map10,
                putEntry("", 78, map10,
                putEntry("", 78, map10, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_flx));
        data.add(map10);
        HashMap<String, Object> map11 = new HashMap<>();
        map11.put(putEntry("", 78, map11,
                putEntry("", 78, map11,
                putEntry("", 78, map11, stringDecrypt("", 78),
                "", 78), "", 78), "", 78),
                ContextCompat.getDrawable(context, R.drawable.icon_mnsp));
        data.add(map11);
        // The click listener gets the tile's own HashMap, so dispatch depends only on its stored
        // fields and not on position.
        ToolAdapter toolAdapter = new ToolAdapter(data);
        toolAdapter.setOnItemClickListener((view, item, position) -> openToolActivity(view, item, position));
        // A cache of 999 exceeds the twelve tiles, so once created, no item view is dropped and
        // rebound on scroll.
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(toolAdapter);

    }

    /**
     * Looks up the name field with the decoded key. String.valueOf turns a missing value into
     * "null", so a tile without it simply matches nothing.
     */
    private void openToolActivity(View view, HashMap data, int position) {
        String name = String.valueOf(data.get(stringDecrypt("", 78)));

        // These are separate if statements rather than else-if, so all twelve comparisons are
        // decoded and checked on every tap. If two decoded names were identical, both matching
        // activities would be started in sequence. An unmatched name starts nothing.
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, MusicActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, MusicKgActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, MovieActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, VideoParseActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, ShortVideoActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, NewsActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, BuyerWelfareActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, RandomBeautiesActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, QqBindingActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, GameActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, UrlActivity.class));
        }
        if (name.equals(stringDecrypt("", 78))) {
            startActivity(new Intent(context, ToolActivity.class));
        }

    }

    // puts the decoded text under the decoded key and hands on the next decoded key
    private static String putEntry(String key, int keySeed, HashMap<String, Object> map, Object value, String nextKey, int nextSeed) {
        // The key and the returned key are decoded independently, each with its own seed; here
        // every call passes 78 for both.
        map.put(stringDecrypt(key, keySeed), value);
        return stringDecrypt(nextKey, nextSeed);
    }

    /**
     * Uses the same scheme as ThreeFragment.stringDecrypt, but with different masks. Each
     * character pair yields one byte from its nibble positions in a lookup string. The first byte
     * is then XORed with a fixed mask, and each later byte with the decoded previous byte and a
     * key derived from me. Any exception is printed and "" is returned.
     */
    public static String stringDecrypt(String str, int me) {
        try {
            int offset = 0;
            int size = str.length() / 2;
            char[] chs = str.toCharArray();
            byte[] bts = new byte[size];
            for (; offset != size; offset++) {
                // offset << 1 and offset << 1 | 1 are 2 * offset and 2 * offset + 1, the
                // high-nibble and low-nibble characters of the pair.
                bts[offset] = (byte) ((("").indexOf(chs[offset << 1]) << 4) | ("").indexOf(chs[offset << 1 | 1]));
            }
            // With the seed 78 used throughout this file, the key byte is 78 ^ 95 = 17.
            byte md = (byte) (me ^ 95);
            bts[0] = (byte) (bts[0] ^ (byte) 96);
            offset = 1;
            while (offset != size) {
                // bts[offset - 1] has already been decoded when this runs, so each byte depends on
                // the plain value before it. The loop must therefore go strictly left to right.
                bts[offset] = (byte) (bts[offset] ^ bts[offset - 1] ^ md);
                offset += 1;
            }
            return new String(bts, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }
}
