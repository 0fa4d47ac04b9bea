/*
 * Builds a screen with a title card and a tab strip over a ViewPager2. onInitView fills the header
 * from FirstActivity.config. A background thread then collects one ToolFragment page and one
 * InformFragment page per FirstActivity.inform entry, adding each page's tab title in the same
 * order. When both lists are complete, setupViewPager is posted back to the UI thread to attach
 * them. Every key and literal passes through stringDecrypt, which rebuilds text from pairs of
 * hex-like characters.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.main.FirstActivity;
import json.JsonHelper;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentThreeBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.tabs.TabLayoutMediator;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {

    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {
    }

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentThreeBinding binding, FragmentActivity activity) {
        // Concatenating with "" turns a missing config entry (null) into the text "null" instead
        // of passing null to setText.
        binding.title.setText(FirstActivity.config.get(stringDecrypt("", 20)) + "");
        binding.subtitle.setText(FirstActivity.config.get(stringDecrypt("", 20)) + "");
        Utils.CardViewShape(context, binding.cardOne, 12, 12, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        // Building the pages runs off the UI thread; setupViewPager is posted only after the loop,
        // so the adapter and mediator always see the complete lists.
        Executors.newSingleThreadExecutor().execute(() -> {
            titles.add(stringDecrypt("", 20));
            ToolFragment toolFragment = new ToolFragment();
            fragments.add(toolFragment);
            // Each pass adds exactly one fragment and one title, so titles.get(position) stays
            // aligned with the page at that position. The ToolFragment added above takes index 0.
            for (int i = 0; i < FirstActivity.inform.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putString(stringDecrypt("", 20), JsonHelper.getInstance().toJson(FirstActivity.inform.get(i).get(stringDecrypt("", 20))));
                InformFragment informFragment = new InformFragment();
                informFragment.setArguments(bundle);
                fragments.add(informFragment);
                titles.add(FirstActivity.inform.get(i).get(stringDecrypt("", 20)) + "");
            }
            context.runOnUiThread(() -> setupViewPager(binding));
        });

        binding.iconCard.setOnClickListener(view -> Utils.shareApp(context));

    }

    private void setupViewPager(FragmentThreeBinding binding) {
        ViewPager2Adapter adapter = new ViewPager2Adapter(context, fragments);
        binding.viewpager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so nearby InformFragments
        // are not rebuilt when swiping.
        binding.viewpager.setOffscreenPageLimit(3);
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    /**
     * Turns each pair of characters into one byte, using their positions in a lookup string as the
     * high and low nibble. It then undoes a chained XOR: the first byte uses a fixed mask, and
     * each later byte uses the already-decoded previous byte plus a key. Any exception is printed
     * and "" is returned.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int n = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[n];
            for (int j = 0; j < n; j++) {
                bs[j] = (byte) ((("").indexOf(cs[j * 2]) << 4) | ("").indexOf(cs[j * 2 + 1]));
            }
            // With i = 20, the key byte is 20 ^ 32 = 52.
            byte b = (byte) (i ^ 32);
            bs[0] = (byte) (bs[0] ^ (byte) 87);
            for (int j = 1; j < n; j += 1) {
                bs[j] = (byte) (bs[j] ^ bs[j - 1] ^ b);
            }
            return new String(bs, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return "";
        }
    }
}
