/*
 * Binds each map in the list to an audio sniff row, showing a file name guessed from one entry and
 * a formatted size computed from another. The keys and the substrings swapped in the size text all
 * come from stringDecrypt where they are used.
 */
package com.app.xkrjk18.adapter;

import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemAudioSniffBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class AudioSniffAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // Returning the position as the view type gives every row its own type, so holders are
        // never reused across positions.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAudioSniffBinding.class;
    }

    // Decodes a hex string whose bytes are chained with XOR under the given key
    public static String stringDecrypt(String inputStr, int key) {
        try {
            int hexStrLen = inputStr.length();
            int byteLen = hexStrLen / 2;
            char[] strChars = inputStr.toCharArray();
            byte[] ivArr = new byte[byteLen];
            String hexChar = "";
            for (int i = 0; i < byteLen; i++) {
                ivArr[i] = (byte) (hexChar.indexOf(strChars[i * 2]) << 4 | hexChar.indexOf(strChars[i * 2 + 1]));
            }
            // This copy folds the key with 0x24 and seeds t with 0x10, so the first output byte is
            // the first input byte XOR 0x10.
            byte k = (byte) (key ^ 0x24);
            byte t = 0x10;
            t ^= ivArr[0];
            ivArr[0] = t;
            for (int i = 1; i < byteLen; i++) {
                t ^= ivArr[i];
                t ^= k;
                ivArr[i] = t;
            }
            return new String(ivArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void onBindView(ViewBinding _binding, HashMap<String, Object> _data, int _position, int _viewType, ArrayList<HashMap<String, Object>> _list) {
        ItemAudioSniffBinding binding = (ItemAudioSniffBinding) _binding;

        // URLUtil.guessFileName derives the name from the URL path alone, because no content
        // disposition or MIME type is passed.
        binding.name.setText(URLUtil.guessFileName(String.valueOf(_data.get(stringDecrypt("", 85))), null, null));
        // After one decoded substring is swapped for another, the text is parsed as a double and
        // rounded to a long, so 2048.6 becomes 2049 before FormetFileSize formats it; text that
        // does not parse throws NumberFormatException during binding.
        binding.content.setText(Utils.FormetFileSize(Math.round((Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 85))).replace(stringDecrypt("", 85), stringDecrypt("", 85))))
        )));
    }

    public AudioSniffAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }
}
