/*
 * Fetches an image with Glide from an address made of a stringDecrypt prefix plus the typed text,
 * shows it, and can save the shown image to shared storage. Generating opens a loading dialog that
 * the Glide target closes on success or failure. Sharing starts saveImage on a new thread, which
 * writes the image, has the media scanner index it and then reports the location. Public static
 * forwarders expose the private handlers.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPlacardBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.utils.FileUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and icons are used unless uiMode equals 33, the night-yes flag
        // combined with the normal UI type.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 9));
        binding.ctl.setSubtitle(stringDecrypt("", 9));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        Utils.setBottomViewPadding(binding.linear, 10);

        binding.button1.setOnClickListener(this::onGenerateClick);

        binding.button2.setOnClickListener(this::onShareClick);

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any error on the input layout is cleared as soon as the text changes.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Empty input only shows a toast; otherwise the loading dialog stays up until the Glide target
     * below gets a bitmap or a failure.
     */
    private void onGenerateClick(View view){
        if(TextUtils.isEmpty(binding.textInputEditText.getText())){
            Toast.makeText(context, stringDecrypt("", 9), Toast.LENGTH_SHORT).show();
        }else{
            Utils.LoadingDialog(context);
            RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap().load(stringDecrypt("", 9) + binding.textInputEditText.getText());
            requestBuilder.into(

                    new com.bumptech.glide.request.target.BitmapImageViewTarget(binding.img) {
                        @Override
                        public void setResource(Bitmap resource) {
                            if(resource != null){
                                Utils.loadDialog.dismiss();
                                binding.img.setImageBitmap(resource);

                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // super keeps the target's default failure handling before the dialog
                            // is closed.
                            super.onLoadFailed(errorDrawable);
                            Utils.loadDialog.dismiss();
                        }
                    }
            );
        }
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void showSavedPath(String path) {
        Toast.makeText(context, stringDecrypt("", 9) + Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    private void saveImage() {
        // Saves the drawable now in the image view, turned into a bitmap by Utils.bitmapOf, into
        // an app-named folder with a name built from the current time. A null path means nothing
        // was written, so only the dialog is closed.
        String path = Utils.SaveImage(context, Utils.bitmapOf(binding.img.getDrawable()), stringDecrypt("", 9) + getString(R.string.app_name) + stringDecrypt("", 9), stringDecrypt("", 9) + new SimpleDateFormat(stringDecrypt("", 9)).format(new Date()) + stringDecrypt("", 9));
        if (path != null) {
            // After scanning, a broadcast carrying the Uri is sent, the dialog closed and a
            // TaskRunnable with the path posted to the UI thread.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (path1, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 9));
                intent.setData(uri);
                context.sendBroadcast(intent);
                Utils.loadDialog.dismiss();
                runOnUiThread(new TaskRunnable(this, path, 0));
            });
        } else Utils.loadDialog.dismiss();
    }

    /**
     * saveImage runs off the UI thread and closes the loading dialog opened here on either
     * outcome.
     */
    private void onShareClick(View view){
        Utils.LoadingDialog(context);
        new Thread(this::saveImage).start();
    }

    // Decodes a hex-encoded string using a rolling XOR with a key derived from nKey.
    public static String stringDecrypt(String sKey, int nKey) {
        // Same scheme as the decoder in the watermark screen, with its own two constants.
        try {
            int nLen = sKey.length();
            int nAt = 0;
            int nUnAt = 0;
            byte[] inStr = new byte[nLen / 2];
            byte[] outStr;
            String retStr;
            char[] sChar = sKey.toCharArray();
            nUnAt = (byte) ((byte) nKey ^ 47);
            for (int i = 0; i < nLen - 1; i += 2) {
                inStr[nAt++] = (byte) (("".indexOf(sChar[i]) << 4) | "".indexOf(sChar[i + 1]));
            }
            outStr = new byte[nAt];
            outStr[0] = (byte) (inStr[0] ^ 40);
            for (int i = 1; i < nAt; i++) {
                outStr[i] = (byte) (outStr[i - 1] ^ inStr[i] ^ nUnAt);
            }
            retStr = new String(outStr, "");
            return retStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void onBackClick(PlacardActivity act, View view) {
        act.onBackClick(view);
    }

    public static void saveImage(PlacardActivity act) {
        act.saveImage();
    }

    public static void onGenerateClick(PlacardActivity act, View view) {
        act.onGenerateClick(view);
    }

    public static void onShareClick(PlacardActivity act, View view) {
        act.onShareClick(view);
    }

    /**
     * Forwards to showSavedPath, the toast that names the saved location.
     */
    public static void showResult(PlacardActivity act, String path) {
        act.showSavedPath(path);
    }
}
