/*
 * Runs the same query across three result pages, each a fragment shown under its own tab in a
 * ViewPager2. initActivity creates the fragments, the titles, the adapter and the tab mediator, so
 * it must run before search. search checks that the field is not empty and, when no VPN is
 * detected, passes the text to each fragment's refresh. fabInsets keeps the floating button clear
 * of the system bars.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityDiskSearchBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.fragment.PanFourFragment;
import com.app.xkrjk18.tool.fragment.PanThreeFragment;
import com.app.xkrjk18.tool.fragment.PanTwoFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DiskSearchActivity extends BaseActivity<ActivityDiskSearchBinding> {
    /**
     * fragments and titles are parallel lists of three items each. The tab at position p shows
     * titles.get(p) over fragments.get(p), so both lists must keep the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * The three fragments are also kept as fields so search can refresh them directly; they stay
     * null until initActivity runs.
     */
    private PanTwoFragment panTwoFragment;
    private PanThreeFragment panThreeFragment;
    private PanFourFragment panFourFragment;
    
    public static void onSearchClick(DiskSearchActivity act, View _view) {
        act.search(_view);
    }

    private void search(View _view){
        // An empty field shows an error, which onTextChanged in initActivity clears again.
        if (TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 70));
        } else {
            // With a VPN detected, the search is silently skipped.
            if (!Utils.isVPNConnected(context)) {
                // Every page receives the same query string.
                panTwoFragment.refresh(String.valueOf(binding.textInputEditText.getText()));
                panThreeFragment.refresh(String.valueOf(binding.textInputEditText.getText()));
                panFourFragment.refresh(String.valueOf(binding.textInputEditText.getText()));
            }
        }
    }
    
    private void goBack(View _view){
        onBackPressed();
    }
    
    private WindowInsetsCompat fabInsets(View _view, WindowInsetsCompat _insets, ViewUtils.RelativePadding _initialPadding){
        // Sets a 20dp margin on each side and adds the bottom system inset to the bottom margin.
        // At density 2.0 with a 48px inset, that gives 40, 40, 40 and 88 px.
        CoordinatorLayout.LayoutParams layoutParams_fab0 = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        layoutParams_fab0.setMargins( (int)ViewUtils.dpToPx(context, 20),
         (int)ViewUtils.dpToPx(context, 20),
         (int)ViewUtils.dpToPx(context, 20),
         _insets.getSystemWindowInsetBottom() + (int)ViewUtils.dpToPx(context, 20) );
        // The insets are returned unchanged, so they still pass on to other views.
        return _insets;
    }

    // Decodes an obfuscated string: two characters per byte, then a chained XOR with the key.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // For example, key 70 (0x46) gives a mask of 0x46^0x7d = 0x3b, and the first byte is
            // seeded with 0x53.
            byte mask = (byte) (key ^ 0x7d);
            byte current = (byte) (bytes[0] ^ 0x53);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
        .transparentStatusBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 70));
        binding.ctl.setSubtitle(stringDecrypt("", 70));
        binding.toolbar.setNavigationOnClickListener(v -> goBack(v));  
                    
                    // The listener runs each time insets are dispatched to the FAB, so its margins
                    // follow changes in the system bars.
                    ViewUtils.doOnApplyWindowInsets(binding.fab, (view, insets, initialPadding) -> fabInsets(view, insets, initialPadding));
        titles.add(stringDecrypt("", 70));
        titles.add(stringDecrypt("", 70));
        titles.add(stringDecrypt("", 70));
        panTwoFragment = new PanTwoFragment();
        panThreeFragment = new PanThreeFragment();
        panFourFragment = new PanFourFragment();
        fragments.add(panTwoFragment);
        fragments.add(panThreeFragment);
        fragments.add(panFourFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this,fragments);
        // With three pages, a limit of 2 keeps every page within range of whichever tab is
        // selected.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(adapter);
        // The mediator takes each tab's label from titles by position and keeps tab selection and
        // paging in step.
        new TabLayoutMediator(binding.tab, binding.viewpager, (tab, position) -> tab.setText(titles.get(position))).attach();
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                
            }
            
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Unlike the dictionary screen, the error is cleared in onTextChanged rather than
                // beforeTextChanged.
                binding.textInputLayout.setErrorEnabled(false);
            }
            
            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.fab.setOnClickListener(v -> search(v));
    }

    /**
     * These static wrappers let other code reach the private goBack and fabInsets on a given
     * instance.
     */
    public static void navigateBack(DiskSearchActivity act, View view) {
        act.goBack(view);
    }

    public static WindowInsetsCompat applyWindowInsets(DiskSearchActivity act, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return act.fabInsets(view, insets, initialPadding);
    }
}
