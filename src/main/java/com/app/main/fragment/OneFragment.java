/*
 * Builds the home screen from data held in static fields of FirstActivity. Text views and a
 * scrolling notice come from its config map, a banner carousel from its banner list, and a tool
 * grid from its homeTools list. Tapping the icon card sends a config value through the system
 * share chooser, and tapping the search card opens SearchActivity. Tapping a tool either opens
 * BrowserActivity or sends an intent built from a parsed URI, depending on one field of the tool's
 * map. Every map key, action and type string is produced at run time by stringDecrypt.
 */
package com.app.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.BrowserActivity;
import com.app.main.FirstActivity;
import com.app.main.SearchActivity;
import com.app.xkrjk18.adapter.BannerAdapter;
import com.app.xkrjk18.adapter.HomeToolsAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.bean.BannerData;
import com.app.xkrjk18.databinding.FragmentOneBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class OneFragment extends BaseFragment<FragmentOneBinding> {

    /**
     * Empty: all of this screen's setup is done in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity attachActivity) {
        // String.valueOf turns a missing config entry into the text "null" instead of throwing;
        // these lines sit outside the try block below, so any exception here propagates to the
        // caller.
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",61))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",61))));
        binding.text.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("",61))));
        // The first card gets values 12, 12, 0, 0 and the second 24 on every side; which corner
        // each argument shapes is defined by Utils.CardViewShape.
        Utils.CardViewShape(context, binding.cardOne, 12, 12, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);

        // This lambda calls the private instance overload of shareConfig, not the static one.
        binding.iconCard.setOnClickListener(click -> shareConfig(click));
        binding.searchCard.setOnClickListener(click -> openSearchActivity(click));

        // One try covers banner, tool grid and notice setup, so an exception in any of them skips
        // the remaining steps and is only printed.
        try {

            ArrayList<BannerData> bannerDataList = new ArrayList<>();
            // Each map in FirstActivity.banner becomes one BannerData, with image path, URL, title
            // and description each read from the map by key.
            for (int i = 0; i < FirstActivity.banner.size(); i++) {
                BannerData bannerData = new BannerData();
                bannerData.setImagePath(String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("",61))));
                bannerData.setUrl(String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("",61))));
                bannerData.setTitle(String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("",61))));
                bannerData.setDesc(String.valueOf(FirstActivity.banner.get(i).get(stringDecrypt("",61))));
                bannerDataList.add(bannerData);

                binding.banner.setAdapter(new BannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .create(bannerDataList);
            }
            // Animates the layout changes that the following adapter and text updates cause under
            // the root view.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            HomeToolsAdapter homeToolsAdapter = new HomeToolsAdapter(FirstActivity.homeTools);
            // Grid item clicks go to onBannerClick, which receives the tapped tool's map.
            homeToolsAdapter.setOnItemClickListener((view1, map, position) -> onBannerClick(view1, map, position));
            binding.rv.setAdapter(homeToolsAdapter);

            binding.gdtz.setContent(String.valueOf(FirstActivity.config.get(stringDecrypt("",61))));

        }catch (Exception e) {
             e.printStackTrace();
         }

    }

    /**
     * 打开搜索界面
     */
    private void openSearchActivity(View view) {
        Intent intent = new Intent(context, SearchActivity.class);
        startActivity(intent);
    }

    /**
     * 点击分享配置
     */
    public static void shareConfig(OneFragment fragment, View view) {
        // Forwards to the given fragment's private shareConfig; the fragment must be non-null and
        // attached, since startActivity needs a host.
        fragment.shareConfig(view);
    }

    private void shareConfig(View view) {
        // Builds an implicit intent whose action, single string extra and MIME type all come from
        // stringDecrypt, then wraps it in a chooser so the user picks the receiving app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(stringDecrypt("",61));
        sendIntent.putExtra(stringDecrypt("",61),String.valueOf(FirstActivity.config.get(stringDecrypt("",61))));
        sendIntent.setType(stringDecrypt("",61));
        startActivity(Intent.createChooser(sendIntent, stringDecrypt("",61)));
    }

    /**
     * 首页快捷工具点击事件
     * @param item 快捷工具点击事件栏
     */
    private void onBannerClick(View view, HashMap<String, Object> item, int position) {
        // A field of the item, compared as text with a fixed string, picks the branch, and a
        // missing field compares as "null". On a match, the item opens in BrowserActivity with two
        // string extras copied from it. Otherwise another field is parsed as a URI and sent with
        // an action from stringDecrypt.
        if(String.valueOf(item.get(stringDecrypt("",61))).equals(stringDecrypt("",61))) {
            Intent intent = new Intent(view.getContext() ,BrowserActivity.class);
            intent.putExtra(stringDecrypt("",61), String.valueOf(item.get(stringDecrypt("",61))));
            intent.putExtra(stringDecrypt("",61),String.valueOf(item.get(stringDecrypt("",61))));
            startActivity(intent);
        }else {
            // Catches failures from Uri.parse or startActivity, such as no activity matching the
            // intent, so a bad link only prints a stack trace.
            try {
                Uri uri = Uri.parse(String.valueOf(item.get(stringDecrypt("",61))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("",61));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 字符串解密
    public static String stringDecrypt(String str, int key) {
        try {
            // Each two input characters yield one byte; integer division drops an odd trailing
            // character.
            int decryptedLength = str.length() / 2;
            byte[] decryptedBytes = new byte[decryptedLength];
            char[] strChars = str.toCharArray();

            for (int i = 0; i < decryptedLength; i++) {
                // Each character's position in the lookup string gives four bits, high then low;
                // positions 3 and 10 give (3 << 4) | 10 = 0x3A.
                decryptedBytes[i] = (byte) ((((byte) "".indexOf(strChars[2 * i])) << 4)
                        | ((byte) "".indexOf(strChars[2 * i + 1])));
            }

            // For key 61 this is 0x3D ^ 0x1F = 0x22.
            byte decryptionKey = (byte) (key ^ 0x1f);
            // An input shorter than two characters leaves the array empty, so this index fails and
            // the catch returns an empty string.
            decryptedBytes[0] = (byte) (decryptedBytes[0] ^ 0x57);

            for (int i = 1; i < decryptedLength; i++) {
                // Chained: each byte is XORed with the already transformed previous byte, so byte
                // i depends on every byte before it.
                decryptedBytes[i] = (byte) (decryptedBytes[i] ^ decryptedBytes[i - 1] ^ decryptionKey);
            }

            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
