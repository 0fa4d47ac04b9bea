/*
 * Shows a list handed in as a JSON string through the fragment arguments. onInitView parses that
 * string with Gson into listmap and sets an InformListAdapter whose clicks go to onItemClick.
 * onItemClick opens an item either in BrowserActivity or through an intent built from the item's
 * fields. lazyLoad does nothing, because all data arrives with the arguments.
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
import com.app.xkrjk18.adapter.InformListAdapter;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentInformBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class InformFragment extends BaseFragment<FragmentInformBinding> {
    private ArrayList<HashMap<String, Object>> listmap=new ArrayList<>();


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentInformBinding binding, FragmentActivity activity) {



        binding.rv.setItemViewCacheSize(9999);

        // Without arguments the recycler never gets an adapter.
        if (getArguments() != null) {
            String list=getArguments().getString(stringDecrypt("",30));

            Gson gson = new Gson();

            // Malformed JSON makes Gson throw here, and nothing in this method catches it.
            listmap=gson.fromJson(list, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());

            TransitionManager.beginDelayedTransition(binding.rv,new AutoTransition());
            InformListAdapter adapter = new InformListAdapter(listmap);
            adapter.setOnItemClickListener(this::onItemClick);
            binding.rv.setAdapter(adapter);
        }


    }

    /**
     * Uses the same decoding steps as HlxSqAppFragment.stringDecrypt, with the constants 5 and
     * 0x41.
     */
    public static String stringDecrypt(String s, int i) {
        try {
            int i1 = s.length() / 2;
            char[] cs = s.toCharArray();
            byte[] bs = new byte[i1];
            for (int i2 = 0; i2 < i1; i2++) {
                int i3 = i2 * 2;
                int i4 = "".indexOf(cs[i3]) << 4;
                bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
            }
            byte b = (byte) (i ^ 5);
            byte b1 = (byte) (bs[0] ^ 0x41);
            bs[0] = b1;
            for (int i2 = 1; i2 < i1; i2++) {
                b1 = (byte) (b1 ^ bs[i2] ^ b);
                bs[i2] = b1;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void lazyLoad(){

    }
    /**
     * When a field of the item equals a fixed value, opens BrowserActivity with extras copied from
     * the item. Otherwise it parses a field as a Uri and starts an intent with that action and
     * data. A failure there, such as no activity being able to handle the intent, is caught and
     * printed.
     */
    private void onItemClick(View view, HashMap<String, Object> item, int position){
        if(String.valueOf(item.get(stringDecrypt("",30))).equals(stringDecrypt("",30))){
            Intent intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra(stringDecrypt("",30), String.valueOf(item.get(stringDecrypt("",30))));
            intent.putExtra(stringDecrypt("",30), String.valueOf(item.get(stringDecrypt("",30))));
            startActivity(intent);
        }else{
            try {
                Uri uri = Uri.parse(String.valueOf(item.get(stringDecrypt("",30))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("",30));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
