/*
 * Hosts an AgentWeb page inside the activity's layout, along with a back button that steps through
 * web history before closing, a switch panel that slides between two cards, and a permission
 * dialog. initActivity must run first, because onBackPressed and the download listener reach the
 * page through mAgentWeb, which only initActivity sets. Downloads started by the page go to
 * BrowserDownloadListener, which calls showPermissionDialog when access is missing; granting
 * access there creates folders under external storage. The static dispatch methods let separate
 * click listener classes reach the private handlers, and display strings are decoded at run time
 * by stringDecrypt.
 */
package com.app.main;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.BackClickListener;
import com.app.xkrjk18.adapter.SwitchListAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityBrowserBinding;
import com.app.xkrjk18.databinding.DialogPermissionBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.app.main.PermissionCallback;
import com.app.main.PermissionRequest;

public class BrowserActivity extends BaseActivity < ActivityBrowserBinding > {
    /**
     * Set once in initActivity. It is read by onBackPressed to reach the WebView, so it is null
     * until initActivity has run.
     */
    public AgentWeb mAgentWeb;
    
    /**
     * Asks for one permission with no rationale screen. A permanent denial leads to the settings
     * dialog and a temporary one to a toast. Full grant dismisses the confirm dialog and creates
     * the app's folders.
     */
    private void onPermissionConfirmClick(AlertDialog dialog, View view) {
        PermissionRequest request = new PermissionRequest(this);
        request.addPermission(stringDecrypt("", 119));
        request.showRationale = Boolean.FALSE;
        request.request(new PermissionCallback() {
                
                // Within this callback, this method hides the activity's stringDecrypt, so every
                // stringDecrypt call inside onDenied and onGranted uses these constants (key ^
                // 0x5f and 0x33 on the first byte) rather than the outer ones.
                public static String stringDecrypt(String encryptedText, int key) {
                  try {
                    int len = encryptedText.length() / 2;
                    char[] chars = encryptedText.toCharArray();
                    byte[] bytes = new byte[len];

                    for (int i = 0; i < len; i++) {
                      // Each pair of characters becomes one byte: the first character's position
                      // in the lookup string fills the high four bits and the second's fills the
                      // low four. A trailing odd character is ignored because len rounds down.
                      bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                    }

                    byte k = (byte) (key ^ 0x5f);
                    bytes[0] ^= (byte) 0x33;

                    byte prevByte = bytes[0];
                    for (int i = 1; i < len; i++) {
                      prevByte = (byte) (prevByte ^ bytes[i] ^ k);
                      bytes[i] = prevByte;
                    }

                    return new String(bytes, "");
                  } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                  }
                }
                
                @Override
                public void onDenied(List<String> list, boolean permanent) {
                    if (permanent) {
                        PermissionRequest.showSettingsDialog(BrowserActivity.this, list);
                    } else {
                        // Denial that is not permanent only shows a toast. The request is not
                        // repeated, so the user must tap confirm again.
                        Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
                    }
                }
                
                @Override
                public void onGranted(List<String> list, boolean allGranted) {
                    // Partial grants do nothing, so the dialog stays open for another try.
                    if (allGranted) {
                        dialog.dismiss();
                        // Each path joins the external storage directory and the app name with
                        // decoded pieces. makeDir is called once per folder.
                        FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name) + stringDecrypt("", 105));
                        FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name) + stringDecrypt("", 105));
                        FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name) + stringDecrypt("", 105));
                        FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name) + stringDecrypt("", 105));
                    }
                }
                
            });
    }
    
    /**
     * Builds and shows the custom permission dialog. It is reached from the download listener
     * through showPermissionDialog when a download starts without access.
     */
    private void getPermission() {
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Dividing before multiplying gives 80% of the screen width rounded down to a tenth; a
        // 1080-pixel screen yields 108 * 8 = 864. The width is applied after show(), once the
        // window exists.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(attributes);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        dialogBinding.lottie.setAnimation(stringDecrypt("", 119));
        dialogBinding.title.setText(stringDecrypt("", 119));
        dialogBinding.subTitle.setText(stringDecrypt("", 119));
        dialogBinding.button1.setText(stringDecrypt("", 119));
        dialogBinding.button2.setText(stringDecrypt("", 119));
        dialogBinding.button1.setOnClickListener(new ActionClickListener(0, dialog));
        dialogBinding.button2.setOnClickListener(new PairClickListener(1, this, dialog));
    }
    
    private void initData() {
        
    }
    
    /**
     * Static so the dispatch wrappers can call it without an activity instance. It only closes the
     * dialog it is given.
     */
    private static void onDismissDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
    
    /**
     * Leaves URL routing to the default client. The AgentWeb options set in initActivity decide
     * how other pages and unknown schemes are opened.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {
        
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            
        }
        
    };
    
    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            
        }
        
    };
    
    public static void onBrowserDialogClick(AlertDialog dialog, View view) {
        onDismissDialogClick(dialog, view);
    }
    
    public static void onPermissionDialogClick(BrowserActivity act, AlertDialog dialog, View view) {
        act.onPermissionConfirmClick(dialog, view);
    }
    
    public static void onBackClick(BrowserActivity act, View view) {
        act.onBackClick(view);
    }
    
    /**
     * Despite its name, this wrapper hides the switch panel.
     */
    public static void onMenuClick(BrowserActivity act, View view) {
        act.onHideSwitchClick(view);
    }
    
    public static void onShowSwitchClick(BrowserActivity act, View view) {
        act.onShowSwitchClick(view);
    }
    
    private void onBackClick(View view) {
        onBackPressed();
    }
    
    /**
     * Hides the panel, then animates from switchCard back to iconCard. The argument order is the
     * reverse of onShowSwitchClick, which makes the two an undo pair.
     */
    private void onHideSwitchClick(View view) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.setTransform(binding.getRoot(), binding.switchCard, binding.iconCard, 400);
    }
    
    private void onShowSwitchClick(View view) {
        binding.switchLayout.setVisibility(View.VISIBLE);
        Utils.setTransform(binding.getRoot(), binding.iconCard, binding.switchCard, 400);
    }
    
    @Override
    public void onBackPressed() {
        // Steps back through the page's own history first. The activity closes only when the
        // WebView has nothing left to go back to.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
        } else {
            finish();
        }
    }
    
    @Override
    public void initActivity(Bundle b) {
        
        // The navigation bar icon shade depends on whether the configuration's uiMode equals 33.
        ImmersionBar.with(this)
        .transparentBar()
        .statusBarColor(R.color.blue)
        .fitsSystemWindows(true)
        .statusBarDarkFont(false)
        .navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33))
        .init();
        binding.back.setOnClickListener(new BackClickListener(2, this));
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        
        // The title and, below, the URL both come from intent extras. A missing extra gives null,
        // which AgentWeb's go() receives as is.
        binding.title.setText(getIntent().getStringExtra(stringDecrypt("", 119)));
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the page fills
        // binding.scroll. DERECT opens links to other pages in this same WebView.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams( -1, -1)).useDefaultIndicator(getResources().getColor(R.color.color_primary)).setWebChromeClient(mWebChromeClient).setWebViewClient(mWebViewClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT).interceptUnkownUrl().createAgentWeb().ready().go(getIntent().getStringExtra(stringDecrypt("", 119)));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Every download the page starts goes to BrowserDownloadListener, which holds this
        // activity to reach its intent, context and permission dialog.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener(new BrowserDownloadListener(this));
        
        // titles and values are parallel arrays. Index i of each goes into the i-th map, giving
        // the adapter three two-entry rows.
        String[] titles = new String[] {stringDecrypt("", 119), stringDecrypt("", 119), stringDecrypt("", 119)};
        String[] values = new String[] {"", "", ""};
        ArrayList < HashMap < String, Object >> list = new ArrayList < > ();
        for (int i = 0; i < 3; i++) {
            HashMap < String, Object > map = new HashMap < > ();
            map.put(stringDecrypt("", 119), titles[i]);
            map.put(stringDecrypt("", 119), values[i]);
            list.add(map);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(list);
        // Picking a row closes the panel with the same steps as onHideSwitchClick.
        adapter.setOnItemClickListener((view, item, position) ->{
            HashMap < String, Object > map = (HashMap)item;
            binding.switchLayout.setVisibility(View.INVISIBLE);
            Utils.setTransform(binding.getRoot(), binding.switchCard, binding.iconCard, 400);
            titles[0].equals(map.get(stringDecrypt("", 119)));
            titles[1].equals(map.get(stringDecrypt("", 119)));
        });
        binding.switchRv.setAdapter(adapter);
        
        binding.switchLayout.setOnClickListener(new ClickRouterSeventh(3, this));
        binding.iconCard.setOnClickListener(new ClickRouter(1, this));
        
        initData();
    }
    
    // Static entry points used by the shared click listener classes.
    public static void dispatchBackClick(BrowserActivity activity, View view) {
        activity.onBackClick(view);
    }
    
    public static void dispatchPermissionConfirmClick(BrowserActivity activity, AlertDialog dialog, View view) {
        activity.onPermissionConfirmClick(dialog, view);
    }
    
    public static void dispatchShowSwitchClick(BrowserActivity activity, View view) {
        activity.onShowSwitchClick(view);
    }
    
    /**
     * Used by BrowserDownloadListener to open the permission dialog, since getPermission is
     * private.
     */
    public static void showPermissionDialog(BrowserActivity activity) {
        activity.getPermission();
    }
    
    public static void dispatchHideSwitchClick(BrowserActivity activity, View view) {
        activity.onHideSwitchClick(view);
    }
    
    public static void dispatchDismissDialogClick(AlertDialog dialog, View view) {
        onDismissDialogClick(dialog, view);
    }
    
    // Decodes a hex string, chaining each byte with a running XOR.
    public static String stringDecrypt(String encryptedText, int key) {
      try {
        // len counts whole character pairs: 10 characters give 5 bytes. Input shorter than two
        // characters leaves no bytes, so bytes[0] throws and the catch returns an empty string.
        int len = encryptedText.length() / 2;
        char[] chars = encryptedText.toCharArray();
        byte[] bytes = new byte[len];

        for (int i = 0; i < len; i++) {
          bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
        }

        // The caller's key is mixed with 0x49. With key 119 (0x77), k is 0x77 ^ 0x49 = 0x3E.
        byte k = (byte) (key ^ 0x49);
        bytes[0] ^= (byte) 'c'; 

        byte prevByte = bytes[0];
        for (int i = 1; i < len; i++) {
          // Each output byte is the previous output byte XOR this raw byte XOR k, so bytes must be
          // decoded in order. For example, with k = 0x0F, a previous 0x41 and raw 0x22 give 0x41 ^
          // 0x22 ^ 0x0F = 0x6C.
          prevByte = (byte) (prevByte ^ bytes[i] ^ k);
          bytes[i] = prevByte;
        }

        return new String(bytes, "");
      } catch (Exception e) {
        // Any failure is printed and turned into an empty string, so callers never see an
        // exception. This includes a bad charset name passed to new String.
        e.printStackTrace();
        return "";
      }
    }
}
