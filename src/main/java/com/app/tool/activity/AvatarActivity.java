/*
 * Sets up a screen of six swipeable pages with matching tabs under a collapsing toolbar.
 * initActivity first configures the transparent status bar and the toolbar, then builds two lists
 * kept in the same order: six tab titles and six AvatarFragment pages. The pages go into a
 * ViewPager2 through ViewPager2Adapter. TabLayoutMediator then labels each tab from the title list
 * by its position.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAvatarBinding;
import com.app.xkrjk18.tool.fragment.AvatarFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class AvatarActivity extends BaseActivity<ActivityAvatarBinding>{
	@Override
	public void initActivity(Bundle savedInstanceState){
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// uiMode 33: night mode on a normal device
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		// The ImmersionBar setters above only record settings; init() applies them, so it has to
		// stay after them.
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",80));
		binding.ctl.setSubtitle(stringDecrypt("",80));
		binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
		// The two lists are matched by index: the tab at position N shows mTitles[N] over
		// fragments[N]. If more pages than titles were added, get(position) in applyTabText would
		// throw for the extra tabs.
		ArrayList<Fragment> fragments = new ArrayList<Fragment>();
		ArrayList<String> mTitles= new ArrayList<String>();
		mTitles.add(stringDecrypt("",80));
		mTitles.add(stringDecrypt("",80));
		mTitles.add(stringDecrypt("",80));
		mTitles.add(stringDecrypt("",80));
		mTitles.add(stringDecrypt("",80));
		mTitles.add(stringDecrypt("",80));
		
		fragments.add(new AvatarFragment(stringDecrypt("",80)));
		fragments.add(new AvatarFragment(stringDecrypt("",80)));
		fragments.add(new AvatarFragment(stringDecrypt("",80)));
		fragments.add(new AvatarFragment(stringDecrypt("",80)));
		fragments.add(new AvatarFragment(stringDecrypt("",80)));
		fragments.add(new AvatarFragment(stringDecrypt("",80)));
		
		ViewPager2Adapter vp2Adapter = new ViewPager2Adapter(this, fragments);
		binding.viewPager.setAdapter(vp2Adapter);
		// Besides the visible page, two pages on each side stay created and are not rebuilt when
		// the user swipes back to them.
		binding.viewPager.setOffscreenPageLimit(2);
        // attach() creates one tab per adapter page and calls the lambda for each one, so there
        // are six tabs here.
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> applyTabText(mTitles, tab, position)).attach();
		
	}
	private void onBackClicked(View view){
		onBackPressed();
	}
	/**
	 * The list is raw, so each element is cast to CharSequence. A non-text element would throw
	 * ClassCastException while the tabs are being built.
	 */
	static void applyTabText(List _data, TabLayout.Tab tab, int position) {
		tab.setText((CharSequence) _data.get(position));
	}
	// Decodes an encoded string constant
	public static String stringDecrypt(String str,int key) {
// Each pair of input characters becomes one byte: their positions in the lookup string give the
// high and low four bits. The first byte is XORed with a fixed constant. Each later byte is XORed
// with the previous decoded byte and a byte derived from key. The bytes are then decoded with the
// named charset. Any exception is printed and "" is returned.
try { int len = str.length()/2; char[] cs = str.toCharArray(); byte[] barr = new byte[len]; for (int i=0;i<len; i++) { barr[i]=(byte)(("".indexOf(cs[i*2+ 1]))|("".indexOf(cs[i * 2])<<4));}
byte lastK =(byte)(key ^0x52); byte passI = barr[0];passI=(byte)(passI^0x35) ;barr[0]=passI;for(int i=1;i<len;i++){passI=(byte)(passI^barr[i]^lastK);barr[i]=passI;};return new String(barr,"");} catch (Exception e) {	e.printStackTrace();}
return "";}

	/**
	 * Static forwarder to the private back handler. It is behaviour-neutral, so callers can use
	 * either one.
	 */
	public static void onBackClicked(AvatarActivity act, View view) {
		act.onBackClicked(view);
	}
}
