/*
 * Loads a remote page for one item and lists what it contains. initActivity styles the toolbar,
 * shows the shared loading dialog and sends an HttpRequest to a URL taken from the launching
 * Intent. It passes AvatarDetailsCallback, which then owns the rest of the flow. That callback
 * reads and replaces this activity's map, list and listmap through the static accessors, fills the
 * RecyclerView and dismisses the loading dialog.
 */
package com.app.tool.activity;

import android.os.Bundle;
import android.view.View;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAvatarDetailsBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest;

public class AvatarDetailsActivity extends BaseActivity<ActivityAvatarDetailsBinding>{
	/**
	 * Holds the row currently being built by the callback; a fresh map is swapped in for each
	 * parsed entry.
	 */
	private HashMap<String, Object> map = new HashMap<>();
	/**
	 * The rows given to the adapter. They are only ever appended to; nothing here clears this
	 * list.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds the raw segments split from the response; the callback replaces the whole list.
	 */
	private ArrayList<String> list = new ArrayList<>();
    
	@Override
	public void initActivity(Bundle savedInstanceState){
		
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// uiMode 33: night mode on a normal device
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		// This uses the same decoded extra key as the request URL below, so the title shows the
		// URL until the response sets a new title.
		binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("",96)));
		binding.ctl.setSubtitle("");
		binding.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
		Utils.setBottomViewPadding(binding.rv, 10);
		// Keeps up to 999 off-screen rows bound instead of recycling them, so scrolling back does
		// not rebind them.
		binding.rv.setItemViewCacheSize(999);
		// The callback must dismiss this dialog on both the error and the response paths, or it
		// stays on screen.
		Utils.LoadingDialog(context);
		HttpRequest request = new HttpRequest();
		request.url = getIntent().getStringExtra(stringDecrypt("",96));
		// The callback keeps a reference to this activity and uses its context, binding and fields
		// once the request finishes.
		request.build().execute(new AvatarDetailsCallback(this));
		
	}
	private void onBackClicked(View view){
		onBackPressed();
	}
	// Decodes an encoded string constant
	public static String stringDecrypt(String str,int key) {
try { int len = str.length()/2; char[] cs = str.toCharArray(); byte[] barr = new byte[len]; for (int i=0;i<len; i++) { barr[i]=(byte)(("".indexOf(cs[i*2+ 1]))|("".indexOf(cs[i * 2])<<4));}
// Same decoding scheme as in the other activities, but with different constants for the key and
// the first byte.
byte lastK =(byte)(key ^0x5d); byte passI = barr[0];passI=(byte)(passI^0x66) ;barr[0]=passI;for(int i=1;i<len;i++){passI=(byte)(passI^barr[i]^lastK);barr[i]=passI;};return new String(barr,"");} catch (Exception e) {	e.printStackTrace();}
return "";}

	// Accessors used by AvatarDetailsCallback
	public static ArrayList getListmap(AvatarDetailsActivity activity) {
		// Returns the activity's own list, not a copy, so rows the callback adds land directly in
		// this activity's state.
		return activity.listmap;
	}
	public static void setMap(AvatarDetailsActivity activity, HashMap map) {
		// Only the reference is replaced. Maps set earlier stay in listmap.
		activity.map = map;
	}
	public static void setList(AvatarDetailsActivity activity, ArrayList list) {
		activity.list = list;
	}
	public static HashMap getMap(AvatarDetailsActivity activity) {
		return activity.map;
	}
	public static ArrayList getList(AvatarDetailsActivity activity) {
		return activity.list;
	}

	/**
	 * Static forwarder to the private back handler.
	 */
	public static void onBackClicked(AvatarDetailsActivity act, View view) {
		act.onBackClicked(view);
	}
}
