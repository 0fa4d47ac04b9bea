/*
 * Generates as many random integers as the slider shows, each between the lower and upper bounds
 * typed in, and lays them out in a two-column grid; tapping one copies its value to the clipboard.
 * Both fields must be filled and the lower bound must not exceed the upper, otherwise an error is
 * shown on the offending field and cleared again as soon as that field is edited. Each run clears
 * the shared list and builds a fresh adapter over it, and reset empties both the fields and the
 * list. Private handlers are reached through static forwarding methods.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityRandomBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.adapter.AbbreviationAdapter;
import com.app.xkrjk18.tool.adapter.IptvAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class RandomActivity extends BaseActivity<ActivityRandomBinding> {
    /**
     * Reassigned to a new map for every generated number, so the list never holds one map several
     * times.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list handed to the adapters; cleared at the start of each generate and on reset.
     */
    private final ArrayList<HashMap<String, Object>>listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status and navigation icons are used unless uiMode equals exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("",120));
        binding.ctl.setSubtitle(stringDecrypt("",120));
        binding.toolbar.setNavigationOnClickListener(new ClickRouter(7, this));
        Utils.setBottomViewPadding(binding.linear,10);
        // Keeps a large number of item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);
        binding.seekbar1.setLabelFormatter(new ItemClickAdapterListener());
        binding.textInputEditText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit hides the field's error, so a stale message does not linger while the
                // user corrects the input.
                binding.textInputLayout1.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.textInputEditText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                binding.textInputLayout2.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.button1.setOnClickListener(new ClickRouterB(6, this));
        binding.button2.setOnClickListener(new ActivityClickListener(this, 7));
    }
    /**
     * Checks run in order (lower empty, upper empty, lower greater than upper); the first failure
     * sets the error text and records its layout in t, and only that layout gets its error turned
     * back on at the end.
     */
    private void onGenerateClicked(View v) {
        TextInputLayout t;
        if (TextUtils.isEmpty(binding.textInputEditText1.getText()))
        {binding.textInputLayout1.setError(stringDecrypt("",120));t = binding.textInputLayout1;}
        else if (TextUtils.isEmpty(binding.textInputEditText2.getText()))
        {binding.textInputLayout2.setError(stringDecrypt("",120));t = binding.textInputLayout2;}
        else if (Double.parseDouble(String.valueOf(binding.textInputEditText1.getText())) > Double.parseDouble(String.valueOf(binding.textInputEditText2.getText())))
        {
            // The bounds are compared as doubles, so lower 10 and upper 5 put the error on the
            // upper field.
            binding.textInputLayout2.setError(stringDecrypt("",120));t = binding.textInputLayout2;
        } else {
            // The comparison above accepts decimals but the values are parsed as int here; a value
            // such as "1.5" throws NumberFormatException, which is printed and leaves the grid
            // unchanged.
            try {
                map.clear();
                listmap.clear();
                // The slider value is truncated to an int to give the count of numbers.
                String[] numArray = new String[(int)binding.seekbar1.getValue()];
                for (int i = 0 ; i < (int)binding.seekbar1.getValue() ; i++){
                    int max = Integer.parseInt(String.valueOf(binding.textInputEditText2.getText()));
                    int min = Integer.parseInt(String.valueOf(binding.textInputEditText1.getText()));
                    // Uniform value in [min, max]; long arithmetic avoids overflow of the range.
                    long range = (long) max - min + 1;
                    // nextLong() % range lies between -(range-1) and range-1, so a negative result
                    // is shifted up by range; for min 1, max 6, range is 6, and offset -4 becomes
                    // 2, giving 3.
                    long offset = new Random().nextLong() % range;
                    numArray[i] = String.valueOf(min + (offset < 0 ? offset + range : offset));
                }
                for (String s : numArray) {
                    map = new HashMap<>();
                    map.put(stringDecrypt("",120), s);
                    listmap.add(map);
                }
                // Animates the grid appearing and its new contents.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.rv.setVisibility(View.VISIBLE);
                binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                AbbreviationAdapter mAdapter = new AbbreviationAdapter(listmap);
                // The listener keeps the clicked button view, which onItemClicked later uses to
                // reach a Context.
                mAdapter.setOnItemClickListener(new RandomItemClickListener(this, v));
                binding.rv.setAdapter(mAdapter);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Success returns here so the error step below is skipped.
            return;
        }
        // Reached only from the three error branches, each of which assigns t.
        t.setErrorEnabled(true);
    }

    /**
     * Casting truncates toward zero, so a slider value of 7.9 is labelled "7".
     */
    static String formatSliderLabel(float value) {
        return String.valueOf((int) value);
    }

    /**
     * Copies the tapped item's stored value to the clipboard and confirms it with a short message.
     */
    private void onItemClicked(View v, View itemView, HashMap item, int position) {
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(stringDecrypt("",120));
        ClipData clip = ClipData.newPlainText(stringDecrypt("",120), (CharSequence) item.get(stringDecrypt("",120)));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("",120), Toast.LENGTH_SHORT).show();
    }
    private void onResetClicked(View v) {
        // Clearing the fields triggers their text watchers, which also hide any error shown.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText1.setText("");
        binding.textInputEditText2.setText("");
        listmap.clear();
        // A new adapter over the now-empty list clears the grid.
        binding.rv.setAdapter(new IptvAdapter(listmap));
    }
    private void onBackClicked(View v) {
        onBackPressed();
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key derived from i.
    public static String stringDecrypt(String s, int i) {
        try {
            String excluded = "";
            int n = s.length() / 2;
            char[] ss = s.toCharArray();
            byte[] bs = new byte[n];
            for (int j = 0; j < n; j++) {
                bs[j] = (byte) ((excluded.indexOf(ss[2 * j]) << 4) | (excluded.indexOf(ss[2 * j + 1])));
            }
            // Same nibble lookup and XOR chaining as the other activities, with this class's own
            // constants.
            byte key = (byte) (i ^ 0xe);
            byte b = (byte) (bs[0] ^ 2);
            bs[0] = b;
            for (int j = 1; j < n; j++) {
                b ^= bs[j] ^ key;
                bs[j] = b;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // Static entry points used by the listener classes.
    public static void dispatchResetClick(RandomActivity activity, View view) {
        activity.onResetClicked(view);
    }

    public static void dispatchGenerateClick(RandomActivity activity, View view) {
        activity.onGenerateClicked(view);
    }

    public static void dispatchBackClick(RandomActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void dispatchItemClick(RandomActivity activity, View view, View itemView, HashMap item, int position) {
        activity.onItemClicked(view, itemView, item, position);
    }

    public static String dispatchSliderLabel(float value) {
        return formatSliderLabel(value);
    }

    /**
     * Forwards like dispatchGenerateClick, under the private handler's own name.
     */
    public static void onGenerateClicked(RandomActivity act, View v) {
        act.onGenerateClicked(v);
    }

    public static void onBackClicked(RandomActivity act, View v) {
        act.onBackClicked(v);
    }

    public static void onResetClicked(RandomActivity act, View v) {
        act.onResetClicked(v);
    }
}
