/*
 * Shows the detail screen for one app entry received through Intent extras. Name, text, size and
 * icon come straight from the extras, an HTML description and picture are fetched over HTTP, and
 * up to six randomly chosen entries from a JSON list extra are shown as recommendations. The
 * download button either asks for storage permission or, once it is held, opens a three-button
 * dialog that fires a view intent, copies a value to the clipboard or opens BrowserActivity.
 * Downloads started in the WebView go to Aria and then to DownActivity. Tapping a recommendation
 * starts a new instance of this screen with that entry and the same full list, so the flow
 * repeats.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.app.movie.activity.ImageLoadHelper;
import com.app.xkrjk18.adapter.AppListAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityAppDetailsBinding;
import com.app.xkrjk18.databinding.DialogPermissionBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.UrlUtil;
import com.app.xkrjk18.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import callback.DialogActionListener;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.gson.Gson;
import http.HttpRequest;
import com.app.main.PermissionCallback;
import com.app.main.PermissionRequest;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * BaseActivity supplies the binding and context fields used throughout; all setup happens in
 * initActivity.
 */
public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {
    /**
     * Full entry list parsed from the JSON extra; onItemClick forwards it unchanged to the next
     * detail screen. It is null when that extra is absent.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Up to six entries copied from list for the recommendation adapter; onItemClick reads it by
     * adapter position, so its order must match the adapter's.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Last URL given to the WebView download listener; it is only written there.
     */
    private String url;
    @Override
    public void initActivity(Bundle viewl) {
        // Status bar is blue and transparent with light icons, and the layout fits system windows
        // so content is not drawn under the bars.
        ImmersionBar immersionBar = ImmersionBar.with(AppDetailsActivity.this);
                immersionBar.transparentBar();
                immersionBar.statusBarColor(R.color.blue);
                immersionBar.fitsSystemWindows(true);
                immersionBar.statusBarDarkFont(false);
                // 33 equals UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES, so the navigation bar gets
                // dark icons unless the configuration is exactly normal type in night mode.
                immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
                immersionBar.init(); 
        binding.back.setOnClickListener(v -> onBackClick(v));
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 00, 00);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        Utils.CardViewShape(context, binding.bottom, 24, 24, 0, 0);
        initData();
         // Any download the WebView triggers becomes an Aria task instead of a browser download.
         binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                this.url = url;
                // The shared Utils.loadDialog may be unset or already gone; failures are only
                // logged so the download still starts.
                try{
                Utils.loadDialog.dismiss();
                }catch(Exception e){
                e.printStackTrace();
                }
                // Aria's own permission and path-occupied checks are skipped. The target path
                // joins the external storage dir, the app name and the shown name text, so two
                // downloads with the same name text get the same path.
                Aria.download(context).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(getIntent().getStringExtra(stringDecrypt("",106)))
                        .setFilePath(FileUtil.getExternalStorageDir() + stringDecrypt("",106) + getString(R.string.app_name) + stringDecrypt("",106) + binding.name.getText() + stringDecrypt("",106))
                        .create();
                // Opens the download list as soon as the task is created, without waiting for it
                // to start.
                startActivity(new Intent(context, DownActivity.class));
            });
        // Every link clicked in the page loads inside the same WebView; returning true stops the
        // system from handing it to another app.
        binding.webview.setWebViewClient(new WebViewClient(){
                   @Override
                   public boolean shouldOverrideUrlLoading(WebView view, String url) {
                   view.loadUrl(url);
                   return true;
                   }
                   });
        binding.download.setOnClickListener(v -> onDownloadClick(v));
        // TypeToken keeps the generic list type for Gson. A missing extra gives a null list, which
        // the NullPointerException catch below handles.
        list = new Gson().fromJson(getIntent().getStringExtra(stringDecrypt("",106)), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
        try{
            // Fewer than six entries: all are shown, in random order.
            if(list.size() < 6){
               // random indices of the recommended entries
               int[] sj = new int[list.size()];
               sj[0]=0;
               // Rejection sampling: when the drawn index is already used, n is decremented so the
               // loop retries the same slot. With three entries this yields a permutation of 0..2,
               // for example {2, 0, 1}.
               for(int n = 0; n < list.size(); n++){ 
                       int r = (int) (Math.random() * (   list.size() ));
                       // an index drawn before is drawn again
                       if (drawnBefore(sj, n, r)) {
                              n--;
                       } else {
                              sj[n] = r;
                       }
                   }
               // Each shown item is a new map built from five put calls on the chosen entry, so
               // edits to listmap never touch list.
               for(int i = 0; i < list.size(); i++){
               HashMap<String, Object> _item = new HashMap<>();
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               listmap.add(_item);
               }
            }else{
                   // Six or more entries: six distinct indices are drawn from 0..list.size()-1.
                   // Ten entries give six different values in 0..9; exactly six entries give every
                   // index, only reordered.
                   int[] sj = new int[6];
               sj[0]=0;
               for(int n = 0; n < 6; n++){ 
                       int r = (int) (Math.random() * (   list.size() ));
                       // an index drawn before is drawn again
                       if (drawnBefore(sj, n, r)) {
                              n--;
                       } else {
                              sj[n] = r;
                       }
                   }
               // Same five-value copy as the short-list branch, repeated for the six drawn
               // indices.
               for(int i = 0; i < 6; i++){
               HashMap<String, Object> _item = new HashMap<>();
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               _item.put(stringDecrypt("",106), list.get(sj[i]).get(stringDecrypt("",106)));
               listmap.add(_item);
               }
            }
        }catch (NullPointerException e){
         e.printStackTrace();
         // Reached when list is null; the recommendation section is hidden and listmap stays
         // empty, so the adapter shows nothing.
         binding.hot.setVisibility(View.GONE);
        }
        // The adapter holds listmap itself, so listmap must be fully filled before this line.
        var bAdapter = new AppListAdapter(listmap);
        bAdapter.setOnItemClickListener(new SearchViewHolder(this));
        binding.rv.setAdapter(bAdapter);
    }

    // whether r stands among the first n indices drawn
    private static boolean drawnBefore(int[] sj, int n, int r) {
        // Only the first n slots are checked because later slots still hold defaults from array
        // creation.
        for (int i = 0; i < n; i++) {
            if (sj[i] == r) {
                return true;
            }
        }
        return false;
    }

    private void initData() {
             // Name, content and size are shown as received, with no formatting.
             binding.name.setText(getIntent().getStringExtra(stringDecrypt("",106)));
             binding.content.setText(getIntent().getStringExtra(stringDecrypt("",106)));
             binding.size.setText(getIntent().getStringExtra(stringDecrypt("",106)));
             // The icon is loaded at original size and immediate priority, then passed through
             // ImageLoadHelper.applyImageTransform before going into the image view.
             ImageLoadHelper.applyImageTransform(300, true, 
                Glide.with(context)
                .load(getIntent().getStringExtra(stringDecrypt("",106)))
                .centerCrop()
                .override(Target.SIZE_ORIGINAL , Target.SIZE_ORIGINAL  )
                .priority(Priority.IMMEDIATE)
                )
                .into(binding.image);
             // A second page is fetched to fill the description and picture; its URL also comes
             // from the Intent extras.
             HttpRequest reuqest = new HttpRequest();
            reuqest.url = getIntent().getStringExtra(stringDecrypt("",106));
            // One header is set to the device's default WebView user agent, so the server sees the
            // same agent as a browser on this device.
            reuqest.addHeader(stringDecrypt("",106), WebSettings.getDefaultUserAgent(context));
            // stringDecrypt calls inside this listener resolve to the listener's own copy below,
            // not the activity's method.
            reuqest.build().enqueue(new DialogActionListener(){
                @Override
                @SuppressLint("")
                public void onResponse(String response, int code ) {
                    // Starts a transition on the root layout so the text and image changes made
                    // next are animated.
                    androidx.transition.TransitionManager.beginDelayedTransition((android.view.ViewGroup) binding.getRoot());
                    try{
                        // If the response lacks the marker, the description stays as it was and
                        // only the fallback picture is loaded.
                        if(response.contains(stringDecrypt("",67))){
                            String buffer = Utils.JieQu(AppDetailsActivity.this, response, stringDecrypt("",67), stringDecrypt("",67));
                            // The block from Utils.JieQu has the URL found by UrlUtil.getUrl
                            // removed, is trimmed, cut again with Utils.JieQu and rendered as
                            // compact HTML.
                            binding.info.setText(HtmlCompat.fromHtml(Utils.JieQu(context, buffer.replace(UrlUtil.getUrl(buffer),"").trim(), stringDecrypt("",67), ""), HtmlCompat.FROM_HTML_MODE_COMPACT));
                            // A picture comes from the page only when the found URL contains the
                            // marker; otherwise the fallback below is used.
                            if(UrlUtil.getUrl(buffer).contains(stringDecrypt("",67))) {
                             Glide.with(AppDetailsActivity.this)
                             .load(Utils.JieQu(context, UrlUtil.getUrl(buffer), "", stringDecrypt("",67)))
                             .centerCrop()
                                 .priority(Priority.IMMEDIATE)
                                 .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                 .into(binding.infoImage);
                            }else{
                                // Fallback picture from FirstActivity.lanzou, indexed by an int
                                // extra that defaults to 0.
                                Glide.with(AppDetailsActivity.this)
                                .load(FirstActivity.lanzou.get(getIntent().getIntExtra(stringDecrypt("",67),00)).get(stringDecrypt("",67)))
                                .centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                .into(binding.infoImage);
                            }
                    }else{
                                Glide.with(AppDetailsActivity.this)
                                .load(FirstActivity.lanzou.get(getIntent().getIntExtra(stringDecrypt("",67),00)).get(stringDecrypt("",67)))
                                .centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                .into(binding.infoImage);
                    }
                    }catch (Exception e){
                        // Any failure while parsing or loading is only logged; the screen keeps
                        // whatever it showed before.
                        e.printStackTrace();
                }}

                // The listener's copy of the string routine: the mask is key ^ 0x68 and the first
                // byte is XORed with 0x43, so key 67 gives mask 0x2B.
                public static String stringDecrypt(String encoded, int key) {//解密
                    try {
                        // Two input characters make one byte, so a trailing odd character is
                        // ignored.
                        int length = encoded.length() / 2;
                        char[] chars = encoded.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            // Each character's position in the lookup string gives four bits: the
                            // first character sets the high half, the second the low half.
                            int high = "".indexOf(chars[index * 2]) << 4;
                            bytes[index] = (byte) (high | "".indexOf(chars[index * 2 + 1]));
                        }
                        // The first byte uses a fixed XOR, and every later byte uses the mask plus
                        // the byte before it.
                        byte mask = (byte) (key ^ 0x68);
                        byte current = bytes[0];
                        current ^= 0x43;
                        bytes[0] = current;
                        // bytes[index - 1] already holds the decoded value, so decoding must run
                        // left to right. With mask 0x2B, decoded 0x41 and raw 0x50: 0x50 ^ 0x41 ^
                        // 0x2B = 0x3A.
                        for (int index = 1; index < length; index++) {
                            current = bytes[index];
                            current = (byte) (current ^ bytes[index - 1] ^ mask);
                            bytes[index] = current;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        // Any failure, such as a bad charset, is logged and an empty string is
                        // returned.
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(Call call, Exception e , int code) {
                }
            });
    }

    /**
     * Asks for one permission without a rationale screen. The dialog passed in is closed only once
     * everything is granted.
     */
    private void requestStoragePermission(AlertDialog dialog , View view) {
                    PermissionRequest permissionRequest = new PermissionRequest(this);
                    permissionRequest.addPermission(stringDecrypt("",106));
                    permissionRequest.showRationale = Boolean.FALSE;
                    permissionRequest.request(new PermissionCallback() {
                        // The callback's own copy, which shadows the activity's inside this class:
                        // mask is key ^ 0x1d and the first byte is XORed with 0x47, so key 64
                        // gives mask 0x5D.
                        public static String stringDecrypt(String encoded, int key) {//解密
                            try {
                                int length = encoded.length() / 2;
                                char[] chars = encoded.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int index = 0; index < length; index++) {
                                    int high = "".indexOf(chars[index * 2]) << 4;
                                    bytes[index] = (byte) (high | "".indexOf(chars[index * 2 + 1]));
                                }
                                byte mask = (byte) (key ^ 0x1d);
                                byte current = bytes[0];
                                current ^= 0x47;
                                bytes[0] = current;
                                for (int index = 1; index < length; index++) {
                                    current = bytes[index];
                                    current = (byte) (current ^ bytes[index - 1] ^ mask);
                                    bytes[index] = current;
                                }
                                return new String(bytes, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                return "";
                            }
                        }

                        @Override
                        public void onGranted(List<String> grantedPermissions, boolean allPermissionsGranted) {
                            // Partial grants do nothing here; the permission dialog stays open.
                            if (allPermissionsGranted) {
                                dismissDialog(dialog, view);
                                // Four directories are created under the app-name folder in
                                // external storage, one per makeDir call.
                                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("",64) + getString(R.string.app_name) + stringDecrypt("",64));
                                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("",64) + getString(R.string.app_name) + stringDecrypt("",64));
                                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("",64) + getString(R.string.app_name) + stringDecrypt("",64));
                                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("",64) + getString(R.string.app_name) + stringDecrypt("",64));
                            }
                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean permissionsDeniedForever) {
                            // After a permanent denial, asking again would show nothing, so the
                            // user is sent to the settings dialog; otherwise a short toast is
                            // shown.
                            if (permissionsDeniedForever) {
                                PermissionRequest.showSettingsDialog(AppDetailsActivity.this, deniedPermissions);
                            } else {
                                Toast.makeText(context, stringDecrypt("",64), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
    private void getPermission() {
          // Permission prompt shown by onDownloadClick when storage access is missing.
          final DialogPermissionBinding dialogBuilder = DialogPermissionBinding.inflate(LayoutInflater.from(context));
          final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBuilder.getRoot()).create();
          dialog.show();
          WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // The integer division runs first: 1080 px gives 1080 / 10 * 8 = 864 px, and 1085
                // px also gives 864.
                lp.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
                dialogBuilder.lottie.setAnimation(stringDecrypt("",106));
                dialogBuilder.title.setText(stringDecrypt("",106));
                dialogBuilder.subTitle.setText(stringDecrypt("",106));
                dialogBuilder.button1.setText(stringDecrypt("",106));
                dialogBuilder.button2.setText(stringDecrypt("",106));
                // The first button only closes the dialog; the second requests the permission and
                // closes it on full grant.
                dialogBuilder.button1.setOnClickListener(v -> dialog.dismiss());
                dialogBuilder.button2.setOnClickListener(v -> 
                AppDetailsActivity.this.requestStoragePermission(dialog , v));
    }
    
    /**
     * The view argument is ignored; it only matches the click-handler signature.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }


    /**
     * Each static forwarder passes its arguments to the matching private instance method, so code
     * holding only an activity reference can call them.
     */
    public static void onDetailsViewClick(AppDetailsActivity act, View view) {
        act.onBackClick(view);
    }

    public static void onDetailsClick(AppDetailsActivity act, View view) {
        act.onDownloadClick(view);
    }

    public static void onDialogConfirmClick(AppDetailsActivity act, AlertDialog dialog, View view) {
        act.requestStoragePermission(dialog, view);
    }

    public static void onDialogCloseClick(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onDialogButtonClick(AppDetailsActivity act, AlertDialog dialog, View view, View view2) {
        act.openBrowser(dialog, view, view2);
    }

    public static void onDetailsItemClick(AppDetailsActivity act, View view, HashMap map, int pos) {
        act.onItemClick(view, map, pos);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * The permission check comes first: without it the user sees the permission dialog, and the
     * download dialog only appears on a later tap.
     */
    private void onDownloadClick(View view) {
        if(!PermissionRequest.hasPermission(this,stringDecrypt("",106))){
                  getPermission();
        }else{
               // Listeners are null here and attached in the show listener, so a button does not
               // dismiss the dialog by itself.
               final AlertDialog dialog = new MaterialAlertDialogBuilder(this)
            .setPositiveButton(stringDecrypt("",106), null)
            .setNegativeButton(stringDecrypt("",106), null)
            .setNeutralButton(stringDecrypt("",106), null)
            .create();
               // Title and message come from FirstActivity.config; String.valueOf turns a missing
               // key into the text "null".
               dialog.setTitle(String.valueOf(FirstActivity.config.get(stringDecrypt("",106))));
               dialog.setMessage(String.valueOf(FirstActivity.config.get(stringDecrypt("",106))));
               // getButton returns buttons only once the dialog is shown, so the handlers are
               // attached here. Each handler calls dismiss itself.
               dialog.setOnShowListener(dialogInterface -> {
            final View rightBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            final View neutralBtn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            // Despite its name, positiveBtn holds the negative button, and rightBtn holds the
            // positive one.
            final View positiveBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // The intent's action string and data come from stringDecrypt and an Intent extra;
            // startActivity throws if no app handles the intent.
            Uri uri = Uri.parse(getIntent().getStringExtra(stringDecrypt("",106)));
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("",106));
            intent.setData(uri);
            startActivity(intent);             
            });
            neutralBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // Copies an Intent extra to the clipboard under a label from stringDecrypt, then
            // confirms with a toast.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(stringDecrypt("",106));
            ClipData clip = ClipData.newPlainText(stringDecrypt("",106), getIntent().getStringExtra(stringDecrypt("",106)));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, stringDecrypt("",106), Toast.LENGTH_SHORT).show();
            });
            // Positive button: opens BrowserActivity and closes this dialog.
            rightBtn.setOnClickListener(v -> openBrowser(dialog, view , v));
            
            });
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                // Wider than the permission dialog: 1080 px gives 1080 / 10 * 9 = 972 px.
                lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
                dialog.getWindow().setAttributes(lp);
       }
    }



    /**
     * Opens another detail screen for the tapped recommendation, sending the same set of extras
     * this screen reads.
     */
    private void onItemClick(View view, HashMap map, int pos) {
                Intent intent = new Intent(context, AppDetailsActivity.class);
                intent.putExtra(stringDecrypt("",106), String.valueOf(map.get(stringDecrypt("",106))).replace(stringDecrypt("",106),""));
                intent.putExtra(stringDecrypt("",106), String.valueOf(map.get(stringDecrypt("",106))));
                intent.putExtra(stringDecrypt("",106), String.valueOf(map.get(stringDecrypt("",106))));
                intent.putExtra(stringDecrypt("",106), stringDecrypt("",106) + map.get(stringDecrypt("",106)));
                // This extra combines a value cut from the current Intent with Utils.JieQu and a
                // value from listmap at pos, not from the map argument.
                intent.putExtra(stringDecrypt("",106), stringDecrypt("",106) +
                Utils.JieQu(context, getIntent().getStringExtra(stringDecrypt("",106)),
                stringDecrypt("",106), stringDecrypt("",106)) + stringDecrypt("",106) + 
                listmap.get(pos).get(stringDecrypt("",106)));
                 // The full list is sent again, so the new screen draws its own recommendations
                 // from the same entries.
                 intent.putExtra(stringDecrypt("",106), new Gson().toJson(list));
                startActivity(intent);              
    }
