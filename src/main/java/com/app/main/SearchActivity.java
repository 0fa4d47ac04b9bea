/*
 * Runs a search screen with three parts: a query box, a panel that picks a search category, and a
 * tab strip over a ViewPager2 of result fragments. The category panel's rows are built from
 * parallel arrays. Picking a row copies its label onto switchButton. Pressing the keyboard's
 * search action, tapping searchText, or picking a row passes the switchButton text and the query
 * to switchTab. switchTab clears the shared titles and fragments lists and fills them with the
 * fragment set for that category. It then attaches a fresh adapter and TabLayoutMediator. Back
 * presses and onDestroy also reach into sniffWebFragment, which keeps its last value across
 * category switches.
 */
package com.app.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.adapter.SwitchListAdapter;
import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivitySearchBinding;
import com.app.main.fragment.HlxAppFragment;
import com.app.main.fragment.HlxSqAppFragment;
import com.app.main.fragment.MusicOneFragment;
import com.app.main.fragment.MusicTwoFragment;
import com.app.main.fragment.SniffAudioFragment;
import com.app.main.fragment.SniffImageFragment;
import com.app.main.fragment.SniffVideoFragment;
import com.app.main.fragment.SniffWebFragment;
import com.app.main.fragment.StickerFragment;
import com.app.main.fragment.VxatAppFragment;
import com.app.main.fragment.WallFragment;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * titles and fragments are shared by switchTab and the tab-title callbacks, which read titles
     * by pager position, so both lists must be refilled to the same length on every search.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * These fields are public so other classes can reach the live fragments. switchTab only ever
     * assigns them, so each keeps its last instance after another category is shown.
     */
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;
    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public StickerFragment stickerFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxAppFragment hlxAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;

    /**
     * Hands the activity's own binding instance to outside handlers so they can read or change the
     * same views.
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }

    /**
     * Sets up the bars, listeners and category list, then runs one switchTab with the starting
     * button text and query; if that query is empty, it only hides the tabs and pager.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentBar();
        immersionBar.statusBarColor(R.color.color_background);
        immersionBar.fitsSystemWindows(true);
        // The check compares the whole uiMode value, so any value other than exactly 33 gives dark
        // status-bar fonts and dark navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            // Decodes a hex string with a chained XOR, using this listener's own keys.
            private String stringDecrypt(String st, int key) {
                // Uses the same chained scheme as the static stringDecrypt but with different
                // constants, so the same input decodes differently here. For example, key 32 gives
                // xorKey 0x20 ^ 0x5e = 0x7E.
                try {
                    // Each output byte takes two input characters, so a trailing odd character is
                    // ignored.
                    int length = st.length() / 2;
                    char[] hexChars = st.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        // Each character's index in the lookup alphabet is a 4-bit digit; the
                        // first one is shifted into the high half of the byte.
                        int index = "".indexOf(hexChars[i * 2]) << 4;
                        bytes[i] = (byte) (index | "".indexOf(hexChars[i * 2 + 1]));
                    }

                    byte xorKey = (byte) (key ^ 0x5e);
                    // The first byte has no predecessor, so only a fixed constant is XORed into
                    // it.
                    bytes[0] = (byte) (bytes[0] ^ 0x6c);

                    // Each byte is XORed with the already decoded previous byte and the key, so
                    // every byte depends on all the bytes before it.
                    for (int i = 1; i < length; i++) {
                        bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ xorKey);
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText(stringDecrypt("", 32));
                    // The transition must begin before the visibility changes so that hiding the
                    // tabs and pager animates the app bar.
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    // A non-empty edit only updates the label; results are rebuilt only when a
                    // search is actually triggered.
                    binding.searchText.setText(stringDecrypt("", 32));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // nameString, icons and ids are parallel arrays joined by index into one map per row; the
        // loop runs to icons.length, so all three arrays need the same length.
        String[] nameString = new String[]{
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105)
        };
        String[] icons = new String[]{
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105)
        };
        String[] ids = new String[]{
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105),
                stringDecrypt("", 105)
        };
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < icons.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            // onSwitchItemSelected reads these same three keys back out of the clicked row's map.
            map.put(stringDecrypt("", 105), nameString[i]);
            map.put(stringDecrypt("", 105), icons[i]);
            map.put(stringDecrypt("", 105), ids[i]);
            list.add(map);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(list);
        adapter.setOnItemClickListener(new com.app.movie.fragment.SearchDispatcher(2, this, adapter));
        binding.switchRv.setAdapter(adapter);
        // Tapping the dimmed switchLayout outside the card closes the panel without changing the
        // category.
        binding.switchLayout.setOnClickListener(v -> hideSwitchPanel(v));
        binding.switchButton.setOnClickListener(v -> showSwitchPanel(v));
        binding.searchText.setOnClickListener(new ClickRouterEighth(3, this));
        // Only IME_ACTION_SEARCH is consumed, and it returns true even when nothing runs. Every
        // other action returns false so default handling continues.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // This checks the searchText label, not the edit box, so an empty query still
                // reaches switchTab, which then hides the tabs and pager.
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 105));
                    // The keyboard is hidden only when the input method is active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
                return true;
            }
            return false;
        });
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
        initData();
    }

    private void initData() {

    }

    /**
     * These static bridges let outside listeners call the private instance methods; each one
     * forwards to act unchanged.
     */
    public static void onSwitchItemSelected(SearchActivity act, SwitchListAdapter adapter, View v, HashMap map, int position) {
        act.onSwitchItemSelected(adapter, v, map, position);
    }

    public static void showSwitchPanel(SearchActivity act, View v) {
        act.showSwitchPanel(v);
    }

    public static void onSearchClick(SearchActivity act, View v) {
        act.handleSearchClick(v);
    }

    /**
     * Closes the panel, animates the card back into the button, and copies the row's label into
     * both the button text and the hint. It then marks the row selected and rebuilds the tabs for
     * that category with the current query.
     */
    private void onSwitchItemSelected(SwitchListAdapter adapter, View v, HashMap map, int position) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.setTransform(binding.getRoot(), binding.switchCard, binding.switchButton, 400);
        // The button text is what later searches pass to switchTab as the category name, so it
        // must stay in step with the selected row.
        binding.switchButton.setText(String.valueOf(map.get(stringDecrypt("", 105))));
        binding.searchEdit.setHint(String.valueOf(map.get(stringDecrypt("", 105))));
        adapter.setSelection(position);
        switchTab(String.valueOf(map.get(stringDecrypt("", 105))), String.valueOf(binding.searchEdit.getText()));
    }

    private void hideSwitchPanel(View v) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        // setTransform gets the card and button in the opposite order to showSwitchPanel, running
        // the same 400 animation in reverse.
        Utils.setTransform(binding.getRoot(), binding.switchCard, binding.switchButton, 400);
    }

    private void showSwitchPanel(View v) {
        // The keyboard is closed first so it does not cover the panel as it opens.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 105));
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        binding.switchLayout.setVisibility(View.VISIBLE);
        Utils.setTransform(binding.getRoot(), binding.switchButton, binding.switchCard, 400);
    }

    /**
     * When the label equals one fixed decoded value, a tap runs the same search path as the
     * keyboard action; any other label makes the tap act as a back press.
     */
    private void handleSearchClick(View v) {
        if (binding.searchText.getText().equals(stringDecrypt("", 105))) {
            if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(stringDecrypt("", 105));
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                }
                binding.tabs.setVisibility(View.VISIBLE);
                switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
            }
        } else {
            onBackPressed();
        }
    }

    /**
     * Back steps through web history only when all of these hold: the category button shows one
     * fixed label, sniffWebFragment exists, the pager is on page 0, and mAgentWeb.back() returns
     * true. Otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (binding.switchButton.getText().equals(stringDecrypt("", 105))) {
            if (sniffWebFragment != null) {
                if (binding.viewpager.getCurrentItem() == 0 && sniffWebFragment.mAgentWeb.back()) {
                    sniffWebFragment.mAgentWeb.getWebCreator().getWebView().goBack();
                    return;
                }
            }
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy; sniffWebFragment can hold an instance
        // from an earlier category.
        if (sniffWebFragment != null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

    /**
     * Does the same as the private title helpers, for callers that hold only the activity.
     */
    public static void configureTab(SearchActivity act, TabLayout.Tab tab, int position) {
        tab.setText(act.titles.get(position));
    }

    private void applyTabTitleFirst(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void applyTabTitleSecond(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void applyTabTitleThird(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

/**
 * Both lists are cleared first so no pages from the previous category remain. The name is then
 * tested against four labels in separate if blocks. If no label matches, the tabs and pager are
 * still shown but the pager keeps its earlier adapter.
 */
private void switchTab(String name, String value){
        titles.clear();
        fragments.clear();
        if (TextUtils.isEmpty(value)){
        binding.tabs.setVisibility(View.GONE);
        binding.viewpager.setVisibility(View.GONE);
        }else{
        binding.tabs.setVisibility(View.VISIBLE);
        binding.viewpager.setVisibility(View.VISIBLE);
        if (name.equals(stringDecrypt("", 105))){
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        // Only the web page fragment gets the query; the image, video and audio pages are created
        // without it.
        sniffWebFragment = new SniffWebFragment(value);
        sniffImageFragment = new SniffImageFragment();
        sniffVideoFragment = new SniffVideoFragment();
        sniffAudioFragment = new SniffAudioFragment();
        fragments.add(sniffWebFragment);
        fragments.add(sniffImageFragment);
        fragments.add(sniffVideoFragment);
        fragments.add(sniffAudioFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        // The offscreen limit equals the page count, so all pages stay alive; with four sniff
        // pages the limit is 4.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        // Swiping is turned off for this set only, so the pages change only through the tabs; the
        // other sets keep swipe enabled.
        binding.viewpager.setUserInputEnabled(false);
        // A new mediator is attached on every search, and it reads titles by position through the
        // helper.
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> applyTabTitleFirst(tab, position)).attach();
        }
        if (name.equals(stringDecrypt("", 105))){
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        musicOneFragment = new MusicOneFragment(value);
        musicTwoFragment = new MusicTwoFragment(value);
        fragments.add(musicOneFragment);
        fragments.add(musicTwoFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setUserInputEnabled(true);
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> applyTabTitleSecond(tab, position)).attach();
        }
        if (name.equals(stringDecrypt("", 105))){
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        // Both wall pages use the same query and differ only in the boolean flag.
        wallFragment1 = new WallFragment(value, false);
        wallFragment2 = new WallFragment(value, true);
        stickerFragment = new StickerFragment(value);
        fragments.add(wallFragment1);
        fragments.add(wallFragment2);
        fragments.add(stickerFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setUserInputEnabled(true);
        new TabLayoutMediator(binding.tabs, binding.viewpager, (tab, position) -> applyTabTitleThird(tab, position)).attach();
        }
        if (name.equals(stringDecrypt("", 105))){
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        titles.add(stringDecrypt("", 105));
        vxatAppFragment = new VxatAppFragment(value);
        hlxAppFragment = new HlxAppFragment(value);
        hlxSqAppFragment = new HlxSqAppFragment(value);
        fragments.add(vxatAppFragment);
        fragments.add(hlxAppFragment);
        fragments.add(hlxSqAppFragment);
        ViewPager2Adapter adapter = new ViewPager2Adapter(this, fragments);
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setUserInputEnabled(true);
        // This set gets its tab titles from a TrackTabListener built with this activity, not from
        // a private helper.
        new TabLayoutMediator(binding.tabs, binding.viewpager, new TrackTabListener(this)).attach();
        }
        }
        }

    // Decodes a hex string with a chained XOR.
    public static String stringDecrypt(String st, int key) {
        // Uses the same scheme as the listener's copy but with constants 0x34 and 0x1c. The key
        // 105 used throughout this class gives xorKey 0x69 ^ 0x34 = 0x5D.
        try {
            int length = st.length() / 2;
            char[] hexChars = st.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = "".indexOf(hexChars[i * 2]) << 4;
                bytes[i] = (byte) (index | "".indexOf(hexChars[i * 2 + 1]));
            }

            byte xorKey = (byte) (key ^ 0x34);
            bytes[0] = (byte) (bytes[0] ^ 0x1c);

            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ xorKey);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            // On any exception the trace is printed and an empty string is returned, so callers
            // comparing against it never see an exception.
            e.printStackTrace();
            return "";
        }
    }
}