/**
 * Closes the dialog, then starts BrowserActivity with three extras copied from the current Intent
 * plus one fixed value.
 */
private void openBrowser(final AlertDialog dialog , View view , View view2) {
        dialog.dismiss();
        Intent intent = new Intent(view.getContext(), BrowserActivity.class);
        // String.valueOf turns a missing extra into the text "null" rather than a null extra.
        intent.putExtra(stringDecrypt("",106),String.valueOf(getIntent().getStringExtra(stringDecrypt("",106))));
        intent.putExtra(stringDecrypt("",106),String.valueOf(getIntent().getStringExtra(stringDecrypt("",106))));
        intent.putExtra(stringDecrypt("",106),String.valueOf(getIntent().getStringExtra(stringDecrypt("",106))));
        intent.putExtra(stringDecrypt("",106),stringDecrypt("",106));
        startActivity(intent);

                }
/**
 * The activity's own copy: mask is key ^ 0x12 and the first byte is XORed with 0x12, so key 106
 * gives mask 0x78.
 */
public static String stringDecrypt(String encoded, int key) {//解密
    try {
        int length = encoded.length() / 2;
        char[] chars = encoded.toCharArray();
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int high = "".indexOf(chars[index * 2]) << 4;
            bytes[index] = (byte) (high | "".indexOf(chars[index * 2 + 1]));
        }
        byte mask = (byte) (key ^ 0x12);
        byte current = bytes[0];
        // Unlike the other two copies, the first-byte constant here equals the value the mask is
        // built with.
        current ^= 0x12;
        bytes[0] = current;
        for (int index = 1; index < length; index++) {
            current = bytes[index];
            current = (byte) (current ^ bytes[index - 1] ^ mask);
            bytes[index] = current;
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
   }
}
